/*
 * Binds the views of a RefundDetailsActivity to its fields and routes clicks on the reapply button
 * to onViewClicked. Every lookup is required, so a missing id or a view of the wrong type fails at
 * binding time, and the description string names the field involved. unbind clears each field and
 * the click listener. It can run only once: the target reference is emptied on the first call.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class RefundDetailsActivity_ViewBinding implements Unbinder {
	private RefundDetailsActivity target;

	/**
	 * The reapply button is kept here so unbind can remove the listener attached to it.
	 */
	private View reapplyView;

	public RefundDetailsActivity_ViewBinding(final RefundDetailsActivity target, View source) {
		this.target = target;

		View view;
		target.iv_refund = Utils.findRequiredViewAsType(source, R.id.iv_refund, "field 'iv_refund'", ImageView.class);
		target.tv_refund_state = Utils.findRequiredViewAsType(source, R.id.tv_refund_state, "field 'tv_refund_state'", TextView.class);
		target.tv_amount_money = Utils.findRequiredViewAsType(source, R.id.tv_amount_money, "field 'tv_amount_money'", TextView.class);
		target.tv_payment_date = Utils.findRequiredViewAsType(source, R.id.tv_payment_date, "field 'tv_payment_date'", TextView.class);
		// This view is bound as a plain View without a type check, because the field is declared
		// as View.
		target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
		target.tv_submission_time = Utils.findRequiredViewAsType(source, R.id.tv_submission_time, "field 'tv_submission_time'", TextView.class);
		target.iv_refund_result_tip = Utils.findRequiredViewAsType(source, R.id.iv_refund_result_tip, "field 'iv_refund_result_tip'", ImageView.class);
		target.tv_refund_result = Utils.findRequiredViewAsType(source, R.id.tv_refund_result, "field 'tv_refund_result'", TextView.class);
		target.tv_refund_result_time = Utils.findRequiredViewAsType(source, R.id.tv_refund_result_time, "field 'tv_refund_result_time'", TextView.class);
		target.tv_refund_result_info = Utils.findRequiredViewAsType(source, R.id.tv_refund_result_info, "field 'tv_refund_result_info'", TextView.class);
		// The description names both the field and the click method, since a missing button would
		// break both.
		view = Utils.findRequiredView(source, R.id.btn_reapply, "field 'btn_reapply' and method 'onViewClicked'");
		// castView checks that the found view is a TextView before it is assigned.
		target.btn_reapply = Utils.castView(view, R.id.btn_reapply, "field 'btn_reapply'", TextView.class);
		reapplyView = view;
		// Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap sends at
		// most one click through to onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		RefundDetailsActivity target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.iv_refund = null;
		target.tv_refund_state = null;
		target.tv_amount_money = null;
		target.tv_payment_date = null;
		target.view_line = null;
		target.tv_submission_time = null;
		target.iv_refund_result_tip = null;
		target.tv_refund_result = null;
		target.tv_refund_result_time = null;
		target.tv_refund_result_info = null;
		target.btn_reapply = null;

		// Removing the listener stops the button from holding a reference back to the activity
		// after unbind.
		reapplyView.setOnClickListener(null);
		reapplyView = null;
	}
}

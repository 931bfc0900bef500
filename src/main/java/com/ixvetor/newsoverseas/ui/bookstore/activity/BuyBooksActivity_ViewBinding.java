/*
 * Connects BuyBooksActivity's view fields to the views of its layout and forwards taps on the pay
 * button to onBindClick. The constructor does every lookup at once, and Utils throws when a
 * required id is missing or has the wrong type. unbind reverses this by clearing the fields and
 * the pay listener, and it may be called only once.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BuyBooksActivity_ViewBinding implements Unbinder {
    private BuyBooksActivity target;

    /**
     * Kept only so unbind can detach the click listener from the same view.
     */
    private View btnPayView;

    public BuyBooksActivity_ViewBinding(final BuyBooksActivity target, View source) {
        this.target = target;

        View view;
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", RoundedImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
        target.tv_account_balance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tv_account_balance'", TextView.class);
        target.tv_book_price = Utils.findRequiredViewAsType(source, R.id.tv_book_price, "field 'tv_book_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onBindClick'");
        target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", TextView.class);
        btnPayView = view;
        // The debouncing listener drops further taps until the current one has been handled, so a
        // quick burst of taps leads to a single onBindClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    }

    @Override
    public void unbind() {
        BuyBooksActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_cover = null;
        target.tv_name = null;
        target.tv_author = null;
        target.tv_account_balance = null;
        target.tv_book_price = null;
        target.btn_pay = null;
        target.tv_tip = null;

        btnPayView.setOnClickListener(null);
        btnPayView = null;
    }
}

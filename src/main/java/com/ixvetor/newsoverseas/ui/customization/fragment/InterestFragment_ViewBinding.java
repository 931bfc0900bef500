/*
 * Binds the views of InterestFragment and routes bt_next clicks to onViewClicked. Each required
 * lookup throws if the id is missing or the view has the wrong type. btNextView keeps the clicked
 * view so unbind can detach the listener later. unbind nulls every field and throws if it is
 * called a second time.
 */
package com.ixvetor.newsoverseas.ui.customization.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class InterestFragment_ViewBinding implements Unbinder {
  private InterestFragment target;

  private View btNextView;

  public InterestFragment_ViewBinding(final InterestFragment target, View source) {
    this.target = target;

    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivBirthday = Utils.findRequiredViewAsType(source, R.id.iv_birthday, "field 'ivBirthday'", ImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.llBirthday = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    target.ivInterest = Utils.findRequiredViewAsType(source, R.id.iv_interest, "field 'ivInterest'", ImageView.class);
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterest'", TextView.class);
    target.gvInterest = Utils.findRequiredViewAsType(source, R.id.gv_interest, "field 'gvInterest'", GridView.class);
    // One lookup serves both the btNext field and the click binding; castView then checks that the
    // view is a TextView.
    View view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", TextView.class);
    btNextView = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InterestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSex = null;
    target.ivBirthday = null;
    target.view2 = null;
    target.tvBirthday = null;
    target.llBirthday = null;
    target.ivInterest = null;
    target.tvInterest = null;
    target.gvInterest = null;
    target.btNext = null;

    // Detaching the listener stops the view from holding a reference to the fragment through the
    // anonymous listener.
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}

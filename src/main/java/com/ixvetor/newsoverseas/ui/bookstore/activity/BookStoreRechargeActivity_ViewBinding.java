/*
 * Connects the recharge activity to its layout. The constructor finds each view by id in source,
 * casts it and stores it in the activity's field, and it routes clicks on the back and order views
 * to onBindClick through debouncing listeners. It keeps those two clickable views so that unbind
 * can later remove their listeners and clear every field it set.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class BookStoreRechargeActivity_ViewBinding implements Unbinder {
  private BookStoreRechargeActivity target;

  /**
   * These two views are held only so that unbind can detach their click listeners.
   */
  private View viewIvBack;

  private View viewBtnOrder;

  public BookStoreRechargeActivity_ViewBinding(final BookStoreRechargeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the text passed with it names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onBindClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.rv_option = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rv_option'", RecyclerView.class);
    target.tv_oreder_num = Utils.findRequiredViewAsType(source, R.id.tv_oreder_num, "field 'tv_oreder_num'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_exchange_rate = Utils.findRequiredViewAsType(source, R.id.tv_exchange_rate, "field 'tv_exchange_rate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btn_order' and method 'onBindClick'");
    target.btn_order = Utils.castView(view, R.id.btn_order, "field 'btn_order'", LinearLayout.class);
    viewBtnOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BookStoreRechargeActivity target = this.target;
    // unbind works only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_money = null;
    target.rv_option = null;
    target.tv_oreder_num = null;
    target.tv_tips = null;
    target.tv_exchange_rate = null;
    target.btn_order = null;

    // Removing the listeners stops the views from still calling into the activity through
    // onBindClick.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnOrder.setOnClickListener(null);
    viewBtnOrder = null;
  }
}

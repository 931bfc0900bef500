/*
 * Binds the search fragment's fields to views in its layout and sends clicks on four views to the
 * fragment's onViewClicked(View). That method tells them apart by view id. The constructor does
 * every lookup and listener setup, and unbind() reverses them once. The clickable views are kept
 * on this class so their listeners can be removed in unbind().
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;
import com.ixvetor.newsoverseas.widgets.NoPreloadViewPager;

public class CommunitySearch2Fragment_ViewBinding implements Unbinder {
  private CommunitySearch2Fragment target;

  /**
   * Kept only so unbind() can detach listeners. btn_search and btn_replace_it have no fragment
   * field, so these are their only references.
   */
  private View imgBackView;

  private View btnCleanView;

  private View btnSearchView;

  private View btnReplaceItView;

  /**
   * All lookups are required. A missing id or a wrong view class throws right away, with a message
   * naming the field or method.
   */
  public CommunitySearch2Fragment_ViewBinding(final CommunitySearch2Fragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AllClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Each listener debounces, so a second click is dropped while the first one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoPreloadViewPager.class);
    target.llBottomHistory = Utils.findRequiredViewAsType(source, R.id.ll_bottom_history, "field 'llBottomHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_clean, "field 'btn_clean' and method 'onViewClicked'");
    target.btn_clean = Utils.castView(view, R.id.btn_clean, "field 'btn_clean'", TextView.class);
    btnCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flow_list = Utils.findRequiredViewAsType(source, R.id.flow_list, "field 'flow_list'", LinearLayout.class);
    target.lay_history = Utils.findRequiredViewAsType(source, R.id.lay_history, "field 'lay_history'", NestedScrollView.class);
    target.mLinLocalServices = Utils.findRequiredViewAsType(source, R.id.lin_local_services, "field 'mLinLocalServices'", LinearLayout.class);
    target.rvLocalServices = Utils.findRequiredViewAsType(source, R.id.rv_local_services, "field 'rvLocalServices'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_replace_it, "method 'onViewClicked'");
    btnReplaceItView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling the target first makes a second call throw IllegalStateException instead of clearing
    // things twice.
    CommunitySearch2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.imgBack = null;
    target.mPager = null;
    target.llBottomHistory = null;
    target.btn_clean = null;
    target.flow_list = null;
    target.lay_history = null;
    target.mLinLocalServices = null;
    target.rvLocalServices = null;

    // Detaching listeners stops the views from holding the fragment through the anonymous listener
    // classes.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnCleanView.setOnClickListener(null);
    btnCleanView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnReplaceItView.setOnClickListener(null);
    btnReplaceItView = null;
  }
}

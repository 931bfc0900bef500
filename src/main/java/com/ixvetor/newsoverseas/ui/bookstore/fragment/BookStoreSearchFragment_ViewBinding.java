/*
 * Binds the fragment's layout views to its fields by id and routes clicks on the scan, back, clean
 * and search views to onViewClicked. Each required lookup fails with a message naming the field
 * when the view is missing or has the wrong type. The four clickable views are kept in their own
 * fields so that unbind can detach their listeners after it nulls the fragment's fields.
 */
package com.ixvetor.newsoverseas.ui.bookstore.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.libs.base.ui.PullView;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class BookStoreSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private BookStoreSearchFragment target;

  private View ivScanView;

  private View imgBackView;

  private View btnCleanView;

  private View btnSearchView;

  /**
   * Views that also take clicks are found with findRequiredView and then castView, so the untyped
   * View can be kept for unbind; the others are found and typed in one call.
   */
  public BookStoreSearchFragment_ViewBinding(final BookStoreSearchFragment target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AllClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on an accepted one, so a
    // rapid double tap on e.g. btn_clean shows one dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llBottomHistory = Utils.findRequiredViewAsType(source, R.id.ll_bottom_history, "field 'llBottomHistory'", LinearLayout.class);
    target.mRelToolbarlin = Utils.findRequiredViewAsType(source, R.id.lin_toolbar, "field 'mRelToolbarlin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_clean, "field 'btn_clean' and method 'onViewClicked'");
    target.btn_clean = Utils.castView(view, R.id.btn_clean, "field 'btn_clean'", TextView.class);
    btnCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", TextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.flow_list = Utils.findRequiredViewAsType(source, R.id.flow_list, "field 'flow_list'", LinearLayout.class);
    target.ry_book_recommendation = Utils.findRequiredViewAsType(source, R.id.ry_book_recommendation, "field 'ry_book_recommendation'", RecyclerView.class);
    target.ry_popular_novels = Utils.findRequiredViewAsType(source, R.id.ry_popular_novels, "field 'ry_popular_novels'", RecyclerView.class);
    target.mPullView = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mPullView'", PullView.class);
    target.lay_none = Utils.findRequiredViewAsType(source, R.id.lay_none, "field 'lay_none'", LinearLayout.class);
    target.lay_search_other = Utils.findRequiredViewAsType(source, R.id.lay_search_other, "field 'lay_search_other'", FrameLayout.class);
    target.lay_search_result = Utils.findRequiredViewAsType(source, R.id.lay_search_result, "field 'lay_search_result'", FrameLayout.class);
  }

  /**
   * Must run only once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    BookStoreSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivScan = null;
    target.imgBack = null;
    target.llBottomHistory = null;
    target.mRelToolbarlin = null;
    target.btn_clean = null;
    target.btn_search = null;
    target.flow_list = null;
    target.ry_book_recommendation = null;
    target.ry_popular_novels = null;
    target.mPullView = null;
    target.lay_none = null;
    target.lay_search_other = null;
    target.lay_search_result = null;

    // Each anonymous listener holds the fragment through target, so the listeners are removed to
    // stop the views keeping the fragment reachable.
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnCleanView.setOnClickListener(null);
    btnCleanView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}

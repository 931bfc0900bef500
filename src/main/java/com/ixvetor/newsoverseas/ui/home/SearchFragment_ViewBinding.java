/*
 * Connects a SearchFragment to the views in its layout and sends their clicks back to it. The
 * constructor looks up each required view in `source` by id, casts it where a type is needed, and
 * stores it in a field of `target`. Ten of these views also get a debouncing click listener that
 * calls `target.onViewClicked`. Each of those ten views is kept here so that `unbind` can detach
 * its listener later. `unbind` must come after construction and may run only once; it clears the
 * fragment's view fields and drops every listener.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;
import com.ixvetor.newsoverseas.widgets.NoPreloadViewPager;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`, which sets it to null so that a second `unbind`
   * call fails instead of running twice.
   */
  private SearchFragment target;

  /**
   * Holds the clickable view so `unbind` can remove its listener after the matching field on
   * `target` has already been cleared.
   */
  private View viewIvScan;

  private View viewImgBack;

  private View viewTvSynthesize;

  private View viewTvInformation;

  private View viewTvVideo;

  private View viewTvService;

  private View viewTvChinese;

  private View viewBtnSearch;

  private View viewBtnClean;

  private View viewBtnReplaceIt;

  /**
   * Binding order follows this body: a lookup failure part way through throws, and the fields
   * assigned before it stay set on `target`.
   */
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    // This view only gets a field; it has no click handler, so no view reference is kept for it.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AllClearEditText.class);
    // One local is reused for every clickable lookup, because each such view must be stored and
    // given a listener before the next lookup replaces it.
    View view;
    // The description string is used only in the library's exception message if the id is missing
    // from `source`.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    // `castView` checks the found view against `ImageView`, so a layout that uses another widget
    // type for this id fails here and not later in the fragment.
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    viewIvScan = view;
    // The debouncing base class ignores further clicks until its posted reset runs, so a rapid
    // double tap reaches `onViewClicked` once. Every clickable view shares that handler, which
    // must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter, not `this.target`, so this listener
        // keeps the fragment reachable until `unbind` removes it.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups with a typed cast and no listener; these fields are only nulled on unbind.
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.rvLocalServices = Utils.findRequiredViewAsType(source, R.id.rv_local_services, "field 'rvLocalServices'", RecyclerView.class);
    target.llBottomHistory = Utils.findRequiredViewAsType(source, R.id.ll_bottom_history, "field 'llBottomHistory'", LinearLayout.class);
    target.mRelToolbarlin = Utils.findRequiredViewAsType(source, R.id.lin_toolbar, "field 'mRelToolbarlin'", RelativeLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoPreloadViewPager.class);
    target.mFlClassfiy = Utils.findRequiredViewAsType(source, R.id.fl_classfiy, "field 'mFlClassfiy'", FrameLayout.class);
    target.mLinHot = Utils.findRequiredViewAsType(source, R.id.lin_hot, "field 'mLinHot'", LinearLayout.class);
    target.mLinLocalServices = Utils.findRequiredViewAsType(source, R.id.lin_local_services, "field 'mLinLocalServices'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_synthesize, "field 'tv_synthesize' and method 'onViewClicked'");
    target.tv_synthesize = Utils.castView(view, R.id.tv_synthesize, "field 'tv_synthesize'", TextView.class);
    viewTvSynthesize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The underline views are stored as plain `View` with no cast, so any widget type in the
    // layout is accepted.
    target.tv_synthesize_line = Utils.findRequiredView(source, R.id.tv_synthesize_line, "field 'tv_synthesize_line'");
    view = Utils.findRequiredView(source, R.id.tv_information, "field 'tv_information' and method 'onViewClicked'");
    target.tv_information = Utils.castView(view, R.id.tv_information, "field 'tv_information'", TextView.class);
    viewTvInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_information_line = Utils.findRequiredView(source, R.id.tv_information_line, "field 'tv_information_line'");
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tv_video' and method 'onViewClicked'");
    target.tv_video = Utils.castView(view, R.id.tv_video, "field 'tv_video'", TextView.class);
    viewTvVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_video_line = Utils.findRequiredView(source, R.id.tv_video_line, "field 'tv_video_line'");
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tv_service' and method 'onViewClicked'");
    target.tv_service = Utils.castView(view, R.id.tv_service, "field 'tv_service'", TextView.class);
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_service_line = Utils.findRequiredView(source, R.id.tv_service_line, "field 'tv_service_line'");
    view = Utils.findRequiredView(source, R.id.tv_chinese, "field 'tv_chinese' and method 'onViewClicked'");
    target.tv_chinese = Utils.castView(view, R.id.tv_chinese, "field 'tv_chinese'", TextView.class);
    viewTvChinese = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", TextView.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_chinese_line = Utils.findRequiredView(source, R.id.tv_chinese_line, "field 'tv_chinese_line'");
    view = Utils.findRequiredView(source, R.id.btn_clean, "field 'btn_clean' and method 'onViewClicked'");
    target.btn_clean = Utils.castView(view, R.id.btn_clean, "field 'btn_clean'", TextView.class);
    viewBtnClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // `flow_list` must be a `LinearLayout` in the layout; a different container type under this id
    // throws at bind time.
    target.flow_list = Utils.findRequiredViewAsType(source, R.id.flow_list, "field 'flow_list'", LinearLayout.class);
    target.lay_history = Utils.findRequiredViewAsType(source, R.id.lay_history, "field 'lay_history'", NestedScrollView.class);
    // This button only gets a listener and no field on `target`, so `viewBtnReplaceIt` is the only
    // reference through which its listener can be removed.
    view = Utils.findRequiredView(source, R.id.btn_replace_it, "method 'onViewClicked'");
    viewBtnReplaceIt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the null check and the clearing below all use the same reference.
    SearchFragment target = this.target;
    // Guards against a second call: once `this.target` is null, no view references are left to
    // clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so an exception further down still leaves the binding
    // marked as released.
    this.target = null;

    // Nulls every field that the constructor assigned, including those with no listener, so the
    // fragment no longer holds the views.
    target.etSearch = null;
    target.ivScan = null;
    target.imgBack = null;
    target.rvHot = null;
    target.rvLocalServices = null;
    target.llBottomHistory = null;
    target.mRelToolbarlin = null;
    target.mPager = null;
    target.mFlClassfiy = null;
    target.mLinHot = null;
    target.mLinLocalServices = null;
    target.tv_synthesize = null;
    target.tv_synthesize_line = null;
    target.tv_information = null;
    target.tv_information_line = null;
    target.tv_video = null;
    target.tv_video_line = null;
    target.tv_service = null;
    target.tv_service_line = null;
    target.tv_chinese = null;
    target.btn_search = null;
    target.tv_chinese_line = null;
    target.btn_clean = null;
    target.flow_list = null;
    target.lay_history = null;

    // Removing each listener breaks the link from the view back to the fragment that the captured
    // `target` creates. The view references are then nulled so this binding no longer holds the
    // views either.
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvSynthesize.setOnClickListener(null);
    viewTvSynthesize = null;
    viewTvInformation.setOnClickListener(null);
    viewTvInformation = null;
    viewTvVideo.setOnClickListener(null);
    viewTvVideo = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewTvChinese.setOnClickListener(null);
    viewTvChinese = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewBtnClean.setOnClickListener(null);
    viewBtnClean = null;
    viewBtnReplaceIt.setOnClickListener(null);
    viewBtnReplaceIt = null;
  }
}

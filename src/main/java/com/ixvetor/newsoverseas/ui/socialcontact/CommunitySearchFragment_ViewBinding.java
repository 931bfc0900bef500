/*
 * Wires a CommunitySearchFragment's view fields to views found by id under a source view. It also
 * sends clicks on seven views to the fragment's single onViewClicked method through debouncing
 * listeners: the back image, the five category tabs and the search button. The constructor runs
 * once with the inflated root view. unbind then sets every bound field on the fragment to null and
 * removes the seven listeners. A second unbind throws IllegalStateException. The private View
 * fields keep the clickable views so their listeners can still be removed after the fragment's own
 * fields are cleared.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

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

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;
import com.ixvetor.newsoverseas.widgets.NoPreloadViewPager;

public class CommunitySearchFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null here means the bindings were already cleared.
   */
  private CommunitySearchFragment target;

  /**
   * Keeps the clickable view itself rather than reading target.imgBack later, because unbind nulls
   * the target field before it removes the listener.
   */
  private View imgBackView;

  private View tvSynthesizeView;

  private View tvInformationView;

  private View tvVideoView;

  private View tvServiceView;

  private View tvChineseView;

  private View btnSearchView;

  public CommunitySearchFragment_ViewBinding(final CommunitySearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if source has no view with this id or the
    // view is not of the given class; the quoted text names the field in that error message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AllClearEditText.class);
    View view;
    // Views that also take a click are looked up once and then cast, so the same View object fills
    // the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after the last one; every
    // handler here calls the same onViewClicked, which has to tell the views apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.llBottomHistory = Utils.findRequiredViewAsType(source, R.id.ll_bottom_history, "field 'llBottomHistory'", LinearLayout.class);
    target.mRelToolbarlin = Utils.findRequiredViewAsType(source, R.id.lin_toolbar, "field 'mRelToolbarlin'", RelativeLayout.class);
    target.mCheckDelectbtn = Utils.findRequiredViewAsType(source, R.id.tv_clear_history, "field 'mCheckDelectbtn'", TextView.class);
    target.mLinCheckMore = Utils.findRequiredViewAsType(source, R.id.lin_check_more, "field 'mLinCheckMore'", LinearLayout.class);
    // Bound as a plain View, so no cast is needed.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoPreloadViewPager.class);
    target.mFlClassfiy = Utils.findRequiredViewAsType(source, R.id.fl_classfiy, "field 'mFlClassfiy'", FrameLayout.class);
    target.mLinHot = Utils.findRequiredViewAsType(source, R.id.lin_hot, "field 'mLinHot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_synthesize, "field 'tv_synthesize' and method 'onViewClicked'");
    target.tv_synthesize = Utils.castView(view, R.id.tv_synthesize, "field 'tv_synthesize'", TextView.class);
    tvSynthesizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underline views under each tab are bound without a click listener.
    target.tv_synthesize_line = Utils.findRequiredView(source, R.id.tv_synthesize_line, "field 'tv_synthesize_line'");
    view = Utils.findRequiredView(source, R.id.tv_information, "field 'tv_information' and method 'onViewClicked'");
    target.tv_information = Utils.castView(view, R.id.tv_information, "field 'tv_information'", TextView.class);
    tvInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_information_line = Utils.findRequiredView(source, R.id.tv_information_line, "field 'tv_information_line'");
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tv_video' and method 'onViewClicked'");
    target.tv_video = Utils.castView(view, R.id.tv_video, "field 'tv_video'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_video_line = Utils.findRequiredView(source, R.id.tv_video_line, "field 'tv_video_line'");
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tv_service' and method 'onViewClicked'");
    target.tv_service = Utils.castView(view, R.id.tv_service, "field 'tv_service'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_service_line = Utils.findRequiredView(source, R.id.tv_service_line, "field 'tv_service_line'");
    view = Utils.findRequiredView(source, R.id.tv_chinese, "field 'tv_chinese' and method 'onViewClicked'");
    target.tv_chinese = Utils.castView(view, R.id.tv_chinese, "field 'tv_chinese'", TextView.class);
    tvChineseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_chinese_line = Utils.findRequiredView(source, R.id.tv_chinese_line, "field 'tv_chinese_line'");
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", TextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_clean is bound as a field only; no listener is attached to it here.
    target.btn_clean = Utils.findRequiredViewAsType(source, R.id.btn_clean, "field 'btn_clean'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the fragment into a local and clears the field first, so a repeated call hits the
    // guard below instead of touching fields twice.
    CommunitySearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to this view tree after its views are
    // gone.
    target.etSearch = null;
    target.imgBack = null;
    target.rvHistory = null;
    target.rvHot = null;
    target.llBottomHistory = null;
    target.mRelToolbarlin = null;
    target.mCheckDelectbtn = null;
    target.mLinCheckMore = null;
    target.mViewLine = null;
    target.mPager = null;
    target.mFlClassfiy = null;
    target.mLinHot = null;
    target.tv_synthesize = null;
    target.tv_synthesize_line = null;
    target.tv_information = null;
    target.tv_information_line = null;
    target.tv_video = null;
    target.tv_video_line = null;
    target.tv_service = null;
    target.tv_service_line = null;
    target.tv_chinese = null;
    target.tv_chinese_line = null;
    target.btn_search = null;
    target.btn_clean = null;

    // Listeners are removed through the saved views, since the matching target fields are already
    // null at this point.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvSynthesizeView.setOnClickListener(null);
    tvSynthesizeView = null;
    tvInformationView.setOnClickListener(null);
    tvInformationView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvChineseView.setOnClickListener(null);
    tvChineseView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}

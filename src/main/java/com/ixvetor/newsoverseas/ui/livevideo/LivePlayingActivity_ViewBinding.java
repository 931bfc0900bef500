/*
 * Binds views from an inflated layout into fields of a LivePlayingActivity, sends clicks on
 * thirteen views to that activity's onClick, and undoes both in unbind. The constructor looks up
 * each view by resource id under source and casts it to the field's widget type. For clickable
 * views it also keeps the raw view in a private field, so its listener can be removed later. Every
 * listener forwards to the one target.onClick(v), so the passed view is the only thing that tells
 * the buttons apart. unbind works once only: it clears target first, and a second call throws.
 */
package com.ixvetor.newsoverseas.ui.livevideo;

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
import com.makeramen.roundedimageview.RoundedImageView;
import com.pili.pldroid.player.widget.PLVideoView;

public class LivePlayingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is also the
   * marker that bindings have already been cleared.
   */
  private LivePlayingActivity target;

  /**
   * Each of these views was given a click listener and is kept so unbind can detach it. For
   * btn_over_close and btn_close_more the fields below are the only reference, because the
   * activity has no field for them.
   */
  private View shareView;
  private View closeView;
  private View headView;
  private View nameView;
  private View followView;
  private View follow2View;
  private View moreLiveView;
  private View moreView;
  private View chatView;
  private View slideBgView;
  private View bizorgView;
  private View overCloseView;
  private View closeMoreView;

  /**
   * source is the view tree to search. Each findRequiredView call throws if the id is absent, and
   * the quoted description names the field or method in that error.
   */
  public LivePlayingActivity_ViewBinding(LivePlayingActivity target, View source) {
    this.target = target;
    // Reused for every clickable lookup, so the same object is cast into the activity's field and
    // also stored here for unbinding.
    View view;

    target.tv_roomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tv_roomname'", TextView.class);
    target.tv_view_num = Utils.findRequiredViewAsType(source, R.id.tv_view_num, "field 'tv_view_num'", TextView.class);
    // Clickable views are fetched untyped and then cast with castView, because the untyped View is
    // also what receives the listener and is stored.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btn_share' and method 'onClick'");
    target.btn_share = Utils.castView(view, R.id.btn_share, "field 'btn_share'", ImageView.class);
    shareView = view;
    // A debounced click blocks further debounced clicks until the main thread re-enables them, so
    // a fast double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every binding calls this same handler with the clicked view, so onClick has to branch on
        // v to know which button was pressed.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btn_close' and method 'onClick'");
    target.btn_close = Utils.castView(view, R.id.btn_close, "field 'btn_close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onClick'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_head_2 has no click handler, unlike iv_head, so one findRequiredViewAsType call does both
    // the lookup and the cast.
    target.iv_head_2 = Utils.findRequiredViewAsType(source, R.id.iv_head_2, "field 'iv_head_2'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_name_2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tv_name_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'btn_follow' and method 'onClick'");
    target.btn_follow = Utils.castView(view, R.id.btn_follow, "field 'btn_follow'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow_2, "field 'btn_follow_2' and method 'onClick'");
    target.btn_follow_2 = Utils.castView(view, R.id.btn_follow_2, "field 'btn_follow_2'", TextView.class);
    follow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_views = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tv_views'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_more_live, "field 'btn_more_live' and method 'onClick'");
    target.btn_more_live = Utils.castView(view, R.id.btn_more_live, "field 'btn_more_live'", TextView.class);
    moreLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btn_more' and method 'onClick'");
    target.btn_more = Utils.castView(view, R.id.btn_more, "field 'btn_more'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field name sliderView differs from the layout id slideView; the error description uses
    // the field name.
    target.sliderView = Utils.findRequiredViewAsType(source, R.id.slideView, "field 'sliderView'", LinearLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.recycle_recomment = Utils.findRequiredViewAsType(source, R.id.recycle_recomment, "field 'recycle_recomment'", RecyclerView.class);
    target.fl_chat = Utils.findRequiredViewAsType(source, R.id.fl_chat, "field 'fl_chat'", FrameLayout.class);
    // Binds the player widget from the com.pili.pldroid library for the video_view id; unbind sets
    // this field to null.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", PLVideoView.class);
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btn_chat' and method 'onClick'");
    target.btn_chat = Utils.castView(view, R.id.btn_chat, "field 'btn_chat'", TextView.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mPullView is bound to the id refresh, not to an id matching its name.
    target.mPullView = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mPullView'", PullView.class);
    target.lay_finish = Utils.findRequiredViewAsType(source, R.id.lay_finish, "field 'lay_finish'", LinearLayout.class);
    target.lay_flow_off = Utils.findRequiredViewAsType(source, R.id.lay_flow_off, "field 'lay_flow_off'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.slide_bg, "field 'slide_bg' and method 'onClick'");
    // slide_bg is declared as a plain View, so it is assigned directly without castView.
    target.slide_bg = view;
    slideBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_bizorg, "field 'lay_bizorg' and method 'onClick'");
    target.lay_bizorg = Utils.castView(view, R.id.lay_bizorg, "field 'lay_bizorg'", RelativeLayout.class);
    bizorgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_head_bizorg_name = Utils.findRequiredViewAsType(source, R.id.tv_head_bizorg_name, "field 'tv_head_bizorg_name'", TextView.class);
    target.iv_bizorg_head = Utils.findRequiredViewAsType(source, R.id.iv_bizorg_head, "field 'iv_bizorg_head'", ImageView.class);
    // btn_over_close and btn_close_more only route clicks and fill no activity field, so their
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.btn_over_close, "method 'onClick'");
    overCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_more, "method 'onClick'");
    closeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses the constructor. It clears every activity field, then detaches and drops each stored
   * listener view.
   */
  @Override
  public void unbind() {
    LivePlayingActivity target = this.target;
    // A null target means unbind already ran. Throwing here prevents a second pass from calling
    // setOnClickListener on view fields that are now null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a repeat call is still rejected even if a later line
    // throws.
    this.target = null;

    // After unbind the activity no longer holds references into the view tree, and reading any of
    // these fields then yields null.
    target.tv_roomname = null;
    target.tv_view_num = null;
    target.btn_share = null;
    target.btn_close = null;
    target.iv_head = null;
    target.iv_head_2 = null;
    target.tv_name = null;
    target.tv_name_2 = null;
    target.btn_follow = null;
    target.btn_follow_2 = null;
    target.tv_views = null;
    target.btn_more_live = null;
    target.btn_more = null;
    target.sliderView = null;
    target.recycle_view = null;
    target.recycle_recomment = null;
    target.fl_chat = null;
    target.mVideoView = null;
    target.btn_chat = null;
    target.mPullView = null;
    target.lay_finish = null;
    target.lay_flow_off = null;
    target.slide_bg = null;
    target.lay_bizorg = null;
    target.tv_head_bizorg_name = null;
    target.iv_bizorg_head = null;

    // Listeners are removed through the stored views rather than the activity fields. Those fields
    // were just nulled, and they never held the two close buttons.
    shareView.setOnClickListener(null);
    shareView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    headView.setOnClickListener(null);
    headView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    followView.setOnClickListener(null);
    followView = null;
    follow2View.setOnClickListener(null);
    follow2View = null;
    moreLiveView.setOnClickListener(null);
    moreLiveView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    slideBgView.setOnClickListener(null);
    slideBgView = null;
    bizorgView.setOnClickListener(null);
    bizorgView = null;
    overCloseView.setOnClickListener(null);
    overCloseView = null;
    closeMoreView.setOnClickListener(null);
    closeMoreView = null;
  }
}

/*
 * Connects LiveStreamingActivity's view fields to views in its layout and routes taps on fourteen
 * of those views to the activity's single onClick method. The constructor looks up each view by id
 * inside source and casts it to the field's type. For each clickable view it also keeps the view
 * in a private field and installs a DebouncingOnClickListener. unbind undoes all of this: it drops
 * the target, nulls every field it set on the activity, and removes the listeners. unbind works
 * once per binding; a second call throws.
 */
package com.ixvetor.newsoverseas.ui.livevideo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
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
import com.ixvetor.newsoverseas.ui.livevideo.widgets.CameraPreviewFrameView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ButterKnife's Unbinder, so the owner can release all bindings with one unbind call.
 */
public class LiveStreamingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null doubles as the marker that bindings were already cleared.
   */
  private LiveStreamingActivity target;

  /**
   * Kept apart from the activity's own field, because unbind nulls the activity fields first and
   * still needs this view to remove its listener.
   */
  private View tvRoomnameView;

  private View btnCloseView;

  private View btnClose2View;

  private View btnShareView;

  private View btnCommentView;

  private View btnLightView;

  private View btnOverCloseView;

  private View btnBeautyView;

  private View btnMuteView;

  private View btnFlipView;

  private View imgAutoView;

  private View btnStartView;

  private View ivCloseNoticeView;

  private View btnChooseBizorgView;

  /**
   * Every lookup is required: a missing id makes ButterKnife throw with the quoted description, so
   * the layout must contain every view listed here.
   */
  public LiveStreamingActivity_ViewBinding(LiveStreamingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does lookup and cast in one step; it is used for views that need no
    // click listener.
    target.cameraPreviewSurfaceview = Utils.findRequiredViewAsType(source, R.id.camera_preview_surfaceview, "field 'cameraPreviewSurfaceview'", CameraPreviewFrameView.class);
    View view;
    // Clickable views are first looked up as plain View so the same reference can be cast for the
    // field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_roomname, "field 'tvRoomname' and method 'onClick'");
    // castView throws, naming the field, if the view found under this id is not a TextView.
    target.tvRoomname = Utils.castView(view, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    tvRoomnameView = view;
    // The debouncing listener ignores a repeat tap that lands before the main thread has moved on,
    // so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method, so the activity must tell them apart by the
        // clicked view's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description strings carry the activity's field names as written, so error messages match
    // the fields in the activity.
    view = Utils.findRequiredView(source, R.id.btn_close2, "field 'btn_close2' and method 'onClick'");
    target.btn_close2 = Utils.castView(view, R.id.btn_close2, "field 'btn_close2'", ImageView.class);
    btnClose2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No listener is set on this view or on the others bound through findRequiredViewAsType.
    target.tvViewNum = Utils.findRequiredViewAsType(source, R.id.tv_view_num, "field 'tvViewNum'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The field is typed as Chronometer, so the layout must use that class or a subclass under
    // this id.
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", Chronometer.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'onClick'");
    target.btnComment = Utils.castView(view, R.id.btn_comment, "field 'btnComment'", LinearLayout.class);
    btnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'ivLight'", ImageView.class);
    // Same pattern as above: one plain lookup, a cast for the field, a stored reference, then the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_light, "field 'btnLight' and method 'onClick'");
    target.btnLight = Utils.castView(view, R.id.btn_light, "field 'btnLight'", LinearLayout.class);
    btnLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivBeaty = Utils.findRequiredViewAsType(source, R.id.iv_beaty, "field 'ivBeaty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_over_close, "field 'btn_over_close' and method 'onClick'");
    target.btn_over_close = Utils.castView(view, R.id.btn_over_close, "field 'btn_over_close'", ImageView.class);
    btnOverCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_beauty, "field 'btnBeauty' and method 'onClick'");
    target.btnBeauty = Utils.castView(view, R.id.btn_beauty, "field 'btnBeauty'", LinearLayout.class);
    btnBeautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivMute = Utils.findRequiredViewAsType(source, R.id.iv_mute, "field 'ivMute'", ImageView.class);
    // Here and for btn_flip the field is a LinearLayout, so the whole row is the tap target.
    view = Utils.findRequiredView(source, R.id.btn_mute, "field 'btnMute' and method 'onClick'");
    target.btnMute = Utils.castView(view, R.id.btn_mute, "field 'btnMute'", LinearLayout.class);
    btnMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivFlip = Utils.findRequiredViewAsType(source, R.id.iv_flip, "field 'ivFlip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_flip, "field 'btnFlip' and method 'onClick'");
    target.btnFlip = Utils.castView(view, R.id.btn_flip, "field 'btnFlip'", LinearLayout.class);
    btnFlipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.streamingLayout = Utils.findRequiredViewAsType(source, R.id.streaming_layout, "field 'streamingLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_auto, "field 'img_auto' and method 'onClick'");
    // Cast to RoundedImageView from the roundedimageview library; a plain ImageView under this id
    // would fail the cast.
    target.img_auto = Utils.castView(view, R.id.img_auto, "field 'img_auto'", RoundedImageView.class);
    imgAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ed_room_name = Utils.findRequiredViewAsType(source, R.id.ed_room_name, "field 'ed_room_name'", EditText.class);
    target.tip_addcover = Utils.findRequiredViewAsType(source, R.id.tip_addcover, "field 'tip_addcover'", TextView.class);
    target.btn_change = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btn_change'", TextView.class);
    // The start button follows the same clickable pattern.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btn_start' and method 'onClick'");
    target.btn_start = Utils.castView(view, R.id.btn_start, "field 'btn_start'", TextView.class);
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.check_agreement = Utils.findRequiredViewAsType(source, R.id.check_agreement, "field 'check_agreement'", CheckBox.class);
    target.publish_agreement = Utils.findRequiredViewAsType(source, R.id.publish_agreement, "field 'publish_agreement'", TextView.class);
    target.lay_start = Utils.findRequiredViewAsType(source, R.id.lay_start, "field 'lay_start'", RelativeLayout.class);
    // Bound as plain View with no cast, so any view class under these ids is accepted.
    target.lay_boot = Utils.findRequiredView(source, R.id.lay_boot, "field 'lay_boot'");
    target.lay_head = Utils.findRequiredView(source, R.id.lay_head, "field 'lay_head'");
    target.fl_chat = Utils.findRequiredViewAsType(source, R.id.fl_chat, "field 'fl_chat'", FrameLayout.class);
    target.lay_stream_net_off = Utils.findRequiredViewAsType(source, R.id.lay_stream_net_off, "field 'lay_stream_net_off'", FrameLayout.class);
    // The close button on the notice follows the same clickable pattern.
    view = Utils.findRequiredView(source, R.id.iv_close_notice, "field 'iv_close_notice' and method 'onClick'");
    target.iv_close_notice = Utils.castView(view, R.id.iv_close_notice, "field 'iv_close_notice'", ImageView.class);
    ivCloseNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_bizorg_head = Utils.findRequiredViewAsType(source, R.id.iv_bizorg_head, "field 'iv_bizorg_head'", ImageView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_beaty = Utils.findRequiredViewAsType(source, R.id.tv_beaty, "field 'tv_beaty'", TextView.class);
    target.tv_mute = Utils.findRequiredViewAsType(source, R.id.tv_mute, "field 'tv_mute'", TextView.class);
    target.tv_head_bizorg_name = Utils.findRequiredViewAsType(source, R.id.tv_head_bizorg_name, "field 'tv_head_bizorg_name'", TextView.class);
    target.lay_notice = Utils.findRequiredViewAsType(source, R.id.lay_notice, "field 'lay_notice'", RelativeLayout.class);
    target.iv_head_2 = Utils.findRequiredViewAsType(source, R.id.iv_head_2, "field 'iv_head_2'", RoundedImageView.class);
    target.tv_name_2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tv_name_2'", TextView.class);
    target.btn_follow_2 = Utils.findRequiredViewAsType(source, R.id.btn_follow_2, "field 'btn_follow_2'", TextView.class);
    target.tv_views = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tv_views'", TextView.class);
    target.tv_bizorg_name = Utils.findRequiredViewAsType(source, R.id.tv_bizorg_name, "field 'tv_bizorg_name'", TextView.class);
    // Last clickable view bound; the remaining lookups need no listener.
    view = Utils.findRequiredView(source, R.id.btn_choose_bizorg, "field 'btn_choose_bizorg' and method 'onClick'");
    target.btn_choose_bizorg = Utils.castView(view, R.id.btn_choose_bizorg, "field 'btn_choose_bizorg'", TextView.class);
    btnChooseBizorgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the view reference is bound here; nothing in this binding sets up the list.
    target.recycle_recomment = Utils.findRequiredViewAsType(source, R.id.recycle_recomment, "field 'recycle_recomment'", RecyclerView.class);
    target.lay_bizorg = Utils.findRequiredViewAsType(source, R.id.lay_bizorg, "field 'lay_bizorg'", RelativeLayout.class);
    target.lay_finish = Utils.findRequiredViewAsType(source, R.id.lay_finish, "field 'lay_finish'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiveStreamingActivity target = this.target;
    // Guards against a second unbind: target is already null then, so it throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the guard already holds even if a later step
    // fails.
    this.target = null;

    // Nulling drops the activity's references to the view hierarchy; activity code that reads
    // these fields after unbind sees null.
    target.cameraPreviewSurfaceview = null;
    target.tvRoomname = null;
    target.btnClose = null;
    target.btn_close2 = null;
    target.btnShare = null;
    target.tvViewNum = null;
    target.ivHead = null;
    target.tvName = null;
    target.tv_timer = null;
    target.ivComment = null;
    target.tvComment = null;
    target.btnComment = null;
    target.ivLight = null;
    target.btnLight = null;
    target.ivBeaty = null;
    target.btn_over_close = null;
    target.btnBeauty = null;
    target.ivMute = null;
    target.btnMute = null;
    target.ivFlip = null;
    target.btnFlip = null;
    target.streamingLayout = null;
    target.img_auto = null;
    target.ed_room_name = null;
    target.tip_addcover = null;
    target.btn_change = null;
    target.btn_start = null;
    target.check_agreement = null;
    target.publish_agreement = null;
    target.lay_start = null;
    target.lay_boot = null;
    target.lay_head = null;
    target.fl_chat = null;
    target.lay_stream_net_off = null;
    target.iv_close_notice = null;
    target.iv_bizorg_head = null;
    target.tv_notice = null;
    target.tv_beaty = null;
    target.tv_mute = null;
    target.tv_head_bizorg_name = null;
    target.lay_notice = null;
    target.iv_head_2 = null;
    target.tv_name_2 = null;
    target.btn_follow_2 = null;
    target.tv_views = null;
    target.tv_bizorg_name = null;
    target.btn_choose_bizorg = null;
    target.recycle_recomment = null;
    target.lay_bizorg = null;
    target.lay_finish = null;

    // Each anonymous listener captured the target, so removing it breaks the link from the view
    // back to the activity; the stored view is then dropped as well.
    tvRoomnameView.setOnClickListener(null);
    tvRoomnameView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnClose2View.setOnClickListener(null);
    btnClose2View = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
    btnLightView.setOnClickListener(null);
    btnLightView = null;
    btnOverCloseView.setOnClickListener(null);
    btnOverCloseView = null;
    btnBeautyView.setOnClickListener(null);
    btnBeautyView = null;
    btnMuteView.setOnClickListener(null);
    btnMuteView = null;
    btnFlipView.setOnClickListener(null);
    btnFlipView = null;
    imgAutoView.setOnClickListener(null);
    imgAutoView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    ivCloseNoticeView.setOnClickListener(null);
    ivCloseNoticeView = null;
    // Last of the fourteen listeners set in the constructor; every clickable view bound there is
    // detached in this block.
    btnChooseBizorgView.setOnClickListener(null);
    btnChooseBizorgView = null;
  }
}

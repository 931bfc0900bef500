/*
 * Wires the views of WebActivity's layout into its fields after the base web bindings are set up.
 * Each view is looked up as required and cast to its expected type. Nine of them get a
 * DebouncingOnClickListener that forwards the tap to target.btnClick, and those nine are also kept
 * in private fields so unbind can detach their listeners. unbind can run once: it nulls every
 * bound field of the target, removes the nine listeners, then lets the base class clear its part.
 */
package com.ixvetor.newsoverseas.ui.webview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseWebActivity_ViewBinding;
import com.galnovio.JZVideoPlayerStandard;

public class WebActivity_ViewBinding extends BaseWebActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the bindings as already
   * cleared.
   */
  private WebActivity target;

  /**
   * Held only so unbind can remove the close image's listener; the eight view fields below serve
   * the same purpose for their views.
   */
  private View viewImgClose;

  private View viewTvFullComment;

  private View viewTvComment;

  private View viewImgCommentLike;

  private View viewImgCommentCollect;

  private View viewBtnDelet;

  private View viewBtnEdit;

  private View viewFlComment;

  private View viewImgTranspond;

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    // Runs first so the base class's views are bound before these.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the target's field, kept
    // for unbind, then given its listener.
    View view;
    target.mLinToolbar = Utils.findRequiredViewAsType(source, R.id.lin_toolbar, "field 'mLinToolbar'", RelativeLayout.class);
    target.fl_page = Utils.findRequiredViewAsType(source, R.id.fl_page, "field 'fl_page'", FrameLayout.class);
    target.footer_comment_view = Utils.findRequiredView(source, R.id.footer_comment_view, "field 'footer_comment_view'");
    // findRequiredView throws IllegalStateException, quoting the field and method text, when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'btnClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    viewImgClose = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself, so a quick
    // double tap calls btnClick once. All nine listeners behave this way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // btnClick gets the tapped view and must tell the nine sources apart by view id.
        target.btnClick(p0);
      }
    });
    target.ll_video_and_web = Utils.findRequiredViewAsType(source, R.id.ll_video_and_web, "field 'll_video_and_web'", LinearLayout.class);
    // The view at R.id.video must be a JZVideoPlayerStandard, or castView throws
    // IllegalStateException.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoPlayer'", JZVideoPlayerStandard.class);
    target.linShowFullComment = Utils.findRequiredViewAsType(source, R.id.ll_show_full_comment, "field 'linShowFullComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_full_comment, "field 'tvFullCommnet' and method 'btnClick'");
    target.tvFullCommnet = Utils.castView(view, R.id.tv_full_comment, "field 'tvFullCommnet'", TextView.class);
    viewTvFullComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.footLine = Utils.findRequiredView(source, R.id.foot_line, "field 'footLine'");
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvCommnet' and method 'btnClick'");
    target.tvCommnet = Utils.castView(view, R.id.tv_comment, "field 'tvCommnet'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.ll_show_comment = Utils.findRequiredViewAsType(source, R.id.ll_show_comment, "field 'll_show_comment'", LinearLayout.class);
    target.tc_comment_num = Utils.findRequiredViewAsType(source, R.id.tc_comment_num, "field 'tc_comment_num'", TextView.class);
    target.lin_tag_anim = Utils.findRequiredViewAsType(source, R.id.lin_tag_anim, "field 'lin_tag_anim'", LinearLayout.class);
    target.rl_tag_anim = Utils.findRequiredViewAsType(source, R.id.rl_tag_anim, "field 'rl_tag_anim'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_comment_like, "field 'img_comment_like' and method 'btnClick'");
    target.img_comment_like = Utils.castView(view, R.id.img_comment_like, "field 'img_comment_like'", ImageView.class);
    viewImgCommentLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tv_addone = Utils.findRequiredViewAsType(source, R.id.tv_addone, "field 'tv_addone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_comment_collect, "field 'img_comment_collect' and method 'btnClick'");
    target.img_comment_collect = Utils.castView(view, R.id.img_comment_collect, "field 'img_comment_collect'", ImageView.class);
    viewImgCommentCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.mBarBg = Utils.findRequiredViewAsType(source, R.id.img_toolbar_bg, "field 'mBarBg'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.rel_title = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'rel_title'", LinearLayout.class);
    target.lay_edit = Utils.findRequiredViewAsType(source, R.id.lay_edit, "field 'lay_edit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delet, "field 'btn_delet' and method 'btnClick'");
    target.btn_delet = Utils.castView(view, R.id.btn_delet, "field 'btn_delet'", TextView.class);
    viewBtnDelet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'btnClick'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", TextView.class);
    viewBtnEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // fl_comment and img_transpond bind only the click method and no target field, so they are
    // referenced only here and in unbind.
    view = Utils.findRequiredView(source, R.id.fl_comment, "method 'btnClick'");
    viewFlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_transpond, "method 'btnClick'");
    viewImgTranspond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled; a second call finds null and
    // throws.
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned on the target is set back to null, in the same order.
    target.mLinToolbar = null;
    target.fl_page = null;
    target.footer_comment_view = null;
    target.imgClose = null;
    target.ll_video_and_web = null;
    target.videoPlayer = null;
    target.linShowFullComment = null;
    target.tvFullCommnet = null;
    target.footLine = null;
    target.tvCommnet = null;
    target.ll_show_comment = null;
    target.tc_comment_num = null;
    target.lin_tag_anim = null;
    target.rl_tag_anim = null;
    target.img_comment_like = null;
    target.tv_addone = null;
    target.img_comment_collect = null;
    target.mBarBg = null;
    target.mToolbar = null;
    target.rel_title = null;
    target.lay_edit = null;
    target.btn_delet = null;
    target.btn_edit = null;

    // The anonymous listeners capture the target, so removing them lets the views stop holding the
    // activity.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewTvFullComment.setOnClickListener(null);
    viewTvFullComment = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewImgCommentLike.setOnClickListener(null);
    viewImgCommentLike = null;
    viewImgCommentCollect.setOnClickListener(null);
    viewImgCommentCollect = null;
    viewBtnDelet.setOnClickListener(null);
    viewBtnDelet = null;
    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
    viewFlComment.setOnClickListener(null);
    viewFlComment = null;
    viewImgTranspond.setOnClickListener(null);
    viewImgTranspond = null;

    // The base class is cleared last, after this class's own bindings.
    super.unbind();
  }
}

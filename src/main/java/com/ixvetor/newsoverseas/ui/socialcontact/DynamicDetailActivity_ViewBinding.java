/*
 * Wires DynamicDetailActivity to its layout. The constructor looks up each view by resource ID
 * inside the given root and stores it in one of the activity's fields. It also attaches debounced
 * click listeners to some of those views, and every listener calls target.onClick, so that method
 * must tell clicks apart by the view it receives. Views that carry a listener are also kept in
 * this object's own fields, because unbind needs them to detach the listeners after the activity's
 * fields are cleared. Construction comes first, and unbind may run only once; a second call
 * throws.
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
import com.ixvetor.newsoverseas.widgets.CommentExpandableListView;
import com.ixvetor.newsoverseas.widgets.MultiImageView;
import com.galvidex.library.FlowLayout;
import com.jaltato.customview.RefreshLoadMoreLayout;
import com.jaltato.customview.rlm.RlmScrollView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import xyz.doikki.videocontroller.component.PrepareView;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, so a null here marks the bindings as already cleared.
   */
  private DynamicDetailActivity target;

  /**
   * These references exist only so unbind can remove the click listeners; the img_close one has no
   * matching activity field at all.
   */
  private View imgAvatarView;
  private View tvShareView;
  private View snsShareLinearView;
  private View tvShareContentView;
  private View imgSendPraiseView;
  private View linShareView;
  private View btnToCommentView;
  private View btnCommentView;
  private View tvCircleNameView;
  private View btnFocusView;
  private View tvNoCommentView;
  private View tvBizoryNameView;
  private View imgCloseView;

  /**
   * Every lookup is required: a missing ID makes ButterKnife throw IllegalStateException naming
   * the field, and a view of the wrong class makes castView throw the same way.
   */
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    // The description string is used only in the exception message when the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onClick'");
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    imgAvatarView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until a re-enable
    // posted to the main thread runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by this listener, so the view keeps
        // the activity reachable until unbind detaches the listener.
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and type-checked in one call, and this object
    // keeps no reference to them.
    target.imgV = Utils.findRequiredViewAsType(source, R.id.img_avatar_v, "field 'imgV'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EmojiconTextView.class);
    target.imagesList = Utils.findRequiredViewAsType(source, R.id.images_list, "field 'imagesList'", MultiImageView.class);
    target.imgShareHead = Utils.findRequiredViewAsType(source, R.id.img_share_head, "field 'imgShareHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    // tvShare is an EmojiconTextView, so its layout element must be that class or a subclass.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", EmojiconTextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // snsShareLinear is cast to RelativeLayout, so the element with this ID must be a
    // RelativeLayout or subclass.
    view = Utils.findRequiredView(source, R.id.sns_share_linear, "field 'snsShareLinear' and method 'onClick'");
    target.snsShareLinear = Utils.castView(view, R.id.sns_share_linear, "field 'snsShareLinear'", RelativeLayout.class);
    snsShareLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.flMemberTags = Utils.findRequiredViewAsType(source, R.id.fl_member_tags, "field 'flMemberTags'", FlowLayout.class);
    target.flTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'flTags'", FlowLayout.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    // flVideo is found without a class check, so any view type with this ID is accepted.
    target.flVideo = Utils.findRequiredView(source, R.id.fl_video, "field 'flVideo'");
    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'mPlayerContainer'", FrameLayout.class);
    target.mPrepareView = Utils.findRequiredViewAsType(source, R.id.prepare_view, "field 'mPrepareView'", PrepareView.class);
    view = Utils.findRequiredView(source, R.id.tv_share_content, "field 'tvShareContent' and method 'onClick'");
    target.tvShareContent = Utils.castView(view, R.id.tv_share_content, "field 'tvShareContent'", EmojiconTextView.class);
    tvShareContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imagesShareList = Utils.findRequiredViewAsType(source, R.id.images_share_list, "field 'imagesShareList'", MultiImageView.class);
    // lay_share_head also skips the class check and is stored as a plain view.
    target.lay_share_head = Utils.findRequiredView(source, R.id.lay_share_head, "field 'lay_share_head'");
    target.imgShareHeadV = Utils.findRequiredViewAsType(source, R.id.img_share_head_v, "field 'imgShareHeadV'", ImageView.class);
    // The ID img_like fills the field imgSendPraise; the names differ, so trace this view by its
    // ID rather than by its field name.
    view = Utils.findRequiredView(source, R.id.img_like, "field 'imgSendPraise' and method 'onClick'");
    target.imgSendPraise = Utils.castView(view, R.id.img_like, "field 'imgSendPraise'", ImageView.class);
    imgSendPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // lin_share is cast to ImageView, so the element with this ID must be an ImageView or
    // subclass.
    view = Utils.findRequiredView(source, R.id.lin_share, "field 'lin_share' and method 'onClick'");
    target.lin_share = Utils.castView(view, R.id.lin_share, "field 'lin_share'", ImageView.class);
    linShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_comment, "field 'btn_to_comment' and method 'onClick'");
    target.btn_to_comment = Utils.castView(view, R.id.btn_to_comment, "field 'btn_to_comment'", ImageView.class);
    btnToCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_comment is a LinearLayout, so the listener is set on the whole container and forwards to
    // the same onClick.
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btn_comment' and method 'onClick'");
    target.btn_comment = Utils.castView(view, R.id.btn_comment, "field 'btn_comment'", LinearLayout.class);
    btnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The comment list is under the ID detail_page_lv_comment, which does not match the field
    // name.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.detail_page_lv_comment, "field 'expandableListView'", CommentExpandableListView.class);
    target.mRefreshloadmore = Utils.findRequiredViewAsType(source, R.id.refreshloadmore, "field 'mRefreshloadmore'", RefreshLoadMoreLayout.class);
    target.sv_scrollview = Utils.findRequiredViewAsType(source, R.id.sv_scrollview, "field 'sv_scrollview'", RlmScrollView.class);
    target.fragment_layout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragment_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_circle_name, "field 'tv_circle_name' and method 'onClick'");
    target.tv_circle_name = Utils.castView(view, R.id.tv_circle_name, "field 'tv_circle_name'", TextView.class);
    tvCircleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    target.recycle_praise_recomment = Utils.findRequiredViewAsType(source, R.id.recycle_praise_recomment, "field 'recycle_praise_recomment'", RecyclerView.class);
    target.lay_praise = Utils.findRequiredViewAsType(source, R.id.lay_praise, "field 'lay_praise'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_focus, "field 'btn_focus' and method 'onClick'");
    target.btn_focus = Utils.castView(view, R.id.btn_focus, "field 'btn_focus'", TextView.class);
    btnFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The no-comments text is clickable too, and it reaches onClick the same way the comment
    // buttons do.
    view = Utils.findRequiredView(source, R.id.tv_no_comment, "field 'tv_no_comment' and method 'onClick'");
    target.tv_no_comment = Utils.castView(view, R.id.tv_no_comment, "field 'tv_no_comment'", TextView.class);
    tvNoCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bizory_name, "field 'tv_bizory_name' and method 'onClick'");
    target.tv_bizory_name = Utils.castView(view, R.id.tv_bizory_name, "field 'tv_bizory_name'", TextView.class);
    tvBizoryNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    // img_close gets only a click handler; the activity has no field for it, and imgCloseView is
    // the only reference kept.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Undoes everything the constructor attached, and must be called at most once after the views
   * are no longer needed.
   */
  @Override
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // A second call finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the field resets, so this object already reads as unbound if a later step
    // throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so the views can be
    // collected even if the activity object lives on.
    target.imgAvatar = null;
    target.imgV = null;
    target.tvNickname = null;
    target.tvContent = null;
    target.imagesList = null;
    target.imgShareHead = null;
    target.tvName = null;
    target.tv_comment = null;
    target.imgShare = null;
    target.tvShare = null;
    target.snsShareLinear = null;
    target.tvReleaseTime = null;
    target.tv_comment_num = null;
    target.flMemberTags = null;
    target.flTags = null;
    target.llTag = null;
    target.flVideo = null;
    target.mPlayerContainer = null;
    target.mPrepareView = null;
    target.tvShareContent = null;
    target.imagesShareList = null;
    target.lay_share_head = null;
    target.imgShareHeadV = null;
    target.imgSendPraise = null;
    target.lin_share = null;
    target.btn_to_comment = null;
    target.btn_comment = null;
    target.expandableListView = null;
    target.mRefreshloadmore = null;
    target.sv_scrollview = null;
    target.fragment_layout = null;
    target.tv_circle_name = null;
    target.tv_praise_num = null;
    target.recycle_praise_recomment = null;
    target.lay_praise = null;
    target.btn_focus = null;
    target.tv_no_comment = null;
    target.tv_bizory_name = null;
    target.tv_job = null;

    // Removing each listener cuts the link from the view to the activity held by the captured
    // target. Each entry must match a listener set in the constructor, or the null reference
    // throws.
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    snsShareLinearView.setOnClickListener(null);
    snsShareLinearView = null;
    tvShareContentView.setOnClickListener(null);
    tvShareContentView = null;
    imgSendPraiseView.setOnClickListener(null);
    imgSendPraiseView = null;
    linShareView.setOnClickListener(null);
    linShareView = null;
    btnToCommentView.setOnClickListener(null);
    btnToCommentView = null;
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
    tvCircleNameView.setOnClickListener(null);
    tvCircleNameView = null;
    btnFocusView.setOnClickListener(null);
    btnFocusView = null;
    tvNoCommentView.setOnClickListener(null);
    tvNoCommentView = null;
    tvBizoryNameView.setOnClickListener(null);
    tvBizoryNameView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}

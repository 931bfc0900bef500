/*
 * Butter Knife view binding for the news detail screen. The constructor looks up each view by id
 * and stores it in the activity's field; the findRequired calls throw when a view is missing from
 * the layout. It also attaches one click listener to each of five bar views. unbind undoes this in
 * reverse: it clears the fields, removes the listeners, and then lets the base class clear its own
 * fields. The binding is meant to be built once and unbound once; a second unbind throws.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovio.JZVideoPlayerStandard;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseWebActivity_ViewBinding;

/**
 * Binds the news detail's player, animation views and comment bar on top of the web page
 * bindings of the base class. The five bar views all go to btnClick, which tells them apart by id.
 */
public class NewsDetailsActivity_ViewBinding extends BaseWebActivity_ViewBinding {
  private NewsDetailsActivity target;

  /**
   * Holds the five click targets, so that unbind can detach their listeners without looking them
   * up again.
   */
  private View[] clickViews;

  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    // The base class binds first, so its fields are set before this class's fields and listeners.
    super(target, source);

    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoPlayer'", JZVideoPlayerStandard.class);
    target.fl_page = Utils.findRequiredViewAsType(source, R.id.fl_page, "field 'fl_page'", FrameLayout.class);
    target.tv_addone = Utils.findRequiredViewAsType(source, R.id.tv_addone, "field 'tv_addone'", TextView.class);
    target.lin_tag_anim = Utils.findRequiredViewAsType(source, R.id.lin_tag_anim, "field 'lin_tag_anim'", LinearLayout.class);
    target.rl_tag_anim = Utils.findRequiredViewAsType(source, R.id.rl_tag_anim, "field 'rl_tag_anim'", RelativeLayout.class);
    target.ll_video_and_web = Utils.findRequiredViewAsType(source, R.id.ll_video_and_web, "field 'll_video_and_web'", LinearLayout.class);
    target.img_comment_like = Utils.findRequiredViewAsType(source, R.id.img_comment_like, "field 'img_comment_like'", ImageView.class);
    // Bound as a plain View, with no type check, as is footer_comment_view.
    target.ll_show_comment = Utils.findRequiredView(source, R.id.ll_show_comment, "field 'll_show_comment'");
    target.img_comment_collect = Utils.findRequiredViewAsType(source, R.id.img_comment_collect, "field 'img_comment_collect'", ImageView.class);
    target.tc_comment_num = Utils.findRequiredViewAsType(source, R.id.tc_comment_num, "field 'tc_comment_num'", TextView.class);
    target.footer_comment_view = Utils.findRequiredView(source, R.id.footer_comment_view, "field 'footer_comment_view'");
    target.tvCommnet = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvCommnet'", TextView.class);

    // img_comment_like, img_comment_collect and tv_comment are also bound to fields above. Each of
    // them is therefore both a field and a click target.
    int[] ids = {R.id.fl_comment, R.id.img_comment_like, R.id.img_comment_collect, R.id.img_transpond, R.id.tv_comment};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'btnClick'");
      // The debouncing listener collapses rapid repeated taps into one call to btnClick.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Uses the captured constructor parameter. unbind removes these listeners, so they do
          // not outlive the binding.
          target.btnClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    NewsDetailsActivity target = this.target;
    // The target being null marks bindings that were already cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.fl_page = null;
    target.tv_addone = null;
    target.lin_tag_anim = null;
    target.rl_tag_anim = null;
    target.ll_video_and_web = null;
    target.img_comment_like = null;
    target.ll_show_comment = null;
    target.img_comment_collect = null;
    target.tc_comment_num = null;
    target.footer_comment_view = null;
    target.tvCommnet = null;

    // Detaching the listeners drops the views' references to the activity held by the click
    // closures.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;

    // The base class is unbound last, the mirror of the constructor's order.
    super.unbind();
  }
}

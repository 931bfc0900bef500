/*
 * Looks up the publish screen's views in the source view and stores each in the activity's fields,
 * then routes clicks from four of them into onViewClicked. unbind undoes both: it nulls every
 * field, detaches the four listeners and drops its own reference, so it can run only once.
 */
package com.ixvetor.newsoverseas.ui.videoplayer.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.libs.widgets.CbEmojiconEditText;
import com.ixvetor.libs.widgets.MGridLayout;
import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import me.kaede.tagview.TagView;

/**
 * Binds the views of PublishNewsVideoActivity; swap, crop, delete and location clicks reach
 * onViewClicked through a debouncing listener.
 */
public class PublishNewsVideoActivity_ViewBinding implements Unbinder {
  private PublishNewsVideoActivity target;

  /**
   * The four views whose clicks were wired, kept so unbind can remove exactly those listeners.
   */
  private View[] clickViews;

  public PublishNewsVideoActivity_ViewBinding(final PublishNewsVideoActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view is not of the given
    // class; the quoted text only names the member in that error.
    target.sns_title_tv = Utils.findRequiredViewAsType(source, R.id.sns_title_tv, "field 'sns_title_tv'", CbEmojiconEditText.class);
    target.mSnsDescTv = Utils.findRequiredViewAsType(source, R.id.sns_desc_tv, "field 'mSnsDescTv'", EmojiconEditText.class);
    target.mGvPhotos = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'mGvPhotos'", MGridLayout.class);
    target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'mTvPlace'", TextView.class);
    target.mLlLocationSelect = Utils.findRequiredViewAsType(source, R.id.ll_location_select, "field 'mLlLocationSelect' and method 'onViewClicked'", LinearLayout.class);
    target.img_video_flag = Utils.findRequiredViewAsType(source, R.id.img_video_flag, "field 'img_video_flag'", ImageView.class);
    target.lay_video = Utils.findRequiredViewAsType(source, R.id.lay_video, "field 'lay_video'", FrameLayout.class);
    target.image_pic = Utils.findRequiredViewAsType(source, R.id.image_pic, "field 'image_pic'", ImageView.class);
    target.lay_cover = Utils.findRequiredViewAsType(source, R.id.lay_cover, "field 'lay_cover'", FrameLayout.class);
    target.image_cover = Utils.findRequiredViewAsType(source, R.id.image_cover, "field 'image_cover'", RoundedImageView.class);
    target.btn_swap = Utils.findRequiredViewAsType(source, R.id.btn_swap, "field 'btn_swap' and method 'onViewClicked'", TextView.class);
    target.btn_imge_delete = Utils.findRequiredViewAsType(source, R.id.btn_imge_delete, "field 'btn_imge_delete' and method 'onViewClicked'", ImageView.class);
    target.avi_animation = Utils.findRequiredViewAsType(source, R.id.avi_animation, "field 'avi_animation'", AVLoadingIndicatorView.class);
    target.tv_title_mun = Utils.findRequiredViewAsType(source, R.id.tv_title_mun, "field 'tv_title_mun'", TextView.class);
    target.tv_cover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tv_cover'", TextView.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecy'", RecyclerView.class);
    target.flTags = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'flTags'", TagView.class);

    // btn_tailoring has no field; it is looked up only to receive the click listener, and the
    // array keeps it so unbind can reach it.
    clickViews = new View[] {target.btn_swap,
        Utils.findRequiredView(source, R.id.btn_tailoring, "method 'onViewClicked'"),
        target.btn_imge_delete, target.mLlLocationSelect};
    for (View view : clickViews) {
      // A debouncing listener drops a click that arrives before the previous one's frame is done,
      // so a fast double tap, even across two of these buttons, reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // The tapped view is passed on, so onViewClicked tells the four buttons apart by the
          // view or its id.
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    PublishNewsVideoActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here instead of
    // running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sns_title_tv = null;
    target.mSnsDescTv = null;
    target.mGvPhotos = null;
    target.mTvPlace = null;
    target.mLlLocationSelect = null;
    target.img_video_flag = null;
    target.lay_video = null;
    target.image_pic = null;
    target.lay_cover = null;
    target.image_cover = null;
    target.btn_swap = null;
    target.btn_imge_delete = null;
    target.avi_animation = null;
    target.tv_title_mun = null;
    target.tv_cover = null;
    target.mRecy = null;
    target.flTags = null;

    // Each anonymous listener captures the activity, so removing them ends the views' hold on it.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}

/*
 * Looks up the publish screen's views by id and stores them in the activity's fields. Clicks on
 * the location row, the image delete button and the tailoring button all go to the activity's
 * single onViewClicked method through debouncing listeners. Those three clickable views are also
 * kept here, so unbind can detach their listeners after nulling every bound field. If any required
 * view is missing from the layout, the constructor throws.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.libs.widgets.MGridLayout;
import com.ixvetor.newsoverseas.R;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import me.kaede.tagview.TagView;

public class PublishDynamicActivity_ViewBinding implements Unbinder {
    private PublishDynamicActivity target;

    /**
     * Held only so unbind can remove the click listeners; the activity's own fields are nulled
     * separately.
     */
    private View locationSelectView;
    private View imageDeleteView;
    private View tailoringView;

    public PublishDynamicActivity_ViewBinding(PublishDynamicActivity target, View source) {
        this.target = target;

        target.flTags = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'flTags'", TagView.class);
        target.mSnsDescTv = Utils.findRequiredViewAsType(source, R.id.sns_desc_tv, "field 'mSnsDescTv'", EmojiconEditText.class);
        target.mGvPhotos = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'mGvPhotos'", MGridLayout.class);
        target.mRecy = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecy'", RecyclerView.class);
        View view;
        // The location row is both stored in mLlLocationSelect and given a click listener, so one
        // lookup serves both.
        view = Utils.findRequiredView(source, R.id.ll_location_select, "field 'mLlLocationSelect' and method 'onViewClicked'");
        target.mLlLocationSelect = Utils.castView(view, R.id.ll_location_select, "field 'mLlLocationSelect'", LinearLayout.class);
        locationSelectView = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after one it has already
        // passed on, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each of the three listeners passes the clicked view, so onViewClicked receives
                // whichever view was tapped.
                target.onViewClicked(p0);
            }
        });
        target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'mTvPlace'", TextView.class);
        target.lay_video = Utils.findRequiredViewAsType(source, R.id.lay_video, "field 'lay_video'", FrameLayout.class);
        target.image_pic = Utils.findRequiredViewAsType(source, R.id.image_pic, "field 'image_pic'", ImageView.class);
        target.img_video_flag = Utils.findRequiredViewAsType(source, R.id.img_video_flag, "field 'img_video_flag'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_imge_delete, "field 'btn_imge_delete' and method 'onViewClicked'");
        target.btn_imge_delete = Utils.castView(view, R.id.btn_imge_delete, "field 'btn_imge_delete'", ImageView.class);
        imageDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.avi_animation = Utils.findRequiredViewAsType(source, R.id.avi_animation, "field 'avi_animation'", AVLoadingIndicatorView.class);
        // The tailoring button gets a listener but no activity field; tailoringView is its only
        // reference.
        view = Utils.findRequiredView(source, R.id.btn_tailoring, "method 'onViewClicked'");
        tailoringView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PublishDynamicActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flTags = null;
        target.mSnsDescTv = null;
        target.mGvPhotos = null;
        target.mRecy = null;
        target.mLlLocationSelect = null;
        target.mTvPlace = null;
        target.lay_video = null;
        target.image_pic = null;
        target.img_video_flag = null;
        target.btn_imge_delete = null;
        target.avi_animation = null;

        // Listeners are removed from the saved views after the fields are cleared, and the saved
        // references are then dropped too.
        locationSelectView.setOnClickListener(null);
        locationSelectView = null;
        imageDeleteView.setOnClickListener(null);
        imageDeleteView = null;
        tailoringView.setOnClickListener(null);
        tailoringView = null;
    }
}

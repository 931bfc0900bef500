/*
 * Binds views in PublishBizorgActivity's layout to that activity's fields and routes taps on five
 * of them to its single onViewClicked method. The constructor needs a root view that contains
 * every listed id. unbind reverses the binding and may run only once.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.CheckBox;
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

public class PublishBizorgActivity_ViewBinding implements Unbinder {
	/**
	 * unbind sets this to null, and a null value marks the binding as already released.
	 */
	private PublishBizorgActivity target;
	/**
	 * view1 to view5 keep the five clickable views so unbind can detach their listeners after
	 * target's fields are cleared; view5 is the only reference to the tailoring button.
	 */
	private View view1;
	private View view2;
	private View view3;
	private View view4;
	private View view5;

	public PublishBizorgActivity_ViewBinding(PublishBizorgActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws when the id is missing or the view has another type. The
		// quoted text names the field in that error message.
		target.flTags = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'flTags'", TagView.class);
		target.mSnsDescTv = Utils.findRequiredViewAsType(source, R.id.sns_desc_tv, "field 'mSnsDescTv'", EmojiconEditText.class);
		target.mGvPhotos = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'mGvPhotos'", MGridLayout.class);
		target.mRecy = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecy'", RecyclerView.class);
		// Each clickable view is fetched once, then cast into the field, remembered and given a
		// listener, so the field and the listener refer to the same instance.
		view = Utils.findRequiredView(source, R.id.ll_location_select, "field 'mLlLocationSelect' and method 'onViewClicked'");
		target.mLlLocationSelect = Utils.castView(view, R.id.ll_location_select, "field 'mLlLocationSelect'", LinearLayout.class);
		view1 = view;
		// DebouncingOnClickListener filters out a click that comes too soon after the previous
		// one. The tapped view is passed on so one method can serve all five buttons.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'mTvPlace'", TextView.class);
		target.lay_video = Utils.findRequiredViewAsType(source, R.id.lay_video, "field 'lay_video'", FrameLayout.class);
		target.image_pic = Utils.findRequiredViewAsType(source, R.id.image_pic, "field 'image_pic'", ImageView.class);
		target.img_video_flag = Utils.findRequiredViewAsType(source, R.id.img_video_flag, "field 'img_video_flag'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.btn_imge_delete, "field 'btn_imge_delete' and method 'onViewClicked'");
		target.btn_imge_delete = Utils.castView(view, R.id.btn_imge_delete, "field 'btn_imge_delete'", ImageView.class);
		view2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.avi_animation = Utils.findRequiredViewAsType(source, R.id.avi_animation, "field 'avi_animation'", AVLoadingIndicatorView.class);
		view = Utils.findRequiredView(source, R.id.imgbtn_check_1, "field 'imgbtnCheck1' and method 'onViewClicked'");
		target.imgbtnCheck1 = Utils.castView(view, R.id.imgbtn_check_1, "field 'imgbtnCheck1'", CheckBox.class);
		view3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.imgbtn_check_2, "field 'imgbtnCheck2' and method 'onViewClicked'");
		target.imgbtnCheck2 = Utils.castView(view, R.id.imgbtn_check_2, "field 'imgbtnCheck2'", CheckBox.class);
		view4 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// btn_tailoring gets only a listener; target has no field for it.
		view = Utils.findRequiredView(source, R.id.btn_tailoring, "method 'onViewClicked'");
		view5 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		// The target is copied to a local first, because the field is nulled before the activity's
		// fields are cleared.
		PublishBizorgActivity target = this.target;
		// A second call fails loudly, which keeps the views from being detached twice.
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
		target.imgbtnCheck1 = null;
		target.imgbtnCheck2 = null;

		// Each anonymous listener captured the activity passed to the constructor, so removing it
		// stops the view from keeping that activity reachable.
		view1.setOnClickListener(null);
		view1 = null;
		view2.setOnClickListener(null);
		view2 = null;
		view3.setOnClickListener(null);
		view3 = null;
		view4.setOnClickListener(null);
		view4 = null;
		view5.setOnClickListener(null);
		view5 = null;
	}
}

/*
 * Connects EditPhotoWallActivity to its layout. Each bound field is looked up by id in source and
 * assigned on the activity. The upload button, the guide overlay and the dismiss button each get a
 * DebouncingOnClickListener that forwards to onViewClicked. Butter Knife's findRequired lookups
 * fail when a view is missing, so the layout must contain every bound id. The clickable views are
 * kept in fields so unbind can detach their listeners; after unbind the activity's view fields are
 * null, and a second call throws.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class EditPhotoWallActivity_ViewBinding implements Unbinder {
  private EditPhotoWallActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View viewTvUpload;

  private View viewImgIKnow;

  private View viewRlAnimal;

  public EditPhotoWallActivity_ViewBinding(final EditPhotoWallActivity target, View source) {
    this.target = target;

    View view;
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    viewTvUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgNoPicture = Utils.findRequiredViewAsType(source, R.id.img_no_picture, "field 'imgNoPicture'", ImageView.class);
    target.imgAnimal = Utils.findRequiredViewAsType(source, R.id.img_animal, "field 'imgAnimal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_animal, "field 'rlAnimal' and method 'onViewClicked'");
    target.rlAnimal = Utils.castView(view, R.id.rl_animal, "field 'rlAnimal'", RelativeLayout.class);
    viewRlAnimal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBgAnimal = Utils.findRequiredViewAsType(source, R.id.rl_bg_animal, "field 'rlBgAnimal'", RelativeLayout.class);
    // img_i_know has no field on the activity; only its click is wired.
    view = Utils.findRequiredView(source, R.id.img_i_know, "method 'onViewClicked'");
    viewImgIKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditPhotoWallActivity target = this.target;
    // Clearing target first makes unbind one-shot; a second call ends in this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecy = null;
    target.tvUpload = null;
    target.imgNoPicture = null;
    target.imgAnimal = null;
    target.rlAnimal = null;
    target.rlBgAnimal = null;

    viewTvUpload.setOnClickListener(null);
    viewTvUpload = null;
    viewRlAnimal.setOnClickListener(null);
    viewRlAnimal = null;
    viewImgIKnow.setOnClickListener(null);
    viewImgIKnow = null;
  }
}

/*
 * Attaches seven view fields of WebTextEditActivity to views under the given root by id. The
 * fields are three ImageButtons (mImgbLeft, mImgbCenter, mImgbRight), the ScrollView lay_title,
 * the CbEmojiconEditText sns_title_tv, the TextView tv_title_mun and the LinearLayout
 * layout_bottom. Each lookup fails if the view is missing or has another type. unbind nulls all
 * seven fields and clears its target, so the activity's fields can be used only between
 * construction and unbind.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.libs.widgets.CbEmojiconEditText;
import com.ixvetor.newsoverseas.R;

public class WebTextEditActivity_ViewBinding implements Unbinder {
  private WebTextEditActivity target;

  public WebTextEditActivity_ViewBinding(WebTextEditActivity target, View source) {
    this.target = target;

    target.mImgbLeft = Utils.findRequiredViewAsType(source, R.id.imgb_left, "field 'mImgbLeft'", ImageButton.class);
    target.mImgbCenter = Utils.findRequiredViewAsType(source, R.id.imgb_center, "field 'mImgbCenter'", ImageButton.class);
    target.mImgbRight = Utils.findRequiredViewAsType(source, R.id.imgb_right, "field 'mImgbRight'", ImageButton.class);
    target.lay_title = Utils.findRequiredViewAsType(source, R.id.lay_title, "field 'lay_title'", ScrollView.class);
    target.sns_title_tv = Utils.findRequiredViewAsType(source, R.id.sns_title_tv, "field 'sns_title_tv'", CbEmojiconEditText.class);
    target.tv_title_mun = Utils.findRequiredViewAsType(source, R.id.tv_title_mun, "field 'tv_title_mun'", TextView.class);
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebTextEditActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgbLeft = null;
    target.mImgbCenter = null;
    target.mImgbRight = null;
    target.lay_title = null;
    target.sns_title_tv = null;
    target.tv_title_mun = null;
    target.layout_bottom = null;
  }
}

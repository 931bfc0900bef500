/*
 * Binds TransferListActivity's annotated view fields to views in its layout and routes two clicks
 * to onBindClick. The constructor looks up each id in the source view; Butter Knife's required
 * lookups throw if a view is missing or has the wrong type. It attaches click listeners to the
 * one-click upload button and tv_no_camera. Both listeners call the same onBindClick, which tells
 * them apart by view id. unbind clears the activity's fields and both listeners, and may run only
 * once.
 */
package com.ixvetor.newsoverseas.ui.live.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

import skin.support.flycotablayout.widget.SkinCommonTabLayout;

public class TransferListActivity_ViewBinding implements Unbinder {
  private TransferListActivity target;

  /**
   * The two click targets are kept so that unbind can detach their listeners.
   */
  private View btnOneClickUploadView;

  private View tvNoCameraView;

  public TransferListActivity_ViewBinding(final TransferListActivity target, View source) {
    this.target = target;

    View view;
    target.layNoImg = Utils.findRequiredViewAsType(source, R.id.lay_no_img, "field 'layNoImg'", LinearLayout.class);
    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", SkinCommonTabLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.checkMan = Utils.findRequiredViewAsType(source, R.id.check_man, "field 'checkMan'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_one_click_upload, "field 'btnOneClickUpload' and method 'onBindClick'");
    target.btnOneClickUpload = Utils.castView(view, R.id.btn_one_click_upload, "field 'btnOneClickUpload'", TextView.class);
    btnOneClickUploadView = view;
    // Butter Knife's DebouncingOnClickListener guards against repeated clicks in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_no_camera, "field 'tv_no_camera' and method 'onBindClick'");
    target.tv_no_camera = Utils.castView(view, R.id.tv_no_camera, "field 'tv_no_camera'", TextView.class);
    tvNoCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferListActivity target = this.target;
    // A second unbind throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layNoImg = null;
    target.mTlTab = null;
    target.tvTip = null;
    target.recycler = null;
    target.checkMan = null;
    target.btnOneClickUpload = null;
    target.layBottom = null;
    target.tv_no_camera = null;

    // Removing the listeners drops their references to the activity held by these views.
    btnOneClickUploadView.setOnClickListener(null);
    btnOneClickUploadView = null;
    tvNoCameraView.setOnClickListener(null);
    tvNoCameraView = null;
  }
}

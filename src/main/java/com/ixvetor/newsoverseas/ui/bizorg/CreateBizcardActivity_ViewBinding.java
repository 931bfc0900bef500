/*
 * Connects CreateBizcardActivity to its layout. The constructor looks up twenty views by id under
 * the given root and stores them in the activity's fields. For eight clickable views it also
 * installs a debouncing listener that forwards the click to the activity's OnClick, and it keeps
 * its own references to those eight so that unbind can later remove the listeners. unbind clears
 * the activity's fields and the listeners once and throws on any second call.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.MyGridView;

public class CreateBizcardActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private CreateBizcardActivity target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners; nothing else
   * reads them.
   */
  private View btnSelectBizorgView;
  private View btnSaveView;
  private View btnWeixinView;
  private View btnPyqView;
  private View btnStyle1View;
  private View btnStyle2View;
  private View btnStyle3View;
  private View btnStyle4View;

  public CreateBizcardActivity_ViewBinding(final CreateBizcardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup names its field in the message string, so a view that is missing or of the wrong
    // type can be reported against the right field.
    target.lay_gridView = Utils.findRequiredViewAsType(source, R.id.lay_gridView, "field 'lay_gridView'", MyGridView.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", FrameLayout.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    target.tv_bizorg = Utils.findRequiredViewAsType(source, R.id.tv_bizorg, "field 'tv_bizorg'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // Each clickable view is first found as a plain View and then cast to its field type, and that
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_select_bizorg, "field 'btn_select_bizorg' and method 'OnClick'");
    target.btn_select_bizorg = Utils.castView(view, R.id.btn_select_bizorg, "field 'btn_select_bizorg'", TextView.class);
    btnSelectBizorgView = view;
    // Debounced clicks from every clickable view end up in the activity's single OnClick switch,
    // which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'OnClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weixin, "field 'btn_weixin' and method 'OnClick'");
    target.btn_weixin = Utils.castView(view, R.id.btn_weixin, "field 'btn_weixin'", TextView.class);
    btnWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pyq, "field 'btn_pyq' and method 'OnClick'");
    target.btn_pyq = Utils.castView(view, R.id.btn_pyq, "field 'btn_pyq'", TextView.class);
    btnPyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The three post labels are plain fields with no click handling.
    target.tv_post_1 = Utils.findRequiredViewAsType(source, R.id.tv_post_1, "field 'tv_post_1'", TextView.class);
    target.tv_post_2 = Utils.findRequiredViewAsType(source, R.id.tv_post_2, "field 'tv_post_2'", TextView.class);
    target.tv_post_3 = Utils.findRequiredViewAsType(source, R.id.tv_post_3, "field 'tv_post_3'", TextView.class);
    // The four style buttons are RelativeLayouts, but they take clicks the same way as the text
    // buttons.
    view = Utils.findRequiredView(source, R.id.btn_style_1, "field 'btn_style_1' and method 'OnClick'");
    target.btn_style_1 = Utils.castView(view, R.id.btn_style_1, "field 'btn_style_1'", RelativeLayout.class);
    btnStyle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_style_2, "field 'btn_style_2' and method 'OnClick'");
    target.btn_style_2 = Utils.castView(view, R.id.btn_style_2, "field 'btn_style_2'", RelativeLayout.class);
    btnStyle2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_style_3, "field 'btn_style_3' and method 'OnClick'");
    target.btn_style_3 = Utils.castView(view, R.id.btn_style_3, "field 'btn_style_3'", RelativeLayout.class);
    btnStyle3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_style_4, "field 'btn_style_4' and method 'OnClick'");
    target.btn_style_4 = Utils.castView(view, R.id.btn_style_4, "field 'btn_style_4'", RelativeLayout.class);
    btnStyle4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateBizcardActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so if a later step fails, the bindings still count
    // as released.
    this.target = null;

    // Drops the activity's references to its views; callbacks that arrive later find null, which
    // is why the activity checks iv_qrcode.
    target.lay_gridView = null;
    target.card_view = null;
    target.iv_bg = null;
    target.iv_head = null;
    target.tv_name = null;
    target.iv_qrcode = null;
    target.tv_introduce = null;
    target.tv_bizorg = null;
    target.tv_phone = null;
    target.btn_select_bizorg = null;
    target.btn_save = null;
    target.btn_weixin = null;
    target.btn_pyq = null;
    target.tv_post_2 = null;
    target.tv_post_1 = null;
    target.tv_post_3 = null;
    target.btn_style_1 = null;
    target.btn_style_2 = null;
    target.btn_style_3 = null;
    target.btn_style_4 = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity through their click handlers.
    btnSelectBizorgView.setOnClickListener(null);
    btnSelectBizorgView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnWeixinView.setOnClickListener(null);
    btnWeixinView = null;
    btnPyqView.setOnClickListener(null);
    btnPyqView = null;
    btnStyle1View.setOnClickListener(null);
    btnStyle1View = null;
    btnStyle2View.setOnClickListener(null);
    btnStyle2View = null;
    btnStyle3View.setOnClickListener(null);
    btnStyle3View = null;
    btnStyle4View.setOnClickListener(null);
    btnStyle4View = null;
  }
}

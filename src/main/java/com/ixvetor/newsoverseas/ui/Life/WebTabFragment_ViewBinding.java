/*
 * Extends the base web fragment binding to inject WebTabFragment's close icon and send its clicks
 * to onViewClicked. The constructor creates the base bindings first, and unbind clears this
 * class's own field and listener before handing off to the base unbind.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseWebFragment_ViewBinding;

public class WebTabFragment_ViewBinding extends BaseWebFragment_ViewBinding {
  private WebTabFragment target;

  private View imgCloseView;

  public WebTabFragment_ViewBinding(final WebTabFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;

    super.unbind();
  }
}

/*
 * Binds ShowCircleBigImgActivity's two annotated views from a source view and sends img_menu
 * clicks to onViewClicked through a debouncing listener. unbind clears those fields and that
 * listener, and it may run only once.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class ShowCircleBigImgActivity_ViewBinding implements Unbinder {
  private ShowCircleBigImgActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View imgMenuView;

  public ShowCircleBigImgActivity_ViewBinding(final ShowCircleBigImgActivity target,
      View source) {
    this.target = target;

    target.tvPageIndex = Utils.findRequiredViewAsType(source, R.id.tv_page_index, "field 'tvPageIndex'", TextView.class);
    View view;
    // Throws if the layout has no img_menu view, with the message naming the field and method.
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'imgMenu' and method 'onViewClicked'");
    target.imgMenu = Utils.castView(view, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    imgMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShowCircleBigImgActivity target = this.target;
    // A second call fails, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPageIndex = null;
    target.imgMenu = null;

    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
  }
}

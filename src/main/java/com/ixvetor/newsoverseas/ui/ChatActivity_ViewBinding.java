/*
 * Connects ChatActivity's write-message image to its field and sends its clicks to onViewClicked
 * through a debouncing listener. unbind clears both, then the base bindings.
 */
package com.ixvetor.newsoverseas.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity_ViewBinding;

public class ChatActivity_ViewBinding extends BasePullWithRecyclerActivity_ViewBinding {
  private ChatActivity target;

  private View viewImgWriteMsg;

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the layout has no img_write_msg, and castView checks that the view
    // is an ImageView.
    target.imgWriteMsg = Utils.castView(view = Utils.findRequiredView(source, R.id.img_write_msg, "field 'imgWriteMsg' and method 'onViewClicked'"), R.id.img_write_msg, "field 'imgWriteMsg'", ImageView.class);
    viewImgWriteMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // Bindings can be cleared only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWriteMsg = null;

    viewImgWriteMsg.setOnClickListener(null);
    viewImgWriteMsg = null;

    super.unbind();
  }
}

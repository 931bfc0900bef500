/*
 * Binds FeedBackFragment's edit text and forwards debounced clicks on the submit button to
 * onViewClicked(). unbind() nulls the field, detaches the listener and throws if it is called
 * twice.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class FeedBackFragment_ViewBinding implements Unbinder {
  private FeedBackFragment target;

  private View submitClickView;

  public FeedBackFragment_ViewBinding(FeedBackFragment target, View view) {
    this.target = target;

    target.etFeedBackContent = Utils.findRequiredViewAsType(view, R.id.et_feed_back_content, "field 'etFeedBackContent'", EditText.class);
    // The constructor parameter view is reused, so from here on it refers to the submit button and
    // no longer to the root. The button is kept only in submitClickView and gets no fragment
    // field.
    view = Utils.findRequiredView(view, R.id.btn_submit, "method 'onViewClicked'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedBackContent = null;

    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}

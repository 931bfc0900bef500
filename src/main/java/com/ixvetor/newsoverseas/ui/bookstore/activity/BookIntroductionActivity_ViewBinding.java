/*
 * Binds the introduction TextView of BookIntroductionActivity from a root view and clears that
 * field again on unbind.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class BookIntroductionActivity_ViewBinding implements Unbinder {
  private BookIntroductionActivity activity;

  public BookIntroductionActivity_ViewBinding(BookIntroductionActivity activity, View source) {
    this.activity = activity;
    // The view with id tv_introduction is looked up under source and cast to TextView; the quoted
    // field name is used in the error raised when the view is missing.
    activity.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
  }

  @Override
  public void unbind() {
    BookIntroductionActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tv_introduction = null;
  }
}

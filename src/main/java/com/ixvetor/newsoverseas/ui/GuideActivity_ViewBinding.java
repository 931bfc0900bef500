/*
 * Binds the guide layout's welcome view into GuideActivity and nulls it again on unbind.
 * findRequiredViewAsType throws if the id is missing or the view has another type, and a second
 * unbind throws IllegalStateException.
 */
package com.ixvetor.newsoverseas.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.WelcomeBgView;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.mViewWelcome = Utils.findRequiredViewAsType(source, R.id.view_welcome, "field 'mViewWelcome'", WelcomeBgView.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewWelcome = null;
  }
}

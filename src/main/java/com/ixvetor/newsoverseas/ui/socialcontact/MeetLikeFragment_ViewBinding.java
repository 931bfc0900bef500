/*
 * Binds the tab strip, action bar container, pager and left button of the fragment's layout to its
 * fields. Each lookup fails with an error naming the field if the view is missing or of another
 * type. unbind nulls all four and may run only once.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.flyco.tablayout.CommonTabLayout;

public class MeetLikeFragment_ViewBinding implements Unbinder {
  private MeetLikeFragment target;

  public MeetLikeFragment_ViewBinding(MeetLikeFragment target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTab'", CommonTabLayout.class);
    target.baseActionLin = Utils.findRequiredViewAsType(source, R.id.base_action_lin, "field 'baseActionLin'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", Button.class);
  }

  @Override
  public void unbind() {
    MeetLikeFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.baseActionLin = null;
    target.mViewPager = null;
    target.btnLeft = null;
  }
}

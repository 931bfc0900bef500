/*
 * Wires a SexFragment to its inflated layout. The constructor looks up thirteen views by resource
 * id in the source view and stores them in the fragment's fields. Clicks on the next button and
 * the two sex icons are routed to the fragment's onClick through Butter Knife's debouncing
 * listener. unbind reverses this once: it clears the fragment's fields and detaches the three
 * listeners, then throws on any later call.
 */
package com.ixvetor.newsoverseas.ui.customization.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class SexFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which uses the null to reject a second
   * call.
   */
  private SexFragment target;

  /**
   * Kept apart from target.btNext so that unbind can still remove the click listener after the
   * fragment's field has been nulled.
   */
  private View btNextView;

  private View ivSexManView;

  private View ivSexWomanView;

  public SexFragment_ViewBinding(final SexFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type; the quoted text names the field in that error.
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivBirthday = Utils.findRequiredViewAsType(source, R.id.iv_birthday, "field 'ivBirthday'", ImageView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.llBirthday = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    target.ivInterest = Utils.findRequiredViewAsType(source, R.id.iv_interest, "field 'ivInterest'", ImageView.class);
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterest'", TextView.class);
    target.llSexMan = Utils.findRequiredViewAsType(source, R.id.ll_sex_man, "field 'llSexMan'", LinearLayout.class);
    target.llSexWoman = Utils.findRequiredViewAsType(source, R.id.ll_sex_woman, "field 'llSexWoman'", LinearLayout.class);
    // Lookup and cast are split so the same View can be stored as a TextView in the fragment and
    // also kept in btNextView for unbind.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", TextView.class);
    btNextView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls onClick once; all three clickable views share the
    // fragment's one onClick, which gets the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvSexMan = Utils.findRequiredViewAsType(source, R.id.tv_sex_man, "field 'tvSexMan'", TextView.class);
    target.tvSexWoman = Utils.findRequiredViewAsType(source, R.id.tv_sex_woman, "field 'tvSexWoman'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sex_man, "field 'ivSexMan' and method 'onClick'");
    target.ivSexMan = Utils.castView(view, R.id.iv_sex_man, "field 'ivSexMan'", ImageView.class);
    ivSexManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sex_woman, "field 'ivSexWoman' and method 'onClick'");
    target.ivSexWoman = Utils.castView(view, R.id.iv_sex_woman, "field 'ivSexWoman'", ImageView.class);
    ivSexWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled so the rest of the method can still reach the
    // fragment.
    SexFragment target = this.target;
    // Makes unbind single-use: a second call throws instead of clearing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivSex = null;
    target.ivBirthday = null;
    target.tvBirthday = null;
    target.llBirthday = null;
    target.ivInterest = null;
    target.tvInterest = null;
    target.llSexMan = null;
    target.llSexWoman = null;
    target.btNext = null;
    target.tvSexMan = null;
    target.tvSexWoman = null;
    target.ivSexMan = null;
    target.ivSexWoman = null;

    // Listeners are removed through the retained views because the fragment's fields were just
    // nulled; otherwise the views would keep listeners that call into the fragment.
    btNextView.setOnClickListener(null);
    btNextView = null;
    ivSexManView.setOnClickListener(null);
    ivSexManView = null;
    ivSexWomanView.setOnClickListener(null);
    ivSexWomanView = null;
  }
}

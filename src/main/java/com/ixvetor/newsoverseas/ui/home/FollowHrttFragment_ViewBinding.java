/*
 * Binds the follow fragment's views from an inflated layout and wires four of them to one click
 * handler, on top of the fields the base pull-with-recycler binding sets up. The constructor
 * resolves each view by id and fails if any is missing or of another type. unbind later clears the
 * fragment's fields, detaches the listeners and then hands off to the base unbind, and it may run
 * only once per binding.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.libs.base.ui.PullView;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class FollowHrttFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; clearing it is what makes a second unbind call fail.
   */
  private FollowHrttFragment fragment;

  /**
   * Kept here, apart from the fragment's own field, so unbind can still detach the listener after
   * nulling that field; the other three view fields serve the same purpose.
   */
  private View openLoginView;

  private View lookAllView;

  private View refreshLabelView;

  private View allFocusView;

  public FollowHrttFragment_ViewBinding(FollowHrttFragment fragment, View source) {
    // Runs first so the base fields are bound before this class adds its own.
    super(fragment, source);
    this.fragment = fragment;

    fragment.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_open_login, "field 'tvOpenLogin' and method 'onViewClicked'");
    fragment.tvOpenLogin = Utils.castView(view, R.id.tv_open_login, "field 'tvOpenLogin'", TextView.class);
    openLoginView = view;
    // The listener calls the constructor parameter, not the field, so it keeps working after the
    // field is cleared, and the debouncing base drops rapid repeat taps. All four clickable views
    // pass themselves to onViewClicked, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_all, "field 'tvLookAll' and method 'onViewClicked'");
    fragment.tvLookAll = Utils.castView(view, R.id.tv_look_all, "field 'tvLookAll'", TextView.class);
    lookAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh_lable, "field 'tvRefreshLable' and method 'onViewClicked'");
    fragment.tvRefreshLable = Utils.castView(view, R.id.tv_refresh_lable, "field 'tvRefreshLable'", TextView.class);
    refreshLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.llUnLogin = Utils.findRequiredViewAsType(source, R.id.ll_unLogin, "field 'llUnLogin'", LinearLayout.class);
    fragment.llNoFocus = Utils.findRequiredViewAsType(source, R.id.ll_noFocus, "field 'llNoFocus'", LinearLayout.class);
    fragment.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_focus, "field 'tvAllFocus' and method 'onViewClicked'");
    fragment.tvAllFocus = Utils.castView(view, R.id.tv_all_focus, "field 'tvAllFocus'", TextView.class);
    allFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.llHeadlineUnLogin = Utils.findRequiredViewAsType(source, R.id.ll_headline_unLogin, "field 'llHeadlineUnLogin'", LinearLayout.class);
    fragment.grid_refresh = Utils.findRequiredViewAsType(source, R.id.grid_refresh, "field 'grid_refresh'", PullView.class);
  }

  @Override
  public void unbind() {
    FollowHrttFragment target = fragment;
    // A second call finds the field already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.text = null;
    target.tvOpenLogin = null;
    target.tvLookAll = null;
    target.tvRefreshLable = null;
    target.llUnLogin = null;
    target.llNoFocus = null;
    target.gridView = null;
    target.tvAllFocus = null;
    target.llHeadlineUnLogin = null;
    target.grid_refresh = null;

    // Detached after the fragment's fields are cleared, using the copies held in this binding;
    // without this a later tap would still reach the fragment.
    openLoginView.setOnClickListener(null);
    openLoginView = null;
    lookAllView.setOnClickListener(null);
    lookAllView = null;
    refreshLabelView.setOnClickListener(null);
    refreshLabelView = null;
    allFocusView.setOnClickListener(null);
    allFocusView = null;

    // Base cleanup comes last, the reverse of the constructor's order.
    super.unbind();
  }
}

/*
 * Offers two ways to change the password. The first row navigates at once through
 * Navigator.postChangePasswd. The second row first asks for confirmation in a TipsDialog and
 * navigates through Navigator.postChangeByPhone only if the user accepts. The fragment binds its
 * own views in onCreateView and releases that binding in onDestroyView.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.dialog.TipsDialog;
import app.nav.Navigator;
import app.toolbar.ActionBarFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixvetor.newsoverseas.R;

public class ChangePasswordFragment extends ActionBarFragment {
  @BindView(R.id.rl_change_1)
  LinearLayout rlChange1;
  @BindView(R.id.rl_change_2)
  LinearLayout rlChange2;
  /**
   * Binding set in onCreateView; it must be non-null by the time onDestroyView calls unbind.
   */
  Unbinder unbinder5;

  public static ChangePasswordFragment newInstance() {
    return new ChangePasswordFragment();
  }
  @Override
  protected int getLayoutId() {
    return R.layout.frg_change_the_password;
  }
  @Override
  protected void initData3() {
    getTitleBar().setTitle(getString(R.string.select_validation_mode));
    setSwipeBackEnabled(true);
  }

  @OnClick({R.id.rl_change_1, R.id.rl_change_2})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.rl_change_1:
        Navigator.postChangePasswd();
        break;
      case R.id.rl_change_2:
        TipsDialog tipsDialog = new TipsDialog(hostContext);
        tipsDialog.setTitleText(getString(R.string.toast_tip_5));
        tipsDialog.setFalseText(getString(R.string.cancel));
        tipsDialog.setTrueText(getString(R.string.certain),0);
        tipsDialog.setListener(new TipsDialog.OnTipsListener() {
          @Override
          public void onResult(int which) {
            // Only which == 1 navigates; any other result does nothing here.
            if(which==1){
              Navigator.postChangeByPhone(true,0);
            }
          }
        });
        tipsDialog.show();
        break;
    }
  }
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binds against the root returned by the base class, so both row ids must be present in the
    // layout from getLayoutId.
    unbinder5 = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The base class runs its teardown first, and then the binding clears the row fields and their
    // click listeners.
    unbinder5.unbind();
  }
}

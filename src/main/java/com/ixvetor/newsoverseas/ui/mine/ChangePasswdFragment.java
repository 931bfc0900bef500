/*
 * Lets the stored user change their password. On submit, three input fields are checked in order,
 * and only when every check passes is the change handed to a ChangePwdPresenter, which reports
 * back through changeSuccess. initData3 loads the user and creates the presenter. It has to run
 * before any submit click, because onClick reads both. On success a short toast is shown and the
 * fragment closes itself.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.toolbar.ActionBarFragment;

import butterknife.BindView;
import butterknife.OnClick;

import app.prefs.UserPrefs;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.iviews.IChangePwdView;
import com.ixvetor.libs.httprequest.presenters.ChangePwdPresenter;
import com.ixvetor.libs.utils.StringUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class ChangePasswdFragment extends ActionBarFragment implements View.OnClickListener, IChangePwdView{

  @BindView(R.id.et_old_passwd) AllClearEditText etOldPasswd;
  @BindView(R.id.et_new_passwd) AllClearEditText etNewPasswd;
  @BindView(R.id.et_confirm_passwd) AllClearEditText etConfirmPasswd;
  @BindView(R.id.btn_submit) Button btnSubmit;

  /**
   * Read from UserPrefs in initData3; its account number is the first argument of the change
   * request.
   */
  private User user;
  private ChangePwdPresenter presenter;

  private void initListeners() {
    // setOnClickListener replaces any listener the button already had, since a view keeps only one
    // click listener.
    btnSubmit.setOnClickListener(this);
  }

  public static ChangePasswdFragment newInstance() {
    return new ChangePasswdFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.frg_change_passwd;
  }

  @Override
  protected void initData3() {
    user = UserPrefs.getUser(getActivity());
    presenter = new ChangePwdPresenter(this);
    getTitleBar().setTitle(getString(R.string.member_change_passwd));
    initListeners();
    setSwipeBackEnabled(true);
  }

  @OnClick(R.id.btn_submit)
  @Override
  public void onClick(View v) {
    // Checks run top to bottom and stop at the first failure, so a tap marks at most one field
    // with an error.
    String oldPwd   = this.etOldPasswd.getText().toString();
    String newPwd   = this.etNewPasswd.getText().toString();
    String confirm  = this.etConfirmPasswd.getText().toString();
    if(StringUtils.isEmpty(oldPwd)){
      etOldPasswd.setError(getString(R.string.value_not_null));
      return;
    }
    // The new password has to pass isValidPassword, not just the non-empty check used for the
    // old-password and confirm fields.
    if(!StringUtils.isValidPassword(newPwd)){
      etNewPasswd.setError(getString(R.string.check_pass_num));
      return;
    }
    if(StringUtils.isEmpty(confirm)) {
      etConfirmPasswd.setError(getString(R.string.value_not_null));
      return;
    }
    // A mismatch is reported on the new-password field rather than the confirm field; for example,
    // new "abc12345" with confirm "abc1234" stops here, with the error on etNewPasswd.
    if(!TextUtils.equals(newPwd, confirm)){
      etNewPasswd.setError(getString(R.string.member_second_passwd_not_equal));
      return;
    }
    // Apart from being non-empty, the old password is not checked here; it is sent with the
    // account number and the new password.
    presenter.changePwd(user.getMemberAccountNum(), oldPwd, newPwd);
  }

  @Override
  public void changeSuccess() {
    // Presenter callback for a finished change: it toasts the result and then closes this
    // fragment.
    Toast.makeText(hostContext, R.string.change_ok, Toast.LENGTH_SHORT).show();
    closeFragment();
  }

}

/*
 * Password-recovery screen with an account field and an email field. The find button is enabled
 * only while both fields hold text. A tap sends the two values to OldFindPwdPresenter, and on
 * success the screen pops itself off the back stack. initData3 sets the title, creates the
 * presenter and attaches the text watchers; the presenter and watchers must exist before the user
 * can type or tap.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.iviews.IOldFindPwdView;
import com.ixvetor.libs.httprequest.presenters.OldFindPwdPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

import app.toolbar.ActionBarFragment;

public class OldFindPwdFragment extends ActionBarFragment implements IOldFindPwdView {

    @BindView(R.id.et_account)
    AllClearEditText mEtAccount;
    @BindView(R.id.et_email)
    AllClearEditText mEtEmail;
    @BindView(R.id.btn_find)
    Button mBtnFind;
    private OldFindPwdPresenter findPwdPresenter;

    public static OldFindPwdFragment newInstance() {
        Bundle bundle = new Bundle();
        OldFindPwdFragment newsReportFragment = new OldFindPwdFragment();
        newsReportFragment.setArguments(bundle);
        return newsReportFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_find_passwd;
    }

    @Override
    protected void initData3() {
        getTitleBar().setTitle(getString(R.string.find_pwd));
        findPwdPresenter = new OldFindPwdPresenter(this);
        addTextWatchers();
    }

    /**
     * Each field gets its own watcher, and any edit to either field recomputes the button state.
     * For example, typing into the email field while the account field is empty leaves the button
     * disabled.
     */
    private void addTextWatchers() {
        mEtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field disables the button at once. A non-empty one enables it only if
                // the other field also has text.
                if (s.length() > 0) {
                    mBtnFind.setEnabled(isInputValid());
                } else {
                    mBtnFind.setEnabled(false);
                }
            }
        });
        mEtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mBtnFind.setEnabled(isInputValid());
                } else {
                    mBtnFind.setEnabled(false);
                }
            }
        });
    }

    /**
     * A field holding only spaces counts as filled here, because the length is checked without
     * trimming.
     */
    private boolean isInputValid() {
        return mEtAccount.getText().length() > 0
                && mEtEmail.getText().length() > 0;
    }

    @OnClick(R.id.btn_find)
    public void onClick() {
        // The values go to the presenter untrimmed, and the reply comes back in findSuccess.
        findPwdPresenter.findPwd(mEtAccount.getText().toString(), mEtEmail.getText().toString());
    }


    @Override
    public void findSuccess() {
        // A successful request closes this screen; nothing else is shown on this path.
        pop();
    }
}

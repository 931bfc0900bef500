/*
 * Shows one text field whose title, length limit, counter and input type depend on a type code
 * passed in the arguments. A live counter turns red once the text passes the limit. The finish
 * menu item checks the trimmed text and passes it to the target fragment's onActivityResult with
 * result code 0. initView must run before initData3, because initData3 reaches the views that
 * initView looks up.
 */
package app.ui.profile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.toolbar.ActionBarFragment;

import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.InputValidator;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.SoftKeyboardResizer;
import com.ixvetor.newsoverseas.ui.mine.EditInfoFragment;
import com.lib.cooby.R;

/**
 * Edits a single profile text field and hands the result back to the target fragment.
 */
public class EditFieldFragment extends ActionBarFragment {

    /**
     * Stays 0 for any type code that initData does not handle. Every non-empty entry then fails
     * the length check.
     */
    private int maxLength;

    private EditText editText;
    private TextView counterView;

    private int type;
    private String initialText;

    /**
     * The content goes under "mContext" and the code under "type". The code is also the target
     * request code, so the result returns with that same code.
     */
    public static EditFieldFragment newInstance(EditInfoFragment fragment, String content, int code) {
        Bundle bundle = new Bundle();
        bundle.putString("mContext", content);
        bundle.putInt("type", code);
        EditFieldFragment frag = new EditFieldFragment();
        frag.setTargetFragment(fragment, code);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Does nothing when there is no target fragment. Otherwise it sends the trimmed text under
     * "strResult".
     */
    private void sendResult(int resultCode) {
        if (null == getTargetFragment()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("strResult", editText.getText().toString().trim());
        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, intent);
    }

    private void initData() {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        toggleKeyboard();
        // Each handled type sets the title, limit and counter text. Types 10 and 12 also restrict
        // input to numbers, and type 13 hides the counter.
        if (type == 0) {
            getTitleBar().setTitle(hostContext.getString(R.string.edit_sign));
            maxLength = 40;
            counterView.setText("0/" + 40);
        } else if (type == 1) {
            getTitleBar().setTitle(hostContext.getString(R.string.edit_introduce_oneself));

            maxLength = 100;
            counterView.setText("0 / 100");
        } else if (type == 9) {
            getTitleBar().setTitle(hostContext.getString(R.string.edit_user_name));
            maxLength = 10;
            counterView.setText("0 / 10");
        } else if (type == 10) {
            getTitleBar().setTitle(hostContext.getString(R.string.edit_age));
            maxLength = 3;
            counterView.setText("0 / 3");
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (type == 11) {
            getTitleBar().setTitle(hostContext.getString(R.string.edit_hometown));
            maxLength = 10;
            counterView.setText("0 / 10");
        } else if (type == 12) {
            getTitleBar().setTitle(hostContext.getString(R.string.edit_annual_income));
            maxLength = 8;
            counterView.setText("0 / 8");
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (type == 13) {
            getTitleBar().setTitle(hostContext.getString(R.string.bind_email));
            maxLength = 20;
            counterView.setText("0 / 20");
            counterView.setVisibility(View.GONE);
        }
        // setText fires the watcher added in initView, so the counter is rewritten at once from
        // the real length. For example, a five-character signature under type 0 shows "5/40".
        editText.setText(initialText);
        if (!TextUtils.isEmpty(initialText)) {
            // Puts the cursor after the existing text.
            editText.setSelection(initialText.length());
        }
    }

    @Override
    protected void initData3() {
        if (com.ixvetor.libs.utils.PermissionUtils.needsKeyboardAssist()) {
            SoftKeyboardResizer.assist(getActivity());
        }
        Bundle bundle = getArguments();
        // Defaults to -1 when missing, which matches no branch in initData.
        type = bundle.getInt("type", -1);
        initialText = bundle.getString("mContext");

        initData();

        getTitleBar().setNavigationIcon(-1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // With more than one back-stack entry it pops. Otherwise it finishes the whole
                // activity.
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    pop();
                } else {
                    getActivity().finish();
                }
            }
        });

        getTitleBar().setToolbarMenu(R.menu.menu_finish, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String text = editText.getText().toString().trim();
                // The text is trimmed first, so input made only of spaces counts as empty.
                if (TextUtils.isEmpty(text)) {
                    SnackbarUtils.showLongSnackbar(getActivity(), hostContext.getString(R.string.edit_context));
                } else if (type != 13 && !TextUtils.isEmpty(text) && text.length() > maxLength) {
                    SnackbarUtils.showLongSnackbar(getActivity(), "超出字数上限");
                } else if (type == 13 && !InputValidator.validateEmail(hostContext, text, false)) {

                } else {
                    // Only text that passes every check reaches the target. The keyboard is then
                    // hidden and this fragment popped.
                    sendResult(0);
                    hideKeyboard();
                    pop();
                }

                // Returns false whether or not the text was sent.
                return false;
            }
        });

        setSwipeBackEnabled(true);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        counterView = view.findViewById(com.ixvetor.newsoverseas.R.id.tv_number);
        editText = view.findViewById(com.ixvetor.newsoverseas.R.id.et_sign);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                counterView.setText(length + "/" + maxLength);
                // For example, 41 characters under type 0 shows "41/40" in red, and the menu check
                // will then refuse to submit.
                if (length > maxLength) {
                    counterView.setTextColor(Color.RED);
                } else {
                    counterView.setTextColor(AppUtils.getColorCompat(hostContext, com.lib.coobystyle.R.color.service_black));
                }

            }

        });
    }


    @Override
    protected int getLayoutId() {
        return com.ixvetor.newsoverseas.R.layout.frg_personalized_sign;
    }
}

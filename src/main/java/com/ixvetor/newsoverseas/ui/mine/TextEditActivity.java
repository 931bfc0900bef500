/*
 * Lets the user edit one piece of text and returns it to the caller. start launches it for a
 * result with the initial value in the "text" extra. initRecyclerView fills the field and posts a
 * delayed message that opens the keyboard. The toolbar navigation tap sends the edited text back.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.mine.edit.EditorActionBarActivity;

/**
 * Describe 编辑Text
 */
public class TextEditActivity extends EditorActionBarActivity {

    private EditText editText;

    private String text;

    private final int messageWhat = 1;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == messageWhat) {
                showKeyboard(editText);
            }
        }
    };

    private void initActionBar() {
        getToolBarHelper().setTitle("编辑文字");
        setToolbarTitle("保存");
        setSubmitTitle();
    }

    private void initEditText() {
        editText = findViewById(R.id.text_edit);
        // Null or empty text leaves the field blank; otherwise the cursor goes after the last
        // character, e.g. "abc" gives selection 3.
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
            editText.setSelection(text.length());
        }
    }

    @Override
    protected void initData2() {

    }

    public static void start(Activity activity, int requestCode, final String text) {
        Intent intent = new Intent(activity, TextEditActivity.class);
        intent.putExtra("text", text);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initRecyclerView() {
        // Read before initEditText copies it into the field.
        text = getIntent().getStringExtra("text");
        super.initRecyclerView();
        initActionBar();
        initEditText();
        // open the keyboard after a short delay
        handler.sendEmptyMessageDelayed(messageWhat, 500L);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_edit;
    }

    @Override
    public void onNavigationClick() {
        hideKeyboard();
        // Reuses the launching intent, so the result keeps its extras with "text" overwritten.
        Intent intent = getIntent();
        intent.putExtra("text", editText.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}

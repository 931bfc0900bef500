/*
 * Single-field text editor: it prefills the box from the "content" extra, opens the soft keyboard,
 * and on the toolbar's save action returns the trimmed text under "strResult" with result code 1.
 */
package com.ixvetor.newsoverseas.ui.weiwen;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

public class EditActivity extends ToolBarActivity  {

    @BindView(R.id.et_sign)
    EditText etSign;
    private String content;


    /**
     * Focuses the view before asking InputMethodManager to show the keyboard; it does nothing if
     * the service is unavailable.
     */
    public static void showKeyboard(View view) {

        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);

        if (imm != null) {

            view.requestFocus();

            imm.showSoftInput(view, 0);

        }

    }


    @Override
    protected void initData2() {
        content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(content)){
            etSign.setText(content);
            // Places the cursor after the prefilled text so typing continues at the end.
            etSign.setSelection(content.length());
        }
        getToolBarHelper().setTitle("编辑文本");
        getToolBarHelper().setRightText(currentActivity.getString(R.string.save), new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Leading and trailing whitespace is removed, so text of only spaces comes back as
                // an empty string.
                String newcontent = etSign.getText().toString().trim();

                Intent intent = new Intent();
                intent.putExtra("strResult",newcontent);
                // The result code is 1 rather than RESULT_OK (-1), so callers must test for 1.
                setResult(1, intent);
                finish();
            }
        });
        showKeyboard(etSign);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_edit;
    }
}

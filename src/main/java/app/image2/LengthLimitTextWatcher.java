package app.image2;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Keeps an input at most maxLength characters: text typed or pasted past it is cut off and the
 * user is told the limit.
 */
public class LengthLimitTextWatcher implements TextWatcher {

    private final Context context;
    private final int maxLength;
    private final EditText editText;

    public LengthLimitTextWatcher(Context context, int maxLength, EditText editText) {
        this.context = context;
        this.maxLength = maxLength;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            s.delete(maxLength, s.length());
            editText.setSelection(Math.min(maxLength, editText.getText().length()));
            Toast.makeText(context, "最多输入" + maxLength + "个字", Toast.LENGTH_SHORT).show();
        }
    }
}

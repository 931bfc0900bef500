/*
 * Shows a choice dialog with three numbered options and a cancel entry, and reports each tap to a
 * CancelEditListener as an index. The constructor stores the mode, inflates the layout, looks up
 * the views and only then wires the click handlers, since those handlers attach to the views that
 * findViews fills in. In discard mode the prompt and the third option get fixed discard wording;
 * otherwise the layout's own text stays.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;

public class CancelEditDialog extends Dialog {

    private TextView optionZeroText;
    private LinearLayout optionZeroLayout;
    private LinearLayout optionOneLayout;
    private TextView optionOneText;
    private TextView optionTwoText;
    private TextView cancelText;
    /**
     * Set in the constructor before findViews runs, because findViews reads it to decide the
     * texts.
     */
    private boolean discardMode;
    private CancelEditListener listener;

    public CancelEditDialog(Context context, boolean discardMode) {
        super(context, R.style.dialogs);
        this.discardMode = discardMode;
        setContentView(com.ixvetor.newsoverseas.R.layout.dlg_bizorg_cancle_edit);
        configureWindow();
        findViews();
        setListeners();
    }

    private void setListeners() {
        optionZeroLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come before setOptionListener is called are dropped, since the
                // listener starts out null.
                if (listener != null) {
                    listener.onOptionSelected(0);
                }
            }
        });
        optionOneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
            }
        });
        optionTwoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOptionSelected(2);
                }
            }
        });
        // Cancel reports through its own callback and always passes 0, apart from the option
        // indices 0 to 2.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelSelected(0);
                }
            }
        });
    }

    private void findViews() {
        optionZeroLayout = findViewById(com.ixvetor.newsoverseas.R.id.lin_zero);
        optionZeroText = findViewById(com.ixvetor.newsoverseas.R.id.tv_zero);
        optionOneText = findViewById(com.ixvetor.newsoverseas.R.id.tv_one);
        optionOneLayout = findViewById(com.ixvetor.newsoverseas.R.id.lin_one);
        optionTwoText = findViewById(com.ixvetor.newsoverseas.R.id.tv_two);
        cancelText = findViewById(com.ixvetor.newsoverseas.R.id.tv_cancel);
        // Discard mode changes only the prompt and the third option's label; option one's text is
        // looked up but left as the layout sets it.
        if (discardMode) {
            optionZeroText.setText("是否放弃修改个人资料？");
            optionTwoText.setText("放弃修改");
        }
    }

    private void configureWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
    }

    /**
     * Each click reads this field when it happens, so the newest listener set receives later taps.
     */
    public void setOptionListener(CancelEditListener listener) {
        this.listener = listener;
    }


    public interface CancelEditListener {
        void onOptionSelected(int option);

        void onCancelSelected(int option);
    }
}

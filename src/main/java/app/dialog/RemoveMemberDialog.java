/*
 * Shows a bottom confirmation sheet for removing a member, forwarding the delete and cancel
 * actions to RemoveMemberListener as 1 and 0. Both constructors run the same setup sequence. The
 * one that takes a message stores it before initViews so the prompt text can be replaced.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;

public class RemoveMemberDialog extends Dialog {
    private RemoveMemberListener    listener;
    private TextView                confirmText, deleteText, cancelText;
    private String                  message;

    public RemoveMemberDialog(Context context) {
        super(context, com.flyco.tablayout.R.style.dialogs);
        setContentView(R.layout.dlg_remove_member);
        setWindowLayout();
        initViews();
        bindListeners();
    }

    /**
     * Neither handler dismisses the dialog, and with no listener set the taps do nothing.
     */
    private void bindListeners() {
        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onDelete(1);
                }
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onCancel(0);
                }
            }
        });
    }

    private void initViews() {
        deleteText  = findViewById(com.lib.ixvetor.R.id.tv_delete);
        cancelText  = findViewById(R.id.tv_cancel);
        confirmText = findViewById(R.id.tv_zero);

        // A null or empty message keeps the text from the layout. That is always the case with the
        // one-argument constructor, where message is still null at this point.
        if (!TextUtils.isEmpty(message))
            confirmText.setText(message);
    }

    private void setWindowLayout() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width    = WindowManager.LayoutParams.MATCH_PARENT;
        params.height   = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity  = Gravity.BOTTOM;
    }

    public void setListener(RemoveMemberListener listener) {
        this.listener = listener;
    }

    public RemoveMemberDialog(Context context, String message) {
        super(context, com.flyco.tablayout.R.style.dialogs);
        // Assigned before initViews, which reads it only once, during construction.
        this.message = message;
        setContentView(R.layout.dlg_remove_member);
        setWindowLayout();
        initViews();
        bindListeners();
    }

    public interface RemoveMemberListener {
        void onDelete(int id);
        void onCancel(int id);
    }
}

/*
 * A centered, full-width dialog that offers three choices, each one a row in the layout. Tapping a
 * row sends a fixed code to the listener: 0 for rl_personal, 1 for rl_enterprise and 2 for
 * rl_mechanism. The dialog then dismisses itself whether or not a listener was set. The
 * constructor sets the layout, window, views and click handlers in that order, because the
 * handlers need the views to be found first.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ixvetor.newsoverseas.R;

public class SelectTypeDialog extends Dialog {

    /**
     * Receives the chosen row's code, which is 0, 1 or 2.
     */
    public interface TypeSelectListener {
        void onTypeSelected(int type);
    }

    private RelativeLayout layoutPersonal;
    private RelativeLayout layoutEnterprise;
    private RelativeLayout layoutMechanism;
    /**
     * May be null. It is read at click time, so setting it at any point before a tap works.
     */
    private TypeSelectListener listener;

    public SelectTypeDialog(Context context) {
        super(context, R.style.dialogs);
        setContentView(com.ixvetor.newsoverseas.R.layout.dialog_select_tt_type);
        setupWindow();
        findViews();
        bindClickListeners();
    }

    private void setupWindow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Full screen width with wrapped height, centered, set on the window's attribute object.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
    }

    private void findViews() {
        layoutPersonal = findViewById(com.ixvetor.newsoverseas.R.id.rl_personal);
        layoutEnterprise = findViewById(com.ixvetor.newsoverseas.R.id.rl_enterprise);
        layoutMechanism = findViewById(com.ixvetor.newsoverseas.R.id.rl_mechanism);
    }

    private void bindClickListeners() {
        layoutPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTypeSelected(0);
                }
                // Dismisses even when no listener is set, and in that case the choice goes
                // nowhere.
                dismiss();
            }
        });

        layoutEnterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTypeSelected(1);
                }
                dismiss();
            }
        });

        layoutMechanism.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTypeSelected(2);
                }
                dismiss();
            }
        });
    }

    public void setListener(TypeSelectListener listener) {
        this.listener = listener;
    }
}

/*
 * Shows a smaller bottom menu with a zero row, one more option and a cancel button, forwarding
 * fixed positions to SimpleMenuListener. Setup runs in this order: layout, window, view lookup,
 * then click binding. The labels come from the layout, except the second option, which setTwoText
 * can replace after construction.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;

public class SimpleMenuDialog extends Dialog {
    private SimpleMenuListener      listener;

    private TextView                zeroText, twoText, cancelText;
    private LinearLayout            zeroLayout;

    public SimpleMenuDialog(Context context) {
        super(context, com.flyco.tablayout.R.style.dialogs);

        setContentView(R.layout.dlg_new_menu_2);

        setWindowLayout();
        initViews();
        bindListeners();
    }

    private void bindListeners() {
        zeroLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onItemClick(0);
                }
            }
        });

        // Reports 2 rather than 1. This menu has no position 1, so listeners see only 0 and 2 from
        // option taps.
        twoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onItemClick(2);
                }
            }
        });

        // Cancel forwards 0 to onCancelClick and leaves dismissing the dialog to the listener.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onCancelClick(0);
                }
            }
        });
    }

    private void initViews() {
        zeroLayout  = findViewById(R.id.lin_zero);
        zeroText    = findViewById(R.id.tv_zero);
        twoText     = findViewById(R.id.tv_two);
        cancelText  = findViewById(R.id.tv_cancel);
    }

    private void setWindowLayout() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width    = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height   = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity  = Gravity.BOTTOM;
    }

    public void setListener(SimpleMenuListener listener) {
        this.listener = listener;
    }

    /**
     * Can be called any time after construction, since twoText is looked up in the constructor.
     */
    public void setTwoText(String text) {
        twoText.setText(text);
    }

    public interface SimpleMenuListener {
        void onItemClick(int itemId);
        void onCancelClick(int itemId);
    }
}

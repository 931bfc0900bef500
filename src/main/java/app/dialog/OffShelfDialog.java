/*
 * Shows a bottom sheet with three option rows and a cancel button, each forwarding a fixed
 * position to OffShelfListener. The constructor inflates the layout, sizes the window, finds the
 * views and binds the clicks, in that order, because binding needs the views. The labels come from
 * the layout. None of the handlers dismiss the dialog, so the listener decides when to close it.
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

public class OffShelfDialog extends Dialog {
    private OffShelfListener    listener;
    private LinearLayout        zeroLayout, oneLayout;
    private TextView            zeroText, oneText, twoText, cancelText;

    public OffShelfDialog(Context context) {
        super(context, com.flyco.tablayout.R.style.dialogs);
        setContentView(R.layout.dlg_off_the_shelf);
        setWindowLayout();
        initViews();
        bindListeners();
    }

    private void bindListeners() {
        // The rows report 0, 1 and 2 in layout order, and clicks are ignored while no listener is
        // set.
        zeroLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onItemClick(0);
                }
            }
        });

        oneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onItemClick(1);
                }
            }
        });

        twoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onItemClick(2);
                }
            }
        });

        // Cancel calls onCancelClick with 0 and does not dismiss the dialog by itself.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onCancelClick(0);
                }
            }
        });
    }

    /**
     * Must run after setContentView, or findViewById returns null and bindListeners fails.
     */
    private void initViews() {
        zeroLayout  = findViewById(R.id.lin_zero);
        zeroText    = findViewById(R.id.tv_zero);
        oneText     = findViewById(R.id.tv_one);
        oneLayout   = findViewById(R.id.lin_one);
        twoText     = findViewById(R.id.tv_two);
        cancelText  = findViewById(R.id.tv_cancel);
    }

    private void setWindowLayout() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Edits the window attributes in place: full width, height set by the content, bottom
        // gravity.
        params.width    = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height   = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity  = Gravity.BOTTOM;
    }

    public void setListener(OffShelfListener listener) {
        this.listener = listener;
    }

    public interface OffShelfListener {
        void onItemClick(int itemId);
        void onCancelClick(int itemId);
    }
}

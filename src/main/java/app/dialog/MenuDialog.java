/*
 * Shows a bottom menu whose labels come from arrays supplied by the caller and whose rows report
 * fixed positions to MenuListener. The constructor inflates the layout before storing the arrays,
 * but initViews runs afterwards, so the labels can read them. By default titles[0] and titles[1]
 * fill rows one and two. showZeroOption reveals row zero and shifts the labels so that three
 * titles fill rows zero to two.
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

public class MenuDialog extends Dialog {
    private MenuListener    listener;
    private TextView        oneText;
    private TextView        zeroText, tipsText, twoText, cancelText;
    private LinearLayout    oneLayout, zeroLayout;

    private String[]        titles, cancelTitles;

    public MenuDialog(Context context, String[] titles, String[] cancelTitles) {
        super(context, com.flyco.tablayout.R.style.dialogs);

        setContentView(R.layout.dlg_new_menu);

        this.titles = titles;
        this.cancelTitles = cancelTitles;

        setWindowLayout();
        initViews();
        bindListeners();
    }

    private void bindListeners() {
        // Click handlers report the row position, not a title index: with titles A and B, tapping
        // the row that shows A reports 1. None of the handlers dismiss the dialog, so closing it
        // is up to the listener.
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
        oneLayout   = findViewById(R.id.lin_one);
        zeroLayout  = findViewById(R.id.lin_zero);
        zeroText    = findViewById(R.id.tv_zero);
        oneText     = findViewById(R.id.tv_one);
        tipsText    = findViewById(R.id.tv_tips);
        twoText     = findViewById(R.id.tv_two);
        cancelText  = findViewById(R.id.tv_cancel);

        // titles must hold at least two entries and cancelTitles at least one, or these reads
        // throw ArrayIndexOutOfBoundsException.
        oneText.setText(titles[0]);
        twoText.setText(titles[1]);
        cancelText.setText(cancelTitles[0]);
    }

    private void setWindowLayout() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Edits the window attributes in place for a full-width sheet that is anchored to the
        // bottom and sized to its content.
        params.width    = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height   = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity  = Gravity.BOTTOM;
    }

    public void hideTips() {
        // GONE removes the tip from the layout entirely, so the rows below it move up.
        tipsText.setVisibility(View.GONE);
    }

    public void setListener(MenuListener listener) {
        this.listener = listener;
    }

    public void setTips(String tips) {
        tipsText.setText(tips);
    }

    /**
     * Needs at least three titles. Rows one and two are relabelled with titles[1] and titles[2],
     * overwriting the labels initViews set.
     */
    public void showZeroOption() {
        zeroLayout.setVisibility(View.VISIBLE);
        zeroText.setText(titles[0]);
        oneText.setText(titles[1]);
        twoText.setText(titles[2]);
        cancelText.setText(cancelTitles[0]);
    }

    public interface MenuListener {
        void onItemClick(int itemId);

        void onCancelClick(int itemId);
    }
}

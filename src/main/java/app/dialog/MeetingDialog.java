/*
 * Shows a choice dialog whose rows are shown or hidden according to three string flags and a
 * layout style. Taps are reported to a MeetingListener as option indices 0 to 2, or as a separate
 * cancel call. The constructor stores every flag before findViews, since findViews decides
 * visibility from them, and wires the clicks last.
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

public class MeetingDialog extends Dialog {
    private final Context context;
    private TextView textZero;
    private LinearLayout layoutZero;
    private LinearLayout layoutOne;
    private TextView textOne;
    private TextView textTwo;
    private TextView textCancel;
    private MeetingListener listener;
    /**
     * Style 2 removes row zero and moves the rounded top background onto the row that then comes
     * first.
     */
    private int layoutStyle;
    private final String modeFlag;
    private final String stateFlag;
    private String typeCode;

    public MeetingDialog(Context context, String modeFlag, String stateFlag, String typeCode, int layoutStyle) {
        super(context, R.style.dialogs);
        this.context = context;
        setContentView(com.ixvetor.newsoverseas.R.layout.dlg_bizorg_meetting);
        this.typeCode = typeCode;
        this.modeFlag = modeFlag;
        this.stateFlag = stateFlag;
        this.layoutStyle = layoutStyle;
        configureWindow();
        findViews();
        setListeners();
    }

    private void setListeners() {
        layoutZero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOptionSelected(0);
                }
            }
        });
        layoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
            }
        });
        textTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOptionSelected(2);
                }
            }
        });
        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Cancel reports 0 through its own callback, apart from the option indices.
                    listener.onCancelSelected(0);
                }
            }
        });
    }

    private void findViews() {
        layoutZero = findViewById(com.ixvetor.newsoverseas.R.id.lin_zero);
        textZero = findViewById(com.ixvetor.newsoverseas.R.id.tv_zero);
        textOne = findViewById(com.ixvetor.newsoverseas.R.id.tv_one);
        layoutOne = findViewById(com.ixvetor.newsoverseas.R.id.lin_one);
        textTwo = findViewById(com.ixvetor.newsoverseas.R.id.tv_two);
        textCancel = findViewById(com.ixvetor.newsoverseas.R.id.tv_cancel);

        // With style 2 row one becomes the top row, so it takes the rounded top background.
        if (layoutStyle == 2) {
            layoutZero.setVisibility(View.GONE);
            layoutOne.setBackground(context.getResources().getDrawable(com.lib.cooby.R.drawable.bg_comment_top_round_20));
        }
        // equals is called on stateFlag, so it must not be null; modeFlag and typeCode may be
        // null. When both flags are "0", only row zero and cancel remain, and with style 2 row
        // zero is gone as well, which leaves just cancel.
        if (stateFlag.equals("0") && "0".equals(modeFlag)) {
            layoutOne.setVisibility(View.GONE);
            textTwo.setVisibility(View.GONE);
        } else {
            // In every other case typeCode chooses the rows: "0" shows rows one and two, "1" hides
            // both, and any other value, null included, shows only row two. Example: style 2,
            // stateFlag "1", typeCode "2" leaves row two visible with a rounded top.
            if ("0".equals(typeCode)) {
                layoutOne.setVisibility(View.VISIBLE);
                textTwo.setVisibility(View.VISIBLE);
            } else {
                if ("1".equals(typeCode)) {
                    layoutOne.setVisibility(View.GONE);
                    textTwo.setVisibility(View.GONE);
                } else {
                    // Row two gets the rounded top only here, because with style 2 it is the first
                    // visible row in this branch.
                    if (layoutStyle == 2)
                        textTwo.setBackground(context.getResources().getDrawable(com.lib.cooby.R.drawable.bg_comment_top_round_20));
                    layoutOne.setVisibility(View.GONE);
                    textTwo.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void configureWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
    }

    /**
     * Taps that come before this call are ignored; later taps go to the newest listener.
     */
    public void setOptionListener(MeetingListener listener) {
        this.listener = listener;
    }


    public interface MeetingListener {
        void onOptionSelected(int option);

        void onCancelSelected(int option);
    }
}

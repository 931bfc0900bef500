/*
 * Small popup with a delete and a shield option whose clicks go to optional listeners set by the
 * caller. The constructor inflates the layout, sizes the window to 78dp wide and content height,
 * and makes it focusable and touchable outside; showAt switches between showing at a position and
 * dismissing. Choosing an option does not dismiss the popup itself.
 */
package com.ixvetor.newsoverseas.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;

import com.ixvetor.libs.utils.DensityUtils;

@SuppressWarnings("deprecation")
public class ChatDeleteShieldPopup extends PopupWindow implements View.OnClickListener {

    private final View contentView;
    private final TextView deleteView;
    private final TextView shieldView;
    private OnDeleteListener deleteListener;
    private OnShieldListener shieldListener;

    public ChatDeleteShieldPopup(Activity activity) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The dp value is turned into pixels for setWidth, so the width scales with screen
        // density.
        int width = DensityUtils.dpToPx(activity, 78.0F);
        contentView = inflater.inflate(R.layout.pop_chat_del_shield, null);
        deleteView = contentView.findViewById(R.id.tv_del);
        shieldView = contentView.findViewById(R.id.tv_shield);

        setContentView(contentView);
        setWidth(width);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        // The dim-behind flag goes on the host activity's window, not on the popup's.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        update();

        // A ColorDrawable with color 0 is fully transparent, so the content's own background
        // shows.
        setBackgroundDrawable(new ColorDrawable(0));

        deleteView.setOnClickListener(this);
        shieldView.setOnClickListener(this);
    }

    public void setTextWhite() {
        deleteView.setTextColor(Color.parseColor("#ffffff"));
        shieldView.setTextColor(Color.parseColor("#ffffff"));
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setOnShieldListener(OnShieldListener listener) {
        this.shieldListener = listener;
    }

    public void showAt(View anchor, int xOff, int yOff) {
        // A second call while showing dismisses instead, so the same call toggles the popup.
        if (!isShowing()) {
            showAtLocation(anchor, Gravity.NO_GRAVITY, xOff, yOff);
        } else {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; a listener left unset makes the tap do nothing.
        int id = v.getId();
        if (id == R.id.tv_del) {
            if (deleteListener != null) {
                deleteListener.onDelete();
            }
        } else if (id == R.id.tv_shield) {
            if (shieldListener != null) {
                shieldListener.onShield();
            }
        }

    }

    public interface OnDeleteListener {
        /**
         * Callback when the delete option is selected.
         */
        void onDelete();
    }

    public interface OnShieldListener {
        /**
         * Callback when the shield option is selected.
         */
        void onShield();
    }
}

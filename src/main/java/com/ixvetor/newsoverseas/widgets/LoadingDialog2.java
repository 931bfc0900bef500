/*
 * Centered dialog with a single text line, inflated from the loading layout; the window behind is
 * not dimmed and the dialog itself is fully opaque.
 */
package com.ixvetor.newsoverseas.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;

public class LoadingDialog2 extends Dialog {

    private LayoutInflater inflater;
    private Context context;
    private WindowManager.LayoutParams windowParams;
    private TextView messageView;

    public LoadingDialog2(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.loadingdialog, null);
        messageView = view.findViewById(R.id.loading_text);
        setContentView(view);


        // The attributes are edited on this object and take effect only at setAttributes below.
        windowParams = getWindow().getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.dimAmount = 0f;
        windowParams.alpha = 1.0f;

        getWindow().setAttributes(windowParams);
    }

    /** The dialog shown while a permission is asked for: its title above the reason. */
    public LoadingDialog2(Context context, String title, String message) {
        this(context);
        // TextUtils.isEmpty is true for null and "", so with no title only the message shows;
        // title "A" and message "B" give "A\nB".
        setMessage(android.text.TextUtils.isEmpty(title) ? message : title + "\n" + message);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

}

/*
 * Shows a bottom sheet with a report action, a bullet toggle and a cancel button. The constructor
 * stores the initial toggle state, inflates the layout, sizes the window, sets the toggle's label
 * and top icon from that state, then wires the clicks. initViews and the toggle handler share the
 * bulletOn flag. The handler flips it and passes the new value to LiveMoreListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.image.ImageLoader;
import com.ixvetor.newsoverseas.R;

public class LiveMoreDialog extends Dialog {
    private LiveMoreListener    listener;
    private TextView            reportText, bulletText, cancelText;

    private Context             context;

    private ImageLoader         imageLoader = new ImageLoader(context);
    private boolean             bulletOn;

    /**
     * context is assigned after super, and initViews reads it to load drawables, so this
     * assignment must stay before initViews.
     */
    public LiveMoreDialog(Context context, boolean bulletOn) {
        super(context, com.flyco.tablayout.R.style.dialogs);
        this.bulletOn = bulletOn;
        this.context = context;

        setContentView(R.layout.dlg_live_more);
        setWindowLayout();
        initViews();
        bindListeners();
    }

    private void bindListeners() {
        reportText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onReport();
                }
            }
        });

        bulletText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    Drawable drawable;
                    // The label and icon follow the state before the flip. When bulletOn was true,
                    // the close icon and label are shown, then the flag becomes false and the
                    // listener receives false. With no listener set, a tap changes neither the
                    // view nor the flag.
                    if (bulletOn) {
                        drawable = context.getResources().getDrawable(R.drawable.ic_close_bullet);
                        // setCompoundDrawables draws with whatever bounds the drawable already
                        // has, so the bounds are set to its minimum width and height first.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        bulletText.setText("关闭弹幕");
                    } else {
                        drawable = context.getResources().getDrawable(R.drawable.ic_open_bullet);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        bulletText.setText("开启弹幕");
                    }
                    bulletText.setCompoundDrawables(null, drawable, null, null);

                    bulletOn = !bulletOn;
                    listener.onToggleBullet(bulletOn);
                }
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses the dialog and does not notify the listener.
                dismiss();
            }
        });
    }

    private void initViews() {
        reportText = findViewById(R.id.tv_report);
        bulletText = findViewById(R.id.tv_close_bullet);
        cancelText = findViewById(R.id.btn_cancel);

        Drawable drawable;
        // This pairing is the opposite of the click handler: true shows the open icon here. That
        // way the label matches the current state both at start and after every toggle.
        if (bulletOn) {
            drawable = context.getResources().getDrawable(R.drawable.ic_open_bullet);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            bulletText.setText("开启弹幕");
        } else {
            drawable = context.getResources().getDrawable(R.drawable.ic_close_bullet);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            bulletText.setText("关闭弹幕");
        }
        bulletText.setCompoundDrawables(null, drawable, null, null);
    }

    private void setWindowLayout() {
        // Edits the window's attribute object in place so the sheet is full width, as tall as its
        // content and anchored to the bottom.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width    = WindowManager.LayoutParams.MATCH_PARENT;
        params.height   = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity  = Gravity.BOTTOM;
    }

    public void setListener(LiveMoreListener listener) {
        this.listener = listener;
    }

    public interface LiveMoreListener {
        void onReport();
        void onToggleBullet(boolean bulletOn);
    }
}

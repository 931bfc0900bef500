/*
 * Full-screen dialog listing text buttons, built through ListDialogBuilder and sharing its data
 * through two static fields. The builder constructor replaces hostContext and the item list,
 * addItems appends entries, and createAndShow constructs and shows the dialog, whose onCreate
 * calls buildItems to read those statics; dismiss then clears them. Because the state is static,
 * one list can be prepared at a time: starting a second builder before the first dialog's onCreate
 * replaces the first list.
 */
package com.ixvetor.newsoverseas.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;

import callback.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * List dialog displayed from the bottom of the screen.
 * <p>
 * Sample usage:
 * <pre>
 * new ListDialog.ListDialogBuilder(context)
 *         .addItems(items, listener)
 *         .createAndShow();
 * </pre>
 */

public class ListDialog extends Dialog implements View.OnClickListener {
    /**
     * Set by ListDialogBuilder and cleared by dismiss or by a failed createAndShow; buildItems
     * inflates rows with it.
     */
    public static Context hostContext;
    private static List<ListDialogItem> items;

    public ListDialog(Context context) {
        super(context, R.style.common_dialog);
    }

    private void buildItems() {
        LinearLayout menuContent = findViewById(R.id.menu_content);
        // A null or empty list still shows the dialog, with just the cancel and background
        // handlers.
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                // Copied into a local so each click handler reports its own index in the combined
                // list.
                int position = i;
                View menuItemView = View.inflate(hostContext, R.layout.common_bottom_list_dialog_item, null);
                TextView buttonView = menuItemView.findViewById(R.id.menu_button);
                buttonView.setText(items.get(position).getText());
                buttonView.setPadding(20, 0, 20, 0);
                buttonView.setGravity(Gravity.CENTER);
                // A textSize of 0 keeps the size from the item layout; a nonzero value is applied
                // in sp.
                if (items.get(position).textSize != 0) {
                    buttonView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) items.get(position).textSize);
                }


                final ItemClickListener callback = items.get(position).getCallback();
                buttonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onItemClick(position);
                        }

                        // The dialog closes after the callback whether or not a callback was set,
                        // and the dismiss also clears the static list and context.
                        ListDialog.this.dismiss();
                    }
                });
                menuContent.addView(menuItemView);
            }
        }

        this.findViewById(R.id.menu_base_content).setOnClickListener(this);
        this.findViewById(R.id.menu_cancel).setOnClickListener(this);
    }

    public void dismiss() {
        super.dismiss();
        items = null;
        hostContext = null;
    }

    public void onClick(View v) {
        int id = v.getId();
        // Both the cancel button and the surrounding content close the dialog.
        if (id == R.id.menu_cancel) {
            this.dismiss();
        } else if (id == R.id.menu_base_content) {
            this.dismiss();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = -1;
        lp.height = -1;
        window.setWindowAnimations(R.style.listDialogWindowAnim);
        window.setAttributes(lp);
        this.setContentView(R.layout.common_bottom_list_dialog);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        this.buildItems();
    }

    public static class ListDialogBuilder {
        public ListDialogBuilder(Context context) {
            ListDialog.hostContext = context;
            ListDialog.items = new ArrayList();
        }

        public ListDialog.ListDialogBuilder addItems(String[] texts, ItemClickListener callback) {
            // Each text becomes an item sharing the given callback; indexes run on across calls,
            // so after addItems({"A","B"}, a) and addItems({"C"}, b), tapping C calls
            // b.onItemClick(2).
            for (int i = 0; i < texts.length; ++i) {
                ListDialog.ListDialogItem item = new ListDialog.ListDialogItem(texts[i], callback);
                ListDialog.items.add(item);
            }

            return this;
        }

        public ListDialog createAndShow() {
            // Shows only when a context is set and, if it is an Activity, that activity is not
            // finishing; otherwise it clears the static state and returns null, so callers have to
            // handle a null result.
            if (ListDialog.hostContext != null && (!(ListDialog.hostContext instanceof Activity) || !((Activity) ListDialog.hostContext).isFinishing())) {
                ListDialog dropdown = new ListDialog(ListDialog.hostContext);
                dropdown.show();
                return dropdown;
            } else {
                ListDialog.items = null;
                ListDialog.hostContext = null;
                return null;
            }
        }
    }

    public static class ListDialogItem {
        private String text;
        private ItemClickListener callback;
        private int textColor;
        private int textSize;

        public ListDialogItem(String text, ItemClickListener callback) {
            this.textColor = Color.parseColor("#4a4a4a");
            this.textSize = 0;
            this.text = text;
            this.callback = callback;
        }

        public ItemClickListener getCallback() {
            return this.callback;
        }

        public String getText() {
            return this.text;
        }
    }
}

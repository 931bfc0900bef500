package menu;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * A menu that rises from the bottom of the screen: each setContentView adds one row (an item view
 * the caller inflated against the container) below the rows before it. Touching outside closes it.
 */
public class BottomMenuDialog extends Dialog {

    private final LinearLayout container;

    public BottomMenuDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        super.setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /** Adds view as the next menu row. */
    @Override
    public void setContentView(View view) {
        container.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /** The rows' parent, to inflate rows against. */
    public LinearLayout getContentContainer() {
        return container;
    }

    public LinearLayout getContainer() {
        return container;
    }

    public LinearLayout getMenuContainer() {
        return container;
    }

    public LinearLayout getContentParent() {
        return container;
    }

    public LinearLayout getContentLayout() {
        return container;
    }
}

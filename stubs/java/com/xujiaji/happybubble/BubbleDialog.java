// Stand-in for HappyBubble's BubbleDialog (com.xujiaji.happybubble, served by no registry): a dialog
// that shows its content in a bubble next to the view that was tapped, above or below it where there
// is more room, moved by the offsets given.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BubbleDialog extends Dialog {
    private View content;
    private View clickedView;
    private BubbleLayout bubbleLayout;
    private Auto auto = Auto.UP_AND_DOWN;
    private int width;
    private int height;
    private int offsetY;
    private int relativeOffset;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BubbleDialog addContentView(View view) {
        content = view;
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        return this;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout layout) {
        bubbleLayout = layout;
        return this;
    }

    public BubbleDialog autoPosition(Auto auto) {
        this.auto = auto;
        return this;
    }

    /** Width and height in px (or MATCH_PARENT); 0 leaves the size to the content. */
    public BubbleDialog setLayout(int width, int height, int margin) {
        // The margin argument is ignored here; the library uses it as the bubble's distance from
        // the screen edges.
        this.width = width;
        this.height = height;
        return this;
    }

    public BubbleDialog setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    /** Negative: towards the tapped view's centre; positive: away from it. */
    public BubbleDialog setRelativeOffset(int offset) {
        relativeOffset = offset;
        return this;
    }

    /** throughEvent: touches outside reach the screen behind; cancelable: a tap outside closes. */
    public BubbleDialog setThroughEvent(boolean throughEvent, boolean cancelable) {
        setCanceledOnTouchOutside(!throughEvent && cancelable);
        if (throughEvent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        return this;
    }

    public BubbleDialog setTransParentBackground() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return this;
    }

    @Override
    public void show() {
        if (bubbleLayout == null) {
            bubbleLayout = new BubbleLayout(getContext());
        }
        if (content != null && content.getParent() == null) {
            bubbleLayout.addView(content);
        }
        if (bubbleLayout.getParent() == null) {
            setContentView(bubbleLayout);
        }
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width != 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = height != 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (clickedView != null) {
            placeBy(params);
        }
        window.setAttributes(params);
        super.show();
    }

    private void placeBy(WindowManager.LayoutParams params) {
        int[] location = new int[2];
        clickedView.getLocationOnScreen(location);
        Rect screen = new Rect();
        clickedView.getWindowVisibleDisplayFrame(screen);
        int above = location[1] - screen.top;
        int below = screen.bottom - (location[1] + clickedView.getHeight());
        params.x = location[0];
        if (auto == Auto.UP_AND_DOWN && above > below) {
            params.gravity = Gravity.BOTTOM | Gravity.START;
            params.y = screen.bottom - location[1] + relativeOffset + offsetY;
        } else {
            params.gravity = Gravity.TOP | Gravity.START;
            params.y = location[1] + clickedView.getHeight() + relativeOffset + offsetY - screen.top;
        }
    }
}

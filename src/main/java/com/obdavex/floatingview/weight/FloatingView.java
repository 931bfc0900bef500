/*
 * A draggable upload-status badge that adds itself straight to the WindowManager as an overlay,
 * with a cover image, a progress ring and a status icon. show() places the window at the position
 * saved in static fields, or at a default near the bottom-right corner. It adds the window and
 * snaps it to a screen edge once layout gives it a size. Touch events move the window by rewriting
 * layoutParams and calling updateLayout, and releasing animates it to an edge. The set*State
 * methods only switch which child views are visible, and dragging or snapping need the view to be
 * attached by show(), since updateViewLayout fails for an unattached view.
 */
package com.obdavex.floatingview.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obdavex.floatingview.R;
import com.github.ring.CircleProgress;

import app.image.ImageLoader;

import com.ixvetor.libs.utils.DensityUtils;

public class FloatingView extends RelativeLayout
{

    /**
     * These are static, so every instance shares the last position and a later show() restores it;
     * -1 marks that nothing has been saved yet.
     */
    private static int lastSavedY = -1;
    private static int lastSavedX = -1;
    private final View floatingContent;
    /**
     * Set once a move passes the slop; while true, onTouchEvent consumes events without passing
     * them to super.
     */
    private boolean dragging;

    /**
     * Raw screen coordinates at ACTION_DOWN; each move offsets from these and viewStartX/Y rather
     * than from the previous move.
     */
    private int touchDownX = 0;

    private int touchDownY = 0;

    private int viewStartX = 0;

    private int viewStartY = 0;

    private int rawX = 0;

    private int rawY = 0;


    /**
     * Chooses which coordinate the snap animator drives; the update listener reads it on every
     * frame.
     */
    private boolean snapHorizontal;

    private int screenWidth;

    private int screenHeight;

    /**
     * Pixel margins used only for the default position in show().
     */
    private int bottomMargin;
    private int edgeMargin;
    /**
     * Raw pixels; used both as the drag threshold and as the horizontal inset that allows top or
     * bottom snapping.
     */
    private int touchSlop;

    private boolean showing;

    private ImageView coverView;
    private final CircleProgress progress;

    private ImageView gifView;

    private Context context;
    private ImageView bgView;
    private ImageView iconView;
    /**
     * Last URL given to setUploadingState, so a repeated URL skips reloading the cover.
     */
    private String lastCoverUrl = "";
    private WindowManager windowManager;
    private final ImageLoader imageLoader;
    private WindowManager.LayoutParams layoutParams;
    private ValueAnimator snapAnimator;


    public FloatingView(Context context)
    {
        this(context, null);
    }

    public FloatingView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public FloatingView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflates into this view, so the findViewById lookups below depend on it running first.
        inflate(this.context, R.layout.floating_view, this);
        imageLoader = new ImageLoader(this.context);
        coverView = findViewById(R.id.sdv_cover);
        progress = findViewById(R.id.circleprogress);
        gifView = findViewById(R.id.gif_float);
        floatingContent = findViewById(R.id.view_floating);
        bgView = findViewById(R.id.iv_bg);
        iconView = findViewById(R.id.iv_cover);

        // Must run before show(), which reads layoutParams and windowManager.
        initWindow(this.context);

        screenWidth = DensityUtils.getScreenWidth(context);
        screenHeight = DensityUtils.getScreenHeight(context);

        bottomMargin = DensityUtils.dp2px(this.context, 167f);
        edgeMargin = DensityUtils.dp2px(this.context, 48f);
        touchSlop = 3;
    }

    private void initWindow(Context context)
    {
        layoutParams = new WindowManager.LayoutParams();
        // NOT_FOCUSABLE keeps key input with the app beneath, and NOT_TOUCH_MODAL lets touches
        // outside the window reach the windows behind it.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        layoutParams.dimAmount = 0.2f;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // With TOP|LEFT gravity, x and y are offsets from the top-left corner, matching the
        // getRawX/getRawY coordinates used while dragging.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.format = PixelFormat.RGBA_8888; // 背景透明
        layoutParams.alpha = 1.0f;
        layoutParams.x = 0;
        layoutParams.y = 0;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Example: screen 1080x1920, view 120x120, so rightEdge=960. y=50 (<120) with x=500 snaps up
     * to y=0, and y=1750 (>1680) snaps down to 1800. Otherwise x=400 (<540-60) goes left to 0, and
     * x=600 goes right to 960.
     */
    private void snapToEdge()
    {
        int middlePosition = screenWidth / 2;
        int leftEdgePosition = 0;
        int rightEdgePosition = screenWidth - getWidth();
        int bottomEdgePosition = screenHeight - getHeight();

        int endX = layoutParams.x;
        int endY = layoutParams.y;

        int distance;
        // near the top edge: snap to the top
        if (layoutParams.y < getHeight() && layoutParams.x >= touchSlop && layoutParams.x <= rightEdgePosition
                - touchSlop)
        {
            endY = 0;
            endX = layoutParams.x;
            snapHorizontal = false;
        }
        // near the bottom edge: snap to the bottom
        else if (layoutParams.y > screenHeight - getHeight() * 2 && layoutParams.x >= touchSlop && layoutParams.x <= rightEdgePosition
                - touchSlop)
        {
            endY = bottomEdgePosition;
            endX = layoutParams.x;
            snapHorizontal = false;
        }
        else
        {
            snapHorizontal = true;
            if (layoutParams.x < middlePosition - getWidth() / 2)
                endX = leftEdgePosition;
            else
                endX = rightEdgePosition;
        }
        if (snapHorizontal)
        {
            snapAnimator = ValueAnimator.ofInt(layoutParams.x, endX);
            distance = endX - layoutParams.x;
        }
        else
        {
            snapAnimator = ValueAnimator.ofInt(layoutParams.y, endY);
            distance = endY - layoutParams.y;
        }
        // The duration in ms equals the pixel distance, so moving from 600 to 960 takes 360 ms,
        // and no distance gives a zero-length animation.
        snapAnimator.setDuration((int) (Math.abs(distance)));
        snapAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {

            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                // ofInt produces Integer values, so the cast holds.
                Integer value = (Integer) animation.getAnimatedValue();
                if (snapHorizontal)
                    layoutParams.x = value.intValue();
                else
                    layoutParams.y = value.intValue();
                // Each frame pushes the position to the window and saves it to the static fields.
                updateLayout();
            }
        });
        snapAnimator.setInterpolator(new AccelerateInterpolator());
        snapAnimator.start();
    }

    public void removeFromWindow()
    {
        windowManager.removeViewImmediate(this);
    }

    public void dismiss(boolean idle)
    {
        showing = false;
        hideContent(idle);
    }

    public void hideContent(boolean idle)
    {
        System.out.println("========关闭======");
        floatingContent.setVisibility(View.GONE);
        if (idle)
        {
            setReadyUploadState();
        }
    }

    public void show()
    {
        showing = true;
        // Example: at density 3, edgeMargin=144 and bottomMargin=501, so on a 1080x1920 screen the
        // badge starts at x=936, y=1275. The snap after layout then moves it to the right edge.
        if (lastSavedX == -1 || lastSavedY == -1)
        {
            layoutParams.x = screenWidth - edgeMargin;
            layoutParams.y = screenHeight - bottomMargin - edgeMargin;
            lastSavedX = layoutParams.x;
            lastSavedY = layoutParams.y;
        }
        else
        {
            layoutParams.x = lastSavedX;
            layoutParams.y = lastSavedY;
        }
        // Added with the position chosen above, then snapped to an edge once laid out.
        windowManager.addView(this, layoutParams);
        // snapToEdge needs getWidth/getHeight, so it waits for a layout pass with a non-zero
        // width, then removes the listener so the snap runs once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                if (getWidth() == 0)
                    return;
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                snapToEdge();
            }
        });
    }

    public int getStatusBarHeight()
    {
        int result = 0;
        // Looks up the platform status bar dimension by name; result stays 0 if the resource is
        // not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
        {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    public void showContent()
    {
        floatingContent.setVisibility(View.VISIBLE);
    }

    /**
     * Saving here on every move or animation frame is what lets the next show() restore the badge
     * where it was left.
     */
    public void updateLayout()
    {
        windowManager.updateViewLayout(this, layoutParams);
        lastSavedX = layoutParams.x;
        lastSavedY = layoutParams.y;
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Cancels the snap so its listener does not call updateViewLayout after the view has left
        // the window.
        if (this.snapAnimator != null && this.snapAnimator.isRunning()) this.snapAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // Stopping a running snap first means viewStartX/Y capture where the window
                // actually is.
                if (this.snapAnimator != null && this.snapAnimator.isRunning()) this.snapAnimator.cancel();
                setPressed(true);
                dragging = false;
                touchDownX = (int) ev.getRawX();
                touchDownY = (int) ev.getRawY();
                viewStartX = layoutParams.x;
                viewStartY = layoutParams.y;
                break;

            case MotionEvent.ACTION_MOVE:
                rawX = (int) ev.getRawX();
                rawY = (int) ev.getRawY();
                int distanceX = rawX - touchDownX;

                int distanceY = rawY - touchDownY;
                int moveToX = viewStartX + distanceX;
                int moveToY = viewStartY + distanceY;

                // An unknown screen size of zero disables dragging.
                if (screenHeight > 0 && screenWidth > 0)
                {
                    // Both axes must exceed the slop: dx=50, dy=2 does not count as a drag.
                    // Falling back inside the slop clears dragging again.
                    if (Math.abs(rawX - touchDownX) > touchSlop && Math.abs(rawY - touchDownY) > touchSlop)
                    {
                        dragging = true;
                        layoutParams.x = moveToX;
                        layoutParams.y = moveToY;

                        updateLayout();
                    }
                    else
                    {
                        dragging = false;
                    }
                }
                else
                {
                    dragging = false;
                }
                break;

            case MotionEvent.ACTION_UP:

                if (dragging)
                {
                    setPressed(false);
                }
                // Snaps on every release, taps included, so a window left off an edge is pulled
                // back.
                snapToEdge();
                break;
        }

        // Short-circuiting means super never sees the events of a drag, so releasing a drag does
        // not fire a click.
        if (dragging || super.onTouchEvent(ev))
        {
            return true;
        }
        return false;
    }

    public void setCircleprogress(float progress, float count)
    {
        // A finished (progress==count) or unstarted (0) upload hides the ring. Otherwise only the
        // values are set, and setUploadingState makes the ring visible.
        if (progress == count || progress == 0)
        {
            this.progress.setVisibility(View.GONE);
        }
        else
        {
            this.progress.setProgress(progress);
            this.progress.setMaxProgress(count);
        }

    }

    public void setReadyUploadState()
    {
        gifView.setVisibility(View.GONE);
        bgView.setVisibility(View.GONE);
        iconView.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
    }

    public void setUploadFailState()
    {
        gifView.setBackgroundResource(R.drawable.icon_upload_fail);
        iconView.setVisibility(View.GONE);
        bgView.setBackgroundResource(R.drawable.bg_radius_red);
        progress.setVisibility(View.GONE);
        gifView.setVisibility(View.VISIBLE);
        bgView.setVisibility(View.VISIBLE);
    }

    public void setUploadSuccessState()
    {
        gifView.setBackgroundResource(R.drawable.ic_upload_success);
        bgView.setBackgroundResource(R.drawable.bg_radius_white);
        iconView.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        gifView.setVisibility(View.VISIBLE);
        bgView.setVisibility(View.VISIBLE);
    }

    public void setUploadingState(String url)
    {
        gifView.setBackgroundResource(R.drawable.icon_uploading);
        bgView.setVisibility(View.GONE);
        // The URL must be non-null because equals is called on it; the cover reloads only when the
        // URL changes.
        if (!url.equals(lastCoverUrl))
        {
            imageLoader.loadWithCurrentDrawable(url, iconView);
        }
        progress.setVisibility(View.VISIBLE);
        iconView.setVisibility(View.VISIBLE);
        gifView.setVisibility(View.VISIBLE);
        lastCoverUrl = url;
    }
}

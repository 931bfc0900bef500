/*
 * Stretches a profile-style header when the user pulls down past the fully expanded AppBarLayout,
 * and springs it back when the nested scroll ends. Nested pre-scroll events at or beyond the
 * expanded height go to stretchHeader, which scales the background image and moves the bottoms of
 * the app bar, the user head container and the middle layout together. onStopNestedScroll calls
 * snapBack, which either animates or jumps them back to the heights saved on first layout.
 * onLayoutChild must run first, since it looks up the views once and records those heights. One
 * offset listener swaps the toolbar and a second header as the container leaves the screen.
 */
package com.ixvetor.newsoverseas.widgets.behavior;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarLayoutOverScrollViewBehavior extends AppBarLayout.Behavior {
    /*background of the header*/
    private View headBgView;
    /*container of the user header*/
    private RelativeLayout userHeadContainer;
    /*the initial height of the AppBarLayout*/
    private int expandedAppBarHeight;
    /*the initial height of the backgound of the header*/
    private int headBgHeight;
    /*current distance of scroll*/
    private float overScrollDistance;
    /*the factor of the scale, if scaleFactor is 1.0, the size of the image is origin size, if scaleFactor is 1.5, the size of the image is 1.5 times the origin size*/
    private float scaleFactor;
    /*current bottom of the stretched AppBarLayout*/
    private int currentBottom;
    /* whether the finger is still dragging the header*/
    private boolean isDragging;
    /*scale increase that maps to a progress of 1*/
    private final float scaleRange = 0.3f;
    /**
     * Set while the spring-back runs; touch interception, pre-scroll and snapBack all check it so
     * a new drag cannot fight the animation.
     */
    private boolean isAnimating = false;
    /**
     * Package-visible and assigned directly; every notification checks it for null first.
     */
    OverScrollListener overScrollListener;

    private Toolbar toolbar;
    private TextView titleView;
    private View secondHeadView;
    private RelativeLayout middleLayout;
    private int middleHeight;
    private int statusBarHeight;
    private DisInterceptNestedScrollView scrollview;

    public AppBarLayoutOverScrollViewBehavior() {
    }

    public AppBarLayoutOverScrollViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Consuming every touch while the spring-back runs keeps the user from starting a drag
        // mid-animation.
        if (isAnimating) return true;
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
        // A fling faster than 100 on the vertical axis clears the drag flag, so snapBack jumps
        // straight to the resting layout instead of animating.
        if (velocityY > 100) {
            isDragging = false;
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        if (!isAnimating && headBgView != null) {
            // Stretch when pulling down (negative dy) with the bar already fully expanded, or when
            // pushing up while it is still taller than expanded; any other scroll collapses the
            // bar normally.
            if ((dy < 0 && child.getBottom() >= expandedAppBarHeight) || (dy > 0 && child.getBottom() > expandedAppBarHeight)) {
                stretchHeader(child, target, dy);
            } else {
                super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
            }
        } else {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes) {
        // Each new nested scroll counts as a drag until a fast fling clears the flag.
        isDragging = true;
        /*always accept nested scrolls coming from the header's scroll view*/
        if (target instanceof DisInterceptNestedScrollView) {
            return true;
        } else
            return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target) {
        snapBack(abl);
        super.onStopNestedScroll(coordinatorLayout, abl, target);
    }

    private synchronized void fadeInView(final View view) {
        // Repeated offset callbacks while collapsed start the fade only once; the expanded branch
        // of the offset listener clears the flag again.
        if (isToolbarShown) return;
        isToolbarShown = true;
        view.setVisibility(View.VISIBLE);
        view.setBackground(AppUtils.getDrawable(view.getContext(), R.drawable.personinfo_tool_bg));
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(300);
        view.startAnimation(animation);
    }

    /*recording initial height*/
    private void saveHeights(AppBarLayout child) {
        /*let the scaled background draw outside the bounds of the AppBarLayout*/
        child.setClipChildren(false);

        // Captured only when the background is first found; stretching and snapping treat these as
        // the resting sizes, and middleLayout must already be looked up.
        expandedAppBarHeight = child.getHeight();
        headBgHeight = headBgView.getHeight();
        middleHeight = middleLayout.getHeight();
    }

    /*bounce back*/
    private void snapBack(final AppBarLayout child) {
        if (isAnimating) return;
        // A stretch under 10% (a total pull of 100 gives 1.067) ends without moving any view; only
        // the listener hears progress 0.
        if (scaleFactor < 1.1f) {
            if (overScrollListener != null)
                overScrollListener.onScroll(0, false);
            return;
        }
        if (overScrollDistance > 0) {
            // Set before anything moves so stretchHeader and another snapBack stay out until the
            // end listener clears it.
            isAnimating = true;
            overScrollDistance = 0;
            if (isDragging) {
                final ValueAnimator animator = ValueAnimator
                        .ofFloat(scaleFactor, 1.0f)
                        .setDuration(300);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Each bottom moves linearly with the animated fraction from currentBottom
                        // to expandedAppBarHeight, e.g. 660 to 600 sits at 630 halfway, and the
                        // middle layout keeps its saved height above that bottom.
                        float scale = (float) animation.getAnimatedValue();
                        ViewCompat.setScaleX(headBgView, scale);
                        ViewCompat.setScaleY(headBgView, scale);
                        /*child bottom spring*/
                        child.setBottom((int) (currentBottom - (currentBottom - expandedAppBarHeight) * animation.getAnimatedFraction()));

                        userHeadContainer.setBottom((int) (currentBottom - (currentBottom - expandedAppBarHeight) * animation.getAnimatedFraction()));
                        middleLayout.setTop((int) (currentBottom - (currentBottom - expandedAppBarHeight) * animation.getAnimatedFraction() - middleHeight));
                        middleLayout.setBottom((int) (currentBottom - (currentBottom - expandedAppBarHeight) * animation.getAnimatedFraction()));

                        /*overScroll监听处理*/
                        if (overScrollListener != null) {
                            // Same mapping as while stretching, so the listener sees progress fall
                            // back towards 0, flagged as the full release.
                            float progress = (scale - 1) / scaleRange;
                            progress = Math.min(progress, 1);
                            overScrollListener.onScroll(progress, true);
                        }
                    }
                });
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isAnimating = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });

                animator.start();
            } else {
                // Fast-fling case: everything is restored in one step with no animation.
                ViewCompat.setScaleX(headBgView, 1f);
                ViewCompat.setScaleY(headBgView, 1f);
                userHeadContainer.setBottom(expandedAppBarHeight);

                middleLayout.setTop(expandedAppBarHeight - middleHeight);
                middleLayout.setBottom(expandedAppBarHeight);

                child.setBottom(expandedAppBarHeight);

                isAnimating = false;
                if (overScrollListener != null) {
                    overScrollListener.onScroll(0, true);
                }
            }
        }
    }

    /**
     * Reused by the offset listener for getLocationOnScreen so no array is allocated per callback.
     */
    int[] location = new int[2];

    /*to enlarge headBgView and layout */
    private void stretchHeader(final AppBarLayout child, View target, int dy) {
        // A downward pull has negative dy and adds distance; an upward push subtracts it. The cap
        // of 1500 limits the scale to 2; a total pull of 300 gives 1 + 300/1500 = 1.2, and the max
        // keeps the scale at 1 when pushes outweigh pulls.
        overScrollDistance += -dy;
        overScrollDistance = Math.min(overScrollDistance, 1500);
        scaleFactor = 1 + overScrollDistance / 1500;
        scaleFactor = Math.max(1, scaleFactor);

        ViewCompat.setScaleX(headBgView, scaleFactor);
        ViewCompat.setScaleY(headBgView, scaleFactor);

        /*the bottom follows the lower edge of the centre-scaled background*/
        currentBottom = expandedAppBarHeight + (int) ((headBgHeight / 2) * (scaleFactor - 1));
        // With a 600px background at scale 1.2 the bottom grows by 300 × 0.2 = 60px past the
        // expanded height.
        child.setBottom(currentBottom);
        // Pins the scroll view's top at 0 while the app bar bottom moves.
        scrollview.setTop(0);

        userHeadContainer.setBottom(currentBottom);
        // The middle layout keeps its saved height and rides on the new bottom.
        middleLayout.setTop(currentBottom - middleHeight);
        middleLayout.setBottom(currentBottom);

        if (overScrollListener != null) {
            // Progress reaches 1 at a 30% enlargement and is clamped there; scale 1.2 gives 0.2 /
            // 0.3 = 0.667.
            float progress = (scaleFactor - 1) / scaleRange;
            progress = Math.min(progress, 1);
            overScrollListener.onScroll(progress, false);
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        // The base layout runs first so the heights read by saveHeights are measured values.
        boolean normallyLaidOut = super.onLayoutChild(parent, abl, layoutDirection);
        if (userHeadContainer == null)
            userHeadContainer = parent.findViewById(R.id.user_head_container);

        if (scrollview == null)
            scrollview = parent.findViewById(R.id.scrollView);

        if (toolbar == null) {
            toolbar = parent.findViewWithTag("toolbar");
            titleView = toolbar.findViewById(R.id.tv_title);
            titleView.setVisibility(View.GONE);
        }

        if (secondHeadView == null) {
            secondHeadView = parent.findViewById(R.id.rl_head2);
        }

        if (middleLayout == null) {
            middleLayout = parent.findViewWithTag("middle");
        }

        // Heights are recorded only on first discovery, so later layouts during a stretch do not
        // overwrite the resting sizes.
        if (headBgView == null) {
            headBgView = parent.findViewById(R.id.iv_bg_head);
            if (headBgView != null) {
                saveHeights(abl);
            }
        }

        // Zero means not yet fetched; it uses the background's context, so the background must be
        // found by now.
        if (statusBarHeight == 0) {
            statusBarHeight = PermissionUtils.getStatusBarHeight(headBgView.getContext());
        }

        // The flag keeps repeated layouts from registering more than one offset listener.
        if (!offsetListenerAdded) {
        offsetListenerAdded = true;
        abl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

                userHeadContainer.getLocationOnScreen(location);

                // Estimates how much of the head container remains below the top: a 600px
                // container at screen y -400 with a 60px status bar and a 100px middle layout
                // gives 600 - 400 + 30 - 50 = 180, collapsed once the toolbar is at least 90px
                // tall.
                int top = userHeadContainer.getHeight() - Math.abs(location[1]) + statusBarHeight / 2 - middleHeight / 2;
                if (top <= toolbar.getHeight() * 2 && location[1] < 0) {
                    // Collapsed
                    fadeInView(toolbar);
                    secondHeadView.setVisibility(View.GONE);
                } else {
                    // Clearing the flag lets the next collapse fade the toolbar in again.
                    toolbar.setBackground(null);
                    isToolbarShown = false;
                    // Expanded
                    secondHeadView.setVisibility(View.VISIBLE);
                    toolbar.setVisibility(View.INVISIBLE);
                }
            }
        });
        }
        return normallyLaidOut;
    }

    /**
     * True from a toolbar fade-in until the header is seen expanded again.
     */
    private boolean isToolbarShown;

    private boolean offsetListenerAdded;

    /* callback for the over-scroll progress of the header*/
    public interface OverScrollListener {
        /*offset ranges from 0 to 1, relative to the scale increase of scaleRange*/
        void onScroll(float offset, boolean isFull);
    }
}

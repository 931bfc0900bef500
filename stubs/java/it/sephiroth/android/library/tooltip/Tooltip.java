// Stand-in for the Tooltip library (it.sephiroth.android.library.tooltip, served by no registry): a
// text bubble shown in a popup under (or over) an anchor view. It closes on a touch anywhere (once the
// activate delay has passed) or when its time runs out, and tells the callback each step.
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {
    /**
     * Only TOP and BOTTOM exist here; the library also places tooltips LEFT, RIGHT and CENTER of
     * the anchor.
     */
    public enum Gravity {
        TOP,
        BOTTOM
    }

    /** When a tooltip closes; TOUCH_ANYWHERE_CONSUME: on any touch, which it keeps. */
    public static class ClosePolicy {
        public static final ClosePolicy TOUCH_ANYWHERE_CONSUME = new ClosePolicy();
    }

    public static class AnimationBuilder {
        public static final AnimationBuilder DEFAULT = new AnimationBuilder();
    }

    public interface Callback {
        void onTooltipClose(TooltipView tooltipView, boolean fromUser, boolean containsTouch);

        void onTooltipFailed(TooltipView tooltipView);

        void onTooltipShown(TooltipView tooltipView);

        void onTooltipHidden(TooltipView tooltipView);
    }

    public interface TooltipView {
        void show();

        void hide();

        void setTextColor(int color);
    }

    public static class Builder {
        View anchor;
        Gravity gravity = Gravity.BOTTOM;
        CharSequence text;
        int styleId;
        long showDuration;
        long activateDelay;
        Callback callback;

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        /**
         * The policy is ignored here, so a tooltip always closes on a down touch anywhere, once
         * the activate delay has passed; the library closes only as the given policy says.
         */
        public Builder closePolicy(ClosePolicy policy, long showDuration) {
            this.showDuration = showDuration;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        /** The popup always stays inside the screen here. */
        public Builder fitToScreen(boolean fit) {
            return this;
        }

        /**
         * The animation is ignored here, so the tooltip stays still; the library makes it float
         * with the given animation.
         */
        public Builder floatingAnimation(AnimationBuilder animation) {
            return this;
        }

        /** No overlay is drawn here. */
        public Builder withOverlay(boolean overlay) {
            return this;
        }

        public Builder activateDelay(long delay) {
            this.activateDelay = delay;
            return this;
        }

        public Builder withCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    public static TooltipView make(Context context, Builder builder) {
        return new PopupTooltip(context, builder);
    }

    private static class PopupTooltip implements TooltipView {
        private final Builder builder;
        private final TextView textView;
        private final PopupWindow popup;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private long shownAt;

        PopupTooltip(Context context, Builder builder) {
            this.builder = builder;
            textView = new TextView(context, null, 0, builder.styleId);
            textView.setText(builder.text);
            popup = new PopupWindow(textView, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(true);
            popup.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN
                            && SystemClock.uptimeMillis() - shownAt >= PopupTooltip.this.builder.activateDelay) {
                        close(true, event.getAction() != MotionEvent.ACTION_OUTSIDE);
                    }
                    return true;
                }
            });
        }

        @Override
        public void show() {
            View anchor = builder.anchor;
            if (anchor == null || anchor.getWindowToken() == null) {
                if (builder.callback != null) {
                    builder.callback.onTooltipFailed(this);
                }
                return;
            }
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int yOff = builder.gravity == Gravity.TOP ? -(anchor.getHeight() + textView.getMeasuredHeight()) : 0;
            popup.showAsDropDown(anchor, 0, yOff);
            shownAt = SystemClock.uptimeMillis();
            if (builder.callback != null) {
                builder.callback.onTooltipShown(this);
            }
            if (builder.showDuration > 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        close(false, false);
                    }
                }, builder.showDuration);
            }
        }

        private void close(boolean fromUser, boolean containsTouch) {
            if (!popup.isShowing()) {
                return;
            }
            if (builder.callback != null) {
                builder.callback.onTooltipClose(this, fromUser, containsTouch);
            }
            hide();
        }

        @Override
        public void hide() {
            handler.removeCallbacksAndMessages(null);
            if (popup.isShowing()) {
                popup.dismiss();
                if (builder.callback != null) {
                    builder.callback.onTooltipHidden(this);
                }
            }
        }

        @Override
        public void setTextColor(int color) {
            textView.setTextColor(color);
        }
    }
}

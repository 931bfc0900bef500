/*
 * Drives a stack of three card layers (front, center, back) and a background layer over a card
 * list that the Host supplies, advancing a shared front index as the user flings cards away.
 * Gesture events hide the front layer and scale the center and back layers up into the next
 * positions. When those scale animations end, resumeFling advances the index and the host refills
 * every layer through refreshCards. A mask view forwards touches to the gesture view and, when
 * tapped, completes any pending advance. A one-second countdown on the handler updates a timer
 * label and, at zero, finishes the cards and shows the mask, while animation listeners center a
 * card image and play a like animation.
 */
package app.meet;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.plugin.meet.view.Layer3DLayout;
import com.ixvetor.plugin.meet.view.LayerGestureView;
import com.ixvetor.plugin.meet.view.MaskView;

import news.cooby.com.applibrary_plugin_meet.R;

public final class FlingCardController implements Layer3DLayout.LayerListener, LayerGestureView.GestureListener {

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // constants
    // ////////////////////////////////////////////////////////////////////////////////////////////
    private static final int BACK_CENTER_FLYING = 1;

    // / ////////////////////////////////////////////////////////////////////////////////////////////
    // cards
    // / ////////////////////////////////////////////////////////////////////////////////////////////
    private Layer3DLayout bgLayer;
    private Layer3DLayout backLayer;
    private Layer3DLayout centerLayer;
    private Layer3DLayout frontLayer;
    /**
     * Reports touches and flings to this controller through onGesture and onFlingComplete; the
     * constructor gives it the front layer's card view.
     */
    LayerGestureView gestureView;

    // / ////////////////////////////////////////////////////////////////////////////////////////////
    // state
    // / ////////////////////////////////////////////////////////////////////////////////////////////
    public boolean cardShown = false;
    /**
     * Host index of the card in the front layer; center shows cardIndex + 1 and back cardIndex +
     * 2. It only ever increases, by one per fling.
     */
    private int cardIndex;
    /**
     * Holds BACK_CENTER_FLYING while a deferred advance is pending; zero means nothing is pending.
     */
    private int flingState;

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // members
    // ////////////////////////////////////////////////////////////////////////////////////////////
    public Activity activity;
    /**
     * Supplies cards and receives events. The constructor already calls into it through
     * refreshCards, so it must be ready when passed in.
     */
    Host host;

    /**
     * Resting scales of the back (and background) layer and of the center layer; on a fling each
     * layer scales up to the next one's value, with the front at 1.
     */
    private float backScale;
    private float centerScale;

    public int screenWidth;
    public int screenHeight;

    // / ////////////////////////////////////////////////////////////////////////////////////////////
    // member views
    // / ////////////////////////////////////////////////////////////////////////////////////////////
    public ImageView cardImage;
    public TextView slideTextView;
    public LinearLayout likeView;

    MaskView maskView;

    View quickLayout;
    TextView timerView;

    // //////////////////////////////////////////////////////////////////////////////////////////////
    // listeners
    // //////////////////////////////////////////////////////////////////////////////////////////////
    MaskView.Callback maskListener = new MaskListener(this);

    // //////////////////////////////////////////////////////////////////////////////////////////////
    // timer state
    // //////////////////////////////////////////////////////////////////////////////////////////////
    boolean timeUp = false;

    Handler handler;
    Runnable timerRunnable;
    /**
     * Seconds left on the timer. Each run lowers it before displaying it, so a start value of 30
     * first shows 00:29.
     */
    int countdown;

    // //////////////////////////////////////////////////////////////////////////////////////////////
    // animation listeners
    // //////////////////////////////////////////////////////////////////////////////////////////////
    // card animation end listener --> place the card and start the like animation
    public Animation.AnimationListener cardEndListener;
    // like animation listener --> clear the like view
    Animation.AnimationListener likeAnimationListener;
    // animation end listener --> re-enable the cards
    public Animation.AnimationListener showCardListener;

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // c'tors
    // ////////////////////////////////////////////////////////////////////////////////////////////
    public FlingCardController(final Activity activity, final View rootView, final Host host) {
        super();
        cardShown = false;
        flingState = 0;
        backScale = 0.86f;
        centerScale = 0.93f;
        // new Handler() binds to the constructing thread's Looper, so the controller must be built
        // on a thread that has one, normally the UI thread.
        handler = new Handler();
        timerRunnable = new CountdownRunnable(this);
        cardEndListener = new CardAnimationListener(this);
        likeAnimationListener = new LikeAnimationListener(this);
        showCardListener = new CardEndListener(this);

        this.activity = activity;
        this.host = host;

        // get screen dimensions
        WindowManager wm = (WindowManager) activity.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();

        // grab background layer
        bgLayer = (Layer3DLayout) rootView
                .findViewById(R.id.fling_view_bg);

        // grab card layers
        backLayer = (Layer3DLayout) rootView
                .findViewById(R.id.fling_view_back);
        centerLayer = (Layer3DLayout) rootView
                .findViewById(R.id.fling_view_center);
        frontLayer = (Layer3DLayout) rootView
                .findViewById(R.id.fling_view_front);

        // use larger scales on wider screens
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // widthPixels / density is the width in dp: 1080 px at density 3.0 gives 360 dp and takes
        // the 0.88/0.94 scales, while 720 px at density 2.25 gives 320 dp and keeps 0.86/0.93.
        if (metrics.widthPixels / metrics.density >= 321) {
            backScale = 0.88f;
            centerScale = 0.94f;
        }

        // The background shares the back scale, so it sits exactly behind the back card.
        bgLayer.setScale(backScale);
        backLayer.setScale(backScale);
        centerLayer.setScale(centerScale);

        // listen to the back (1) and center (2) layers
        backLayer.setLayerListener(1, this);
        centerLayer.setLayerListener(2, this);

        // grab gesture view
        gestureView = rootView.findViewById(R.id.slide_view);
        gestureView.cardView = frontLayer.findViewById(R.id.card);
        gestureView.gestureListener = this;

        // grab mask view
        maskView = rootView.findViewById(R.id.mask_view);
        // MaskListener forwards touches on the mask to the gesture view and handles mask taps.
        maskView.callback = maskListener;

        // grab quick view
        quickLayout = rootView.findViewById(R.id.meet_view_quick_layout);
        timerView = quickLayout.findViewById(R.id.meet_timer_view);

        // grab like view
        likeView = rootView.findViewById(R.id.meet_like_view);

        // update the cards
        cardIndex = 0;
        // Fills the layers from index 0 without a host reset, during construction.
        refreshCards(false);
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // methods
    // ////////////////////////////////////////////////////////////////////////////////////////////

    // / ////////////////////////////////////////////////////////////////////////////////////////////
    // / static helper methods
    // / ////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Sets the visibility only when it differs from the current one.
     */
    private static void setVisibilityIfChanged(final View view, final int visibility) {
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    // / ////////////////////////////////////////////////////////////////////////////////////////////
    // / views
    // / ////////////////////////////////////////////////////////////////////////////////////////////
    private void updateCard(final View cardLayer, final boolean hasCard, final int cardI,
                            final int depth) {
        // Depth is 0 for front, 1 for center and 2 for back. An empty layer becomes INVISIBLE
        // rather than GONE, so it keeps its space in the layout.
        if (hasCard) {
            // set visibility on the card
            setVisibilityIfChanged(cardLayer, View.VISIBLE);
            // let the host fill the card
            host.placeCard(cardLayer, cardI, depth);
        } else {
            // no card for this layer
            setVisibilityIfChanged(cardLayer, View.INVISIBLE);
        }
    }

    /**
     * Updates the card layers and hides the ones without a card.
     *
     * @param reset
     *              If true, the host resets its cards and gets the current index first.
     */
    private void refreshCards(final boolean reset) {
        // After a deferred advance, the host resets its cards and learns the new front index
        // before the layers are refilled.
        if (reset) {
            host.resetCards();

            host.onCardStateChanged(cardIndex);
        }

        final int cardCount = host.getCardCount();

        // update cards: front depth 0, center depth 1, back depth 2
        int cardI = cardIndex;
        // Example: with 5 cards and cardIndex 2, front gets card 2, center 3 and back 4. cardI
        // ends at 5, which is not below 5, so the background is GONE; with 6 cards it would be
        // VISIBLE.
        boolean hasCard = cardI < cardCount;
        updateCard(frontLayer, hasCard, cardI, 0);
        cardI++;
        hasCard = cardI < cardCount;
        updateCard(centerLayer, hasCard, cardI, 1);
        cardI++;
        hasCard = cardI < cardCount;
        updateCard(backLayer, hasCard, cardI, 2);
        cardI++;

        // hide the background if necessary
        hasCard = cardI < cardCount;
        if (hasCard) {
            bgLayer.setVisibility(View.VISIBLE);
        } else {
            bgLayer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onGesture(final LayerGestureView.LayerGestureType event) {
        // TouchStart and TouchCancel bracket a drag: the cards are disabled and the front layer
        // hidden, then both are restored if the drag is abandoned. Event types not listed here do
        // nothing.
        switch (event) {
            case TouchMoveBefore:
                // slideTextView is a public field that may still be null, hence the check.
                if (slideTextView != null) {
                    slideTextView.clearAnimation();
                }
                break;
            case TouchStart:
                host.setCardsEnabled(false);
                frontLayer.setVisibility(View.INVISIBLE);
                break;
            case TouchCancel:
                frontLayer.setVisibility(View.VISIBLE);
                host.setCardsEnabled(true);
                break;
            case FlingStart:
                // set back and center cards into position
                flingState = 0;
                // Each layer moves up one place: back grows to the center scale and center to full
                // size while the front card flies off.
                if (backLayer.getVisibility() == View.VISIBLE) {
                    backLayer.scaleTo(centerScale);
                }
                if (centerLayer.getVisibility() == View.VISIBLE) {
                    centerLayer.scaleTo(1f);
                    // Only the center layer sets the flag, because refreshCards shows the back
                    // layer only when the center one also has a card. Both scale ends later call
                    // resumeFling, and only the first one acts.
                    flingState |= BACK_CENTER_FLYING;
                }

                if (flingState == 0) {
                    // no layer is moving, so advance the index right away
                    cardIndex++;
                }

                // hide the front view
                setVisibilityIfChanged(frontLayer, View.INVISIBLE);
                break;
        }
        event.toString();
    }

    /**
     * The reported index already includes this fling's advance only if that advance happened at
     * fling start or in an earlier resumeFling.
     */
    @Override
    public final void onFlingComplete() {
        // report the current index to the host
        host.onCardIndexChanged(cardIndex);
    }

    /**
     * Example: with 5 cards, cardIndex 4 gives true and cardIndex 5 gives false.
     */
    final boolean hasMoreCards() {
        return cardIndex < host.getCardCount();
    }

    /**
     * Shows the mask, removes the quick layout that holds the timer view, and redraws the layers
     * at the current index without a host reset.
     */
    public final void showMaskView() {
        maskView.setVisibility(View.VISIBLE);

        quickLayout.setVisibility(View.GONE);

        refreshCards(false);
    }

    /**
     * Cancels any pending timerRunnable post; a run already in progress still finishes.
     */
    public final void stopTimer() {
        if (handler != null) {
            handler.removeCallbacks(timerRunnable);
        }
    }

    /**
     * Completes the advance deferred at fling start. It is reached from onScaleEnd for both moving
     * layers and from a mask tap, and the flag check turns every call after the first into a no-op
     * until the next fling sets the flag.
     */
    final void resumeFling() {
        // only act if the back and center layers were moving
        if ((flingState & BACK_CENTER_FLYING) == BACK_CENTER_FLYING) {
            // XOR clears the bit here because the check above has just confirmed it is set.
            flingState ^= BACK_CENTER_FLYING;
            // the moving layers have settled, so advance the index now
            cardIndex++;
            backLayer.reset();
            centerLayer.reset();
            // let the host reset and refill the cards
            refreshCards(true);
            if (hasMoreCards()) {
                // make the front layer visible again, but only if there
                // are more cards
                setVisibilityIfChanged(frontLayer, View.VISIBLE);
            }
        }
    }

    @Override
    public final void onScaleEnd(final int layerId) {
        // Ids 1 and 2 are the back and center layers registered in the constructor; any other id
        // is ignored.
        switch (layerId) {
            case 1:
            case 2:
                resumeFling();
                break;
            default:
                break;
        }
    }

    /**
     * placeCard fills a layer at depth 0, 1 or 2. resetCards and then onCardStateChanged run
     * before a refill after a deferred advance. setCardsEnabled(false) comes on touch start and
     * (true) on cancel, and onCardIndexChanged follows each completed fling. onCardsFinished and
     * then finishCards run when the countdown reaches zero, and onCardDismissed follows a mask
     * tap.
     */
    public static interface Host {
        void placeCard(View cardLayer, int cardIndex, int depth);

        void resetCards();

        void onCardStateChanged(int cardIndex);

        int getCardCount();

        void setCardsEnabled(boolean enabled);

        void finishCards();

        void onCardIndexChanged(int cardIndex);

        void onCardsFinished();

        void onCardDismissed();
    }

    // card animation end listener --> place the card and start the like animation
    class CardAnimationListener implements Animation.AnimationListener {

        // ////////////////////////////////////////////////////////////////////////////////////////////
        // members
        // ////////////////////////////////////////////////////////////////////////////////////////////
        // owner
        final FlingCardController owner;

        // ////////////////////////////////////////////////////////////////////////////////////////////
        // c'tors
        // ////////////////////////////////////////////////////////////////////////////////////////////
        CardAnimationListener(FlingCardController controller) {
            owner = controller;
        }

        // ////////////////////////////////////////////////////////////////////////////////////////////
        // methods
        // ////////////////////////////////////////////////////////////////////////////////////////////

        // / ////////////////////////////////////////////////////////////////////////////////////////////
        // / animation listener
        // / ////////////////////////////////////////////////////////////////////////////////////////////
        @Override
        public final void onAnimationEnd(final Animation animation) {
            owner.cardImage.clearAnimation();

            // The cast requires cardImage to sit in a LinearLayout. Width and height are used as
            // pixel sizes, so they must be explicit values rather than MATCH_PARENT or
            // WRAP_CONTENT.
            final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) owner.cardImage
                    .getLayoutParams();

            // With screen 1080 x 1920 and a 600 x 800 px card, left is 240 and right is 840, top
            // is 560 and bottom is 1360, so the card is centered on the screen.
            int centerX = owner.screenWidth / 2;
            int newLeft = centerX - params.width / 2;

            int centerY = owner.screenHeight / 2;
            int newTop = centerY - params.height / 2;

            final int newRight = newLeft + params.width;
            final int newBottom = newTop + params.height;

            // layout() sets the frame for now; a later layout pass from the parent can move the
            // image again.
            owner.cardImage.layout(newLeft, newTop, newRight, newBottom);

            // cardShown stays true from here until the like animation ends in
            // LikeAnimationListener.
            owner.cardShown = true;

            // The like animation runs on the same cardImage, and its end goes to
            // likeAnimationListener.
            final Animation like = AnimationFactory.likeAnimation();
            like.setAnimationListener(owner.likeAnimationListener);

            owner.cardImage.startAnimation(like);
        }

        @Override
        public final void onAnimationRepeat(final Animation animation) {
        }

        @Override
        public final void onAnimationStart(final Animation animation) {
        }
    }

    // like animation listener --> clear the like view
    class LikeAnimationListener implements Animation.AnimationListener {

        // ////////////////////////////////////////////////////////////////////////////////////////////
        // members
        // ////////////////////////////////////////////////////////////////////////////////////////////
        // owner
        final FlingCardController owner;

        // ////////////////////////////////////////////////////////////////////////////////////////////
        // c'tors
        // ////////////////////////////////////////////////////////////////////////////////////////////
        LikeAnimationListener(FlingCardController controller) {
            owner = controller;
        }

        // ////////////////////////////////////////////////////////////////////////////////////////////
        // methods
        // ////////////////////////////////////////////////////////////////////////////////////////////

        // / ////////////////////////////////////////////////////////////////////////////////////////////
        // / animation listener
        // / ////////////////////////////////////////////////////////////////////////////////////////////
        @Override
        public final void onAnimationEnd(final Animation animation) {
            owner.likeView.clearAnimation();

            if (owner.likeView != null) {
                // Zero bounds hide the like view without changing its visibility.
                owner.likeView.layout(0, 0, 0, 0);
            }

            owner.cardShown = false;
        }

        @Override
        public final void onAnimationStart(final Animation animation) {
            // The like view's children are removed as the animation starts, so nothing from an
            // earlier like remains.
            owner.likeView.removeAllViews();
        }

        @Override
        public final void onAnimationRepeat(final Animation animation) {

        }
    }

    // mask view listener
    class MaskListener implements MaskView.Callback {

        // ////////////////////////////////////////////////////////////////////////////////////////////
        // members
        // ////////////////////////////////////////////////////////////////////////////////////////////
        // owner
        final FlingCardController owner;

        // ////////////////////////////////////////////////////////////////////////////////////////////
        // c'tors
        // ////////////////////////////////////////////////////////////////////////////////////////////
        MaskListener(FlingCardController controller) {
            owner = controller;
        }

        // ////////////////////////////////////////////////////////////////////////////////////////////
        // methods
        // ////////////////////////////////////////////////////////////////////////////////////////////

        // / ////////////////////////////////////////////////////////////////////////////////////////////
        // / MaskView.Callback
        // / ////////////////////////////////////////////////////////////////////////////////////////////
        @Override
        public final void onTouch(final MotionEvent event) {
            // Touches that land on the mask still reach the gesture view, so dragging keeps
            // working while the mask is shown.
            owner.gestureView.handleTouch(event);
        }

        @Override
        public final boolean onMaskTapped() {
            // A tap first finishes any deferred advance and then tells the host; the result says
            // whether a card remains at the resulting index.
            owner.resumeFling();
            owner.host.onCardDismissed();
            return owner.hasMoreCards();
        }
    }

    // handle the recurring timer view
    class CountdownRunnable implements Runnable {

        // ////////////////////////////////////////////////////////////////////////////////////////////
        // members
        // ////////////////////////////////////////////////////////////////////////////////////////////
        // owner
        final FlingCardController owner;

        // ////////////////////////////////////////////////////////////////////////////////////////////
        // c'tors
        // ////////////////////////////////////////////////////////////////////////////////////////////
        CountdownRunnable(FlingCardController controller) {
            owner = controller;
        }

        // ////////////////////////////////////////////////////////////////////////////////////////////
        // methods
        // ////////////////////////////////////////////////////////////////////////////////////////////

        // / ////////////////////////////////////////////////////////////////////////////////////////////
        // / Runnable
        // / ////////////////////////////////////////////////////////////////////////////////////////////
        @Override
        public final void run() {
            // Once timeUp is set, every later run does nothing, which ends the loop. The final
            // tick still reposts after stopTimer, and that next run returns at once.
            if (!owner.timeUp) {
                owner.countdown--;
                if (owner.countdown <= 0) {
                    // Finishing needs both the mask and the quick layout. The host gets
                    // onCardsFinished, then finishCards, before the mask is shown.
                    if (owner.maskView != null && owner.quickLayout != null) {
                        owner.timeUp = true;
                        owner.host.onCardsFinished();
                        owner.host.finishCards();
                        owner.showMaskView();
                        owner.stopTimer();
                    }
                }

                // update the timer
                String secondsString;
                // Pads to two digits: countdown 7 shows 00:07, 42 shows 00:42, and 0 shows 00:00.
                if (owner.countdown < 10) {
                    secondsString = "0" + owner.countdown;
                } else {
                    secondsString = "" + owner.countdown;
                }
                if (owner.timerView != null) {
                    owner.timerView.setText("00:" + secondsString);
                }

                // Reposting every 1000 ms keeps the countdown ticking on the handler's thread.
                if (owner.handler != null) {
                    owner.handler.postDelayed(this, 1000);
                }
            }
        }
    }
}

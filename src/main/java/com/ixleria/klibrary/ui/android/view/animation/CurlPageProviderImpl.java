/*
 * Bridges the curl page view to the animation framework. The constructor fetches the shared curl
 * widget, registers itself as that widget's page provider and sets its view mode. After that, the
 * view pulls page bitmaps through updatePage and asks hasNextPage and hasPreviousPage whether a
 * turn is allowed. Drawing and stepping are left empty, so the animation state is used only to
 * choose the target page and the start point, and shift reports a finished turn to the
 * application's current view.
 */
package com.ixleria.klibrary.ui.android.view.animation;

import android.graphics.Canvas;
import android.graphics.Color;

import com.ixleria.klibrary.core.application.ZLApplication;
import com.ixleria.klibrary.core.view.ZLViewEnums.PageIndex;
import com.ixleria.klibrary.ui.android.curl.CurlPage;
import com.ixleria.klibrary.ui.android.curl.CurlView;
import com.ixleria.klibrary.ui.android.view.ZLAndroidCurlWidget;

/**
 * {@link AnimationProvider} that is connected with CurlView
 */

public class CurlPageProviderImpl extends AnimationProvider implements PageProvider {

    /**
     * Shared widget instance obtained at construction, which holds this provider as its page
     * source.
     */
    private CurlView curlView;

    public CurlPageProviderImpl(BitmapManager bitmapManager) {

        super(bitmapManager);

        curlView = ZLAndroidCurlWidget.Instance();
        curlView.setPageProvider(this);
        curlView.setViewMode(1);
    }

    @Override
    protected void drawInternal(Canvas canvas) {
        //We don't actually draw here
    }

    /**
     * Returns the page that will be scrolled to having performed the current animation. One of the
     * possible return values is {@link com.ixleria.klibrary.core.view.ZLViewEnums.PageIndex#current current} value, which
     * signals about "undefined" behaviour.
     */
    @Override
    public PageIndex getPageToScrollTo(int x, int y) {

        // The x and y arguments are not read; the result depends only on the direction and the
        // stored start point. For leftToRight with a width of 1000 and myStartX of 300, 300 < 500
        // gives next.
        PageIndex pageIndex = PageIndex.current;

        if (myDirection == null)
            return pageIndex;

        switch (myDirection) {
            case leftToRight:
                pageIndex = myStartX < myWidth / 2 ? PageIndex.next : PageIndex.previous;
                break;
            case rightToLeft:
                pageIndex = myStartX < myWidth / 2 ? PageIndex.previous : PageIndex.next;
                break;
            case up:
                pageIndex = myStartY < myHeight / 2 ? PageIndex.previous : PageIndex.next;
                break;
            case down:
                pageIndex = myStartY < myHeight / 2 ? PageIndex.next : PageIndex.previous;
                break;
        }

        return pageIndex;
    }

    /**
     * Sets the texture and back color of the given page.
     *
     * @param pageIndex index that signals what page to show (current, next, previous)
     */
    @Override
    public void updatePage(CurlPage curlPage, int width, int height, PageIndex pageIndex) {

        // The bitmap is chosen by the requested page index, so current, next and previous each get
        // their own slot's bitmap.
        curlPage.setTexture(getBitmapByPageIndex(pageIndex), 3);
        curlPage.setColor(Color.argb(127, 255, 255, 255), 2);

    }

    /**
     * Sets up all necessary variables before animated scrolling starts
     */
    @Override
    protected void setupAnimatedScrollingStart(Integer xStart, Integer yStart) {
        // myDirection is dereferenced in both branches, so it must be set before this runs. With a
        // touch point, the start is pulled toward the nearest corner and offset inward. For
        // example, width 1000, height 1600, touch (900, 100) and a horizontal direction give
        // corner (1000, 0) and offsets 100 and min(100, 33) = 33, so the start is (900, 33).
        if (xStart != null && yStart != null) {
            int auxX = xStart <= myWidth / 2 ? 0 : myWidth;
            int auxY = yStart <= myHeight / 2 ? 0 : myHeight;

            int width = Math.min(Math.abs(xStart- auxX), myWidth / 5);
            int height = Math.min(Math.abs(yStart- auxY), myHeight / 5);

            if (myDirection.IsHorizontal) {
                height = Math.min(height, width / 3);
            } else {
                width = Math.min(width, height / 3);
            }

            myStartX = Math.abs(auxX- width);
            myStartY = Math.abs(auxY- height);
        } else {
            // Without a touch point, the start sits 3 pixels inside the edge picked by the sign of
            // mySpeed and 1 pixel in on the other axis.
            if (myDirection.IsHorizontal) {
                myStartX = mySpeed < 0 ? myWidth - 3 : 3;
                myStartY = 1;
            } else {
                myStartX = 1;
                myStartY = mySpeed < 0 ? myHeight - 3 : 3;
            }
        }
        // End equals start, so the animation begins with zero displacement.
        myEndX = myStartX;
        myEndY = myStartY;
    }

    @Override
    public void doStep() {
        //Intentionally empty

    }

    @Override
    public boolean hasNextPage() {
        // With no application or no current view, no turn is reported as possible.
        if(ZLApplication.Instance() != null && ZLApplication.Instance().getCurrentView() != null) {
            return ZLApplication.Instance().getCurrentView().canScroll(PageIndex.next);
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPreviousPage() {
        if(ZLApplication.Instance() != null && ZLApplication.Instance().getCurrentView() != null) {
            return ZLApplication.Instance().getCurrentView().canScroll(PageIndex.previous);
        } else {
            return false;
        }


    }

    @Override
    public void shift(int type) {

        // Type 2 finishes a turn to the next page and type 1 a turn to the previous page, each
        // after forwardShift; type 0 reports that the page stayed current without shifting. Any
        // other value does nothing.
        switch (type) {
            case 2:
                forwardShift(true);
                ZLApplication.Instance().getCurrentView().onScrollingFinished(PageIndex.next);
                break;
            case 1:
                forwardShift(false);
                ZLApplication.Instance().getCurrentView().onScrollingFinished(PageIndex.previous);
                break;
            case 0:
                ZLApplication.Instance().getCurrentView().onScrollingFinished(PageIndex.current);
        }

    }

    @Override
    protected void startAnimatedScrollingInternal(int speedMultiplier)
    /*
    Used to make page flipping faster
     */
    {
        // The speedMultiplier argument is not used; only the fixed factor changes mySpeed, and
        // doStep does nothing.
        mySpeed *= 1.5;
        doStep();
    }

    @Override
    protected void setFilter() {
        //No filter is set here
    }
}

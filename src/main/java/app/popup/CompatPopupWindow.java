/*
 * Keeps the popup's background on an MMFrameLayout wrapper instead of the window itself: the
 * constructor clears the window background, and setBackgroundDrawable wraps the current content in
 * a new wrapper or restyles an existing one. Once a wrapper exists, setContentView swaps the child
 * inside it, so the background survives content changes. getBackground reports only the wrapper's
 * background. If a background is set before any content, an empty wrapper is built from the
 * constructor view's context, and later content goes inside it.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.ixvetor.libs.widgets.alphabetbar.MMFrameLayout;

/**
 * 把内容视图包在 MMFrameLayout 中来设置背景的 PopupWindow
 */
public class CompatPopupWindow extends PopupWindow
{

    /**
     * Null when the constructor's view was null.
     */
    private Context mContext = null;
    /**
     * The listener is only stored in this field; the override never passes it to PopupWindow.
     */
    public View.OnTouchListener touchInterceptor;


    public CompatPopupWindow(View v, int width, int height)
    {
        super(v, width, height);
        // A wrapper made while there is no content view takes this context.
        if (v != null)
            mContext = v.getContext();

        // 清空背景
        super.setBackgroundDrawable(null);
    }

    @Override
    public void setTouchInterceptor(View.OnTouchListener touchInterceptor)
    {
        this.touchInterceptor = touchInterceptor;
    }

    @Override
    public void setContentView(View v)
    {
        View view = getContentView();
        if (view == null)
        {
            super.setContentView(v);
            return;
        }

        if (view instanceof MMFrameLayout)
        {
            MMFrameLayout mmFrameLayout = (MMFrameLayout) view;
            // The old child is dropped but the wrapper and its background stay; a null view leaves
            // the wrapper empty.
            mmFrameLayout.removeAllViews();
            if (v == null)
            {
                super.setContentView(mmFrameLayout);
                return;
            }
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            // Width is always FILL_PARENT. Height stays WRAP_CONTENT only if the content asked for
            // it; anything else, including missing params, becomes FILL_PARENT.
            int height = ViewGroup.LayoutParams.FILL_PARENT;

            if(layoutParams != null && ViewGroup.LayoutParams.WRAP_CONTENT == layoutParams.height)
                height = ViewGroup.LayoutParams.WRAP_CONTENT;

            mmFrameLayout.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, height));
            super.setContentView(mmFrameLayout);
            return;
        }
        // Content that is not wrapped is replaced as-is, and no background carries over.
        super.setContentView(v);
    }

    @Override
    public Drawable getBackground()
    {
        View view = getContentView();
        // Returns null whenever there is no wrapper, whatever the window holds.
        if (view == null || !(view instanceof MMFrameLayout))
        {
            return null;
        }
        return view.getBackground();
    }

    @Override
    public void setBackgroundDrawable(Drawable background)
    {
        View view = getContentView();
        if (view != null)
        {
            Context context = view.getContext();

            if (view instanceof MMFrameLayout)
            {

                // An existing wrapper only gets the new background; the content is not rewrapped.
                view.setBackgroundDrawable(background);
                return;
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

            int height = ViewGroup.LayoutParams.FILL_PARENT;

            if(layoutParams != null && ViewGroup.LayoutParams.WRAP_CONTENT == layoutParams.height)
                height = ViewGroup.LayoutParams.WRAP_CONTENT;

            FrameLayout frameLayout = new MMFrameLayout(this, context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, height);

            frameLayout.setBackgroundDrawable(background);
            frameLayout.addView(view, params);

            super.setContentView(frameLayout);
        } else
        {
            // A null background with no content changes nothing.
            if (background == null)
            {
                return;
            }


            View mmFrameLayout = new MMFrameLayout(this, mContext);
            mmFrameLayout.setBackgroundDrawable(background);
            super.setContentView(mmFrameLayout);
        }
    }

    @Override
    public void dismiss()
    {
        try
        {
            // Any exception from dismiss is discarded, so callers never see it.
            super.dismiss();
        } catch (Exception e)
        {
        }
    }
}

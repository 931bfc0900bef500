/*
 * Builder collects the list, start page, zoom flag, padding, overlay and page listener, and show()
 * builds the viewer and opens its dialog at once. The constructor builds a ViewPager whose adapter
 * reads the caller's list through the builder on every call and creates one PhotoView per page,
 * loaded by Glide. The pager and the overlay sit in a black full-screen FrameLayout inside a
 * Dialog. Because the list is read live, changes the caller makes to it appear once
 * notifyImagesChanged runs, and onDismiss closes the dialog.
 */
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * A full-screen viewer of images, one a page (swipe between them, pinch to zoom), with the caller's
 * overlay view on top. Its items are ImageItems (their paths) or anything whose text is the image's
 * address; the viewer shows the list it was built with, so f() redraws it after the list changed.
 */
public class ImageViewer {

    /** Told of the page shown after a swipe. */
    public interface OnImageChangeListener {
        void onImageChange(int position);
    }

    private final Dialog dialog;
    private final ViewPager pager;

    /**
     * Private, so a viewer is only made through Builder.show.
     */
    private ImageViewer(final Builder<?> builder) {
        final Context context = builder.context;
        pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Reads the same List object the caller passed in, not a copy, so its current size
                // is always used.
                return builder.images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A fresh PhotoView is made for each page the pager asks for, with the zoom choice
                // from the builder.
                PhotoView photoView = new PhotoView(context);
                photoView.setZoomable(builder.zoom);
                Object item = builder.images.get(position);
                // Non-ImageItem entries are turned into text; a null entry becomes the string
                // "null".
                String path = item instanceof ImageItem ? ((ImageItem) item).getPath() : String.valueOf(item);
                Glide.with(context).load(path).into(photoView);
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page view the pager no longer keeps, so views for far-off pages do
                // not pile up.
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged;
                // otherwise a removed item's page could stay on screen.
                return POSITION_NONE;
            }
        });
        // Registered only if a listener was set before show; the initial start page does not
        // trigger it.
        if (builder.listener != null) {
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    builder.listener.onImageChange(position);
                }
            });
        }
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        // The array holds left, top, right and bottom in that order, matching
        // setContainerPaddingPx.
        root.setPadding(builder.padding[0], builder.padding[1], builder.padding[2], builder.padding[3]);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.overlayView != null) {
            // Added after the pager, so the overlay draws on top of the images at full size.
            root.addView(builder.overlayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        // Example: with 3 images, a start of 1 opens the second page with no animation, while a
        // start of 3 is skipped and the first page shows.
        if (builder.startPosition < builder.images.size()) {
            pager.setCurrentItem(builder.startPosition, false);
        }
    }

    /** Shows the images again after their list changed (added or removed). */
    public void notifyImagesChanged() {
        // Because getItemPosition always returns POSITION_NONE, this rebuilds every page from the
        // list's current contents.
        pager.getAdapter().notifyDataSetChanged();
    }

    /** Closes the viewer. */
    public void onDismiss() {
        dialog.dismiss();
    }

    /** Builds and shows a viewer of the given list. */
    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private View overlayView;
        private int startPosition;
        private boolean zoom = true;
        private boolean swipeToDismiss = true;
        /**
         * Indices 0 to 3 are left, top, right and bottom; all start at 0.
         */
        private final int[] padding = new int[4];
        private OnImageChangeListener listener;

        public Builder(Context context, List<T> images) {
            this.context = context;
            this.images = images;
        }

        public Builder<T> setOverlayView(View view) {
            overlayView = view;
            return this;
        }

        public Builder<T> setStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public Builder<T> allowZoom(boolean allow) {
            zoom = allow;
            return this;
        }

        /** Whether a swipe down closes the viewer; the screens turn it off and close by overlay. */
        public Builder<T> allowSwipeToDismiss(boolean allow) {
            swipeToDismiss = allow;
            return this;
        }

        public Builder<T> setContainerPaddingPx(int left, int top, int right, int bottom) {
            padding[0] = left;
            padding[1] = top;
            padding[2] = right;
            padding[3] = bottom;
            return this;
        }

        public Builder<T> setImageChangeListener(OnImageChangeListener listener) {
            this.listener = listener;
            return this;
        }

        public ImageViewer show() {
            ImageViewer viewer = new ImageViewer(this);
            // The dialog is shown before the viewer is returned, so the context must be one that
            // can host a dialog.
            viewer.dialog.show();
            return viewer;
        }
    }
}

/*
 * Overlay for an image viewer that shows the current image's position and, when the img_menu view
 * is clicked, loads the current image as a Bitmap and passes it to MenuClickListener.
 * setCurrentPosition records the index that the click handler later reads, so it must run before a
 * menu click. images and indexView must be non-null before these methods run.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.image.ImageLoader;
import com.ixvetor.newsoverseas.R;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.util.List;

public class CustomImageOverlayView extends RelativeLayout implements View.OnClickListener {
    private TextView indexView;
    private List<ImageItem> images;


    private ImageLoader imageLoader = new ImageLoader(getContext());


    public FinishListener onFinishListener;

    public interface FinishListener {
    }

    public void setOnFinishListener(FinishListener finishListener) {
        this.onFinishListener = finishListener;
    }

    public CustomImageOverlayView(Context context) {
        super(context);
    }

    public CustomImageOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private MenuClickListener onMenuClickListener;

    public interface MenuClickListener {

        void onMenuBitmapReady(Bitmap bitmap);
    }

    private int currentPosition;

    @Override
    public void onClick(View v) {
        // Handles only img_menu clicks, and only for views that use this as their click listener.
        if (v.getId() == R.id.img_menu) {

            if (onMenuClickListener != null) {
                // images.get throws if currentPosition is out of range; a null entry ends the
                // click without loading.
                if (images.get(currentPosition) == null) {
                    return;
                }

                // The load is asynchronous, so the listener receives the bitmap later through this
                // callback.
                imageLoader.loadBitmap(images.get(currentPosition).getPath(), new ImageLoader.ResultCallback() {

                    @Override
                    public void onBitmapReady(Bitmap resource) {
                        onMenuClickListener.onMenuBitmapReady(resource);
                    }
                });
            }
        }
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        // Shows a 1-based index; position 0 of 5 images fills R.string.app_imageview_h with 1 and
        // 5.
        indexView.setText(String.format(getContext().getString(R.string.app_imageview_h, currentPosition + 1, images.size())));
    }

    public void setOnClickMenuCallback(MenuClickListener listener) {
        this.onMenuClickListener = listener;
    }
}

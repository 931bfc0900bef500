/*
 * NewNineGridLayout subclass that fills its image cells with Glide and turns cell clicks into an
 * index callback. onImageBound loads a URL straight into a cell with a loading placeholder.
 * isImageVisible loads a bitmap asynchronously, resizes the cell to a 164dp square when the bitmap
 * arrives, and then sets it. Both skip loading when the context field they use is null.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;

import java.util.List;


public class CustomNineGridLayout extends NewNineGridLayout {
    public CustomNineGridLayout(Context context) {
        super(context);
    }

    public CustomNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onImageBound(RatioImageView imageView, String url) {
        if (context == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.newloading);
        options.error(R.drawable.newloading);
        // The application context is used so the request is not tied to an activity's lifecycle.
        Glide.with(context.getApplicationContext()).load(url).apply(options).into(imageView);
    }

    @Override
    protected boolean isImageVisible(RatioImageView imageView, String url, int index) {
        if (context == null) {
            return false;
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.new_base_list_default_icon);
        options.error(R.drawable.new_base_list_default_icon);
        Glide.with(context.getApplicationContext()).asBitmap().load(url).apply(options).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                // 164dp is converted to pixels and used for both sides, so the cell becomes square
                // whatever the bitmap's shape.
                int size = DensityUtils.dp2px(context, 164f);
                setImageSize(imageView, size, size);
                imageView.setImageBitmap(bitmap);
            }
        });

        // Returns false at once; the bitmap arrives later in the callback.
        return false;
    }

    public ItemClickListener onItemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    @Override
    protected void onImageClick(int index, String url, List<String> lists) {
        // Only the index is passed on; the url and list are not used.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(index);
        }
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

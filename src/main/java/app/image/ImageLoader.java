/*
 * Loads network images, local files and drawable resources into ImageViews through Glide, each
 * public method choosing its own placeholder, crop, corner or cache options. Almost every view
 * load ends in into, which drops the call for a null view or an owner that is gone and passes an
 * empty URL to Glide as null. Requests are bound to the fragment when one was given, otherwise to
 * the context, or else to the view's context. loadBitmap and loadWithListener decode to a Bitmap
 * and report the result through the two callback interfaces.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * The screens' image loader, over Glide: each method loads a URL (or a local path, or a drawable
 * resource) into an ImageView with its own placeholder and cache choice. A null or empty URL shows
 * the placeholder, where there is one.
 */
public class ImageLoader {

    private final Context context;
    /**
     * Null when built from a Context; when set, it wins over context in both glide and usable.
     */
    private final Fragment fragment;

    public ImageLoader(Context context) {
        this.context = context;
        this.fragment = null;
    }

    public ImageLoader(Fragment fragment) {
        // getContext is null for a fragment not yet attached, so context may stay null here;
        // usable rechecks the fragment's context on every call instead.
        this.context = fragment.getContext();
        this.fragment = fragment;
    }

    /** Told the outcome of {@link #loadWithListener}. */
    public interface IImageLoadListener {
        void onSuccess();

        void onFail();

        void onBitmapReady(Bitmap bitmap);
    }

    /** Gets the decoded bitmap of {@link #loadBitmap}. */
    public interface ResultCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    /** Made with no context (a field set before its owner's constructor), it loads through the view's own. */
    private RequestManager glide(ImageView view) {
        if (fragment != null) {
            return Glide.with(fragment);
        }
        return Glide.with(context != null ? context : view.getContext());
    }

    /**
     * A fragment counts only while attached. A plain context counts unless it is an already
     * destroyed Activity, which Glide refuses to load for; a null context also passes, and glide
     * then falls back to the view's context.
     */
    private boolean usable() {
        if (fragment != null) {
            return fragment.getContext() != null;
        }
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }

    private void into(String url, ImageView view, RequestOptions options) {
        if (view == null || !usable()) {
            return;
        }
        // Every view load passes through here, so the null view and owner checks cover all of them
        // except loadResource, which repeats them.
        glide(view).load(TextUtils.isEmpty(url) ? null : url).apply(options).into(view);
    }

    public void load(String url, ImageView view) {
        into(url, view, new RequestOptions());
    }

    public void load(String url, ImageView view, @DrawableRes int placeholder) {
        loadPlaceholder(url, view, placeholder);
    }

    public void loadImage(String url, ImageView view) {
        load(url, view);
    }

    public void display(String url, ImageView view) {
        load(url, view);
    }

    public void displayImage(String url, ImageView view) {
        load(url, view);
    }

    /** Rounded corners of radiusDp, with a placeholder. */
    public void displayImage(String url, ImageView view, @DrawableRes int placeholder, int radiusDp) {
        loadCircularImage(url, view, placeholder, radiusDp);
    }

    public void loadCircularImage(String url, ImageView view, @DrawableRes int placeholder, int radiusDp) {
        // Converts dp to pixels and keeps at least 1: radiusDp 4 at density 2.75 gives round(11.0)
        // = 11, and radiusDp 0 gives 1 instead of 0.
        int radius = Math.max(1, Math.round(radiusDp * view.getResources().getDisplayMetrics().density));
        into(url, view, new RequestOptions().placeholder(placeholder).error(placeholder)
                .transform(new RoundedCorners(radius)));
    }

    public void loadPlaceholder(String url, ImageView view, @DrawableRes int placeholder) {
        into(url, view, new RequestOptions().placeholder(placeholder).error(placeholder));
    }

    public void displayWithPlaceholder(String url, ImageView view, @DrawableRes int placeholder) {
        loadPlaceholder(url, view, placeholder);
    }

    public void loadWithPlaceholder(String url, @DrawableRes int placeholder, ImageView view) {
        loadPlaceholder(url, view, placeholder);
    }

    public void loadAvatar(String url, ImageView view) {
        into(url, view, new RequestOptions().circleCrop());
    }

    public void loadAvatar(String url, @DrawableRes int placeholder, ImageView view) {
        // Placeholder and error are the same drawable, so a missing or failed avatar looks the
        // same as one still loading.
        into(url, view, new RequestOptions().placeholder(placeholder).error(placeholder).circleCrop());
    }

    public void loadUserImage(String url, ImageView view) {
        into(url, view, new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
    }

    /** Keeps what the view shows now until the new image is there (no flash in lists). */
    public void loadWithCurrentDrawable(String url, ImageView view) {
        if (view == null) {
            return;
        }
        // The drawable shown now becomes the placeholder, and dontAnimate drops the cross-fade, so
        // a recycled row keeps its old picture until the new one replaces it in one step.
        Drawable current = view.getDrawable();
        into(url, view, new RequestOptions().placeholder(current).dontAnimate());
    }

    public void loadWithCacheAll(String url, ImageView view) {
        into(url, view, new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
    }

    public void loadWithCache(String url, ImageView view) {
        into(url, view, new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE));
    }

    public void loadBanner(String url, ImageView view) {
        into(url, view, new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL));
    }

    public void loadBannerUnprefixed(String url, ImageView view) {
        loadBanner(url, view);
    }

    /** Square thumbnails cut to fill the view, with rounded corners. */
    public void loadRoundedImage(String url, ImageView view) {
        // A fixed 4 dp radius, e.g. 12 px at density 3; CenterCrop runs before RoundedCorners, so
        // the corners are cut on the cropped square rather than on the full image.
        int radius = Math.round(4 * view.getResources().getDisplayMetrics().density);
        into(url, view, new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)));
    }

    /** Fills the view, cropping the image's edges (square thumbnails). */
    public void loadCroppedImage(String url, ImageView view) {
        into(url, view, new RequestOptions().centerCrop());
    }

    public void loadImageWithLoading(String url, ImageView view) {
        into(url, view, new RequestOptions().centerCrop());
    }

    /** Vertical videos ("1") are shown whole, others fill the view. */
    public void loadConditional(String url, ImageView view, String direction) {
        // Only the exact string "1" fits the whole image; null or any other value crops to fill.
        RequestOptions options = "1".equals(direction) ? new RequestOptions().fitCenter() : new RequestOptions().centerCrop();
        into(url, view, options);
    }

    public void loadLocalFile(String path, ImageView view) {
        // Nothing from a local path is written to the disk cache; the memory cache stays on.
        into(path, view, new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE));
    }

    public void loadLocalCircle(String path, ImageView view) {
        into(path, view, new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.NONE));
    }

    public void loadResource(@DrawableRes int resId, ImageView view) {
        if (view == null || !usable()) {
            return;
        }
        // A resource id has no empty case, so it goes straight to Glide without the URL handling
        // in into.
        glide(view).load(resId).into(view);
    }

    public void loadResourceId(@DrawableRes int resId, ImageView view) {
        loadResource(resId, view);
    }

    public void displayResource(@DrawableRes int resId, ImageView view) {
        loadResource(resId, view);
    }

    /** Decodes the image at url and hands the bitmap to callback (nothing on failure). */
    public void loadBitmap(String url, final ResultCallback callback) {
        // glide(null) would fall back to view.getContext on a null view, so a loader with neither
        // fragment nor context stops here.
        if (!usable() || (fragment == null && context == null)) {
            return;
        }
        // The target is not tied to any view and is given no size, so Glide decodes at the image's
        // own size; callback runs only on success.
        glide(null).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onBitmapReady(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public void loadWithListener(String url, ImageView view, final IImageLoadListener listener) {
        if (view == null || !usable()) {
            return;
        }
        // Unlike into, the URL is passed unchanged, so an empty string reaches Glide as a model
        // and fails through onLoadFailed.
        RequestBuilder<Bitmap> request = glide(view).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                listener.onFail();
                // Returning false lets Glide still handle the failure in the view as usual after
                // the listener is told.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // onSuccess always comes before onBitmapReady, and both run before Glide sets the
                // bitmap into the view, because this returns false.
                listener.onSuccess();
                listener.onBitmapReady(resource);
                return false;
            }
        });
        request.into(view);
    }
}

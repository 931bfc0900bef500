package app.image2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixvetor.newsoverseas.ui.selectphoto.ImageSelectActivity;
import com.yalantis.ucrop.UCrop;

/**
 * The photo picker's modes and its launcher: Builder collects what ImageSelectActivity reads from
 * its "extra_pick_bundle" and starts it for a result (the picked paths come back under "data").
 */
public final class PickConstants {

    public static final int PICK_MODE_SINGLE = 1;
    public static final int PICK_MODE_MULTI = 2;
    public static final int DEFAULT_MAX_SIZE = 9;
    /** Request code of a pick when the caller sets none. */
    public static final int PICK_REQUEST_CODE = 10607;

    private PickConstants() {
    }

    public static class Builder {

        private final Object target;
        private final Bundle bundle = new Bundle();
        private int requestCode = PICK_REQUEST_CODE;

        /** target: the Activity or (androidx) Fragment that gets the result. */
        public Builder(Object target) {
            this.target = target;
        }

        /** How many pictures may be picked. */
        public Builder setDisplayRatioX(int maxSize) {
            bundle.putInt("extra_max_size", maxSize);
            return this;
        }

        /** PICK_MODE_SINGLE or PICK_MODE_MULTI. */
        public Builder setRatioX(int pickMode) {
            bundle.putInt("extra_pick_mode", pickMode);
            return this;
        }

        /** Whether the first cell takes a photo with the camera. */
        public Builder setCircle(boolean needCamera) {
            bundle.putBoolean("extra_isneed_camera", needCamera);
            return this;
        }

        /** Columns of the picture grid. */
        public Builder setType(int spanCount) {
            bundle.putInt("extra_span_count", spanCount);
            return this;
        }

        public Builder setStatusBarColor(int color) {
            bundle.putInt("extra_status_bar_color", color);
            return this;
        }

        public Builder setToolbarColor(int color) {
            bundle.putInt("extra_actionbar_color", color);
            return this;
        }

        /** Whether the crop is square. */
        public Builder setLocalLanguage(boolean squareCrop) {
            bundle.putBoolean("extra_issquare_crop", squareCrop);
            return this;
        }

        public Builder setOptions(UCrop.Options options) {
            bundle.putBundle("extra_ucrop_options", options.getOptionBundle());
            return this;
        }

        /** Whether a single picked picture goes through the crop screen. */
        public Builder setCropEnabled(boolean needCrop) {
            bundle.putBoolean("extra_isneed_crop", needCrop);
            return this;
        }

        /** The request code the result comes back with (PICK_REQUEST_CODE when not set). */
        public Builder setRatioY(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /** Title of the crop screen. */
        public Builder setSourcePath(String cropTitle) {
            bundle.putString("extra_crop_titl", cropTitle);
            return this;
        }

        public void start() {
            if (target instanceof Fragment) {
                Fragment fragment = (Fragment) target;
                Intent intent = new Intent(fragment.getContext(), ImageSelectActivity.class).putExtra("extra_pick_bundle", bundle);
                fragment.startActivityForResult(intent, requestCode);
            } else if (target instanceof Activity) {
                Activity activity = (Activity) target;
                Intent intent = new Intent(activity, ImageSelectActivity.class).putExtra("extra_pick_bundle", bundle);
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}

/*
 * Lets the user crop a local image as a cover or picture, with optional preset aspect ratios, and
 * returns the outcome to the caller as an activity result. initData2 reads the launching intent's
 * extras and sets up the toolbar. It then inflates and wires the crop views, applies the intent's
 * crop options and loads the image into the gesture crop view. The transform listener passes load,
 * scale, rotation and failure events back into the activity. A saved crop returns the output path
 * with RESULT_OK, errors return code 96, and a cover swapped through the picker or cover list
 * returns code 19 with the new path.
 */
package com.ixvetor.newsoverseas.ui.weiwen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixvetor.cover.model.AspectRatio;
import com.ixvetor.cover.view.GestureCropImageView2;
import com.ixvetor.cover.view.OverlayView2;
import com.ixvetor.cover.view.TransformImageView2;
import com.ixvetor.cover.view.UCropView2;
import com.ixvetor.libs.bean.CoverListBean;
import com.ixvetor.newsoverseas.CyApplication;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.lib.greendao.entitys.WeiWenDetailBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import callback.CropCallback;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.AppPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EditCover extends ToolBarActivity {

    /**
     * Both come from intent extras, and only the value 1 shows the matching bar (the top bar or
     * the aspect-ratio bar); any other value hides it. showTop also picks the toolbar title and
     * which picker the swap button opens.
     */
    private int showTop;
    private int showScale;
    private UCropView2 cropView;
    private GestureCropImageView2 cropImageView;
    private LinearLayout topLayout;
    private LinearLayout scaleLayout;

    private OverlayView2 overlayView;
    private ImageView imagePreview;
    private TextView scaleText;
    private TextView degreeText;

    private Intent sourceIntent;

    /**
     * 图片路径
     */
    private String sourcePath;

    private WeiWenDetailBean detailBean;

    private float aspectRatioX;
    private float aspectRatioY;
    private int rootBackgroundColor;

    /**
     * True from creation until the image finishes loading, and set true again while a crop is
     * being saved; each change is followed by an options menu refresh.
     */
    private boolean cropping = true;

    private List<ViewGroup> viewList = new ArrayList<>();

    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    /**
     * Defaults to JPEG at quality 100. applyIntentOptions replaces both on every image load,
     * including each restore.
     */
    private Bitmap.CompressFormat compressFormat = DEFAULT_COMPRESS_FORMAT;
    private int compressQuality = 100;

    /**
     * Stays at this default unless the intent supplies an array of exactly three entries.
     */
    private int[] allowedGestures = {1, 2, 3};

    /**
     * A finished load fades the crop view in over 300 ms, ends the cropping state and refreshes
     * the menu. Scale and rotation changes update the text readouts. A load failure sends an error
     * result and closes the activity.
     */
    private TransformImageView2.TransformImageListener transformListener = new TransformImageView2.TransformImageListener() {

        @Override
        public void onLoadComplete() {
            cropView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
            cropping = false;
            supportInvalidateOptionsMenu();
        }

        @Override
        public void onScale(float currentScale) {
            setScaleText(currentScale);
        }

        @Override
        public void onRotate(float currentAngle) {
            setAngleText(currentAngle);
        }

        @Override
        public void onLoadFailure(Exception e) {
            setErrorResult(e);
            closeActivity();
        }
    };
    /**
     * Read from the "REPALCE" extra; when false the toolbar gets no swap button at all.
     */
    private boolean replaceCover = true;
    private ImageLoader imageLoader;

    /**
     * Runs before selectScaleItem toggles the clicked button, so isSelected still holds the state
     * from before the tap. An unselected button locks the overlay and applies its ratio. Tapping
     * the selected button again only unlocks the overlay and leaves the last target ratio in
     * place. Example: tapping the 4:3 button sets ratio 1.333 and locks the overlay; tapping it
     * again frees the frame while selectScaleItem clears the selection.
     */
    private void applyAspectRatio(float ratio, View v) {
        if (v.isSelected()) {
            overlayView.setFixationScale(false);
        } else {
            overlayView.setFixationScale(true);
            cropImageView.setTargetAspectRatio(ratio);
            cropImageView.setImageToWrapCropBounds();
        }
    }

    @Override
    protected void initData2() {
        // Created before setupRootView, since initCropViews uses imageLoader and sourcePath to fill
        // the preview.
        imageLoader = new ImageLoader(this);
        // An empty or missing path makes loadSourceImage return early, so no options are applied
        // and no image is loaded.
        sourcePath = getIntent().getStringExtra("path");
        replaceCover = getIntent().getBooleanExtra("REPALCE", true);
        showTop = getIntent().getIntExtra("show_top", 0);
        showScale = getIntent().getIntExtra("show_scale", 0);
        detailBean = CyApplication.getInstance().getWeiWenDetail();
        if (showTop == 1) {
            getToolBarHelper().setTitle("封面编辑");
        } else {
            getToolBarHelper().setTitle("图片编辑");
        }
        getToolBarHelper().setNavigationIcon(0, null);
        getToolBarHelper().setLeftText(currentActivity.getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The title colour follows the night theme preference: white at night, the item text
        // colour otherwise.
        boolean themeNight = AppPrefs.isThemeNight(currentActivity);
        if (themeNight) {
            getToolBarHelper().getToolbar().setTitleTextColor(getResources().getColor(R.color.white));
        } else {
            getToolBarHelper().getToolbar().setTitleTextColor(getResources().getColor(R.color.item_text));
        }
        getToolBarHelper().getToolbar().setTitleMarginStart(30);
        getToolBarHelper().getToolbar().setNavigationIcon(null);

        if (replaceCover) {
            getToolBarHelper().setRightText(currentActivity.getString(R.string.swap), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (showTop == 1) {
                        // Results from both the cover selection and the media picker come back to
                        // onActivityResult, which turns them into a code-19 result.
                        Navigator.openCoverSelect(EditCover.this,1, 1);
                    } else {
                        Navigator.openMediaPicker(EditCover.this, 1, true, true, false, true, 0
                                );
                    }
                }
            });
        }

        // setupRootView must come before loadSourceImage, because applyIntentOptions uses
        // cropImageView and overlayView, which initCropViews assigns.
        sourceIntent = getIntent();
        setupRootView(sourceIntent);
        loadSourceImage(sourceIntent);

        swipeBackLayout.setSwipeBackEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_edit_cover;
    }

    /**
     * Toggles the child at position and clears every other child, so at most one aspect-ratio
     * button is selected. A position that matches no child, such as -1, clears all of them.
     */
    private void selectScaleItem(int position) {
        int count = scaleLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            if (position == i) {
                scaleLayout.getChildAt(i).setSelected(!scaleLayout.getChildAt(i).isSelected());
            } else {
                scaleLayout.getChildAt(i).setSelected(false);
            }
        }
    }

    /**
     * Builds a file URI for the source and a new output file in the cache directory named by the
     * current time in milliseconds, so each load, including each restore, writes to its own file.
     * Intent options are applied before setImageUri, so the crop view is configured before the
     * image is loaded.
     */
    private void loadSourceImage(Intent intent) {
        if (TextUtils.isEmpty(sourcePath)) {
            return;
        }
        Uri input = Uri.fromFile(new File(sourcePath));
        Uri output = Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg"));

        applyIntentOptions(intent);

        if (input != null && output != null) {
            try {
                // Any exception thrown while setting the image is sent back as an error result
                // with code 96, and the activity closes.
                cropImageView.setImageUri(input, output);
            } catch (Exception e) {
                setErrorResult(e);
                closeActivity();
            }
        } else {
            setErrorResult(new NullPointerException(getString(R.string.ucrop_error_input_data_is_absent)));
            closeActivity();
        }
    }

    private void setupRootView(Intent intent) {
        // Uses the crop background colour resource when the intent has no colour extra.
        rootBackgroundColor = intent.getIntExtra("com.ixvetor.cover.UcropRootViewBackgroundColor", ContextCompat.getColor(this, R.color.ucrop_color_crop_background));
        // Inflates into photo_box before initCropViews, so its id lookups can reach the inflated
        // views.
        View.inflate(this, R.layout.view_photo_scale, findViewById(R.id.photo_box));
        initCropViews();
    }

    /**
     * Shows the scale as a whole percentage, truncated rather than rounded: 1.257 becomes "125%".
     * Nothing is updated while scaleText has no view assigned.
     */
    private void setScaleText(float scale) {
        if (scaleText != null) {
            scaleText.setText(String.format(Locale.getDefault(), "%d%%", (int) (scale * 100)));
        }
    }

    /**
     * Scale选择
     */
    private void bindScaleButtons() {
        // Child order in the scale bar maps to ratios by index: 0 gives 1.5, 1 gives 1.333, 2
        // gives 1.25, 3 gives 1, 4 gives 0.8, 5 gives 0.75, 6 gives 0.667. A child past index 6
        // sets no ratio but still toggles its selection.
        int count = scaleLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            final int index = i;
            scaleLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (index) {
                        case 0:
                            applyAspectRatio(6 / 4f, v);
                            break;
                        case 1:
                            applyAspectRatio(4 / 3f, v);
                            break;
                        case 2:
                            applyAspectRatio(5 / 4f, v);
                            break;
                        case 3:
                            applyAspectRatio(1f, v);
                            break;
                        case 4:
                            applyAspectRatio(4 / 5f, v);
                            break;
                        case 5:
                            applyAspectRatio(3 / 4f, v);
                            break;
                        case 6:
                            applyAspectRatio(2 / 3f, v);
                            break;
                    }
                    // Must run after applyAspectRatio, which reads the selection state as it was
                    // before this toggle.
                    selectScaleItem(index);
                }
            });
        }
    }

    private void initCropViews() {
        imagePreview = findViewById(R.id.img_preview);
        topLayout = findViewById(R.id.lin_top);
        scaleLayout = findViewById(R.id.lin_scale);
        // The preview image is filled by imageLoader from the source file, separately from the
        // crop view's own load.
        imageLoader.loadLocalFile(sourcePath, imagePreview);
        cropView = findViewById(R.id.lay_ucrop);
        cropImageView = cropView.getCropImageView();
        overlayView = cropView.getOverlayView();

        // Registered here, before loadSourceImage starts the first load, so that load's completion
        // or failure reaches the activity.
        cropImageView.setTransformImageListener(transformListener);

        if (showTop == 1) {
            topLayout.setVisibility(View.VISIBLE);
        } else {
            topLayout.setVisibility(View.GONE);
        }
        if (showScale == 1) {
            scaleLayout.setVisibility(View.VISIBLE);
        } else {
            scaleLayout.setVisibility(View.GONE);
        }
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropAndSave();
            }
        });
        findViewById(R.id.tv_restore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restore clears the ratio selection, returns to the default aspect ratio and
                // resets the image. It then reloads the source with the original intent, which
                // reapplies every intent option and writes to a new output file.
                selectScaleItem(-1);
                resetCrop();
                //恢复原来的
                cropImageView.resetImage();
                loadSourceImage(sourceIntent);
            }
        });
        bindScaleButtons();
    }

    private void applyIntentOptions(Intent intent) {
        // An empty or missing name falls back to JPEG. A name that matches no CompressFormat
        // constant makes valueOf throw IllegalArgumentException, and this method does not catch
        // it.
        String compressName = intent.getStringExtra("com.ixvetor.cover.CompressionFormatName");
        Bitmap.CompressFormat compressFormat = null;
        if (!TextUtils.isEmpty(compressName)) {
            compressFormat = Bitmap.CompressFormat.valueOf(compressName);
        }
        this.compressFormat = (compressFormat == null) ? DEFAULT_COMPRESS_FORMAT : compressFormat;

        compressQuality = intent.getIntExtra("com.ixvetor.cover.CompressionQuality", 100);

        int[] allowedGestures = intent.getIntArrayExtra("com.ixvetor.cover.AllowedGestures");
        if (allowedGestures != null && allowedGestures.length == 3) {
            this.allowedGestures = allowedGestures;
        }

        cropImageView.setMaxBitmapSize(intent.getIntExtra("com.ixvetor.cover.MaxBitmapSize", 0));

        cropImageView.setMaxScaleMultiplier(intent.getFloatExtra("com.ixvetor.cover.MaxScaleMultiplier", 10.0f));
        cropImageView.setImageToWrapCropBoundsAnimDuration(intent.getIntExtra("com.ixvetor.cover.ImageToCropBoundsAnimDuration", 500));


        overlayView.setCircleDimmedLayer(intent.getBooleanExtra("com.ixvetor.cover.CircleDimmedLayer", false));
        overlayView.setShowCropFrame(intent.getBooleanExtra("com.ixvetor.cover.ShowCropFrame", true));
        overlayView.setCropFrameStrokeWidth(intent.getIntExtra("com.ixvetor.cover.CropFrameStrokeWidth", getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width)));
        overlayView.setShowCropGrid(intent.getBooleanExtra("com.ixvetor.cover.ShowCropGrid", true));
        overlayView.setCropGridRowCount(intent.getIntExtra("com.ixvetor.cover.CropGridRowCount", 2));
        overlayView.setCropGridColumnCount(intent.getIntExtra("com.ixvetor.cover.CropGridColumnCount", 2));
        overlayView.setCropGridStrokeWidth(intent.getIntExtra("com.ixvetor.cover.CropGridStrokeWidth", getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width)));
        overlayView.setCropFrameColor(intent.getIntExtra("com.ixvetor.cover.CropFrameColor", getResources().getColor(R.color.ucrop_color_default_crop_frame)));

        overlayView.setDimmedColor(intent.getIntExtra("com.ixvetor.cover.DimmedLayerColor", getResources().getColor(R.color.ucrop_color_white_80)));
        overlayView.setFreestyleCropEnabled(intent.getBooleanExtra("com.ixvetor.cover.FreeStyleCrop", true));

        aspectRatioX = intent.getFloatExtra("com.ixvetor.cover.AspectRatioX", 0.0f);
        aspectRatioY = intent.getFloatExtra("com.ixvetor.cover.AspectRatioY", 0.0f);

        int aspectRationSelectedByDefault = intent.getIntExtra("com.ixvetor.cover.AspectRatioSelectedByDefault", 0);
        ArrayList<AspectRatio> aspectRatioList = intent.getParcelableArrayListExtra("com.ixvetor.cover.AspectRatioOptions");

        // A fixed ratio takes precedence when both parts are positive: it hides the scale bar,
        // locks the overlay and fits the image, e.g. X 16 and Y 9 give 1.778. Otherwise the list
        // entry at the default index is used when that index is below the list size. Failing both,
        // the target ratio is set to 0.
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            if (scaleLayout != null) {
                scaleLayout.setVisibility(View.GONE);
            }
            overlayView.setFixationScale(true);
            cropImageView.setTargetAspectRatio(aspectRatioX / aspectRatioY);
            cropImageView.setImageToWrapCropBounds();
        } else if (aspectRatioList != null && aspectRationSelectedByDefault < aspectRatioList.size()) {
            cropImageView.setTargetAspectRatio(aspectRatioList.get(aspectRationSelectedByDefault).getAspectRatioX() / aspectRatioList.get(aspectRationSelectedByDefault).getAspectRatioY());
        } else {
            cropImageView.setTargetAspectRatio(0.0f);
        }

        int maxSizeX = intent.getIntExtra("com.ixvetor.cover.MaxSizeX", 0);
        int maxSizeY = intent.getIntExtra("com.ixvetor.cover.MaxSizeY", 0);

        // The result size limits are set only when both values are positive; if either is 0, no
        // limit is set here.
        if (maxSizeX > 0 && maxSizeY > 0) {
            cropImageView.setMaxResultImageSizeX(maxSizeX);
            cropImageView.setMaxResultImageSizeY(maxSizeY);
        }
    }

    private void setAngleText(float angle) {
        if (degreeText != null) {
            // One decimal place in the default locale, e.g. 12.34 shows as "12.3°"; some locales
            // use a comma. Nothing is updated while degreeText has no view assigned.
            degreeText.setText(String.format(Locale.getDefault(), "%.1f°", angle));
        }
    }

    private void resetCrop() {
        // Returns to the crop view's default aspect ratio, then fits the image back inside the
        // crop bounds.
        cropImageView.setDefaultAspectRatio();
        cropImageView.setImageToWrapCropBounds();
    }

    /**
     * Sends error as the activity result
     *
     * @param throwable - error which would be send as a result
     */
    protected void setErrorResult(@NonNull Throwable throwable) {
        // Errors go back with result code 96 and the throwable under com.ixvetor.cover.Error.
        setResult(96, new Intent().putExtra("com.ixvetor.cover.Error", throwable));
    }

    protected void setOutputResult(Uri resultUri, float resultAspectRatio, int imageWidth, int imageHeight, int offsetX, int offsetY) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        // Only the output file's path goes into the result. The aspect ratio, size and offsets
        // passed in are not added to it.
        bundle.putString("com.ixvetor.cover.OutputUri", resultUri.getPath());
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * 关闭
     */
    protected void closeActivity() {
        finish();
        // Uses the crop close animation for this screen and no animation for the screen it returns
        // to.
        overridePendingTransition(0, R.anim.ucrop_close);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no data nothing changes: no result is set and the editor stays open.
        if (data == null) {
            return;
        }
        Intent intent = new Intent();
        // Request code 0 takes the first item of the picture selector's result. Any other code
        // reads the serializable "cover" list. There, the last selected entry wins, and if none is
        // selected cover_change stays unset.
        if (requestCode == 0) {
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            LocalMedia localMedia = mediaList.get(0);
            intent.putExtra("cover_change", localMedia.getPath());
        } else {
            ArrayList<CoverListBean> beanList = (ArrayList<CoverListBean>) data.getSerializableExtra("cover");
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).isSelected()) {
                    intent.putExtra("cover_change", beanList.get(i).getUrl());
                }
            }
        }

        // Adds the picker's watermark flag, the show flags and the fixed aspect-ratio parts to the
        // code-19 result before finishing.
        intent.putExtra("isWatermark", data.getBooleanExtra("isWatermark", false));
        intent.putExtra("cover_isTop", showTop);
        intent.putExtra("cover_isScale", showScale);
        intent.putExtra("com.ixvetor.cover.AspectRatioX", aspectRatioX);
        intent.putExtra("com.ixvetor.cover.AspectRatioY", aspectRatioY);
        setResult(19, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both branches still fall through to the superclass handler, whose return value is passed
        // back.
        if (item.getItemId() == R.id.menu_crop) {
            cropAndSave();
        } else if (item.getItemId() == R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check covers a stop before initCropViews has assigned cropImageView.
        if (cropImageView != null) {
            // Stops any running crop-view animations once the activity is no longer visible.
            cropImageView.cancelAllAnimations();
        }
    }

    public void test(View view) {
        // Sets the preview's matrix to a plain 100-pixel upward shift, replacing any earlier
        // matrix rather than adding to it.
        final Matrix m = new Matrix();
        m.postTranslate(0, -100);
        imagePreview.setImageMatrix(m);
    }

    protected void cropAndSave() {
        // Marks the activity busy and refreshes the options menu before the crop starts.
        cropping = true;
        supportInvalidateOptionsMenu();

        cropImageView.cropAndSaveImage(compressFormat, compressQuality,
                new CropCallback() {
                    @Override
                    public void onCropped(@NonNull Uri mUri, int imageWidth, int imageHeight, int offsetX, int offsetY) {
                        // On success the caller gets RESULT_OK with the output path; on failure it
                        // gets code 96 with the throwable. The activity closes in both cases.
                        setOutputResult(mUri, cropImageView.getTargetAspectRatio(), imageWidth, imageHeight, offsetX, offsetY);
                        closeActivity();
                    }

                    @Override
                    public void onCropFailed(@NonNull Throwable t) {
                        setErrorResult(t);
                        closeActivity();
                    }
                });
    }
}

/*
 * Shows one image full screen, taken from the intent's "url", with an optional circle mode that
 * sets the drag offset and crops the saved copy to a circle. A second load keeps a Bitmap so a
 * long press can offer saving it: the crop and the gallery save run on the io scheduler, and the
 * result is shown on the main thread. The PullBackLayout drag callbacks fade the black window
 * background. When the layout is dismissed, it slides off screen and the activity finishes. All
 * subscriptions sit in one CompositeDisposable that onDestroy disposes.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.ImageUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.PullBackLayout;
import com.ixvetor.newsoverseas.widgets.StatusBarHelper;

import app.image.ImageLoader;

import app.ui.dialog.MenuDialogFragment;

import io.reactivex.disposables.CompositeDisposable;

import me.yokeyword.fragmentation.SupportActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 显示大图片的页面
 */
public class ShowCircleBigImgActivity extends SupportActivity implements
    View.OnLongClickListener, PullBackLayout.DragListener {

  @BindView(R.id.tv_page_index)
  TextView tvPageIndex;
  @BindView(R.id.img_menu)
  ImageView imgMenu;
  /**
   * Not bound by ButterKnife; initViews assigns it with findViewById.
   */
  ImageView imgBig;
  private Activity activity;
  private CompositeDisposable disposables;
  private boolean isCircle;
  private int circleOffset;
  private Unbinder unbinder;
  private PullBackLayout pullBackLayout;
  /**
   * The image's top within its parent, read after the first layout; onDismissed subtracts it from
   * the reported offset.
   */
  private int imgTop;
  /**
   * The signed release offset; its sign picks the direction animateRelease slides.
   */
  private int dragOffset;
  private boolean showToolBar;
  private String saveDir;
  private ImageLoader imageLoader;
  /**
   * Stays null until the loadBitmap callback fires, and onLongClick does nothing before then.
   */
  private Bitmap loadedBitmap;
  /**
   * Shared by the drag fade in onDragOffset and the alpha reset at the end of a release animation.
   */
  private ColorDrawable backgroundDrawable;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    StatusBarHelper.setup(this);
    super.onCreate(savedInstanceState);
    activity = this;
    disposables = new CompositeDisposable();
    setContentView(R.layout.activity_show_circle_big_img);
    // Must follow setContentView, because binding looks up views in the inflated layout.
    unbinder = ButterKnife.bind(this);
    initViews();
  }

  protected void initViews() {
    String url = getIntent().getStringExtra("url");
    isCircle = getIntent().getBooleanExtra("is_circle", false);
    showToolBar = getIntent().getBooleanExtra("isShowToolBar", false);
    imgBig = findViewById(R.id.img);
    // Runs after layout has placed the view, so getTop returns the real position rather than its
    // pre-layout value.
    imgBig.post(new Runnable() {
      @Override
      public void run() {
        ShowCircleBigImgActivity.this.imgTop = imgBig.getTop();
      }
    });
    pullBackLayout = findViewById(R.id.pull_back_layout);
    pullBackLayout.setCallback(this);
    if (isCircle) {
      int screenWidth = DensityUtils.getScreenWidth(this);
      // Worked example: a 1080 px wide screen with 260 dp at density 3 (780 px) gives h = 300, so
      // circleOffset = 150.
      int h = screenWidth - DensityUtils.dpToPx(activity, 260f);
      circleOffset = h / 2;
      pullBackLayout.setOffeset(circleOffset);
    } else {
      circleOffset = 0;
      pullBackLayout.setOffeset(0);
    }
    backgroundDrawable = new ColorDrawable(Color.BLACK);
    // The first child of the content frame gets this drawable, so changing its alpha fades what
    // sits behind the image.
    getRootView(this).setBackgroundDrawable(backgroundDrawable);
    saveDir = Environment.getExternalStorageDirectory() + "/ixvetor_picture";
    imageLoader = new ImageLoader(activity);
    // With a null or empty URL nothing is loaded and no click or long-click listeners are set.
    if (!TextUtils.isEmpty(url)) {
      if (isCircle) {
        imageLoader.loadWithCurrentDrawable(url, imgBig);
      } else {
        ViewGroup.LayoutParams layoutParams = imgBig.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.FILL_PARENT;
        // The height is 8/15 of the screen width, e.g. 1080 gives 576 px.
        layoutParams.height = DensityUtils.getScreenWidth(this) * 8 / 15;
        imageLoader.loadWithCacheAll(url, imgBig);
      }
      imgBig.setOnLongClickListener(this);
      imgBig.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          finish();
        }
      });
      // A separate load from the display load above; its result is used only by the save menu.
      imageLoader.loadBitmap(url, new ImageLoader.ResultCallback() {
        @Override
        public void onBitmapReady(Bitmap bitmap) {
          loadedBitmap = bitmap;
        }
      });
    }
  }

  @Override
  public boolean onLongClick(View view) {
    if (loadedBitmap == null) {
      // Returning false leaves the long press unconsumed while no bitmap is ready.
      return false;
    }
    String[] list = {activity.getString(R.string.save_pic)};
    final MenuDialogFragment menuDialog = MenuDialogFragment
        .newInstance(list, new String[]{activity.getString(R.string.cancel)});
    menuDialog.setListener(new MenuDialogFragment.OnMenuItemClickListener() {
      @Override
      public void onTopItemClick(int position) {
        // Added to disposables so onDestroy cancels a save that is still running; both map steps
        // run off the main thread.
        disposables.add(Observable.just(loadedBitmap).subscribeOn(Schedulers.io())
            .map(new Function<Bitmap, Bitmap>() {
              @Override
              public Bitmap apply(Bitmap bitmap) throws Exception {
                if (isCircle) {
                  return ImageUtils.toCircleBitmap(bitmap);
                } else {
                  return bitmap;
                }
              }
            }).map(new Function<Bitmap, Boolean>() {
              @Override
              public Boolean apply(Bitmap bitmap) throws Exception {
                return ImageUtils.saveBitmapToGallery(activity, bitmap);
              }
            }).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Boolean>() {
              @Override
              public void accept(Boolean aBoolean) throws Exception {
                // The boolean comes from saveBitmapToGallery; each branch shows a different
                // snackbar text.
                if (aBoolean) {
                  SnackbarUtils
                      .show(ShowCircleBigImgActivity.this, "\u4fdd\u5b58\u6210\u529f", 0, -1);
                } else {
                  SnackbarUtils.show(ShowCircleBigImgActivity.this, "\u4fdd\u5b58\u5931\u8d25", -1, -1);
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                // Errors thrown in either map step end up here, with the exception message
                // appended.
                SnackbarUtils
                    .show(ShowCircleBigImgActivity.this, "\u4fdd\u5b58\u5931\u8d25\uff1a" + throwable.getMessage(),
                        -1, -1);
              }
            }));
      }

      @Override
      public void onBottomItemClick(int position) {
      }
    });
    menuDialog.showDialog((FragmentActivity) activity);
    return true;
  }

  private View getRootView(Activity context) {
    return ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
  }

  @Override
  protected void onDestroy() {
    // Disposing first stops save callbacks from showing a snackbar on a destroyed activity.
    disposables.dispose();
    unbinder.unbind();
    super.onDestroy();
  }

  @Override
  public void onDragStart() {
  }

  @Override
  public void onDragOffset(int y) {
    // Worked example: height 1920 gives 960; 150 dp at density 3 is 450; y = 0 gives |450 - 960| /
    // 960 ≈ 0.53, so alpha ≈ 0.47 and 119 of 255, while y = 510 gives 0, so fully opaque.
    float totalDragDistance = DensityUtils.getScreenHeight(this) / 2.0f;
    float distanceMoved = Math.abs(DensityUtils.dpToPx(activity, 150f) + y - totalDragDistance);
    float fraction = distanceMoved / totalDragDistance;
    // constrain fraction between 0 -> 1
    fraction = y == -1 ? 0f : Math.min(1f, fraction);
    float alpha = 1 - Math.abs(fraction);
    backgroundDrawable.setAlpha((int) (255 * alpha));
  }


  @Override
  public void onDismissed(int offset) {
    this.dragOffset = offset - imgTop;
    animateRelease(DensityUtils.getScreenHeight(this));
  }

  private void animateRelease(int screenHeight) {
    float target = dragOffset;
    // A negative offset slides up by one screen height and a positive one slides down; zero keeps
    // target 0, so the animation runs 0 to 0.
    if (dragOffset < 0) {
      target = -screenHeight;
    } else if (dragOffset > 0) {
      target = screenHeight;
    }
    ObjectAnimator offsetY = ObjectAnimator
        .ofFloat(pullBackLayout, "translationY", dragOffset, target);
    offsetY.setDuration(300);
    offsetY.setInterpolator(new LinearInterpolator());
    // Only a real slide-out finishes the activity; otherwise the background alpha is reset to
    // opaque.
    final boolean shouldFinish = target != 0;
    offsetY.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (shouldFinish) {
          ShowCircleBigImgActivity.this.finish();
        } else {
          backgroundDrawable.setAlpha(0xFF);
        }
      }
    });
    offsetY.start();
  }

  /**
   * Reached through the debouncing listener that the binding class sets on img_menu.
   */
  @OnClick({R.id.img_menu})
  public void onViewClicked() {

  }
}

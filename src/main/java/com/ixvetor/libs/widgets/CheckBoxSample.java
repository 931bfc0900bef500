/*
 * A round check box drawn by hand and animated by a progress value that runs from 0 (unchecked) to
 * 1 (checked). setChecked stores the state, then either animates progress over 300 ms with an
 * ObjectAnimator or sets it at once, and setProgress invalidates the view. onDraw splits progress
 * into two phases: first a fill ring closes on one offscreen bitmap, then a clearing stroke
 * changes the check mark on another. Both bitmaps are drawn over a border ring.
 */
package com.ixvetor.libs.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.lib.cooby.R;

public class CheckBoxSample extends View implements Checkable {
  /**
   * Given in dp, but initAttributes replaces it with a pixel size taken from the size attribute,
   * or 22 dp converted.
   */
  private int size = 22;
  private int checkedColor = 0xFF3F51B5;
  private int borderColor = 0xFFFFFFFF;
  private float progress;
  private boolean checked;
  private Bitmap frontBitmap;
  private Bitmap backBitmap;
  private Canvas frontCanvas;
  private Canvas backCanvas;
  private Paint fillPaint;
  private Paint clearPaint;
  private Paint strokePaint;
  private Paint borderPaint;
  private Drawable checkDrawable;
  private ObjectAnimator animator;
  private boolean attached;


  public CheckBoxSample(Context context) {
    this(context, null);
  }

  public CheckBoxSample(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CheckBoxSample(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initAttributes(context, attrs);
  }

  private void animateCheck(boolean isChecked) {
    cancelAnimation();
    // With only an end value, the animator starts from the current getProgress(), so reversing
    // mid-animation carries on from there; the "progress" name binds to setProgress and
    // getProgress.
    animator = ObjectAnimator.ofFloat(this, "progress", isChecked ? 1 : 0);
    animator.setDuration(300);
    animator.start();
  }

  private void cancelAnimation() {
    if (animator != null) {
      animator.cancel();
    }
  }

  private void initAttributes(Context context, AttributeSet attrs) {
    TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.CheckBox_Sample);
    size = attributes.getDimensionPixelSize(R.styleable.CheckBox_Sample_size, dpToPx(size));
    checkedColor = attributes.getColor(R.styleable.CheckBox_Sample_color_background, checkedColor);
    borderColor = attributes.getColor(R.styleable.CheckBox_Sample_color_border, borderColor);

    fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    clearPaint.setColor(0);
    // CLEAR erases to transparent pixels; these paints are used only on the offscreen bitmaps, so
    // the erasing never reaches what lies under the view.
    clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    strokePaint.setColor(0);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

    borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setStrokeWidth(dpToPx(2f));
    checkDrawable = context.getResources().getDrawable(R.drawable.check);

    // Calls the overridden setVisibility, so the bitmaps exist before the first onDraw.
    setVisibility(VISIBLE);
    attributes.recycle();
  }

  public int dpToPx(float dp) {
    if (dp == 0)
      return 0;
    return (int) Math.ceil(getContext().getResources().getDisplayMetrics().density * dp);
  }

  public float getProgress() {
    return progress;
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    attached = true;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    attached = false;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (getVisibility() != VISIBLE)
      return;
    strokePaint.setStrokeWidth(size);
    backBitmap.eraseColor(0);
    // Integer division happens before the float: a 45 px width gives an outer radius of 22.
    float outerRadius = getMeasuredWidth() / 2;
    float checkProgress;
    float bgProgress;
    // Progress 0.25 gives checkProgress 0.5 and bgProgress 0; progress 0.75 gives checkProgress 1
    // and bgProgress 0.5.
    if (progress >= 0.5f) {
      checkProgress = 1.0f;
      bgProgress = (progress - 0.5f) / 0.5f;
    } else {
      checkProgress = progress / 0.5f;
      bgProgress = 0.0f;
    }
    // Measures progress toward the current state, so the radius dip runs the same way when
    // checking and when unchecking.
    float innerProgress = checked ? progress : 1.0f - progress;
    float circleRadius = outerRadius;
    // With dpToPx(2f) = 4, innerProgress 0.1 shrinks the radius by 0.4 and 0.3 shrinks it by 2.8;
    // from 0.4 on, the radius is the full outer radius.
    if (innerProgress < 0.2f) {
      circleRadius -= dpToPx(2f) * innerProgress;
    } else if (innerProgress < 0.4f) {
      circleRadius -= dpToPx(2f) - dpToPx(2f) * innerProgress;
    }

    borderPaint.setColor(borderColor);
    // Taking 1 dp off the radius keeps the 2 dp border stroke, centred on that radius, inside the
    // circle.
    canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, circleRadius - dpToPx(1f), borderPaint);

    fillPaint.setColor(checkedColor);
    backCanvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, circleRadius, fillPaint);
    // Cuts a hole of radius circleRadius * (1 - checkProgress), so the fill is a ring that closes
    // inward as checkProgress reaches 1.
    backCanvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, circleRadius * (1f - checkProgress), clearPaint);
    canvas.drawBitmap(backBitmap, 0, 0, null);

    frontBitmap.eraseColor(0);
    int w = checkDrawable.getIntrinsicWidth();
    int h = checkDrawable.getIntrinsicHeight();
    int left = (getMeasuredWidth() - w) / 2;
    int top = (getMeasuredHeight() - h) / 2;
    checkDrawable.setBounds(left, top, left + w, top + h);
    checkDrawable.draw(frontCanvas);

    frontCanvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, circleRadius * (1f - bgProgress), strokePaint);
    canvas.drawBitmap(frontBitmap, 0, 0, null);

  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.getMode(Math.min(widthMeasureSpec, heightMeasureSpec)));
    super.onMeasure(spec, spec);
  }

  public void setBorderColor(int borderColor) {
    this.borderColor = borderColor;
    borderPaint.setColor(borderColor);
  }

  public void setChecked(boolean checked, boolean animated) {
    if (checked == this.checked) {
      return;
    }
    this.checked = checked;
    // Animation runs only while attached; otherwise any running animator is cancelled before
    // progress jumps to its end value, so the animator cannot overwrite that value.
    if (attached && animated) {
      animateCheck(checked);
    } else {
      cancelAnimation();
      setProgress(checked ? 1.0f : 0.0f);
    }
  }

  public void setCheckedColor(int color) {
    checkedColor = color;
  }

  public void setProgress(float value) {
    if (progress == value) {
      return;
    }
    progress = value;
    invalidate();
  }

  public void setSize(int size) {
    this.size = size;
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    if (visibility == VISIBLE && backBitmap == null) {
      // Each side is dpToPx(size), with size already in pixels: at density 2, a 44 px size gives
      // 88 px bitmaps.
      backBitmap = Bitmap.createBitmap(dpToPx(size), dpToPx(size), Bitmap.Config.ARGB_8888);
      backCanvas = new Canvas(backBitmap);
      frontBitmap = Bitmap.createBitmap(dpToPx(size), dpToPx(size), Bitmap.Config.ARGB_8888);
      frontCanvas = new Canvas(frontBitmap);
    }
  }

  @Override
  public void setChecked(boolean checked) {
    setChecked(checked, true);
  }

  @Override
  public void toggle() {
    setChecked(!checked);
  }
}

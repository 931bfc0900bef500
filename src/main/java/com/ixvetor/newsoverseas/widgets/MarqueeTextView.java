/*
 * Cycles through a list of strings on one line, replacing each with the next every three seconds.
 * Each change is animated by sliding the old text up and bringing the new text in from below.
 * cycleTexts sizes the view to the widest string and starts an RxJava interval on the main thread
 * that calls the String setText overload. That overload stores the previous and new text and
 * starts a four-frame animation, which onDraw advances by posting delayed redraws. The text color
 * comes from the active skin through applySkin, and the timer is disposed on detach and restarted
 * on re-attach.
 */
package com.ixvetor.newsoverseas.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvetor.newsoverseas.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MarqueeTextView extends AppCompatTextView implements skin.support.widget.SkinCompatSupportable {

    private int themeEnabled = 0;
    /**
     * Default color, kept whenever the skin does not resolve item_text.
     */
    private int textColor = getResources().getColor(R.color.red);

    /**
     * Position of the next string to show, kept below the list size after each tick.
     */
    private int index = 0;

    boolean isRunning = false;

    private io.reactivex.disposables.Disposable cycleDisposable;
    private List<String> cycleTextList;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public int getIndex() {
        return index;
    }

    public void cycleTexts(final List<String> cycle) {
        // An empty list leaves any running cycle untouched.
        if (cycle.size() > 0) {
            List<String> texts = new ArrayList<>();

            float max = 0;
            for (String text : cycle) {
                texts.add(text);

                float currentTextMeasureWidth = measureTextWidth(text);
                if (max < currentTextMeasureWidth)
                    max = currentTextMeasureWidth;
            }

            // The width is the widest string measured at textSize, truncated to whole pixels;
            // layout params must already exist.
            if (max > 0) {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.width = (int)max;
                setLayoutParams(layoutParams);
            }

            // Only one timer runs: the previous one is stopped before the new list is installed.
            if (cycleDisposable != null) {
                cycleDisposable.dispose();
            }
            cycleTextList = texts;

            // every 3 seconds show the next text on the main thread
            cycleDisposable = io.reactivex.Observable.interval(3L, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // With three strings, successive ticks show index 0, 1, 2 and then 0
                            // again; a new list does not reset index, but the modulo keeps it in
                            // range. The String argument selects the overload below, so each
                            // change animates.
                            setText(texts.get(index % texts.size()));

                            index++;
                            index = index % texts.size();
                        }
                    });

        }

    }

    private void loadTextColor() {
        // A nonzero id means the skin library can resolve item_text; only then is the color taken
        // from the current skin.
        themeEnabled = skin.support.widget.SkinCompatHelper.checkResourceId(R.color.item_text);
        if (themeEnabled != 0) {
            textColor = skin.support.content.res.SkinCompatResources.getInstance().getColor(R.color.item_text);
        }
    }

    private TextPaint textPaint;
    private Paint paint;
    private PaintFlagsDrawFilter drawFilter;

    private RectF clipRect;
    private RectF backupClipRect;
    private int textSize;
    private int textX;

    private int shadowOffset;
    private boolean shadowEnabled = true;

    private String previousText;
    private String text;

    private float getFontCenter() {
        TextPaint textPaint = this.textPaint;
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Baseline that centres the font box vertically: height 48 with top -15 and bottom 5 gives
        // 48 - (48 - 20) / 2 - 5 = 29.
        return ((float) getHeightWithoutShadowHeight()) - ((((float) getHeightWithoutShadowHeight()) - (fontMetrics.bottom - fontMetrics.top)) / 2.0f) - fontMetrics.bottom;
    }

    private int getHeightWithoutShadowHeight() {
        return getHeight();
    }

    private boolean animating;
    private int animationStep;

    private void initPaints() {
        // The filter adds anti-aliasing and bitmap filtering to canvas draws.
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        clipRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        backupClipRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);

        // 初始化文字大小
        textSize = getResources().getDimensionPixelSize(R.dimen.text_size_14sp);
        // Starting from "" gives the first setText a non-null previousText to draw.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        this.shadowOffset = getResources().getDimensionPixelOffset(R.dimen.search_view_shadow);
    }

    private boolean sizedOnce;
    private int rightInset;

    private void updateClipRects() {
        int bottom = getHeightWithoutShadowHeight() - getPaddingBottom();
        int bottom2 = getHeightWithoutShadowHeight() - getPaddingBottom();
        // Once sizedOnce is set, the right inset and the shadow pass are turned off.
        if (this.sizedOnce) {
            this.rightInset = 0;
            this.shadowEnabled = false;
        }
        this.clipRect.left = (float) getPaddingLeft();
        this.clipRect.top = (float) getPaddingTop();
        this.clipRect.right = (float) (getWidth() - getPaddingRight());
        this.clipRect.right -= (float)this.rightInset;
        this.clipRect.bottom = (float) bottom;
        this.backupClipRect.left = (float) getPaddingLeft();
        this.backupClipRect.top = (float) getPaddingTop();
        this.backupClipRect.right = (float) (getWidth() - getPaddingRight());
        this.backupClipRect.right -= (float)this.rightInset;
        this.backupClipRect.bottom = (float) bottom2;
    }

    @SuppressLint({"ResourceAsColor"})
    private float measureTextWidth(String text) {
        // Null or empty text measures 0, which cycleTexts treats as no width.
        if (!TextUtils.isEmpty(text)) {
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            paint.setColor(textColor);
            paint.setTextSize((float)textSize);
            return this.paint.measureText(text);
        }
        return 0.0f;
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadTextColor();

        initPaints();
    }

    @Override
    public void applySkin() {
        loadTextColor();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a cycle that was disposed, as onDetachedFromWindow does, is restarted, so the list
        // resumes after re-attach with index unchanged.
        if (cycleTextList != null && cycleDisposable != null && cycleDisposable.isDisposed()) {
            cycleTexts(cycleTextList);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (cycleDisposable != null) {
            cycleDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void onDraw(Canvas canvas) {
        // TextView's own text, if any, is drawn first, and the cycling text is painted over it.
        super.onDraw(canvas);
        updateClipRects();
        canvas.setDrawFilter(this.drawFilter);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setAntiAlias(true);

        if (this.shadowEnabled) {
            int saveCount = canvas.save();
            canvas.translate((float)-this.shadowOffset, 0.0f);
            canvas.restoreToCount(saveCount);
        }
        this.textPaint.setColor(textColor);
        this.textPaint.setTextSize((float)textSize);
        // Each animated frame is 45 ms apart. With fontCenter 24 (stepHeight = 6), the old text is drawn at
        // 24, 18, 12, 6 and the new one at 48, 42, 36, 30. After step 4, the posted redraw shows
        // the new text centred.
        if (!this.animating) {
            // Text is drawn at x = textX, which starts at 0.
            canvas.drawText(this.text, (float) this.textX, getFontCenter(), this.textPaint);
        } else if (this.animationStep < 4) {
            float fontCenter = getFontCenter();
            float stepHeight = fontCenter / 4.0f;
            canvas.drawText(this.previousText, (float) this.textX, getFontCenter() - (((float)this.animationStep) * stepHeight), this.textPaint);
            canvas.drawText(this.text, (float) this.textX, (2.0f * fontCenter) - (stepHeight * ((float)this.animationStep)), this.textPaint);
            // Frames use steps 0 to 3; resetting after the fourth frame lets a later setText start
            // again from step 0.
            this.animationStep++;
            postInvalidateDelayed(45);
            if (this.animationStep == 4) {
                this.animationStep = 0;
                this.animating = false;
            }
        } else {
            // Reached only while animating with a step of 4 or more; it draws the static text.
            canvas.drawText(this.text, (float) this.textX, getFontCenter(), this.textPaint);
        }
    }

    public void setText(String text) {
        // The old string is kept so onDraw can slide it out.
        this.previousText = this.text;
        this.text = text;
        if (TextUtils.isEmpty(this.text)) {
            this.text = "";
        }
        this.animationStep = 0;
        // Any running animation restarts from step 0; postInvalidate lets the timer or any thread
        // call this.
        this.animating = true;
        postInvalidate();
    }

    @Override
    public void setTextColor(int color) {
        // Changes only the color that onDraw and measureTextWidth use, not TextView's own text
        // color.
        this.textColor = color;
    }

    public void setTextSize(int sizeInPixel) {
        // An int argument selects this pixel overload over TextView's float one; the new size
        // applies to later measuring and drawing.
        this.textSize = sizeInPixel;
    }
}

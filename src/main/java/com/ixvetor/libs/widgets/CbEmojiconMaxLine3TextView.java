/*
 * An emoji text view whose text colour and background follow the current skin and whose measuring
 * is held to three lines. At init and on each applySkin, it looks up the themed colour again and
 * reapplies the skinned background. In onMeasure, it uses reflection to cap the visible line count
 * of the StaticLayout shared inside DynamicLayout at three, then lifts that cap after measuring.
 */
package com.ixvetor.libs.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.text.DynamicLayout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import com.lib.cooby.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.lang.reflect.Field;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

/**
 * 严格控制3行补齐行数
 */
public class CbEmojiconMaxLine3TextView extends EmojiconTextView implements SkinCompatSupportable {

  private SkinCompatBackgroundHelper backgroundHelper;

  /**
   * applyThemeColor overwrites this during init, so the starting value is never applied.
   */
  private int textColor = Integer.MIN_VALUE;

  public CbEmojiconMaxLine3TextView(Context context) {
    super(context);
    init(null);
  }


  public CbEmojiconMaxLine3TextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public CbEmojiconMaxLine3TextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  /** The skin helper's set-up, after the emoji view's own (done by its constructor). */
  private void init(AttributeSet attrs) {
    // Created in init; until then setBackgroundResource and applyThemeColor skip the
    // helper.
    backgroundHelper = new SkinCompatBackgroundHelper(this);
    backgroundHelper.loadFromAttributes(attrs, 0);
    applyThemeColor();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    Field field;
    StaticLayout staticLayout;
    Field layouField = null;
    try {
      field = DynamicLayout.class.getDeclaredField("sStaticLayout");
      field.setAccessible(true);
      // The field is static, so the argument to get is ignored; a field that exists but holds null
      // also leaves staticLayout null and skips the cap.
      staticLayout = (StaticLayout) field.get(DynamicLayout.class);
    } catch (NoSuchFieldException e) {
      staticLayout = null;
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      staticLayout = null;
      e.printStackTrace();
    }
    if (staticLayout != null) {

      try {
        layouField = StaticLayout.class.getDeclaredField("mMaximumVisibleLineCount");
        layouField.setAccessible(true);
        // The cap is set just before super.onMeasure, so any layout built through this shared
        // instance while measuring stops at three lines.
        layouField.setInt(staticLayout, 3);
      } catch (NoSuchFieldException e) {
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      }

    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    if (staticLayout != null && layouField != null) {
      try {
        // Reset to Integer.MAX_VALUE rather than to whatever it held before, so the cap does not
        // outlast this measure pass.
        layouField.setInt(staticLayout, Integer.MAX_VALUE);
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void applySkin() {
    applyThemeColor();
  }

  @Override
  public void setBackgroundResource(int resId) {
    super.setBackgroundResource(resId);
    if (backgroundHelper != null) {
      backgroundHelper.onSetBackgroundResource(resId);
    }
  }

  private void applyThemeColor() {
    textColor = SkinCompatHelper.checkResourceId(R.color.service_black);
    // Resources.ID_NULL is 0: when the first lookup gives 0, setTextColor receives 0 as it is.
    if (textColor != Resources.ID_NULL) {
      textColor = skin.support.content.res.SkinCompatResources.getInstance().getColor(R.color.service_black);
    }
    setTextColor(textColor);
    if (backgroundHelper != null) {
      backgroundHelper.applySkin();
    }
  }
}

package com.ixvetor.libs.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.lib.cooby.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class CbEmojiconTextView extends EmojiconTextView implements SkinCompatSupportable {

  private SkinCompatBackgroundHelper backgroundHelper;

  private int textColor = Integer.MIN_VALUE;

  public CbEmojiconTextView(Context context) {
    super(context);
    init(null);
  }

  public CbEmojiconTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public CbEmojiconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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

  /**
   * Runs at init and on every applySkin() call, so the text colour is looked up again each time.
   * Resources.ID_NULL is 0: a zero first lookup is applied as it is.
   */
  private void applyThemeColor() {
    textColor = SkinCompatHelper.checkResourceId(R.color.service_black);
    if (textColor != Resources.ID_NULL) {
      textColor = skin.support.content.res.SkinCompatResources.getInstance().getColor(R.color.service_black);
    }
    setTextColor(textColor);
    if (backgroundHelper != null) {
      backgroundHelper.applySkin();
    }
  }
}

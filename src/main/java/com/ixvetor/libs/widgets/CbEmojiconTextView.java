package com.ixvetor.libs.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.lib.cooby.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import kf.a_2;
import kf.b_2;
import kf.d_2;

public class CbEmojiconTextView extends EmojiconTextView implements d_2 {

  private a_2 backgroundHelper;

  private int textColor = Integer.MIN_VALUE;

  public CbEmojiconTextView(Context context) {
    super(context);
  }

  public CbEmojiconTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CbEmojiconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  @Override
  protected void f(AttributeSet attrs) {
    super.f(attrs);
    // Created after super.f(attrs); until then setBackgroundResource and applyThemeColor skip the
    // helper.
    backgroundHelper = new a_2(this);
    backgroundHelper.c(attrs, 0);
    applyThemeColor();
  }

  @Override
  public void d() {
    applyThemeColor();
  }

  @Override
  public void setBackgroundResource(int resId) {
    super.setBackgroundResource(resId);
    if (backgroundHelper != null) {
      backgroundHelper.d(resId);
    }
  }

  /**
   * Runs at init and on every d() call, so the text colour is looked up again each time.
   * Resources.ID_NULL is 0: a zero first lookup is applied as it is.
   */
  private void applyThemeColor() {
    textColor = b_2.a(R.color.service_black);
    if (textColor != Resources.ID_NULL) {
      textColor = cf.d_2.g().b(R.color.service_black);
    }
    setTextColor(textColor);
    if (backgroundHelper != null) {
      backgroundHelper.b();
    }
  }
}

package com.ixvetor.libs.widgets;

import android.content.Context;
import android.util.AttributeSet;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import kf.a_2;
import kf.d_2;
import kf.e_2;

public class CbEmojiconEditText extends EmojiconEditText implements d_2 {

  private a_2 backgroundHelper;
  private e_2 textHelper;

  public CbEmojiconEditText(Context context) {
    super(context);
  }

  public CbEmojiconEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CbEmojiconEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void c(AttributeSet attrs) {
    // Both helpers are created here, so they are null until c() runs; every other method
    // null-checks them.
    textHelper = e_2.g(this);
    textHelper.i(attrs, 0);
    backgroundHelper = new a_2(this);
    backgroundHelper.c(attrs, 0);
    // The helpers exist before super.c(attrs), so any overridden method it reaches can use them.
    super.c(attrs);
  }


  @Override
  public void d() {
    if (textHelper != null) {
      textHelper.d();
    }
    if (backgroundHelper != null) {
      backgroundHelper.b();
    }
  }


  @Override
  public void setBackgroundResource(int resId) {
    super.setBackgroundResource(resId);
    if (backgroundHelper != null) {
      backgroundHelper.d(resId);
    }
  }


  @Override
  public void setTextAppearance(Context context, int resId) {
    super.setTextAppearance(context, resId);
    if (textHelper != null) {
      textHelper.l(context, resId);
    }
  }
}

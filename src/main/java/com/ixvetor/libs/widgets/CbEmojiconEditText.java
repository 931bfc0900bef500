/*
 * An emoji-capable EditText that takes part in skin switching. Two SkinCompat helpers record the
 * text and background resources, both from the layout attributes and from later setter calls, and
 * applySkin asks both helpers to apply the current skin.
 */
package com.ixvetor.libs.widgets;

import android.content.Context;
import android.util.AttributeSet;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatTextHelper;

public class CbEmojiconEditText extends EmojiconEditText implements SkinCompatSupportable {

  private SkinCompatBackgroundHelper backgroundHelper;
  private SkinCompatTextHelper textHelper;

  public CbEmojiconEditText(Context context) {
    super(context);
    init(null);
  }

  public CbEmojiconEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public CbEmojiconEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  /** The skin helpers' set-up, after the emoji view's own (done by its constructor). */
  private void init(AttributeSet attrs) {
    // Both helpers are created here, so they are null until init runs; every other method
    // null-checks them.
    textHelper = SkinCompatTextHelper.create(this);
    textHelper.loadFromAttributes(attrs, 0);
    backgroundHelper = new SkinCompatBackgroundHelper(this);
    backgroundHelper.loadFromAttributes(attrs, 0);
  }


  @Override
  public void applySkin() {
    if (textHelper != null) {
      textHelper.applySkin();
    }
    if (backgroundHelper != null) {
      backgroundHelper.applySkin();
    }
  }


  @Override
  public void setBackgroundResource(int resId) {
    // The superclass call comes first, so the view shows the new background at once; the helper
    // then records the id so the next applySkin uses it.
    super.setBackgroundResource(resId);
    if (backgroundHelper != null) {
      backgroundHelper.onSetBackgroundResource(resId);
    }
  }


  @Override
  public void setTextAppearance(Context context, int resId) {
    // Same order as for the background: apply the appearance first, then let the helper record
    // resId for later skin changes.
    super.setTextAppearance(context, resId);
    if (textHelper != null) {
      textHelper.onSetTextAppearance(context, resId);
    }
  }
}

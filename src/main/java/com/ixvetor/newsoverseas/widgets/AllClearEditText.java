/*
 * The clear button lives in the field's end compound drawable slot: updateClearIcon puts it there
 * or takes it out on every text change and focus change, and isClearIconVisible reads the slot
 * back. onTouchEvent turns a finger lift inside the icon's strip at the end edge into clearText,
 * which empties the field, hides the icon through the text watcher and then calls the listener.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Text field with a clear button at its end: the button shows while the field has focus and
 * text, and a tap on it empties the field and tells the {@link OnClearTextListener}.
 */
public class AllClearEditText extends AppCompatEditText {

    /** Told after the clear button emptied the field. */
    public interface OnClearTextListener {
        void onClearText();
    }

    private Drawable clearIcon;
    private OnClearTextListener clearTextListener;

    public AllClearEditText(Context context) {
        this(context, null);
    }

    public AllClearEditText(Context context, AttributeSet attrs) {
        // Passing the platform edit text style keeps the normal field look for views made from
        // layouts.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AllClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An end drawable set in the layout becomes the icon; otherwise the platform clear icon is
        // used.
        clearIcon = getCompoundDrawablesRelative()[2];
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearIcon != null) {
            // The relative drawable setter uses the drawable's own bounds, so they must be set
            // here: text size 40px gives a 48px square.
            int size = (int) (getTextSize() * 1.2f);
            clearIcon.setBounds(0, 0, size, size);
        }
        // Runs before the field can have focus, so a new field starts without the icon, and a
        // layout's end drawable leaves the slot until it is needed.
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnClearTextListener(OnClearTextListener listener) {
        this.clearTextListener = listener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean show = clearIcon != null && hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot changes; start, top and bottom drawables are passed back as they were.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    /** Whether the clear button is shown now. */
    public boolean isClearIconVisible() {
        return getCompoundDrawablesRelative()[2] != null;
    }

    /** Empties the field as a tap on the clear button does. */
    public void clearText() {
        setText("");
        if (clearTextListener != null) {
            clearTextListener.onClearText();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isClearIconVisible()) {
            // With width 600, right padding 20 and a 48px icon, a lift at x 532 or more hits the
            // icon in left-to-right layout; in right-to-left the strip runs from the left edge to
            // left padding plus icon width.
            int iconStart = getWidth() - getPaddingRight() - clearIcon.getBounds().width();
            if (getLayoutDirection() == LAYOUT_DIRECTION_RTL
                    ? event.getX() <= getPaddingLeft() + clearIcon.getBounds().width()
                    : event.getX() >= iconStart) {
                clearText();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}

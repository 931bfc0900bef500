/*
 * A TextView that rewrites any non-empty text set on it so emoji become emoji spans, sized and
 * aligned from its XML attributes. An HTML entry point goes through the same path. The attributes
 * are read once at construction, and then the current text is set again so it is converted with
 * them. A nested movement method, shared through one lazily created instance, treats a press held
 * longer than 500 ms as a plain touch instead of a link click.
 */
package com.ixvetor.plugin.sns.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import io.github.rockerhieu.emojicon.EmojiconHandler;
import io.github.rockerhieu.emojicon.R;

public class LinkHitTextView extends TextView {
	private int defaultTextSize;
	private int emojiconSize;
	private int emojiconAlignment;
	private int textStart = 0;
	private int textLength = -1;
	private boolean useSystemDefault = false;
	boolean linkHitEnabled = true;

	public LinkHitTextView(Context context) {
		super(context);
		applyAttributes(null);
	}

	public LinkHitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(attrs);
	}

	public LinkHitTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyAttributes(attrs);
	}

	private void applyAttributes(AttributeSet attrs) {
		// The base text size is captured before any attribute is read and is passed to the emoji
		// handler as the default size on every later setText.
		defaultTextSize = ((int) getTextSize());
		if (attrs == null) {
			// With no attributes the emoji size equals the text size, while alignment, start,
			// length and the system-default flag keep their field defaults.
			emojiconSize = (int) getTextSize();
		} else {
			TypedArray a = getContext().obtainStyledAttributes(attrs,
					R.styleable.Emojicon);
			emojiconSize = (int) a.getDimension(
					R.styleable.Emojicon_emojiconSize, getTextSize());
			emojiconAlignment = a.getInt(
					R.styleable.Emojicon_emojiconAlignment, 1);
			textStart = a.getInteger(R.styleable.Emojicon_emojiconTextStart, 0);
			textLength = a.getInteger(
					R.styleable.Emojicon_emojiconTextLength, -1);
			useSystemDefault = a.getBoolean(
					R.styleable.Emojicon_emojiconUseSystemDefault, false);
			a.recycle();
		}

		// The superclass constructor may already have set text before these fields held values, so
		// the text is set again to run the emoji pass with the attributes just read.
		setText(getText());
	}

	public static class DebouncedLinkMovementMethod extends LinkMovementMethod {
		static DebouncedLinkMovementMethod instance;

		private long downTime = 0;
		private long upTime = 0;

		/**
		 * Creates the instance on the first call and returns that same object afterwards, so the
		 * recorded down time is shared by every widget using it.
		 */
		public static DebouncedLinkMovementMethod getInstance() {
			if (instance == null) {
				instance = new DebouncedLinkMovementMethod();
			}
			return instance;
		}

		@Override
		public boolean onTouchEvent(TextView widget, Spannable buffer,
				MotionEvent event) {
			int action = event.getAction();
			// The down time is stored for each press so the up event can measure how long the
			// finger stayed down. For example, down at 1000 ms and up at 1600 ms is 600 ms, so the
			// up event goes to Touch and no link fires.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				downTime = System.currentTimeMillis();
			}
			// a press longer than 500 ms is handled as plain touch, not as a link click
			if (action == MotionEvent.ACTION_UP
					&& ((upTime = System.currentTimeMillis()) - downTime) > 500) {
				return Touch.onTouchEvent(widget, buffer, event);
			}

			return super.onTouchEvent(widget, buffer, event);
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		// Null or empty text is passed through unchanged. Otherwise the text is copied into a
		// builder so emoji spans can be added without altering the caller's sequence.
		if (!TextUtils.isEmpty(text)) {
			SpannableStringBuilder builder = new SpannableStringBuilder(text);
			EmojiconHandler.addEmojis(getContext(), builder, emojiconSize,
					emojiconAlignment, defaultTextSize, textStart, textLength,
					useSystemDefault);
			text = builder;
		}
		super.setText(text, type);
	}

	public void setTextViewHTML(String text) {
		// The HTML is parsed into spans first and then copied, so setText's emoji pass can add its
		// spans alongside the HTML ones.
		Spanned sequence = Html.fromHtml(text);
		SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
		setText(strBuilder);
	}

}

/*
 * Adds styling to the first place each keyword appears in a text, then sets the result on a
 * TextView. It is built with of, calls to applyClickableSpans and applyColorSpans can be chained
 * on the same SpannableString, and apply must be called last to show the text.
 */
package com.ixvetor.newsoverseas.widgets;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.listener.OnViewTextListener;

import java.util.List;

public class KeywordHighlighter {
    private SpannableString spannable;
    private TextView textView;
    private String text;
    private int spanFlags;

    /**
     * Spans are added with SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of a keyword
     * is not styled.
     */
    private KeywordHighlighter(TextView textView, String text) {
        this.textView = textView;
        this.text = text;

        spannable = new SpannableString(text);

        spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
    }

    public static KeywordHighlighter of(TextView textView, String text) {
        return new KeywordHighlighter(textView, text);
    }

    /**
     * Nothing is shown until this runs, because the span methods only change the SpannableString.
     */
    public void apply() {
        textView.setText(spannable);
    }

    /**
     * Only the first match of each keyword gets a span, because indexOf returns the earliest
     * index, and keywords not found in the text are skipped. Clicking the span passes the keyword
     * to the listener, and the underline flag decides whether the link is underlined.
     */
    public KeywordHighlighter applyClickableSpans(final OnViewTextListener listener, boolean underline, List<String> keywords) {
        for (final String keyword : keywords) {
            if (text.contains(keyword)) {
                final int index = text.indexOf(keyword);
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        listener.onTextClicked(widget, keyword);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(underline);
                    }
                }, index, index + keyword.length(), spanFlags);
            }
        }
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    /**
     * colorId is a color resource id, turned into a color through the TextView's context for each
     * keyword found. As with clickable spans, only the first match of each keyword is colored.
     */
    public KeywordHighlighter applyColorSpans(int colorId, List<String> listKeywords) {
        for (String keyword : listKeywords) {
            if (text.contains(keyword)) {
                final int index = text.indexOf(keyword);
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), colorId)), index, index + keyword.length(), spanFlags);
            }
        }
        return this;
    }
}

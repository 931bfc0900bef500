// Stand-in for RichText (com.zzhoujay.richtext, served by no registry): shows HTML text in a TextView
// with Android's own HTML support, with links tappable; a tapped link goes to the callback, and is
// opened in a browser when the callback leaves it. Inline images are not fetched here.
package com.zzhoujay.richtext;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.LinkClickCallback;

public class RichText {
    private final String html;
    private LinkClickCallback linkClickCallback;

    private RichText(String html) {
        this.html = html;
    }

    /** Where images would be cached; no image is fetched here, so nothing is kept. */
    public static void initCacheDir(Context context) {
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    public RichText urlClick(LinkClickCallback callback) {
        linkClickCallback = callback;
        return this;
    }

    public void into(TextView textView) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (linkClickCallback == null || !linkClickCallback.onLinkClick(span.getURL())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(span.getURL()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        widget.getContext().startActivity(intent);
                    }
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

/*
 * Finds web addresses in text with the platform's WEB_URL pattern. extractUrl returns only the
 * first match. format wraps every match in a clickable span; tapping it hands the address, under
 * the key "url", to Navigator's in-app web page. formatText and formatContent both pass straight
 * through to format.
 */
package app.image2;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.ixvetor.libs.bean.TxtClickableSpan;

import java.util.regex.Matcher;

import app.nav.Navigator;

/** Post and comment text with its web addresses made links that open in the app's web page. */
public final class TextFormatter {

    /**
     * Passed to every link span that format builds.
     */
    static final int LINK_COLOR = 0xFF4A6C9B;

    /**
     * Only static helpers, so the class is never instantiated.
     */
    private TextFormatter() {
    }

    /** The first web address in text, or "". */
    public static String extractUrl(String text) {
        // Null or empty text returns "" without running the matcher.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }

    public static CharSequence format(final Context context, String text) {
        // Null text becomes an empty SpannableString, so the result is never null; with no match
        // it is returned with no spans.
        SpannableString result = new SpannableString(text == null ? "" : text);
        Matcher matcher = Patterns.WEB_URL.matcher(result);
        // Each find resumes after the previous match, so every address gets its own span and the
        // spans never overlap.
        while (matcher.find()) {
            // Captured per match, so each span's listener opens its own address and not the last
            // one found.
            final String url = matcher.group();
            TxtClickableSpan span = new TxtClickableSpan(LINK_COLOR);
            span.setOnClick(new TxtClickableSpan.clickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url.startsWith("http") ? url : "http://" + url);
                    Navigator.openWebPage(context, bundle);
                }
            });
            // The span covers exactly the matched characters: from start inclusive to end
            // exclusive.
            result.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    public static CharSequence formatText(Context context, String text) {
        return format(context, text);
    }

    public static CharSequence formatContent(Context context, String text) {
        return format(context, text);
    }
}

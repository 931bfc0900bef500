package app.image2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvetor.libs.bean.TxtClickableSpan;

import java.math.BigDecimal;
import java.util.Map;

import app.nav.Navigator;

/**
 * Styled text of posts and comments: member names that open the member's page when tapped, the
 * "=公告=" notice mark shown as a label, an icon after a text, and amounts without needless
 * decimals.
 */
public final class SpanFactory {

    static final String NOTICE_MARK = "=公告=";
    static final int LINK_COLOR = 0xFF4A6C9B;

    private SpanFactory() {
    }

    /**
     * text with each member name of members (name to member id) that occurs in it, with its "@"
     * before it, made a link to the member's page, and the notice mark made a label. A null map
     * links nothing.
     */
    public static CharSequence createRichText(Context context, String text, Map<? extends CharSequence, String> members) {
        if (text == null) {
            return "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int notice = text.indexOf(NOTICE_MARK);
        if (notice >= 0) {
            builder.replace(notice, notice + NOTICE_MARK.length(), "公告");
            builder.setSpan(new BackgroundColorSpan(0xFFFF6A3D), notice, notice + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), notice, notice + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (members != null) {
            String current = builder.toString();
            for (Map.Entry<? extends CharSequence, String> member : members.entrySet()) {
                if (TextUtils.isEmpty(member.getKey())) {
                    continue;
                }
                String name = member.getKey().toString();
                int from = 0;
                int at;
                while ((at = current.indexOf(name, from)) >= 0) {
                    int start = at > 0 && current.charAt(at - 1) == '@' ? at - 1 : at;
                    builder.setSpan(memberLink(context, member.getValue()), start, at + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    from = at + name.length();
                }
            }
        }
        return builder;
    }

    public static CharSequence buildMentionText(Context context, String text, Map<? extends CharSequence, String> members) {
        return createRichText(context, text, members);
    }

    /** content (a reply, "回复name：...") with the first memberName in it linked to memberId's page. */
    public static CharSequence createLinkSpan(Context context, String content, String memberId, String memberName) {
        SpannableString text = new SpannableString(content == null ? "" : content);
        if (!TextUtils.isEmpty(memberName)) {
            int at = text.toString().indexOf(memberName);
            if (at >= 0) {
                text.setSpan(memberLink(context, memberId), at, at + memberName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }

    private static TxtClickableSpan memberLink(final Context context, final String memberId) {
        TxtClickableSpan span = new TxtClickableSpan(LINK_COLOR);
        span.setOnClick(new TxtClickableSpan.clickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(memberId)) {
                    Navigator.openPersonnalByMember(context, memberId);
                }
            }
        });
        return span;
    }

    /** text followed by the drawable iconRes, drawn widthDp by heightDp. */
    public static CharSequence createImageSpan(Context context, String text, int iconRes, int widthDp, int heightDp) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Drawable icon = ContextCompat.getDrawable(context, iconRes);
        if (icon != null) {
            float density = context.getResources().getDisplayMetrics().density;
            icon.setBounds(0, 0, (int) (widthDp * density), (int) (heightDp * density));
            int start = builder.length();
            builder.append(" ");
            builder.setSpan(new CenteredImageSpan(icon), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /** An amount with no trailing zeros: 12.50 gives "12.5", 3.0 gives "3". */
    public static String formatNumber(double value) {
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }

    public static String formatNumber(float value) {
        return formatNumber(Double.parseDouble(String.valueOf(value)));
    }
}

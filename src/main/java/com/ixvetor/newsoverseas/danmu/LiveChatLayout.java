package com.ixvetor.newsoverseas.danmu;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import v3.ChatMessage2;

/**
 * The chat floor over a live video: the room's tip on top, then the latest lines, oldest first,
 * at most MAX_LINES of them. A notice is shown in the notice colour, a comment as "name: text"
 * with the name in its own colour.
 */
public class LiveChatLayout extends LinearLayout {

    private static final int MAX_LINES = 20;
    private static final int NOTICE_COLOR = 0xFFFFD54F;
    private TextView tipView;

    public LiveChatLayout(Context context) {
        this(context, null);
    }

    public LiveChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
    }

    public void showTip(ChatMessage2 message) {
        if (tipView == null) {
            tipView = newLine();
            addView(tipView, 0);
        }
        tipView.setText(format(message));
    }

    public void addMessage(ChatMessage2 message) {
        int lines = getChildCount() - (tipView == null ? 0 : 1);
        if (lines >= MAX_LINES) {
            removeViewAt(tipView == null ? 0 : 1);
        }
        TextView line = newLine();
        line.setText(format(message));
        addView(line);
    }

    public void release() {
        removeAllViews();
        tipView = null;
    }

    private TextView newLine() {
        TextView line = new TextView(getContext());
        line.setTextColor(Color.WHITE);
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        line.setShadowLayer(2, 1, 1, Color.BLACK);
        return line;
    }

    private CharSequence format(ChatMessage2 message) {
        String content = message.content == null ? "" : message.content;
        if (message.type == 1000 || TextUtils.isEmpty(message.userName)) {
            SpannableString notice = new SpannableString(content);
            notice.setSpan(new ForegroundColorSpan(NOTICE_COLOR), 0, notice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return notice;
        }
        SpannableString line = new SpannableString(message.userName + ": " + content);
        int color = NOTICE_COLOR;
        try {
            if (!TextUtils.isEmpty(message.colorHex)) {
                color = Color.parseColor(message.colorHex.startsWith("#") ? message.colorHex : "#" + message.colorHex);
            }
        } catch (IllegalArgumentException ignored) {
            // a colour the server names wrongly leaves the name in the notice colour
        }
        line.setSpan(new ForegroundColorSpan(color), 0, message.userName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return line;
    }
}

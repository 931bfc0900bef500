package com.ixvetor.newsoverseas.widgets.Dialog;

import android.content.Context;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;

import app.dialog.TipsDialog;

/**
 * The two-button prompt under the name most screens use: a {@link TipsDialog} (its listener gets
 * 1 for the confirm button, 0 for cancel) with the setter names those screens call.
 */
public class ConfirmDialog extends TipsDialog {

    /** Gets 1 when confirm is pressed, 0 for cancel. */
    public interface ConfirmListener extends OnTipsListener {
    }

    /** Leaving an edited page: 1 keeps (saves) the draft, 0 drops it. */
    public interface EssayConfirmListener extends OnTipsListener {
    }

    public ConfirmDialog(Context context) {
        super(context);
    }

    public void setMessage(String message) {
        showContent(message);
    }

    public void setContentText(String content) {
        showContent(content);
    }

    @Override
    public void setTitle(CharSequence title) {
        setTitleText(title == null ? "" : title.toString());
    }

    /** The confirm button's text, and its colour unless color is 0. */
    public void setConfirmText(String text, int color) {
        setTrueText(text, color);
    }

    public void setConfirmButton(String text, int color) {
        setTrueText(text, color);
    }

    public void setButton(String text, int color) {
        setTrueText(text, color);
    }

    public void setPositiveButton(String text, int color) {
        setTrueText(text, color);
    }

    public void setPositiveText(String text, int color) {
        setTrueText(text, color);
    }

    public void setCancelText(String text) {
        setFalseText(text);
    }

    /** The cancel button's text, and its colour unless color is 0. */
    public void setCancelButton(String text, int color) {
        setFalseText(text);
        if (color != 0) {
            ((TextView) findViewById(R.id.tips_false)).setTextColor(color);
        }
    }
}

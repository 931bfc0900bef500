package com.ixvetor.plugin.sns.widget;

/**
 * The publish screens' footer listeners: told when the user taps its emoji (smiley) button.
 */
public final class SnsUploadSayFooter {

    public interface OnEmojiClickListener {
        void onEmojiClick();
    }

    public interface OnSmileyClickListener {
        void onSmileyClick();
    }

    private SnsUploadSayFooter() {
    }
}

package com.ixvetor.plugin.sns.widget;

/**
 * The footer of the publishing screens (text, pictures or video). Its emoji button is heard by
 * the screen, which opens or closes its smiley panel.
 */
public class SnsUploadSayFooter {

    public interface OnEmojiClickListener {
        void onEmojiClick();
    }
}

/*
 * Builds the paid-chapter prompt from TipsDialog: a title with no content, a cancel button and a
 * buy button. It turns the dialog's numeric result into a goToBuy call on the listener.
 */
package dialog;

import android.content.Context;

import com.ixvetor.newsoverseas.R;

import app.dialog.TipsDialog;

/**
 * Tells the reader that the chapter is paid; the buy button hands on to the listener, cancel only
 * closes.
 */
public class BuyChapterDialog extends TipsDialog {

    private OnBuyListener onBuyListener;

    public BuyChapterDialog(Context context) {
        super(context);
        setTitleText(context.getString(R.string.buy_chapter_tip));
        hideContent();
        setFalseText(context.getString(R.string.cancel));
        setTrueText(context.getString(R.string.buy_chapter), 0);
        setListener(new OnTipsListener() {
            @Override
            public void onResult(int result) {
                // Only result 1, the buy button, reaches the listener; any other result, or a
                // click before setOnBuyListener, does nothing here.
                if (result == 1 && onBuyListener != null) {
                    onBuyListener.goToBuy();
                }
            }
        });
    }

    public void setOnBuyListener(OnBuyListener onBuyListener) {
        this.onBuyListener = onBuyListener;
    }

    public interface OnBuyListener {
        void goToBuy();
    }
}

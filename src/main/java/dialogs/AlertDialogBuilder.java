package dialogs;

import android.content.Context;

import com.ixvetor.newsoverseas.widgets.Dialog.ConfirmDialog;

/**
 * The permission prompts' two-button dialog: the app's {@link ConfirmDialog} (its listener gets 1
 * for the positive button, 0 for the negative one) with the builder-style names those prompts use.
 */
public class AlertDialogBuilder extends ConfirmDialog {

    /** Gets 1 for the positive button, 0 for the negative one. */
    public interface DialogButtonListener extends OnTipsListener {
    }

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    /** The negative button is always shown; kept for the prompts that ask for it. */
    public void showNegativeButton() {
    }

    public void setNegativeButton(String text) {
        setCancelText(text);
    }

    public void setOnButtonClickListener(DialogButtonListener listener) {
        setListener(listener);
    }
}

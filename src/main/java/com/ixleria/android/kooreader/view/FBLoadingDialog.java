/*
 * Creates, configures and displays the reader's progress dialog in one static call, returning it
 * so the caller can dismiss it.
 */
package com.ixleria.android.kooreader.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The reader's "loading" dialog: a spinning progress dialog with an optional title and message.
 */
public class FBLoadingDialog extends ProgressDialog {

    public FBLoadingDialog(Context context) {
        super(context);
    }

    /**
     * With cancelable false, the back key and outside touches do not close it; only the caller's
     * dismiss does.
     */
    public static FBLoadingDialog show(Context context, CharSequence title, CharSequence message,
                                       boolean indeterminate, boolean cancelable) {
        FBLoadingDialog dialog = new FBLoadingDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }
}

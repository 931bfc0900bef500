package dialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shown while the system asks for a permission: why the app wants it (title and message). It goes
 * away when the request is answered.
 */
public class LoadingDialog2 extends AlertDialog {

    public LoadingDialog2(Context context, String title, String message) {
        super(context);
        setTitle(title);
        setMessage(message);
    }
}

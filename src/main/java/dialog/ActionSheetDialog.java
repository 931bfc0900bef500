package dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A sheet of actions over the screen. The download service only takes one for its context.
 */
public class ActionSheetDialog extends Dialog {

    public ActionSheetDialog(Context context) {
        super(context);
    }

    public static ActionSheetDialog getInstance(Context context) {
        return new ActionSheetDialog(context);
    }
}

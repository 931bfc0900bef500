package app.image2;

import android.app.Activity;
import android.os.Bundle;

import app.nav.Navigator;

/** Opens a special-topic page (a list item of jump type "9") at its URL. */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    public static void showMessage(Activity activity, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        Navigator.openWebPage(activity, bundle);
    }
}

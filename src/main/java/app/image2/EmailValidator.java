package app.image2;

import android.text.TextUtils;
import android.util.Patterns;

/** Checks of what the user typed: an e-mail address, a web address. */
public final class EmailValidator {

    private EmailValidator() {
    }

    public static boolean isValid(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean isUrl(String text) {
        return !TextUtils.isEmpty(text) && Patterns.WEB_URL.matcher(text.trim()).matches();
    }
}

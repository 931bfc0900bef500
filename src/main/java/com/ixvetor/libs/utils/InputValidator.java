package com.ixvetor.libs.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Toast;

import com.lib.cooby.R;

/**
 * Checks a typed e-mail address (the one of a password reset by mail, or of the profile); one that
 * fails is told to the user in a toast. An empty value passes only when allowEmpty is true.
 */
public final class InputValidator {

    private InputValidator() {
    }

    public static boolean isValid(Context context, String email, boolean allowEmpty) {
        if (TextUtils.isEmpty(email)) {
            return allowEmpty || fail(context);
        }
        return Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() || fail(context);
    }

    public static boolean validateEmail(Context context, String email, boolean allowEmpty) {
        return isValid(context, email, allowEmpty);
    }

    private static boolean fail(Context context) {
        Toast.makeText(context, R.string.emails_format_erro, Toast.LENGTH_SHORT).show();
        return false;
    }
}

package com.ixvetor.libs.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Toast;

import com.lib.cooby.R;

/**
 * Checks a typed password or e-mail address; a value that fails is told to the user in a toast.
 * An empty value passes only when allowEmpty is true.
 */
public final class InputValidator {

    private InputValidator() {
    }

    /** A password of 6 to 20 letters or digits (StringUtils.isValidPassword). */
    public static boolean isValid(Context context, String password, boolean allowEmpty) {
        if (TextUtils.isEmpty(password)) {
            return allowEmpty || fail(context, R.string.prompt_enter_pwd);
        }
        return StringUtils.isValidPassword(password) || fail(context, R.string.check_pass_num);
    }

    public static boolean validateEmail(Context context, String email, boolean allowEmpty) {
        if (TextUtils.isEmpty(email)) {
            return allowEmpty || fail(context, R.string.emails_format_erro);
        }
        return Patterns.EMAIL_ADDRESS.matcher(email).matches() || fail(context, R.string.emails_format_erro);
    }

    private static boolean fail(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        return false;
    }
}

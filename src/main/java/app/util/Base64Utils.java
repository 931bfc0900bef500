package app.util;

import android.util.Base64;

public final class Base64Utils {

  /**
   * Performs Base64 encoding.
   */
  public static String encodeBase64(byte[] bytes) {
    // Null input returns null rather than throwing, in all three methods.
    if (bytes == null) {
      return null;
    }
    // DEFAULT output breaks lines every 76 characters and keeps '=' padding.
    return Base64.encodeToString(bytes, Base64.DEFAULT);
  }

  /**
   * Performs URL safe Base64 encoding.
   */
  public static String encodeBase64UrlSafe(byte[] bytes) {
    if (bytes == null) {
      return null;
    }

    // Uses '-' and '_' instead of '+' and '/', with no line breaks.
    return Base64.encodeToString(bytes, Base64.URL_SAFE
        | Base64.NO_WRAP);
  }

  /**
   * Performs URL safe and no padding Base64 encoding.
   */
  public static String encodeBase64UrlSafeNoPadding(byte[] bytes) {
    if (bytes == null) {
      return null;
    }

    return Base64.encodeToString(bytes, Base64.URL_SAFE
        | Base64.NO_WRAP | Base64.NO_PADDING);
  }

}

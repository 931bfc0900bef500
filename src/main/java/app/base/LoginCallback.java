package app.base;

/**
 * What the one-tap sign-in page reports back to the screen that opened it: a platform icon the
 * user tapped on the page (the ShareSDK platform's NAME), and the result of the page.
 */
public abstract class LoginCallback {

    public abstract void onResult(String result);

    /** A platform icon of the page was tapped; by default reported as the page's result. */
    public void onPlatformSelected(String platformName) {
        onResult(platformName);
    }
}

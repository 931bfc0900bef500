package web;

import android.view.View;

/**
 * Callbacks from {@link WebChromeHandler}, {@link ActivityWebViewClient} and {@link FragmentWebViewClient} to the hosting screen.
 */
public interface WebHost {

    void showErrorPage();

    void onProgressChanged(int progress);

    void onPageLoadStarted();

    void onBeforeFullscreen();

    void onFullscreenEntered();

    void onFullscreenExited();

    void onCustomViewClosed();

    /**
     * Receives the full-screen view to attach. WebChromeHandler calls it before
     * onFullscreenEntered.
     */
    void fullViewAddView(View view);

}

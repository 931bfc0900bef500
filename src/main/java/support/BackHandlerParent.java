package support;

import androidx.fragment.app.FragmentActivity;

/**
 * A fragment page that can close itself: the title bar's back button, MainActivity's "back to
 * home" and child pages ask it to.
 */
public interface BackHandlerParent {

    FragmentActivity getActivity();

    /** Closes this page. */
    void pop();

    /** Closes every page above the host's first one. */
    void popToRoot();

    /** Closes this page (for its child pages). */
    void closeFragment();
}

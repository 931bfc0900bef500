// Stand-in for a callback of the one-click sign-in SDK core (see app.core.AuthCore; vendor sign-in
// service, not rebuilt): the result code and message of one step.
package app.callback;

public interface LoginCallback {
    void onResult(int code, String result);
}

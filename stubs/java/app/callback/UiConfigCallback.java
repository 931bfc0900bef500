// Stand-in for a callback type of the one-click sign-in SDK core (vendor sign-in service, not
// rebuilt). app.auth.AuthConfig only holds it in a field; nothing calls it.
package app.callback;

public interface UiConfigCallback {
}

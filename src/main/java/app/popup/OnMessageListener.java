/*
 * Callback interface whose single method receives a message string.
 */
package app.popup;

public interface OnMessageListener {
	 void onMessage(String message);
}

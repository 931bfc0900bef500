/*
 * Carries one string, given to the constructor and returned by getText.
 */
package app.event;

public class ShareRequestEvent {
    private String text;
    public ShareRequestEvent(String text) { this.text = text; }
    public String getText() { return this.text; }
}

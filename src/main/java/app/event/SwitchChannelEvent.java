/*
 * Wraps one string from the constructor, read back through getText.
 */
package app.event;

public class SwitchChannelEvent {
    private String text;
    public SwitchChannelEvent(String text) { this.text = text; }
    public String getText() { return this.text; }
}

/*
 * Holds one string in a package-private field, also readable through getText.
 */
package app.event;

public class TextHolder {
    String text;
    public TextHolder(String text) { this.text = text; }
    public String getText() { return this.text; }
}

/*
 * Stores two strings from the constructor in private fields without getters.
 */
package app.event;

public class StringPairK {
    private String first;
    private String second;
    public StringPairK(String first, String second) { this.first = first; this.second = second; }
}

/*
 * Holds one or two strings; after the one-argument constructor, second stays null, so getSecond
 * returns null.
 */
package app.event;

public class StringPairS {
    private String first;
    private String second;
    public StringPairS(String first) { this.first = first; }
    public String getSecond() { return this.second; }
    public String getFirst() { return this.first; }

    public StringPairS(String first, String second) {
        this.first = first;
        this.second = second;
    }
}

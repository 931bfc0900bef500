/*
 * Keeps two constructor strings privately, with no methods to read them.
 */
package app.event;

public class StringPairQ {
    private String first;
    private String second;
    public StringPairQ(String first, String second) { this.first = first; this.second = second; }
}

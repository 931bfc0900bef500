/*
 * Wraps a single name string, stored as given, even when null.
 */
package app.event;

public class NameHolder {
    private String name;
    public NameHolder(String name) { this.name = name; }
    public String getName() { return this.name; }
}

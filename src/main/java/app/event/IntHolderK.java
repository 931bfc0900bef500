/*
 * Wraps a single int value supplied through its only constructor.
 */
package app.event;

public class IntHolderK {
    private int value;
    public IntHolderK(int value) { this.value = value; }
}

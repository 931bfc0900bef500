/*
 * Wraps a single int set at construction and returned by getValue.
 */
package app.event;

public class IntHolderV {
    private int value;
    public IntHolderV(int value) { this.value = value; }
    public int getValue() { return this.value; }
}

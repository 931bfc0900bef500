/*
 * Carries one int, set at construction and returned by getValue.
 */
package app.event;

public class PageIndexEvent {
    private int value;
    public PageIndexEvent(int value) { this.value = value; }
    public int getValue() { return this.value; }
}

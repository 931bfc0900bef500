/*
 * Carries one int, fixed at construction and read through getValue.
 */
package app.event;

public class UpdateNewsCommentsNumEvent {
    private int value;
    public UpdateNewsCommentsNumEvent(int value) { this.value = value; }
    public int getValue() { return this.value; }
}

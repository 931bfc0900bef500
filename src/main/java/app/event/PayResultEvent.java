/*
 * Holds a mutable int value, zero until setValue stores another.
 */
package app.event;

public class PayResultEvent {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}

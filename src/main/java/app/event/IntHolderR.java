package app.event;

public class IntHolderR {
    private int value;
    /**
     * The value is fixed at construction, and no setter exists to change it.
     */
    public IntHolderR(int value) { this.value = value; }
    public int getValue() { return this.value; }
}

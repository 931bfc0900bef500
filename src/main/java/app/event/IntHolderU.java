package app.event;

public class IntHolderU {
    private int value;
    /**
     * The value is fixed at construction, and no setter exists to change it.
     */
    public IntHolderU(int value) { this.value = value; }
    public int getValue() { return this.value; }
}

package com.stfalcon.frescoimageviewer.data;

/**
 * <p>
 * An holder that hold a value.
 *
 */
public class ValueHolder {
    /**
     * Set only in the constructor and never changed afterwards.
     */
    private int value;

    public ValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

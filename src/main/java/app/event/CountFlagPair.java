/*
 * Pairs an int count with a boolean flag, both set once because no setters exist.
 */
package app.event;

public class CountFlagPair {

    private int count;
    private boolean enabled;

    public CountFlagPair(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    public int getCount() {
        return count;
    }

    public boolean getEnabled() {
        return enabled;
    }
}

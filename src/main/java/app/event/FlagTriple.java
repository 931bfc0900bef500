/*
 * Stores three booleans from the constructor, but only the third has a getter.
 */
package app.event;

public class FlagTriple {
    private boolean second;
    private boolean first;
    private boolean third;

    public FlagTriple(boolean first, boolean second, boolean third) {
        this.second = second;
        this.first = first;
        this.third = third;
    }

    public boolean getThird() {
        return third;
    }
}

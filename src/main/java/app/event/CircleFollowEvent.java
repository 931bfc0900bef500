/*
 * Holds two strings, first and second, fixed at construction and read back by their getters.
 */
package app.event;

public class CircleFollowEvent {

    private String first;
    private String second;

    public CircleFollowEvent(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}

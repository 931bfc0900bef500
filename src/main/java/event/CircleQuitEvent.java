package event;

/**
 * The member left a circle.
 */
public class CircleQuitEvent {
    private String circleId;

    public String getCircleId() {
        return circleId;
    }
}

package event;

/**
 * A city was picked.
 */
public class CitySelectedEvent {
    private final String name;

    public CitySelectedEvent(String name) {
        this.name = name;
    }
}

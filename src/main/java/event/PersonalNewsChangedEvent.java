package event;

/**
 * A personal news item was saved or deleted.
 */
public class PersonalNewsChangedEvent {
}

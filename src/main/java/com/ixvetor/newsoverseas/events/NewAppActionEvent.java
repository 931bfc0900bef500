package com.ixvetor.newsoverseas.events;

/**
 * An action picked on another page, such as a country code, with its data.
 */
public class NewAppActionEvent {
    public enum EventType {
        Action_CountryCode
    }

    public final EventType action;
    public final Object data;

    public NewAppActionEvent(EventType action, Object data) {
        this.action = action;
        this.data = data;
    }
}

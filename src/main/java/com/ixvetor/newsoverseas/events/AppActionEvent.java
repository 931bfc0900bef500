package com.ixvetor.newsoverseas.events;

/**
 * An app-wide action, such as a sign-in or sign-out, with its data.
 */
public class AppActionEvent {
    public enum EventType {
        LoginAction
    }

    public final EventType action;
    public final Object data;

    public AppActionEvent(EventType action, Object data) {
        this.action = action;
        this.data = data;
    }
}

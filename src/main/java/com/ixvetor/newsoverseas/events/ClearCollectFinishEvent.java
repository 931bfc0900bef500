package com.ixvetor.newsoverseas.events;

/**
 * The browsing history or the collection is to be cleared.
 */
public class ClearCollectFinishEvent {
    public enum EventType {
        ActionClearHistory, ActionClearCollect
    }

    public final EventType a;

    public ClearCollectFinishEvent(EventType a) {
        this.a = a;
    }
}

// Stand-in for EventBusActivityScope (me.yokeyword, served by no registry): an event bus of one
// activity's own, for events that only that activity's screens should hear. The bus goes with its
// activity.
package me.yokeyword.eventbusactivityscope;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.WeakHashMap;

public class EventBusActivityScope {
    private static final Map<Activity, EventBus> BUSES = new WeakHashMap<>();

    public static synchronized EventBus getDefault(Activity activity) {
        EventBus bus = BUSES.get(activity);
        if (bus == null) {
            bus = EventBus.builder().build();
            BUSES.put(activity, bus);
        }
        return bus;
    }
}

package app.nav;

import org.greenrobot.eventbus.EventBus;

import app.event.AccountEvent;

/**
 * Tells the tabs which area the app is now set to, once the area's configuration is loaded.
 */
public class UserEventPublisher {
    private static final UserEventPublisher instance = new UserEventPublisher();

    public static UserEventPublisher getInstance() {
        return instance;
    }

    /**
     * The tabs show the area's name; its top title is not shown by any of them.
     */
    public void postUserEvent(String areaName, String topTitle) {
        EventBus.getDefault().post(new AccountEvent(areaName));
    }
}

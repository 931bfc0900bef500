/*
 * Holds the application object and a tag in static fields; the setters on the lazily created
 * singleton write those shared statics, so each value is global.
 */
package app.core;

import android.app.Application;

public class AppConfig {

    public static String appTag;

    public static Application application;

    public static final AppConfig getInstance() {
        return InstanceHolder.instance;
    }

    private AppConfig() {}

    public void setApplication(Application a) {
        application = a;
    }

    public void setAppTag(String t) {
        appTag = t;
    }

    private static class InstanceHolder {
        private final static AppConfig instance = new AppConfig();
    }

}

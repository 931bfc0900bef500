package com.ixvetor.newsoverseas.events;

/**
 * The automatic night mode asks for the night theme or the custom one.
 */
public class AutoNightEvent {
    public enum THEME {
        NIGHT, CUSTOM
    }

    private final THEME theme;

    public AutoNightEvent(THEME theme) {
        this.theme = theme;
    }

    public THEME getTheme() {
        return theme;
    }
}

/*
 * Carries one ScreenInfo given at construction and returned unchanged by getScreen.
 */
package app.event;

import com.ixvetor.libs.httprequest.entities.ScreenInfo;

public class ScreenInfoHolder {

    private ScreenInfo screen;

    public ScreenInfoHolder(ScreenInfo screen) {
        this.screen = screen;
    }

    public ScreenInfo getScreen() { return this.screen; }
}

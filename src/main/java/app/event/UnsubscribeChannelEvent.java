/*
 * Carries one InfoMenu given at construction and read through getMenu; nothing reassigns it.
 */
package app.event;

import com.ixvetor.libs.httprequest.entities.InfoMenu;

public class UnsubscribeChannelEvent {
    private InfoMenu menu;
    public UnsubscribeChannelEvent(InfoMenu menu) { this.menu = menu; }
    public InfoMenu getMenu() { return this.menu; }
}

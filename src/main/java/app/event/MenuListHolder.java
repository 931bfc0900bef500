/*
 * Pairs a count with a list of InfoMenu items; both fields are final, but the list is the caller's
 * own reference and stays mutable.
 */
package app.event;

import com.ixvetor.libs.httprequest.entities.InfoMenu;

import java.util.List;

public class MenuListHolder {
    private final int count;
    private final List<InfoMenu> menus;
    public MenuListHolder(int count, List<InfoMenu> menus) { this.count=count; this.menus = menus; }
    public int getCount() { return this.count; }
    public List<InfoMenu> getMenus() { return this.menus; }
}

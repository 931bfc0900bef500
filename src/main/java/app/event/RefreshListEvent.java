/*
 * Holds one boolean flag, false when built with the no-argument constructor.
 */
package app.event;

public class RefreshListEvent {
    private boolean flag;
    public RefreshListEvent(boolean flag) { this.flag = flag; }
    public boolean getFlag() { return this.flag; }
    public RefreshListEvent() { }
}

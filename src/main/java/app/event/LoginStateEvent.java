/*
 * Holds one boolean flag; the no-argument constructor leaves it false, Java's default.
 */
package app.event;

public class LoginStateEvent {
    private boolean flag;

    public LoginStateEvent() {

    }

    public boolean getFlag() {
        return flag;
    }

    public LoginStateEvent(boolean flag) { this.flag = flag; }
}

/*
 * Holds one boolean set at construction and read through getFlag.
 */
package app.event;

public class FlagHolderK {
    private boolean flag;
    public FlagHolderK(boolean flag) { this.flag = flag; }
    public boolean getFlag() { return this.flag; }
}

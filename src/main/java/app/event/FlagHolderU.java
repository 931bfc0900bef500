package app.event;

public class FlagHolderU {
    private boolean flag;
    /**
     * The flag is fixed at construction, and no setter exists to change it.
     */
    public FlagHolderU(boolean flag) { this.flag = flag; }
    public boolean getFlag() { return this.flag; }
}

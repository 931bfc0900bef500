package app.event;

public class FlagHolderJ {
    private boolean flag;

    /**
     * The no-argument constructor leaves flag at its default value of false.
     */
    public FlagHolderJ() {

    }

    public boolean getFlag() {
        return flag;
    }

    public FlagHolderJ(boolean flag) { this.flag = flag; }
}

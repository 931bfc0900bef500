package app.listener;

public class StringHolder {

    /**
     * Set only in the constructor; no setter exists.
     */
    private String  v;

    public StringHolder(String v) {
        this.v = v;
    }

    public String getValue() {
        return v;
    }


}

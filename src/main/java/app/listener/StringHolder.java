/*
 * Wraps one String fixed at construction, with no setter; the value may be null.
 */
package app.listener;

public class StringHolder {

    private String  value;

    public StringHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }


}

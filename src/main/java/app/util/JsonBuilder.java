/*
 * Appends a map as a JSON object with string values to a StringBuilder, writing null values as the
 * null literal and a comma before every entry after the first. For example, a=1 and b=null give
 * {"a":"1","b":null}, in the HashMap's iteration order.
 */
package app.util;

import java.util.HashMap;

public class JsonBuilder {

    public static void appendJsonObject(StringBuilder sb, HashMap<String, String> data) {
        sb.append("{");
        boolean prependComma = false;

        for(String name:data.keySet()) {
            if(prependComma) {
                sb.append(",");
            } else {
                prependComma = true;
            }

            String value = data.get(name);
            sb.append("\"");
            sb.append(name);
            sb.append("\":");
            if(value == null) {
                sb.append("null");
            } else {
                sb.append("\"");
                sb.append(value);
                sb.append("\"");
            }
        }
        sb.append("}");
    }

}

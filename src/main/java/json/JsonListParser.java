package json;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * Reads a JSON array into a list of the given type.
 */
public class JsonListParser {

    public static <T> List<T> parse(String json, Class<T> type) {
        return JSON.parseArray(json, type);
    }
}

/*
 * Stands in for the app's server (which can't be had): one request as the replacement sees it,
 * its fields (query, form or multipart), its files and the member it comes from.
 */
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {

    /** A file part of a multipart upload. */
    static final class Upload {
        final String field;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A failure answered in the envelope: code other than 200, msg saying why. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final String path;
    final Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();
    final List<Upload> uploads = new ArrayList<Upload>();
    String token;
    /** The member the request comes from (by its session), or null. */
    JSONObject me;
    /** The row the operation worked on, for filters reading ".field". */
    JSONObject row;

    Req(String path) {
        this.path = path;
    }

    void add(String name, String value) {
        List<String> values = params.get(name);
        if (values == null) {
            values = new ArrayList<String>();
            params.put(name, values);
        }
        values.add(value);
    }

    /** The field's first value, or null. */
    String p(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The field's value, failing with 400 when it is missing or empty. */
    String need(String name) {
        String v = p(name);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, "missing field " + name);
        return v.trim();
    }

    List<String> all(String name) {
        List<String> values = params.get(name);
        return values == null ? Collections.<String>emptyList() : values;
    }

    /**
     * All values of a list field, flattened: a list arrives as repeated fields, as JSON text
     * ("[...]"), or both.
     */
    List<String> list(String name) {
        List<String> out = new ArrayList<String>();
        for (String v : all(name)) {
            String t = v.trim();
            if (t.startsWith("[")) {
                try {
                    for (Object o : com.alibaba.fastjson.JSON.parseArray(t)) {
                        String s = o instanceof String ? (String) o : com.alibaba.fastjson.JSON.toJSONString(o);
                        if (!out.contains(s)) out.add(s);
                    }
                    continue;
                } catch (RuntimeException notJson) {
                    // plain text that happens to start with a bracket
                }
            }
            if (!t.isEmpty() && !out.contains(t)) out.add(t);
        }
        return out;
    }

    boolean has(String name) {
        String v = p(name);
        return v != null && !v.isEmpty();
    }

    /** The member's id; fails with 401 when nobody is logged in. */
    String meId() {
        if (me == null) throw new Fail(401, token == null ? "please log in first" : "your session has expired: please log in again");
        return me.getString("memberId");
    }
}

/*
 * Stands in for the app's server (which can't be had): the table from endpoint to operation,
 * read from stubs/server/data/routes.tsv. A line: path TAB operation TAB arguments TAB answer,
 * where the arguments are space-separated key=value (or bare flags) and the answer is a JSON
 * shape whose "$..." strings are filled from the operation's result (see Ops). A path followed by
 * "?field=value" is that path's route for the requests whose field has that value ("?field=": is
 * empty or not sent).
 */
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class Routes {

    static final class Route {
        final String path;
        final String op;
        final Map<String, String> args = new LinkedHashMap<String, String>();
        final Object answer;

        Route(String path, String op, String args, String answer) {
            this.path = path;
            this.op = op;
            for (String a : args.trim().split("\\s+")) {
                if (a.isEmpty()) continue;
                int eq = a.indexOf('=');
                this.args.put(eq < 0 ? a : a.substring(0, eq), eq < 0 ? "" : a.substring(eq + 1));
            }
            answer = answer.trim();
            if (answer.isEmpty()) {
                this.answer = null;
            } else if (answer.startsWith("{") || answer.startsWith("[") || answer.startsWith("\"")) {
                this.answer = JSON.parse(answer, Feature.OrderedField);
            } else {
                this.answer = answer;
            }
        }

        String arg(String key) {
            return args.get(key);
        }

        boolean flag(String key) {
            return args.containsKey(key);
        }
    }

    private final Map<String, Route> byPath = new HashMap<String, Route>();

    Routes(String tsv) {
        int n = 0;
        for (String line : tsv.split("\n")) {
            n++;
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            String[] cols = line.split("\t", -1);
            if (cols.length < 2) throw new IllegalArgumentException("routes.tsv line " + n + ": no operation");
            String path = norm(cols[0]);
            byPath.put(path, new Route(path, cols[1].trim(), cols.length > 2 ? cols[2] : "", cols.length > 3 ? cols[3] : ""));
        }
    }

    private static String norm(String path) {
        path = path.trim();
        return path.startsWith("/") ? path.substring(1) : path;
    }

    /** The route of a path; a base URL ending in /mobile/ puts that in front of relative paths. */
    Route find(String path) {
        path = norm(path);
        Route r = byPath.get(path);
        if (r == null && path.startsWith("mobile/")) r = byPath.get(path.substring("mobile/".length()));
        return r;
    }

    /**
     * The route's line "path?field=value" whose field the request sends with that value, or the
     * route; a line "path?field=" (empty value) also answers the requests that don't send the field.
     */
    Route variant(Route r, Req q) {
        for (String field : q.params.keySet()) {
            Route v = byPath.get(r.path + "?" + field + "=" + q.p(field));
            if (v != null) return v;
        }
        for (Map.Entry<String, Route> e : byPath.entrySet()) {
            String k = e.getKey();
            if (k.startsWith(r.path + "?") && k.endsWith("=") && !q.params.containsKey(k.substring(r.path.length() + 1, k.length() - 1))) return e.getValue();
        }
        return r;
    }
}

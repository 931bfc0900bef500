/*
 * Stands in for the app's server (which can't be had): the replacement's in-memory store.
 * Tables of JSON objects, loaded at start from the seed file that ships in stubs/server/data,
 * changed by the requests and never written back.
 */
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Named tables of rows; each table knows its id field and hands out new ids. */
final class Store {

    static final class Table {
        final String name;
        final String idField;
        final List<JSONObject> rows = new ArrayList<JSONObject>();
        long nextId = 1;

        Table(String name, String idField) {
            this.name = name;
            this.idField = idField;
        }
    }

    private final Map<String, Table> tables = new LinkedHashMap<String, Table>();

    /** Reads a seed: {"table": {"id": "idField", "rows": [...]}, ...}. */
    void load(String seedJson) {
        JSONObject seed = JSON.parseObject(seedJson, Feature.OrderedField);
        for (String name : seed.keySet()) {
            JSONObject spec = seed.getJSONObject(name);
            Table t = table(name, spec.getString("id"));
            JSONArray rows = spec.getJSONArray("rows");
            if (rows == null) continue;
            for (int i = 0; i < rows.size(); i++) {
                JSONObject row = rows.getJSONObject(i);
                if (row.get(t.idField) == null) row.put(t.idField, String.valueOf(t.nextId));
                t.rows.add(row);
                bumpNextId(t, row.getString(t.idField));
            }
        }
    }

    private static void bumpNextId(Table t, String id) {
        try {
            long n = Long.parseLong(id);
            if (n >= t.nextId) t.nextId = n + 1;
        } catch (NumberFormatException ignored) {
            // ids that are not numbers do not take part in numbering
        }
    }

    /** The table of that name, made empty (id field "id") when the seed had none. */
    Table table(String name) {
        return table(name, null);
    }

    Table table(String name, String idField) {
        Table t = tables.get(name);
        if (t == null) {
            t = new Table(name, idField == null ? "id" : idField);
            tables.put(name, t);
        }
        return t;
    }

    JSONObject find(String table, String field, Object value) {
        if (value == null) return null;
        String v = String.valueOf(value);
        for (JSONObject row : table(table).rows) {
            if (v.equals(row.getString(field))) return row;
        }
        return null;
    }

    JSONObject byId(String table, Object id) {
        return find(table, table(table).idField, id);
    }

    /** Adds a row in front (lists show newest first), giving it the next id when it has none. */
    JSONObject insert(String table, JSONObject row) {
        Table t = table(table);
        String id = row.getString(t.idField);
        if (id == null || id.isEmpty()) {
            row.put(t.idField, String.valueOf(t.nextId++));
        } else {
            bumpNextId(t, id);
        }
        t.rows.add(0, row);
        return row;
    }

    boolean remove(String table, JSONObject row) {
        return table(table).rows.remove(row);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

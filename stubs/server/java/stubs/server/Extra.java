/*
 * Stands in for the app's server (which can't be had): the few operations whose answer joins
 * several tables in a way the generic ones can't express: a member's news channels and their
 * subscription, and the unread counters.
 */
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Extra {

    private final Ops ops;
    private final Store store;

    Extra(Ops ops) {
        this.ops = ops;
        this.store = ops.store;
    }

    Object run(Routes.Route r, Req q, Map<String, Object> ctx) {
        String op = r.op;
        if ("channels".equals(op)) {
            ctx.put("rows", subscribed(q));
        } else if ("channelsAll".equals(op)) {
            JSONArray mine = subscribed(q);
            List<String> ids = new ArrayList<String>();
            for (Object o : mine) ids.add(((JSONObject) o).getString("infoTypeId"));
            JSONArray others = new JSONArray();
            JSONArray local = new JSONArray();
            for (JSONObject c : store.table("channel").rows) {
                JSONObject copy = ops.out(null, q, c);
                if ("1".equals(c.getString("isLocalChannel"))) {
                    local.add(copy);
                } else if (!ids.contains(c.getString("infoTypeId"))) {
                    copy.put("isSubscribe", false);
                    others.add(copy);
                }
            }
            JSONObject all = new JSONObject(true);
            all.put("subscriptionList", mine);
            all.put("siteInfoTypeList", others);
            all.put("localInfoTypeList", local);
            all.put("hasMoreChannel", !others.isEmpty());
            ctx.put("row", all);
        } else if ("subscribe".equals(op)) {
            JSONArray ids = new JSONArray();
            for (String id : q.all("infoTypeId")) {
                if (store.byId("channel", id) != null && !ids.contains(id)) ids.add(id);
            }
            if (ids.isEmpty()) throw new Req.Fail(400, "no channel chosen");
            String owner = owner(q);
            JSONObject row = store.byId("subscription", owner);
            if (row == null) {
                row = new JSONObject(true);
                row.put("owner", owner);
                store.insert("subscription", row);
            }
            row.put("ids", ids);
            ctx.put("row", null);
        } else {
            return Accounts.UNKNOWN;
        }
        return null;
    }

    /** Subscriptions are the member's, or one shared set for guests. */
    private static String owner(Req q) {
        return q.me == null ? "guest" : q.me.getString("memberId");
    }

    /** The channels subscribed, in their order; the default channels until a choice was saved. */
    private JSONArray subscribed(Req q) {
        JSONObject saved = store.byId("subscription", owner(q));
        List<JSONObject> rows = new ArrayList<JSONObject>();
        if (saved != null) {
            for (Object id : saved.getJSONArray("ids")) {
                JSONObject c = store.byId("channel", id);
                if (c != null) rows.add(c);
            }
        } else {
            rows = ops.filter(store.table("channel").rows, "isDefault:=1", q);
        }
        JSONArray out = new JSONArray();
        for (JSONObject c : rows) {
            JSONObject copy = ops.out(null, q, c);
            copy.put("isSubscribe", true);
            out.add(copy);
        }
        return out;
    }
}

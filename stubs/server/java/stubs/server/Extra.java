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
        } else if ("befriend".equals(op)) {
            JSONObject apply = null;
            for (JSONObject a : ops.filter(store.table("friendapply").rows, "receiverId:@me,senderId:senderId", q)) apply = a;
            if (apply == null) throw new Req.Fail(404, "no friend request from this member");
            apply.put("isAgree", 1);
            JSONObject other = store.byId("member", apply.getString("senderId"));
            if (other == null) throw new Req.Fail(404, "this member has left");
            if (ops.filter(store.table("friend").rows, "memberId:@me,friendId:=" + other.getString("memberId"), q).isEmpty()) {
                store.insert("friend", friend(q.me, other));
                store.insert("friend", friend(other, q.me));
            }
            ctx.put("row", null);
        } else if ("unfriend".equals(op)) {
            String other = q.need("friendId");
            store.table("friend").rows.removeAll(ops.filter(store.table("friend").rows, "memberId:@me,friendId:friendId", q));
            store.table("friend").rows.removeAll(ops.filter(store.table("friend").rows, "memberId:=" + other + ",friendId:@me", q));
            ctx.put("row", null);
        } else if ("followFeed".equals(op)) {
            List<String> followed = followed(q);
            JSONArray tops = new JSONArray();
            for (String id : followed) {
                JSONObject t = store.byId("tophrtt", id);
                if (t != null) {
                    JSONObject copy = ops.out(null, q, t);
                    copy.put("isFollow", true);
                    copy.put("followState", "1");
                    tops.add(copy);
                }
            }
            List<String> removed = q.list("removeInfoIdList");
            String after = q.p("lastId");
            boolean open = after == null || after.isEmpty() || "0".equals(after);
            JSONArray infos = new JSONArray();
            for (JSONObject n : store.table("news").rows) {
                if (!followed.contains(n.getString("topHrttId")) || removed.contains(n.getString("infoCentreId"))) continue;
                if (!open) {
                    open = n.getString("infoCentreId").equals(after);
                    continue;
                }
                if (infos.size() == 10) break;
                JSONObject copy = ops.out(null, q, n);
                JSONObject top = store.byId("tophrtt", n.getString("topHrttId"));
                if (top != null) {
                    copy.put("topName", top.get("topName"));
                    copy.put("topLogo", top.get("topLogo"));
                    copy.put("topRemark", top.get("topRemark"));
                }
                infos.add(copy);
            }
            JSONObject feed = new JSONObject(true);
            feed.put("followList", tops);
            feed.put("infoList", infos);
            feed.put("removeInfoIdList", "");
            ctx.put("row", feed);
        } else if ("followDot".equals(op)) {
            List<String> followed = followed(q);
            String seen = q.me.getString("followDate");
            int dot = 0;
            for (JSONObject n : store.table("news").rows) {
                if (followed.contains(n.getString("topHrttId")) && (seen == null || n.getString("infoStartTime").compareTo(seen) > 0)) dot = 1;
            }
            JSONObject status = new JSONObject(true);
            status.put("notifyStatus", dot);
            ctx.put("row", status);
        } else if ("followSeen".equals(op)) {
            q.meId();
            q.me.put("followDate", Store.now());
            ctx.put("row", null);
        } else {
            return Accounts.UNKNOWN;
        }
        return null;
    }

    /** The headline accounts the member follows. */
    private List<String> followed(Req q) {
        List<String> ids = new ArrayList<String>();
        for (JSONObject f : ops.filter(store.table("follow").rows, "memberId:@me", q)) ids.add(f.getString("targetId"));
        return ids;
    }

    /** A's contact entry for B. */
    private static JSONObject friend(JSONObject a, JSONObject b) {
        JSONObject f = new JSONObject(true);
        f.put("memberId", a.getString("memberId"));
        f.put("friendId", b.getString("memberId"));
        String name = b.getString("memberPetName");
        f.put("friendName", name);
        f.put("headImg", b.get("memberSmallImg"));
        f.put("location", b.get("location"));
        f.put("firstLetter", name == null || name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase());
        return f;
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

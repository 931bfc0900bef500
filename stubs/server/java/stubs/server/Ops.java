/*
 * Stands in for the app's server (which can't be had): the operations that routes.tsv names,
 * run on the store. Generic ones (list, get, add, update, del, toggle, clear, count, conf, log,
 * upload) take their table, filters and fields from the route's arguments; the accounts ones
 * are in Accounts.
 *
 * Route arguments:
 *   t=table            the table worked on
 *   auth               the request must come from a logged-in member
 *   w=f:p,f2:=v,f3:@me filters: row field f equals request field p (when sent), the value v,
 *                      or the requesting member's id; f:=v|w is either value; f:p|=v is p, or v
 *                      when p is not sent (f:p|=@me: the member's id)
 *   q=f1|f2:p          keyword filter: any of the fields contains request field p
 *   via=rel:f          list rows of table rel (filtered by w) and answer the t rows whose id is f
 *   sort=f / sort=-f   order (numbers compared as numbers); without it the table's order
 *   page=cursor:p[:s]  rows after the row whose id is request field p (size from field s);
 *                      with round: after the last row, the first ones again (a feed that goes on)
 *   page=num:p[:s]     page p (from 1) of size s; size=N sets the default size (10)
 *   key=f:p            the row whose field f equals request field p (default: the id field)
 *   set=f:p,...        row field f takes request field p (add, update)
 *   me=f[:g],...       row field f takes the member's field g (default f)
 *   def=f:v,...        initial values of a new row; time=f,... fields set to now
 *   own                only the member who owns the row (its memberId) may change it
 *   inc=t.f:p / dec=   counter f of the t row whose id is request field p goes up / down
 *   flag=f:kind[@t][>h][:g] each answered row gets f = "1" when the member has a kind relation to it
 *                      (or to the row named by its field h; or the relation's field g); @t.k
 *                      matches the relation's field k instead of its targetId
 *   followed=[p:]f~kind@t.k|... (list) when request field p is 1 (or always), only the rows
 *                      whose field f names what the member has that relation to (see flag=)
 *   look=f:t:g:h,...   (add, update) row field f = field h of the t row whose id is row field g
 *   pics=f:p:a|b|c     (add, update) row field f = one object per URL of list field p, each
 *                      URL under the names a, b, c (without names: the URLs)
 *   tags=f:p:t         (add, update) row field f = the lstId and lstTitle of each t row titled as
 *                      an entry of list field p
 *   in=t[.k] as=f      (toggle) keep the relation rows in table t, with the target id also as f;
 *                      .k: the target id in the relation's field k instead of its targetId;
 *                      refresh: turning on again updates the relation's fields
 *   alias=f:g,...      each answered row gets f = its field g (g "." : the answered row itself, with its flags)
 *   mine=f,...         each answered row gets f = "1" when the member owns it (see owner=)
 *   onlyif=p:f,...     (list) when request field p is 1, only the answered rows whose f is set
 *                      (not empty, not 0)
 *   rand=f,...         (add, update) a new random code in field f
 *   json=f:p,...       (add, update) row field f = the JSON text of request field p, parsed
 *   decode=f,...       (add, update) row field f as typed: the comment boxes send newlines as
 *                      "#br#" and apostrophes as "&apos;"
 *   when=p:v:f=x;g=y|z,... (add, update) when request field p is v, row field f = x and g = the
 *                      list [y, z]
 *   who=p              without a session, the requesting member is the one whose id is field p
 *   text               the answer goes as JSON text (for a client that reads a string and parses it)
 * More operations: save (update the keyed row, or add it), mark (set= on every row matching w),
 * order (field f of the rows listed in request field list= takes their position), toggleAll
 * (the kind relation to every row matching w). A request field sent several times (or as a
 * JSON list) matches any of its values; "@me" matches nothing when nobody is logged in; key=f:@me
 * is the member's own row.
 *   url=f              (add) the new row's field f = the URL of its page (page/<t>/<id>)
 *   attendees=f        each answered meeting gets f = its participants (see Extra.attendees)
 *   owner=f            (own) the row field naming its owner, memberId by default
 *   notify=k:t:p       (add, toggle) leave a notice of kind k for the owner of the t row whose id
 *                      is request field p
 * A filter value ".g" is field g of the row worked on (get, add, del); "f:=" keeps the rows
 * whose f is empty.
 *   kind=k on|off      (toggle) the relation k of the member to the row with id p=key
 *   cnt=t.f[,t2.f2]    (toggle) the counter the relation moves (of the first table holding
 *                      the target); mode=p: on when field p is 1/add
 *   kids=f:t:g[:n[:c]] each answered row gets f = (up to n of) the t rows whose g is its id,
 *                      and c = their number (f and c may be paths a.b)
 *   tally=f:t:filters  each answered row gets f = the number of t rows matching the filters (see w=)
 *   page=...           with reset=p: request field p = 1 starts again from the first row
 * The answer column is a JSON shape; its strings "$rows", "$row", "$id", "$total", "$count",
 * "$size", "$current", "$pages", "$url", "$urls", "$me", "$now", "$p:field", "$row:field",
 * "$me:field", "$list:table[.f][:filters]" (column f), "$one:table[:filters]" (its first row), "$count:table[:filters]", "$via:rel:f:t[:filters]" (the t rows whose id is field f of the matching rel rows), "$conf:key", "$json:expr" (as JSON text), "$files" (uploads as {url, path, tag, name}), "$lastId", "$more", "$done", "$first"
 * are replaced by the result; "$rows:f" is the column f of the rows; a key "..." merges its
 * object into the answer. An operation without answer (or the answer "-") answers "ok".
 */
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Ops {

    /** Request fields that are not data: never copied into rows. */
    private static final Set<String> RESERVED = new HashSet<String>(java.util.Arrays.asList(
            "sessionCode", "token", "lastId", "current", "size", "pageSize", "pageNo"));

    final Store store;
    final NewsServer server;
    final Accounts accounts;
    final Extra extra;
    private int uploadCount;

    Ops(Store store, NewsServer server) {
        this.store = store;
        this.server = server;
        this.accounts = new Accounts(this);
        this.extra = new Extra(this);
    }

    Object run(Routes.Route r, Req q) {
        accounts.identify(q);
        // who=p: a request that names its member in field p instead of a session (the meeting pages)
        if (q.me == null && r.flag("who") && q.p(r.arg("who")) != null) q.me = store.byId("member", q.p(r.arg("who")));
        if (r.flag("auth")) q.meId();
        Map<String, Object> ctx = new HashMap<String, Object>();
        String dflt = null;
        String op = r.op;
        if ("list".equals(op)) {
            list(r, q, ctx);
            dflt = "$rows";
        } else if ("get".equals(op)) {
            ctx.put("row", out(r, q, get(r, q, true)));
            dflt = "$row";
        } else if ("add".equals(op)) {
            JSONObject row = add(r, q);
            ctx.put("row", out(r, q, row));
            ctx.put("id", row.get(store.table(r.arg("t")).idField));
            dflt = "$id";
        } else if ("update".equals(op)) {
            ctx.put("row", out(r, q, update(r, q)));
            dflt = "$row";
        } else if ("del".equals(op)) {
            del(r, q);
            ctx.put("row", out(r, q, q.row));
        } else if ("toggle".equals(op)) {
            toggle(r, q, ctx);
            dflt = "$count";
        } else if ("clear".equals(op)) {
            ctx.put("count", clear(r, q));
        } else if ("count".equals(op)) {
            ctx.put("count", filter(store.table(r.arg("t")).rows, r.arg("w"), q).size());
            dflt = "$count";
        } else if ("save".equals(op)) {
            JSONObject row;
            try {
                row = update(r, q);
            } catch (Req.Fail notThere) {
                if (notThere.code != 404 && notThere.code != 400) throw notThere;
                row = add(r, q);
            }
            ctx.put("row", out(r, q, row));
            ctx.put("id", row.get(store.table(r.arg("t")).idField));
            dflt = "$id";
        } else if ("mark".equals(op)) {
            List<JSONObject> rows = filter(store.table(r.arg("t")).rows, r.arg("w"), q);
            for (JSONObject row : rows) fill(r, q, row);
            ctx.put("count", rows.size());
        } else if ("order".equals(op)) {
            List<String> ids = q.list(r.arg("list"));
            for (int i = 0; i < ids.size(); i++) {
                JSONObject row = store.byId(r.arg("t"), ids.get(i));
                if (row != null) row.put(r.arg("f"), String.valueOf(i + 1));
            }
        } else if ("toggleAll".equals(op)) {
            for (JSONObject row : filter(store.table(r.arg("t")).rows, r.arg("w"), q)) {
                String id = row.getString(store.table(r.arg("t")).idField);
                if (relation("rel", r.arg("kind"), q.meId(), id) == null) {
                    JSONObject link = new JSONObject(true);
                    link.put("kind", r.arg("kind"));
                    link.put("memberId", q.meId());
                    link.put("targetId", id);
                    store.insert("rel", link);
                }
            }
        } else if ("bump".equals(op)) {
            ctx.put("count", bump(r, q));
            dflt = "$count";
        } else if ("conf".equals(op)) {
            ctx.put("row", conf(r.arg("key")));
            dflt = "$row";
        } else if ("log".equals(op)) {
            JSONObject row = copyParams(q, new JSONObject(true));
            row.put("path", q.path);
            row.put("time", Store.now());
            if (q.me != null) row.put("memberId", q.me.getString("memberId"));
            store.insert("log", row);
        } else if ("upload".equals(op)) {
            upload(q, ctx);
            dflt = "$urls";
        } else if ("fail".equals(op)) {
            throw new Req.Fail(400, r.arg("msg") == null ? "not available" : r.arg("msg").replace('_', ' '));
        } else {
            Object done = accounts.run(r, q, ctx);
            if (done == Accounts.UNKNOWN) done = extra.run(r, q, ctx);
            if (done == Accounts.UNKNOWN) done = Videos.run(this, r, q, ctx);
            if (done == Accounts.UNKNOWN) throw new Req.Fail(500, "unknown operation " + op);
            dflt = ctx.containsKey("rows") ? "$rows" : "$row";
        }
        Object shape = r.answer != null ? r.answer : dflt;
        // The client hands only data to its listeners: an action that has nothing to answer
        // answers "ok", so that its success is seen.
        if (shape == null || "-".equals(shape)) return "ok";
        Object out = eval(shape, ctx, q);
        return r.flag("text") ? JSON.toJSONString(out) : out;
    }

    // ---- generic operations ----

    void list(Routes.Route r, Req q, Map<String, Object> ctx) {
        String t = r.arg("t");
        List<JSONObject> rows;
        if (r.flag("via")) {
            String[] via = r.arg("via").split(":");
            rows = new ArrayList<JSONObject>();
            for (JSONObject link : filter(store.table(via[0]).rows, r.arg("w"), q)) {
                JSONObject target = store.byId(t, link.get(via[1]));
                if (target != null) rows.add(target);
            }
        } else {
            rows = filter(store.table(t).rows, r.arg("w"), q);
        }
        rows = keyword(rows, r.arg("q"), q);
        if (r.flag("followed")) rows = followed(rows, r.arg("followed"), q);
        sort(rows, r.arg("sort"));
        ctx.put("total", rows.size());
        int size = r.flag("size") ? Integer.parseInt(r.arg("size")) : 10;
        String page = r.arg("page");
        int from = 0;
        if (page != null) {
            String[] p = page.split(":");
            if (p.length > 2 && q.has(p[2])) size = Integer.parseInt(q.p(p[2]));
            if ("num".equals(p[0])) {
                int current = q.has(p[1]) ? Math.max(1, Integer.parseInt(q.p(p[1]))) : 1;
                from = (current - 1) * size;
                ctx.put("current", current);
            } else {
                String after = q.p(p[1]);
                if (r.flag("reset") && ("1".equals(q.p(r.arg("reset"))) || "true".equals(q.p(r.arg("reset"))))) after = null;
                if (after != null && !after.isEmpty() && !"0".equals(after)) {
                    from = rows.size();
                    String idField = store.table(t).idField;
                    for (int i = 0; i < rows.size(); i++) {
                        if (after.equals(rows.get(i).getString(idField))) from = i + 1;
                    }
                    if (from >= rows.size() && r.flag("round")) from = 0;
                }
            }
            rows = rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
        }
        ctx.put("size", size);
        ctx.put("pages", (((Integer) ctx.get("total")) + size - 1) / size);
        if (!ctx.containsKey("current")) ctx.put("current", from / Math.max(size, 1) + 1);
        ctx.put("more", from + rows.size() < (Integer) ctx.get("total") ? "1" : "0");
        ctx.put("done", "1".equals(ctx.get("more")) ? "0" : "1");
        String idField = store.table(t).idField;
        ctx.put("lastId", rows.isEmpty() ? (page == null ? null : q.p(page.split(":")[1])) : rows.get(rows.size() - 1).getString(idField));
        JSONArray out = new JSONArray();
        for (JSONObject row : rows) out.add(out(r, q, row));
        if (r.flag("onlyif")) {
            for (String s : r.arg("onlyif").split(",")) {
                String[] pf = s.split(":");
                if (!"1".equals(q.p(pf[0]))) continue;
                JSONArray kept = new JSONArray();
                for (Object o : out) {
                    String v = ((JSONObject) o).getString(pf[1]);
                    if (v != null && !v.isEmpty() && !"0".equals(v)) kept.add(o);
                }
                out = kept;
            }
        }
        ctx.put("rows", out);
        ctx.put("first", out.isEmpty() ? null : out.get(0));
    }

    JSONObject get(Routes.Route r, Req q, boolean hit) {
        String t = r.arg("t");
        String[] key = key(r, t);
        JSONObject row = store.find(t, key[0], "@me".equals(key[1]) ? q.meId() : q.need(key[1]));
        if (row == null) throw new Req.Fail(404, "no such " + t + ": " + q.p(key[1]));
        q.row = row;
        if (hit && r.flag("hit")) row.put(r.arg("hit"), row.getIntValue(r.arg("hit")) + 1);
        return row;
    }

    private String[] key(Routes.Route r, String t) {
        String k = r.arg("key");
        if (k == null) k = store.table(t).idField;
        String[] kv = k.split(":");
        return kv.length == 1 ? new String[]{kv[0], kv[0]} : kv;
    }

    JSONObject add(Routes.Route r, Req q) {
        String t = r.arg("t");
        JSONObject row = new JSONObject(true);
        if (r.flag("def")) {
            for (String d : r.arg("def").split(",")) {
                int c = d.indexOf(':');
                row.put(d.substring(0, c), d.substring(c + 1).replace('_', ' '));
            }
        }
        copyParams(q, row);
        row.remove(store.table(t).idField);
        fill(r, q, row);
        store.insert(t, row);
        if (r.flag("url")) row.put(r.arg("url"), "{host}page/" + t + "/" + row.getString(store.table(t).idField));
        q.row = row;
        count(r.arg("inc"), q, 1, row);
        notify(r, q, row);
        return row;
    }

    private JSONObject update(Routes.Route r, Req q) {
        JSONObject row = get(r, q, false);
        own(r, q, row);
        String keep = row.getString(store.table(r.arg("t")).idField);
        copyParams(q, row);
        fill(r, q, row);
        row.put(store.table(r.arg("t")).idField, keep);
        return row;
    }

    private void del(Routes.Route r, Req q) {
        JSONObject row = get(r, q, false);
        own(r, q, row);
        store.remove(r.arg("t"), row);
        count(r.arg("dec"), q, -1, row);
    }

    private void own(Routes.Route r, Req q, JSONObject row) {
        if (r.flag("own") && !q.meId().equals(row.getString(r.flag("owner") ? r.arg("owner") : "memberId"))) {
            throw new Req.Fail(403, "only its author may change this");
        }
    }

    /** set=, me= and time= arguments. */
    private void fill(Routes.Route r, Req q, JSONObject row) {
        if (r.flag("set")) {
            for (String s : r.arg("set").split(",")) {
                String[] kv = s.split(":");
                if (kv[1].startsWith("=")) row.put(kv[0], kv[1].substring(1));
                else if (q.p(kv[1]) != null) row.put(kv[0], q.p(kv[1]));
            }
        }
        if (r.flag("me")) {
            String id = q.meId();
            for (String s : r.arg("me").split(",")) {
                String[] kv = s.split(":");
                row.put(kv[0], "memberId".equals(kv.length > 1 ? kv[1] : kv[0]) ? id : q.me.get(kv.length > 1 ? kv[1] : kv[0]));
            }
        }
        if (r.flag("time")) {
            for (String f : r.arg("time").split(",")) row.put(f, Store.now());
        }
        if (r.flag("rand")) {
            for (String f : r.arg("rand").split(",")) row.put(f, Long.toString(Math.abs(new java.util.Random().nextLong()) % 2176782336L, 36).toUpperCase());
        }
        if (r.flag("look")) {
            for (String s : r.arg("look").split(",")) {
                String[] l = s.split(":");
                JSONObject other = store.byId(l[1], row.getString(l[2]));
                if (other != null && other.get(l[3]) != null && !"".equals(other.get(l[3]))) row.put(l[0], other.get(l[3]));
            }
        }
        if (r.flag("when")) {
            for (String s : r.arg("when").split(",")) {
                String[] w = s.split(":", 3);
                if (!w[1].equals(q.p(w[0]))) continue;
                for (String set : w[2].split(";")) {
                    String[] kv = set.split("=", 2);
                    row.put(kv[0], kv[1].contains("|") ? new JSONArray(new ArrayList<Object>(java.util.Arrays.asList(kv[1].split("\\|")))) : kv[1]);
                }
            }
        }
        if (r.flag("json")) {
            for (String s : r.arg("json").split(",")) {
                String[] kv = s.split(":");
                if (q.p(kv[1]) != null) row.put(kv[0], JSON.parse(q.p(kv[1])));
            }
        }
        if (r.flag("decode")) {
            for (String f : r.arg("decode").split(",")) {
                if (row.getString(f) != null) row.put(f, row.getString(f).replace("#br#", "\n").replace("&apos;", "'"));
            }
        }
        if (r.flag("pics")) {
            String[] pk = r.arg("pics").split(":");
            JSONArray pics = new JSONArray();
            for (String url : q.list(pk[1])) {
                JSONObject pic = new JSONObject(true);
                if (pk.length < 3) {
                    pics.add(url);
                    continue;
                }
                for (String f : pk[2].split("\\|")) pic.put(f, url);
                pics.add(pic);
            }
            row.put(pk[0], pics);
        }
        if (r.flag("tags")) {
            String[] tk = r.arg("tags").split(":");
            JSONArray tags = new JSONArray();
            for (String title : q.list(tk[1])) {
                JSONObject tag = store.find(tk[2], "lstTitle", title);
                if (tag != null) tags.add(new JSONObject(true).fluentPut("lstId", tag.get("lstId")).fluentPut("lstTitle", title));
            }
            row.put(tk[0], tags);
        }
    }

    /** Counter f (arg f=) of the keyed row goes up by one; "create" adds the row when missing. */
    private int bump(Routes.Route r, Req q) {
        String t = r.arg("t");
        String[] key = key(r, t);
        String value = q.need(key[1]);
        JSONObject row = store.find(t, key[0], value);
        if (row == null) {
            if (!r.flag("create")) throw new Req.Fail(404, "no such " + t + ": " + value);
            row = new JSONObject(true);
            row.put(key[0], value);
            store.insert(t, row);
        }
        int n = row.getIntValue(r.arg("f")) + 1;
        row.put(r.arg("f"), n);
        return n;
    }

    private void toggle(Routes.Route r, Req q, Map<String, Object> ctx) {
        String kind = r.arg("kind");
        String target = q.need(r.arg("key"));
        String me = q.meId();
        String[] in = (r.flag("in") ? r.arg("in") : "rel").split("\\.");
        String on = in.length > 1 ? in[1] : "targetId";
        JSONObject link = relation(in[0], kind, me, target, on);
        boolean want = r.flag("on") || (!r.flag("off") && link == null);
        if (r.flag("mode")) {
            String m = String.valueOf(q.p(r.arg("mode"))).toLowerCase();
            want = "1".equals(m) || "true".equals(m) || "add".equals(m) || "yes".equals(m);
        }
        int delta = 0;
        if (want && link == null) {
            link = new JSONObject(true);
            link.put("kind", kind);
            link.put("memberId", me);
            link.put(on, target);
            link.put("time", Store.now());
            copyParams(q, link);
            if (r.flag("as")) link.put(r.arg("as"), target);
            for (String f : new String[]{"memberPetName", "memberSmallImg", "memberBigImg", "memberRankImage"}) link.put(f, q.me.get(f));
            link.put("memberName", q.me.get("memberPetName"));
            link.put("praiseMemberId", me);
            link.put("memberId", me);
            fill(r, q, link);
            store.insert(in[0], link);
            notify(r, q, link);
            delta = 1;
        } else if (want && r.flag("refresh")) {
            copyParams(q, link);
            fill(r, q, link);
            link.put("time", Store.now());
        } else if (!want && link != null) {
            store.remove(in[0], link);
            delta = -1;
        }
        int n = 0;
        for (String c : r.flag("cnt") ? r.arg("cnt").split(",") : new String[0]) {
            String[] tf = c.split("\\.");
            JSONObject row = store.byId(tf[0], target);
            if (row != null) {
                n = Math.max(0, row.getIntValue(tf[1]) + delta);
                row.put(tf[1], n);
                ctx.put("row", row);
                break;
            }
        }
        ctx.put("count", n);
        ctx.put("on", want ? "1" : "0");
    }

    /**
     * notify=kind:t:p leaves a notice for the member who owns the t row whose id is request field
     * p (its memberId), unless that is the sender: the new row's fields, the sender's name and
     * picture, and the title and picture of the item it is about.
     */
    private void notify(Routes.Route r, Req q, JSONObject row) {
        if (!r.flag("notify")) return;
        String[] n = r.arg("notify").split(":");
        JSONObject target = store.byId(n[1], q.p(n[2]));
        if (target == null || q.me == null) return;
        String owner = target.getString("memberId");
        String me = q.me.getString("memberId");
        if (owner == null || owner.equals(me)) return;
        JSONObject notice = (JSONObject) JSON.parse(JSON.toJSONString(row), com.alibaba.fastjson.parser.Feature.OrderedField);
        notice.remove(store.table("notice").idField);
        notice.put("classType", n[0]);
        notice.put("group", n[0].startsWith("sns") ? "sns" : "news");
        notice.put("toMemberId", owner);
        notice.put("memberId", me);
        notice.put("memberName", q.me.get("memberPetName"));
        notice.put("replyName", q.me.get("memberPetName"));
        notice.put("headImage", q.me.get("memberSmallImg"));
        notice.put("memberRankImage", q.me.get("memberRankImage"));
        notice.put("targetId", q.p(n[2]));
        notice.put("inputTime", Store.now());
        notice.put("isRead", "0");
        notice.put("isCanDelete", 1);
        String content = row.getString("lscommentContent") != null ? row.getString("lscommentContent") : row.getString("commentContent");
        notice.put("showContent", content);
        notice.put("msgContent", content);
        String sns = target.getString("lifeshareId");
        if (sns == null && row.getString("lscommentLifeshareId") != null) sns = row.getString("lscommentLifeshareId");
        JSONObject post = sns == null ? null : store.byId("sns", sns);
        if (post != null) {
            notice.put("lifeshareId", sns);
            notice.put("lifeShareId", sns);
            notice.put("lifeshareContent", post.get("lifeshareContent"));
            JSONArray imgs = post.getJSONArray("imgs");
            notice.put("lifeshareImg", imgs == null || imgs.isEmpty() ? null : imgs.getJSONObject(0).get("lifeshareimgSmallImg"));
        }
        JSONObject news = store.byId("news", target.getString("infoCentreId"));
        if (news != null) {
            notice.put("infoCentreId", news.get("infoCentreId"));
            notice.put("infoTitle", news.get("infoTitle"));
            notice.put("infoImage", news.get("infoImage"));
            notice.put("infoUrl", news.get("infoDetailUrl"));
        }
        JSONObject saved = store.insert("notice", notice);
        saved.put("msgId", saved.get(store.table("notice").idField));
        saved.put("tagId", saved.get(store.table("notice").idField));
        saved.put("lifeSharePraiseMsgId", saved.get(store.table("notice").idField));
    }

    JSONObject relation(String table, String kind, String memberId, String target) {
        return relation(table, kind, memberId, target, "targetId");
    }

    /** The member's relation "kind[@t[.k]]" to the target: in table t (rel), matched on its field k (targetId). */
    JSONObject relation(String spec, String memberId, String target) {
        String[] kt = spec.split("@");
        String[] tk = (kt.length > 1 ? kt[1] : "rel").split("\\.");
        return relation(tk[0], kt[0], memberId, target, tk.length > 1 ? tk[1] : "targetId");
    }

    private JSONObject relation(String table, String kind, String memberId, String target, String field) {
        for (JSONObject link : store.table(table).rows) {
            if (kind.equals(link.getString("kind")) && memberId.equals(link.getString("memberId"))
                    && target.equals(link.getString(field))) {
                return link;
            }
        }
        return null;
    }

    private int clear(Routes.Route r, Req q) {
        List<JSONObject> gone = filter(store.table(r.arg("t")).rows, r.arg("w"), q);
        store.table(r.arg("t")).rows.removeAll(gone);
        for (JSONObject row : gone) count(r.arg("dec"), q, -1, row);
        return gone.size();
    }

    Object conf(String key) {
        JSONObject row = store.find("config", "key", key);
        if (row == null) throw new Req.Fail(404, "no setting " + key);
        return row.get("value");
    }

    private void upload(Req q, Map<String, Object> ctx) {
        if (q.uploads.isEmpty()) throw new Req.Fail(400, "no file sent");
        JSONArray urls = new JSONArray();
        JSONArray files = new JSONArray();
        for (Req.Upload u : q.uploads) {
            String url = save(u);
            urls.add(url);
            JSONObject f = new JSONObject(true);
            f.put("url", url);
            f.put("path", url);
            // A file sent as files[i].att is tagged by the field tags[i] when the app sends one.
            java.util.regex.Matcher index = java.util.regex.Pattern.compile("\\[(\\d+)\\]").matcher(u.field);
            String tag = index.find() ? q.p("tags[" + index.group(1) + "]") : null;
            f.put("tag", tag != null ? tag : u.field);
            f.put("name", u.fileName);
            files.add(f);
        }
        ctx.put("urls", urls);
        ctx.put("files", files);
        ctx.put("url", urls.get(0));
    }

    /** Keeps an uploaded file; answers the URL it is served back at. */
    String save(Req.Upload u) {
        String name = (++uploadCount) + "-" + String.valueOf(u.fileName).replaceAll("[^A-Za-z0-9._-]", "_");
        server.uploads.put("up/" + name, u.bytes);
        NewsServer.log("stored upload " + name + " (" + u.bytes.length + " bytes)");
        return "{host}files/up/" + name;
    }

    /**
     * Moves counter "t.f:p" by delta on the t row whose id is request field p ("t.f:.g": whose id
     * is field g of the row added or deleted).
     */
    private void count(String spec, Req q, int delta, JSONObject changed) {
        if (spec == null) return;
        for (String s : spec.split(",")) {
            String[] tp = s.split(":");
            String[] tf = tp[0].split("\\.");
            JSONObject row = store.byId(tf[0], tp[1].startsWith(".") ? changed.getString(tp[1].substring(1)) : q.p(tp[1]));
            if (row != null) row.put(tf[1], Math.max(0, row.getIntValue(tf[1]) + delta));
        }
    }

    // ---- filters and answers ----

    List<JSONObject> filter(List<JSONObject> rows, String spec, Req q) {
        List<JSONObject> out = new ArrayList<JSONObject>(rows);
        if (spec == null) return out;
        for (String s : spec.split(",")) {
            int c = s.indexOf(':');
            String field = s.substring(0, c);
            String src = s.substring(c + 1);
            List<String> wants = new ArrayList<String>();
            if ("=".equals(src)) {
                List<JSONObject> empty = new ArrayList<JSONObject>();
                for (JSONObject row : out) if (row.get(field) == null || "".equals(row.get(field))) empty.add(row);
                out = empty;
                continue;
            }
            if (src.startsWith("=")) wants.addAll(java.util.Arrays.asList(src.substring(1).split("\\|")));
            else if ("@me".equals(src)) wants.add(me(q));
            else if (src.startsWith(".")) wants.add(q.row == null ? null : q.row.getString(src.substring(1)));
            else wants.addAll(q.list(src.split("\\|=")[0]));
            wants.remove(null);
            wants.remove("");
            if (wants.isEmpty() && src.contains("|=")) wants.add(src.endsWith("|=@me") ? me(q) : src.substring(src.indexOf("|=") + 2));
            if (wants.isEmpty()) continue;
            List<JSONObject> kept = new ArrayList<JSONObject>();
            for (JSONObject row : out) {
                Object v = row.get(field);
                for (String want : wants) {
                    if (v instanceof JSONArray ? ((JSONArray) v).contains(want) : want.equals(v == null ? null : String.valueOf(v))) {
                        kept.add(row);
                        break;
                    }
                }
            }
            out = kept;
        }
        return out;
    }

    /** The requesting member's id for an @me filter; a value no row holds when nobody is logged in. */
    private static String me(Req q) {
        return q.me == null ? "\u0000nobody" : q.me.getString("memberId");
    }

    private static List<JSONObject> keyword(List<JSONObject> rows, String spec, Req q) {
        if (spec == null) return rows;
        int c = spec.lastIndexOf(':');
        String word = q.p(spec.substring(c + 1));
        if (word == null || word.trim().isEmpty()) return rows;
        word = word.trim().toLowerCase();
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject row : rows) {
            for (String f : spec.substring(0, c).split("\\|")) {
                String v = row.getString(f);
                if (v != null && v.toLowerCase().contains(word)) {
                    out.add(row);
                    break;
                }
            }
        }
        return out;
    }

    /** followed=[p:]f~kind@t.k|...: the rows whose field f names what the member has that relation to. */
    private List<JSONObject> followed(List<JSONObject> rows, String spec, Req q) {
        int c = spec.indexOf(':');
        if (c >= 0 && !"1".equals(q.p(spec.substring(0, c)))) return rows;
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject row : rows) {
            for (String alt : spec.substring(c + 1).split("\\|")) {
                String[] fk = alt.split("~");
                String v = row.getString(fk[0]);
                if (q.me != null && v != null && !v.isEmpty() && relation(fk[1], q.me.getString("memberId"), v) != null) {
                    out.add(row);
                    break;
                }
            }
        }
        return out;
    }

    private static void sort(List<JSONObject> rows, String spec) {
        if (spec == null) return;
        final boolean desc = spec.startsWith("-");
        final String f = desc ? spec.substring(1) : spec;
        Collections.sort(rows, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                String x = a.getString(f) == null ? "" : a.getString(f);
                String y = b.getString(f) == null ? "" : b.getString(f);
                int c;
                try {
                    c = Double.compare(Double.parseDouble(x), Double.parseDouble(y));
                } catch (NumberFormatException e) {
                    c = x.compareTo(y);
                }
                return desc ? -c : c;
            }
        });
    }

    /** A copy of the row to answer, with the flag= fields of the requesting member. */
    JSONObject out(Routes.Route r, Req q, JSONObject row) {
        JSONObject copy = (JSONObject) JSON.parse(JSON.toJSONString(row), com.alibaba.fastjson.parser.Feature.OrderedField);
        copy.remove("memberPassword");
        // The app hands a news page nothing of its member but its address (a video item's is its
        // content): a signed-in member's news pages carry their session, with which the page's
        // script posts their comments.
        for (String f : new String[]{"infoDetailUrl", "infoContent"}) {
            String page = copy.getString(f);
            if (q != null && q.token != null && q.me != null && page != null && page.startsWith("{host}page/news/") && !page.contains("?")) {
                copy.put(f, page + "?sessionCode=" + q.token);
            }
        }
        if (r != null && r.flag("mine")) {
            boolean mine = q.me != null && q.me.getString("memberId").equals(row.getString(r.flag("owner") ? r.arg("owner") : "memberId"));
            for (String f : r.arg("mine").split(",")) copy.put(f, mine ? "1" : "0");
        }
        if (r != null && r.flag("flag")) {
            String id = row.getString(store.table(r.arg("t")).idField);
            for (String s : r.arg("flag").split(",")) {
                String[] fk = s.split(":");
                String[] on = fk[1].split(">");
                String to = on.length > 1 ? row.getString(on[1]) : id;
                JSONObject link = q.me == null || to == null ? null : relation(on[0], q.me.getString("memberId"), to);
                if (fk.length > 2) copy.put(fk[0], link == null ? "" : link.get(fk[2]));
                else copy.put(fk[0], link != null ? "1" : "0");
            }
        }
        if (r != null && r.flag("alias")) {
            for (String s : r.arg("alias").split(",")) {
                String[] fg = s.split(":");
                copy.put(fg[0], ".".equals(fg[1]) ? copy.clone() : row.get(fg[1]));
            }
        }
        if (r != null && r.flag("kids")) {
            String id = row.getString(store.table(r.arg("t")).idField);
            for (String s : r.arg("kids").split(",")) {
                String[] k = s.split(":");
                List<JSONObject> kids = filter(store.table(k[1]).rows, k[2] + ":=" + id, q);
                JSONArray list = new JSONArray();
                for (JSONObject kid : kids.subList(0, Math.min(kids.size(), k.length > 3 ? Integer.parseInt(k[3]) : kids.size()))) {
                    list.add(out(null, q, kid));
                }
                putPath(copy, k[0], list);
                if (k.length > 4) putPath(copy, k[4], kids.size());
            }
        }
        if (r != null && r.flag("tally")) {
            String[] c = r.arg("tally").split(":", 3);
            copy.put(c[0], filter(store.table(c[1]).rows, c[2], q).size());
        }
        if (r != null && r.flag("attendees")) {
            JSONArray people = extra.attendees(row, q);
            copy.put(r.arg("attendees"), people);
            copy.put("memberCount", people.size());
        }
        return copy;
    }

    private static void putPath(JSONObject obj, String path, Object value) {
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length - 1; i++) {
            JSONObject next = obj.getJSONObject(parts[i]);
            if (next == null) {
                next = new JSONObject(true);
                obj.put(parts[i], next);
            }
            obj = next;
        }
        obj.put(parts[parts.length - 1], value);
    }

    JSONObject copyParams(Req q, JSONObject row) {
        for (Map.Entry<String, List<String>> e : q.params.entrySet()) {
            if (RESERVED.contains(e.getKey()) || e.getValue().isEmpty()) continue;
            String v = e.getValue().get(0).trim();
            if (e.getValue().size() > 1 || v.startsWith("[")) {
                row.put(e.getKey(), new JSONArray(new ArrayList<Object>(q.list(e.getKey()))));
            } else {
                row.put(e.getKey(), e.getValue().get(0));
            }
        }
        return row;
    }

    Object eval(Object shape, Map<String, Object> ctx, Req q) {
        if (shape instanceof String) {
            String s = (String) shape;
            return s.startsWith("$") ? resolve(s.substring(1), ctx, q) : s;
        }
        if (shape instanceof JSONObject) {
            JSONObject out = new JSONObject(true);
            for (Map.Entry<String, Object> e : ((JSONObject) shape).entrySet()) {
                Object v = eval(e.getValue(), ctx, q);
                if ("...".equals(e.getKey())) {
                    if (v instanceof JSONObject) out.putAll((JSONObject) v);
                } else {
                    out.put(e.getKey(), v);
                }
            }
            return out;
        }
        if (shape instanceof JSONArray) {
            JSONArray out = new JSONArray();
            for (Object o : (JSONArray) shape) out.add(eval(o, ctx, q));
            return out;
        }
        return shape;
    }

    private Object resolve(String expr, Map<String, Object> ctx, Req q) {
        int c = expr.indexOf(':');
        String head = c < 0 ? expr : expr.substring(0, c);
        String arg = c < 0 ? null : expr.substring(c + 1);
        if ("p".equals(head)) return q.p(arg);
        if ("now".equals(head)) return Store.now();
        if ("me".equals(head)) {
            if (q.me == null) return null;
            JSONObject me = accounts.view(q.me);
            return arg == null ? me : me.get(arg);
        }
        if ("list".equals(head) || "one".equals(head)) {
            int c2 = arg.indexOf(':');
            String[] t = (c2 < 0 ? arg : arg.substring(0, c2)).split("\\.");
            JSONArray out = new JSONArray();
            for (JSONObject row : filter(store.table(t[0]).rows, c2 < 0 ? null : arg.substring(c2 + 1), q)) out.add(t.length > 1 ? row.get(t[1]) : out(null, q, row));
            return "list".equals(head) ? out : out.isEmpty() ? null : out.get(0);
        }
        if ("conf".equals(head)) return conf(arg);
        if ("via".equals(head)) {
            String[] v = arg.split(":", 4);
            JSONArray out = new JSONArray();
            for (JSONObject link : filter(store.table(v[0]).rows, v.length > 3 ? v[3] : null, q)) {
                JSONObject target = store.byId(v[2], link.get(v[1]));
                if (target != null) out.add(out(null, q, target));
            }
            return out;
        }
        if ("json".equals(head)) return JSON.toJSONString(resolve(arg, ctx, q));
        if ("count".equals(head) && arg != null) {
            int c2 = arg.indexOf(':');
            return filter(store.table(c2 < 0 ? arg : arg.substring(0, c2)).rows, c2 < 0 ? null : arg.substring(c2 + 1), q).size();
        }
        Object v = ctx.get(head);
        if (arg != null && v instanceof JSONObject) return ((JSONObject) v).get(arg);
        if (arg != null && v instanceof JSONArray) {
            JSONArray col = new JSONArray();
            for (Object o : (JSONArray) v) col.add(((JSONObject) o).get(arg));
            return col;
        }
        return v;
    }
}

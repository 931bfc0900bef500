/*
 * Stands in for the app's server (which can't be had): the few operations whose answer joins
 * several tables in a way the generic ones can't express: a member's news channels and their
 * subscription, and the unread counters.
 */
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * run picks one branch by the route's op name. Each branch reads request fields through Req, reads
 * and changes rows of the shared Store in place, mostly found through ops.filter queries, and
 * leaves its answer in ctx under "row" or "rows", with some branches also setting "jobs" or
 * "isAdmin". It returns null for every op it handles and Accounts.UNKNOWN for any other. Failures
 * are thrown as Req.Fail with an HTTP-style status. Private helpers build the pieces several ops
 * share: the coin wallet, purchase checks, shake and sign-in state, points history, group
 * membership and admin checks, and grouping chats into conversations.
 */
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
                if (ids.contains(c.getString("infoTypeId"))) continue;
                JSONObject copy = ops.out(null, q, c);
                if ("1".equals(c.getString("isLocalChannel"))) {
                    local.add(copy);
                } else {
                    copy.put("isSubscribe", false);
                    others.add(copy);
                }
            }
            JSONObject all = new JSONObject(true);
            all.put("subscriptionList", mine);
            // the app's channel page browses the other channels as a tree: site, group, row, channels
            JSONArray sites = others;
            for (int level = 0; level < 3 && !others.isEmpty(); level++) {
                JSONObject node = new JSONObject(true);
                node.put("infoTypeId", "more" + level);
                node.put("infoTypeName", "More channels");
                node.put("infoTypeList", sites);
                sites = new JSONArray();
                sites.add(node);
            }
            all.put("siteInfoTypeList", sites);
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
            ctx.put("row", "ok");
        } else if ("befriend".equals(op)) {
            JSONObject apply = null;
            for (JSONObject a : ops.filter(store.table("friendapply").rows, "receiverId:@me,senderId:senderId", q)) apply = a;
            if (apply == null) throw new Req.Fail(404, "no friend request from this member");
            apply.put("isAgree", 2);
            JSONObject other = store.byId("member", apply.getString("senderId"));
            if (other == null) throw new Req.Fail(404, "this member has left");
            if (ops.filter(store.table("friend").rows, "memberId:@me,friendId:=" + other.getString("memberId"), q).isEmpty()) {
                store.insert("friend", friend(q.me, other));
                store.insert("friend", friend(other, q.me));
            }
            ctx.put("row", "ok");
        } else if ("unfriend".equals(op)) {
            String other = q.need("friendId");
            store.table("friend").rows.removeAll(ops.filter(store.table("friend").rows, "memberId:@me,friendId:friendId", q));
            store.table("friend").rows.removeAll(ops.filter(store.table("friend").rows, "memberId:=" + other + ",friendId:@me", q));
            ctx.put("row", "ok");
        } else if ("chatSend".equals(op)) {
            String to = q.need("receiverId");
            if (store.byId("member", to) == null) throw new Req.Fail(404, "no such member");
            boolean blocked = !ops.filter(store.table("black").rows, "memberId:=" + to + ",blackListId:@me", q).isEmpty();
            JSONObject row = ops.add(r, q);
            // A member who blacklisted the sender never sees the message; the sender sees it marked.
            JSONArray parties = new JSONArray();
            parties.add(q.meId());
            if (!blocked) parties.add(to);
            row.put("parties", parties);
            row.put("isBeBlackListed", blocked ? "1" : "0");
            ctx.put("row", ops.out(r, q, row));
        } else if ("conversations".equals(op)) {
            ctx.put("rows", conversations(q));
        } else if ("chatWith".equals(op)) {
            String other = q.need("senderId");
            String after = q.p("messageId");
            boolean open = after == null || after.isEmpty();
            JSONArray list = new JSONArray();
            for (JSONObject m : oldestFirst(ops.filter(store.table("chat").rows, "parties:@me,senderId:senderId,receiverId:@me", q))) {
                if (!open) {
                    open = m.getString("messageId").equals(after);
                    continue;
                }
                if (!"0".equals(m.getString("isRead"))) continue;
                m.put("isRead", "1");
                JSONObject copy = ops.out(null, q, m);
                JSONObject sender = store.byId("member", other);
                copy.put("senderName", sender == null ? null : sender.get("memberPetName"));
                copy.put("headImg", sender == null ? null : sender.get("memberBigImg"));
                JSONArray urls = new JSONArray();
                JSONArray imgs = copy.getJSONArray("imgList");
                if (imgs != null) for (Object i : imgs) urls.add(i instanceof JSONObject ? ((JSONObject) i).get("url") : i);
                copy.put("imgUrl", urls);
                list.add(copy);
            }
            JSONObject answer = new JSONObject(true);
            answer.put("isBlackList", ops.filter(store.table("black").rows, "memberId:@me,blackListId:=" + other, q).isEmpty() ? "0" : "1");
            answer.put("isFriend", ops.filter(store.table("friend").rows, "memberId:@me,friendId:=" + other, q).isEmpty() ? "0" : "1");
            answer.put("list", list);
            ctx.put("row", answer);
        } else if ("addressBook".equals(op)) {
            JSONArray noReg = new JSONArray();
            JSONArray notFriend = new JSONArray();
            for (String phone : q.list("mobilePhoneList")) {
                List<JSONObject> found = ops.filter(store.table("member").rows, "mobilePhone:=" + phone, q);
                if (found.isEmpty()) {
                    noReg.add(phone);
                    continue;
                }
                JSONObject m = found.get(0);
                String id = m.getString("memberId");
                if (id.equals(q.meId()) || !ops.filter(store.table("friend").rows, "memberId:@me,friendId:=" + id, q).isEmpty()) continue;
                JSONObject row = new JSONObject(true);
                row.put("memberId", id);
                row.put("memberName", m.get("memberPetName"));
                row.put("memberSmallImg", m.get("memberSmallImg"));
                row.put("memberBigImg", m.get("memberBigImg"));
                row.put("mobilePhone", phone);
                notFriend.add(ops.out(null, q, row));
            }
            JSONObject answer = new JSONObject(true);
            answer.put("noReg", noReg);
            answer.put("notFriend", notFriend);
            ctx.put("row", answer);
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
            // a guest follows no one: nothing is new
            String seen = q.me == null ? null : q.me.getString("followDate");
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
            ctx.put("row", "ok");
        } else if ("audit".equals(op)) {
            JSONObject apply = store.byId("bizmember", q.need("bmrId"));
            if (apply == null) throw new Req.Fail(404, "no such application");
            admin(q, apply.getString("bizorgId"));
            String status = q.need("auditStatus");
            if ("1".equals(status)) {
                join(apply.getString("bizorgId"), apply.getString("memberId"), "0");
            } else {
                apply.put("bmrAuditStatus", status);
                apply.put("joinStatus", "0");
            }
            ctx.put("row", "ok");
        } else if ("applyJoin".equals(op)) {
            // With the group's invitation code the member joins at once; without one the
            // application waits for the group's administrators.
            JSONObject org = store.byId("bizorg", q.need("bizorgId"));
            if (org == null) throw new Req.Fail(404, "no such group");
            for (JSONObject m : ops.filter(store.table("bizmember").rows, "targetId:bizorgId,memberId:@me", q)) {
                if ("2".equals(m.getString("joinStatus"))) throw new Req.Fail(400, "you are already a member of this group");
                if ("1".equals(m.getString("joinStatus"))) throw new Req.Fail(400, "your application is waiting for the administrators");
            }
            String code = q.p("inviteCode") == null ? "" : q.p("inviteCode").trim();
            JSONObject answer = new JSONObject(true);
            if (!code.isEmpty()) {
                if (!code.equalsIgnoreCase(org.getString("inviteCode"))) throw new Req.Fail(400, "this invitation code is not valid");
                join(org.getString("bizorgId"), q.meId(), "0");
                answer.put("applyState", "1");
                answer.put("succeedMsg", "You joined the group.");
            } else {
                JSONObject card = store.byId("bizcard", q.meId());
                JSONObject m = new JSONObject(true);
                m.put("kind", "join");
                m.put("targetId", org.get("bizorgId"));
                m.put("bizorgId", org.get("bizorgId"));
                m.put("memberId", q.meId());
                m.put("realName", card != null ? card.get("realName") : q.me.get("memberPetName"));
                m.put("memberImg", card != null ? card.get("memberImg") : q.me.get("memberSmallImg"));
                m.put("introduce", card != null ? card.get("introduce") : q.me.get("introduction"));
                m.put("applyInfo", q.p("applyInfo"));
                m.put("roleType", "0");
                m.put("isCreater", "0");
                m.put("bmrAuditStatus", "1");
                m.put("joinStatus", "1");
                m.put("applyType", "1");
                m.put("inputTime", Store.now());
                store.insert("bizmember", m);
                answer.put("applyState", "0");
                answer.put("succeedMsg", "Your application was sent to the group's administrators.");
            }
            ctx.put("row", answer);
        } else if ("linkBook".equals(op)) {
            // The members, and the jobs to filter them by ("all" first); an administrator may
            // remove any member but the creator and himself.
            ops.list(r, q, ctx);
            boolean isAdmin = false;
            for (JSONObject m : ops.filter(store.table("bizmember").rows, "targetId:bizorgId,memberId:@me,joinStatus:=2", q)) {
                isAdmin = !"0".equals(m.getString("roleType"));
            }
            for (Object o : (JSONArray) ctx.get("rows")) {
                JSONObject m = (JSONObject) o;
                boolean removable = isAdmin && !"9".equals(m.getString("roleType")) && !m.getString("memberId").equals(q.meId());
                m.put("isRemove", removable ? "1" : "0");
            }
            JSONArray jobs = new JSONArray();
            JSONObject all = new JSONObject(true);
            all.put("bizorgjobId", "");
            all.put("jobName", "All members");
            jobs.add(all);
            for (JSONObject job : ops.filter(store.table("bizjob").rows, "bizorgId:bizorgId", q)) jobs.add(ops.out(null, q, job));
            ctx.put("jobs", jobs);
            ctx.put("isAdmin", isAdmin ? "1" : "0");
        } else if ("removeMember".equals(op)) {
            String org = q.need("bizorgId");
            admin(q, org);
            List<JSONObject> found = ops.filter(store.table("bizmember").rows, "targetId:=" + org + ",memberId:removeMemberId,joinStatus:=2", q);
            if (found.isEmpty() || q.p("removeMemberId") == null) throw new Req.Fail(404, "no such member of this group");
            if ("9".equals(found.get(0).getString("roleType"))) throw new Req.Fail(403, "the group's creator can't be removed");
            store.remove("bizmember", found.get(0));
            JSONObject group = store.byId("bizorg", org);
            group.put("memberCount", Math.max(0, group.getIntValue("memberCount") - 1));
            ctx.put("row", "ok");
        } else if ("joinByCode".equals(op)) {
            JSONObject org = store.byId("bizorg", q.need("bizorgId"));
            if (org == null || !q.need("inviteQrCode").equalsIgnoreCase(org.getString("inviteCode"))) {
                throw new Req.Fail(400, "this invitation is no longer valid");
            }
            join(org.getString("bizorgId"), q.meId(), "0");
            ctx.put("row", "ok");
        } else if ("assignJob".equals(op)) {
            String org = q.need("bizorgId");
            admin(q, org);
            JSONObject job = store.byId("bizjob", q.p("bizorgjobId"));
            if (job == null) {
                job = new JSONObject(true);
                job.put("bizorgId", org);
                job.put("inputTime", Store.now());
                job.put("isPut", "1");
                store.insert("bizjob", job);
            }
            job.put("jobName", q.need("jobName"));
            if (q.has("jobLevel")) job.put("jobLevel", q.p("jobLevel"));
            List<String> members = q.list("memberIdList");
            for (JSONObject m : ops.filter(store.table("bizmember").rows, "targetId:=" + org + ",joinStatus:=2", q)) {
                if (members.contains(m.getString("memberId"))) {
                    m.put("bizorgjobId", job.get("bizorgjobId"));
                    m.put("jobName", job.get("jobName"));
                    m.put("jobLevel", job.get("jobLevel"));
                } else if (job.getString("bizorgjobId").equals(m.getString("bizorgjobId"))) {
                    m.remove("bizorgjobId");
                    m.remove("jobName");
                }
            }
            job.put("jobMemberNum", String.valueOf(members.size()));
            ctx.put("row", "ok");
        } else if ("setRole".equals(op)) {
            String org = q.need("bizorgId");
            admin(q, org);
            String role = q.need("bizType");
            List<String> chosen = q.list("memberIdList");
            for (JSONObject m : ops.filter(store.table("bizmember").rows, "targetId:=" + org + ",joinStatus:=2", q)) {
                if ("9".equals(m.getString("roleType"))) continue;
                if (chosen.contains(m.getString("memberId"))) m.put("roleType", role);
                else if (role.equals(m.getString("roleType"))) m.put("roleType", "0");
            }
            ctx.put("row", "ok");
        } else if ("favTypes".equals(op)) {
            String me = q.meId();
            store.table("bookfav").rows.removeAll(ops.filter(store.table("bookfav").rows, "userId:@me", q));
            for (String id : q.list("bookTypeIds")) {
                JSONObject type = store.byId("bookcata", id);
                if (type == null) continue;
                JSONObject fav = new JSONObject(true);
                fav.put("userId", me);
                fav.put("bookTypeId", id);
                fav.put("bookTypeName", type.get("typeName"));
                store.insert("bookfav", fav);
            }
            ctx.put("row", "ok");
        } else if ("wallet".equals(op)) {
            JSONObject w = ops.out(null, q, wallet(q));
            if (q.has("appType")) w.put("appType", q.p("appType"));
            ctx.put("row", w);
        } else if ("buyBook".equals(op)) {
            JSONObject book = store.byId("book", q.need("bookId"));
            if (book == null) throw new Req.Fail(404, "no such book");
            JSONObject chapter = q.has("indexId") ? store.byId("chapter", q.p("indexId")) : null;
            JSONObject item = chapter != null ? chapter : book;
            if (bought(q, book.getString("bookId"), chapter == null ? null : chapter.getString("indexId"))) {
                throw new Req.Fail(409, "you already own this");
            }
            double price = item.getDoubleValue("price");
            JSONObject wallet = wallet(q);
            if (wallet.getDoubleValue("coinBalance") < price) throw new Req.Fail(400, "not enough coins: top up first");
            wallet.put("coinBalance", wallet.getDoubleValue("coinBalance") - price);
            JSONObject order = new JSONObject(true);
            order.put("userId", q.meId());
            order.put("bookId", book.get("bookId"));
            order.put("indexId", chapter == null ? null : chapter.get("indexId"));
            order.put("bookName", book.get("bookName"));
            order.put("coverUrl", book.get("coverUrl"));
            order.put("indexName", chapter == null ? null : chapter.get("indexName"));
            order.put("orderAmount", price);
            order.put("createTime", Store.now());
            order.put("orderStatus", "1");
            store.insert("bookorder", order);
            ctx.put("row", order.get("orderId"));
        } else if ("credit".equals(op)) {
            // A coin top-up order for one of the configured amounts; it stays unpaid until a payment
            // service confirms it, which none does here.
            JSONObject option = null;
            for (Object o : ((JSONObject) ops.conf("creditConfig")).getJSONArray("creditConfigs")) {
                if (((JSONObject) o).getDoubleValue("creditAmount") == Double.parseDouble(q.need("creditAmount"))) option = (JSONObject) o;
            }
            if (option == null) throw new Req.Fail(400, "no such recharge amount");
            JSONObject order = new JSONObject(true);
            order.put("userId", q.meId());
            order.put("payChannel", q.need("payChannel"));
            order.put("orderAmount", option.get("creditAmount"));
            order.put("coinAmount", option.get("coinAmount"));
            order.put("createTime", Store.now());
            order.put("orderStatus", "0");
            order.put("orderStatusName", "Unpaid");
            store.insert("bookcredit", order);
            order.put("msg", "orderId=" + order.get("orderId") + "&amount=" + option.get("creditAmount") + "&channel=" + order.get("payChannel"));
            ctx.put("row", JSON.toJSONString(order));
        } else if ("chapter".equals(op)) {
            JSONObject book = store.byId("book", q.need("bookId"));
            if (book == null) throw new Req.Fail(404, "no such book");
            JSONObject chapter = q.has("indexId") ? store.byId("chapter", q.p("indexId")) : null;
            if (chapter == null) {
                for (JSONObject c : ops.filter(store.table("chapter").rows, "bookId:=" + book.getString("bookId") + ",indexNum:=1", q)) chapter = c;
            }
            if (chapter == null) throw new Req.Fail(404, "this book has no chapters");
            JSONObject out = ops.out(null, q, book);
            out.putAll(ops.out(null, q, chapter));
            boolean free = !"1".equals(chapter.getString("toCharge")) || "0".equals(book.getString("toCharge"));
            boolean owned = q.me != null && bought(q, book.getString("bookId"), chapter.getString("indexId"));
            out.put("readable", free || owned);
            out.put("bought", owned);
            if (!(free || owned)) out.put("content", null);
            out.put("collected", q.me != null && ops.relation("shelf", "shelf", q.me.getString("memberId"), book.getString("bookId")) != null);
            JSONArray index = new JSONArray();
            for (JSONObject c : ops.filter(store.table("chapter").rows, "bookId:=" + book.getString("bookId"), q)) {
                JSONObject ci = ops.out(null, q, c);
                ci.remove("content");
                index.add(ci);
            }
            out.put("indexList", index);
            out.put("records", index);
            out.put("total", index.size());
            ctx.put("row", out);
        } else if ("bookDetail".equals(op)) {
            // the book's page: whether the member bought it, and which of its chapters they may read
            JSONObject book = ops.out(r, q, ops.get(r, q, false));
            book.put("bought", bought(q, book.getString("bookId"), null));
            for (Object c : book.getJSONArray("indexList")) readable(q, (JSONObject) c);
            ctx.put("row", book);
        } else if ("chapters".equals(op)) {
            ops.list(r, q, ctx);
            for (Object c : (JSONArray) ctx.get("rows")) readable(q, (JSONObject) c);
        } else if ("signIn".equals(op)) {
            String today = Store.now().substring(0, 10);
            if (!ops.filter(store.table("signin").rows, "memberId:@me,date:=" + today, q).isEmpty()) {
                q.meId();
                throw new Req.Fail(409, "you have already signed in today");
            }
            JSONObject sign = new JSONObject(true);
            sign.put("memberId", q.meId());
            sign.put("date", today);
            store.insert("signin", sign);
            points(q, 5, "1", "Daily sign-in");
            // The sign-in answers the member's record with today in it, which the page redraws from.
            ctx.put("row", signRecord(q));
        } else if ("signInfo".equals(op)) {
            ctx.put("row", signRecord(q));
        } else if ("shakeInfo".equals(op)) {
            ctx.put("row", shakeState(q));
        } else if ("shake".equals(op)) {
            // The day's free shakes first; after them a shake costs points, and fails without them.
            List<JSONObject> news = store.table("news").rows;
            if (news.isEmpty()) throw new Req.Fail(404, "nothing to find today");
            JSONObject pick = news.get(new java.util.Random().nextInt(news.size()));
            JSONObject state = shakeState(q);
            int cost = state.getIntValue("freeShakeCount") > 0 ? 0 : state.getIntValue("consume");
            boolean done = q.me.getIntValue("restIntegration") >= cost;
            JSONObject rec = null;
            if (done) {
                rec = new JSONObject(true);
                rec.put("memberId", q.meId());
                rec.put("infoCentreId", pick.get("infoCentreId"));
                rec.put("gainGrade", "1");
                rec.put("useGrade", String.valueOf(cost));
                rec.put("inputTime", Store.now());
                store.insert("shakerecord", rec);
                if (cost > 0) points(q, -cost, "3", "Shake");
                points(q, 1, "3", "Shake");
            }
            JSONObject found = ops.out(null, q, pick);
            found.put("shareUrl", pick.get("infoDetailUrl"));
            JSONObject answer = shakeState(q);
            answer.put("isShakeSuccess", done);
            answer.put("informationcentre", found);
            answer.put("shakerecord", rec);
            ctx.put("row", answer);
        } else if ("checkYield".equals(op)) {
            boolean owns = !ops.filter(store.table("bizmember").rows, "memberId:@me,roleType:=9", q).isEmpty();
            q.meId();
            JSONObject check = new JSONObject(true);
            check.put("isPass", owns ? "1" : "0");
            check.put("title", owns ? "The account can't be cancelled yet" : "The account can be cancelled");
            check.put("msg", owns ? "Hand over the groups you created to another member first." : "Your posts, comments and contacts will be removed.");
            ctx.put("row", check);
        } else if ("shareUrl".equals(op)) {
            String source = String.valueOf(q.p("source")).toLowerCase();
            String t = source.contains("sns") || source.contains("life") || source.contains("dynamic") ? "sns"
                    : source.contains("video") ? "video" : source.contains("serv") ? "service"
                    : source.contains("biz") ? "bizorg" : source.contains("live") ? "live" : "news";
            // asked by its source alone (the shake page), the share is of the app's page of that name
            if (!q.has("id")) t = "agreement";
            String id = q.has("id") ? q.p("id") : q.need("source");
            JSONObject row = store.byId(t, id);
            if (row == null) throw new Req.Fail(404, "nothing to share with this id");
            // what the share sheet shows: the item's title, text and picture, and its page
            JSONObject share = new JSONObject(true);
            share.put("title", Pages.first(row, Pages.TITLES));
            share.put("content", Pages.body(row));
            share.put("url", "{host}page/" + t + "/" + id);
            share.put("img", Pages.first(row, Pages.IMAGES));
            ctx.put("row", share);
        } else if ("publishService".equals(op)) {
            String me = q.meId();
            JSONObject pack = null;
            JSONObject packs = (JSONObject) ops.conf("servicePackages");
            for (Object o : packs.getJSONArray("packageList")) {
                if (((JSONObject) o).getString("packageId").equals(q.p("packageId"))) pack = (JSONObject) o;
            }
            if (pack == null) throw new Req.Fail(400, "choose a package");
            boolean free = pack.getDoubleValue("packageMoney") <= 0;
            JSONObject svc = ops.copyParams(q, new JSONObject(true));
            svc.remove("id");
            JSONObject type = store.byId("servicetype", q.p("serviceTypeId"));
            svc.put("serviceTypeName", type == null ? null : type.get("serviceTypeName"));
            svc.put("moduleId", q.p("serviceTypeId"));
            // the listing's picture is the first of those sent
            List<String> pics = q.list("imgList");
            if (!pics.isEmpty()) svc.put("titleImgUrl", pics.get(0));
            svc.put("subContent", q.p("serviceText"));
            svc.put("memberId", me);
            svc.put("memberPetName", q.me.get("memberPetName"));
            svc.put("memberBigImg", q.me.get("memberBigImg"));
            svc.put("startTime", Store.now().substring(0, 10));
            svc.put("inputTime", Store.now());
            // isPay marks a package that costs money; payStatus whether it has been paid
            svc.put("isPay", free ? 0 : 1);
            svc.put("payStatus", free ? "1" : "0");
            svc.put("isPut", free ? "1" : "0");
            svc.put("isPass", "1");
            svc.put("serviceState", free ? "3" : "0");
            svc.put("serviceStateName", free ? "On sale" : "Waiting for payment");
            svc.put("packageName", pack.get("packageName"));
            store.insert("service", svc);
            String id = svc.getString("id");
            svc.put("selfdefiningId", id);
            svc.put("serviceId", id);
            svc.put("detailUrl", "{host}page/service/" + id);
            svc.put("detailsUrl", "{host}page/service/" + id);
            JSONObject order = new JSONObject(true);
            order.put("memberId", me);
            order.put("selfdefiningId", id);
            order.put("serviceId", id);
            order.put("selfdefiningTypeId", q.p("serviceTypeId"));
            order.put("moduleId", q.p("serviceTypeId"));
            order.put("title", svc.get("title"));
            order.put("titleImgUrl", svc.get("titleImgUrl"));
            order.put("packageName", pack.get("packageName"));
            order.put("packageCode", pack.get("packageCode"));
            order.put("payType", q.p("payType"));
            order.put("money", pack.get("packageMoney"));
            order.put("payStatus", svc.get("payStatus"));
            order.put("isPay", svc.get("isPay"));
            order.put("isPut", svc.get("isPut"));
            order.put("isPass", "1");
            order.put("serviceState", svc.get("serviceState"));
            order.put("statusCode", free ? "normal" : "noPay");
            order.put("statusText", svc.get("serviceStateName"));
            order.put("refundStatus", "0");
            order.put("startTime", Store.now());
            order.put("remainDay", String.valueOf(pack.getIntValue("showTime")));
            order.put("detailUrl", "{host}page/service/" + id);
            store.insert("serviceorder", order);
            // the publish page reads the new service's id from a JSON text
            JSONObject made = new JSONObject(true);
            made.put("selfdefiningId", id);
            ctx.put("row", made.toJSONString());
        } else if ("teamCode".equals(op)) {
            JSONObject live = store.byId("live", q.need("liveId"));
            if (live == null || !q.need("code").equalsIgnoreCase(live.getString("teamCode"))) throw new Req.Fail(400, "wrong team code");
            if (ops.filter(store.table("liveteam").rows, "liveId:liveId,memberId:@me", q).isEmpty()) {
                JSONObject m = new JSONObject(true);
                m.put("liveId", live.get("liveVideoId"));
                m.put("memberId", q.meId());
                store.insert("liveteam", m);
            }
            ctx.put("row", "ok");
        } else if ("livePhotos".equals(op)) {
            JSONObject live = store.byId("live", q.need("liveId"));
            if (live == null) throw new Req.Fail(404, "no such live");
            if (!q.meId().equals(live.getString("memberId"))
                    && ops.filter(store.table("liveteam").rows, "liveId:liveId,memberId:@me", q).isEmpty()) {
                throw new Req.Fail(403, "join the live's team with its code first");
            }
            if (q.uploads.isEmpty()) throw new Req.Fail(400, "no file sent");
            JSONArray urls = new JSONArray();
            for (Req.Upload u : q.uploads) {
                JSONObject photo = new JSONObject(true);
                photo.put("liveId", live.get("liveVideoId"));
                photo.put("memberId", q.meId());
                photo.put("url", ops.save(u));
                photo.put("imgUrl", photo.get("url"));
                photo.put("desc", q.p("desc"));
                photo.put("inputTime", Store.now());
                store.insert("livephoto", photo);
                urls.add(photo.get("url"));
            }
            ctx.put("row", urls);
        } else if ("refund".equals(op)) {
            JSONObject order = myOrder(q);
            if (order.getIntValue("isPay") != 1 || !"1".equals(order.getString("payStatus"))) {
                throw new Req.Fail(400, "nothing was paid for this service, so there is nothing to refund");
            }
            if (!"0".equals(order.getString("refundStatus"))) throw new Req.Fail(400, "a refund has already been asked for");
            order.put("refundStatus", "1");
            order.put("refundDate", Store.now());
            ctx.put("row", "ok");
        } else if ("putService".equals(op)) {
            // puts a service up (put=1), takes it down (put=0) or deletes it (put=del), with its order
            JSONObject order = myOrder(q);
            JSONObject svc = store.byId("service", order.getString("selfdefiningId"));
            String put = r.arg("put");
            if ("del".equals(put)) {
                store.remove("serviceorder", order);
                if (svc != null) store.remove("service", svc);
            } else {
                if ("1".equals(put) && !"3".equals(order.getString("serviceState"))) {
                    throw new Req.Fail(400, "only a service that passed review can be put up");
                }
                for (JSONObject row : new JSONObject[]{order, svc}) {
                    if (row == null) continue;
                    row.put("isPut", put);
                    row.put("statusCode", "1".equals(put) ? "normal" : "noPut");
                    row.put("statusText", "1".equals(put) ? "On sale" : "Taken down");
                    row.put("serviceStateName", row.get("statusText"));
                }
            }
            ctx.put("row", "ok");
        } else if ("userCustom".equals(op)) {
            q.meId();
            JSONObject custom = new JSONObject(true);
            for (String f : new String[]{"memberSex", "birthday", "hometown", "hometown_province", "hometown_city"}) custom.put(f, q.me.get(f));
            JSONArray chosen = new JSONArray();
            Object ids = q.me.get("customInterestList");
            for (Object id : ids instanceof JSONArray ? (JSONArray) ids : new JSONArray()) {
                JSONObject interest = store.byId("custominterest", id);
                if (interest != null) chosen.add(ops.out(null, q, interest));
            }
            custom.put("userCustomInterestList", chosen);
            ctx.put("row", custom);
        } else if ("bizcardInfo".equals(op)) {
            JSONObject card = store.byId("bizcard", q.meId());
            if (card == null) throw new Req.Fail(404, "fill in your member card first");
            // the card names the member's job in each group chosen for it
            JSONArray jobs = new JSONArray();
            for (String org : q.list("bizorgIdList")) {
                JSONObject group = store.byId("bizorg", org);
                for (JSONObject m : ops.filter(store.table("bizmember").rows, "targetId:=" + org + ",memberId:@me,joinStatus:=2", q)) {
                    String job = m.getString("jobName");
                    jobs.add(job == null || job.isEmpty() ? group.getString("bizorgName") : job + ", " + group.getString("bizorgName"));
                }
            }
            ctx.put("row", card);
            ctx.put("jobs", jobs);
        } else if ("participants".equals(op)) {
            JSONObject meeting = store.byId("meeting", q.need("bizorgmeetingId"));
            if (meeting == null) throw new Req.Fail(404, "no such meeting");
            JSONArray out = attendees(meeting, q);
            // a page goes on after the participant named by bmmId
            for (int n = 0; q.has("bmmId") && n < out.size(); n++) {
                if (q.p("bmmId").equals(out.getJSONObject(n).getString("bmmId"))) {
                    out = new JSONArray(out.subList(n + 1, out.size()));
                    break;
                }
            }
            ctx.put("rows", out);
        } else {
            return Accounts.UNKNOWN;
        }
        return null;
    }

    /** The signed-in member's order for the service the request names (serviceId). */
    private JSONObject myOrder(Req q) {
        for (JSONObject order : ops.filter(store.table("serviceorder").rows, "memberId:@me,selfdefiningId:serviceId", q)) {
            if (q.need("serviceId").equals(order.getString("selfdefiningId"))) return order;
        }
        q.meId();
        throw new Req.Fail(404, "you have no order for this service");
    }

    /** Adds points to the member's account, with a line in their points history. */
    private void points(Req q, int n, String type, String why) {
        JSONObject line = new JSONObject(true);
        line.put("memberId", q.meId());
        line.put("grade", (n > 0 ? "+" : "") + n);
        line.put("integrationTypeId", type);
        line.put("integrationExplain", why);
        line.put("inputTime", Store.now());
        store.insert("integration", line);
        q.me.put("restIntegration", q.me.getIntValue("restIntegration") + n);
        if (n > 0) q.me.put("totalIntegration", q.me.getIntValue("totalIntegration") + n);
    }

    /**
     * The member's shakes today: the free ones left (the configured number, one more after a share
     * today, less today's shakes), what a shake costs after them, and whether they shared today.
     */
    private JSONObject shakeState(Req q) {
        String today = Store.now().substring(0, 10);
        int shakes = 0;
        for (JSONObject s : ops.filter(store.table("shakerecord").rows, "memberId:@me", q)) {
            if (s.getString("inputTime").startsWith(today)) shakes++;
        }
        boolean shared = false;
        for (JSONObject l : ops.filter(store.table("log").rows, "memberId:@me,path:=mobile/shakerecord_shareAddCount.do", q)) {
            shared |= l.getString("time").startsWith(today);
        }
        JSONObject conf = (JSONObject) ops.conf("shake");
        JSONObject state = new JSONObject(true);
        state.put("consume", conf.getString("consume"));
        state.put("isShare", shared);
        state.put("freeShakeCount", Math.max(0, conf.getIntValue("freeShakes") + (shared ? 1 : 0) - shakes));
        return state;
    }

    /** Whether the member bought the book, or the chapter of it. */
    private boolean bought(Req q, String bookId, String indexId) {
        for (JSONObject o : ops.filter(store.table("bookorder").rows, "userId:@me,bookId:=" + bookId, q)) {
            if (o.getString("indexId") == null || o.getString("indexId").equals(indexId)) return true;
        }
        return false;
    }

    /** Marks the answered chapter open (freePurchase, readable) when it is free or the member bought it or its book. */
    private void readable(Req q, JSONObject chapter) {
        JSONObject book = store.byId("book", chapter.getString("bookId"));
        boolean open = !"1".equals(chapter.getString("toCharge")) || book == null || "0".equals(book.getString("toCharge"))
                || bought(q, chapter.getString("bookId"), chapter.getString("indexId"));
        chapter.put("freePurchase", open);
        chapter.put("readable", open ? "1" : "0");
    }

    /** The member's coin account, opened empty on first use. */
    JSONObject wallet(Req q) {
        JSONObject w = store.byId("bookuser", q.meId());
        if (w == null) {
            w = new JSONObject(true);
            w.put("userId", q.meId());
            w.put("coinBalance", 0);
            store.insert("bookuser", w);
        }
        return w;
    }

    /** Fails unless the member created the group or is one of its administrators. */
    private void admin(Req q, String org) {
        for (JSONObject m : ops.filter(store.table("bizmember").rows, "targetId:=" + org + ",memberId:@me,joinStatus:=2", q)) {
            if (!"0".equals(m.getString("roleType"))) return;
        }
        q.meId();
        throw new Req.Fail(403, "only the group's administrators may do this");
    }

    /** The meeting's participants (its organiser first), each as the group's member row with its bmmId. */
    JSONArray attendees(JSONObject meeting, Req q) {
        List<String> ids = new ArrayList<String>();
        Object given = meeting.get("memberIds");
        // one participant arrives as a plain field, several as a list
        for (Object o : given instanceof JSONArray ? (JSONArray) given : given == null ? new JSONArray() : java.util.Collections.singletonList(given)) ids.add(String.valueOf(o));
        if (!ids.contains(meeting.getString("memberId"))) ids.add(0, meeting.getString("memberId"));
        JSONArray out = new JSONArray();
        for (String id : ids) {
            JSONObject m = null;
            for (JSONObject b : ops.filter(store.table("bizmember").rows, "targetId:=" + meeting.getString("bizorgId") + ",memberId:=" + id + ",joinStatus:=2", q)) m = b;
            if (m == null) continue;
            JSONObject p = ops.out(null, q, m);
            p.put("bizorgmeetingId", meeting.get("bizorgmeetingId"));
            p.put("bmmId", meeting.get("bizorgmeetingId") + "-" + id);
            p.put("isCreater", id.equals(meeting.getString("memberId")) ? "1" : "0");
            out.add(p);
        }
        return out;
    }

    /** Makes the member a member of the group (role 9 creator, 8 and 1 administrators, 0 member). */
    void join(String org, String memberId, String role) {
        JSONObject group = store.byId("bizorg", org);
        JSONObject member = store.byId("member", memberId);
        if (group == null || member == null) throw new Req.Fail(404, "no such group or member");
        JSONObject m = null;
        for (JSONObject row : store.table("bizmember").rows) {
            if (org.equals(row.getString("targetId")) && memberId.equals(row.getString("memberId"))) m = row;
        }
        if (m != null && "2".equals(m.getString("joinStatus"))) return;
        JSONObject card = store.byId("bizcard", memberId);
        boolean fresh = m == null;
        if (fresh) m = new JSONObject(true);
        m.put("kind", "join");
        m.put("targetId", org);
        m.put("bizorgId", org);
        m.put("memberId", memberId);
        m.put("realName", card != null ? card.get("realName") : member.get("memberPetName"));
        m.put("memberImg", card != null ? card.get("memberImg") : member.get("memberSmallImg"));
        m.put("introduce", card != null ? card.get("introduce") : member.get("introduction"));
        m.put("mobilePhone", card != null ? card.get("mobilePhone") : null);
        m.put("roleType", role);
        m.put("isCreater", "9".equals(role) ? "1" : "0");
        m.put("bmrAuditStatus", "1");
        m.put("joinStatus", "2");
        m.put("inputTime", Store.now());
        if (fresh) store.insert("bizmember", m);
        group.put("memberCount", group.getIntValue("memberCount") + 1);
    }

    /** The headline accounts the member follows. */
    private List<String> followed(Req q) {
        List<String> ids = new ArrayList<String>();
        for (JSONObject f : ops.filter(store.table("follow").rows, "memberId:@me", q)) ids.add(f.getString("targetId"));
        return ids;
    }

    /**
     * The member's conversations, newest first: one row a member talked with, with the last
     * message, whether the member has read it, and that member's name and picture. Paged 10 at a
     * time after request field lastMessageId.
     */
    private JSONArray conversations(Req q) {
        String me = q.meId();
        Map<String, JSONObject> last = new java.util.LinkedHashMap<String, JSONObject>();
        for (JSONObject m : oldestFirst(ops.filter(store.table("chat").rows, "parties:@me", q))) {
            String other = me.equals(m.getString("senderId")) ? m.getString("receiverId") : m.getString("senderId");
            last.remove(other);
            last.put(other, m);
        }
        List<String> others = new ArrayList<String>(last.keySet());
        java.util.Collections.reverse(others);
        String after = q.p("lastMessageId");
        boolean open = after == null || after.isEmpty();
        JSONArray rows = new JSONArray();
        for (String other : others) {
            JSONObject m = last.get(other);
            if (!open) {
                open = m.getString("messageId").equals(after);
                continue;
            }
            if (rows.size() == 10) break;
            JSONObject member = store.byId("member", other);
            JSONObject row = new JSONObject(true);
            row.put("memberId", other);
            row.put("memberPetName", member == null ? null : member.get("memberPetName"));
            row.put("memberBigImg", member == null ? null : member.get("memberBigImg"));
            row.put("memberRankImage", member == null ? null : member.get("memberRankImage"));
            row.put("content", m.get("content"));
            row.put("inputTime", m.get("inputTime"));
            row.put("isRead", me.equals(m.getString("receiverId")) ? m.getString("isRead") : "1");
            row.put("lastMessageId", m.get("messageId"));
            row.put("isFriend", ops.filter(store.table("friend").rows, "memberId:@me,friendId:=" + other, q).isEmpty() ? "0" : "1");
            row.put("followState", "0");
            rows.add(ops.out(null, q, row));
        }
        return rows;
    }

    /** Messages in the order they were sent (the table keeps the newest first). */
    private static List<JSONObject> oldestFirst(List<JSONObject> messages) {
        List<JSONObject> sorted = new ArrayList<JSONObject>(messages);
        java.util.Collections.sort(sorted, new java.util.Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Long.compare(Long.parseLong(a.getString("messageId")), Long.parseLong(b.getString("messageId")));
            }
        });
        return sorted;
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

    /** The member's sign-ins by month, today's state and the points a sign-in earns. */
    private JSONObject signRecord(Req q) {
        String today = Store.now().substring(0, 10);
        List<JSONObject> signs = ops.filter(store.table("signin").rows, "memberId:@me", q);
        JSONArray months = new JSONArray();
        JSONObject month = null;
        boolean signedToday = false;
        for (JSONObject sign : signs) {
            String date = sign.getString("date");
            signedToday |= today.equals(date);
            String yearMonth = date.substring(0, 4) + date.substring(5, 7); // yyyyMM, as the calendar reads it
            if (month == null || !yearMonth.equals(month.getString("year_month"))) {
                month = new JSONObject(true);
                month.put("year_month", yearMonth);
                month.put("sign_day", new JSONArray());
                months.add(month);
            }
            month.getJSONArray("sign_day").add(Integer.parseInt(date.substring(8)));
        }
        JSONObject info = new JSONObject(true);
        // the time as the sign-in page parses it (yyyy-MM-dd HH:mm:ss)
        info.put("today", Store.now());
        info.put("isSignInToday", signedToday);
        info.put("signInCount", String.valueOf(signs.size()));
        info.put("signInGrade", "5");
        info.put("content", "Sign in every day for 5 points.");
        info.put("signInList", months);
        return info;
    }
}

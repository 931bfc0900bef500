/*
 * Stands in for the app's server (which can't be had): accounts. Register by phone with an SMS
 * code (the code "sent" is written to the server's log), log in by password or code, change and
 * reset the password, bind a phone, edit the profile and its photo wall, log out, cancel the
 * account, let another app sign its user in with the account (authInfo, authCode). A login gives
 * a session code; requests carrying it (field sessionCode) act as that member.
 */
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

final class Accounts {

    static final Object UNKNOWN = new Object();

    /** Profile fields a member may not set through a profile edit. */
    private static final java.util.Set<String> LOCKED = new java.util.HashSet<String>(java.util.Arrays.asList(
            "memberId", "memberPassword", "mobilePhone", "sessionCode", "memberAccountNum", "isTopHrtt", "auditStatus"));

    private final Ops ops;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    Accounts(Ops ops) {
        this.ops = ops;
        this.store = ops.store;
    }

    /** Sets the requesting member from the session code the request carries. */
    void identify(Req q) {
        String token = q.p("sessionCode");
        if (token != null && !token.isEmpty()) {
            q.token = token;
            JSONObject session = store.find("session", "token", token);
            if (session != null) q.me = store.byId("member", session.getString("memberId"));
        }
    }

    Object run(Routes.Route r, Req q, Map<String, Object> ctx) {
        String op = r.op;
        JSONObject m;
        if ("sms".equals(op)) {
            String code = String.format("%06d", random.nextInt(1000000));
            JSONObject row = new JSONObject(true);
            row.put("mobilePhone", q.need("mobilePhone"));
            row.put("zone", q.p("zone"));
            row.put("type", q.p("type"));
            row.put("code", code);
            row.put("time", System.currentTimeMillis());
            store.insert("smscode", row);
            NewsServer.log("SMS code for " + (q.has("zone") ? "+" + q.p("zone") + " " : "") + q.p("mobilePhone") + ": " + code);
            ctx.put("row", "ok");
            return null;
        } else if ("register".equals(op)) {
            String phone = q.need("mobilePhone");
            String pwd = q.need("memberPassword");
            checkCode(phone, q.need("code"));
            if (store.find("member", "mobilePhone", phone) != null) throw new Req.Fail(409, "this phone number is already registered");
            m = create(phone, q.p("zone"));
            m.put("memberPassword", pwd);
        } else if ("login".equals(op) || "accountLogin".equals(op)) {
            String account = "login".equals(op) ? q.need("mobilePhone") : q.need("memberAccountNum");
            String pwd = q.need("memberPassword");
            m = store.find("member", "mobilePhone", account);
            if (m == null) m = store.find("member", "memberAccountNum", account);
            if (m == null) m = store.find("member", "memberEmail", account);
            if (m == null || !pwd.equals(m.getString("memberPassword"))) throw new Req.Fail(400, "wrong account or password");
        } else if ("codeLogin".equals(op)) {
            String phone = q.need("mobilePhone");
            checkCode(phone, q.need("code"));
            m = store.find("member", "mobilePhone", phone);
            if (m == null) m = create(phone, q.p("zone"));
        } else if ("bindPhone".equals(op)) {
            String phone = q.need("mobilePhone");
            checkCode(phone, q.need("code"));
            JSONObject owner = store.find("member", "mobilePhone", phone);
            if (q.me == null) {
                m = owner != null ? owner : create(phone, q.p("zone"));
            } else if (owner != null && owner != q.me) {
                // The number belongs to another account: checkStatus "0" offers to log in to it.
                JSONObject other = login(owner);
                other.put("checkStatus", "0");
                ctx.put("row", other);
                return null;
            } else {
                m = q.me;
                m.put("mobilePhone", phone);
                m.put("zone", q.p("zone"));
                m.put("hidden5PhoneNum", hide(phone));
            }
            JSONObject bound = login(m);
            bound.put("checkStatus", "1");
            ctx.put("row", bound);
            return null;
        } else if ("otherLogin".equals(op)) {
            String other = q.need("otherUserId");
            m = null;
            for (JSONObject row : store.table("member").rows) {
                if (other.equals(row.getString("otherUserId")) && String.valueOf(q.p("regType")).equals(row.getString("regType"))) m = row;
            }
            if (m == null) {
                m = create(null, null);
                m.put("otherUserId", other);
                m.put("regType", q.p("regType"));
                if (q.has("memberPetName")) m.put("memberPetName", q.p("memberPetName"));
                if (q.has("memberSmallImg")) m.put("memberSmallImg", q.p("memberSmallImg"));
                if (q.has("memberSex")) m.put("memberSex", q.p("memberSex"));
            }
        } else if ("logout".equals(op)) {
            JSONObject session = q.token == null ? null : store.find("session", "token", q.token);
            if (session != null) store.remove("session", session);
            ctx.put("row", "ok");
            return null;
        } else if ("changePwd".equals(op)) {
            q.meId();
            if (!q.need("oldPwd").equals(q.me.getString("memberPassword"))) throw new Req.Fail(400, "the old password is wrong");
            q.me.put("memberPassword", q.need("memberPassword"));
            ctx.put("row", "ok");
            return null;
        } else if ("resetPwd".equals(op)) {
            String phone = q.need("mobilePhone");
            checkCode(phone, q.need("code"));
            m = store.find("member", "mobilePhone", phone);
            if (m == null) throw new Req.Fail(404, "no account with this phone number");
            m.put("memberPassword", q.need("memberPassword"));
            ctx.put("row", "ok");
            return null;
        } else if ("forgetPwd".equals(op)) {
            m = store.find("member", "memberAccountNum", q.need("memberAccountNum"));
            if (m == null || !q.need("memberEmail").equalsIgnoreCase(m.getString("memberEmail"))) {
                throw new Req.Fail(400, "account and e-mail do not match");
            }
            NewsServer.log("password reset mail for " + m.getString("memberAccountNum") + " to " + m.getString("memberEmail"));
            ctx.put("row", "ok");
            return null;
        } else if ("cancel".equals(op)) {
            q.meId();
            checkCode(q.me.getString("mobilePhone"), q.need("code"));
            String id = q.me.getString("memberId");
            store.remove("member", q.me);
            store.table("session").rows.removeAll(ops.filter(store.table("session").rows, "memberId:=" + id, q));
            ctx.put("row", "ok");
            return null;
        } else if ("profile".equals(op)) {
            q.meId();
            ctx.put("row", view(q.me));
            return null;
        } else if ("profileEdit".equals(op)) {
            q.meId();
            JSONObject changes = ops.copyParams(q, new JSONObject(true));
            for (String locked : LOCKED) changes.remove(locked);
            // The push switches send -1 for the switch a request leaves as it is.
            for (String push : new String[]{"lifeShare", "communication"}) if ("-1".equals(changes.get(push))) changes.remove(push);
            // The edit requests name some lists otherwise than the profile they are read back in.
            if (changes.containsKey("memberInterestList")) changes.put("interest", changes.get("memberInterestList"));
            if (changes.containsKey("memberTagList")) changes.put("memberTag", changes.get("memberTagList"));
            if (changes.containsKey("memberChoosableTagList")) changes.put("memberTag", changes.get("memberChoosableTagList"));
            q.me.putAll(changes);
            for (Req.Upload u : q.uploads) keepImage(q, u);
            ctx.put("row", view(q.me));
            return null;
        } else if ("photoWall".equals(op)) {
            // The photo wall: the request names the pictures the wall keeps (memberImgIdArr) and
            // sends each new one as the file memberFileModel[i].att, i its place on the wall; the
            // pictures it does not name go. backgroundFileModel.att is a new background. The
            // profile page sends its new avatar by this request too, as the one picture that its
            // crop screen made (.tmpcamara<time>.jpg) and nothing kept; the wall's go uncropped.
            q.meId();
            String id = q.me.getString("memberId");
            java.util.List<String> keep = q.list("memberImgIdArr");
            java.util.TreeMap<Integer, Req.Upload> pictures = new java.util.TreeMap<Integer, Req.Upload>();
            for (Req.Upload u : q.uploads) {
                String f = u.field == null ? "" : u.field.toLowerCase();
                if (f.contains("background")) {
                    keepImage(q, u);
                } else {
                    java.util.regex.Matcher at = java.util.regex.Pattern.compile("\\[(\\d+)\\]").matcher(f);
                    pictures.put(at.find() ? Integer.parseInt(at.group(1)) : pictures.size(), u);
                }
            }
            if (keep.isEmpty() && pictures.size() == 1 && String.valueOf(pictures.firstEntry().getValue().fileName).startsWith(".tmpcamara")) {
                keepImage(q, pictures.firstEntry().getValue());
            } else if (!pictures.isEmpty() || q.params.containsKey("memberImgIdArr")) {
                java.util.List<JSONObject> wall = new java.util.ArrayList<JSONObject>();
                for (String k : keep) {
                    JSONObject old = store.byId("memberimg", k);
                    if (old != null && id.equals(old.getString("memberId"))) wall.add(old);
                }
                for (Map.Entry<Integer, Req.Upload> e : pictures.entrySet()) {
                    JSONObject pic = new JSONObject(true);
                    pic.put("memberId", id);
                    pic.put("memberBigImg", ops.save(e.getValue()));
                    pic.put("memberSmallImg", pic.get("memberBigImg"));
                    wall.add(Math.min(e.getKey(), wall.size()), pic);
                }
                store.table("memberimg").rows.removeAll(ops.filter(store.table("memberimg").rows, "memberId:=" + id, q));
                for (int i = wall.size() - 1; i >= 0; i--) store.insert("memberimg", wall.get(i));
            }
            ctx.put("row", view(q.me));
            return null;
        } else if ("authInfo".equals(op) || "authCode".equals(op)) {
            // Another app asks to sign its user in with this account: the member sees who asks
            // (authInfo), then approves and the app gets a one-time code for it (authCode).
            q.meId();
            JSONObject client = store.find("oauthclient", "clientId", q.need("client_id"));
            if (client == null) throw new Req.Fail(404, "no such app");
            if (!"code".equals(q.p("response_type"))) throw new Req.Fail(400, "unsupported response_type");
            if (q.has("scope") && !java.util.Arrays.asList(client.getString("scope").split(",")).contains(q.p("scope"))) {
                throw new Req.Fail(400, "scope not allowed for this app");
            }
            JSONObject out = new JSONObject(true);
            if ("authInfo".equals(op)) {
                out.put("clientName", client.getString("clientName"));
                out.put("clientHeadImg", client.getString("clientHeadImg"));
                out.put("userName", q.me.getString("memberPetName"));
                out.put("userHeadImg", q.me.getString("memberSmallImg"));
                out.put("phoneNumber", q.me.getString("mobilePhone"));
            } else {
                if (!"true".equals(q.p("user_oauth_approval"))) throw new Req.Fail(400, "the member did not approve");
                JSONObject grant = new JSONObject(true);
                grant.put("code", UUID.randomUUID().toString().replace("-", ""));
                grant.put("clientId", client.getString("clientId"));
                grant.put("memberId", q.me.getString("memberId"));
                grant.put("scope", q.p("scope"));
                grant.put("time", Store.now());
                store.insert("oauthcode", grant);
                out.put("status", "1000");
                out.put("code", grant.getString("code"));
                out.put("state", q.p("state"));
            }
            ctx.put("row", ops.out(null, q, out));
            return null;
        } else {
            return UNKNOWN;
        }
        ctx.put("row", login(m));
        return null;
    }

    /** The code most recently sent to the phone, used once and within ten minutes. */
    private void checkCode(String phone, String code) {
        for (JSONObject row : store.table("smscode").rows) {
            if (!phone.equals(row.getString("mobilePhone"))) continue;
            boolean fresh = System.currentTimeMillis() - row.getLongValue("time") < 10 * 60 * 1000L;
            if (fresh && code.equals(row.getString("code"))) {
                store.remove("smscode", row);
                return;
            }
            break;
        }
        throw new Req.Fail(400, "wrong or expired verification code");
    }

    private JSONObject create(String phone, String zone) {
        JSONObject m = new JSONObject(true);
        String name = phone == null ? "member" : "user" + phone.substring(Math.max(0, phone.length() - 4));
        m.put("memberPetName", name);
        m.put("memberName", name);
        m.put("memberAccountNum", phone);
        m.put("mobilePhone", phone);
        m.put("zone", zone);
        m.put("hidden5PhoneNum", hide(phone));
        m.put("memberSex", "");
        m.put("memberSmallImg", "{host}files/img/avatar.png");
        m.put("memberBigImg", "{host}files/img/avatar.png");
        m.put("memberPassword", "");
        m.put("isComplete", "0");
        m.put("isTopHrtt", "0");
        m.put("fansCount", "0");
        m.put("followersCount", "0");
        m.put("regTime", Store.now());
        store.insert("member", m);
        NewsServer.log("new account " + m.getString("memberId") + " (" + name + ")");
        return m;
    }

    private static String hide(String phone) {
        if (phone == null || phone.length() < 7) return phone;
        return phone.substring(0, 3) + "*****" + phone.substring(phone.length() - 3);
    }

    private JSONObject login(JSONObject m) {
        JSONObject session = new JSONObject(true);
        session.put("token", UUID.randomUUID().toString().replace("-", ""));
        session.put("memberId", m.getString("memberId"));
        session.put("time", Store.now());
        store.insert("session", session);
        JSONObject user = view(m);
        user.put("sessionCode", session.getString("token"));
        NewsServer.log("login of member " + m.getString("memberId"));
        return user;
    }

    /** Keeps an uploaded picture as the member's background (a field naming background) or avatar. */
    private void keepImage(Req q, Req.Upload u) {
        String url = ops.save(u);
        String f = u.field == null ? "" : u.field.toLowerCase();
        if (f.contains("background")) {
            q.me.put("lifeshareBackground", url);
            q.me.put("memberBackground", url);
        } else {
            q.me.put("memberSmallImg", url);
            q.me.put("memberBigImg", url);
        }
    }

    /** The member as answered: no password, havePassword "1" when one is set. */
    JSONObject view(JSONObject m) {
        JSONObject v = ops.out(null, null, m);
        String pwd = m.getString("memberPassword");
        v.put("havePassword", pwd == null || pwd.isEmpty() ? "0" : "1");
        // The collection counter is the member's marked news, counted where the marks are kept.
        int marks = 0;
        for (JSONObject link : store.table("rel").rows) {
            if ("mark".equals(link.getString("kind")) && String.valueOf(m.get("memberId")).equals(String.valueOf(link.get("memberId")))) marks++;
        }
        v.put("membermarkCount", marks);
        // The follow counters: the headline accounts the member follows, and the follows of the member's own.
        v.put("followersCount", String.valueOf(ops.filter(store.table("follow").rows, "memberId:=" + m.get("memberId"), null).size()));
        v.put("fansCount", String.valueOf(ops.filter(store.table("follow").rows, "targetMemberId:=" + m.get("memberId"), null).size()));
        // A headline author's name, picture and introduction are those of the headline row.
        JSONObject top = store.byId("tophrtt", m.get("topHrttId"));
        for (String f : new String[]{"topName", "topLogo", "topRemark"}) if (top != null) v.put(f, top.get(f));
        // A member who has filled in an organisation member card has its data.
        v.put("haveBizmemberData", store.byId("bizcard", m.get("memberId")) != null ? "1" : "0");
        // The photo wall: the member's pictures in their order on the wall, none until some are added.
        com.alibaba.fastjson.JSONArray wall = new com.alibaba.fastjson.JSONArray();
        for (JSONObject pic : ops.filter(store.table("memberimg").rows, "memberId:=" + m.get("memberId"), null)) {
            wall.add(new JSONObject(true).fluentPut("memberImgId", pic.get("memberImgId"))
                    .fluentPut("memberBigImg", pic.get("memberBigImg")).fluentPut("memberSmallImg", pic.get("memberSmallImg")));
        }
        v.put("memberImg", wall);
        return v;
    }
}

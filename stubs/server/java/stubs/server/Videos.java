/*
 * Stands in for the app's video store (Tencent's VOD, which can't be had), which TXUGCPublish's
 * stand-in uploads to (routes.tsv: vod/upload): a video sent with a signature this server gave
 * (getUploadSign) is kept and served back at files/up/...; the answer names it by its videoId and
 * videoURL. Its row in table vod (its id the videoId) also holds what a post naming it as fileId shows:
 * postType 5 (a video post) and its qqvod (routes.tsv, lifeshare_add's look=): the video record the
 * player reads, with its vodDirection and its author.
 */
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

final class Videos {

    private Videos() {
    }

    static Object run(Ops ops, Routes.Route r, Req q, Map<String, Object> ctx) {
        if (!"vod".equals(r.op)) return Accounts.UNKNOWN;
        JSONObject sign = ops.store.find("uploadsign", "sign", q.p("signature"));
        if (sign == null) {
            throw new Req.Fail(403, "the upload signature is not one this server gave");
        }
        if (q.uploads.isEmpty()) throw new Req.Fail(400, "no video sent");
        String url = ops.save(q.uploads.get(0));
        JSONObject vod = new JSONObject(true);
        vod.put("videoURL", url);
        ops.store.insert("vod", vod);
        String id = vod.getString("id");
        JSONObject qqvod = new JSONObject(true);
        qqvod.put("qqvodId", id);
        qqvod.put("fileId", id);
        qqvod.put("qqvodUrl", url);
        qqvod.put("vodDirection", "0"); // as addVideoInfo's (routes.tsv): the player reads it
        JSONObject member = ops.store.byId("member", sign.get("memberId"));
        if (member != null) { // the player names the video's author
            qqvod.put("topName", member.getString("memberPetName"));
            qqvod.put("topLogo", member.getString("memberSmallImg"));
        }
        vod.put("qqvod", qqvod);
        vod.put("postType", "5");
        JSONObject answer = new JSONObject(true);
        answer.put("videoId", id);
        answer.put("videoURL", url);
        ctx.put("row", answer);
        return null;
    }
}

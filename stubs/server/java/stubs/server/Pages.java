/*
 * Stands in for the app's server (which can't be had): the HTML pages the app opens in its
 * WebView (news details, agreements, notices, H5 pages), built from the stored items.
 * page/<table>/<id> shows that row: its title, time, source, pictures and text, and an article's
 * sections; parameters the app adds after '&' are left to the page. A row's "form" ("path:field")
 * adds a form that posts what is written in field to that endpoint (the feedback page). The
 * pages the app opens under their own addresses (ADDRESSES) are such rows too. A news page lists
 * its comments, posts the ones the app hands it and hands the app its comment bar (see comments).
 */
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

final class Pages {

    static final String[] TITLES = {"infoTitle", "title", "tiTitle", "liveVideoTitle", "name", "bizorgName", "circleName",
            "topName", "bookName", "indexName", "travelTitle", "strategyTitle", "meetingName", "lstTitle", "realName",
            "serviceTypeName", "memberPetName"};
    private static final String[] TIMES = {"infoStartTime", "time", "createTime", "startTime"};
    private static final String[] SOURCES = {"quoteFrom", "source", "memberPetName", "author"};
    static final String[] IMAGES = {"infoImage", "image", "img", "coverUrl", "titleImgUrl", "travelImg", "titleImage",
            "logo", "bizorgLogo", "shareImage", "topLogo", "backgroundImage", "memberBigImg"};
    private static final String[] BODIES = {"infoContent", "content", "introduce", "subContent", "text", "lifeshareContent",
            "serviceText", "topRemark", "bookDesc", "describe"};

    /** The app's own addresses of pages (the mine tab's feedback and disclaimer, the settings' user rules and about us) and the rows they show. */
    static final Map<String, String> ADDRESSES = new HashMap<String, String>();

    static {
        ADDRESSES.put("webapp/feedback_view.do", "agreement/feedback");
        ADDRESSES.put("webservicepage_getDisclaimer.do", "agreement/disclaimer");
        ADDRESSES.put("webservicepage_getAllAgreement.do", "agreement/user");
        ADDRESSES.put("webservicepage_getCompanyProfilePage.do", "agreement/about");
    }

    private Pages() {
    }

    static String page(Store store, String rest, String query) {
        String[] parts = rest.split("/", 2);
        if (parts.length < 2) return null;
        // The app adds its own parameters to a page's address with '&' (…/7&prevCode=abc).
        String id = parts[1].split("&", 2)[0];
        id = id.endsWith(".html") ? id.substring(0, id.length() - 5) : id;
        JSONObject row = store.byId(parts[0], id);
        if (row == null) return null;
        String title = first(row, TITLES);
        StringBuilder b = new StringBuilder();
        b.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
                .append("<title>").append(esc(title)).append("</title>")
                .append("<style>body{font-family:sans-serif;margin:16px;color:#222}h1{font-size:1.4em}")
                .append(".meta{color:#777;font-size:.9em}img{max-width:100%}#comments p{white-space:pre-wrap}</style></head><body>");
        if (title != null) b.append("<h1>").append(esc(title)).append("</h1>");
        String time = first(row, TIMES);
        String source = first(row, SOURCES);
        if (time != null || source != null) {
            b.append("<p class=\"meta\">").append(esc(source == null ? "" : source)).append(' ')
                    .append(esc(time == null ? "" : time)).append("</p>");
        }
        String img = first(row, IMAGES);
        if (img != null) b.append("<p><img src=\"").append(esc(img)).append("\"></p>");
        String body = body(row);
        if (body != null) {
            for (String para : body.split("\n")) b.append("<p>").append(esc(para)).append("</p>");
        }
        // An article's sections: its text (the HTML its editor wrote) and its pictures, each with its caption under it, in order.
        com.alibaba.fastjson.JSONArray items = row.getJSONArray("topInfoItemList");
        for (int i = 0; items != null && i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            String text = item.getString("itemText");
            if (text != null && !text.isEmpty()) b.append("<div>").append(text).append("</div>");
            String pic = item.getString("imgUrl");
            if (pic != null && !pic.isEmpty()) b.append("<p><img src=\"").append(esc(pic)).append("\"></p>");
            String caption = item.getString("imgIntro");
            if (caption != null && !caption.isEmpty()) b.append("<p>").append(esc(caption)).append("</p>");
        }
        String form = row.getString("form");
        if (form != null) {
            String[] f = form.split(":", 2);
            b.append("<form method=\"post\" action=\"{host}").append(esc(f[0])).append("\"><p><textarea name=\"")
                    .append(esc(f[1])).append("\" rows=\"6\" style=\"width:100%\"></textarea></p><p><button type=\"submit\">Send</button></p></form>");
        }
        if ("news".equals(parts[0])) b.append(comments(id, bar(store, row, id, query)));
        return b.append("</body></html>").toString();
    }

    /**
     * A news page's comments and the script the app calls: they are read from the comment list,
     * and appAddComments(text, replyId, commentsId, pageType) posts the text the app's comment box
     * sends (newlines as "#br#", apostrophes as "&apos;") to the comment endpoint, or as a
     * reply to the comment whose Reply link was tapped (the link asks the app for the box through
     * its bridge; appClearReplyData forgets it), and shows it. The member is the one whose
     * sessionCode the page's address carries. Once loaded, the page hands the app the values of
     * its comment bar (see bar).
     */
    private static String comments(String id, String bar) {
        return "<h2>Comments</h2><div id=\"comments\"></div><script>\n"
                + "var infoCentreId = '" + esc(id) + "', replyTo = null;\n"
                + "var session = new URLSearchParams(location.search).get('sessionCode') || '';\n"
                + "function post(path, fields, done) {\n"
                + "  var x = new XMLHttpRequest(), body = 'sessionCode=' + encodeURIComponent(session);\n"
                + "  for (var k in fields) body += '&' + k + '=' + encodeURIComponent(fields[k]);\n"
                + "  x.open('POST', '{host}' + path);\n"
                + "  x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');\n"
                + "  x.onload = function () { done(JSON.parse(x.responseText)); };\n"
                + "  x.send(body);\n"
                + "}\n"
                + "function line(parent, c, indent) {\n"
                + "  var p = document.createElement('p');\n"
                + "  p.style.marginLeft = indent ? '2em' : '0';\n"
                + "  p.textContent = (c.memberPetName || '') + ': ' + c.commentContent + ' ';\n"
                + "  if (!indent) {\n"
                + "    var a = document.createElement('a');\n"
                + "    a.textContent = 'Reply';\n"
                + "    a.onclick = function () { replyTo = c.commentId; JSIxvetorNewsWebView.replyComment('Reply to ' + c.memberPetName, 'reply'); };\n"
                + "    p.appendChild(a);\n"
                + "  }\n"
                + "  parent.appendChild(p);\n"
                + "}\n"
                + "function show(c) {\n"
                + "  var box = document.createElement('div');\n"
                + "  box.id = 'comment' + c.commentId;\n"
                + "  line(box, c, false);\n"
                + "  ((c.reply && c.reply.list) || []).forEach(function (r) { line(box, r, true); });\n"
                + "  document.getElementById('comments').appendChild(box);\n"
                + "}\n"
                + "function appAddComments(text, replyId, commentsId, pageType) {\n"
                + "  text = text.replace(/#br#/g, '\\n').replace(/&apos;/g, \"'\");\n"
                + "  var to = replyTo;\n"
                + "  replyTo = null;\n"
                + "  var done = function (a) {\n"
                + "    if (a.code != 200) return alert(a.msg);\n"
                + "    if (to) line(document.getElementById('comment' + to), a.data, true); else show(a.data);\n"
                + "  };\n"
                + "  if (to) post('api-information/mobile/comment/addReply', {commentId: to, commentContent: text}, done);\n"
                + "  else post('api-information/mobile/comment/add', {infoCentreId: infoCentreId, commentContent: text}, done);\n"
                + "}\n"
                + "function appClearReplyData() { replyTo = null; }\n"
                + "window.addEventListener('load', function () { JSIxvetorNewsWebView.showCommentBar(JSON.stringify(" + bar + ")); });\n"
                + "post('api-information/mobile/comment/list', {infoCentreId: infoCentreId}, function (a) {\n"
                + "  if (a.code == 200) a.data.forEach(show);\n"
                + "});\n"
                + "</script>";
    }

    /**
     * The news page's comment bar, as the app's showCommentBar reads it: the item's id and comment
     * count, whether the member whose sessionCode the address carries praised and collected it,
     * and the words of the comment box.
     */
    private static String bar(Store store, JSONObject row, String id, String query) {
        JSONObject session = null;
        for (String kv : String.valueOf(query).split("&")) if (kv.startsWith("sessionCode=")) session = store.find("session", "token", kv.substring(12));
        String me = session == null ? null : session.getString("memberId");
        JSONObject bar = new JSONObject(true);
        bar.put("infoCentreId", id);
        for (String kind : new String[]{"praise", "mark"}) {
            String on = "0";
            for (JSONObject link : store.table("rel").rows) {
                if (kind.equals(link.getString("kind")) && id.equals(link.getString("targetId")) && String.valueOf(link.get("memberId")).equals(me)) on = "1";
            }
            bar.put("praise".equals(kind) ? "isPraise" : "isMark", on);
        }
        bar.put("commentCountStr", String.valueOf(row.getIntValue("commentCount")));
        bar.put("publishText", "Publish");
        bar.put("commentsText", "Comments");
        return bar.toJSONString();
    }

    /** The row's text. */
    static String body(JSONObject row) {
        for (String f : BODIES) {
            String v = row.getString(f);
            // A news or video item's content is the address of its page, not text to show on it.
            if (v != null && !v.isEmpty() && !v.startsWith("{host}page/")) return v;
        }
        return null;
    }

    static String first(JSONObject row, String[] fields) {
        for (String f : fields) {
            String v = row.getString(f);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

/*
 * Stands in for the app's server (which can't be had): reads a request's fields from its query
 * string, its form body (application/x-www-form-urlencoded) or its multipart body.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Fills a Req with a request's fields: first the query string, then either a multipart body or a
 * URL-encoded form body. Multipart parts are split into file uploads and text fields. Last, when
 * no field named sessionCode arrived, the first non-empty sessionCode, token or Authorization
 * header is added under that name. Query fields are therefore added before body fields.
 */
final class Http {

    private Http() {
    }

    static void readParams(HttpExchange ex, Req req) throws IOException {
        parseForm(ex.getRequestURI().getRawQuery(), req);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        // The body is read whatever the method; an empty body has length zero and skips form
        // parsing.
        byte[] body = NewsServer.readAll(ex.getRequestBody());
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, boundary(type), req);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), req);
        }
        for (String header : new String[]{"sessionCode", "token", "Authorization"}) {
            String v = ex.getRequestHeaders().getFirst(header);
            // req.p("sessionCode") is checked on each pass, so a field sent in the query or body
            // wins over any header, and among headers the first one found wins.
            if (v != null && !v.isEmpty() && req.p("sessionCode") == null) req.add("sessionCode", v);
        }
    }

    static void parseForm(String s, Req req) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            // A pair without '=' such as "a" gives key "a" with an empty value; "a=b=c" gives key
            // "a" and value "b=c", since only the first '=' splits. URLDecoder also turns '+' into
            // a space.
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            req.add(k, v);
        }
    }

    private static String boundary(String type) {
        for (String part : type.split(";")) {
            part = part.trim();
            if (part.startsWith("boundary=")) {
                String b = part.substring("boundary=".length());
                // A quoted boundary loses its first and last characters, so boundary="xyz" yields
                // xyz.
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw new Req.Fail(400, "multipart without boundary");
    }

    /** Splits the body at the boundary; parts with a file name are uploads, the others fields. */
    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            // "--" straight after a delimiter marks the closing boundary and ends the loop.
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            // Assumes the two bytes after each delimiter are CRLF.
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            // A blank line past the next delimiter means the part has no complete header block, so
            // parsing stops there.
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            // Content runs from after the blank line up to two bytes before the next delimiter,
            // dropping the CRLF that precedes it. For example, with headEnd + 4 = 100 and next =
            // 101, Math.max gives the empty range 100..100 instead of an invalid one.
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            String contentType = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) contentType = line.substring(13).trim();
            }
            // Any filename attribute, even an empty one, makes the part an upload; attr returns ""
            // for filename="".
            if (fileName != null) {
                req.uploads.add(new Req.Upload(name, fileName, contentType, content));
            } else if (name != null) {
                req.add(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        String lower = head;
        int i = 0;
        while ((i = lower.indexOf(key + "=\"", i)) >= 0) {
            // A match preceded by a letter is skipped, so looking up "name" ignores the "name=\""
            // inside filename="..." because 'e' comes before it.
            if (i == 0 || !Character.isLetter(lower.charAt(i - 1))) {
                int s = i + key.length() + 2;
                int e = lower.indexOf('"', s);
                return e < 0 ? null : lower.substring(s, e);
            }
            i++;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}

package tools;

import org.jsoup.Jsoup;

/**
 * HTML helpers of the rich-text editors.
 */
public final class HtmlUtils {

    private HtmlUtils() {
    }

    /** The text a reader sees in html: tags dropped, entities decoded, white space collapsed ("" for null). */
    public static String stripTags(String html) {
        if (html == null) {
            return "";
        }
        return Jsoup.parse(html).text();
    }
}

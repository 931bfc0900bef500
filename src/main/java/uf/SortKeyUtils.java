package uf;

import android.icu.text.Transliterator;

/**
 * Sort keys for labels: Chinese characters become their pinyin, everything lower case, so that
 * labels sort alphabetically whatever their script.
 */
public class SortKeyUtils {
    private static Transliterator toLatin;

    public static synchronized String toSortKey(String text) {
        if (text == null) {
            return "";
        }
        if (toLatin == null) {
            toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return toLatin.transliterate(text);
    }
}

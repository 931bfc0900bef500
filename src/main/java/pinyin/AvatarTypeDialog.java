package pinyin;

import uf.SortKeyUtils;

/**
 * Index letter of a name for the letter side bar: the first letter of its pinyin (Chinese) or its
 * Latin spelling, upper case, or "#" when that is not a letter A-Z.
 */
public class AvatarTypeDialog {

    public static String getFirstLetter(String name) {
        String key = SortKeyUtils.toSortKey(name).trim();
        if (key.length() > 0) {
            char c = Character.toUpperCase(key.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return String.valueOf(c);
            }
        }
        return "#";
    }
}

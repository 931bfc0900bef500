package pinyin;

import com.ixvetor.libs.httprequest.entities.UserEditCountryBean;

import java.util.Comparator;

import uf.SortKeyUtils;

/**
 * Orders countries by the pinyin or Latin spelling of their names; names under "#" come last.
 */
public class PinyinComparator implements Comparator<UserEditCountryBean> {

    @Override
    public int compare(UserEditCountryBean a, UserEditCountryBean b) {
        boolean aOther = "#".equals(a.getcFistLetter());
        boolean bOther = "#".equals(b.getcFistLetter());
        if (aOther != bOther) {
            return aOther ? 1 : -1;
        }
        return SortKeyUtils.toSortKey(a.getCountryName()).compareTo(SortKeyUtils.toSortKey(b.getCountryName()));
    }
}

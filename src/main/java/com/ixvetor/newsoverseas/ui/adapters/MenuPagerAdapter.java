/*
 * Supplies the fragments and tab titles for a ViewPager of menu categories, picking each page's
 * fragment class from the menu entry's type ids. setMenuData swaps in a new menu list and the
 * context used to read the language preference. Because getItemPosition returns POSITION_NONE,
 * calling notifyDataSetChanged afterwards makes the pager recreate every page instead of keeping
 * the old fragments.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.prefs.AppPrefs;
import app.ui.WebPageFragment;
import com.ixvetor.libs.httprequest.entities.InfoMenu;
import com.ixvetor.newsoverseas.ui.bookstore.fragment.BookstoreFragment;
import com.ixvetor.newsoverseas.ui.home.BizorgHomeFragment;
import com.ixvetor.newsoverseas.ui.home.FollowHrttFragment;
import com.ixvetor.newsoverseas.ui.home.LiveFragment;
import com.ixvetor.newsoverseas.ui.home.LocationListFragment;
import com.ixvetor.newsoverseas.ui.home.NewsListFragment;
import com.ixvetor.newsoverseas.ui.home.RecommendListFragment;
import com.ixvetor.newsoverseas.ui.videoplayer.fragment.VideoFragment;

import java.util.List;

public class MenuPagerAdapter extends BaseFragmentPagerAdapter {
    private List<InfoMenu> menus;
    private Fragment currentFragment;
    /**
     * Set only by setMenuData, so pages created before that call read the language preference with
     * a null context.
     */
    private Context context;

    public MenuPagerAdapter(FragmentManager fm, List<InfoMenu> menus) {
        super(fm);
        this.menus = menus;
    }

    @Override
    public Fragment getItem(int position) {
        // The position wraps around the list size; for example, position 7 with 5 menus gives menu
        // 2. An empty list makes the modulo throw ArithmeticException.
        InfoMenu menu = menus.get(position % menus.size());
        String typeName = menu.getInfoTypeName();
        // Branches are tested in order and the first match wins. For example, an entry with type
        // id "bookmall" and big id "6" becomes a FollowHrttFragment. Most branches call equals on
        // getInfoTypeId, so that id must not be null when they are reached.
        if (typeName != null && menu.getInfoTypeId().equals("symposiumType")) {
            currentFragment = WebPageFragment.newInstance(menu.getUrl(), false, false);

        } else if (menu.getInfoTypeBigId() != null && menu.getInfoTypeId().equals("shipingType")) { //视频
            currentFragment = VideoFragment.newInstance(0);

        } else if (menu.getInfoTypeId().equals("infoTypeClass3")) { //recommend
            int language = AppPrefs.getLanguageId(context);
            // auto is true only on the first page and only when the stored language id is 1 or 7;
            // for example, language 7 gives true at position 0 and false at position 1.
            boolean auto = ((language == 1 || language == 7) && position == 0);
            currentFragment = RecommendListFragment.newInstance(menu.getInfoTypeId(), auto, menu.getSubscriptionType());
        } else if (menu.getInfoTypeId().equals("bizType")) { //bizType
            AppPrefs.getLanguageId(context);
            currentFragment = BizorgHomeFragment.newInstance();
        } else if (menu.getInfoTypeId().equals("liveinfo")) { //直播
            int language = AppPrefs.getLanguageId(context);
            boolean auto = ((language == 1 || language == 7) && position == 0);
            currentFragment = LiveFragment.newInstance(menu.getInfoTypeId(), auto, menu.getSubscriptionType());
        }else if(menu.getInfoTypeBigId() != null && "4".equals(menu.getInfoTypeBigId())){
            int language = AppPrefs.getLanguageId(context);
            boolean auto = ((language == 1 || language == 7) && position == 0);
            currentFragment = LocationListFragment.newInstance(menu.getInfoTypeId(), auto, menu.getSubscriptionType(),menu.getBtnValue()
            ,menu.getTipInfo(),menu.getIsCancelLocation());
        }  else if (menu.getInfoTypeBigId() != null && "6".equals(menu.getInfoTypeBigId())) {
            currentFragment =FollowHrttFragment.newInstance();
        } else if (menu.getInfoTypeId().equals("bookmall")) { //bookmall
            currentFragment = BookstoreFragment.newInstance(menu.getInfoTypeId());
        } else {
            int language = AppPrefs.getLanguageId(context);
            boolean auto = ((language == 1 || language == 7) && position == 0);
            currentFragment = NewsListFragment.newInstance(menu.getInfoTypeId(), auto, menu.getSubscriptionType());
        }
        // currentFragment ends up holding the most recently created page, which is not necessarily
        // the visible one.
        return currentFragment;
    }


    public void setMenuData(Context context, List<InfoMenu> menuList) {
        this.context = context;
        this.menus = menuList;
    }

    @Override
    public int getCount() {
        // A null menu list counts as zero pages.
        return menus == null ? 0 : menus.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Unlike getItem, the title lookup does not wrap the position, so it must be below the
        // list size.
        return menus.get(position).getInfoTypeName();

    }

    /**
     * adapter刷新的时候调用
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}

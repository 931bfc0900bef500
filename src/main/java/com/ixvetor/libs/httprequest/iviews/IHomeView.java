/*
 * Callback contract with seven methods that carry the local area, notify status, hot search, China
 * local and chosen channel results. queryMenuInfoError is the only method that takes no argument.
 * An implementer must supply every method, even for results its screen ignores.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.ChinaLocal;
import com.ixvetor.libs.httprequest.entities.GetRedDotStatusBean;
import com.ixvetor.libs.httprequest.entities.HotSearchBean;
import com.ixvetor.libs.httprequest.entities.InfoMenu;
import com.ixvetor.libs.httprequest.entities.RecommendLocalAreaBean;

import java.util.List;

public interface IHomeView {
    void getLocalAreaSuccess(RecommendLocalAreaBean recommendLocalAreaBean);
    void getFollowNotitfyStatusSuccess(GetRedDotStatusBean notitfyBean);
    void getHotSearchSuccess(HotSearchBean infoMenus);
    void queryMenuInfoError();
    /**
     * Hands over the menus and an int channel id in a single call, so both arrive together.
     */
    void initMenu(List<InfoMenu> menus, int chooseLocalChannelId);
    void getChinaLocalSuccess(ChinaLocal chinaLocal);
    void getChooseLocalChannel(InfoMenu infoMenu);
}

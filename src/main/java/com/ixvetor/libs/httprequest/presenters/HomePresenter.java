/*
 * Drives the home screen's channel menu, local-area choice, hot search and follow red-dot status.
 * Request methods read the saved area and subscription choices from AppPrefs and pass them, with
 * any caller arguments, to HomeModel. Results come back through the listener registered in the
 * constructor and are forwarded to IHomeView. mPosition carries a tab index across one menu
 * request: queryInfotypeSubscriptionUpdate stores it, and onSuccess hands it to initMenu, then
 * resets it to 0.
 */
package com.ixvetor.libs.httprequest.presenters;

import android.text.TextUtils;

import app.prefs.AppPrefs;

import com.ixvetor.libs.httprequest.entities.ChinaLocal;
import com.ixvetor.libs.httprequest.entities.GetRedDotStatusBean;
import com.ixvetor.libs.httprequest.entities.HotSearchBean;
import com.ixvetor.libs.httprequest.entities.InfoMenu;
import com.ixvetor.libs.httprequest.entities.RecommendLocalAreaBean;
import com.ixvetor.libs.httprequest.iviews.IHomeView;
import com.ixvetor.libs.httprequest.models.HomeModel;
import com.ixvetor.libs.httprequest.models.NewsListModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.IHomePresent;

import app.core.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter  extends BasePresenter<IHomeView, HomeModel, List<InfoMenu>> implements IHomePresent, HomeModel.OnUpdateResultListener {

    /**
     * Size of the last non-null menu list received in onSuccess. It starts at 0 and keeps its
     * previous value when a null list arrives.
     */
    private int mMenuCount;

    /**
     * Tab index for the next menu list. It is used once and reset to 0 in onSuccess.
     */
    private int mPosition;

    private List<InfoMenu> mData;

    private NewsListModel mNewsListModel;

    public int getmMenuCount() {
        return mMenuCount;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public HomePresenter(Object mIview) {
        super(mIview);
        mModel.setListener(this);
    }

    @Override
    public void setUpAreaConfigAfterSwitchLanguage() {

    }

    /**
     * Combines four saved values (area id, subscription type, local info type id, local
     * subscription type) with the caller's area id and type, and passes all six to the model in
     * that order.
     */
    public void queryInfoList(String areaId, String areaTypeId) {
        String choosePlaceId = AppPrefs.getChooseChinaAreaId(AppConfig.application);
        String chooseSubscriptionType = AppPrefs.getChooseSubscriptionType(AppConfig.application);
        String localChannel = AppPrefs.getChinaLocalInfoTypeId(AppConfig.application);
        String localChannelMenu = AppPrefs.getChinaLocalSubscriptionType(AppConfig.application);
        mModel.queryInfoList(choosePlaceId, chooseSubscriptionType, localChannel, localChannelMenu, areaId, areaTypeId);
    }

    @Override
    public void queryMenuInfoError() {
        mIview.queryMenuInfoError();
    }

    @Override
    public void getChooseLocalChannel(InfoMenu infoMenu) {
        mIview.getChooseLocalChannel(infoMenu);
    }

    @Override
    public void getChinaLocalSuccess(ChinaLocal chinaLocal) {
        mIview.getChinaLocalSuccess(chinaLocal);
    }

    @Override
    public void getLocalAreaSuccess(RecommendLocalAreaBean recommendLocalAreaBean) {
        mIview.getLocalAreaSuccess(recommendLocalAreaBean);
    }

    /**
     * infoMenuList must not be null. An empty list sends an empty id list, and the ids are copied
     * in menu order.
     */
    public void chooseLocalChannel(String localId, String localAreaType, List<InfoMenu> infoMenuList) {
        String areaId = AppPrefs.getChooseChinaAreaId(AppConfig.application);
        String subscriptionType = AppPrefs.getChooseSubscriptionType(AppConfig.application);
        // the model takes only the info type ids of the menus
        List<String> infoTypeIds = new ArrayList<>();
        for (int i = 0; i < infoMenuList.size(); i++) {
            infoTypeIds.add(infoMenuList.get(i).getInfoTypeId());
        }
        mModel.chooseLocalChannel(areaId, subscriptionType, localId, localAreaType, infoTypeIds);
    }

    @Override
    public void queryInfotypeSubscriptionUpdate(List<InfoMenu> menus, int position) {
        mModel.queryInfotypeSubscriptionUpdate(menus, position);
        // Saved so the next onSuccess can pass this position to initMenu.
        setPosition(position);
    }

    @Override
    public void getHotSearchSuccess(HotSearchBean hotSearchBean) {
        mIview.getHotSearchSuccess(hotSearchBean);
    }

    public void getSearchHotList() {
        mModel.getSearchHot();
    }

    public void setIsAddSubscription() {
        mModel.setIsAddSubscription("1");
    }

    @Override
    public void onSuccess(List<InfoMenu> infoMenus) {
        // Passes the stored position to the view before resetting it. For example, after
        // queryInfotypeSubscriptionUpdate(menus, 3) the next initMenu gets 3, and later calls get
        // 0 unless a position is set again.
        mIview.initMenu(infoMenus, mPosition);
        mPosition = 0;
        if (infoMenus != null) {
            mMenuCount = infoMenus.size();
        }
    }

    @Override
    public void getFollowNotitfyStatusSuccess(GetRedDotStatusBean statusBean) {
        mIview.getFollowNotitfyStatusSuccess(statusBean);
    }

    @Override
    public void onUpdateSubscriptionSuccess(String typeId, int position) {
        // typeId and position are not used here. The menu is requested again with an empty area id
        // and type, so only the saved preferences shape it.
        queryInfoList("", "");
    }

    @Override
    public void onUpdateSubscriptionFailure(Throwable t) {
    }

    public void updateMemberFollowDate() {
        mModel.updateMemberFollowDate();
    }

    public void getChinaLocal(String areaId, String level) {
        mModel.getChinaLocal(areaId, level);
    }

    public void getLocalArea(String areaId, String areatype) {
        String showChannelId = AppPrefs.getEverArea(AppConfig.application);
        String showChannelType = AppPrefs.getEverAreaType(AppConfig.application);
        String localIdSys = AppPrefs.getLocalId(AppConfig.application);
        String localIdSysType = AppPrefs.getLocalAreaType(AppConfig.application);
        String categoryId = AppPrefs.getChinaLocalInfoTypeId(AppConfig.application);
        // Falls back to the auto-located info type id when the saved local one is null or empty.
        if (TextUtils.isEmpty(categoryId)) {
            categoryId = AppPrefs.getAutoLocalInfoTypeId(AppConfig.application);
        }
        mModel.getLocalArea(areaId, areatype, showChannelId, showChannelType, localIdSys, localIdSysType, categoryId);
    }

    public void getFollowNotitfyStatus() {
        mModel.getFollowNotitfyStatus();
    }
}

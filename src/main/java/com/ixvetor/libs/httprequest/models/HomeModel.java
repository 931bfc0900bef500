/*
 * Builds and posts the home screen's network requests, and routes each reply to a registered
 * OnUpdateResultListener or to the base class's result listener. Each public request method fills
 * a request object from its arguments or from AppPrefs, binds it to one of the Subscriber fields,
 * and hands it to the HttpManager singleton. The channel-list reply writes a matching entry's ids
 * into AppPrefs, and queryInfotypeSubscriptionUpdate later reads them back. The fields mPosition,
 * mIsAddSubscription and mGetLocalAreaApi carry state from a request to its reply, and setListener
 * must be called before replies arrive for callbacks to reach a caller.
 */
package com.ixvetor.libs.httprequest.models;

import android.text.TextUtils;
import android.widget.Toast;

import app.core.AppConfig;
import app.prefs.AppPrefs;

import com.ixvetor.libs.httprequest.actionapi.GetChinaLocalApi;
import com.ixvetor.libs.httprequest.actionapi.GetFollowNotitfyStatusApi;
import com.ixvetor.libs.httprequest.actionapi.GetLocalAreaApi;
import com.ixvetor.libs.httprequest.actionapi.HotSearchListApi;
import com.ixvetor.libs.httprequest.actionapi.QueryChooseLocalChanneApi;
import com.ixvetor.libs.httprequest.actionapi.QueryInfoTypApi;
import com.ixvetor.libs.httprequest.actionapi.UpdateMemberFollowDateApi;
import com.ixvetor.libs.httprequest.actionapi.UpdateSubscriptionTypeApi;
import com.ixvetor.libs.httprequest.entities.ChinaLocal;
import com.ixvetor.libs.httprequest.entities.GetRedDotStatusBean;
import com.ixvetor.libs.httprequest.entities.HotSearchBean;
import com.ixvetor.libs.httprequest.entities.InfoMenu;
import com.ixvetor.libs.httprequest.entities.RecommendLocalAreaBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.models.imodel.IHomeModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.ArrayList;
import java.util.List;

public class HomeModel extends BaseModel implements IHomeModel {
    public HomeModel(Object rxObject, Subscriber listener, OnResultListener onResultListener) {
        super(rxObject, listener, onResultListener);
    }

    /**
     * Position given to the latest queryInfotypeSubscriptionUpdate call, echoed back in
     * onUpdateSubscriptionSuccess; a second update started before the first reply arrives
     * overwrites it, so both replies report the newer position.
     */
    private int mPosition;
    /**
     * Flag sent with the next channel-list query; it starts empty and stays set until a
     * channel-list query succeeds, which resets it to empty.
     */
    private String mIsAddSubscription = "";
    /**
     * Request in flight for getLocalArea; while it is non-null, further getLocalArea calls do
     * nothing, and the subscriber clears it on completion.
     */
    private GetLocalAreaApi mGetLocalAreaApi;
    private int mClearAreadId;
    private int mClearChinaLocal;
    public OnUpdateResultListener listener;

    /**
     * Handles the subscription-update reply and reports success together with the position stored
     * by the request that started it; without a listener the reply is dropped.
     */
    Subscriber<String> mUpdateSubscriptionListener = new Subscriber<String>() {
        @Override
        public void onError(Throwable e) {
            if (listener != null) {
                listener.onUpdateSubscriptionFailure(e);
            }
        }

        @Override
        public void onNext(String s) {
            if (listener != null) {
                listener.onUpdateSubscriptionSuccess(s, mPosition);
            }
        }
    };
    /**
     * Forwards the choose-local-channel reply to the listener when one is set; a failure produces
     * no callback.
     */
    Subscriber<InfoMenu> mListener = new Subscriber<InfoMenu>() {
        @Override
        public void onNext(InfoMenu infoMenu) {
            if (listener != null) {
                listener.getChooseLocalChannel(infoMenu);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    };
    //查询频道列表的回调
    Subscriber<List<InfoMenu>> mInfoMenuOnHttpListener = new Subscriber<List<InfoMenu>>() {
        @Override
        public void onNext(List<InfoMenu> list) {
            // Scans every channel; each entry with update flag 1 and big-type id "4" overwrites
            // the stored China-local type id and subscription type, so with several matches the
            // last one wins.
            for (int i = 0; i < list.size(); i++) {
                int isUpdateLocalChannel = list.get(i).getIsUpdateLocalChannel();
                String infoTypeBigId = list.get(i).getInfoTypeBigId();
                if (isUpdateLocalChannel == 1 && !TextUtils.isEmpty(infoTypeBigId) && TextUtils.equals(infoTypeBigId, "4")) {
                    Toast.makeText(AppConfig.application, "ChinaLocalInfoType保存", Toast.LENGTH_SHORT).show();
                    AppPrefs.saveChinaLocalInfoTypeId(AppConfig.application,list.get(i).getInfoTypeId());
                    AppPrefs.setChinaLocalSubscriptionType(AppConfig.application,list.get(i).getSubscriptionType()+"");
                }
            }
            // Listeners get the list only after the preferences above are written, so they can
            // read the new values; the one-shot add-subscription flag is cleared afterward.
            mOnResultListener.onSuccess(list);
            mIsAddSubscription="";
        }

        @Override
        public void onError(Throwable e) {
            // A failed query reports queryMenuInfoError and leaves the add-subscription flag set
            // for the next attempt.
            if (listener != null) {
                listener.queryMenuInfoError();
            }
        }

        @Override
        public void onNextCache(String cache) {

        }
    };

    Subscriber<RecommendLocalAreaBean> mGetLocalAreaOnHttpListener = new Subscriber<RecommendLocalAreaBean>() {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(RecommendLocalAreaBean localAreaBean) {
            listener.getLocalAreaSuccess(localAreaBean);;
        }

        // Clearing the pending request here lets the next getLocalArea call send again.
        @Override
        public void onComplete() {
            mGetLocalAreaApi = null;
        }
    };
    Subscriber<ChinaLocal> mgetChinaLocalOnHttpListener = new Subscriber<ChinaLocal>() {
        @Override
        public void onNext(ChinaLocal chinaLocal) {
            listener.getChinaLocalSuccess(chinaLocal);
        }

        @Override
        public void onError(Throwable e) {

        }
    };
    Subscriber<HotSearchBean> mHotListener = new Subscriber<HotSearchBean>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(HotSearchBean hotSearchBean) {
            listener.getHotSearchSuccess(hotSearchBean);
        }
    };

    Subscriber<GetRedDotStatusBean> mRedDotStatusListener = new Subscriber<GetRedDotStatusBean>() {
        @Override
        public void onNext(GetRedDotStatusBean getRedDotStatusBean) {
            listener.getFollowNotitfyStatusSuccess(getRedDotStatusBean);
        }

        @Override
        public void onError(Throwable e) {

        }
    };
    /**
     * The follow-date update needs no reply handling, so both callbacks are empty.
     */
    Subscriber<Object> mRedDotDateListener = new Subscriber<Object>() {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Object o) {

        }
    };

    //选择地区和频道;
    public void chooseLocalChannel(String ChooseChinaAreaId, String chooseSubscriptionType, String chinaLocalInfoTypeId, String subscriptionType, List<String> appSubscriptionList) {
        // Sends the chosen area and channel settings; the reply reaches the listener through
        // getChooseLocalChannel.
        QueryChooseLocalChanneApi mQueryChooseLocalChanneApi = new QueryChooseLocalChanneApi(mListener, rxObject);
        mQueryChooseLocalChanneApi.setChooseChinaAreaId(ChooseChinaAreaId);
        mQueryChooseLocalChanneApi.setChooseSubscriptionType(chooseSubscriptionType);
        mQueryChooseLocalChanneApi.setChinaLocalInfoTypeId(chinaLocalInfoTypeId);
        mQueryChooseLocalChanneApi.setSubscriptionType(subscriptionType);
        mQueryChooseLocalChanneApi.setAppSubscriptionList(appSubscriptionList);
        HttpManager.getInstance().postAction(mQueryChooseLocalChanneApi);
    }

    //查询频道信息列表;
    public void queryInfoList(String AreaId, String AreaType, String InfoTypeId, String InfoTypeBigId, String Latitude, String Longitude) {
        // Parameters map onto setters by position; for example, AreaType goes to
        // setChooseSubscriptionType and InfoTypeBigId to setSubscriptionType.
        QueryInfoTypApi mInfotypeApi = new QueryInfoTypApi(mInfoMenuOnHttpListener, rxObject);
        mInfotypeApi.setChooseChinaAreaId(AreaId);
        mInfotypeApi.setChooseSubscriptionType(AreaType);
        mInfotypeApi.setChinaLocalInfoTypeId(InfoTypeId);
        mInfotypeApi.setSubscriptionType(InfoTypeBigId);
        mInfotypeApi.setLatitude(Latitude);
        mInfotypeApi.setLongitude(Longitude);
        // Sends the current add-subscription flag, which a successful reply then resets to empty.
        mInfotypeApi.setIsAddSubscription(mIsAddSubscription);
        HttpManager.getInstance().postAction(mInfotypeApi);
    }

    /**
     * 获取中国区域信息
     *
     * @param Longitude
     * @param Latitude
     */
    public void getChinaLocal(String Longitude, String Latitude) {
        // The area id comes from AppPrefs rather than from an argument, so it reflects the country
        // saved at call time.
        GetChinaLocalApi getChinaLocalApi = new GetChinaLocalApi(mgetChinaLocalOnHttpListener, rxObject);
        getChinaLocalApi.setAreaId(AppPrefs.getCountryAreaId(AppConfig.application));
        getChinaLocalApi.setLatitude(Latitude);
        getChinaLocalApi.setLongitude(Longitude);
        HttpManager.getInstance().postAction(getChinaLocalApi);
    }

    public void getLocalArea(String Longitude, String Latitude, String preAid, String preAreaType, String aid, String areaType, String localAid) {
        // Ignores the call while an earlier request is pending; for example, two calls in a row
        // send one request, and the second call's arguments are lost.
        if (mGetLocalAreaApi == null) {
            mGetLocalAreaApi = new GetLocalAreaApi(mGetLocalAreaOnHttpListener, rxObject);
            mGetLocalAreaApi.setLatitude(Latitude);
            mGetLocalAreaApi.setLongitude(Longitude);
            mGetLocalAreaApi.setPreAid(preAid);
            mGetLocalAreaApi.setPreAreaType(preAreaType);
            mGetLocalAreaApi.setAid(aid);
            mGetLocalAreaApi.setAreaType(areaType);
            mGetLocalAreaApi.setLocalAid(localAid);
            HttpManager.getInstance().postAction(mGetLocalAreaApi);
        }
    }

    /**
     * Posts the hot-search request; the reply goes to getHotSearchSuccess.
     */
    public void getSearchHot() {
        HotSearchListApi mHotListApi = new HotSearchListApi(mHotListener, rxObject);
        HttpManager.getInstance().postAction(mHotListApi);
    }


    /**
     * The reply goes to getFollowNotitfyStatusSuccess, and a failure produces no callback.
     */
    public void getFollowNotitfyStatus() {
        GetFollowNotitfyStatusApi getFollowNotitfyStatusApi = new GetFollowNotitfyStatusApi(mRedDotStatusListener, rxObject);
        HttpManager.getInstance().postAction(getFollowNotitfyStatusApi);
    }

    /**
     * The reply is discarded by mRedDotDateListener, so callers get no confirmation.
     */
    public void updateMemberFollowDate() {
        UpdateMemberFollowDateApi updateMemberFollowDateApi = new UpdateMemberFollowDateApi(mRedDotDateListener, rxObject);
        HttpManager.getInstance().postAction(updateMemberFollowDateApi);
    }

    /**
     * 更新频道列表;
     *
     * @param mInfoList
     */
    @Override
    public void queryInfotypeSubscriptionUpdate(List<InfoMenu> mInfoList,int position) {
        // The position is stored before posting so that the success callback can report which item
        // triggered the update.
        this.mPosition=position;
        UpdateSubscriptionTypeApi mSubscriptionApi = new UpdateSubscriptionTypeApi(mUpdateSubscriptionListener, rxObject);
        List<String> mSubscriptionTypeList = new ArrayList<>();
        List<String> mInfoTypeIdList = new ArrayList<>();
        String ChooseChinaAreaId = AppPrefs.getChooseChinaAreaId(AppConfig.application);
        String chooseSubscriptionType = AppPrefs.getChooseSubscriptionType(AppConfig.application);
        String chinaLocalInfoTypeId = AppPrefs.getChinaLocalInfoTypeId(AppConfig.application);
        String chinaLocalSubscriptionType = AppPrefs.getChinaLocalSubscriptionType(AppConfig.application);

        // Builds two parallel lists in which index i of each describes the same channel; an empty
        // input sends two empty lists.
        for (InfoMenu infoMenu : mInfoList) {
            mInfoTypeIdList.add(infoMenu.getInfoTypeId());
            mSubscriptionTypeList.add(String.valueOf(infoMenu.getSubscriptionType()));
        }
        // When no China-local type id is saved, the method falls back to the auto-located type id
        // and its subscription type.
        if (TextUtils.isEmpty(chinaLocalInfoTypeId)){
             chinaLocalInfoTypeId = AppPrefs.getAutoLocalInfoTypeId(AppConfig.application);
             chinaLocalSubscriptionType = AppPrefs.getAutoLocalSubscriptionType(AppConfig.application);
        }
        mSubscriptionApi.setLocalInfoTypeId(chinaLocalInfoTypeId);
        mSubscriptionApi.setChooseSubscriptionType(chinaLocalSubscriptionType);
        mSubscriptionApi.setChooseChinaAreaId(ChooseChinaAreaId);
        mSubscriptionApi.setChooseSubscriptionType(chooseSubscriptionType);

        mSubscriptionApi.setInfoTypeId(mInfoTypeIdList);
        mSubscriptionApi.setSubscriptionType(mSubscriptionTypeList);
        HttpManager.getInstance().postAction(mSubscriptionApi);

    }

    public String getIsAddSubscription() {
        return mIsAddSubscription;
    }

    /**
     * Lets the caller mark the next channel-list query; the flag is cleared once that query
     * succeeds.
     */
    public void setIsAddSubscription(String mIsAddSubscription) {
        this.mIsAddSubscription = mIsAddSubscription;
    }

    public void setListener(OnUpdateResultListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for home replies; queryMenuInfoError and onUpdateSubscriptionFailure report
     * failures, and each of the other methods is called on the success path of one subscriber.
     */
    public interface OnUpdateResultListener {
        void onUpdateSubscriptionSuccess(String infoTypeList, int position);

        void onUpdateSubscriptionFailure(Throwable e);

        void queryMenuInfoError();

        void getLocalAreaSuccess(RecommendLocalAreaBean localAreaBean);

        void getChinaLocalSuccess(ChinaLocal chinaLocal);

        void getChooseLocalChannel(InfoMenu infoMenu);

        void getHotSearchSuccess(HotSearchBean challengesListBean);

        void getFollowNotitfyStatusSuccess(GetRedDotStatusBean getRedDotStatusBean);
    }
}

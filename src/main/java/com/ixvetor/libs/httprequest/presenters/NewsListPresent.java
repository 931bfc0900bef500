/*
 * Merges each news-list response into a running list for the view. It drops items whose ids are
 * already in refreshList, puts the new items at the front or the end, and strips out sticky items.
 * It then re-inserts cached flash-news or banner/sub-information cards at fixed positions and
 * picks which view binding to call. oldList carries the list between calls, and tempList holds
 * only the new items of the latest response; both are changed in place. The constructor registers
 * the presenter as the model's listener, so travel-item and location results arrive through
 * onSuccess and getChinaLocalSuccess and go straight to the view.
 */
package com.ixvetor.libs.httprequest.presenters;

import android.text.TextUtils;

import app.prefs.NewsListCache;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.IxvetorApplication;
import com.ixvetor.libs.httprequest.entities.ChinaLocal;
import com.ixvetor.libs.httprequest.entities.NewsListEntity;
import com.ixvetor.libs.httprequest.entities.Travel;
import com.ixvetor.libs.httprequest.iviews.INewsListView;
import com.ixvetor.libs.httprequest.models.NewsListModel;
import com.lib.greendao.bean.HotspotBean;
import com.lib.greendao.bean.NewBanner;
import com.lib.greendao.bean.SubinformationtypeMap;
import com.lib.greendao.entitys.InfoListBean;

import app.core.AppConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewsListPresent extends BasePresenter<INewsListView,NewsListModel,Travel>
        implements NewsListModel.OnUpdateResultListener{

    /**
     * setUpData clears and rebuilds this list on each call. setOldList stores the caller's list by
     * reference, so later calls change that same list.
     */
    List<InfoListBean> oldList = new ArrayList<>();
    /**
     * Refilled only when a response has items; otherwise it keeps the contents from the previous
     * call.
     */
    List<InfoListBean> tempList = new ArrayList<>();
    /**
     * Filled by deleteTopList with the items whose isStick is 1, and cleared at the start of each
     * pass, so it only ever holds the last pass's sticky items.
     */
    List<InfoListBean> topList = new ArrayList<>();

    /**
     * Registering here is what routes the model's callbacks back to this presenter; it depends on
     * the base constructor having set mModel.
     */
    public NewsListPresent(Object fragment){
        super(fragment);
        mModel.setListener(this);
    }

    @Override
    public void onSuccess(Travel travel) {
        mIview.bindingTravelItem(travel);
    }

    public List<InfoListBean> getOldList() {
        return oldList;
    }

    public void setOldList(List<InfoListBean> oldList) {
        this.oldList = oldList;
    }

    public String getParameterJson(){
        return mModel.getParameterJson();
    }

    /**
     * setUpData overwrites this value with the response's parameter JSON on every call, so a value
     * set here lasts only until the next response is merged.
     */
    public void setParmeterJson(String parameter){
        mModel.setParameterJson(parameter);
    }

    public void getTravelItem(String productId){
        mModel.getTravelItem(productId);
    }

    public void getChinaLocal(String longitude,String latitude){
        mModel.getChinaLocal(longitude,latitude);
    }

    /**
     * 删除原有集合中置顶的lisat
     * @param oldList
     */
    private void deleteTopList(List<InfoListBean>oldList){
        topList.clear();
        // Removing through the iterator instead of the list keeps the loop from throwing
        // ConcurrentModificationException.
        for (Iterator<InfoListBean> it = oldList.iterator(); it.hasNext(); ) {
            InfoListBean tempItem = it.next();
            if (tempItem.getIsStick() == 1) {
                topList.add(tempItem);
                it.remove();
            }
        }
    }

    /**
     * 更新数据
     * @param itemData
     * @param isRefreshLoad
     */
    public void setUpData(NewsListEntity itemData, boolean isRefreshLoad,List<InfoListBean> refreshList){
        // Holds the id of the first non-sticky item of the previous list and is later passed to
        // bindingRecommendData; it stays empty when there was no such item.
        String topFirstInfoCentreId = "";
        if (oldList.size() > 0){
            deleteTopList(oldList);
            if (oldList.size() > 0) {
                topFirstInfoCentreId = oldList.get(0).getInfoCentreId();
            }
        }
        topList.clear();

        mModel.setParameterJson(itemData.getParameterJson());
        // True when the previous list was empty once sticky items were removed; a first load never
        // gets an update count.
        boolean isFirstLoad = oldList.size() == 0 ? true : false;
        oldList.clear();
        // From here oldList starts as refreshList's items. Duplicates are checked against
        // refreshList, not against the old contents.
        if (refreshList.size() != 0) oldList.addAll(refreshList);
        List<InfoListBean> newList = itemData.getInfoList();
        // These four bindings run even when the response has no list items; in that case no list
        // binding follows, and oldList holds only refreshList.
        mIview.bindingBannerData(itemData.getBanner());
        mIview.bindingFlashNewsData(itemData.getHotspotMap(),itemData.getIsFirstBannerLoction());
        mIview.bindingSubinformation(itemData.getSubinformationtypeMap());
        mIview.bindingStickInfoList(itemData.getStickInfoList());
        int oldInt = oldList.size();
        if (newList != null && newList.size() > 0){
            tempList.clear();
            for (int i = 0;i<newList.size();i++) {
                boolean isSameInfoId =false;
                InfoListBean item = newList.get(i);
                // Items with a null id are never treated as duplicates. Repeats within newList
                // itself are all kept, because matching uses only refreshList.
                if (item.getInfoCentreId() != null){
                    for (InfoListBean oldconItem:refreshList
                    ) {
                        if (item.getInfoCentreId().equals(oldconItem.getInfoCentreId())) {
                            isSameInfoId = true;
                            break;
                        }
                    }
                }

                if (!isSameInfoId) {
                    tempList.add(item);
                }
            }
            // true appends the new items after the current ones; false hands them to the view and
            // puts them at the front.
            if (isRefreshLoad) {
                oldList.addAll(tempList);
            } else {
                mIview.addRefreshList(tempList);
                oldList.addAll(0,tempList);
            }
            // Sticky items are removed after merging, so they count toward neither the list nor
            // the tip. Example: with 5 current items and 4 new ones, of which 1 repeats an id and
            // none is sticky, prepending gives 3 + 5 = 8 items and updateTip = 8 - 5 = 3. Sticky
            // items removed here lower that number.
            deleteTopList(oldList);
            int updateTip = oldList.size()-oldInt;
            // An empty or null cached string leaves the matching object null, and the card that
            // needs it is then skipped.
            String bannerJson = NewsListCache.getNewJsonBanner(IxvetorApplication.getInstance());
            List<NewBanner> newBanners = null;
            if (!TextUtils.isEmpty(bannerJson)) {
                newBanners = JSON.parseArray(bannerJson,NewBanner.class);
            }
            String msgJson = NewsListCache.getNewJsonSubinformation(IxvetorApplication.getInstance());
            SubinformationtypeMap msgMap =null;
            if (!TextUtils.isEmpty(msgJson)) {
                msgMap = JSON.parseObject(msgJson,SubinformationtypeMap.class);
            }
            String flashNews = NewsListCache.getHotSpot(IxvetorApplication.getInstance());
            HotspotBean flashNewsItem = null;
            if (!TextUtils.isEmpty(flashNews)) {
                flashNewsItem = JSON.parseObject(flashNews, HotspotBean.class);
            }

            if (itemData.getIsFirstBannerLoction() != null && !isRefreshLoad) {
                // Old card entries are stripped from both lists before re-inserting, so no card
                // appears twice. i -= 1 revisits the index the next element shifted into after a
                // removal.
                for(int i = 0;i<oldList.size();i++){
                    InfoListBean itemInt = oldList.get(i);
                    if (itemInt.getHotspotMap() != null){
                        oldList.remove(i);
                        i -= 1;
                    }else  if (itemInt.getSubinformationtypeMap() != null || itemInt.getBanner()!=null) {
                        oldList.remove(i);
                        i -= 1;
                    }
                }
                for(int i = 0;i<tempList.size();i++){
                    InfoListBean itemInt = tempList.get(i);
                    if (itemInt.getHotspotMap() != null){
                        tempList.remove(i);
                        i -= 1;
                    }else  if (itemInt.getSubinformationtypeMap() != null || itemInt.getBanner()!=null) {
                        tempList.remove(i);
                        i -= 1;
                    }
                }
                // With location "1", a flash-news card is added only when the list has at least
                // two items and the cached hotspot list is non-empty. Any other value places a
                // banner/sub-information card instead.
                if (itemData.getIsFirstBannerLoction().equals("1")) {
                    //设置flashinews 到索引1的位置
                    if (oldList.size() > 1) {
                        if (flashNewsItem != null && flashNewsItem.getList() != null && flashNewsItem.getList().size() > 0) {
                            InfoListBean flashBa =new InfoListBean();
                            flashBa.setHotspotMap(flashNewsItem);
                            oldList.add(1,flashBa);
                        }
                    }
                    if (tempList.size() > 1) {
                        if (flashNewsItem != null && flashNewsItem.getList() != null && flashNewsItem.getList().size() > 0) {
                            InfoListBean flashBa =new InfoListBean();
                            flashBa.setHotspotMap(flashNewsItem);
                            tempList.add(1,flashBa);
                        }
                    }

                } else {
                    //设置item 到8的位置
                    if (oldList.size() > 8) {
                        InfoListBean flashBa =new InfoListBean();
                        // The card is inserted only if the banner list or the sub-information map
                        // parsed, and it carries whichever of them exist. With 9 items it lands at
                        // index 8, ahead of the former last item.
                        if (newBanners != null ||msgMap != null) {

                            if (newBanners != null) {
                                flashBa.setBanner(newBanners);
                            }
                            if (msgMap != null) {
                                flashBa.setSubinformationtypeMap(msgMap);
                            }
                            oldList.add(8,flashBa);
                        }

                    }
                    if (tempList.size() > 8) {
                        InfoListBean flashBa =new InfoListBean();
                        if (newBanners != null ||msgMap != null) {

                            if (newBanners != null) {
                                flashBa.setBanner(newBanners);
                            }
                            if (msgMap != null) {
                                flashBa.setSubinformationtypeMap(msgMap);
                            }
                            tempList.add(8,flashBa);
                        }
                    }
                }
                // The view gets tempList again, now with its card, and the location is saved to
                // NewsListCache.
                if (!isRefreshLoad) {
                    mIview.addRefreshList(tempList);
                    NewsListCache.setBannerLocation(AppConfig.application,itemData.getIsFirstBannerLoction());
                }
            }

            // bindingRecommendData is used only for a non-first, prepending merge with a positive
            // net increase; every other case rebinds the full list.
            if (!isFirstLoad && !isRefreshLoad){
                if (updateTip > 0){
                    mIview.bindingRecommendData(oldList,updateTip,topFirstInfoCentreId);
                }else {
                    mIview.bindingData(oldList);
                }
            }else {
                mIview.bindingData(oldList);
            }
        }
    }


    @Override
    public void getChinaLocalSuccess(ChinaLocal chinaLocal) {
        mIview.getChinaLocalSuccess(chinaLocal);
    }
}

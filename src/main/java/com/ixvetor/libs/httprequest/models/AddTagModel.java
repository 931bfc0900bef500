/*
 * Loads tag search index data and searches tags by keyword. The index request reports to the
 * inherited mOnHttpListener. The keyword search goes through mListOnHttpListener to the
 * OnSearchListener, so the two results arrive in different places.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.bean.Tags;
import com.ixvetor.libs.httprequest.actionapi.GetTagSearchIndexApi;
import com.ixvetor.libs.httprequest.actionapi.QueryTagsListByKeyWordApi;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

import java.util.List;

public class AddTagModel extends BaseModel {
    private OnSearchListener mOnSearchListener;

    public AddTagModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    public void getTagSearchIndexInfo() {
        GetTagSearchIndexApi tagsListApi = new GetTagSearchIndexApi(mOnHttpListener, rxObject);
        HttpManager.getInstance().postAction(tagsListApi);
    }

    /**
     * lstTitle is sent as the search keyword, and the returned list is passed as it is to
     * resultSearchList.
     */
    public void queryTagsListByKeyWord(String lstTitle) {
        QueryTagsListByKeyWordApi queryTagsListByKeyWordApi = new QueryTagsListByKeyWordApi(mListOnHttpListener, rxObject);
        queryTagsListByKeyWordApi.setLstTitle(lstTitle);
        HttpManager.getInstance().postAction(queryTagsListByKeyWordApi);
    }

    public interface OnSearchListener {
        void resultSearchList(List<Tags> tagsList);
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        mOnSearchListener = onSearchListener;
    }

    /**
     * Unlike the other subscribers in these models, this one calls mOnSearchListener directly, so
     * setOnSearchListener must run before a keyword reply arrives. onError is empty, so failed
     * searches give no callback.
     */
    Subscriber<List<Tags>> mListOnHttpListener = new Subscriber<List<Tags>>() {
        @Override
        public void onNext(List<Tags> list) throws Exception {
            mOnSearchListener.resultSearchList(list);
        }

        @Override
        public void onError(Throwable e) {
        }
    };
}

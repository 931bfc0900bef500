/*
 * Requests a CheckYieldBean with no parameters and passes it to a CheckYieldListerer. CheckYield
 * posts a CheckYieldApi with mCheckYieldListener as its subscriber, and that subscriber's onNext
 * calls the listener stored by setWeiWenInfoListerer.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.CheckYieldApi;
import com.ixvetor.libs.httprequest.entities.CheckYieldBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class CheckYieldModel extends BaseModel {
    public CheckYieldModel(Object object, Subscriber mOnHttpListener, OnResultListener onResultListener) {
        super(object, mOnHttpListener, onResultListener);
    }

    private CheckYieldListerer mCheckYieldListerer;

    /**
     * Must be called before CheckYield, because onNext calls the listener without a null check.
     */
    public void setWeiWenInfoListerer(CheckYieldListerer mCheckYieldListerer) {
        this.mCheckYieldListerer = mCheckYieldListerer;
    }

    public interface CheckYieldListerer {
        void checkYieldSuceese(CheckYieldBean info);
    }


    Subscriber<CheckYieldBean> mCheckYieldListener = new Subscriber<CheckYieldBean>() {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(CheckYieldBean data) {
            mCheckYieldListerer.checkYieldSuceese(data);
        }
    };

    public void CheckYield() {
        // No request fields are set here.
        CheckYieldApi api = new CheckYieldApi(mCheckYieldListener, rxObject);
        HttpManager.getInstance().postAction(api);
    }
}

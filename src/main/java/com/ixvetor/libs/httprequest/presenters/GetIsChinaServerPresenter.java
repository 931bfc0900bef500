/*
 * Asks the model whether the China server is in use and passes the string answer to the view. The
 * presenter registers as the model's IsChinaServerListener in its constructor, so getIsChinaServer
 * relays the result as GetIsChinaServerSuccess.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IGetIsChinaServerView;
import com.ixvetor.libs.httprequest.models.GetIsChinaServerModel;

public class GetIsChinaServerPresenter extends BasePresenter<IGetIsChinaServerView,GetIsChinaServerModel,Object> implements GetIsChinaServerModel.IsChinaServerListener{


    public GetIsChinaServerPresenter(IGetIsChinaServerView mIview) {
        super(mIview);
        mModel.setIsChinaServerListener(this);
    }

    /**
     * 判断是否ChinaServer服务
     */
    public void GetIsChinaServer() {
        mModel.GetIsChinaServer();
    }

    @Override
    public void getIsChinaServer(String info) {
        mIview.GetIsChinaServerSuccess(info);
    }
}

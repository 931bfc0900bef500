package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.ITransmitView;
import com.ixvetor.libs.httprequest.models.TransmitModel;

public class TransmitPresenter extends BasePresenter<ITransmitView, TransmitModel,String> {
    public TransmitPresenter(Object object) {
        super(object);
    }

    public void transmit(String infoCentreId)
    {
        mModel.transmit(infoCentreId);
    }

    @Override
    public void onSuccess(String result) {
        mIview.transmitSuccess(result);
    }
}

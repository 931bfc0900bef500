/*
 * Checks a machine id with the server and hands the returned MachineBean to a
 * MachineStatusListener. checkMachineId posts a CheckMachineIdApi with mMachineIdListener as its
 * subscriber, and that subscriber's onNext calls the listener registered through
 * setMachineStatusListener.
 */
package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.CheckMachineIdApi;
import com.ixvetor.libs.httprequest.entities.MachineBean;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.subscriber.Subscriber;

public class CheckMachineIdModel extends BaseModel {

    public CheckMachineIdModel(Object object, Subscriber mOnHttpListener, OnResultListener onResultListener) {
        super(object, mOnHttpListener, onResultListener);
    }
    /**
     * The reply reaches mMachineStatusListener through mMachineIdListener.
     */
    public void checkMachineId(String MachineId){
        CheckMachineIdApi api = new CheckMachineIdApi(mMachineIdListener, rxObject);
        api.setMachineId(MachineId);
        HttpManager.getInstance().postAction(api);
    }
    Subscriber<MachineBean> mMachineIdListener = new Subscriber<MachineBean>() {

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(MachineBean machineBean) {
            // The listener is called without a null check, so setMachineStatusListener must be
            // called before checkMachineId.
            mMachineStatusListener.getMachineStatus(machineBean);
        }
    };

    private MachineStatusListener mMachineStatusListener;

    public void setMachineStatusListener(MachineStatusListener machineStatusListener) {
        this.mMachineStatusListener = machineStatusListener;
    }

    /**
     * Called only from onNext, so it receives only successful replies.
     */
    public interface MachineStatusListener {
        void getMachineStatus(MachineBean machineBean);
    }
}

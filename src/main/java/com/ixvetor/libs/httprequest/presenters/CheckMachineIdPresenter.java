/*
 * Checks a machine id through the model and passes the returned MachineBean to the view via the
 * MachineStatusListener registered after super(). A string result reaching onSuccess goes only to
 * the empty base hook and is not shown.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.MachineBean;
import com.ixvetor.libs.httprequest.iviews.ICheckMachineIdView;
import com.ixvetor.libs.httprequest.models.CheckMachineIdModel;

public class CheckMachineIdPresenter extends BasePresenter<ICheckMachineIdView, CheckMachineIdModel, String> implements CheckMachineIdModel.MachineStatusListener {
    public CheckMachineIdPresenter(Object activity) {
        super(activity);
        mModel.setMachineStatusListener(this);
    }

    public void CheckMachineId(String machineId){
        mModel.checkMachineId(machineId);
    }

    @Override
    public void onSuccess(String login) {
        super.onSuccess(login);
    }

    @Override
    public void getMachineStatus(MachineBean machineBean) {
        mIview.getCheckMachineIdsuccess(machineBean);
    }
}

/*
 * Drives a top hrtt application: it uploads images, submits the application and loads the current
 * application status. The constructor registers the presenter for two callbacks. Upload results
 * return through the UploadListener callback _success, submit results through the inherited
 * onSuccess, and status results through onGetTopHrttStatus. Each callback forwards to its own view
 * method.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.ApplyTopTenInfo;
import com.ixvetor.libs.httprequest.entities.UploadResult;
import com.ixvetor.libs.httprequest.iviews.IAddTopHrttInfoView;
import com.ixvetor.libs.httprequest.models.AddTopHrttInfoModel;
import com.ixvetor.libs.httprequest.models.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class AddTopHrttInfoPresenter extends BasePresenter<IAddTopHrttInfoView,AddTopHrttInfoModel,Object> implements AddTopHrttInfoModel.IGetTopHrttStatusListner,BaseModel.UploadListener {


    public AddTopHrttInfoPresenter(Object iview) {
        super(iview);
        // Both registrations are needed, because the upload and status results come through
        // separate listener interfaces.
        mModel.setUploadListener(this);
        mModel.setGetTopHrttListener(this);

    }

    public void uploadImages(List<String> paths){
        mModel.uploadImages(paths);
    }

    @Override
    public void _success(ArrayList<String> fileList) {
        // The uploaded file list goes to the view as is, ready to be put into the application
        // before submitData.
        mIview.uploadImageSuccess(fileList);
    }

    @Override
    public void uploadImageSuccess(UploadResult response) {

    }

    /**
     *  提交申请
     * @param applyTopTenInfo 封装好的请求参数
     *
     */
    public void submitData(ApplyTopTenInfo applyTopTenInfo,String memberId){
        // memberId is passed to the model unchanged. The result reaches the view through onSuccess as
        // submitSuccess.
        mModel.submitData(applyTopTenInfo,memberId);
    }

    @Override
    public void onSuccess(Object o) {
        mIview.submitSuccess(o);
    }

    /**
     * The status comes back as an ApplyTopTenInfo through onGetTopHrttStatus.
     */
    public void getTopHrtt(){
        mModel.getTopHrtt();
    }

    @Override
    public void getSignSuccess(String s) {

    }

    @Override
    public void onGetTopHrttStatus(ApplyTopTenInfo applyTopTenInfo) {
        mIview.getTopHrttStatusSuccess(applyTopTenInfo);
    }
}

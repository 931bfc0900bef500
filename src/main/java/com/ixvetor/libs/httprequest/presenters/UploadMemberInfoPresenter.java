package com.ixvetor.libs.httprequest.presenters;

import android.text.TextUtils;

import com.ixvetor.libs.httprequest.entities.Occupation;
import com.ixvetor.libs.httprequest.entities.PersonalInfo;
import com.ixvetor.libs.httprequest.iviews.IUploadMemberInfoView;
import com.ixvetor.libs.httprequest.models.UploadMemberInfoModel;

import java.util.List;

public class UploadMemberInfoPresenter extends BasePresenter<IUploadMemberInfoView, UploadMemberInfoModel, PersonalInfo> implements UploadMemberInfoModel.GetListener {

    public UploadMemberInfoPresenter(IUploadMemberInfoView iUploadMemberInfoView) {
        super(iUploadMemberInfoView);
        mModel.setGetLifeListener(this);
    }


    @Override
    public void uploadImageSuccess(PersonalInfo berInfoRerult) {
        mIview.uploadImageSuccess(berInfoRerult);
    }

    @Override
    public void getOccupationSuccess(List<Occupation> list) {
        mIview.getOccupationSuccess(list);
    }

    @Override
    public void uploadInfoSuccess(PersonalInfo result) {
        mIview.uploadInfoSuccess(result);
    }

    @Override
    public void onSuccess(PersonalInfo result) {
        mIview.getMemberInfoSuccess(result);
        super.onSuccess(result);
    }

    public void uploadImage(String imagePath, String bgImagePath) {
        if (!TextUtils.isEmpty(imagePath) && !TextUtils.isEmpty(bgImagePath)) {
            mModel.updataImageUrl(imagePath, bgImagePath);
        }
    }

    public void uploadInfo(PersonalInfo personalInfo) {
        mModel.updataInfo(personalInfo);
    }

    public void getOccupation() {
        mModel.getOccupation();
    }

    public void getMemberInfo(String userId) {
        mModel.getMemberInfo(userId);
    }
}

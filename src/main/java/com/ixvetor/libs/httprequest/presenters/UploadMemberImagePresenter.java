package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.PersonalInfo;
import com.ixvetor.libs.httprequest.iviews.IUploadMemberImageView;
import com.ixvetor.libs.httprequest.models.UploadMemberImageModel;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.util.ArrayList;

public class UploadMemberImagePresenter extends BasePresenter<IUploadMemberImageView, UploadMemberImageModel, PersonalInfo> {

    public UploadMemberImagePresenter(IUploadMemberImageView iUploadMemberImageView) {
        super(iUploadMemberImageView);
    }

    @Override
    public void onSuccess(PersonalInfo berInfoRerult) {
        mIview.uploadImageSuccess(berInfoRerult);
    }

    public void uploadImage(ArrayList<ImageItem> netImage, ArrayList<ImageItem> imagePathList) {
        if (netImage.size() != 0 && imagePathList.size() == 0) {
            for (int i = 0; i < netImage.size(); i++) {
                netImage.get(i).setMemberImgId("");
            }
            mModel.updataImageUrl(netImage);
        } else if (imagePathList.size() != 0) {
            mModel.updataImageUrl(imagePathList);
        }
    }
}

package com.ixvetor.libs.httprequest.models;

import com.ixvetor.libs.httprequest.actionapi.GetMemberInfoApi;
import com.ixvetor.libs.httprequest.actionapi.GetOccupationApi;
import com.ixvetor.libs.httprequest.actionapi.UpdataImageInfoApi;
import com.ixvetor.libs.httprequest.actionapi.UploadInfoApi;
import com.ixvetor.libs.httprequest.entities.Occupation;
import com.ixvetor.libs.httprequest.entities.PersonalInfo;
import com.ixvetor.libs.httprequest.models.base.BaseModel;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import app.subscriber.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and saves the member's profile: the profile itself goes to the presenter; saved images,
 * saved fields and the occupation list go to GetListener.
 */
public class UploadMemberInfoModel extends BaseModel {
    private GetListener mListener;

    public UploadMemberInfoModel(Object rxObject, Subscriber onHttpListener, OnResultListener onResultListener) {
        super(rxObject, onHttpListener, onResultListener);
    }

    Subscriber<PersonalInfo> imageListener = new Subscriber<PersonalInfo>() {
        @Override
        public void onError(Throwable e) {
            if (mOnHttpListener != null) {
                mOnHttpListener.onError(e);
            }
        }

        @Override
        public void onNext(PersonalInfo info) {
            if (mListener != null) {
                mListener.uploadImageSuccess(info);
            }
        }
    };

    Subscriber<PersonalInfo> infoListener = new Subscriber<PersonalInfo>() {
        @Override
        public void onError(Throwable e) {
            if (mOnHttpListener != null) {
                mOnHttpListener.onError(e);
            }
        }

        @Override
        public void onNext(PersonalInfo info) {
            if (mListener != null) {
                mListener.uploadInfoSuccess(info);
            }
        }
    };

    Subscriber<List<Occupation>> occupationListener = new Subscriber<List<Occupation>>() {
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(List<Occupation> list) {
            if (mListener != null) {
                mListener.getOccupationSuccess(list);
            }
        }
    };

    /**
     * Sends the picture as the new avatar (kind "1") or as the new background (kind "0").
     */
    public void updataImageUrl(String imagePath, String kind) {
        List<ImageItem> images = new ArrayList<>();
        UpdataImageInfoApi api = new UpdataImageInfoApi(imageListener, rxObject);
        if ("1".equals(kind)) {
            images.add(new ImageItem(imagePath));
        } else {
            api.setBackgroundFileModel(imagePath);
        }
        api.setMemberFileModel(images);
        HttpManager.getInstance().postAction(api);
    }

    public void updataInfo(PersonalInfo info) {
        UploadInfoApi api = new UploadInfoApi(infoListener, rxObject);
        api.setAffectiveState(info.getAffectiveState());
        api.setAge(info.getAge());
        api.setBirthday(info.getBirthday());
        api.setBloodType(info.getBloodType());
        api.setConstellation(info.getConstellation());
        api.setHeight(String.valueOf(info.getHeight()));
        api.setHometown(info.getHometown());
        api.setHometown_city(info.getHometown_city());
        api.setHometown_province(info.getHometown_province());
        api.setIncome(info.getIncome());
        api.setIntroduction(info.getIntroduction());
        api.setLocation(info.getLocation());
        api.setLocation_city(info.getLocation_city());
        api.setLocation_province(info.getLocation_province());
        api.setMemberEmail(info.getMemberEmail());
        api.setMemberInterestList(info.getInterest());
        api.setMemberPetName(info.getMemberPetName());
        api.setMemberSex(info.getMemberSex());
        api.setMemberTagList(info.getMemberTag());
        api.setNationality(info.getNationality());
        api.setOccupation(info.getOccupation());
        api.setOccupationItem(info.getOccupationItem());
        api.setShengxiao(info.getShengxiao());
        api.setSignature(info.getSignature());
        HttpManager.getInstance().postAction(api);
    }

    public void getOccupation() {
        HttpManager.getInstance().postAction(new GetOccupationApi(occupationListener, rxObject));
    }

    public void getMemberInfo(String memberId) {
        GetMemberInfoApi api = new GetMemberInfoApi(mOnHttpListener, rxObject);
        api.setMemberId(memberId);
        HttpManager.getInstance().postAction(api);
    }

    public void setGetLifeListener(GetListener listener) {
        this.mListener = listener;
    }

    public interface GetListener {
        void uploadImageSuccess(PersonalInfo info);

        void getOccupationSuccess(List<Occupation> list);

        void uploadInfoSuccess(PersonalInfo info);
    }
}

/*
 * Connects the add-friend view to its model. The view asks for share content or the share list.
 * The model answers through resultContent (this presenter registers itself as the model's
 * ShareContentListener in the constructor) or through onSuccess, and each answer goes to the view
 * unchanged. share copies a ShareContent into a ShareBean and passes it to a OnePlatformShare
 * object built by a ThirdFactory that is created lazily.
 */
package com.ixvetor.newsoverseas.presenter;

import android.content.Context;

import com.ixvetor.libs.httprequest.entities.AddfriendShareBean;
import com.ixvetor.libs.httprequest.entities.ShareContent;
import com.ixvetor.libs.httprequest.iviews.IAddfriendView;
import com.ixvetor.libs.httprequest.models.AddFriendModel;
import com.ixvetor.libs.httprequest.presenters.BasePresenter;
import com.ixvetor.newsoverseas.mob.IOnBack;
import com.ixvetor.newsoverseas.mob.ThirdFactory;
import com.ixvetor.newsoverseas.mob.share.IThirdShare;
import com.ixvetor.newsoverseas.mob.share.OnePlatformShare;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;

import app.listener.ShareContentListener;

import java.util.List;

/**
 * <p>Describe: 推广好友
 */
public class AddFriendPresenter extends BasePresenter<IAddfriendView, AddFriendModel, List<AddfriendShareBean>> implements ShareContentListener {

    /**
     * Created on the first share call and reused for every later one.
     */
    private ThirdFactory mThirdFactory;

    public AddFriendPresenter(Object rxObject) {
        super(rxObject);
        // Without this registration the model's share-content result would never reach
        // resultContent, so the view's resultShareContent would not be called.
        mModel.setOnGetShareContentListener(this);
    }

    public void getSharContent() {
        mModel.getSharContent();
    }

    public void getShareList() {
        mModel.getShareList();
    }

    @Override
    public void resultContent(ShareContent bean) {
        mIview.resultShareContent(bean);
    }

    @Override
    public void onSuccess(List<AddfriendShareBean> list) {
        mIview.showList(list);
    }

    /**
     * 分享
     */
    public void share(Context context, ShareContent content, String type) {

        // The caller's type string is passed through unchanged; title, text, image URL and link
        // are copied field by field from the ShareContent.
        ShareBean shareBean = new ShareBean();
        shareBean.setTitle(content.getShareTitle());//标题
        shareBean.setType(type);
        shareBean.setText(content.getShareContent());//正文内容
        shareBean.setImageUrl(content.getShareImgUrl());
        shareBean.setUrl(content.getShareUrl());

        if (mThirdFactory == null) {
            mThirdFactory = new ThirdFactory();
        }
        // Each share call builds a new share object. Its back handler is attached before oneShare
        // so that the callbacks are already in place when sharing starts.
        final IThirdShare share = mThirdFactory.creatShare(OnePlatformShare.class, context);
        share.handleBack(new IOnBack() {
            @Override
            public void onSuccessBack() {

            }

            @Override
            public void onFalseBack(Throwable throwable) {

            }

            @Override
            public void onCancel() {

            }
        });
        share.oneShare(shareBean);
    }
}

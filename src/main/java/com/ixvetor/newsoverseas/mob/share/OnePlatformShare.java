/*
 * Shares one ShareBean to a single named platform through OnekeyShare and turns the platform's
 * result into calls on an IOnBack. oneShare adapts the text and URL fields to the platform, then
 * shows the share. paListener receives the SDK's result and posts it as a message to mHandler,
 * which shows a toast and forwards success, error or cancel. handleBack must be called first to
 * receive results, because the handler drops every message while mIOnBack is null.
 */
package com.ixvetor.newsoverseas.mob.share;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.whatsapp.WhatsApp;

import com.alibaba.android.arouter.utils.TextUtils;
import com.ixvetor.newsoverseas.mob.IOnBack;
import com.ixvetor.newsoverseas.mob.onekeyshare.OnekeyShare;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;

import java.util.HashMap;

/**
 * 单个平台的分享
 */

public class OnePlatformShare extends IThirdShare {
    private Context mContext;
    /**
     * Set only through handleBack, and null until then.
     */
    private IOnBack mIOnBack;

    public OnePlatformShare(Context context) {
        this.mContext = context;
    }

    @Override
    public void handleBack(IOnBack iOnBack) {
        this.mIOnBack = iOnBack;
    }

    @Override
    public void oneShare(ShareBean shareBean) {
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(shareBean.getType());
        oks.setTitle(shareBean.getTitle());  //分享标题
        oks.setTitleUrl(shareBean.getUrl());  //url
        String text = shareBean.getText();
        // For Twitter and SinaWeibo the body text is replaced by title plus URL, so title "News"
        // and url "/a" give "News/a".
        if (shareBean.getType() == Twitter.NAME || shareBean.getType() == SinaWeibo.NAME)
            text = shareBean.getTitle() + shareBean.getUrl();
        // For Facebook and WhatsApp the URL is appended to the given text instead, so text "Hi"
        // and url "/a" give "Hi/a".
        if (shareBean.getType() == Facebook.NAME || shareBean.getType() == WhatsApp.NAME)
            text = text + shareBean.getUrl();
        oks.setText(text);  //分享内容 文本

        // A null or empty image URL is not passed on, which leaves the image URL unset on
        // OnekeyShare.
        if (!TextUtils.isEmpty(shareBean.getImageUrl()))
            oks.setImageUrl(shareBean.getImageUrl());

        oks.setImagePath(shareBean.getImagePath());

        // SinaWeibo gets no separate link URL, since its text already carries the URL from the
        // branch above.
        if (shareBean.getType() != SinaWeibo.NAME)
            oks.setUrl(shareBean.getUrl());   //微信

        oks.setComment(shareBean.getComment()); //评论
        oks.setSite("chnm");  //qq
        oks.setSiteUrl(shareBean.getUrl());
        oks.setCallback(paListener);                //分享回调
        oks.show(mContext);
    }

    /**
     * handler
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Results that arrive before handleBack has set a callback are dropped, toasts
            // included.
            if (mIOnBack == null) return;
            // The what codes come from paListener: 0 is complete, 1 is an error with the Throwable
            // in obj, and 2 is cancel.
            switch (msg.what) {
                case 0:
                    mIOnBack.onSuccessBack();
                    Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    Toast.makeText(mContext, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    mIOnBack.onFalseBack((Throwable) msg.obj);
                    break;
                case 2:
                    Toast.makeText(mContext, "取消分享", Toast.LENGTH_SHORT).show();
                    mIOnBack.onCancel();
                    break;
            }
        }
    };
    /**
     * 回调监听
     */
    PlatformActionListener paListener = new PlatformActionListener() {
        @Override
        public void onCancel(Platform platform, int action) {
            // Each listener callback posts to mHandler rather than acting directly, so the toasts
            // and IOnBack calls run on the thread the handler was bound to when it was
            // constructed.
            Message msg = new Message();
            msg.what = 2;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onComplete(Platform platform, int action,
                               HashMap<String, Object> res) {
            Message msg = new Message();
            msg.what = 0;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onError(Platform platform, int action, Throwable t) {
            Message msg = new Message();
            msg.obj = t;
            msg.what = 1;
            mHandler.sendMessage(msg);
        }
    };


}

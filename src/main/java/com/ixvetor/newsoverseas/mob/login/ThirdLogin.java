/*
 * Logs in through a ShareSDK platform: toLogin drops any valid authorization and starts a new one,
 * the platform listener turns the outcome into a message code, and a main-looper handler passes it
 * to the OnThirdLoginListener. The listener should be set before toLogin, because a result that
 * arrives while it is null is dropped, apart from the error toast.
 */
package com.ixvetor.newsoverseas.mob.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

import com.ixvetor.libs.httprequest.entities.ThirdLoginBean;
import com.ixvetor.newsoverseas.mob.login.bean.OnThirdLoginListener;

import java.util.HashMap;

/**
 * 第三方登录：ShareSDK 授权后取平台的用户资料
 */
public class ThirdLogin extends IThirdLogin {
    /**
     * Used only for the error toast.
     */
    private Context mContext;
    private OnThirdLoginListener mListener;

    public ThirdLogin(Context context) {
        this.mContext = context;
    }

    @Override
    public void setOnThirdLoginListener(OnThirdLoginListener listener) {
        this.mListener = listener;
    }

    @Override
    public void toLogin(String platformName) {
        Platform platform = ShareSDK.getPlatform(platformName);
        // 每次重新授权
        if (platform.isAuthValid()) {
            // Removing the account forces a fresh authorization, so the data read in onComplete
            // comes from the authorization made now.
            platform.removeAccount(true);
        }
        platform.SSOSetting(false);
        platform.setPlatformActionListener(paListener);
        platform.authorize();
    }

    /**
     * ShareSDK 在子线程回调，结果转到主线程
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes match the senders below: 0 carries a ThirdLoginBean, 1 a Throwable, 2 nothing.
            switch (msg.what) {
                case 0:
                    if (mListener != null) mListener.onComplete((ThirdLoginBean) msg.obj);
                    break;
                case 1:
                    Throwable t = (Throwable) msg.obj;
                    // String.valueOf turns a missing message into the text "null" instead of
                    // throwing.
                    Toast.makeText(mContext, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
                    if (mListener != null) mListener.onError(t);
                    break;
                case 2:
                    if (mListener != null) mListener.onCancel();
                    break;
            }
        }
    };

    PlatformActionListener paListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
            // User data is read from the platform's stored record after authorization, not from
            // the res map; unionid is looked up in that record by key.
            PlatformDb db = platform.getDb();
            ThirdLoginBean bean = new ThirdLoginBean();
            bean.setPlatformNname(platform.getName());
            bean.setUserId(db.getUserId());
            bean.setUserName(db.getUserName());
            bean.setUserIcon(db.getUserIcon());
            bean.setUserGender(db.getUserGender());
            bean.setAccess_token(db.getToken());
            bean.setToken_secrect(db.getTokenSecret());
            bean.setUnionid(db.get("unionid"));
            // obtainMessage puts the bean in msg.obj, which case 0 casts back.
            mHandler.sendMessage(mHandler.obtainMessage(0, bean));
        }

        @Override
        public void onError(Platform platform, int action, Throwable t) {
            mHandler.sendMessage(mHandler.obtainMessage(1, t));
        }

        @Override
        public void onCancel(Platform platform, int action) {
            mHandler.sendEmptyMessage(2);
        }
    };
}

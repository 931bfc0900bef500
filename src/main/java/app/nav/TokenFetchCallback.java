package app.nav;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.SYToken;
import com.ixvetor.libs.httprequest.iviews.IMemberBindPhoneView;
import com.ixvetor.libs.httprequest.presenters.MemberBindPhonePresenter;
import com.ixvetor.newsoverseas.ui.mine.BindPhoneActivity;

import org.greenrobot.eventbus.EventBus;

import app.core.AppConfig;
import app.event.UserHolder;
import app.prefs.UserPrefs;

/**
 * The result of the one-tap page that Navigator.openBindPhone opens: with the carrier's token
 * (code 1000) the number is bound to the member and the stored member updated. The user's own
 * cancel (1011) ends there; any other result, or a binding the server refuses, opens the SMS
 * bind page (BindPhoneActivity) with the same applyTop.
 */
public class TokenFetchCallback implements OneKeyLoginListener, IMemberBindPhoneView {
    private final boolean applyTop;
    private final Context context;

    public TokenFetchCallback(boolean applyTop, Context context) {
        this.applyTop = applyTop;
        this.context = context;
    }

    @Override
    public void getOneKeyLoginStatus(int code, String result) {
        if (code == 1011) {
            return;
        }
        if (code == 1000) {
            SYToken token = JSON.parseObject(result, SYToken.class);
            new MemberBindPhonePresenter(this).oneKeyBinding(token.getToken());
        } else {
            openBindPhone();
        }
    }

    @Override
    public void menberBindPhoneSuccess(User user) {
        UserPrefs.saveUser(AppConfig.application, user);
        EventBus.getDefault().post(new UserHolder(user));
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    @Override
    public void menberBindPhoneFail(String msg) {
        openBindPhone();
    }

    private void openBindPhone() {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("applyTop", applyTop);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }
}

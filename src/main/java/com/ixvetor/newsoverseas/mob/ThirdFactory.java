/*
 * Creates login, share and pay helpers by reflection; the three public methods only bound the type
 * and share one private builder.
 */
package com.ixvetor.newsoverseas.mob;

import android.content.Context;

import com.ixvetor.newsoverseas.mob.login.IThirdLogin;
import com.ixvetor.newsoverseas.mob.pays.IThirdPay;
import com.ixvetor.newsoverseas.mob.share.IThirdShare;

/**
 * Makes the third-party helpers (login, share, pay) that take a Context in their constructor.
 */
public class ThirdFactory {

    /**
     * 第三方登录
     */
    public <T extends IThirdLogin> T creatLogin(Class<T> clazz, Context context) {
        return creat(clazz, context);
    }

    /**
     * 第三方分享
     */
    public <T extends IThirdShare> T creatShare(Class<T> clazz, Context context) {
        return creat(clazz, context);
    }

    /**
     * 第三方支付
     */
    public <T extends IThirdPay> T creatPay(Class<T> clazz, Context context) {
        return creat(clazz, context);
    }

    /**
     * Needs a public constructor taking exactly a Context; a missing or non-public one, an
     * abstract class or a throwing constructor ends in IllegalArgumentException carrying the
     * cause.
     */
    private <T> T creat(Class<T> clazz, Context context) {
        try {
            return clazz.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            throw new IllegalArgumentException(clazz.getName() + " has no public (Context) constructor", e);
        }
    }
}

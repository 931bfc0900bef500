/*
 * Builds ShanYan one-click auth page configs for two screens: a bind-phone page and an oauth page.
 * They differ in title and button string, in the bottom margin of a custom row, and in how that
 * row is bound. The page colours follow the night-theme flag in AppPrefs. Each page inflates a row
 * of third-party icons plus a switch button and a phone button, and bindOtherLoginClicks wires
 * them. Icon clicks go to LoginCallback.onPlatformSelected with the ShareSDK platform name. The
 * switch and phone buttons open LoginActivity or BindPhoneActivity, depending on the flag the row
 * was bound with.
 */
package app.image2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;

import app.base.LoginCallback;
import app.prefs.AppPrefs;
import app.prefs.AppPreferences;

import com.ixvetor.libs.utils.DensityUtils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.mine.BindPhoneActivity;
import com.ixvetor.newsoverseas.ui.mine.LoginActivity;

public class LoginViewFactory {

    /**
     * The row is always bound with isLogin false here, so the third-party icons are hidden and the
     * switch button shows. This method's own isLogin argument reaches only the "cancellation"
     * extra that bindOtherLoginClicks sends to BindPhoneActivity.
     */
    public static com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig createShanYanLoginView(final Context context, final boolean isLogin, final LoginCallback callback) {
        // In night theme the page uses the bg_black background and p_bg_color for the number and
        // slogan. Otherwise it uses bg_titlebar_white and item_text. The nav bar colour is
        // item_text in both cases.
        boolean darkMode = AppPrefs.isThemeNight(context);
        Drawable rectBg = context.getResources().getDrawable(R.drawable.state_regist);
        Drawable backgroundDrawable;
        int colorId;
        if (darkMode) {
            backgroundDrawable = context.getResources().getDrawable(R.drawable.bg_black);
            colorId = R.color.p_bg_color;
        } else {
            backgroundDrawable = context.getResources().getDrawable(R.drawable.bg_titlebar_white);
            colorId = R.color.item_text;
        }

        Drawable drawableBack = context.getResources().getDrawable(R.drawable.big_back_black);
        Drawable drawableLogo = context.getResources().getDrawable(R.drawable.ic_logo);
        LayoutInflater mInflate = LayoutInflater.from(context);
        // Inflating with a null parent drops the layout_ attributes of the XML root, so the layout
        // params are built and set by hand below.
        RelativeLayout mRelativeLayout = (RelativeLayout) mInflate.inflate(R.layout.shanyan_other_login_item, null);
        // WRAP_CONTENT is inherited from ViewGroup.LayoutParams, so the LinearLayout constant
        // gives the same value RelativeLayout expects.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);//定义布局左上右下的距离
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);//定义为水平居中
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);//定义为底部
        mRelativeLayout.setLayoutParams(layoutParams);

        bindOtherLoginClicks(context, mRelativeLayout, false, isLogin, callback);

        // Both factories use the same layout numbers: a 45 by 255 button placed at screen height
        // minus 50, an 80 by 80 logo at offset 60, the number field at 166 and the slogan at 198.
        // Here the title and button text are bind_phone. The privacy state is given the stored
        // AppPreferences.isAgreeOneClick flag.
        return new com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig.Builder()
                .setActivityTranslateAnim("shanyan_demo_fade_in_anim", "shanyan_dmeo_fade_out_anim")//授权页弹窗动画
                .setNavText(context.getResources().getString(R.string.bind_phone))
                .setNavTextColor(context.getResources().getColor(R.color.white))
                .setNavTextSize(18)
                .setLogBtnImgPath(rectBg)

                .setAuthBGImgPath(backgroundDrawable)//授权页背景图片
                .setLogBtnOffsetX(0)
                .setLogBtnTextBold(false)
                .setLogBtnHeight(45)
                .setLogBtnWidth(255)
                .setLogBtnOffsetY(DensityUtils.getScreenHeight(context, true) - 50)

                .setLogBtnTextColor(context.getResources().getColor(R.color.white))
                .setLogBtnText(context.getResources().getString(R.string.bind_phone))
                .setNavColor(context.getResources().getColor(R.color.item_text))
                .setLogBtnTextSize(18)
                .setNavReturnImgWidth(35)
                .setNavReturnImgHeight(35)
                .setNavReturnImgPath(drawableBack)//授权页返回图标的图片（导航栏）

                .setNavReturnImgHidden(false)
                .setPrivacyState(AppPreferences.isAgreeOneClick())
                .setLogoImgPath(drawableLogo)//授权页logo的图片
                .setLogoWidth(80)
                .setLogoHeight(80)
                .setLogoOffsetY(60)
                .setLogoHidden(false)

                .setLogoOffsetY(60)
                .setNumberColor(context.getResources().getColor(colorId))
                .setNumFieldOffsetY(166)
                .setNumberSize(19)

                .setSloganTextColor(context.getResources().getColor(colorId))
                .setSloganOffsetY(198)
                .setSloganTextSize(16)

                .addCustomView(mRelativeLayout, false, false, null)
                .build();
    }

    /**
     * Like createShanYanLoginView, but with the oauth title and a bottom margin from
     * DensityUtils.dp2px(context, 100). The row is bound with isLogin true, so third-party icons
     * show and the switch button is hidden.
     */
    public static com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig createOauthView(final Context context, final LoginCallback callback) {
        boolean darkMode = AppPrefs.isThemeNight(context);
        Drawable rectBg = context.getResources().getDrawable(R.drawable.state_regist);
        Drawable backgroundDrawable;
        int colorId;
        if (darkMode) {
            backgroundDrawable = context.getResources().getDrawable(R.drawable.bg_black);
            colorId = R.color.p_bg_color;
        } else {
            backgroundDrawable = context.getResources().getDrawable(R.drawable.bg_titlebar_white);
            colorId = R.color.item_text;
        }

        Drawable drawableBack = context.getResources().getDrawable(R.drawable.big_back_black);
        Drawable drawableLogo = context.getResources().getDrawable(R.drawable.ic_logo);
        LayoutInflater mInflate = LayoutInflater.from(context);
        RelativeLayout mRelativeLayout = (RelativeLayout) mInflate.inflate(R.layout.shanyan_other_login_item, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(context, 100));;
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mRelativeLayout.setLayoutParams(layoutParams);

        bindOtherLoginClicks(context, mRelativeLayout, true, false, callback);

        return new com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig.Builder()
                .setActivityTranslateAnim("shanyan_demo_fade_in_anim", "shanyan_dmeo_fade_out_anim")//授权页弹窗动画
                .setNavText(context.getResources().getString(R.string.oauth))
                .setNavTextColor(context.getResources().getColor(R.color.white))
                .setNavTextSize(18)
                .setLogBtnImgPath(rectBg)

                .setAuthBGImgPath(backgroundDrawable)//授权页背景图片
                .setLogBtnOffsetX(0)
                .setLogBtnTextBold(false)
                .setLogBtnHeight(45)
                .setLogBtnWidth(255)
                .setLogBtnOffsetY(DensityUtils.getScreenHeight(context, true) - 50)

                .setLogBtnTextColor(context.getResources().getColor(R.color.white))
                .setLogBtnText(context.getResources().getString(R.string.oauth))
                .setNavColor(context.getResources().getColor(R.color.item_text))
                .setLogBtnTextSize(18)
                .setNavReturnImgWidth(35)
                .setNavReturnImgHeight(35)
                .setNavReturnImgPath(drawableBack)//授权页返回图标的图片（导航栏）

                .setNavReturnImgHidden(false)
                .setPrivacyState(AppPreferences.isAgreeOneClick())
                .setLogoImgPath(drawableLogo)//授权页logo的图片
                .setLogoWidth(80)
                .setLogoHeight(80)
                .setLogoOffsetY(60)
                .setLogoHidden(false)

                .setLogoOffsetY(60)
                .setNumberColor(context.getResources().getColor(colorId))
                .setNumFieldOffsetY(166)
                .setNumberSize(19)

                .setSloganTextColor(context.getResources().getColor(colorId))
                .setSloganOffsetY(198)
                .setSloganTextSize(16)

                .addCustomView(mRelativeLayout, false, false, null)
                .build();
    }

    /**
     * Wires the inflated row. isLogin chooses which controls show and where the switch and phone
     * buttons lead, while cancellation is used only as an extra for BindPhoneActivity.
     */
    private static void bindOtherLoginClicks(final Context context, RelativeLayout mRelativeLayout, final boolean isLogin, final boolean cancellation, final LoginCallback callback) {
        ImageView iv_qq = mRelativeLayout.findViewById(R.id.image_qq);
        ImageView iv_wechat = mRelativeLayout.findViewById(R.id.image_wechat);
        ImageView iv_sina = mRelativeLayout.findViewById(R.id.image_sina);
        ImageView iv_twitter = mRelativeLayout.findViewById(R.id.image_twitter);
        ImageView iv_facebook = mRelativeLayout.findViewById(R.id.image_facebook);
        ImageView iv_phone = mRelativeLayout.findViewById(R.id.image_phone);
        View lay_other = mRelativeLayout.findViewById(R.id.lay_other);
        final TextView tv_switchLogin = mRelativeLayout.findViewById(R.id.btn_switch);

        // The icon group and the switch button are shown one at a time: the icons with isLogin
        // true, the switch button with isLogin false.
        if (isLogin) {
            lay_other.setVisibility(View.VISIBLE);
            tv_switchLogin.setVisibility(View.GONE);
        } else {
            lay_other.setVisibility(View.GONE);
            tv_switchLogin.setVisibility(View.VISIBLE);
        }

        // Each icon passes the matching ShareSDK NAME constant to the callback, which decides how
        // to sign in with that platform.
        iv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onPlatformSelected(QQ.NAME);
            }
        });
        iv_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onPlatformSelected(Wechat.NAME);
            }
        });
        iv_sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onPlatformSelected(SinaWeibo.NAME);
            }
        });
        iv_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onPlatformSelected(Twitter.NAME);
            }
        });
        iv_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onPlatformSelected(Facebook.NAME);
            }
        });

        tv_switchLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isLogin true the button opens LoginActivity. Otherwise it opens
                // BindPhoneActivity with applyTop true, where 0 and the cancellation flag.
                if (isLogin) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an
                    // Activity, as Android requires for non-activity contexts.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, BindPhoneActivity.class);
                    intent.putExtra("applyTop", true);
                    intent.putExtra("where", 0);
                    intent.putExtra("cancellation", cancellation);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });

        // Behaves the same as the switch button, including the choice of target and the extras.
        iv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, BindPhoneActivity.class);
                    intent.putExtra("applyTop", true);
                    intent.putExtra("where", 0);
                    intent.putExtra("cancellation", cancellation);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }
}

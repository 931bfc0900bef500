/*
 * Connects LoginFragment's layout to the fragment's view fields and its single click handler using
 * ButterKnife's Unbinder contract. The constructor finds each view in the source hierarchy by
 * resource id, casts it to the type of the matching fragment field and stores it there. Each
 * clickable view also gets a DebouncingOnClickListener that forwards the tap to the fragment's one
 * onClick(View) method, so that method has to tell the views apart by id. This object keeps its
 * own reference to every clickable view so that unbind can detach the listeners later. unbind is
 * meant to run once, after the constructor; a second call throws.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; unbind reads a null here as a sign that the
     * bindings were already cleared.
     */
    private LoginFragment target;

    /**
     * Each of these holds a view that got a click listener, including three views the fragment has
     * no field for. Keeping them lets unbind remove the listeners without searching the hierarchy
     * again.
     */
    private View llCountryCodeView;
    private View llCountryCode2View;
    private View btnLoginView;
    private View btnSeiipView;
    private View tvAccountLoginView;
    private View tvLoginFogetPasswdView;
    private View tvGetCodeView;
    private View tvLoginTypeView;
    private View imageQqView;
    private View imageWechatView;
    private View imageSinaView;
    private View imageTwitterView;
    private View imageFacebookView;
    private View imageHuarenView;
    private View tvPrivacyAgreementView;
    private View tvUserProtocolView;

    /**
     * The fragment's view hierarchy has to exist before this runs. findRequiredView throws when an
     * id is missing, naming the description string. castView throws when the view is not of the
     * requested class.
     */
    public LoginFragment_ViewBinding(LoginFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view. The view is found once untyped, cast
        // for the fragment field, kept in a holder field and given a listener, so all three refer
        // to the same instance.
        View view;
        target.mTvSelectCountry = Utils.findRequiredViewAsType(source, R.id.tv_select_country, "field 'mTvSelectCountry'", TextView.class);
        target.mTvSelectCountry2 = Utils.findRequiredViewAsType(source, R.id.tv_select_country_2, "field 'mTvSelectCountry2'", TextView.class);
        // The description names both the field and onClick, so an error for a missing view shows
        // which binding failed.
        view = Utils.findRequiredView(source, R.id.ll_country_code, "field 'mLlCountryCode' and method 'onClick'");
        target.mLlCountryCode = Utils.castView(view, R.id.ll_country_code, "field 'mLlCountryCode'", LinearLayout.class);
        llCountryCodeView = view;
        // ButterKnife's debouncing listener ignores clicks that follow too quickly on an earlier
        // one. doClick passes the tapped view through, and the fragment's onClick branches on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same steps as the first country-code row, for the second set of views whose names end in
        // 2.
        view = Utils.findRequiredView(source, R.id.ll_country_code_2, "field 'mLlCountryCode2' and method 'onClick'");
        target.mLlCountryCode2 = Utils.castView(view, R.id.ll_country_code_2, "field 'mLlCountryCode2'", LinearLayout.class);
        llCountryCode2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These are plain lookups with no listener. Nothing is kept for them here, and unbind only
        // nulls the fragment fields.
        target.mTvRegionCode = Utils.findRequiredViewAsType(source, R.id.tv_region_code, "field 'mTvRegionCode'", TextView.class);
        target.mTvRegionCode2 = Utils.findRequiredViewAsType(source, R.id.tv_region_code_2, "field 'mTvRegionCode2'", TextView.class);
        target.mEditAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'mEditAccount'", AllClearEditText.class);
        target.mEditAccount2 = Utils.findRequiredViewAsType(source, R.id.edit_account_2, "field 'mEditAccount2'", AllClearEditText.class);
        target.edit_regist_code = Utils.findRequiredViewAsType(source, R.id.edit_regist_code, "field 'edit_regist_code'", AllClearEditText.class);
        target.mEditPasswd = Utils.findRequiredViewAsType(source, R.id.edit_passwd, "field 'mEditPasswd'", AllClearEditText.class);
        // The login button and the buttons and text links after it all route to the same onClick.
        // Adding a clickable view means adding a holder field here and clearing it in unbind.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
        target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_seiip, "field 'mBtnSeiip' and method 'onClick'");
        target.mBtnSeiip = Utils.castView(view, R.id.btn_seiip, "field 'mBtnSeiip'", Button.class);
        btnSeiipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account_login, "field 'mTvAccountLogin' and method 'onClick'");
        target.mTvAccountLogin = Utils.castView(view, R.id.tv_account_login, "field 'mTvAccountLogin'", TextView.class);
        tvAccountLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_foget_passwd, "field 'mTvLoginFogetPasswd' and method 'onClick'");
        target.mTvLoginFogetPasswd = Utils.castView(view, R.id.tv_login_foget_passwd, "field 'mTvLoginFogetPasswd'", TextView.class);
        tvLoginFogetPasswdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onClick'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        tvGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field name follows the id rather than the m-prefixed style. The description string
        // is used only in error messages, so it should match the field name to keep those messages
        // accurate.
        view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tv_login_type' and method 'onClick'");
        target.tv_login_type = Utils.castView(view, R.id.tv_login_type, "field 'tv_login_type'", TextView.class);
        tvLoginTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound without a listener; only the fragment field refers to this view.
        target.mTextView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'mTextView12'", TextView.class);
        // The five image views from here on get both a fragment field and a click listener, and
        // each has its own holder field.
        view = Utils.findRequiredView(source, R.id.image_qq, "field 'mImageQq' and method 'onClick'");
        target.mImageQq = Utils.castView(view, R.id.image_qq, "field 'mImageQq'", ImageView.class);
        imageQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_wechat, "field 'mImageWechat' and method 'onClick'");
        target.mImageWechat = Utils.castView(view, R.id.image_wechat, "field 'mImageWechat'", ImageView.class);
        imageWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_sina, "field 'mImageSina' and method 'onClick'");
        target.mImageSina = Utils.castView(view, R.id.image_sina, "field 'mImageSina'", ImageView.class);
        imageSinaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_twitter, "field 'mImageTwitter' and method 'onClick'");
        target.mImageTwitter = Utils.castView(view, R.id.image_twitter, "field 'mImageTwitter'", ImageView.class);
        imageTwitterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_facebook, "field 'mImageFacebook' and method 'onClick'");
        target.mImageFacebook = Utils.castView(view, R.id.image_facebook, "field 'mImageFacebook'", ImageView.class);
        imageFacebookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The containers and the protocol checkbox are bound so the fragment can show, hide or
        // read them; they get no listener.
        target.mOauthLoginContent = Utils.findRequiredViewAsType(source, R.id.oauth_login_content, "field 'mOauthLoginContent'", LinearLayout.class);
        target.mOauthLoginSlidingDrawer = Utils.findRequiredViewAsType(source, R.id.oauth_login_sliding_drawer, "field 'mOauthLoginSlidingDrawer'", LinearLayout.class);
        target.login_type_1 = Utils.findRequiredViewAsType(source, R.id.login_type_1, "field 'login_type_1'", LinearLayout.class);
        target.login_type_2 = Utils.findRequiredViewAsType(source, R.id.login_type_2, "field 'login_type_2'", LinearLayout.class);
        target.check_protocol = Utils.findRequiredViewAsType(source, R.id.check_protocol, "field 'check_protocol'", CheckBox.class);
        // The last three views are bound only for clicks. The fragment has no field for them, so
        // the holder fields in this class are their only references here.
        view = Utils.findRequiredView(source, R.id.image_huaren, "method 'onClick'");
        imageHuarenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "method 'onClick'");
        tvPrivacyAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onClick'");
        tvUserProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the bindings once. The listeners are removed before the view references are dropped.
     */
    @Override
    public void unbind() {
        // The target is copied to a local so the field can be nulled before the work starts; a
        // repeat call then finds null and throws instead of touching released views.
        LoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets the views be collected while the fragment object
        // lives on. Any later use of these fields fails with a NullPointerException.
        target.mTvSelectCountry = null;
        target.mTvSelectCountry2 = null;
        target.mLlCountryCode = null;
        target.mLlCountryCode2 = null;
        target.mTvRegionCode = null;
        target.mTvRegionCode2 = null;
        target.mEditAccount = null;
        target.mEditAccount2 = null;
        target.edit_regist_code = null;
        target.mEditPasswd = null;
        target.mBtnLogin = null;
        target.mBtnSeiip = null;
        target.mTvAccountLogin = null;
        target.mTvLoginFogetPasswd = null;
        target.mTvGetCode = null;
        target.tv_login_type = null;
        target.mTextView12 = null;
        target.mImageQq = null;
        target.mImageWechat = null;
        target.mImageSina = null;
        target.mImageTwitter = null;
        target.mImageFacebook = null;
        target.mOauthLoginContent = null;
        target.mOauthLoginSlidingDrawer = null;
        target.login_type_1 = null;
        target.login_type_2 = null;
        target.check_protocol = null;

        // Every anonymous listener holds the fragment and this binding. Removing the listeners
        // first stops the views from keeping both reachable. Each holder is then nulled so this
        // object lets go of the view.
        llCountryCodeView.setOnClickListener(null);
        llCountryCodeView = null;
        llCountryCode2View.setOnClickListener(null);
        llCountryCode2View = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        btnSeiipView.setOnClickListener(null);
        btnSeiipView = null;
        tvAccountLoginView.setOnClickListener(null);
        tvAccountLoginView = null;
        tvLoginFogetPasswdView.setOnClickListener(null);
        tvLoginFogetPasswdView = null;
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        tvLoginTypeView.setOnClickListener(null);
        tvLoginTypeView = null;
        imageQqView.setOnClickListener(null);
        imageQqView = null;
        imageWechatView.setOnClickListener(null);
        imageWechatView = null;
        imageSinaView.setOnClickListener(null);
        imageSinaView = null;
        imageTwitterView.setOnClickListener(null);
        imageTwitterView = null;
        imageFacebookView.setOnClickListener(null);
        imageFacebookView = null;
        imageHuarenView.setOnClickListener(null);
        imageHuarenView = null;
        tvPrivacyAgreementView.setOnClickListener(null);
        tvPrivacyAgreementView = null;
        tvUserProtocolView.setOnClickListener(null);
        tvUserProtocolView = null;
    }
}

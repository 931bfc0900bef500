/*
 * Connects the views of the enterprise certification layout to fields of
 * EnterpriseCertificationActivity, and sends every click on the bound buttons, images and demo
 * layout to the activity's single onClick(View). The constructor finds each view in the source
 * view by id and casts it to the field's type. Where a click is wanted, it installs a debouncing
 * listener and also keeps the view in this object's own fields. unbind reverses that work once: it
 * nulls the activity's view fields, detaches every listener and drops its own references. It must
 * therefore follow construction and cannot be repeated.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the activity and each click-bound view from construction until unbind(); every field here
 * is null after a successful unbind().
 */
public class EnterpriseCertificationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null means the bindings are live; unbind() uses it as the guard against a second call.
     */
    private EnterpriseCertificationActivity activity;
    /**
     * The 15 click-bound views are kept here only so unbind() can remove their listeners;
     * btn_avator and btn_submit appear only here because the activity has no field for them.
     */
    private View viewBtnType;
    private View viewBtnCertificatesType;
    private View viewIvIdcard;
    private View viewBtnNext;
    private View viewBtnChangeImg;
    private View viewBtnEnterprise;
    private View viewBtnDemo;
    private View viewIvEnterpriseCertificates;
    private View viewLayDemo;
    private View viewTvReadProtocol;
    private View viewTvBack;
    private View viewBtnResubmit;
    private View viewBtnGiveUp;
    private View viewBtnAvator;
    private View viewBtnSubmit;

    /**
     * The source must contain every id below: a missing one makes findRequiredView throw
     * IllegalStateException with the given description in its message. target is captured by each
     * anonymous listener, so the views hold the activity until unbind().
     */
    public EnterpriseCertificationActivity_ViewBinding(EnterpriseCertificationActivity target, View source) {
        // Scratch variable, reused for each click-bound lookup before it is cast and stored.
        View view;
        this.activity = target;
        // line_2 and line_3 are bound as plain View, so no type check is made on them.
        activity.line_2 = Utils.findRequiredView(source, R.id.line_2, "field 'line_2'");
        activity.line_3 = Utils.findRequiredView(source, R.id.line_3, "field 'line_3'");
        // findRequiredViewAsType does the lookup and the cast together; a widget of the wrong
        // class fails here with IllegalStateException rather than later with ClassCastException.
        activity.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
        activity.tv_enterprise = Utils.findRequiredViewAsType(source, R.id.tv_enterprise, "field 'tv_enterprise'", TextView.class);
        activity.lay_personal = Utils.findRequiredViewAsType(source, R.id.lay_personal, "field 'lay_personal'", LinearLayout.class);
        activity.lay_other = Utils.findRequiredViewAsType(source, R.id.lay_other, "field 'lay_other'", LinearLayout.class);
        // Click-bound views are found and cast in two steps so the uncast View can be kept for
        // listener removal; the description names both field and method, so a missing-id error
        // points at both.
        view = Utils.findRequiredView(source, R.id.btn_type, "field 'btn_type' and method 'onClick'");
        activity.btn_type = Utils.castView(view, R.id.btn_type, "field 'btn_type'", TextView.class);
        viewBtnType = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has
        // re-enabled clicking after the previous one, so a fast double tap produces one onClick
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same onClick; the activity tells sources apart by
                // the view passed in, which is the view found by the id above.
                target.onClick(p0);
            }
        });
        activity.iv_subscriber_avator = Utils.findRequiredViewAsType(source, R.id.iv_subscriber_avator, "field 'iv_subscriber_avator'", ImageView.class);
        activity.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
        activity.et_introduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'et_introduce'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_certificates_type, "field 'btn_certificates_type' and method 'onClick'");
        activity.btn_certificates_type = Utils.castView(view, R.id.btn_certificates_type, "field 'btn_certificates_type'", TextView.class);
        viewBtnCertificatesType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_idcard, "field 'iv_idcard' and method 'onClick'");
        // The cast target is RoundedImageView, not ImageView, so the layout must declare that
        // class or a subclass for iv_idcard.
        activity.iv_idcard = Utils.castView(view, R.id.iv_idcard, "field 'iv_idcard'", RoundedImageView.class);
        viewIvIdcard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        activity.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        activity.et_id_card = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'et_id_card'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
        activity.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", TextView.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_changeImg, "field 'btn_changeImg' and method 'onClick'");
        activity.btn_changeImg = Utils.castView(view, R.id.btn_changeImg, "field 'btn_changeImg'", TextView.class);
        viewBtnChangeImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        activity.tv_type_title = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tv_type_title'", TextView.class);
        activity.btn_add_idcard = Utils.findRequiredViewAsType(source, R.id.btn_add_idcard, "field 'btn_add_idcard'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_enterprise, "field 'btn_enterprise' and method 'onClick'");
        activity.btn_enterprise = Utils.castView(view, R.id.btn_enterprise, "field 'btn_enterprise'", TextView.class);
        viewBtnEnterprise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        activity.tv_enterprise_name = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tv_enterprise_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_demo, "field 'btn_demo' and method 'onClick'");
        activity.btn_demo = Utils.castView(view, R.id.btn_demo, "field 'btn_demo'", TextView.class);
        viewBtnDemo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        activity.et_certificates_explain = Utils.findRequiredViewAsType(source, R.id.et_certificates_explain, "field 'et_certificates_explain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_enterprise_certificates, "field 'iv_enterprise_certificates' and method 'onClick'");
        // Like iv_idcard, the cast requires a RoundedImageView in the layout.
        activity.iv_enterprise_certificates = Utils.castView(view, R.id.iv_enterprise_certificates, "field 'iv_enterprise_certificates'", RoundedImageView.class);
        viewIvEnterpriseCertificates = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        activity.lay_enterprise_certificates = Utils.findRequiredViewAsType(source, R.id.lay_enterprise_certificates, "field 'lay_enterprise_certificates'", LinearLayout.class);
        activity.btn_change_enterprise = Utils.findRequiredViewAsType(source, R.id.btn_change_enterprise, "field 'btn_change_enterprise'", TextView.class);
        activity.et_enterprise_name = Utils.findRequiredViewAsType(source, R.id.et_enterprise_name, "field 'et_enterprise_name'", EditText.class);
        activity.et_business_license = Utils.findRequiredViewAsType(source, R.id.et_business_license, "field 'et_business_license'", EditText.class);
        // The field mRecy is bound to the id recyclerview; the description uses the field name, so
        // an error message names mRecy, not the id.
        activity.mRecy = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecy'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.lay_demo, "field 'lay_demo' and method 'onClick'");
        // A RelativeLayout container is click-bound too, so taps anywhere in it reach onClick.
        activity.lay_demo = Utils.castView(view, R.id.lay_demo, "field 'lay_demo'", RelativeLayout.class);
        viewLayDemo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        activity.cb_check_protocol = Utils.findRequiredViewAsType(source, R.id.cb_check_protocol, "field 'cb_check_protocol'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_read_protocol, "field 'tv_read_protocol' and method 'onClick'");
        activity.tv_read_protocol = Utils.castView(view, R.id.tv_read_protocol, "field 'tv_read_protocol'", TextView.class);
        viewTvReadProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
        activity.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
        viewTvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        activity.lay_success = Utils.findRequiredViewAsType(source, R.id.lay_success, "field 'lay_success'", LinearLayout.class);
        // lay_scro must be a ScrollView in the layout, or the cast check throws.
        activity.lay_scro = Utils.findRequiredViewAsType(source, R.id.lay_scro, "field 'lay_scro'", ScrollView.class);
        activity.lay_fail = Utils.findRequiredViewAsType(source, R.id.lay_fail, "field 'lay_fail'", LinearLayout.class);
        activity.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_resubmit, "field 'btn_resubmit' and method 'onClick'");
        activity.btn_resubmit = Utils.castView(view, R.id.btn_resubmit, "field 'btn_resubmit'", TextView.class);
        viewBtnResubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_give_up, "field 'btn_give_up' and method 'onClick'");
        activity.btn_give_up = Utils.castView(view, R.id.btn_give_up, "field 'btn_give_up'", TextView.class);
        viewBtnGiveUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btn_avator has no activity field; only its listener is installed, but a missing id still
        // throws because the lookup is required.
        view = Utils.findRequiredView(source, R.id.btn_avator, "method 'onClick'");
        viewBtnAvator = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btn_submit is bound the same way: listener only, no field on the activity.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Releases everything the constructor set up; calling it before construction finishes or a
     * second time is not supported.
     */
    @Override
    public void unbind() {
        EnterpriseCertificationActivity target = activity;
        // A second call finds activity already null and fails here instead of dereferencing null
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so the guard above trips on any later call.
        activity = null;

        // Nulling the activity's fields stops it from holding references to views of the released
        // layout.
        target.line_2 = null;
        target.line_3 = null;
        target.tv_second = null;
        target.tv_enterprise = null;
        target.lay_personal = null;
        target.lay_other = null;
        target.btn_type = null;
        target.iv_subscriber_avator = null;
        target.et_nickname = null;
        target.et_introduce = null;
        target.btn_certificates_type = null;
        target.iv_idcard = null;
        target.et_name = null;
        target.et_id_card = null;
        target.btn_next = null;
        target.btn_changeImg = null;
        target.tv_type_title = null;
        target.btn_add_idcard = null;
        target.btn_enterprise = null;
        target.tv_enterprise_name = null;
        target.btn_demo = null;
        target.et_certificates_explain = null;
        target.iv_enterprise_certificates = null;
        target.lay_enterprise_certificates = null;
        target.btn_change_enterprise = null;
        target.et_enterprise_name = null;
        target.et_business_license = null;
        target.mRecy = null;
        target.lay_demo = null;
        target.cb_check_protocol = null;
        target.tv_read_protocol = null;
        target.tv_back = null;
        target.lay_success = null;
        target.lay_scro = null;
        target.lay_fail = null;
        target.tv_reason = null;
        target.btn_resubmit = null;
        target.btn_give_up = null;

        // Each listener captures the activity, so removing it stops the view from keeping the
        // activity reachable and stops clicks from reaching onClick after unbind.
        viewBtnType.setOnClickListener(null);
        viewBtnType = null;
        viewBtnCertificatesType.setOnClickListener(null);
        viewBtnCertificatesType = null;
        viewIvIdcard.setOnClickListener(null);
        viewIvIdcard = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewBtnChangeImg.setOnClickListener(null);
        viewBtnChangeImg = null;
        viewBtnEnterprise.setOnClickListener(null);
        viewBtnEnterprise = null;
        viewBtnDemo.setOnClickListener(null);
        viewBtnDemo = null;
        viewIvEnterpriseCertificates.setOnClickListener(null);
        viewIvEnterpriseCertificates = null;
        viewLayDemo.setOnClickListener(null);
        viewLayDemo = null;
        viewTvReadProtocol.setOnClickListener(null);
        viewTvReadProtocol = null;
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewBtnResubmit.setOnClickListener(null);
        viewBtnResubmit = null;
        viewBtnGiveUp.setOnClickListener(null);
        viewBtnGiveUp = null;
        // btn_avator and btn_submit are cleared like the others even though the activity never had
        // fields for them.
        viewBtnAvator.setOnClickListener(null);
        viewBtnAvator = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}

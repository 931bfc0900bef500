/*
 * Binds the views of SubscriberNumActivity's layout into its fields through ButterKnife and sends
 * clicks on seven of them to the activity's single onClick(View) method. The constructor looks up
 * each view by id in the source view. It throws if an id is missing or a view has the wrong type,
 * so the layout must contain every id listed here. Views with click listeners are also kept in
 * private fields so unbind can detach those listeners. unbind clears every field and may be called
 * only once.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class SubscriberNumActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private SubscriberNumActivity target;

    /**
     * These are the views that received a click listener, kept so unbind can remove it. The two
     * containers lin_avator_type and lin_subscriber_avator_edit have no activity field, so these
     * fields are the only references to them.
     */
    private View subscriberAvatorView;
    private View businessLicenseView;
    private View avatorEditView;
    private View avatorTypeView;
    private View uploadIdcardView;
    private View addressView;
    private View submitView;

    public SubscriberNumActivity_ViewBinding(final SubscriberNumActivity target, View source) {
        this.target = target;

        View view;
        target.tvAvatorType = Utils.findRequiredViewAsType(source, R.id.tv_avator_type, "field 'tvAvatorType'", TextView.class);
        // The description string goes into the exception message if the id is absent. The view is
        // fetched untyped first because it serves both as the cast field value and as the click
        // source.
        view = Utils.findRequiredView(source, R.id.iv_subscriber_avator, "field 'ivSubscriberAvator' and method 'onClick'");
        target.ivSubscriberAvator = Utils.castView(view, R.id.iv_subscriber_avator, "field 'ivSubscriberAvator'", ImageView.class);
        subscriberAvatorView = view;
        // Every listener here forwards to the same target.onClick, so the activity must tell the
        // sources apart by the clicked view's id. DebouncingOnClickListener ignores a click that
        // arrives before clicks are re-enabled on the main thread, so a fast double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivSubscriberMore = Utils.findRequiredViewAsType(source, R.id.iv_subscriber_more, "field 'ivSubscriberMore'", ImageView.class);
        target.etDyhName = Utils.findRequiredViewAsType(source, R.id.et_dyh_name, "field 'etDyhName'", AllClearEditText.class);
        target.etDyhIntroduce = Utils.findRequiredViewAsType(source, R.id.et_dyh_introduce, "field 'etDyhIntroduce'", AllClearEditText.class);
        target.tvOganization = Utils.findRequiredViewAsType(source, R.id.tv_oganization, "field 'tvOganization'", TextView.class);
        target.llOrganization = Utils.findRequiredViewAsType(source, R.id.ll_organization, "field 'llOrganization'", LinearLayout.class);
        target.etOrganizationName = Utils.findRequiredViewAsType(source, R.id.et_organization_name, "field 'etOrganizationName'", AllClearEditText.class);
        target.etOrganizationAddress = Utils.findRequiredViewAsType(source, R.id.et_organization_address, "field 'etOrganizationAddress'", AllClearEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_business_license, "field 'ivBusinessLicense' and method 'onClick'");
        target.ivBusinessLicense = Utils.castView(view, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
        businessLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llBusinessLicense = Utils.findRequiredViewAsType(source, R.id.ll_business_license, "field 'llBusinessLicense'", LinearLayout.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", AllClearEditText.class);
        target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", AllClearEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_upload_idcard, "field 'ivUploadIdcard' and method 'onClick'");
        target.ivUploadIdcard = Utils.castView(view, R.id.iv_upload_idcard, "field 'ivUploadIdcard'", ImageView.class);
        uploadIdcardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivIdcard = Utils.findRequiredViewAsType(source, R.id.iv_idcard, "field 'ivIdcard'", ImageView.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", AllClearEditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AllClearEditText.class);
        // et_address is an edit field but is also bound for clicks, so tapping it reaches onClick
        // just like the image buttons.
        view = Utils.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onClick'");
        target.etAddress = Utils.castView(view, R.id.et_address, "field 'etAddress'", AllClearEditText.class);
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLinOganization = Utils.findRequiredViewAsType(source, R.id.lin_oganization, "field 'mLinOganization'", LinearLayout.class);
        target.tv_organization_address = Utils.findRequiredViewAsType(source, R.id.tv_organization_address, "field 'tv_organization_address'", TextView.class);
        target.tv_organization_name = Utils.findRequiredViewAsType(source, R.id.tv_organization_name, "field 'tv_organization_name'", TextView.class);
        target.tv_perfect_instrument = Utils.findRequiredViewAsType(source, R.id.tv_perfect_instrument, "field 'tv_perfect_instrument'", TextView.class);
        // The field name differs from the layout id: mRecy is filled from R.id.recyclerview.
        target.mRecy = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecy'", RecyclerView.class);
        // This container is bound only for its click. The activity has no field for it, so
        // avatorTypeView is its sole reference.
        view = Utils.findRequiredView(source, R.id.lin_avator_type, "method 'onClick'");
        avatorTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_subscriber_avator_edit, "method 'onClick'");
        avatorEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SubscriberNumActivity target = this.target;
        // A second unbind finds target already null and throws, so the owner must call unbind
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are cleared first, so the activity stops holding references
        // to the views.
        target.tvAvatorType = null;
        target.ivSubscriberAvator = null;
        target.ivSubscriberMore = null;
        target.etDyhName = null;
        target.etDyhIntroduce = null;
        target.tvOganization = null;
        target.llOrganization = null;
        target.etOrganizationName = null;
        target.etOrganizationAddress = null;
        target.ivBusinessLicense = null;
        target.llBusinessLicense = null;
        target.tvAccount = null;
        target.etUsername = null;
        target.etIdNumber = null;
        target.ivUploadIdcard = null;
        target.ivIdcard = null;
        target.etEmail = null;
        target.etPhone = null;
        target.etAddress = null;
        target.btnSubmit = null;
        target.mLinOganization = null;
        target.tv_organization_address = null;
        target.tv_organization_name = null;
        target.tv_perfect_instrument = null;
        target.mRecy = null;

        // Listeners are removed before the view references are dropped. Each anonymous listener
        // captures target, so a listener left attached would keep the activity reachable from any
        // view that outlives it.
        subscriberAvatorView.setOnClickListener(null);
        subscriberAvatorView = null;
        businessLicenseView.setOnClickListener(null);
        businessLicenseView = null;
        uploadIdcardView.setOnClickListener(null);
        uploadIdcardView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        avatorTypeView.setOnClickListener(null);
        avatorTypeView = null;
        avatorEditView.setOnClickListener(null);
        avatorEditView = null;
    }
}

/*
 * Binds the layout's views to BizorgManageActivity. The constructor looks up each required view in
 * source and stores five of them in the activity's fields. It also gives eight of them debounced
 * click listeners, all forwarding to the single target.OnClick(View). The binder keeps its own
 * references to those eight views so unbind can detach their listeners later. unbind may run only
 * once; a second call finds target null and throws.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class BizorgManageActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null marks the bindings as cleared.
     */
    private BizorgManageActivity target;

    /**
     * Kept only so unbind can remove this view's listener; the other seven view fields serve the
     * same purpose.
     */
    private View viewEditBizorgData;
    private View viewSetSuperAdministrator;
    private View viewSetOrdinaryAdministrator;
    private View viewAddNotice;
    private View viewIntroduct;
    private View viewFramework;
    private View viewGuide;
    private View viewContact;

    public BizorgManageActivity_ViewBinding(final BizorgManageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if source lacks the id, so a layout
        // missing any of these ids fails at bind time rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.btn_edit_bizorg_data, "field 'btn_edit_bizorg_data' and method 'OnClick'");
        // castView also checks that the view is a RelativeLayout and fails with the description
        // otherwise.
        target.btn_edit_bizorg_data = Utils.castView(view, R.id.btn_edit_bizorg_data, "field 'btn_edit_bizorg_data'", RelativeLayout.class);
        viewEditBizorgData = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable has run on the main thread, so a fast double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed along, so the activity must tell the buttons apart by
                // id.
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_super_administrator, "field 'btn_set_super_administrator' and method 'OnClick'");
        target.btn_set_super_administrator = Utils.castView(view, R.id.btn_set_super_administrator, "field 'btn_set_super_administrator'", RelativeLayout.class);
        viewSetSuperAdministrator = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_ordinary_administrator, "field 'btn_set_ordinary_administrator' and method 'OnClick'");
        target.btn_set_ordinary_administrator = Utils.castView(view, R.id.btn_set_ordinary_administrator, "field 'btn_set_ordinary_administrator'", RelativeLayout.class);
        viewSetOrdinaryAdministrator = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // These two are bound as fields only, so they get no listener and no binder reference.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.view_line_2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'view_line_2'");
        // From here on the views are not stored in the activity; only the binder's field keeps
        // them for unbind.
        view = Utils.findRequiredView(source, R.id.btn_addnotice, "method 'OnClick'");
        viewAddNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_introduct, "method 'OnClick'");
        viewIntroduct = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_framework, "method 'OnClick'");
        viewFramework = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_guide, "method 'OnClick'");
        viewGuide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_contact, "method 'OnClick'");
        viewContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BizorgManageActivity target = this.target;
        // Target is copied to a local and the field nulled before any other work, so a repeated
        // call fails here instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_edit_bizorg_data = null;
        target.btn_set_super_administrator = null;
        target.btn_set_ordinary_administrator = null;
        target.view_line = null;
        target.view_line_2 = null;

        // Each listener captures target, so removing it drops the view's reference back to the
        // activity.
        viewEditBizorgData.setOnClickListener(null);
        viewEditBizorgData = null;
        viewSetSuperAdministrator.setOnClickListener(null);
        viewSetSuperAdministrator = null;
        viewSetOrdinaryAdministrator.setOnClickListener(null);
        viewSetOrdinaryAdministrator = null;
        viewAddNotice.setOnClickListener(null);
        viewAddNotice = null;
        viewIntroduct.setOnClickListener(null);
        viewIntroduct = null;
        viewFramework.setOnClickListener(null);
        viewFramework = null;
        viewGuide.setOnClickListener(null);
        viewGuide = null;
        viewContact.setOnClickListener(null);
        viewContact = null;
    }
}

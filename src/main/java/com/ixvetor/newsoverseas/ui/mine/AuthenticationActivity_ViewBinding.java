/*
 * Connects AuthenticationActivity's view fields to the views in source and sends clicks on the
 * back and more buttons to its onClick. Each lookup is required, so a layout missing any of these
 * ids fails at bind time. unbind clears the activity fields and both listeners once; a second call
 * throws.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
    private AuthenticationActivity target;
    /**
     * These two hold the clickable views so their listeners can be removed in unbind after the
     * activity fields are nulled.
     */
    private View ivBackListenerView;
    private View btnMoreView;

    public AuthenticationActivity_ViewBinding(AuthenticationActivity target1, View source) {
        this.target = target1;
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target1.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackListenerView = view;
        // Clicks pass through ButterKnife's debouncing listener, which ignores a second click
        // posted before the first has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target1.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.btn_more, "field 'btn_more' and method 'onClick'");
        target1.btn_more = Utils.castView(view2, R.id.btn_more, "field 'btn_more'", ImageView.class);
        btnMoreView = view2;
        // Shares the same onClick, which tells the two buttons apart by id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target1.onClick(v);
            }
        });
        // The remaining views are only bound as fields, without listeners, so unbind has nothing
        // to detach for them.
        target1.img_avator_v = Utils.findRequiredViewAsType(source, R.id.img_avator_v, "field 'img_avator_v'", ImageView.class);
        target1.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target1.rcv_centen = Utils.findRequiredViewAsType(source, R.id.rcv_centen, "field 'rcv_centen'", RecyclerView.class);
        target1.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target1.tv_topNikname = Utils.findRequiredViewAsType(source, R.id.tv_topNikname, "field 'tv_topNikname'", TextView.class);
        target1.lay_hrh = Utils.findRequiredViewAsType(source, R.id.lay_hrh, "field 'lay_hrh'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AuthenticationActivity authenticationActivity = this.target;
        // target doubles as the already-unbound marker: it is nulled first, then every field and
        // listener.
        if (authenticationActivity != null) {
            this.target = null;
            authenticationActivity.iv_back = null;
            authenticationActivity.btn_more = null;
            authenticationActivity.img_avator_v = null;
            authenticationActivity.iv_head = null;
            authenticationActivity.rcv_centen = null;
            authenticationActivity.tv_name = null;
            authenticationActivity.tv_topNikname = null;
            authenticationActivity.lay_hrh = null;
            this.ivBackListenerView.setOnClickListener(null);
            this.ivBackListenerView = null;
            this.btnMoreView.setOnClickListener(null);
            this.btnMoreView = null;
            return;
        }
        // Thrown when unbind runs after a previous unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Attaches NewsInformationFragment's two clickable rows. rl_member_top is stored in mRelMemberTop
 * and also gets a listener; rl_member_collect only gets a listener. Both listeners call
 * onViewClicked(View), which branches on the id. unbind clears the field and detaches both
 * listeners, and works only once.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class NewsInformationFragment_ViewBinding implements Unbinder {
    private NewsInformationFragment target;

    private View rlMemberTopView;
    private View rlMemberCollectView;

    public NewsInformationFragment_ViewBinding(final NewsInformationFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_member_top, "field 'mRelMemberTop' and method 'onViewClicked'");
        target.mRelMemberTop = Utils.castView(view, R.id.rl_member_top, "field 'mRelMemberTop'", RelativeLayout.class);
        rlMemberTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the method is bound for rl_member_collect, so the fragment has no field for it, and
        // the error text for a missing id names just the method.
        view = Utils.findRequiredView(source, R.id.rl_member_collect, "method 'onViewClicked'");
        rlMemberCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A second call finds target null and throws. The listeners are removed because each one
     * captured the fragment.
     */
    @Override
    public void unbind() {
        NewsInformationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRelMemberTop = null;

        rlMemberTopView.setOnClickListener(null);
        rlMemberTopView = null;
        rlMemberCollectView.setOnClickListener(null);
        rlMemberCollectView = null;
    }
}

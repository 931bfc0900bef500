/*
 * Binds VideoFragment's login prompt, login button and empty-follow panel from the inflated root
 * after the base class binds its own views. A click on the login button goes through a debouncing
 * listener to the fragment's onViewClick. unbind nulls those fields, removes the listener and then
 * lets the base class clear its part.
 */
package com.ixvetor.newsoverseas.ui.videoplayer.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class VideoFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
    private VideoFragment target50;
    private View loginButtonView;

    public VideoFragment_ViewBinding(final VideoFragment target, View source) {
        super(target, source);

        this.target50 = target;

        target.lay_no_login = Utils.findRequiredViewAsType(source, R.id.lay_no_login, "field 'lay_no_login'", LinearLayout.class);
        View loginButtonView = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onViewClick'");
        target.btn_login = Utils.castView(loginButtonView, R.id.btn_login, "field 'btn_login'", TextView.class);
        this.loginButtonView = loginButtonView;
        loginButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        target.lay_no_focus = Utils.findRequiredView(source, R.id.lay_no_focus, "field 'lay_no_focus'");
    }

    @Override
    public void unbind() {
        VideoFragment target = this.target50;
        // A second unbind call throws, because target50 is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target50 = null;

        target.lay_no_login = null;
        target.btn_login = null;
        target.lay_no_focus = null;

        // Removing the listener drops the button's reference to the fragment, whose fields were
        // cleared above.
        this.loginButtonView.setOnClickListener(null);
        this.loginButtonView = null;

        super.unbind();
    }
}

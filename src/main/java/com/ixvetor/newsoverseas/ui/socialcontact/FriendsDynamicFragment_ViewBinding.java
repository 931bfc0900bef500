/*
 * Binds FriendsDynamicFragment's own views on top of those bound by
 * BasePullWithRecyclerFragment_ViewBinding, whose constructor runs first. This class then finds
 * the add button, the not-logged-in panel, the login button and a point view, and sends both
 * buttons' clicks to onViewClick. Its unbind clears this class's fields and listeners before
 * handing over to the superclass's unbind.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class FriendsDynamicFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
    /**
     * Kept with the subclass type because the fields set here belong to FriendsDynamicFragment; it
     * is null after unbind.
     */
    private FriendsDynamicFragment target;

    /**
     * Held only so unbind can detach the two listeners.
     */
    private View imgAddView;
    private View btnLoginView;

    public FriendsDynamicFragment_ViewBinding(final FriendsDynamicFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The chained assignment stores the view in both the scratch variable and imgAddView; a
        // missing ID throws IllegalStateException.
        imgAddView = view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClick'");
        target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both buttons share onViewClick, which must branch on the clicked view.
                target.onViewClick(v);
            }
        });
        target.lay_no_login = Utils.findRequiredViewAsType(source, R.id.lay_no_login, "field 'lay_no_login'", LinearLayout.class);
        btnLoginView = view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onViewClick'");
        target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // point is stored as a plain view with no class check.
        target.point = Utils.findRequiredView(source, R.id.point, "field 'point'");
    }

    @Override
    public void unbind() {
        FriendsDynamicFragment target = this.target;
        // A repeated unbind throws here, before the superclass's unbind is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAdd = null;
        target.lay_no_login = null;
        target.btn_login = null;
        target.point = null;

        imgAddView.setOnClickListener(null);
        imgAddView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;

        // Called last, so the base class releases its fields only after this class has released
        // its own.
        super.unbind();
    }
}

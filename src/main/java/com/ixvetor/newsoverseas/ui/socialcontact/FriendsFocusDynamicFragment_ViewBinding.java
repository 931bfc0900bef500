/*
 * Binds FriendsFocusDynamicFragment's own views after the BasePullWithRecyclerFragment_ViewBinding
 * constructor has bound the base ones. It finds the add button, the not-logged-in panel with its
 * login button, and the no-follows panel with an add button. All three buttons send their clicks
 * to onViewClick. Its unbind clears this class's fields, then detaches the three listeners, and
 * then hands over to the superclass.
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

public class FriendsFocusDynamicFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
    /**
     * Subclass-typed copy of the target, needed to reach this fragment's own fields; it is null
     * after unbind.
     */
    private FriendsFocusDynamicFragment target;

    private View imgAddView;
    private View btnLoginView;
    /**
     * btnAddView is the only reference to btn_add, because the fragment has no field for it.
     */
    private View btnAddView;

    public FriendsFocusDynamicFragment_ViewBinding(final FriendsFocusDynamicFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A missing ID or a view that is not an ImageView makes the lookup throw
        // IllegalStateException.
        imgAddView = view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClick'");
        target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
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
        // lay_no_focus is stored as a plain view with no class check.
        target.lay_no_focus = Utils.findRequiredView(source, R.id.lay_no_focus, "field 'lay_no_focus'");
        // btn_add only gets a listener, so the description names just the method.
        btnAddView = view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three buttons go through onViewClick, which tells them apart by the view it
                // receives.
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FriendsFocusDynamicFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind throws at the check above.
        this.target = null;

        target.imgAdd = null;
        target.lay_no_login = null;
        target.btn_login = null;
        target.lay_no_focus = null;

        imgAddView.setOnClickListener(null);
        imgAddView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        // Without this step, btn_add's listener would keep the fragment reachable through its
        // captured target.
        btnAddView.setOnClickListener(null);
        btnAddView = null;

        // Runs last, so the base class clears its own bindings after this class's.
        super.unbind();
    }
}

/*
 * Connects the search screen's views to the activity's fields after the base class has bound its
 * own, and routes back-button clicks to onViewClicked through a debouncing listener. The back view
 * is kept so unbind can detach its listener. unbind may run only once; it clears this class's
 * references first, then lets the superclass clear its own.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity_ViewBinding;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class BizorgLinkSearchActivity_ViewBinding extends BasePullWithRecyclerActivity_ViewBinding {
    private BizorgLinkSearchActivity target;

    private View imgBackView;

    public BizorgLinkSearchActivity_ViewBinding(final BizorgLinkSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A missing or wrongly typed view fails here, and the error names the quoted field and
        // method.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", TextView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AllClearEditText.class);
    }

    @Override
    public void unbind() {
        BizorgLinkSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.etSearch = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;

        super.unbind();
    }

}

/*
 * Binds the fragment's search box and search button on top of the parent binding and routes button
 * clicks to onViewClicked through a debouncing listener. unbind undoes all of this before the
 * parent binding is released.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class QueryFriendSearchFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
    private QueryFriendSearchFragment target;

    /**
     * Saved search button reference, used only to remove its listener in unbind.
     */
    private View searchButtonView;

    public QueryFriendSearchFragment_ViewBinding(final QueryFriendSearchFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_searchs, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = Utils.castView(view, R.id.tv_searchs, "field 'mTvSearch'", TextView.class);
        searchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QueryFriendSearchFragment target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditSearch = null;
        target.mTvSearch = null;

        searchButtonView.setOnClickListener(null);
        searchButtonView = null;

        // The parent binding is released last, after this class's fields and listener are cleared.
        super.unbind();
    }
}

/*
 * Binds AddFriendFragment's search row. The constructor runs the parent binding, looks up
 * lin_searchs, stores it in mLinSearch and routes its clicks through a debouncing listener to
 * onViewClicked.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment_ViewBinding;

public class AddFriendFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
    private AddFriendFragment target;
    /**
     * Kept so unbind can detach the click listener after the fragment field is cleared.
     */
    private View linSearchView;

    public AddFriendFragment_ViewBinding(AddFriendFragment target, View source) {
        super(target, source);
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.lin_searchs, "field 'mLinSearch' and method 'onViewClicked'");
        target.mLinSearch = Utils.castView(view, R.id.lin_searchs, "field 'mLinSearch'", LinearLayout.class);
        this.linSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddFriendFragment addFriendFragment = this.target;
        if (addFriendFragment != null) {
            this.target = null;
            addFriendFragment.mLinSearch = null;
            this.linSearchView.setOnClickListener(null);
            this.linSearchView = null;
            // Parent bindings are released after this class's own fields.
            super.unbind();
            return;
        }
        // Reached only on a second unbind, since the first call nulls target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

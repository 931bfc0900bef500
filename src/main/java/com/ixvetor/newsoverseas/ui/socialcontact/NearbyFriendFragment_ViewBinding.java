/*
 * Looks up the fragment's no-message text, no-message container and heart image in the inflated
 * view and stores them in the fragment's fields. Heart clicks go to onClick through a debouncing
 * listener. unbind reverses all of this before handing off to the parent binding.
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

public class NearbyFriendFragment_ViewBinding extends BasePullWithRecyclerFragment_ViewBinding {
    private NearbyFriendFragment target;

    /**
     * Kept so unbind can still detach the click listener after the fragment's field is cleared.
     */
    private View heartView;

    public NearbyFriendFragment_ViewBinding(final NearbyFriendFragment target, View source) {
        super(target, source);

        this.target = target;

        target.tvNoMessage = Utils.findRequiredViewAsType(source, R.id.tv_no_message, "field 'tvNoMessage'", TextView.class);
        target.noMessage = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'noMessage'", LinearLayout.class);
        View view;
        // If the view is missing, this lookup throws, naming both the field and the method in the
        // message.
        view = Utils.findRequiredView(source, R.id.iv_heart, "field 'ivHeart' and method 'onClick'");
        target.ivHeart = Utils.castView(view, R.id.iv_heart, "field 'ivHeart'", ImageView.class);
        heartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NearbyFriendFragment target = this.target;
        // A second unbind is rejected, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNoMessage = null;
        target.noMessage = null;
        target.ivHeart = null;

        heartView.setOnClickListener(null);
        heartView = null;

        super.unbind();
    }
}

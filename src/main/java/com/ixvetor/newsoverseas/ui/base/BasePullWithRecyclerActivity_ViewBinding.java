/*
 * Fills the four view fields of a BasePullWithRecyclerActivity from a source view and clears them
 * on unbind. The refresh view is required, so a layout without it fails at bind time. The other
 * three are optional and may be left null.
 */
package com.ixvetor.newsoverseas.ui.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvetor.libs.base.ui.PullView;
import com.ixvetor.newsoverseas.R;

public class BasePullWithRecyclerActivity_ViewBinding implements Unbinder {

    private BasePullWithRecyclerActivity target;

    public BasePullWithRecyclerActivity_ViewBinding(BasePullWithRecyclerActivity target, View source) {
        this.target = target;

        target.mPullView = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mPullView'", PullView.class);
        target.mProgressContainer = Utils.findOptionalViewAsType(source, R.id.progressContainer, "field 'mProgressContainer'", LinearLayout.class);
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mImgLoad = Utils.findOptionalViewAsType(source, R.id.base_loading_icon, "field 'mImgLoad'", LottieAnimationView.class);
    }

    /**
     * Because target is nulled on the first call, a second unbind throws. After unbind all four
     * fields are null.
     */
    @Override
    public void unbind() {
        BasePullWithRecyclerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPullView = null;
        target.mProgressContainer = null;
        target.mRecyclerView = null;
        target.mImgLoad = null;
    }
}

/*
 * Sends feedback text through the model, but first blocks empty input with a snackbar message. The
 * message needs an activity, taken from the stored object when it is an Activity or from the
 * Fragment's host. A successful reply is passed to the view, then to the base class.
 */
package com.ixvetor.libs.httprequest.presenters;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.core.AppConfig;

import com.ixvetor.libs.httprequest.iviews.IFeedBackView;
import com.ixvetor.libs.httprequest.models.FeedBackModel;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.StringUtils;
import com.lib.cooby.R;

/**
 * 意见反馈的presenter
 *
 */

public class FeedBackPresenter extends BasePresenter<IFeedBackView, FeedBackModel, String> {

    public FeedBackPresenter(Object rxObject) {
        super(rxObject);
    }

    public void addFeedBack(String content) {
        // Empty content never reaches the model.
        if (StringUtils.isEmpty(content)) {
            // When the stored object is neither an Activity nor a Fragment, no message is shown,
            // but the request is still not sent.
            if (mRxObject instanceof Activity) {
                SnackbarUtils.showLongSnackbar((Activity) mRxObject, AppConfig.application.getString(R.string.value_not_null));
            } else if (mRxObject instanceof Fragment) {
                SnackbarUtils.showLongSnackbar(((Fragment) mRxObject).getActivity(), AppConfig.application.getString(R.string.value_not_null));
            }
            return;
        }
        mModel.addFeedBack(content);
    }

    @Override
    public void onSuccess(String msg) {
        mIview.onSuccess(msg);
        super.onSuccess(msg);
    }
}

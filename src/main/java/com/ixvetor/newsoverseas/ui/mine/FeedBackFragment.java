/*
 * Lets the user submit feedback text: the submit button passes the text to FeedBackPresenter, and
 * its onSuccess callback shows a confirmation, hides the keyboard, closes the fragment and
 * finishes the host activity.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.widget.EditText;

import app.toolbar.ActionBarFragment;
import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.iviews.IFeedBackView;
import com.ixvetor.libs.httprequest.presenters.FeedBackPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;

public class FeedBackFragment extends ActionBarFragment implements IFeedBackView {
    @BindView(R.id.et_feed_back_content)
    EditText etFeedBackContent;
    FeedBackPresenter presenter;

    @Override
    protected void initData3() {
        getTitleBar().setTitle(getString(R.string.member_feedback));
        presenter = new FeedBackPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frg_feedback;
    }

    @Override
    public void onSuccess(String message) {
        SnackbarUtils.showLongSnackbar(getActivity(), hostContext.getString(R.string.submit_ok));
        // The keyboard is hidden with the edit text's window token before closeFragment and
        // finish, while the view is still attached.
        inputMethodManager.hideSoftInputFromWindow(etFeedBackContent.getWindowToken(), 0);
        closeFragment();
        getActivity().finish();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        presenter.addFeedBack(etFeedBackContent.getText().toString());
    }
}

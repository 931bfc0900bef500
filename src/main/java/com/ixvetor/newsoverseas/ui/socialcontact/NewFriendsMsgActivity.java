/*
 * Shows the friend-request and notification list. Once the data phase starts it asks the presenter
 * for member info, and it shows a placeholder image when the presenter reports no data.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.iviews.INewFriendMsgView;
import com.ixvetor.libs.httprequest.presenters.NewFriendsMsgPresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import app.prefs.AppPrefs;

public class NewFriendsMsgActivity extends ToolBarActivity implements INewFriendMsgView {


    @BindView(R.id.rel_load)
    ImageView mRelLoad;
    @BindView(R.id.list)
    ListView mList;

    private NewFriendsMsgPresenter presenter;


    @Override
    protected void preInit() {
        // The activity may not be the root of its task yet be started as a launcher entry (MAIN
        // action with LAUNCHER category). In that case it finishes at once, so it does not open as
        // an extra copy on top of an existing task.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_new_friends_msg;
    }

    @Override
    protected void initData2() {
        // The presenter is created before the request below, which reports back through this view.
        presenter = new NewFriendsMsgPresenter(this);

        getToolBarHelper().setTitle("申请与通知");
        presenter.getMemberInfoList(currentActivity);
    }

    @Override
    public void showNoData() {
        int languageId = AppPrefs.getLanguageId(currentActivity);
        // Only language ids 1 and 7 get a placeholder, each with its own drawable; any other id
        // leaves the image as it was.
        switch (languageId) {
            case 1:
                mRelLoad.setVisibility(View.VISIBLE);
                mRelLoad.setImageDrawable(AppUtils.getDrawableCompat(currentActivity, R.drawable.no_message));
                break;
            case 7:
                mRelLoad.setVisibility(View.VISIBLE);
                mRelLoad.setImageDrawable(AppUtils.getDrawableCompat(currentActivity, R.drawable.no_message_tw));
                break;
            default:
                break;
        }
    }
}

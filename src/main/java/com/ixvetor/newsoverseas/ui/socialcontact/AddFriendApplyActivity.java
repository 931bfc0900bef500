/*
 * Screen for sending a friend request with an editable greeting. It reads the target id from the
 * "friend_id" extra and prefills the message with the current user's nickname. Tapping send passes
 * the id and text to the presenter. When the presenter reports success through sendSuccess, the
 * screen shows a snackbar, posts an AddFriendSuccessEvent on the default EventBus and closes.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import app.core.AppConfig;
import event.AddFriendSuccessEvent;
import app.prefs.UserPrefs;

import com.ixvetor.libs.httprequest.iviews.IAddFriendApplyView;
import com.ixvetor.libs.httprequest.presenters.AddFriendApplyPresenter;
import com.google.android.material.snackbar.Snackbar;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import org.greenrobot.eventbus.EventBus;

public class AddFriendApplyActivity extends ToolBarActivity implements IAddFriendApplyView {


    @BindView(R.id.et_validate_message)
    EditText etValidateMessage;
    AddFriendApplyPresenter presenter;
    /**
     * Taken from the "friend_id" extra. It may be null, and then send does nothing.
     */
    private String friendId;


    @Override
    protected void initViews() {
        presenter = new AddFriendApplyPresenter(this);
        friendId = getIntent().getStringExtra("friend_id");
        String nickname = UserPrefs.getNickname(currentActivity);
        // The greeting joins a fixed prefix, the saved nickname and a localized sentence, so the
        // user only has to edit it if they wish.
        etValidateMessage.setText("我是" + nickname + "," + currentActivity.getString(R.string.apply_add_friend));
        getToolBarHelper().setNavigationIcon(R.drawable.big_back_black, null);
        getToolBarHelper().setTitleSize(15);
        getToolBarHelper().setTitle(currentActivity.getString(R.string.validate_apply));
        getToolBarHelper().setLeftText(currentActivity.getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBarHelper().setRightText(currentActivity.getString(R.string.send), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no friend id the send tap is ignored silently: no request is made and no
                // message is shown.
                if (!TextUtils.isEmpty(friendId))
                    presenter.addFriendAppy(friendId, etValidateMessage.getText().toString());
            }
        });
    }

    @Override
    public void sendSuccess(String data) {
        SnackbarUtils.showStyledSnackbar(this, AppConfig.application.getString(R.string.send_success), 0, Snackbar.LENGTH_SHORT);
        // The event is posted before finish so that subscribers can refresh their lists. It
        // carries no data about which friend was added.
        EventBus.getDefault().post(new AddFriendSuccessEvent());

        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_friend_apply;
    }

}

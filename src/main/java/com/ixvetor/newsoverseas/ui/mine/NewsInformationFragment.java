/*
 * Shows a titled screen with a member entry and a collection entry, and both require the user to
 * be logged in. Clicking the member entry asks GetApplyStatePresenter for the apply state. The
 * answer comes back through _success, which opens PersonalNewsListActivity or ExamineActivity
 * depending on the returned state. initData3 hides the member entry for some language ids and
 * creates the presenter that onViewClicked relies on.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.prefs.AppPrefs;
import app.toolbar.ActionBarFragment;
import app.nav.Navigator;
import event.StartBrotherEvent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.httprequest.iviews.IGetApplyStateView;
import com.ixvetor.libs.httprequest.presenters.GetApplyStatePresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.mine.edit.PersonalNewsListActivity;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class NewsInformationFragment extends ActionBarFragment implements IGetApplyStateView {
    @BindView(R.id.rl_member_top)
    RelativeLayout mRelMemberTop;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_news_information;
    }

    /**
     * Assigned only in initData3; onViewClicked dereferences it for rl_member_top, so initData3
     * has to run before that click is handled.
     */
    private GetApplyStatePresenter presenter;

    @Override
    protected void initData3() {
        getTitleBar().setTitle(getString(R.string.focus_news));


        int languageID = AppPrefs.getLanguageId(hostContext);


        // the member entry is only shown for languages 1 and 7
        if (languageID != 1 && languageID != 7) {
            mRelMemberTop.setVisibility(View.GONE);
        }

        presenter = new GetApplyStatePresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(StartBrotherEvent event) {
        throw null;
    }


    /**
     * If the login check fails, the one-tap login starts and the click is dropped, so the user
     * must click again after logging in.
     */
    @OnClick({R.id.rl_member_top, R.id.rl_member_collect})
    public void onViewClicked(View view) {
        if (!Navigator.ensureLoggedIn(hostContext)) {
            Navigator.loginWithOneTap(hostContext);
            return;
        }
        switch (view.getId()) {
            case R.id.rl_member_top:
                presenter.getApplyState();

                break;
            case R.id.rl_member_collect:
                Navigator.showMyCollection();
                break;
        }
    }

    /**
     * Parses message as a JSON object. A state of "2" opens PersonalNewsListActivity with no
     * extras; any other state opens ExamineActivity with state and isDown passed as string extras.
     */
    @Override
    public void _success(String message) {
        JSONObject object = JSON.parseObject(message);

        Intent intent = new Intent();
        if (object.getString("state").equals("2")) {
            intent.setClass(hostContext, PersonalNewsListActivity.class);
            startActivity(intent);
        } else {
            intent.setClass(hostContext, ExamineActivity.class);
            intent.putExtra("state", object.getString("state"));
            intent.putExtra("isDown", object.getString("isDown"));
            startActivity(intent);

        }
    }
}

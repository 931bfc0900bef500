/*
 * Guards entry to the image upload screen for one live session behind a collaboration code. On
 * start it asks the membership presenter about the live ID. A result of "1" skips the code and
 * opens image upload at once. Any other result leaves the user here to type a code, which the
 * verify presenter checks before the same screen is opened. The live ID and LTID come from the
 * intent and are passed on unchanged.
 */
package com.ixvetor.newsoverseas.ui.live.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.iviews.IVerifyTeamCodeView;
import com.ixvetor.libs.httprequest.presenters.IsRelmemberPresenter;
import com.ixvetor.libs.httprequest.presenters.VerifyTeamCodePresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import app.nav.Navigator;

public class CollaborativeCodeActivity extends ToolBarActivity implements IVerifyTeamCodeView {

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_join)
    TextView btnJoin;
    private String liveId;//直播ID
    /**
     * Not read here except to forward it to the image upload screen.
     */
    private String ltid;
    private VerifyTeamCodePresenter verifyPresenter;
    private IsRelmemberPresenter relmemberPresenter;

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle(getString(R.string.enter_collaboration_code));
        verifyPresenter = new VerifyTeamCodePresenter(this);
        relmemberPresenter = new IsRelmemberPresenter(this);
        liveId = getIntent().getStringExtra("LIVE_Id");
        ltid = getIntent().getStringExtra("LTID");
        // Sent once at start; the answer arrives in isRelmemberCodeSuccess.
        relmemberPresenter.isRelmember(liveId);
    }

    @Override
    public void isRelmemberCodeSuccess(String result) {
        // TextUtils.equals accepts null, so a null result is treated like any other non-matching
        // value and the screen stays open.
        if (TextUtils.equals(result, "1")) {//表示无需验证协同码
            Navigator.openImageUpload(currentActivity, liveId, ltid);
            // Finishing here means backing out of image upload does not return to this code entry
            // screen.
            finish();
        }
    }

    /**
     * 加入
     */
    @OnClick({R.id.btn_join})
    public void onBindClick(View v) {
        if (v.getId() == R.id.btn_join) {
            String code = etCode.getText().toString();
            // Only an empty field is rejected; input made only of spaces still goes to the
            // presenter.
            if (TextUtils.isEmpty(code)) {
                SnackbarUtils.showLongSnackbar(currentActivity, "请输入协同码");
                return;
            }
            // The successful outcome comes back through verifyTeamCodeSuccess.
            verifyPresenter.verifyTeamCode(liveId, code);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collaborative_code;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void verifyTeamCodeSuccess() {
        // Unlike the membership path, this screen is not finished here, so returning from image
        // upload lands back on it.
        Navigator.openImageUpload(currentActivity, liveId, ltid);
    }

}

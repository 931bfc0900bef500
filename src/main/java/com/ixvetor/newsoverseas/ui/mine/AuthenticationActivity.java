/*
 * Shows the signed-in user's authentication page: a header built from the user stored in UserPrefs
 * and a list of authentication groups fetched by GetAuthDescListPresenter. Each fetch result
 * replaces the RecyclerView adapter and recomputes personalAuth, which is later passed to the
 * enterprise certification screen. Item callbacks from the adapter route by tcId to the personal
 * or enterprise flows, and a RefreshEvent repeats the fetch. A result code of 100 from a launched
 * screen closes this activity.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ChangeMaterialDialog;
import event.RefreshEvent;
import app.image.ImageLoader;
import app.nav.Navigator;
import app.prefs.UserPrefs;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.entities.AuthDescListBean;
import com.ixvetor.libs.httprequest.iviews.IGetAuthDescListView;
import com.ixvetor.libs.httprequest.presenters.GetAuthDescListPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.AuthDescAdapter;
import com.ixvetor.newsoverseas.ui.adapters.AuthenticationAdapter;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthenticationActivity extends BaseActivity implements ChangeMaterialDialog.OnChangeListener, IGetAuthDescListView, AuthenticationAdapter.OnAuthItemClickListener {

    @BindView(R.id.btn_more)
    ImageView btn_more;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.img_avator_v)
    ImageView img_avator_v;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.lay_hrh)
    LinearLayout lay_hrh;
    @BindView(R.id.rcv_centen)
    RecyclerView rcv_centen;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_topNikname)
    TextView tv_topNikname;

    private GetAuthDescListPresenter getAuthDescListPresenter;
    /**
     * True when some item has tcId "01" with state "2"; stays false until the first list arrives.
     */
    private boolean personalAuth;
    private ImageLoader imageLoader;

    /**
     * Fills the header from the stored user. imageLoader must already exist, which initData2
     * ensures by creating it first.
     */
    private void initData() {
        User user = UserPrefs.getUser(currentActivity);
        // The crown row shows only for the exact string "1"; null or any other value hides it.
        if ("1".equals(user.getIsTopHrtt())) {
            lay_hrh.setVisibility(View.VISIBLE);
        } else {
            lay_hrh.setVisibility(View.GONE);
        }

        // An empty or null rank image hides the badge instead of loading a placeholder.
        if (TextUtils.isEmpty(user.getMemberRankImage())) {
            img_avator_v.setVisibility(View.GONE);
        } else {
            img_avator_v.setVisibility(View.VISIBLE);
            imageLoader.loadPlaceholder(user.getMemberRankImage(), img_avator_v, R.drawable.ic_v1);
        }

        // Without a remark the nickname view keeps its layout text.
        if (!TextUtils.isEmpty(user.getMemberRankRemark())) {
            tv_topNikname.setText(user.getMemberRankRemark());
        }

        tv_name.setText(user.getMemberPetName());

        imageLoader.loadWithPlaceholder(user.getMemberSmallImg(), R.drawable.default_avatar, iv_head);
    }

    @Override
    protected void initData2() {
        // The layout manager and image loader are set before the header is filled and the list is
        // fetched.
        rcv_centen.setLayoutManager(new LinearLayoutManager(currentActivity));
        imageLoader = new ImageLoader(this);
        initData();
        getAuthDescListPresenter = new GetAuthDescListPresenter(this);
        getAuthDescListPresenter.getAuthDescList();
    }

    @Override
    public void getAuthDescListSuccess(List<AuthDescListBean> list) {
        // A new adapter is built for each result, so a refresh discards the old rows rather than
        // merging with them.
        AuthDescAdapter adapter = new AuthDescAdapter(currentActivity, list);
        // Scans every item of every group. The flag is cleared first, so each refresh recomputes
        // it from the current list.
        personalAuth = false;
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getList().size(); j++) {
                // For example, a group holding an item with tcId "01" and state "2" sets the flag;
                // tcId "01" with state "1" leaves it false.
                if ("01".equals(list.get(i).getList().get(j).getTcId()) && "2".equals(list.get(i).getList().get(j).getState())) {
                    personalAuth = true;
                }
            }
        }
        adapter.setListener(this);
        rcv_centen.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @OnClick({R.id.iv_back, R.id.btn_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_more:
                ChangeMaterialDialog changeDialog = new ChangeMaterialDialog(currentActivity);
                changeDialog.setListener(this);
                changeDialog.show();
                break;
        }
    }

    @Override
    public void onProfessionClick(String tcId, String status, String stateVerify) {
        // Unlisted tcIds do nothing. Only enterprise-type entries receive personalAuth and the
        // review state.
        switch (tcId) {
            case "01":
                Navigator.openPersonalAuthentication(currentActivity, tcId);
                break;
            case "10":
            case "20":
            case "30":
            case "jobAuth":
                Navigator.openEnterpriseCertification(currentActivity, tcId, status, personalAuth, stateVerify);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is matched against resultCode regardless of requestCode.
        if (resultCode == 100) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent refreshEvent) {
        // Re-fetches; the result goes through getAuthDescListSuccess again, rebuilding the adapter
        // and the flag.
        getAuthDescListPresenter.getAuthDescList();
    }

    @Override
    public void onChange() {

    }


    @Override
    public void onAuditFailedClick(String tcId, String status, String stateVerify) {

        // Failed personal reviews go to the manual-verification variant with stateVerify;
        // enterprise cases reuse the same screen as a normal click.
        switch (tcId) {
            case "01":
                Navigator.openPersonalAuthenticationWithArtificial(currentActivity, tcId, stateVerify);
                break;
            case "10":
            case "20":
            case "30":
            case "jobAuth":
                Navigator.openEnterpriseCertification(currentActivity, tcId, status, personalAuth, stateVerify);
                break;

        }
    }


}

/*
 * Shows the review state of an application passed in the launching intent under "dyh_datas",
 * choosing one of three layouts by its audit status "1", "2" or "0". preInit must run before
 * getLayoutId and initData2, since both read the auditStatus and applyTopTenInfo that it sets. For
 * "2", it opens the editor and finishes, but still fills the success layout and requests an admin
 * URL. For "0", it shows the refusal text along with give-up and retry actions. Give-up resets the
 * record through ResetTopHrttDataPresenter, whose _success callback finishes the activity, while
 * retry reopens SubscriberNumActivity with the same data.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.nav.Navigator;
import app.subscriber.Subscriber;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.httprequest.actionapi.GetTophrttAdminUrlApi;
import com.ixvetor.libs.httprequest.entities.ApplyTopTenInfo;
import com.ixvetor.libs.httprequest.iviews.IResetTopHrttDataView;
import com.ixvetor.libs.httprequest.presenters.ResetTopHrttDataPresenter;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.MainActivity;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

public class CheckTopTenStateActivity extends ToolBarActivity implements View.OnClickListener, IResetTopHrttDataView {

    /**
     * Copied from applyTopTenInfo in preInit; it picks the layout and decides which views
     * initData2 looks up.
     */
    private String                         auditStatus;
    /**
     * Only the view fields for the current status's layout are assigned; the others stay null.
     */
    private TextView                       urlView;
    private TextView                       accountView;
    private TextView                       pswView;
    private Button                         copyUrlButton;
    private TextView                       whatHappenView;
    private TextView                       giveUpView;
    private TextView                       retryView;
    private ApplyTopTenInfo                applyTopTenInfo;
    private ResetTopHrttDataPresenter      presenter;
    /**
     * preInit overwrites the default "1" with the "from" extra, which is null if the extra is
     * absent; only "0" makes back navigation open MainActivity first.
     */
    private String from = "1";

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle(getString(R.string.app_name));
        presenter = new ResetTopHrttDataPresenter(this);
        // The menu item opens MainActivity and finishes whatever the value of from.
        getToolBarHelper().setToolbarMenu(R.menu.menu_cancle, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent(CheckTopTenStateActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                return false;
            }
        });

        getToolBarHelper().setNavigationIcon(R.drawable.big_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0".equals also works when from is null; in every case the activity finishes.
                if("0".equals(from)){
                    Intent intent = new Intent(CheckTopTenStateActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });

        if ("2".equals(auditStatus)) {
            // 审核通过
            Navigator.openEditWei(currentActivity, 0, "");
            // finish() only schedules the close, so the lines after it still run: the success
            // views are wired and the URL request is still sent.
            finish();
            urlView = findViewById(R.id.tv_url);
            accountView = findViewById(R.id.tv_dyh_account);
            pswView = findViewById(R.id.tv_dyh_psw);
            pswView.setOnClickListener(this);
            copyUrlButton = findViewById(R.id.btn_copy_url);

            findViewById(R.id.btn_to_weiwen).setOnClickListener(this);
            copyUrlButton.setOnClickListener(this);
            // applyTopTenInfo cannot be null here, since preInit already called getAuditStatus on
            // it.
            accountView.setText("账号：" + applyTopTenInfo.getMobilePhone());
            GetTophrttAdminUrlApi api = new GetTophrttAdminUrlApi(new Subscriber<String>() {
                @Override
                public void onNext(String json) {
                    // The URL is shown only when the response has a tophrttAdminUrl key; otherwise
                    // urlView keeps its layout text, and errors are ignored.
                    JSONObject jsonObject = JSON.parseObject(json);
                    if (jsonObject.containsKey("tophrttAdminUrl")) {
                        urlView.setText(jsonObject.getString("tophrttAdminUrl"));
                    }
                }

                @Override
                public void onError(Throwable t) {

                }
            }, this);
            // postAction sends the request, and the subscriber above updates urlView when the
            // response arrives.
            HttpManager.getInstance().postAction(api);

        } else if ("0".equals(auditStatus)) {
            // 审核不通过
            whatHappenView = findViewById(R.id.tv_what_happen);
            TextView tvFaild = findViewById(R.id.tv_failed);
            giveUpView = findViewById(R.id.btn_dyh_give_up);
            retryView = findViewById(R.id.btn_dyh_retry);
            giveUpView.setOnClickListener(this);
            retryView.setOnClickListener(this);
            // The failure label is hidden when a refusal explanation exists and shown when it is
            // null. The explanation is set either way, so a null leaves whatHappenView empty.
            if (applyTopTenInfo.getRefuseExplain() != null) {
                tvFaild.setVisibility(View.GONE);
            } else {
                tvFaild.setVisibility(View.VISIBLE);
            }
            whatHappenView.setText(applyTopTenInfo.getRefuseExplain());
        }
    }

    private void copyToClipboard(String url) {
        // Uses the older android.text.ClipboardManager, whose setText puts plain text on the
        // clipboard.
        android.text.ClipboardManager clip = (android.text.ClipboardManager)currentActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setText(url); // 复制
        Toast.makeText(currentActivity, getString(R.string.wv_alert_copy_link_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void preInit() {
        // The extra must be present: if it is missing, applyTopTenInfo is null and the
        // getAuditStatus call below throws.
        applyTopTenInfo = (ApplyTopTenInfo) getIntent().getSerializableExtra("dyh_datas");
        from = getIntent().getStringExtra("from");
        auditStatus = applyTopTenInfo.getAuditStatus();
    }

    @Override
    protected int getLayoutId() {
        // Any status other than "1", "2" or "0" leaves the layout at 0, and a null auditStatus
        // makes the string switch throw NullPointerException.
        int layout = 0;
        switch (auditStatus) {
            case "1":
                swipeBackLayout.setSwipeBackEnabled(false);
                layout = R.layout.activity_top_ten_checking;
                break;
            case "2":
                layout = R.layout.activity_top_ten_check_success;
                break;
            case "0":
                layout = R.layout.activity_top_ten_check_fail;
                break;
        }
        return layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_copy_url:
                /// 复制至剪贴板
                copyToClipboard(urlView.getText().toString());
                break;
            case R.id.btn_to_weiwen:
                Navigator.openEditWei(currentActivity, 0, "");
                break;
            case R.id.btn_dyh_give_up:
                // 放弃
                if (null != applyTopTenInfo) {
                    presenter.reset(applyTopTenInfo.getTopHrttId());
                }
                break;
            case R.id.btn_dyh_retry:
                // 重试
                Intent intent = new Intent();
                intent.setClass(CheckTopTenStateActivity.this, SubscriberNumActivity.class);
                intent.putExtra("dyh_datas", applyTopTenInfo);
                String title = "";
                if (applyTopTenInfo == null) {
                    return;
                }
                if ("1".equals(applyTopTenInfo.getAuditType())) {
                    title = getString(R.string.tth_persional_dyh);
                } else if ("2".equals(applyTopTenInfo.getAuditType())) {
                    title = getString(R.string.tth_enterprisel_dyh);
                } else if ("3".equals(applyTopTenInfo.getAuditType())) {
                    title = getString(R.string.tth_organization_dyh);
                }
                intent.putExtra("title", title);
                intent.putExtra("state",1);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_dyh_psw:
                // Here the "from" extra is put as the int 1, while this activity reads its own
                // "from" as a String.
                Intent loginIntent = new Intent();
                loginIntent.setClass(CheckTopTenStateActivity.this, LoginActivity.class);
                loginIntent.putExtra("from",1);
                startActivity(loginIntent);
                break;
        }
    }

    @Override
    public void _success() {
        // Called when the reset succeeds; it closes this screen.
        finish();
    }
}

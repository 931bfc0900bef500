package com.ixvetor.newsoverseas.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.core.AppConfig;
import app.prefs.AppPreferences;
import app.prefs.NewsListCache;
import app.prefs.UserPrefs;

import com.ixvetor.libs.httprequest.iviews.IqueryServerUrlListView;
import com.ixvetor.libs.httprequest.presenters.QueryServerUrlListPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class IpConnectAty extends AppCompatActivity implements IqueryServerUrlListView {

    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.btn)
    Button mBtn;
    @BindView(R.id.list)
    ListView mList;

    private String selectedUrl;
    private List<String> serverUrls = new ArrayList<>();
    private QueryServerUrlListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarHelper.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_ipconnect);
        //获取控件
        ButterKnife.bind(this);

        //查找服务器
        presenter = new QueryServerUrlListPresenter(this);
        presenter.queryServerUrlList();

    }

    @Override
    public void getqueryServerUrlSuccess(List<String> data) {
        // The reply's list replaces the field, so the click handler indexes the same list the
        // adapter shows.
        serverUrls = data;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, data);
        mList.setAdapter(adapter);
        // The edit box starts with the saved server ip, so pressing the button without picking an
        // entry keeps the current address.
        mEdit.setText(AppPreferences.getServerIp());
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedUrl = serverUrls.get(i);
                if (!selectedUrl.startsWith("http")) {
                    selectedUrl = "http://" + selectedUrl;
                }
                mEdit.setText(selectedUrl);

            }
        });
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        // This local reads the edit box, not the field, so manual edits are saved. The text is
        // stored without the http prefix check that list taps get.
        String selectedUrl = mEdit.getText().toString();
        AppPreferences.setHostUrl(selectedUrl);
        AppConfig.getInstance().setAppTag(selectedUrl);
        AppPreferences.setServerIp(selectedUrl);

        // The stored user and the news cache are cleared so nothing from the previous server is
        // reused after the restart.
        UserPrefs.clear(this);
        NewsListCache.clearNewsList(this);
        Toast.makeText(this, "重启生效" + "ip:" + selectedUrl, Toast.LENGTH_SHORT).show();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // System.exit ends the whole process after the 1000 ms delay, which gives the
                // toast time to appear.
                System.exit(0);
            }
        }, 1000);

    }
}

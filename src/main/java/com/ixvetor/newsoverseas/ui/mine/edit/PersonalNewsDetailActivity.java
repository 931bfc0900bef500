/*
 * Detail screen for a PersonalNews, launched through start with request code 102. It loads the
 * news URL in a JavaScript-enabled WebView and shows a progress bar while the page loads. The edit
 * menu item fetches a fresh copy of the record, opens the editor and closes this screen. The
 * delete button confirms, posts the delete request, and finishes with RESULT_OK on success; the
 * share button opens ShareDialog with the full URLs and the title.
 */
package com.ixvetor.newsoverseas.ui.mine.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.dialog.TipsDialog;

import app.image2.AppUtils;

import app.nav.Navigator;

import app.subscriber.Subscriber;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.httprequest.actionapi.DelcustominfoApi;
import com.ixvetor.libs.httprequest.actionapi.GetCustominfoApi;
import com.ixvetor.libs.httprequest.entities.PersonalNews;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;

public class PersonalNewsDetailActivity extends EditorActionBarActivity implements View.OnClickListener {
    private ProgressBar progressBar;
    private WebView webView;
    private PersonalNews news;

    private void showDeleteConfirmDialog() {
        final TipsDialog dialog = new TipsDialog(currentActivity);

        dialog.setTitleText("确定删除文章?");
        dialog.hideContent();
        dialog.setFalseText(getString(R.string.cancel));
        dialog.setTrueText(getString(R.string.ok), 0);

        dialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int result) {
                switch (result) {
                    case 1:
                        // On success this sets RESULT_OK and finishes, so the caller's
                        // onActivityResult for request 102 sees the delete. On error it only shows
                        // the message and the screen stays open.
                        DelcustominfoApi api = new DelcustominfoApi(new Subscriber() {
                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(PersonalNewsDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(Object o) {
                                Toast.makeText(PersonalNewsDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                        }, PersonalNewsDetailActivity.this);
                        api.setCustomInfoId(news.getNewsId());
                        HttpManager.getInstance().postAction(api);
                        break;
                }
            }
        });
        dialog.show();

    }

    private void initWebView() {
        webView = findViewById(R.id.web);
        progressBar = findViewById(R.id.myProgressBar);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and shows again when a later load reports less, for example
                // a link that is followed inside the page.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.INVISIBLE);
                } else {
                    if (View.INVISIBLE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

    }

    private void onDeleteClick() {
        showDeleteConfirmDialog();
    }

    private void shareNews() {
        Bundle args = new Bundle();
        // Both URLs go through buildFullUrl, the same as the URL loaded in the WebView.
        args.putString("url", AppUtils.buildFullUrl(news.getUrl()));
        args.putString("imageUrl", AppUtils.buildFullUrl(news.getCoverImage()));
        args.putString("title", news.getTitle());
        args.putInt("transmitType", 1);
        args.putInt("state", 0);
        args.putBoolean("isShowSettingInShare", false);
        ShareDialog.newInstance(this, args);
    }

    private void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The caller gets RESULT_OK back under request code 102 after a delete, or after a request 101
     * that returns 101.
     */
    public static void start(Activity context, PersonalNews news) {
        Intent intent = new Intent(context, PersonalNewsDetailActivity.class);
        intent.putExtra("news", news);
        context.startActivityForResult(intent, 102);
    }

    @Override
    protected void initRecyclerView() {
        // Must run before super and before loadUrl below, which reads news without a null check,
        // so the "news" extra is required.
        news = (PersonalNews) getIntent().getSerializableExtra("news");

        super.initRecyclerView();

        getToolBarHelper().setTitle("详情");
        showEditMenuItem();
        // Assigns webView, so it has to run before the loadUrl call.
        initWebView();
        findViewById(R.id.delete_button).setOnClickListener(this);
        findViewById(R.id.share_button).setOnClickListener(this);
        webView.loadUrl(AppUtils.buildFullUrl(news.getUrl()));
    }

    @Override
    public void onEditClick() {
        // Fetches the record by id and parses the JSON into a new PersonalNews, rather than
        // editing the copy passed in. It opens the editor in mode 2 and then finishes without
        // setting a result.
        GetCustominfoApi api = new GetCustominfoApi(new Subscriber<String>() {
            @Override
            public void onError(Throwable e) {
                Toast.makeText(PersonalNewsDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(String s) {
                PersonalNews item = new PersonalNews(JSON.parseObject(s));

                Navigator.openPersonalNewsEdit(currentActivity, 2, item);
                finish();
            }
        }, this);
        api.setCustomInfoId(news.getNewsId());
        HttpManager.getInstance().postAction(api);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 101 with result code 101 ends this screen with RESULT_OK; super is not
        // called.
        if (requestCode == 101 && resultCode == 101) {
            finishWithResult();
        }
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_news_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_button:
                onDeleteClick();
                break;
            case R.id.share_button:
                shareNews();
                break;
        }
    }
}

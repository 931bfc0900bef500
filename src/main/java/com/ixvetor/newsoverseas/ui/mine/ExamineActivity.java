/*
 * Shows a progress image and offers two actions: posting an apply request through
 * ApplyWriterCustomInfoApi, which can advance the image, and downloading an APK whose URL comes
 * from GetEditDownUrlApi. The intent extras "state" and "isDown" choose the starting image and
 * whether the download area is shown. A download first removes an earlier failed download whose id
 * is stored in AppPrefs. It then builds a path under the public Downloads/Ai_Edit folder, saves
 * that path and the new DownloadManager id in AppPrefs, and enqueues the request.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.prefs.AppPrefs;
import app.subscriber.Subscriber;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.httprequest.actionapi.ApplyWriterCustomInfoApi;
import com.ixvetor.libs.httprequest.actionapi.GetEditDownUrlApi;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import java.io.File;

public class ExamineActivity extends ToolBarActivity implements View.OnClickListener {

    private TextView btnLoad, btnApply;
    private ImageView progressImage;
    /**
     * Static, so it is shared by all instances; each load click resets it to "" before building a
     * new path.
     */
    private static String downloadPath = "";
    private RelativeLayout aiRelativeLayout;
    /**
     * Absolute folder path with a trailing slash, set only when external storage is mounted.
     */
    private String saveDirectory = "";


    @Override
    protected int getLayoutId() {
        return R.layout.aty_examine;
    }

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle(getString(R.string.apply_write_articel));
    }

    /**
     * Views are looked up and wired from this hook, after the base class's own setup has run.
     */
    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        initView();
    }

    private void initView() {
        // btn_load btn_apply ai_relative
        btnLoad = findViewById(R.id.btn_load);
        btnLoad.setOnClickListener(this);
        btnApply = findViewById(R.id.btn_apply);
        btnApply.setOnClickListener(this);
        progressImage = findViewById(R.id.progress);
        aiRelativeLayout = findViewById(R.id.ai_relative);
        // A "state" extra of "1" starts at progress3; any other value shows progress2.
        if (getIntent().getStringExtra("state").equals("1")) {
            progressImage.setImageDrawable(getResources().getDrawable(R.drawable.progress3));
        } else {
            progressImage.setImageDrawable(getResources().getDrawable(R.drawable.progress2));
        }
        // An "isDown" extra of "1" shows the download area; any other value removes it from layout
        // with GONE.
        if (getIntent().getStringExtra("isDown").equals("1")) {
            aiRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            aiRelativeLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_apply: {
                //申请定制自媒体
                ApplyWriterCustomInfoApi api = new ApplyWriterCustomInfoApi(new Subscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // The success toast is shown before the response is parsed, so it appears
                        // whatever state comes back.
                        Toast.makeText(currentActivity, R.string.apply_sucess, Toast.LENGTH_SHORT).show();
                        JSONObject parseObject = JSON.parseObject(s);
                        if (parseObject.containsKey("state")) {
                            // Only state "1" advances the image to progress3; any other state, or
                            // no state key, leaves it unchanged.
                            if (parseObject.getString("state").equals("1")) {
                                progressImage.setImageDrawable(getResources().getDrawable(R.drawable.progress3));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                }, this);
                HttpManager.getInstance().postAction(api);
                break;
            }

            case R.id.btn_load: {
                GetEditDownUrlApi api = new GetEditDownUrlApi(new Subscriber<String>() {
                    @Override
                    public void onNext(String t) {
                        // This toast is shown before the URL check, so it also appears when
                        // nothing will be queued.
                        Toast.makeText(ExamineActivity.this, R.string.download_in_background, Toast.LENGTH_SHORT).show();
                        JSONObject parseObject = JSON.parseObject(t);
                        // A missing or empty "url" ends the handler with nothing cancelled or
                        // queued.
                        if (!parseObject.containsKey("url") || TextUtils.isEmpty(parseObject.getString("url"))) {
                            return;
                        }
                        // Runs before the new request so that a failed earlier download, found by
                        // the id stored in AppPrefs, is removed first.
                        cancelPreviousDownload();
                        // The timestamp keeps names unique; at millis 1234 the name would be
                        // "Ai_Edit1234.apk".
                        String destFileName = "Ai_Edit" + System.currentTimeMillis() + ".apk";
                        downloadPath = "";
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            //目标文件夹
                            File destDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/Ai_Edit");
                            if (!destDir.exists()) {
                                destDir.mkdirs();
                            }
                            // The trailing slash lets the file name be appended directly, e.g.
                            // ".../Download/Ai_Edit/" + "Ai_Edit1234.apk".
                            saveDirectory = destDir.getAbsolutePath() + "/";
                            downloadPath = saveDirectory + destFileName;
                        }
                        // When storage was not mounted, downloadPath still holds the "" literal
                        // assigned above, so the toast is shown and nothing is queued.
                        if (downloadPath == null || downloadPath == "") {
                            Toast.makeText(currentActivity, R.string.cannt_install_check_sdcard, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The path is stored before enqueue, so it is recorded even when the
                        // request below throws.
                        AppPrefs.setDownApkPath(currentActivity, downloadPath);
                        try {
                            Uri downloadUri = Uri.parse(parseObject.getString("url"));
                            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
                            // Resolves to the same folder and name as downloadPath, so the stored
                            // path matches where DownloadManager writes the file.
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Ai_Edit/" + destFileName);
                            request.setTitle(getString(R.string.download_52editor));
                            request.setDescription(getString(R.string.download_ps));
                            if (Build.VERSION.SDK_INT >= 11) {
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                            }
                            // The MIME type comes from the URL's extension, e.g. "apk" gives
                            // "application/vnd.android.package-archive"; an unknown extension
                            // gives null.
                            request.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(parseObject.getString("url"))));
                            DownloadManager downloadManager = (DownloadManager) currentActivity.getSystemService(DOWNLOAD_SERVICE);
                            // The returned id is stored so the next load click can look this
                            // download up in cancelPreviousDownload.
                            long downloadId = downloadManager.enqueue(request);
                            AppPrefs.setDownloadId(currentActivity,downloadId);
                        } catch (Exception e) {
                            Toast.makeText(currentActivity, R.string.let_52editor_downlaod_in_background, Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Called when the URL request itself fails; no download is attempted.
                        Toast.makeText(currentActivity, R.string.download_fail, Toast.LENGTH_SHORT).show();
                    }
                }, this);
                HttpManager.getInstance().postAction(api);
                break;
            }
        }
    }

    /**
     *  取消之前的下载
     */
    private void cancelPreviousDownload() {
        // Only a download whose status is STATUS_FAILED is removed; pending, running, paused or
        // finished ones are left alone. Any exception is logged and swallowed so the new download
        // can still proceed.
        try {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(AppPrefs.getDownloadId(currentActivity));
            DownloadManager downloadManager = (DownloadManager) currentActivity.getSystemService(DOWNLOAD_SERVICE);
            Cursor cursor = downloadManager.query(query);
            // No row for the stored id means there is nothing to remove.
            if(cursor.moveToFirst()){
                int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                if (cursor.getInt(columnIndex) == DownloadManager.STATUS_FAILED) {
                    downloadManager.remove(AppPrefs.getDownloadId(currentActivity));
                }
            }
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}

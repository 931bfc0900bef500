/*
 * Builds a grid of candidate cover images from the image URLs of the detail object held by the
 * application, and lets the user pick exactly the required number of them. For each item that has
 * an http URL, preInit starts a background Glide download. Each finished download is decoded into
 * the cache directory, copied, and appended to the shared coverList, and the adapter is then
 * refreshed. initData2 relies on limitNum having been read by preInit, and the download callbacks
 * rely on coverAdapter having been created by initData2. The finish button returns the selected
 * covers under "cover" with RESULT_OK; otherwise it shows a snackbar hint.
 */
package com.ixvetor.newsoverseas.ui.weiwen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvetor.libs.bean.CoverListBean;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.CyApplication;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.SelectableCoverAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.lib.greendao.entitys.WeiWenDetailBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import app.image2.SpaceItemDecoration;
import app.image2.EmailValidator;
import bitmap.BitmapLoadUtils;
import callback.BitmapLoadCallback;
import com.ixvetor.libs.utils.DensityUtils;

public class CoverSelectActivity extends ToolBarActivity {
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.rv_mytag)
    RecyclerView mList;
    @BindView(R.id.btn_finish)
    TextView btnFinish;
    private SelectableCoverAdapter   coverAdapter;
    /**
     * Tags every CoverDownloadTask; onPostExecute only processes a result whose task carries this
     * same code.
     */
    private final  int               requestCode = 115;
    /**
     * Same list instance the adapter is built with; download callbacks append to it on the main
     * thread, after which the adapter is notified.
     */
    ArrayList<CoverListBean> coverList = new ArrayList<>();
    /**
     * Exact number of covers the user must select, read from the "limitnum" extra with a default
     * of 1.
     */
    private int                      limitNum;
    private WeiWenDetailBean detail;

    @Override
    protected void initData2() {
        GridLayoutManager manager = new GridLayoutManager(currentActivity, 3);
        mList.setLayoutManager(manager);
        mList.setHasFixedSize(true);
        // 15dp in pixels, used for both the horizontal and the vertical gap between grid cells.
        int dis = DensityUtils.dp2px(this, 15);
        SpaceItemDecoration decoration = new SpaceItemDecoration(this, dis,DensityUtils.dp2px(this,15) , DensityUtils.dp2px(this,15));
        decoration.setHorizontalSpacing(dis);
        decoration.setVerticalSpacing(dis);
        mList.addItemDecoration(decoration);
        coverAdapter = new SelectableCoverAdapter(this, coverList, limitNum);
        mList.setAdapter(coverAdapter);
        mList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shadows the field and reads whatever list the adapter exposes, so the count
                // reflects the adapter's current selection flags.
                ArrayList<CoverListBean> coverList = coverAdapter.getCoverList();

                int num=0;
                for (int i=0; i<coverList.size();i++){
                    if (coverList.get(i).isSelected()) {
                        num++;
                    }
                }

                // Equality is required, so selecting too few or too many both fail; e.g. with
                // limitNum 3 and 2 selected, the tip_2 message is formatted with 3.
                if (num==limitNum){
                    Intent intent = new Intent();
                    intent.putExtra("cover", coverAdapter.getSelectedCovers());
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    // With a limit of 1 a fixed message is used; any other limit is inserted into
                    // a format string.
                    if (limitNum==1){
                        SnackbarUtils.showLongSnackbar(currentActivity, getResources().getString(R.string.select_img_tip_1));
                    }else {
                        String tip = String.format(getResources().getString(R.string.select_img_tip_2), limitNum);
                        SnackbarUtils.showLongSnackbar(currentActivity,tip );
                    }

                }

            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cover_select;
    }

    @Override
    protected void preInit() {
        detail = CyApplication.getInstance().getWeiWenDetail();
        limitNum = getIntent().getIntExtra("limitnum", 1);
        if (detail != null) {
            // One download task is started per item whose image URL is non-empty and either passes
            // isUrl or starts with "http"; other values are skipped.
            for (int i=0 ; i<detail.getTopInfoItemList().size(); i++)  {

                if (!TextUtils.isEmpty(detail.getTopInfoItemList().get(i).getImgUrl())) {
                    String imgUrl = detail.getTopInfoItemList().get(i).getImgUrl();
                    if (EmailValidator.isUrl(imgUrl) || imgUrl.startsWith("http")) {
                        new CoverDownloadTask(this, requestCode).execute(imgUrl);
                    }

                }
            }
        }

    }

    /**
     * Copies the whole source file through NIO channels; if the two paths match ignoring case it
     * returns without touching anything.
     */
    public void copyFile(String fromFile, String toFile) throws IOException {
        if (fromFile.equalsIgnoreCase(toFile))
            return;
        FileChannel fromChannel = null;
        FileChannel toChannel = null;
        try {
            fromChannel = new FileInputStream(new File(fromFile))
                    .getChannel();
            // FileOutputStream truncates an existing target file, so the destination ends up as an
            // exact copy of the source.
            toChannel = new FileOutputStream(new File(toFile)).getChannel();

            fromChannel.transferTo(0, fromChannel.size(), toChannel);
        } finally {
            // The nested finally blocks mean toChannel is still closed even if closing fromChannel
            // throws.
            try {
                if (fromChannel != null) {
                    fromChannel.close();
                }
            } finally {
                if (toChannel != null) {
                    toChannel.close();
                }
            }
        }
    }

    /**
     * Downloads one URL on a background thread, then on the main thread turns the result into a
     * new cover entry.
     */
    private class CoverDownloadTask extends AsyncTask<String, Void, File>  {

        private final Context context;
        private int requestCode;

        public CoverDownloadTask(Context context, int requestCode) {
            this.context = context;
            this.requestCode = requestCode;
        }

        @Override
        protected File doInBackground(String... params) {
            // Only the first URL passed to execute is used.
            String path = params[0];
            try {
                // Integer.MIN_VALUE is Glide's original-size marker; get() blocks this background
                // thread until the file is cached.
                return com.bumptech.glide.Glide.with(context)
                        .download(path)
                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            } catch (Exception e) {
                // Any download failure yields null, which onPostExecute drops without adding an
                // entry.
                return null;
            }
        }

        @Override
        protected void onPostExecute(File file) {
            if (file == null) {
                return;
            }
            String path = file.getPath();
            if (requestCode == CoverSelectActivity.this.requestCode) {
                // Decode the downloaded image into the cache directory, then add it as a selectable cover
                Uri source = Uri.fromFile(new File(path));
                // The decode target is a timestamp-named .jpg in the app cache directory.
                Uri distance = Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg"));
                // The device's maximum bitmap size bounds both the width and the height of the
                // decode.
                int size = BitmapLoadUtils.getMaxBitmapSize(currentActivity);
                BitmapLoadUtils.decodeBitmap(currentActivity, source, distance, size,size ,new BitmapLoadCallback() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap,com.ixvetor.cover.model.ImageInfo type, String fromFile, String toFile) {
                        CoverListBean bean = new CoverListBean();

                        try {
                            // The entry is added only after the copy succeeds; on an IOException
                            // the cover is not shown.
                            copyFile(fromFile, toFile);
                            bean.setUrl(toFile);
                            coverList.add(bean);
                            coverAdapter.notifyDataSetChanged();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Exception e) {}
                });
            }
        }
    }
}

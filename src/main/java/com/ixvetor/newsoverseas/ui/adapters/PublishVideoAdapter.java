/*
 * Lists video publish tasks, each with a cover, a status icon, a status line, and cancel or retry
 * buttons chosen by the task's upload status. UploadViewHolder.bindViewHolder, reached through the
 * payload overload of onBindViewHolder, maps statuses -1 to 3 (failed, about to start, uploading,
 * published, cancelled) onto those views. Cancelling marks the task 3 in the shared list, rewrites
 * the stored tasks from it, refreshes the rows and calls the UploadChangeListener. Retrying hands
 * the task id and cover image to UploadVideoService.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import app.prefs.AppPreferences;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.PublishVieo;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.CyApplication;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.uploadcenter.service.UploadVideoService;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class PublishVideoAdapter extends BaseRecyclerAdapter<PublishVieo> {

    private UploadChangeListener uploadListener;

    public PublishVideoAdapter(Context context, List<PublishVieo> list) {
        super(context, list);

        // Replaces the base adapter's image manager with an ImageLoader for this context; covers
        // load through it with loadWithCacheAll.
        mImageManager = new ImageLoader(context);
    }

    public void setUploadListener(UploadChangeListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new UploadViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_list, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof UploadViewHolder) {
            UploadViewHolder itemHolder = (PublishVideoAdapter.UploadViewHolder) holder;
            itemHolder.bindViewHolder(position);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // One view type for every row.
        return 8738;
    }

    class UploadViewHolder extends BaseViewHolder {
        private ImageView coverImage;
        private ImageView stateImage;
        private TextView infoText;
        private TextView cancelButton;
        private TextView retryButton;

        public UploadViewHolder(View itemview) {
            super(itemview);
            coverImage = itemview.findViewById(R.id.iv_cover);
            stateImage = itemview.findViewById(R.id.iv_state);
            infoText = itemview.findViewById(R.id.tv_info);
            cancelButton = itemview.findViewById(R.id.btn_cancel);
            retryButton = itemview.findViewById(R.id.btn_retry);
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(int position) {
            final PublishVieo video = mList.get(position);
            mImageManager.loadWithCacheAll(video.getQqvodImg(), coverImage);
            // Each branch sets the icon, text colour, text and both buttons, so a reused row keeps
            // nothing from an earlier status. A status outside -1 to 3 matches no branch and
            // leaves what the row showed before.
            if (video.getUploadStatus() == -1) {//发布失败
                stateImage.setBackground(mContext.getResources().getDrawable(R.drawable.ic_upload_fail));
                infoText.setTextColor(AppUtils.getColorCompat(mContext, R.color.red));
                infoText.setText("视频发布失败");
                cancelButton.setVisibility(View.VISIBLE);
                retryButton.setVisibility(View.VISIBLE);
            } else if (video.getUploadStatus() == 0) {//即将开始上传
                stateImage.setBackground(mContext.getResources().getDrawable(R.drawable.ic_upload_ing));
                infoText.setTextColor(AppUtils.getColorCompat(mContext, R.color.black));
                infoText.setText("发布中" + 0 + "%");
                cancelButton.setVisibility(View.VISIBLE);
                retryButton.setVisibility(View.GONE);
            } else if (video.getUploadStatus() == 1) {//正在上传
                NumberFormat numberFormat = NumberFormat.getInstance();
                // 设置精确到小数点后0位
                numberFormat.setMaximumFractionDigits(0);
                // Percent of bytes sent, rounded to a whole number by the format: 1 of 3 bytes
                // gives 33.33 and shows "33". NumberFormat.getInstance follows the default locale.
                String  result = numberFormat.format((float) video.getUploadBytes() / (float) video.getTotalBytes() * 100);
                System.out.println("========正在上传========" + result);
                stateImage.setBackground(mContext.getResources().getDrawable(R.drawable.ic_upload_ing));
                infoText.setTextColor(AppUtils.getColorCompat(mContext, R.color.black));
                // For 0 of 0 bytes the float division yields NaN, and this check turns that text
                // into 0 so the line reads 0%.
                if (result.equals("NaN")) {
                    result = "0";
                }
                infoText.setText("发布中" + result + "%");
                cancelButton.setVisibility(View.VISIBLE);
                retryButton.setVisibility(View.GONE);
            } else if (video.getUploadStatus() == 2) {//发布成功
                stateImage.setBackground(mContext.getResources().getDrawable(R.drawable.ic_upload_success));
                infoText.setTextColor(AppUtils.getColorCompat(mContext, R.color.black));
                infoText.setText("发布成功");
                cancelButton.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
            } else if (video.getUploadStatus() == 3) {//取消发布
                stateImage.setBackground(mContext.getResources().getDrawable(R.drawable.ic_upload_fail));
                infoText.setTextColor(AppUtils.getColorCompat(mContext, R.color.red));
                infoText.setText("取消发布");
                cancelButton.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
            }

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The task id is added to the application's history list before the status
                    // changes.
                    CyApplication.getInstance().history.add(video.getTsdkId());
                    // position is the one captured when this row was bound.
                    mList.get(position).setUploadStatus(3);
                    // Stored tasks are cleared and re-added from mList in order, so storage holds
                    // the same list with this task now marked cancelled.
                    AppPreferences.clearVideoTasks();
                    for (int i = 0; i < mList.size(); i++) {
                        AppPreferences.addVideoTask(mList.get(i));
                    }
                    // Rebinds all rows so the cancelled row loses both buttons; the listener is
                    // called afterwards.
                    notifyDataSetChanged();
                    if (uploadListener != null) {
                        uploadListener.onUploadChanged();
                    }
                }
            });

            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The service gets the task id and a one-element list holding the cover URL;
                    // the task's status in this adapter is not changed here.
                    ArrayList<String> mImgs = new ArrayList<>();
                    mImgs.add(video.getQqvodImg());
                    Intent intent = new Intent(mContext, UploadVideoService.class);
                    intent.putExtra("TASKID", video.getTsdkId());
                    intent.putExtra("IMAGURL", mImgs);
                    mContext.startService(intent);

                }
            });

        }
    }

    /**
     * Called after a cancel has updated the list and storage.
     */
    public interface UploadChangeListener {
        void onUploadChanged();
    }
}

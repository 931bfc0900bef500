/*
 * Fills grid cells from VideoListBean items, using item_mine_video, with one cover image per cell.
 * bind gives each cell's center layout a height worked out from the screen width. It then shows
 * either the vertical or the horizontal cover view, based on vodDirection, and loads the info
 * image into it with a loading placeholder. A tap on a cell passes the holder's current layout
 * position and its bean to the optional VideoClickListener.
 */
package com.ixvetor.newsoverseas.ui.Lazy;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.image.ImageLoader;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.lib.greendao.entitys.VideoListBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;

public class VideoListAdapter extends BaseRecyclerAdapter<VideoListBean> {
    protected LayoutInflater inflater;
    protected ImageLoader imageLoader;
    public VideoListAdapter(Context context){
        super(context);
        this.context=context;
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
    }
    /**
     * Must be an Activity, because bind casts it to get the screen width.
     */
    private Context context;

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every cell uses the same holder, whatever the viewType.
        return new VideoViewHolder(parent);
    }
    public class VideoViewHolder extends BaseViewHolder<VideoListBean> {
        private ImageView horizontalCover;
        private RoundedImageView verticalCover;
        private View centerLayout;
        public VideoViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_mine_video);

            horizontalCover=findView(R.id.iv_horizontal_cover);
            verticalCover=findView(R.id.iv_vertical_cover);
            centerLayout=findView(R.id.lay_center);
        }

        @Override
        public void bind(final VideoListBean bean) {
            // three columns per row, each cell 2:3 (width:height)
            int width = (DensityUtils.getScreenWidth((Activity)context) -DensityUtils.dp2px(context,2f)) / 3;
            // This uses integer math. For example, with a 1080 px screen and 2 dp equal to 6 px,
            // width is (1080 - 6) / 3 = 358 and height is 358 * 3 / 2 = 537.
            int height = width * 3 / 2;
            // Only the height is changed, and the width is left to the layout.
            ViewGroup.LayoutParams params=centerLayout.getLayoutParams();
            params.height=height;
            centerLayout.setLayoutParams(params);
            // Only vodDirection "1" picks the vertical cover. Any other value, null included,
            // falls to the horizontal one, and both branches set both views' visibility because
            // the cell may be reused.
            if ("1".equals(bean.getVodDirection())) {
                horizontalCover.setVisibility(View.GONE);
                verticalCover.setVisibility(View.VISIBLE);
                imageLoader.loadPlaceholder(bean.getInfoImage(), verticalCover, R.drawable.banner_loading);
            } else {
                horizontalCover.setVisibility(View.VISIBLE);
                verticalCover.setVisibility(View.GONE);

                imageLoader.loadPlaceholder(bean.getInfoImage(), horizontalCover, R.drawable.banner_loading);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        // getLayoutPosition is read at tap time, so the position stays correct
                        // after items above this cell are added or removed.
                        listener.onVideoClick(getLayoutPosition(),bean);
                    }
                }
            });
        }
    }
    /**
     * Public, so callers can also assign it directly. While it is null, cell taps do nothing.
     */
    public VideoClickListener listener;

    public void setVideoClickListener(VideoClickListener listener){
        this.listener=listener;
    }
    public interface VideoClickListener{
        void onVideoClick(int postion,VideoListBean bean);
    }
}

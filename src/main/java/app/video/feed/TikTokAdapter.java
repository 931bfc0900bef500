/*
 * Binds a list of VideoListBean items to full-page video cells in a RecyclerView. Each item's
 * video URL is preloaded when its cell is bound, and that preload is cancelled when the cell
 * leaves the window. onCreateViewHolder inflates a cell, and the holder looks up its child views
 * once. The full onBindViewHolder fills every view and attaches click handlers, while the payload
 * overload refreshes only the follow, praise, collect and comment state. Comment, write-comment,
 * collect, praise, follow and full-screen taps go to an optional listener; share, avatar and name
 * taps are handled here.
 */
package app.video.feed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.image2.AppUtils;
import app.nav.Navigator;
import app.subscriber.Subscriber;

import com.ixvetor.libs.httprequest.actionapi.AddvideoShare;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.videoplayer.widget.TikTokView;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.lib.greendao.entitys.VideoListBean;

import java.util.List;

import player.VideoPreloader;

public class TikTokAdapter extends RecyclerView.Adapter<TikTokAdapter.TikTokViewHolder> {
    /**
     * Fixed at construction. When true, each full bind hides the bottom layout that holds the
     * write-comment button; the payload bind never touches it.
     */
    private final boolean hideActions;
    /**
     * Kept by reference, so changes the caller makes to this list appear on the next bind. A null
     * list counts as zero items.
     */
    private List<VideoListBean> videoList;
    /**
     * May stay null. Every forwarding click checks it first, so those taps do nothing until a
     * listener is set.
     */
    private OnVideoActionListener actionListener;

    /**
     * Every callback gets the adapter position captured at the last full bind, together with the
     * item object bound at that time.
     */
    public interface OnVideoActionListener {
        void onCommentClick(int position, VideoListBean video);
        void onWriteCommentClick(int position, VideoListBean video);
        void onCollectClick(int position, VideoListBean video);
        void onPraiseClick(int position, VideoListBean video);
        void onFollowClick(int position, VideoListBean video);
        void onFullScreenClick(int position, VideoListBean video);
    }

    /**
     * Most child views are looked up inside tiktokView rather than itemView, so those ids must
     * exist within the TikTokView. position is rewritten by both bind overloads and later read
     * when the cell detaches.
     */
    public static class TikTokViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public TikTokView tiktokView;
        public ImageView thumbImage; // 封面
        public FrameLayout container;

        private TextView nameText;
        private TextView followButton;
        private ExpandableTextView introText;
        private ImageView avatarImage;

        private View leftView, stowTitleButton;

        private View praiseButton;
        private TextView praiseCountText;
        private ImageView praiseIcon;

        private View collectButton;
        private ImageView collectIcon;
        private TextView collectText;

        private View commentButton;
        private ImageView commentIcon;
        private TextView commentCountText;
        // 中心布局区
        private View centerLayout;

        private View shareButton;
        // 底部布局区
        private View bottomLayout;
        private View writeCommentButton;
        private View fullScreenButton;

        /**
         * Runs once per inflated cell. Recycled holders reuse these references, which is why each
         * bind must reset every view it changes.
         */
        TikTokViewHolder(View itemView) {
            super(itemView);
            tiktokView = itemView.findViewById(R.id.tiktok_View);
            thumbImage = tiktokView.findViewById(R.id.iv_thumb);
            fullScreenButton = tiktokView.findViewById(R.id.btn_fullScreen);
            container = itemView.findViewById(com.lib.coobystyle.R.id.container);

            nameText = tiktokView.findViewById(com.lib.ixvetor.R.id.tv_name);
            followButton = tiktokView.findViewById(R.id.btn_follow);
            introText = tiktokView.findViewById(R.id.tv_introduction);
            avatarImage = tiktokView.findViewById(R.id.iv_avator);

            leftView = tiktokView.findViewById(R.id.lay_left_view);
            stowTitleButton = tiktokView.findViewById(R.id.btn_stow_title);

            praiseButton = tiktokView.findViewById(R.id.btn_praise);
            praiseCountText = tiktokView.findViewById(R.id.tv_praise_num);
            praiseIcon = tiktokView.findViewById(R.id.iv_praise);

            collectButton = tiktokView.findViewById(R.id.btn_collection);
            collectIcon = tiktokView.findViewById(R.id.iv_collection);
            collectText = tiktokView.findViewById(R.id.tv_collection);

            centerLayout = tiktokView.findViewById(R.id.lay_center);
            commentButton = tiktokView.findViewById(R.id.btn_comment);
            commentIcon = tiktokView.findViewById(com.ixvetor.plugin.sns.R.id.iv_comment);
            commentCountText = tiktokView.findViewById(R.id.tv_comment_num);

            shareButton = tiktokView.findViewById(R.id.btn_share);
            bottomLayout = tiktokView.findViewById(R.id.lay_bottom);
            writeCommentButton = tiktokView.findViewById(R.id.btn_write_comments);
            // Stores the holder on its root view so code that has only the view can get the holder
            // back.
            itemView.setTag(this);
        }
    }
    public TikTokAdapter(List<VideoListBean> list, boolean hideActions) {
        super();
        this.videoList = list;
        this.hideActions = hideActions;
    }
    /**
     * Fills a Bundle with the item's share info and fixed flags, then creates a ShareDialog and
     * attaches a listener that reports a finished share to the server.
     */
    private void shareVideo(final VideoListBean video, final Context context) {
        /**
         * 分享菜单
         */
        Bundle bundle = new Bundle();
        // getShareInfo() is dereferenced without a check, so every shared item needs share info.
        // Its URL is passed through AppUtils.buildFullUrl before being stored.
        bundle.putString("url", AppUtils.buildFullUrl(video.getShareInfo().getUrl()));
        bundle.putString("imageUrl", video.getShareInfo().getImg());
        bundle.putString("informTagId", video.getInfoCentreId());
        bundle.putString("title", video.getShareInfo().getTitle());
        bundle.putString("content", video.getShareInfo().getContent());
        bundle.putInt("transmitType", 1);
        bundle.putInt("state", 0);
        bundle.putString("informType", "7");
        bundle.putBoolean("isShowReport", true);
        bundle.putBoolean("isNews", true);
        bundle.putBoolean("isShowSettingInShare", false);
        bundle.putString("topname", video.getTopName());
        // The context passed in is the item view's context, and it must be an Activity. Any other
        // context makes this cast throw ClassCastException.
        ShareDialog shareDialog = ShareDialog.newInstance((Activity) context, bundle);
        shareDialog.setListener(new ShareDialog.ShareListener() {
            @Override
            public void onShareFinished() {
                //接口数据
                AddvideoShare addvideoShare = new AddvideoShare(
                        new Subscriber() {
                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Object o) throws Exception {

                            }
                        }, context);
                addvideoShare.setId(video.getInfoCentreId());
                HttpManager.getInstance().postAction(addvideoShare);
            }
        });
    }
    @Override
    public int getItemCount() {
        // A null list is reported as empty, so RecyclerView never asks to bind.
        return videoList != null ? videoList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final TikTokViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        /**
         * 1. 根据position预加载视频，进行缓冲
         * 2. bindData
         */
        final Context context = holder.itemView.getContext();
        // position must be a valid index into videoList.
        final VideoListBean video = videoList.get(position);

        // 根据position预加载视频
        if (!TextUtils.isEmpty(video.getQqvodUrl())) {
            VideoPreloader.getInstance(context).preload(video.getQqvodUrl(), position);
        }else{
            VideoPreloader.getInstance(context).preload("", position);
        }
        FrameLayout.LayoutParams thumbImgPara = (FrameLayout.LayoutParams) holder.thumbImage.getLayoutParams();
        // Direction "2" is the landscape case, going by the full-screen comment below. Its
        // thumbnail gets a fixed height of 210dp converted to pixels, while every other value,
        // including null, fills the cell.
        if("2".equals(video.getVodDirection())){
            thumbImgPara.height = DensityUtils.dpToPx(context, 210.0F);
        }else{
            thumbImgPara.height = FrameLayout.LayoutParams.MATCH_PARENT;
        }
        // The params are set back on every bind because a recycled cell may still carry the other
        // height.
        holder.thumbImage.setLayoutParams(thumbImgPara);
        // 设置封面
        if (!TextUtils.isEmpty(video.getInfoImage())) {
            new ImageLoader(context).loadWithCacheAll(video.getInfoImage(), holder.thumbImage);
        }else{
            new ImageLoader(context).loadWithCacheAll(video.getQqvodImg(), holder.thumbImage);
        }
        holder.position = position;

        // 如果隐藏操作，则去掉下面的布局
        if(hideActions){
            holder.bottomLayout.setVisibility(View.GONE);
        }else{
            holder.bottomLayout.setVisibility(View.VISIBLE);
        }
        // 名字
        holder.nameText.setText("@"+video.getTopName());
        // 关注
        if ("1".equals(video.getIsFollow())) {
            holder.followButton.setTextColor(context.getResources().getColor(R.color.weather_line_bg));
            holder.followButton.setBackground(context.getResources().getDrawable(com.lib.ixvetor.R.drawable.bg_hollow_fillet_rectangle_66ffffff_12));
            holder.followButton.setText(context.getResources().getString(com.lib.ixvetor.R.string.has_focus));
        } else {
            holder.followButton.setTextColor(context.getResources().getColor(com.lib.ixvetor.R.color.white1));
            holder.followButton.setBackground(context.getResources().getDrawable(R.drawable.bg_cornered_red_14));
            holder.followButton.setText(context.getResources().getString(com.lib.ixvetor.R.string.focus));
        }
        // 视频简介
        holder.introText.setContent(video.getInfoTitle());

        // 头像
        new ImageLoader(context).loadWithCurrentDrawable(video.getTopLogo(), holder.avatarImage);

        // 点赞数量
        if (TextUtils.isEmpty(video.getPraiseCount()) || video.getPraiseCount().equals("0")) {
            holder.praiseCountText.setText(context.getResources().getString(com.lib.ixvetor.R.string.member_zan));
        }else {
            holder.praiseCountText.setText(video.getPraiseCount());
        }
        // 是否点赞
        if ("1".equals(video.getIsPraise())) {
            holder.praiseIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_video_praise));
        } else {
            holder.praiseIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_video_unpraise));
        }

        // 是否收藏
        if ("1".equals(video.getIsCollect())) {
            holder.collectText.setText(context.getResources().getString(R.string.collected));
            holder.collectIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_collection));
        } else {
            holder.collectText.setText(context.getResources().getString(com.lib.ixvetor.R.string.collect));
            holder.collectIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_uncollection));
        }
        // 评论数量
        if (TextUtils.isEmpty(video.getCommentCount()) || "0".equals(video.getCommentCount())) {
            holder.commentCountText.setText(context.getResources().getString(com.lib.ixvetor.R.string.comment));
        } else {
            holder.commentCountText.setText(video.getCommentCount());
        }

        // 只有横版视频才会显示全屏按钮
        if (("2").equals(video.getVodDirection())) {
            holder.fullScreenButton.setVisibility(View.VISIBLE);
        }else{
            holder.fullScreenButton.setVisibility(View.GONE);
        }

        // Puts the cell into its collapsed layout: left column shown, stow button hidden, center
        // transparent. This matters because a recycled cell may arrive in the expanded layout.
        holder.leftView.setVisibility(View.VISIBLE);

        if("2".equals(video.getVodDirection())){
            holder.fullScreenButton.setVisibility(View.VISIBLE);
        }
        holder.stowTitleButton.setVisibility(View.GONE);
        holder.centerLayout.setBackgroundColor(context.getResources().getColor(com.lib.ixvetor.R.color.transparent));
        /* 以下添加点击事件*/
        // 介绍收起全屏监听：如果是全屏则收起全屏查看全文则全屏
        holder.introText.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
            @Override
            public void onClick(StatusType status) {

                if(status.equals(StatusType.STATUS_CONTRACT)){
                    holder.leftView.setVisibility(View.VISIBLE);
                    if("2".equals(video.getVodDirection())){
                        holder.fullScreenButton.setVisibility(View.VISIBLE);
                    }
                    holder.stowTitleButton.setVisibility(View.GONE);
                    holder.centerLayout.setBackgroundColor(context.getResources().getColor(com.lib.ixvetor.R.color.transparent));

                }else{
                    holder.centerLayout.setBackgroundColor(context.getResources().getColor(com.lib.ixvetor.R.color.translucent_30));

                    holder.leftView.setVisibility(View.GONE);
                    holder.fullScreenButton.setVisibility(View.GONE);
                    holder.stowTitleButton.setVisibility(View.VISIBLE);
                }
            }
        });
        // 收起全屏：将全屏的东西都收起，
        holder.stowTitleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.leftView.setVisibility(View.VISIBLE);
                if("2".equals(video.getVodDirection())){
                    holder.fullScreenButton.setVisibility(View.VISIBLE);
                }
                holder.stowTitleButton.setVisibility(View.GONE);
                holder.introText.setCurrStatus(StatusType.STATUS_CONTRACT);
                holder.centerLayout.setBackgroundColor(context.getResources().getColor(com.lib.ixvetor.R.color.transparent));

            }
        });

        // 评论点击监听
        holder.commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onCommentClick(position, video);
                }
            }
        });
        // 写评论点击
        holder.writeCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onWriteCommentClick(position, video);
                    holder.leftView.setVisibility(View.VISIBLE);
                    if("2".equals(video.getVodDirection())){
                        holder.fullScreenButton.setVisibility(View.VISIBLE);
                    }
                    holder.stowTitleButton.setVisibility(View.GONE);
                    holder.introText.setCurrStatus(StatusType.STATUS_CONTRACT);
                    holder.centerLayout.setBackgroundColor(context.getResources().getColor(com.lib.ixvetor.R.color.transparent));

                }
            }
        });
        //收藏点击
        holder.collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onCollectClick(position, video);
                }
            }
        });
        //点赞按钮
        holder.praiseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onPraiseClick(position, video);
                }
            }
        });
        //关注按钮
        holder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onFollowClick(position, video);
                }
            }
        });

        //分享按钮
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareVideo(video, context);
            }
        });
        // 点击头像到个人主页 (与下面的名字的逻辑一样)
        holder.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openPersonnalByMember(context, video.getMemberId());
            }
        });

        // 到个人主页
        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openPersonnalByMember(context, video.getMemberId());
            }
        });

        //全屏
        holder.fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onFullScreenClick(position, video);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(TikTokViewHolder holder, @SuppressLint("RecyclerView") final int pos, List<Object> payloads) {
        if (payloads.isEmpty()) {
            // 如果payloads为空，说明是一次完整的item绑定
            onBindViewHolder(holder, pos);
        } else {
            // 这里只更新需要更新的部分

            final Context context = holder.itemView.getContext();
            final VideoListBean video = videoList.get(pos);
            // Updated here too, so the detach callback reads the item now at this position.
            holder.position = pos;

            // 关注
            if ("1".equals(video.getIsFollow())) {
                holder.followButton.setTextColor(context.getResources().getColor(R.color.weather_line_bg));
                holder.followButton.setBackground(context.getResources().getDrawable(com.lib.ixvetor.R.drawable.bg_hollow_fillet_rectangle_66ffffff_12));
                holder.followButton.setText(context.getResources().getString(com.lib.ixvetor.R.string.has_focus));
            } else {
                holder.followButton.setTextColor(context.getResources().getColor(com.lib.ixvetor.R.color.white1));
                holder.followButton.setBackground(context.getResources().getDrawable(R.drawable.bg_cornered_red_14));
                holder.followButton.setText(context.getResources().getString(com.lib.ixvetor.R.string.focus));
            }

            // 点赞数量
            if (TextUtils.isEmpty(video.getPraiseCount()) || video.getPraiseCount().equals("0")) {
                holder.praiseCountText.setText(context.getResources().getString(com.lib.ixvetor.R.string.member_zan));
            } else {
                holder.praiseCountText.setText(video.getPraiseCount());
            }
            // 是否点赞
            if ("1".equals(video.getIsPraise())) {
                holder.praiseIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_video_praise));
            } else {
                holder.praiseIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_video_unpraise));
            }

            // 是否收藏
            if ("1".equals(video.getIsCollect())) {
                holder.collectText.setText(context.getResources().getString(R.string.collected));
                holder.collectIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_collection));
            } else {
                holder.collectText.setText(context.getResources().getString(com.lib.ixvetor.R.string.collect));
                holder.collectIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_uncollection));
            }
            // 评论数量
            if (TextUtils.isEmpty(video.getCommentCount()) || "0".equals(video.getCommentCount())) {
                holder.commentCountText.setText(context.getResources().getString(com.lib.ixvetor.R.string.comment));
            } else {
                holder.commentCountText.setText(video.getCommentCount());
            }
        }
    }

    @Override
    public TikTokViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the cell itself.
        View view = inflater.inflate(R.layout.item_tik_tok, parent, false);
        return new TikTokViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(TikTokViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        VideoListBean video = videoList.get(holder.position);
        // 取消预加载
        VideoPreloader.getInstance(holder.itemView.getContext()).cancel(video.getQqvodUrl());
    }

    /**
     * Passing null stops all forwarded taps. A new listener takes effect immediately, because the
     * click handlers read the field when the tap happens.
     */
    public void setOnVideoActionListener(OnVideoActionListener listener) {
        this.actionListener = listener;
    }
}

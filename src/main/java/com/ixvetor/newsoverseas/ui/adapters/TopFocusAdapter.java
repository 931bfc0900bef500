/*
 * Binds a feed of TopFocusInfo items, with an optional header and footer, into several row
 * layouts. getItemViewType picks a type from each item's dataType, busType, infoType and showType.
 * getViewHolder inflates the matching layout into a NewsViewHolder or HeadLineViewHolder, and
 * onBindView calls that holder's bindViewHolder. The constructor computes image and video sizes
 * once from the screen width and sets the static NetBroadcastReceiver.imageQuality from the Wi-Fi
 * state, which each image bind then reads to decide whether to load the item's image URLs. Taps go
 * to TopFocusListener, VideoListListener or VideoGroupItemListener, and this adapter also serves
 * as the click listener of the nested video-group adapters.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.listener.VideoListListener;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.AppPreferences;
import app.video.feed.VideoListAdapter;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.TopFocusInfo;
import com.ixvetor.libs.httprequest.entities.Video;
import com.ixvetor.libs.httprequest.presenters.BasePresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.NetworkUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.receiver.NetBroadcastReceiver;
import com.ixvetor.newsoverseas.widgets.DoubleColumnSpacing;
import com.lib.greendao.entitys.KeywordsBean;
import com.lib.greendao.entitys.VideoListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videocontroller.component.PrepareView;

public class TopFocusAdapter extends BaseRecyclerAdapter<TopFocusInfo> implements VideoListAdapter.OnVideoClickListener {
    private ImageLoader imageLoader;
    /**
     * These are the view-type ids returned by getItemViewType and matched in getViewHolder and in
     * the binds. The video-group type uses the literal 19 instead of a field, so a new id must not
     * clash with 19 or with the header, footer and fallback values.
     */
    private int threeImgType = 3;
    private int oneImgType = 1;
    private int bigImgType = 6;
    private int noneImgType = 7;
    private int videoType = 8;
    private int headlineType = 10;
    private TopFocusListener topListener;
    private boolean isNightTheme;
    /**
     * Height for a 16:9 video at contentWidth, computed once in the constructor.
     */
    public int videoHeight;
    private BasePresenter presenter;
    /**
     * readPosition is shown only on an item whose infoCentreId equals this value.
     */
    private String infoCentreId = "";
    private int selectedPosition = -1;
    private boolean showDivider;

    /**
     * These sizes are in pixels and come from the screen width in the constructor. They are not
     * recomputed later, even if the width changes.
     */
    public int halfContentWidth;
    private final int contentWidth;
    private final int thirdScreenWidth;
    public int oneImageHeight;
    private final int threeImageHeight;

    private List<Video> videoList = new ArrayList<>();

    private VideoListListener videoActionListener;
    /**
     * Set to the adapter made on the most recent first bind of any HeadLineViewHolder. Each
     * holder's own recycler keeps its own adapter.
     */
    private TopHeadlineAdapter recommendAdapter;
    private int titleDisabledColor;

    /**
     * Called on a video row tap alongside videoActionListener. It is null-checked, so it may stay
     * unset.
     */
    private VideoGroupItemListener itemClickListener;

    public void setTopListener(TopFocusListener listener) {
        this.topListener = listener;
    }

    public void setVideoActionListener(VideoListListener listener) {
        this.videoActionListener = listener;
    }


    /**
     * Receives taps from the VideoListAdapter that each video-group row creates, and passes them
     * on unchanged as onVideoUpdated. Nothing happens if no listener is set.
     */
    @Override
    public void onVideoClick(int viewType, int position, VideoListBean videoBean) {
        if (videoActionListener != null) {
            videoActionListener.onVideoUpdated(viewType, position, videoBean);
        }
    }


    /**
     * Needs a fragment whose context is an Activity, because the size math below casts mContext to
     * Activity.
     */
    public TopFocusAdapter(Fragment fragment, List<TopFocusInfo> list, boolean showDivider) {
        super(fragment.getContext(), list);
        presenter = new BasePresenter<>(fragment, null);
        imageLoader = new ImageLoader(fragment);
        titleDisabledColor = AppUtils.getColorCompat(mContext, R.color.item_title_disabled);
        isNightTheme = AppPrefs.isThemeNight(mContext);
        this.showDivider = showDivider;

        // Worked example on a 1080 px wide screen where 20 dp is 60 px and 36 dp is 108 px:
        // contentWidth 1020, halfContentWidth 510, thirdScreenWidth 360, oneImageHeight (int)
        // 244.8 = 244, threeImageHeight (int) (972 × 0.68 / 3) = 220, videoHeight 1020 × 9 / 16 =
        // 573 by integer division.
        contentWidth = DensityUtils.getScreenWidth((Activity) mContext) - DensityUtils.dp2px(mContext, 20.0F);
        halfContentWidth = (DensityUtils.getScreenWidth((Activity) mContext) - DensityUtils.dp2px(mContext, 20.0F)) / 2;
        thirdScreenWidth = DensityUtils.getScreenWidth((Activity) mContext) / 3;
        oneImageHeight = (int) (thirdScreenWidth * 0.68);
        threeImageHeight = (int) (((DensityUtils.getScreenWidth((Activity) mContext) - DensityUtils.dp2px(mContext, 36.0F)) * 0.68) / 3.0);
        videoHeight = contentWidth * 9 / 16;

        // imageQuality is a static field shared with the network receiver, so building an adapter
        // overwrites it with the Wi-Fi or mobile preference for the current connection.
        if (NetworkUtils.isWifi(mContext)) {
            NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityWifi();
        } else {
            NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityNetwork();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 and the last position are the header and footer when those views exist. They
        // get fixed type values and are checked before the list is indexed.
        if (mHeadView != null && position == 0) {//顶部
            return 4369;
        } else if (mFootView != null && getItemCount() - 1 == position) {//底部
            return 13107;
        }

        // With a header, adapter position 1 maps to mList index 0.
        if (mHeadView != null && position != 0) {
            position = position - 1;
        }

        TopFocusInfo info = mList.get(position);
        // Checks run in order and the first match wins. An item with dataType "2" is a headline
        // block even if its infoType is "video", and a busType of "videoList" beats both infoType
        // and showType.
        if ("2".equals(info.getDataType())) {
            return headlineType;
        }

        if (TextUtils.equals(info.getBusType(), "videoList")) {
            return 19;
        }
        if ("video".equals(info.getInfoType())) {
            return videoType;
        } else {
            if ("1".equals(info.getShowType())) {
                return oneImgType;
            } else if ("2".equals(info.getShowType())) {
                return threeImgType;
            } else if ("3".equals(info.getShowType())) {
                return bigImgType;
            } else if ("4".equals(info.getShowType())) {
                return noneImgType;
            }
        }
        // Reached when infoType is not video and showType is none of "1" to "4", a null showType
        // included.
        return 8738;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // A type with no branch here returns null, so each new id from getItemViewType needs a
        // layout branch.
        if (viewType == oneImgType) {
            View oneImg = LayoutInflater.from(mContext).inflate(R.layout.item_info_one_img, parent, false);
            return new NewsViewHolder(oneImg, viewType);
        } else if (viewType == threeImgType) {
            View imgThree = LayoutInflater.from(mContext).inflate(R.layout.item_info_three_img, parent, false);
            return new NewsViewHolder(imgThree, viewType);
        } else if (viewType == noneImgType || viewType == 8738) {//无图; an unknown showType takes it too
            View imgThree = LayoutInflater.from(mContext).inflate(R.layout.item_info_none_img, parent, false);
            return new NewsViewHolder(imgThree, viewType);
        } else if (viewType == videoType) {
            View videoView = LayoutInflater.from(mContext).inflate(R.layout.item_info_video, parent, false);
            return new NewsViewHolder(videoView, viewType);
        } else if (viewType == headlineType) {
            View videoView = LayoutInflater.from(mContext).inflate(R.layout.item_info_headline, parent, false);
            return new HeadLineViewHolder(videoView);
        } else if (viewType == bigImgType) {
            View videoView = LayoutInflater.from(mContext).inflate(R.layout.item_info_one_big_img, parent, false);
            return new NewsViewHolder(videoView, viewType);
        } else if (viewType == 19) {
            View videoView = LayoutInflater.from(mContext).inflate(R.layout.item_video_group, parent, false);
            return new NewsViewHolder(videoView, viewType);
        } else {
            return null;
        }
    }

    @Override
    protected void onBindView(BaseViewHolder myViewHolder, int position) {
        // Dispatches by holder class. A holder of any other class is left unbound here.
        if (myViewHolder instanceof NewsViewHolder) {
            NewsViewHolder holder = (NewsViewHolder) myViewHolder;
            holder.bindViewHolder(position);
        } else if (myViewHolder instanceof HeadLineViewHolder) {
            HeadLineViewHolder holder = (HeadLineViewHolder) myViewHolder;
            holder.bindViewHolder(position);
        }
    }


    /**
     * Row with a horizontal strip built from the item's recommend list, a divider and a link to
     * the full headline list.
     */
    public class HeadLineViewHolder extends BaseViewHolder {
        private TextView readPosition, divider, lookAll;
        private RecyclerView batterRecycler;

        public HeadLineViewHolder(View view) {
            super(view);
            readPosition = view.findViewById(R.id.tv_read_position);
            divider = view.findViewById(R.id.tv_divider);
            lookAll = view.findViewById(R.id.tv_look_all);
            batterRecycler = view.findViewById(R.id.batter_recyle);
            // The holder is stored as the view's tag so code holding only the view can reach it.
            view.setTag(this);
            System.out.println("======HeadLineNewsViewHolder=========" + view.getTag());
        }

        public void bindViewHolder(int position) {
            TopFocusInfo info = mList.get(position);
            // Each holder's recycler gets its own adapter on its first bind, with a horizontal
            // layout manager. Later binds of that holder only replace its list.
            TopHeadlineAdapter holderAdapter = (TopHeadlineAdapter) batterRecycler.getAdapter();
            if (holderAdapter == null) {
                recommendAdapter = new TopHeadlineAdapter(mContext, info.getRecommendTopHrttList(), false);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                batterRecycler.setLayoutManager(manager);
                batterRecycler.setAdapter(recommendAdapter);
            } else {
                holderAdapter.setList(info.getRecommendTopHrttList());
            }

            // The divider is shown by default. It is hidden when the previous list item has a
            // non-empty recommend list, so two adjacent headline strips are not separated by it.
            // The first row always keeps it.
            divider.setVisibility(View.VISIBLE);
            if (position > 0) {
                TopFocusInfo infoFormer = mList.get(position - 1);
                if ((infoFormer.getRecommendTopHrttList() != null && infoFormer.getRecommendTopHrttList().size() > 0)
                        || (infoFormer.getRecommendTopHrttList() != null && infoFormer.getRecommendTopHrttList().size() > 0)) {
                    divider.setVisibility(View.GONE);
                }
            }

            // The read-position marker is always hidden in headline rows.
            readPosition.setVisibility(View.GONE);

            lookAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the full headline list with false. The tap does not depend on the
                    // bound item.
                    Navigator.openMoreHeadLine(mContext, false);
                }
            });
        }
    }


    /**
     * Serves every type except the headline: the video-group grid and all the news layouts. Which
     * fields get set depends on the view type given to the constructor, so the fields of other
     * types stay null.
     */
    public class NewsViewHolder extends BaseViewHolder {
        public RoundedImageView itemImage, itemImage0, itemImage1, itemImage2, itemImageBig;
        public TextView title;
        public TextView readPosition;
        public TextView feature;
        public TextView tagAd, tagAdvert;
        public TextView views, tip, tipTime;
        public TextView time;
        public TextView from, tagTop, live;
        public TextView publishTime;
        public ImageView dislike, vIcon;
        public ImageView dislike2, avatar;
        public View divider;
        public TextView headlineName, headlineContent;

        public FrameLayout playerContainer;
        public PrepareView prepareView;
        public RoundedImageView thumb;
        public View tagLayout, nightView;
        public RecyclerView recyclerView;
        /**
         * Position of the last bind. The click listeners capture the bind parameter, which shadows
         * this field, so they do not read it.
         */
        public int position;
        public RelativeLayout headlineTop;

        public NewsViewHolder(View view, int viewType) {
            super(view);
            // The grid manager and the DoubleColumnSpacing decoration are set once here, so
            // rebinding does not stack decorations. Binding then only swaps the adapter.
            if (viewType == 19) {
                recyclerView = view.findViewById(R.id.btn_recyclerview);
                GridLayoutManager manager = new GridLayoutManager(mContext, 2);
                RecyclerView.ItemDecoration stringDecoration = new DoubleColumnSpacing(mContext);
                recyclerView.addItemDecoration(stringDecoration);
                recyclerView.setLayoutManager(manager);
            } else {
                title = view.findViewById(R.id.tv_title);
                readPosition = view.findViewById(R.id.tv_read_position);
                feature = view.findViewById(R.id.tv_feature);
                tagAd = view.findViewById(R.id.tv_tag_ad);
                tagAdvert = view.findViewById(R.id.tv_tag_advert);
                time = view.findViewById(R.id.tv_time);
                from = view.findViewById(R.id.tv_from);
                publishTime = view.findViewById(R.id.tv_publish_time);
                dislike = view.findViewById(R.id.img_dislike);
                dislike2 = view.findViewById(R.id.img_dislike_2);
                divider = view.findViewById(R.id.tv_divider);
                tagTop = view.findViewById(R.id.tv_tag_top);
                nightView = view.findViewById(R.id.v_night);
                live = view.findViewById(R.id.tv_live);
                avatar = view.findViewById(R.id.iv_avator);
                vIcon = view.findViewById(R.id.img_v);
                tagLayout = view.findViewById(R.id.lay_tag);
                headlineTop = view.findViewById(R.id.rl_headline_top);
                headlineName = view.findViewById(R.id.tv_headline_name);
                headlineContent = view.findViewById(R.id.tv_headline_content);

                // Only the layout's own image views are looked up, so itemImageBig, for example,
                // is null outside the big-image type, and bind must only touch it in that branch.
                if (viewType == oneImgType) {
                    itemImage = view.findViewById(R.id.item_image);
                    LayoutParams params = itemImage.getLayoutParams();
                    params.height = oneImageHeight;
                    params.width = thirdScreenWidth;
                    itemImage.setLayoutParams(params);
                }
                if (viewType == threeImgType) {
                    itemImage0 = view.findViewById(R.id.item_image_0);
                    itemImage1 = view.findViewById(R.id.item_image_1);
                    itemImage2 = view.findViewById(R.id.item_image_2);
                }
                if (viewType == bigImgType) {
                    itemImageBig = view.findViewById(R.id.item_image_big);
                }

                // Only the explicit no-image type hides the tag area. The fallback type shares
                // this layout but keeps the tag area.
                if (viewType == noneImgType) {
                    tagLayout.setVisibility(View.GONE);
                }

                if (viewType == videoType) {
                    playerContainer = view.findViewById(R.id.player_container);
                    prepareView = view.findViewById(R.id.prepare_view);
                    thumb = prepareView.findViewById(R.id.thumb);
                    views = prepareView.findViewById(R.id.tv_views);
                    // For the video type, time is pointed again at the label inside the prepare
                    // view, so every later write to time in bind lands there, including the start
                    // time written after the duration.
                    time = prepareView.findViewById(R.id.tv_time);
                    tip = prepareView.findViewById(R.id.tv_tip);
                    tipTime = prepareView.findViewById(R.id.tv_tip_time);
                }
            }

            view.setTag(this);
        }

        public void bindViewHolder(int position) {
            // -1 is RecyclerView's no-position value, and binding stops without touching any view.
            if (position == -1) {
                return;
            }

            this.position = position;
            TopFocusInfo info = mList.get(position);
            // A video-group row gets a new VideoListAdapter on each bind, given the row position
            // and this adapter as listener, so its taps come back through onVideoClick.
            if (getItemViewType() == 19) {
                VideoListAdapter adapter = new VideoListAdapter(mContext, info.getList(), position);
                adapter.setOnItemClickListener(TopFocusAdapter.this);
                recyclerView.setAdapter(adapter);
            } else {
                headlineTop.setVisibility(View.VISIBLE);
                readPosition.setVisibility(View.GONE);
                // readPosition is reset to hidden first, so a recycled holder shows it only when
                // this item matches infoCentreId. Its tap calls onReadPositionClick.
                if (TextUtils.equals(info.getInfoCentreId(), infoCentreId)) {
                    readPosition.setVisibility(View.VISIBLE);
                    readPosition.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (topListener != null) {
                                topListener.onReadPositionClick();
                            }
                        }
                    });
                }
                if (showDivider){
                    divider.setVisibility(View.VISIBLE);
                }
                int languageId = AppPrefs.getLanguageId(mContext);
                // Both branches hide dislike, and dislike2 shows only for language ids 1 or 7. Its
                // tap hands the row view, the divider, the position, the keywords and the
                // infoCentreId to onDislikeClick.
                if (languageId == 1 || languageId == 7) {
                    dislike.setVisibility(View.GONE);
                    dislike2.setVisibility(View.VISIBLE);
                } else {
                    dislike.setVisibility(View.GONE);
                    dislike2.setVisibility(View.GONE);
                }
                dislike2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        if (topListener != null) {
                            topListener.onDislikeClick(view1, itemView, divider, position, info.getKeywords(), info.getInfoCentreId());
                        }
                    }
                });
                feature.setVisibility(View.GONE);
                tagAd.setVisibility(View.GONE);
                tagAdvert.setVisibility(View.GONE);
                tagTop.setVisibility(View.GONE);
                live.setVisibility(View.GONE);
                vIcon.setVisibility(View.VISIBLE);
                // The member rank image is preferred when present. The bundled icon is shown when
                // it is null. A null isV shows no badge.
                if (("2".equals(info.getIsV()) || "1".equals(info.getIsV()))) {
                    if (info.getMemberRankImage() != null) {
                        imageLoader.loadWithCacheAll(info.getMemberRankImage(), vIcon);
                    } else {
                        vIcon.setImageResource(R.drawable.ic_v1);
                    }
                } else {
                    vIcon.setVisibility(View.GONE);
                }
                // The logo goes through buildFullUrl before loading, with a default avatar as the
                // placeholder.
                imageLoader.loadWithPlaceholder(app.image2.AppUtils.buildFullUrl(info.getTopLogo()), R.drawable.default_headline_avatar, avatar);
                headlineName.setText(info.getTopName());
                headlineContent.setText(info.getTopRemark());
                avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Avatar and name taps share one rule: they call onTopNameClick only when
                        // topHrttId is non-empty.
                        if (topListener != null && !TextUtils.isEmpty(info.getTopHrttId())) {
                            topListener.onTopNameClick(info.getTopHrttId());
                        }
                    }
                });
                headlineName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (topListener != null && !TextUtils.isEmpty(info.getTopHrttId())) {
                            topListener.onTopNameClick(info.getTopHrttId());
                        }
                    }
                });

                // The big image and the night overlay are sized contentWidth by halfContentWidth,
                // a 2:1 box. On the 1080 px example that is 1020 by 510.
                if (getItemViewType() == bigImgType) {
                    LayoutParams params = itemImageBig.getLayoutParams();
                    LayoutParams paramsNight = nightView.getLayoutParams();
                    paramsNight.width = params.width = DensityUtils.getScreenWidth((Activity) mContext) - DensityUtils.dp2px(mContext, 20.0F);
                    paramsNight.height = params.height = halfContentWidth;
                    itemImageBig.setLayoutParams(params);
                    nightView.setLayoutParams(paramsNight);
                    // When the static imageQuality is "3", each image branch passes an empty URL
                    // in place of the item's image. imageQuality must be non-null here because
                    // equals is called on it.
                    if (NetBroadcastReceiver.imageQuality.equals("3")) {
                        imageLoader.loadPlaceholder("", itemImageBig, R.drawable.new_base_list_default_icon);
                    } else {
                        imageLoader.loadPlaceholder(info.getInfoImage(), itemImageBig, R.drawable.new_base_list_default_icon);
                    }

                } else if (getItemViewType() == threeImgType) {
                    // All three images and the night overlay get threeImageHeight, and their
                    // widths come from the layout.
                    LayoutParams params0 = itemImage0.getLayoutParams();
                    params0.height = threeImageHeight;
                    itemImage0.setLayoutParams(params0);
                    LayoutParams params1 = itemImage1.getLayoutParams();
                    params1.height = threeImageHeight;
                    itemImage1.setLayoutParams(params1);
                    LayoutParams params2 = itemImage2.getLayoutParams();
                    params2.height = threeImageHeight;
                    itemImage2.setLayoutParams(params2);

                    LayoutParams paramsNight = nightView.getLayoutParams();
                    paramsNight.height = threeImageHeight;
                    nightView.setLayoutParams(paramsNight);

                    String imageUrl0 = info.getInfoImage();
                    String imageUrl1 = info.getInfoImageSecond();
                    String imageUrl2 = info.getInfoImageThirdly();

                    if (NetBroadcastReceiver.imageQuality.equals("3")) {
                        imageLoader.loadPlaceholder("", itemImage0, R.drawable.new_base_list_default_icon);
                        imageLoader.loadPlaceholder("", itemImage1, R.drawable.new_base_list_default_icon);
                        imageLoader.loadPlaceholder("", itemImage2, R.drawable.new_base_list_default_icon);
                    } else {
                        imageLoader.loadPlaceholder(imageUrl0, itemImage0, R.drawable.new_base_list_default_icon);
                        imageLoader.loadPlaceholder(imageUrl1, itemImage1, R.drawable.new_base_list_default_icon);
                        imageLoader.loadPlaceholder(imageUrl2, itemImage2, R.drawable.new_base_list_default_icon);
                    }
                } else if (getItemViewType() == oneImgType) {
                    // Reapplies the size the constructor already set, thirdScreenWidth by
                    // oneImageHeight, for example 360 by 244.
                    LayoutParams params = itemImage.getLayoutParams();
                    params.height = oneImageHeight;
                    params.width = thirdScreenWidth;
                    itemImage.setLayoutParams(params);
                    if (NetBroadcastReceiver.imageQuality.equals("3")) {
                        imageLoader.loadPlaceholder("", itemImage, R.drawable.new_base_list_default_icon);
                    } else {
                        imageLoader.loadPlaceholder(info.getInfoImage(), itemImage, R.drawable.new_base_list_default_icon);
                    }
                } else if (getItemViewType() == videoType) {
                    // Same 16:9 formula as videoHeight, for example 1020 × 9 / 16 = 573.
                    int height = contentWidth * 9 / 16;
                    LayoutParams playerParams = playerContainer.getLayoutParams();
                    playerParams.height = height;
                    playerContainer.setLayoutParams(playerParams);

                    FrameLayout.LayoutParams thumbParams = (FrameLayout.LayoutParams) thumb.getLayoutParams();
                    // getVideoInfo must be non-null for video items. Direction "1" gives a
                    // third-width thumbnail with square corners, and any other value fills the
                    // width with 10 dp corners.
                    if ("1".equals(info.getVideoInfo().getVodDirection())) {
                        thumbParams.width = thirdScreenWidth;
                        thumb.setCornerRadius(DensityUtils.dp2px(mContext, 0.0F));
                    } else {
                        thumbParams.width = LayoutParams.MATCH_PARENT;
                        thumb.setCornerRadius(DensityUtils.dp2px(mContext, 10.0F));
                    }
                    thumb.setLayoutParams(thumbParams);

                    imageLoader.loadPlaceholder(info.getFistValidImage(), thumb, R.drawable.banner_loading);

                    // The tip shows a fixed label followed by the formatted size.
                    tip.setText("视频流量 " + info.getSizeFormat());

                    // An empty or null click count shows as 0.
                    if (TextUtils.isEmpty(info.getClickNum())) {
                        views.setText("0");
                    } else {
                        views.setText(info.getClickNum());
                    }
                    time.setText(info.getVideoDuration());
                    tipTime.setText(info.getVideoDuration());

                    // Tapping the row notifies both the video listener and itemClickListener.
                    // Tapping the prepare view below notifies only the video listener.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view1) {
                            if (videoActionListener != null) {
                                videoActionListener.onVideoSelected(position, info.getVideoInfo());
                            }

                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(position);
                            }
                        }
                    });

                    prepareView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view1) {
                            if (videoActionListener != null) {
                                videoActionListener.onVideoSelected(position, info.getVideoInfo());
                            }
                        }
                    });

                }
                // A null title leaves the text from the holder's previous bind in place. Titles
                // that are not null are capped at three lines.
                if (info.getInfoTitle() != null) {
                    title.setText(info.getInfoTitle());
                    title.setMaxLines(3);
                }

                // isNightTheme is read once in the constructor. nightView is hidden in the day
                // theme and left as the layout has it in the night theme. It may be null, hence
                // the check.
                if (!isNightTheme) {
                    if (nightView != null) {
                        nightView.setVisibility(View.GONE);
                    }
                }

                // A non-empty start time is trimmed into time and shown, and publishTime is hidden
                // either way.
                if (!TextUtils.isEmpty(info.getInfoStartTimeFormat())) {
                    publishTime.setText(info.getInfoStartTimeFormat());
                    time.setText(info.getInfoStartTimeFormat().trim());
                    time.setVisibility(View.VISIBLE);
                    publishTime.setVisibility(View.GONE);
                } else {
                    publishTime.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(info.getQuoteFrom())) {
                    from.setVisibility(View.GONE);
                    from.setText(info.getQuoteFrom());
                } else {
                    from.setVisibility(View.GONE);
                }


            }
        }

    }


    /**
     * Receives the adapter position of a tapped video row.
     */
    public interface VideoGroupItemListener {
        void onItemClick(int position);
    }

    /**
     * Row callbacks. Every call site checks for a null listener first.
     */
    public interface TopFocusListener {
        /**
         * Receives the tapped icon, the whole row, its divider, the bound position, the item's
         * keywords and its infoCentreId.
         */
        void onDislikeClick(View imagView, View parentView, View dividerView, int position, List<KeywordsBean> list, String infoId);

        void onTopNameClick(String hrttId);

        void onReadPositionClick();//阅读到此
    }
}

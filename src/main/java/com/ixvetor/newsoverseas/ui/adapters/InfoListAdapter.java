/*
 * Turns a list of InfoListBean items into a mixed news feed for a RecyclerView, with rows for
 * articles with one, three or a large picture, plain text, inline video, video grids, live
 * broadcasts, headline, topic and service carousels, activities, channel menus and hotspot
 * tickers. getItemViewType picks a row type by testing item fields in a fixed order, getViewHolder
 * inflates the matching layout, and onBindView hands the position to that holder's bindViewHolder.
 * The constructors compute picture sizes from the screen width and set the static
 * NetBroadcastReceiver.imageQuality, which binds later read. Night mode, the selected centre id
 * and the listeners are adapter-level state that callers set through setters and that every holder
 * reads when it binds. Taps go out through OnChannelListener, OnInfoActionListener,
 * VideoListListener, OnItemPositionListener, EventBus or Navigator.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import events.SwitchToLifeTabEvent;
import app.event.StartFragmentEvent;
import org.greenrobot.eventbus.EventBus;
import app.image.ImageLoader;
import app.listener.VideoListListener;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.AppPreferences;
import me.kaede.tagview.OnTagClickListener;
import app.video.feed.VideoListAdapter;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.Video;
import com.ixvetor.libs.httprequest.presenters.BasePresenter;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.NetworkUtils;
import com.ixvetor.libs.utils.StringUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.receiver.NetBroadcastReceiver;
import com.ixvetor.newsoverseas.ui.customization.fragment.CustomizationHeadlineFragment;
import com.ixvetor.newsoverseas.widgets.DoubleColumnSpacing;
import com.ixvetor.newsoverseas.widgets.VerticalTextview;
import com.daimajia.slider.NumberIndicater;
import com.daimajia.slider.SliderLayout;
import com.lib.greendao.bean.HotspotBean;
import com.lib.greendao.bean.NewBanner;
import com.lib.greendao.bean.Subinfor;
import com.lib.greendao.bean.SubinformationtypeMap;
import com.lib.greendao.entitys.ActivieVoucher;
import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.KeywordsBean;
import com.lib.greendao.entitys.VideoListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

import xyz.doikki.videocontroller.component.PrepareView;

/**
 * Also serves as the click listener for the nested VideoListAdapter that each type-19 row creates,
 * so taps inside those grids come back to onVideoClick and on to videoListener.
 */
public class InfoListAdapter extends BaseRecyclerAdapter<InfoListBean> implements VideoListAdapter.OnVideoClickListener {

    /**
     * Created in the constructor from the fragment or the activity; the info, activity and service
     * holders load all their pictures through it.
     */
    private ImageLoader imageLoader;
    /**
     * Receives dislike taps and taps on the read-position marker; every call site checks it for
     * null, so it may be left unset.
     */
    private OnInfoActionListener infoActionListener;//删除监听器
    private boolean showDivider;
    private boolean nightMode;
    /**
     * Resolved once in the constructor; applied only to read titles while nightMode is true.
     */
    private int disabledTitleColor;
    /**
     * Resolved once in the constructor and set as the sign-up button background on activity rows
     * whose voucher has ended.
     */
    private Drawable voucherCancelBackground;
    /**
     * Shared by all headline rows; it stays null until the first type-10 row is bound, and
     * getHeadlineAdapter returns it.
     */
    private TopHeadlineAdapter headlineAdapter;
    private BasePresenter presenter;
    /**
     * The channel and hotspot click handlers call it without a null check, so setChannelListener
     * has to run before a type-14 or type-15 row can be tapped.
     */
    private OnChannelListener channelListener;
    private Activity activity;
    /**
     * Each holder compares its row's infoCentreId with this value to decide whether to show the
     * read-position marker; a new value shows up only on rows that are bound again.
     */
    private String selectedCentreId = "";

    /**
     * Each new type-14 holder builds its own BannerPagerAdapter and stores it here, so the field
     * refers to the one made by the latest holder.
     */
    private BannerPagerAdapter bannerAdapter;


    /**
     * Screen width less 30 dp. Example: a 1080 px wide screen at density 3 gives 1080 - 90 = 990
     * px.
     */
    private final int  contentWidth;
    /**
     * (screen width - 30 dp) / 2.3, truncated to int: with the numbers above, 990 / 2.3 = 430.4,
     * so 430 px. Used for large pictures and their night overlay.
     */
    public    int  bigImageHeight;
    /**
     * A third of the screen width: 1080 / 3 = 360 px. Also used as the thumbnail width of videos
     * whose vodDirection is "1".
     */
    private   int  oneImageWidth;
    /**
     * 0.68 of oneImageWidth, truncated: 360 * 0.68 = 244.8, so 244 px.
     */
    public    int  oneImageHeight;
    /**
     * (screen width - 36 dp) * 0.68 / 3, truncated: (1080 - 108) * 0.68 / 3 = 220.3, so 220 px for
     * each of the three pictures.
     */
    private   int  threeImageHeight;
    /**
     * 16:9 of contentWidth with integer arithmetic: 990 * 9 / 16 = 8910 / 16, which truncates to
     * 556 px.
     */
    public    int  videoHeight;


    //视频相关
    private List<Video> videos = new ArrayList<>();

    /**
     * Notified when a video row or a video in a nested grid is picked; each use checks for null.
     */
    private VideoListListener videoListener;
    /**
     * Told the row position when a type-8 row itself is tapped; null means nobody is told.
     */
    private OnItemPositionListener positionListener;
    private int lastPosition = -1;

    /**
     * Called by the nested VideoListAdapter of a type-19 row and passed through unchanged as
     * onVideoUpdated, doing nothing when no video listener is set.
     */
    @Override
    public void onVideoClick(int position, int itemPosition, VideoListBean videoListBean) {
        if (videoListener != null) {
            videoListener.onVideoUpdated(position, itemPosition, videoListBean);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Header and footer take fixed types first; for other positions the item is tested against a
     * chain of rules, and the first rule that matches decides the type.
     */
    @Override
    public int getItemViewType(int position) {
        // Only position 0 becomes the header type, and only while a head view is set.
        if (mHeadView != null && position == 0) {
            return 4369;
        }

        // The last position becomes the footer type while a foot view is set.
        if (mFootView != null && getItemCount() - 1 == position) {
            return 13107;
        }

        // With a header the item list is shifted by one: adapter position 3 reads mList index 2.
        // Without a header the two are the same.
        int index = position;
        if (mHeadView != null && position != 0) {
            index = position - 1;
        }

        InfoListBean infoListBen = mList.get(index);

        // The order of these tests matters. An item that has a live detail and also has busType
        // "videoList" becomes 17, because the live test comes first.
        if(infoListBen.getLiveDetail() != null) {
            return 17;//直播
        }else if(TextUtils.equals(infoListBen.getBusType(), "videoList")){
            return 19;//视频列表
        }else if(TextUtils.equals(infoListBen.getBusType(), "14")) {
            return 18;//生活服务
        }else if(infoListBen.getRecommendSymposiumList() != null) {
            return 9;//专题
        }else if(infoListBen.getLifeTopModuleList() != null) {
            return 16;//服务模块
        }else if(TextUtils.equals(infoListBen.getBusType(), "12")) {
            return 10;//头条
        }else if(infoListBen.getActivity() != null  && "0".equals(infoListBen.getActivity().getShowType())) {
            return 12;//活动单图
        }else if(infoListBen.getActivity() != null  && "1".equals(infoListBen.getActivity().getShowType())) {
            return 13;//活动大图
        }else if (!TextUtils.isEmpty(infoListBen.getQqvodUrl()) && !TextUtils.isEmpty(infoListBen.getQqvodId())) {
            return 8;//视频
        } else if (!TextUtils.isEmpty(infoListBen.getInfoImage())  &&  "1".equals(infoListBen.getIsPromotion())) {
            return 5;//大图
        }else if(!TextUtils.isEmpty(infoListBen.getInfoImageSecond()) && !TextUtils.isEmpty(infoListBen.getInfoImageThirdly())) {
            return 3;//三图
        } else if (!TextUtils.isEmpty(infoListBen.getInfoImage())  &&  TextUtils.isEmpty(infoListBen.getJumpType())) {
            return 1;//单图
        } else if (!TextUtils.isEmpty(infoListBen.getJumpType())&&"1".equals(infoListBen.getJumpType())) {//头部定制频道
            return 11;
        }else if(!TextUtils.isEmpty(infoListBen.getInfoImage())) {
            return 8738;
        } else {
            // Reached only when infoImage is empty and jumpType is not "1". A banner list or a
            // channel map gives 14, otherwise a hotspot map gives 15, and anything else is a plain
            // text row.
            if(infoListBen.getBanner() != null || infoListBen.getSubinformationtypeMap() != null) {
                return 14;//频道
            }else if(infoListBen.getHotspotMap() != null) {
                return 15;//热点
            }else {
                return 7;//无图
            }
        }
    }

    /**
     * Creates the holder for a type from getItemViewType. Several types share InfoViewHolder and
     * differ only in layout and in which fields the constructor binds; 12 and 13 share
     * ActivityViewHolder with different layouts. 8738 (a picture and a jumpType other than "1")
     * takes the text-only row, whose views its holder binds; types not listed here, including the
     * header and footer values, get null from this method.
     */
    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {

        if(viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_info_one_img, parent, false);
            return new InfoViewHolder(view, viewType);
        }else if(viewType == 18) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_life_services, parent, false);
            return new ServiceViewHolder(view, viewType);
        }else if(viewType == 5) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_info_one_big_img, parent, false);
            return new InfoViewHolder(view, viewType);
        }else if(viewType == 3) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_info_three_img, parent, false);
            return new InfoViewHolder(view, viewType);
        }else if(viewType == 7 || viewType == 8738) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_info_none_img, parent, false);
            return new InfoViewHolder(view, viewType);
        }else if(viewType == 8) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_info_video, parent, false);
            return new InfoViewHolder(view, viewType);
        }else if(viewType == 19) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_group, parent, false);
            return new InfoViewHolder(view, viewType);
        }else if(viewType == 9) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_info_special, parent, false);
            return new SymposiumViewHolder(view);
        }else if(viewType == 16)  {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_info_service, parent, false);
            return new LifeServiceViewHolder(view);
        } else if (viewType == 10) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_info_headline, parent, false);
            return new HeadlineViewHolder(view);
        }else if(viewType == 11) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_info_customization, parent, false);
            return new InfoViewHolder(view, viewType);
        }else if (viewType == 12) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_info_active_voucher_one_img, parent, false);
            return new ActivityViewHolder(view);
        }else if (viewType == 13) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_info_active_voucher_one_big_img, parent, false);
            return new ActivityViewHolder(view);
        }else if(viewType == 14) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_home_meun_header, parent, false);
            return new InfoViewHolder(view, viewType);
        }else if(viewType == 15) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_import_news, parent, false);
            return new InfoViewHolder(view, viewType);
        }else if(viewType == 17) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_info_live, parent, false);
            return new InfoViewHolder(view, viewType);
        }else {
            return null;
        }
    }

    /**
     * Dispatches on the holder's class rather than the view type, so the types that share
     * InfoViewHolder all reach the same bindViewHolder. A null holder matches none of the branches
     * and nothing is bound.
     */
    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        if (holder instanceof InfoViewHolder) {
            ((InfoViewHolder)holder).bindViewHolder(position);
        } else if (holder instanceof SymposiumViewHolder) {
            ((SymposiumViewHolder)holder).bindViewHolder(position);
        } else if (holder instanceof HeadlineViewHolder) {
            ((HeadlineViewHolder)holder).bindViewHolder(position);
        } else if (holder instanceof ActivityViewHolder) {
            ((ActivityViewHolder) holder).bindViewHolder(position);
        }else if (holder instanceof LifeServiceViewHolder) {
            ((LifeServiceViewHolder) holder).bindViewHolder(position);
        }else if (holder instanceof ServiceViewHolder) {
            ((ServiceViewHolder) holder).bindViewHolder(position);
        }
    }

    /**
     * Serves types 1, 3, 5, 7, 8, 8738, 11, 14, 15, 17 and 19. The constructor looks up only the
     * views of its own type, so the other fields stay null and bindViewHolder has to branch on
     * getItemViewType before touching any of them.
     */
    public class InfoViewHolder extends BaseViewHolder  {
        RoundedImageView image;
        RoundedImageView imageFirst;
        RoundedImageView imageSecond;
        RoundedImageView imageThird;
        RoundedImageView bigImage;
        ImageView customizationImage;
        TextView title;
        TextView readPosition;
        TextView feature;
        TextView tagAd;
        TextView tagService;
        TextView tagAdvert;
        TextView from;
        TextView publishTime;
        ImageView dislikeIcon;
        View dividerView;
        TextView tagTop;
        View nightView;
        TextView liveTag;

        private TextView  livingTip;
        private TextView  backTip;
        private TextView  viewNum;
        private TextView  liveTitle;

        private RecyclerView buttonRecycler;

        private ImageView avatar;
        private ImageView  verifiedIcon;
        private TextView  nickname;
        private TextView  introduction;


        public FrameLayout  playerContainer;
        public PrepareView prepareView;
        public RoundedImageView thumbImage;
        public TextView  viewCountView;
        public TextView  durationView;
        public TextView  tipView;
        public TextView  tipTimeView;

        private SliderLayout  bannerSlider;
        private NumberIndicater  bannerIndicator;

        private RecyclerView  batterRecycler;

        private LinearLayout subInfoLayout;
        private View  liveInfoLayout;
        private VerticalTextview newsTextView;
        private View focusNewsView;
        /**
         * Last position passed to bindViewHolder; the click handlers inside bindViewHolder capture
         * the parameter instead.
         */
        public  int  position;
        /**
         * Captured on the first bind, before any override, so each later bind can restore the
         * layout's own colors after a read title in night mode was set to disabledTitleColor.
         */
        private ColorStateList titleColors;

        public InfoViewHolder(View itemView, int viewType) {
            super(itemView);
            // Live rows look up their own views, and none of the shared title and tag views are
            // looked up for them.
            if(viewType == 17) {
                livingTip = itemView.findViewById(R.id.living_tip);
                backTip = itemView.findViewById(R.id.back_tip);
                viewNum = itemView.findViewById(R.id.tv_view_num);
                liveTitle = itemView.findViewById(R.id.tv_live_title);
                bigImage = itemView.findViewById(R.id.item_image_big);
                readPosition = itemView.findViewById(R.id.tv_read_position);

                avatar = itemView.findViewById(R.id.img_avatar);
                verifiedIcon = itemView.findViewById(R.id.img_v);
                nickname = itemView.findViewById(R.id.tv_nickname);
                introduction = itemView.findViewById(R.id.tv_introduction);
            }else if(viewType == 19) {
                // The two-column grid and the spacing decoration are set once here. RecyclerView
                // adds up item decorations, so adding the decoration on every bind would widen the
                // gaps each time the row is rebound.
                buttonRecycler = itemView.findViewById(R.id.btn_recyclerview);

                final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                DoubleColumnSpacing spanSizeLookup = new DoubleColumnSpacing(mContext);
                buttonRecycler.addItemDecoration(spanSizeLookup);
                buttonRecycler.setLayoutManager(gridLayoutManager);

            }
            else {
                title = itemView.findViewById(R.id.tv_title);
                readPosition = itemView.findViewById(R.id.tv_read_position);
                feature = itemView.findViewById(R.id.tv_feature);
                tagAd = itemView.findViewById(R.id.tv_tag_ad);
                tagService = itemView.findViewById(R.id.tv_tag_service);
                tagAdvert = itemView.findViewById(R.id.tv_tag_advert);
                from = itemView.findViewById(R.id.tv_from);
                publishTime = itemView.findViewById(R.id.tv_publish_time);
                dislikeIcon = itemView.findViewById(R.id.img_dislike);
                dividerView = itemView.findViewById(R.id.tv_divider);
                tagTop = itemView.findViewById(R.id.tv_tag_top);
                nightView = itemView.findViewById(R.id.v_night);
                liveTag = itemView.findViewById(R.id.tv_live);
            }

            // The size is also set again on each bind.
            if(viewType == 1) {
                image = itemView.findViewById(R.id.item_image);
                ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                layoutParams.height = oneImageHeight;
                layoutParams.width = oneImageWidth;
                image.setLayoutParams(layoutParams);
            }

            if ( viewType == 3) {
                imageFirst = itemView.findViewById(R.id.item_image_0);
                imageSecond = itemView.findViewById(R.id.item_image_1);
                imageThird = itemView.findViewById(R.id.item_image_2);
            }

            if(viewType == 5) {
                bigImage = itemView.findViewById(R.id.item_image_big);
            }

            if (viewType == 11) {
                customizationImage = itemView.findViewById(R.id.iv_customization_headline);
            }



            if(viewType == 8) {
                playerContainer = itemView.findViewById(R.id.player_container);
                prepareView = itemView.findViewById(R.id.prepare_view);
                // Thumbnail, view count, duration and tip views live inside the prepare view, so
                // they are looked up from it and not from the row.
                thumbImage = prepareView.findViewById(R.id.thumb);
                viewCountView = prepareView.findViewById(R.id.tv_views);
                durationView = prepareView.findViewById(R.id.tv_time);
                tipView = prepareView.findViewById(R.id.tv_tip);
                tipTimeView = prepareView.findViewById(R.id.tv_tip_time);
            }

            // Reads display metrics and builds the banner adapter through the activity field, which
            // both constructors assign.
            if(viewType == 14) {
                bannerSlider = itemView.findViewById(R.id.slider);
                bannerIndicator = itemView.findViewById(R.id.ind_num);
                bannerSlider.setVisibility(View.GONE);

                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bannerSlider.getLayoutParams();
                //获取当前控件的布局对象
                params.height = (int)(metrics.widthPixels / 2.3);
                //设置高度
                params.width = metrics.widthPixels;
                //设置宽度
                bannerSlider.setLayoutParams(params); //将设置好的布局参数应用到控件中

                // Each holder builds its own pager adapter, starts the slider cycling every 4000,
                // and stores the adapter in the adapter-level bannerAdapter field.
                bannerAdapter = new BannerPagerAdapter(activity, 0);
                bannerSlider.setAdapter(bannerAdapter);

                bannerSlider.setDuration(4000);
                bannerSlider.startAutoCycle();

                // The horizontal channel list gets its layout manager once here; its adapter is
                // set on each bind.
                batterRecycler = itemView.findViewById(R.id.batter_recyle);
                subInfoLayout = itemView.findViewById(R.id.lin_sub);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                batterRecycler.setLayoutManager(linearLayoutManager);
            }

            if(viewType == 15) {
                liveInfoLayout = itemView.findViewById(R.id.ll_info);
                newsTextView = itemView.findViewById(R.id.tv_new_info);
                focusNewsView = itemView.findViewById(R.id.tv_focus_news);

                // The ticker is configured and started once per holder; bindViewHolder gives it
                // new text and starts it again.
                newsTextView.setText(14, 5,  R.color.service_black);
                newsTextView.setTextStillTime(3000);
                newsTextView.setAnimTime(300);
                newsTextView.startScroll();

            }




            itemView.setTag(this);
        }

        /**
         * Branches by row type in a fixed order: 14 and 15 return early, 17 and 19 return early,
         * the read marker is set up for the rest, 11 returns, and only then come the divider,
         * dislike, picture and tag rules. The early returns keep types whose holders never looked
         * up the shared views away from those null fields.
         */
        public void bindViewHolder(int position) {
            // -1 is RecyclerView's NO_POSITION value; such a call binds nothing.
            if (position == -1) {
                return;
            }
            this.position = position;
            final InfoListBean info = mList.get(position);

            if (getItemViewType() == 14 || getItemViewType() == 15) {

                if(getItemViewType() == 14) {

                    List<NewBanner> newBanners = info.getBanner();
                    SubinformationtypeMap subinformationtypeMap = info.getSubinformationtypeMap();
                    // A null or empty banner list hides the slider; otherwise the indicator is
                    // sized to the number of banners before the data goes in, and cycling
                    // restarts.
                    if(newBanners != null && newBanners.size() > 0) {
                        bannerSlider.setNumberIndicator(bannerIndicator, newBanners.size());
                        bannerSlider.setData(newBanners);
                        bannerSlider.setVisibility(View.VISIBLE);
                        bannerSlider.startAutoCycle();
                    }else {
                        bannerSlider.setVisibility(View.GONE);
                    }

                    if(subinformationtypeMap != null) {
                        // Up to four channels are laid out as fixed tiles and more than four go
                        // into a scrolling list: four entries give four tiles, five give the
                        // horizontal list.
                        if(subinformationtypeMap.getList().size() <= 4) {
                            subInfoLayout.setVisibility(View.VISIBLE);
                            batterRecycler.setVisibility(View.GONE);
                            LinearLayout choicelayout = subInfoLayout.findViewById(R.id.lin_child);
                            // Existing tiles are removed first, so a recycled holder does not add
                            // a second set next to the first.
                            choicelayout.removeAllViews();
                            choicelayout.setVisibility(View.VISIBLE);

                            List<Subinfor> sublist = subinformationtypeMap.getList();
                            for(int j = 0; j < sublist.size(); j ++) {
                                View childChannelView = null;
                                LinearLayout.LayoutParams params;
                                // Each tile is inflated without a parent and then given weight 1,
                                // so the tiles share the row's spare space equally.
                                childChannelView = LayoutInflater.from(mContext).inflate(R.layout.item_childchannel_match, null);
                                params = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.weight = 1;
                                childChannelView.setLayoutParams(params);
                                ImageView img = childChannelView.findViewById(R.id.img_head);
                                imageLoader.loadWithCurrentDrawable(sublist.get(j).getImg(), img);
                                TextView name = childChannelView.findViewById(R.id.tv_name);
                                name.setText(sublist.get(j).getInfoTypeName());
                                choicelayout.addView(childChannelView);

                                // Copied into final locals for each tile so every click handler
                                // reports its own channel.
                                final String infoTypeId = subinformationtypeMap.getList().get(j).getInfoTypeId();
                                final Subinfor subinfor = subinformationtypeMap.getList().get(j) ;
                                childChannelView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        channelListener.onChannelClick(infoTypeId, subinfor);
                                    }
                                });
                            }
                        }else {
                            batterRecycler.setVisibility(View.VISIBLE);
                            subInfoLayout.setVisibility(View.GONE);
                            // A new SubChannelAdapter is made on each bind. The "more" footer is
                            // attached before the list is set.
                            BaseRecyclerAdapter<Subinfor> moreAdapter  = new SubChannelAdapter(mContext,  null);

                            batterRecycler.setAdapter(moreAdapter);
                            View footView;

                            // Only isMore == 1 adds the footer tile, which shows the child_more
                            // picture with an empty name and calls onMoreClick when tapped.
                            if(subinformationtypeMap.getIsMore() == 1) {
                                footView = LayoutInflater.from(mContext).inflate(R.layout.item_childchannel, batterRecycler, false);
                                ImageView img = footView.findViewById(R.id.img_head);
                                imageLoader.loadResource(R.drawable.child_more, img);
                                TextView name = footView.findViewById(R.id.tv_name);
                                name.setText("");
                                moreAdapter.setFootView(footView);
                                footView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        channelListener.onMoreClick();
                                    }
                                });
                            }

                            moreAdapter.setList(subinformationtypeMap.getList());
                            // The clicked position is looked up in the same channel list to give
                            // both the id and the entry to onChannelClick.
                            moreAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    channelListener.onChannelClick(subinformationtypeMap.getList().get(position).getInfoTypeId(),
                                            subinformationtypeMap.getList().get(position));
                                }

                            });
                        }

                    } else{
                        // Without a channel map both the tile row and the scrolling list are
                        // hidden.
                        subInfoLayout.setVisibility(View.GONE);
                        batterRecycler.setVisibility(View.GONE);
                    }
                }

                if(getItemViewType() == 15) {
                    // Type 15 is chosen only when the item's getHotspotMap() is non-null; the list
                    // inside it can still be null or empty, which hides the ticker area.
                    HotspotBean hotspotBean = info.getHotspotMap();
                    List<HotspotBean.ListBean> newsList = hotspotBean.getList();

                    if(newsList != null && newsList.size() > 0) {
                        liveInfoLayout.setVisibility(View.VISIBLE);
                        ArrayList<String> newsStr = new ArrayList<String>();
                        // Titles go into the ticker in list order.
                        for(int i = 0; i < newsList.size(); i ++){
                            newsStr.add(newsList.get(i).getTitle());
                        }
                        newsTextView.setTextList(newsStr);
                        newsTextView.startScroll();

                    }else {
                        liveInfoLayout.setVisibility(View.GONE);

                    }

                    // The index of the tapped ticker line is not used: any line, like the
                    // focus-news view, just calls onHotspotMoreClick.
                    newsTextView.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            channelListener.onHotspotMoreClick();
                        }
                    });

                    focusNewsView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            channelListener.onHotspotMoreClick();
                        }
                    });

                }
                return;
            }

            if(getItemViewType() == 17 || getItemViewType() == 19) {
                if(getItemViewType() == 17) {
                    // Hidden first, then shown only for the selected row, because a recycled
                    // holder would otherwise keep the marker from the row it showed before.
                    readPosition.setVisibility(View.GONE);
                    if(TextUtils.equals(info.getInfoCentreId(), selectedCentreId)) {
                        readPosition.setVisibility(View.VISIBLE);
                        readPosition.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (infoActionListener != null) {
                                    infoActionListener.onDetailClick();
                                }
                            }
                        });
                    }

                    // State "1" shows the living tip with the living string, "2" shows the replay
                    // tip instead, and any other value reuses the living tip with the preview
                    // text.
                    if("1".equals(info.getLiveDetail().getLiveVideoState())) {
                        livingTip.setVisibility(View.VISIBLE);
                        backTip.setVisibility(View.GONE);
                        livingTip.setText(mContext.getResources().getString(R.string.living));
                    }else if("2".equals(info.getLiveDetail().getLiveVideoState())) {
                        livingTip.setVisibility(View.GONE);
                        backTip.setVisibility(View.VISIBLE);
                    }else {
                        livingTip.setText("直播预告");
                        livingTip.setVisibility(View.VISIBLE);
                        backTip.setVisibility(View.GONE);
                    }
                    // Hit count followed by "次观看".
                    viewNum.setText(info.getLiveDetail().getHits() + "次观看");
                    liveTitle.setText(info.getLiveDetail().getLiveVideoTitle());
                    imageLoader.loadWithCacheAll(info.getLiveDetail().getShareImage(), bigImage);
                    // The avatar, name and introduction come from getTophrtt(), which is read
                    // without a check for live rows.
                    imageLoader.loadWithCurrentDrawable(info.getTophrtt().getTopLogo(), avatar);
                    nickname.setText(info.getTophrtt().getTopName());
                    introduction.setText(info.getTophrtt().getTopRemark());

                    avatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Navigator.openPersonnal(mContext, info.getTophrtt().getTopHrttId());
                        }
                    });
                }else if(getItemViewType() == 19) {
                    // A new grid adapter is made on each bind with this row's video list and
                    // position, and its clicks come back to onVideoClick.
                    VideoListAdapter adapter = new VideoListAdapter(mContext, info.getList(), position);
                    adapter.setOnItemClickListener(InfoListAdapter.this);
                    buttonRecycler.setAdapter(adapter);
                }

                return;
            }

            // From here on only types that looked up the shared views remain: 1, 3, 5, 7, 8, 8738
            // and 11.
            readPosition.setVisibility(View.GONE);
            if (TextUtils.equals(info.getInfoCentreId(), selectedCentreId)) {
                readPosition.setVisibility(View.VISIBLE);
                readPosition.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (infoActionListener != null) {
                            infoActionListener.onDetailClick();
                        }
                    }
                });
            }

            // The customization row shows the night picture in night mode and the normal picture
            // otherwise, then returns before the divider, dislike and tag rules.
            if(getItemViewType() == 11) {
                if(nightMode) {
                    imageLoader.loadPlaceholder(info.getInfoImageNight(), customizationImage, R.drawable.new_base_list_default_icon);

                }else {
                    imageLoader.loadPlaceholder(info.getInfoImage(), customizationImage, R.drawable.new_base_list_default_icon);

                }
                customizationImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping posts a StartFragmentEvent with a new
                        // CustomizationHeadlineFragment on the default EventBus for whatever
                        // subscriber opens it.
                        EventBus.getDefault().post(new StartFragmentEvent(CustomizationHeadlineFragment.newInstance()));
                    }
                });
                return;
            }

            // showDivider is fixed at construction; this only turns the divider on.
            if(showDivider) {
                dividerView.setVisibility(View.VISIBLE);
            }

            // The dislike button is shown only for language ids 1 and 7.
            int languageId = AppPrefs.getLanguageId(mContext);
            if(languageId != 1 && languageId != 7) {
                dislikeIcon.setVisibility(View.GONE);
            }else {
                dislikeIcon.setVisibility(View.VISIBLE);
            }

            dislikeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (infoActionListener != null) {
                        // Passes the row view and its divider with the position, and the item's
                        // infoCentreId as the last argument, keywordIds.
                        infoActionListener.onItemAction(v, itemView, dividerView, position, info.getKeywords(), info.getInfoCentreId());
                    }
                }
            });

            // The listener is attached whatever the tag rules below decide, and a tap opens a web
            // page only when the item has a symposium URL.
            feature.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(info.getSymposiumUrl())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", info.getSymposiumUrl());
                        Navigator.openWebPage(mContext, bundle);
                    }
                }
            });


            // These three start hidden on each bind so a recycled holder does not keep tags from
            // its previous row; the rules below show them again where they apply.
            tagAd.setVisibility(View.GONE);
            tagAdvert.setVisibility(View.GONE);
            feature.setVisibility(View.GONE);

            if (getItemViewType() == 5) {
                // The large picture and its night overlay both take bigImageHeight, 430 px in the
                // constructor's example.
                ViewGroup.LayoutParams bigImageParams = bigImage.getLayoutParams();
                bigImageParams.height = bigImageHeight;
                bigImage.setLayoutParams(bigImageParams);

                ViewGroup.LayoutParams visibleViewParams = nightView.getLayoutParams();
                visibleViewParams.height = bigImageHeight;
                nightView.setLayoutParams(visibleViewParams);
                // imageQuality is a static value that the constructors set from the Wi-Fi or
                // mobile-network preference. When it is "3", an empty URL is passed instead of the
                // item's picture; the same check appears in the three-picture, one-picture and
                // activity branches.
                if (NetBroadcastReceiver.imageQuality.equals("3")) {
                    imageLoader.loadPlaceholder("", bigImage, R.drawable.new_base_list_default_icon);
                }else {
                    imageLoader.loadPlaceholder(info.getInfoImage(), bigImage, R.drawable.new_base_list_default_icon);
                }
            }else if (getItemViewType() == 3) {

                // All three pictures and the night overlay take threeImageHeight, 220 px in the
                // constructor's example.
                ViewGroup.LayoutParams firstParams = imageFirst.getLayoutParams();
                firstParams.height = threeImageHeight;
                imageFirst.setLayoutParams(firstParams);
                ViewGroup.LayoutParams secondParams = imageSecond.getLayoutParams();
                secondParams.height = threeImageHeight;
                imageSecond.setLayoutParams(secondParams);
                ViewGroup.LayoutParams thirdParams = imageThird.getLayoutParams();
                thirdParams.height = threeImageHeight;
                imageThird.setLayoutParams(thirdParams);

                ViewGroup.LayoutParams visibleViewParams = nightView.getLayoutParams();
                visibleViewParams.height = threeImageHeight;
                nightView.setLayoutParams(visibleViewParams);

                String firstImage = info.getInfoImage();
                String secondImage = info.getInfoImageSecond();
                String thirdImage = info.getInfoImageThirdly();

                if (NetBroadcastReceiver.imageQuality.equals("3")) {
                    imageLoader.loadPlaceholder("", imageFirst, R.drawable.new_base_list_default_icon);
                    imageLoader.loadPlaceholder("", imageSecond, R.drawable.new_base_list_default_icon);
                    imageLoader.loadPlaceholder("", imageThird, R.drawable.new_base_list_default_icon);
                }else {
                    imageLoader.loadPlaceholder(firstImage, imageFirst, R.drawable.new_base_list_default_icon);
                    imageLoader.loadPlaceholder(secondImage, imageSecond, R.drawable.new_base_list_default_icon);
                    imageLoader.loadPlaceholder(thirdImage, imageThird, R.drawable.new_base_list_default_icon);
                }
            }else if (getItemViewType() == 1) {

                // The size set in the constructor is applied again here on every bind.
                ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                layoutParams.height = oneImageHeight;
                layoutParams.width = oneImageWidth;
                image.setLayoutParams(layoutParams);

                if (NetBroadcastReceiver.imageQuality.equals("3")) {
                    imageLoader.loadPlaceholder("", image, R.drawable.new_base_list_default_icon);
                }else {
                    imageLoader.loadPlaceholder(info.getInfoImage(), image, R.drawable.new_base_list_default_icon);
                }
            }else if(getItemViewType() == 8) {
                // Same 16:9 rule as videoHeight: 990 * 9 / 16 truncates to 556 px.
                int height = contentWidth * 9 / 16;
                ViewGroup.LayoutParams coverParams = playerContainer.getLayoutParams();
                coverParams.height = height;
                playerContainer.setLayoutParams(coverParams);

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) thumbImage.getLayoutParams();
                // vodDirection "1" gives a thumbnail oneImageWidth wide (360 px in the example)
                // with square corners; any other value gives full width with 10 dp rounded
                // corners.
                if("1".equals(info.getVideoInfo().getVodDirection())) {
                    layoutParams.width = oneImageWidth;
                    thumbImage.setCornerRadius(DensityUtils.dpToPx(mContext, 0));
                }else {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    thumbImage.setCornerRadius(DensityUtils.dpToPx(mContext, 10));

                }
                thumbImage.setLayoutParams(layoutParams);

                imageLoader.loadPlaceholder(info.getFistValidImage(), thumbImage, R.drawable.banner_loading);
                tipView.setText("视频流量 " +  info.getSizeFormat());

                // An empty click count is shown as "0".
                if(TextUtils.isEmpty(info.getClickNum())) {
                    viewCountView.setText("0");
                }else {

                    viewCountView.setText(info.getClickNum());
                }
                durationView.setText(info.getVideoDuration());
                tipTimeView.setText(info.getVideoDuration());
                // Tapping the row selects the video and then reports the position to
                // positionListener, each only when that listener is set.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View videoPlayer = mHeadView;
                        if(videoListener != null) {
                            videoListener.onVideoSelected(position, info.getVideoInfo());
                        }

                        if(positionListener != null) {
                            positionListener.onPositionChanged(position);
                        }

                    }
                });

                // Tapping the prepare view selects the video but does not report the position.
                prepareView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(videoListener != null) {
                            videoListener.onVideoSelected(position, info.getVideoInfo());
                        }
                    }
                });

            }

            // 广告推荐标签
            if (TextUtils.isEmpty(info.getPromotionName())) {
                // With no promotion name the topic tag is shown only when showSymposium is "1" and
                // the topic title is non-empty. With a name, tagAd shows it, and the topic tag
                // stays hidden from the reset above.
                tagAd.setVisibility(View.GONE);
                if (!TextUtils.equals("1", info.getShowSymposium())) {
                    //首页专题话题标签
                    feature.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(info.getSymposiumTitle())) {
                        feature.setVisibility(View.GONE);
                    } else {
                        feature.setVisibility(View.VISIBLE);
                        feature.setText(info.getSymposiumTitle());
                    }
                }
            } else {
                tagAd.setVisibility(View.VISIBLE);
                tagAd.setText(info.getPromotionName());
            }
            // isAd "1" shows the advert tag; the stick and live rules below can hide it again.
            if ("1".equals(info.getIsAd())) {
                //广告标签推荐
                tagAdvert.setVisibility(View.VISIBLE);
            } else {
                tagAdvert.setVisibility(View.GONE);
            }
            // A pinned row shows the top tag and hides the advert tag, the topic tag and the
            // dislike button, overriding the rules above.
            if (info.getIsStick() == 1) {
                //活动置顶标签
                tagTop.setVisibility(View.VISIBLE);
                tagAdvert.setVisibility(View.GONE);
                feature.setVisibility(View.GONE);
                dislikeIcon.setVisibility(View.GONE);
            } else {
                tagTop.setVisibility(View.GONE);
            }
            if (info.getInfoTitle() != null) {
                title.setText(info.getInfoTitle());
            }
            // Captured only once per holder, before any night-mode override has changed the title
            // color.
            if (titleColors == null) {
                titleColors = title.getTextColors();
            }
            // The layout's colors are restored first, and the title's enabled state follows the
            // read flag; in night mode a read title then gets the fixed disabledTitleColor.
            title.setTextColor(titleColors);
            title.setEnabled(!info.isRead());
            if (nightMode) {

                if (info.isRead()) {
                    title.setTextColor(disabledTitleColor);
                }

            } else {
                // Day mode hides the night overlay; the null check covers layouts without the
                // v_night view.
                if (nightView != null) {
                    nightView.setVisibility(View.GONE);
                }
            }

            // The publish time is shown only when it is non-empty and passes
            // StringUtils.isValidDate; it is then formatted with StringUtils.formatDate.
            if (!TextUtils.isEmpty(info.getInfoStartTime()) && StringUtils.isValidDate(info.getInfoStartTime())) {
                publishTime.setText(StringUtils.formatDate(info.getInfoStartTime(), mContext));
                publishTime.setVisibility(View.VISIBLE);
            } else {
                publishTime.setVisibility(View.GONE);
            }

            tagService.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(info.getQuoteFrom())) {
                if(TextUtils.equals(info.getBusType(), "14")) {
                    //生活服务标签推荐
                    from.setVisibility(View.GONE);
                    tagService.setVisibility(View.VISIBLE);
                    tagService.setText(info.getQuoteFrom());
                }else{
                    tagService.setVisibility(View.GONE);
                    from.setVisibility(View.VISIBLE);
                    from.setText(info.getQuoteFrom());
                }

            } else {
                from.setVisibility(View.GONE);
            }

            // A live tag name overrides every other tag: a pinned ad with a promotion name and a
            // live tag name ends up showing only the live tag.
            if(TextUtils.isEmpty(info.getLiveTagName())) {
                liveTag.setVisibility(View.GONE);
            }else {
                liveTag.setVisibility(View.VISIBLE);
                //直播回看标签
                feature.setVisibility(View.GONE);
                tagAd.setVisibility(View.GONE);
                tagAdvert.setVisibility(View.GONE);
                tagTop.setVisibility(View.GONE);
                liveTag.setText(info.getLiveTagName());
            }


        }
    }

    /**
     * Null until the first headline row has been bound.
     */
    public TopHeadlineAdapter getHeadlineAdapter() {
        return headlineAdapter;
    }

    public void setChannelListener(OnChannelListener channelListener) {
        this.channelListener = channelListener;
    }

    /**
     * Headline carousel row; its horizontal list is set up once and then kept, unlike the topic
     * and service rows.
     */
    public class HeadlineViewHolder  extends BaseViewHolder  {
        private TextView readPosition;
        private TextView lookAll;
        private TextView divider;
        private RecyclerView recycler;


        public HeadlineViewHolder(View itemView) {
            super(itemView);
            readPosition = itemView.findViewById(R.id.tv_read_position);
            lookAll =itemView.findViewById(R.id.tv_look_all);
            divider = itemView.findViewById(R.id.tv_divider);
            recycler = itemView.findViewById(R.id.batter_recyle);
            itemView.setTag(this);
        }

        /**
         * One headline adapter is shared by all headline rows. The first bind creates it; later
         * binds hand it new data, and each holder's list is set up once. Both calls pass mList as
         * well as the row's own list.
         */
        public void bindViewHolder(int position) {
            final InfoListBean info = mList.get(position);
            if (headlineAdapter == null) {
                headlineAdapter = new TopHeadlineAdapter(mContext, info.getRecommendTopHrttList(), mList);
            } else {
                headlineAdapter.setData(info.getRecommendTopHrttList(), mList);
            }
            // The layout manager and adapter are attached only when the list does not already hold
            // the shared adapter, so rebinding keeps its scroll state.
            if (recycler.getAdapter() != headlineAdapter) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recycler.setLayoutManager(linearLayoutManager);
                recycler.setAdapter(headlineAdapter);
            }

            // The divider shows by default and on the first row; it is hidden when the previous
            // item has a non-empty topic list or headline list, so two such carousels next to each
            // other have no divider between them.
            divider.setVisibility(View.VISIBLE);
            if(position > 0) {
                InfoListBean preBean = mList.get(position - 1);
                if((preBean.getRecommendSymposiumList() != null && preBean.getRecommendSymposiumList().size() > 0)||(preBean.getRecommendTopHrttList() != null && preBean.getRecommendTopHrttList().size() > 0) ) {
                    divider.setVisibility(View.GONE);
                }
            }

            readPosition.setVisibility(View.GONE);
            // "Look all" opens the full headline list with false as the flag.
            lookAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openMoreHeadLine(mContext, false);
                }
            });
            if (TextUtils.equals(info.getInfoCentreId(), selectedCentreId)) {
                readPosition.setVisibility(View.VISIBLE);
                readPosition.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (infoActionListener != null) {
                            infoActionListener.onDetailClick();
                        }
                    }
                });
            }
        }
    }

    /**
     * Topic carousel row; a new SpecialAdapter and layout manager are attached on every bind.
     */
    public class SymposiumViewHolder  extends BaseViewHolder  {
        private TextView readPosition;
        private TextView divider;
        private TextView title;
        private RecyclerView recycler;
        private SpecialAdapter symposiumAdapter;

        public SymposiumViewHolder(View itemView) {
            super(itemView);
            readPosition = itemView.findViewById(R.id.tv_read_position);
            divider = itemView.findViewById(R.id.tv_divider);
            {
                title = itemView.findViewById(R.id.title);
                recycler = itemView.findViewById(R.id.batter_recyle);
            }
            itemView.setTag(this);
        }

        public void bindViewHolder(int position) {
            InfoListBean info = mList.get(position);
            {
                title.setText(info.getRecommendSymposiumTitle());
                symposiumAdapter = new SpecialAdapter(mContext, info.getRecommendSymposiumList());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recycler.setLayoutManager(linearLayoutManager);
                recycler.setAdapter(symposiumAdapter);
            }
            divider.setVisibility(View.VISIBLE);
            // Same divider rule as the headline row: hidden after an item with a non-empty topic
            // or headline list.
            if(position > 0) {
                InfoListBean preBean = mList.get(position - 1);
                if((preBean.getRecommendSymposiumList() != null && preBean.getRecommendSymposiumList().size() > 0)||(preBean.getRecommendTopHrttList() != null && preBean.getRecommendTopHrttList().size() > 0) ) {
                    divider.setVisibility(View.GONE);
                }
            }

            readPosition.setVisibility(View.GONE);
            // The read marker is shown only for the selected row, after being hidden for recycled
            // holders.
            if (TextUtils.equals(info.getInfoCentreId(), selectedCentreId)) {
                readPosition.setVisibility(View.VISIBLE);
                readPosition.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (infoActionListener != null) {
                            infoActionListener.onDetailClick();
                        }
                    }
                });
            }
        }
    }

    /**
     * Service-module carousel row; like the topic row, it builds a new adapter and layout manager
     * on every bind.
     */
    public class LifeServiceViewHolder  extends BaseViewHolder  {
        private TextView readPosition;
        private TextView title;
        private TextView divider;
        private TextView lookAll;
        private RecyclerView recycler;
        private HeadCircleListAdapter lifeServiceAdapter;

        public LifeServiceViewHolder(View itemView) {
            super(itemView);
            readPosition = itemView.findViewById(R.id.tv_read_position);
            divider = itemView.findViewById(R.id.tv_divider);
            {
                title = itemView.findViewById(R.id.tv_title);
                lookAll = itemView.findViewById(R.id.tv_look_all);
                recycler = itemView.findViewById(R.id.batter_recyle);
            }
            itemView.setTag(this);
        }

        public void bindViewHolder(int position) {
            InfoListBean info = mList.get(position);
            {
                title.setText(info.getRecommendLifeserviceTitle());
                lifeServiceAdapter = new HeadCircleListAdapter(mContext, info.getLifeTopModuleList());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recycler.setLayoutManager(linearLayoutManager);
                recycler.setAdapter(lifeServiceAdapter);
            }
            divider.setVisibility(View.VISIBLE);
            // Same divider rule as the headline and topic rows.
            if(position > 0) {
                InfoListBean preBean = mList.get(position - 1);
                if((preBean.getRecommendSymposiumList() != null && preBean.getRecommendSymposiumList().size() > 0)||(preBean.getRecommendTopHrttList() != null && preBean.getRecommendTopHrttList().size() > 0) ) {
                    divider.setVisibility(View.GONE);
                }
            }

            readPosition.setVisibility(View.GONE);
            if (TextUtils.equals(info.getInfoCentreId(), selectedCentreId)) {
                readPosition.setVisibility(View.VISIBLE);
                readPosition.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (infoActionListener != null) {
                            infoActionListener.onDetailClick();
                        }
                    }
                });
            }

            // "Look all" posts a SwitchToLifeTabEvent, but only while an action listener is set.
            lookAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (infoActionListener != null) {
                        EventBus.getDefault().post(new SwitchToLifeTabEvent());
                    }
                }
            });
        }
    }

    /**
     * Used by types 12 and 13, which differ only in layout; all fields come from the item's
     * activity voucher.
     */
    public class ActivityViewHolder extends BaseViewHolder {
        TextView title;
        TextView readPosition;
        TextView from;
        TextView publishTime;
        ImageView image;
        View divider;
        View nightView;
        TextView activeType;
        TextView signUp;
        private ColorStateList titleColors;

        public ActivityViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            readPosition = itemView.findViewById(R.id.tv_read_position);
            from = itemView.findViewById(R.id.tv_from);
            publishTime = itemView.findViewById(R.id.tv_publish_time);
            divider = itemView.findViewById(R.id.tv_divider);
            nightView = itemView.findViewById(R.id.v_night);
            activeType = itemView.findViewById(R.id.tv_active_type);
            signUp = itemView.findViewById(R.id.tv_sign_up);
            image = itemView.findViewById(R.id.item_image);
            itemView.setTag(this);
        }

        public void bindViewHolder(int position) {
            if (position == -1) {
                return;
            }
            final InfoListBean info = mList.get(position);

            // Types 12 and 13 are chosen only when getActivity() is non-null.
            ActivieVoucher activeVoucher = info.getActivity();

            readPosition.setVisibility(View.GONE);
            if (TextUtils.equals(info.getInfoCentreId(), selectedCentreId)) {
                readPosition.setVisibility(View.VISIBLE);
                readPosition.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (infoActionListener != null) {
                            infoActionListener.onDetailClick();
                        }
                    }
                });
            }

            // Like the info rows, this only turns the divider on.
            if (showDivider) {
                divider.setVisibility(View.VISIBLE);
            }

            if (NetBroadcastReceiver.imageQuality.equals("3")) {
                imageLoader.loadPlaceholder("", image, R.drawable.new_base_list_default_icon);
            }else {
                imageLoader.loadPlaceholder(activeVoucher.getActivityImg(), image, R.drawable.new_base_list_default_icon);
            }

            if (activeVoucher.getTitle() != null) {
                title.setText(activeVoucher.getTitle());
            }
            if (titleColors == null) {
                titleColors = title.getTextColors();
            }
            title.setTextColor(titleColors);
            title.setEnabled(!info.isRead());
            // Unlike InfoViewHolder, night mode here shows the overlay as well as coloring read
            // titles.
            if (nightMode) {

                if (info.isRead()) {
                    title.setTextColor(disabledTitleColor);
                }
                if (nightView != null) {
                    nightView.setVisibility(View.VISIBLE);
                }
            } else {
                if (nightView != null) {
                    nightView.setVisibility(View.GONE);
                }
            }

            // The date, address and price each show only when the voucher has a non-empty value.
            if (!TextUtils.isEmpty(activeVoucher.getActivityDate())) {
                publishTime.setText(activeVoucher.getActivityDate());
                publishTime.setVisibility(View.VISIBLE);
            } else {
                publishTime.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(activeVoucher.getAddress())) {
                from.setVisibility(View.VISIBLE);
                from.setText(activeVoucher.getAddress());
            } else {
                from.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(activeVoucher.getShowPrice())) {
                activeType.setVisibility(View.VISIBLE);
                activeType.setText(activeVoucher.getShowPrice());
            } else {
                activeType.setVisibility(View.GONE);
            }

            // An ended voucher gets the cancel background and is deselected; otherwise the button
            // gets the pending background and is selected.
            if (activeVoucher.isEnd()) {
                signUp.setBackground(voucherCancelBackground);
                signUp.setSelected(false);
            } else {
                signUp.setBackgroundResource(R.drawable.shape_btn_voucher_pending);
                signUp.setSelected(true);
            }

            signUp.setText(activeVoucher.getBtnValue());
        }
    }

    public void setInfoActionListener(OnInfoActionListener l) {
        infoActionListener = l;
    }


    /**
     * Only changes the field; rows pick it up the next time they are bound.
     */
    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    /**
     * 设置监听事件
     *
     * @param listener
     */
    public void setVideoListener(VideoListListener listener) {
        this.videoListener = listener;
    }

    /**
     * Rows already on screen keep their marker until they are bound again.
     */
    public void setSelectedCentreId(String id) {
        selectedCentreId = id;
    }

    /**
     * Life-service row built from the item's service info; its holder does not call setTag on the
     * item view.
     */
    public class ServiceViewHolder  extends BaseViewHolder  {
        private TextView readPosition;
        private TextView title;
        private RoundedImageView image;
        private TextView tagText;
        private TextView contentText;
        private TagView tagView;
        private ImageView recommendIcon;

        public ServiceViewHolder(View itemView, int viewType) {
            super(itemView);
            readPosition = itemView.findViewById(R.id.tv_read_position);
            {
                title = itemView.findViewById(R.id.tv_title);
                image = itemView.findViewById(R.id.item_image);
                tagText = itemView.findViewById(R.id.tv_tag);
                contentText = itemView.findViewById(R.id.tv_content);
                tagView = itemView.findViewById(R.id.tagview);
                recommendIcon = itemView.findViewById(R.id.iv_recomment);
            }
        }

        public void bindViewHolder(int position) {
            final InfoListBean info = mList.get(position);
            {
                readPosition.setVisibility(View.GONE);
                if (TextUtils.equals(info.getInfoCentreId(), selectedCentreId)) {
                    readPosition.setVisibility(View.VISIBLE);
                    readPosition.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (infoActionListener != null) {
                                infoActionListener.onDetailClick();
                            }
                        }
                    });
                }

                title.setText(info.getServiceInfo().getTitle());
                if (TextUtils.isEmpty(info.getServiceInfo().getTitleImgUrl())) {
                    image.setVisibility(View.GONE);
                } else {
                    imageLoader.loadWithCacheAll(info.getServiceInfo().getTitleImgUrl(), image);
                    image.setVisibility(View.VISIBLE);
                }

                contentText.setText(info.getServiceInfo().getSubContent());
                // Old tags are removed first, so a recycled row does not add its tags to those of
                // the previous row.
                tagView.removeAllTags();
                // The theme is read from AppPrefs on each bind rather than from the nightMode
                // field; it chooses a dark or light tag background.
                boolean themeNightState = AppPrefs.isThemeNight(mContext);
                if (!TextUtils.isEmpty(info.getServiceInfo().getServiceTypeName())) {

                    // The service-type tag carries only the service type id; its type and typeKey
                    // keep the values Tag starts with.
                    Tag tagServiceType = new Tag(info.getServiceInfo().getServiceTypeName());

                    tagServiceType.serviceTypeId = info.getServiceInfo().getServiceTypeId();
                    tagServiceType.tagTextColor = AppUtils.getColorCompat(mContext, R.color.news_c_gray);
                    if (themeNightState) {
                        tagServiceType.background = AppUtils.getDrawableCompat(mContext,R.drawable.bg_292929_radius_17);
                    } else {
                        tagServiceType.background = AppUtils.getDrawableCompat(mContext,R.drawable.bg_f7f7f7_radius_17);
                    }

                    tagServiceType.tagTextSize = 11;

                    tagView.addTag(tagServiceType);

                }


                if (!TextUtils.isEmpty(info.getServiceInfo().getType1Name())) {

                    // The second tag carries the service type id and also type1 and its key, so a
                    // tap on it opens a narrower page than the first tag.
                    Tag tagType = new Tag(info.getServiceInfo().getType1Name());
                    tagType.serviceTypeId = info.getServiceInfo().getServiceTypeId();
                    tagType.type = info.getServiceInfo().getType1();
                    tagType.typeKey = info.getServiceInfo().getType1Key();
                    tagType.tagTextColor = AppUtils.getColorCompat(mContext, R.color.news_c_gray);
                    if (themeNightState) {
                        tagType.background = AppUtils.getDrawableCompat(mContext,R.drawable.bg_292929_radius_17);
                    } else {
                        tagType.background = AppUtils.getDrawableCompat(mContext,R.drawable.bg_f7f7f7_radius_17);
                    }
                    tagType.tagTextSize = 11;
                    tagView.addTag(tagType);
                }

                // Either tag opens the custom-life page with that tag's id, type and key, plus
                // this row's service type name.
                tagView.setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onTagClick(final int position, final Tag tag) {
                        Navigator.openCustomLife(mContext, tag.serviceTypeId, tag.type, tag.typeKey, info.getServiceInfo().getServiceTypeName());
                    }
                });

            }
        }

    }


    public void setPositionListener(OnItemPositionListener positionListener) {
        this.positionListener = positionListener;
    }

    /**
     * Called from channel-menu rows (a channel tile, a list entry or the "more" tile) and from
     * hotspot rows.
     */
    public interface OnChannelListener {
        void onChannelClick(String channelId, Subinfor subinfor);
        void onMoreClick();
        void onHotspotMoreClick();
    }

    /**
     * onItemAction comes from the dislike button; onDetailClick comes from the read-position
     * marker in every holder type.
     */
    public interface OnInfoActionListener {
        void  onItemAction(View v, View itemView, View dividerView, int position, List<KeywordsBean> keywordsList, String keywordIds);
        void onDetailClick();
    }

    /**
     * Notified only by a tap on a whole type-8 video row.
     */
    public interface OnItemPositionListener {
        void  onPositionChanged(int position);
    }

    /**
     * Fragment constructor: builds a presenter and loads images through the fragment, and sets
     * activity from the fragment's context. The fragment's context is cast to Activity, so the
     * fragment must be attached to one when this runs.
     */
    public InfoListAdapter(Fragment fragment, List<InfoListBean> list, boolean showDivider) {
        super(fragment.getContext(), list);
        activity = (Activity) mContext;
        presenter = new BasePresenter(fragment, null);
        imageLoader = new ImageLoader(fragment);
        disabledTitleColor = AppUtils.getColorCompat(mContext,R.color.item_title_disabled);
        voucherCancelBackground = AppUtils.getDrawableCompat(mContext,R.drawable.shape_btn_voucher_cancle);
        nightMode = AppPrefs.isThemeNight(mContext);
        this.showDivider = showDivider;
        // All sizes are computed once here from the screen width; the example numbers are given on
        // each field.
        contentWidth = DensityUtils.getScreenWidth((Activity)mContext) - DensityUtils.dpToPx(mContext, 30);

        bigImageHeight = (int)((DensityUtils.getScreenWidth((Activity)mContext) - DensityUtils.dpToPx(mContext, 30)) / 2.3);

        oneImageWidth = DensityUtils.getScreenWidth((Activity)mContext) / 3;
        oneImageHeight = (int) (oneImageWidth * 0.68);

        threeImageHeight = (int)((DensityUtils.getScreenWidth((Activity)mContext) - DensityUtils.dpToPx(mContext, 36)) * 0.68 / 3);
        videoHeight = contentWidth * 9 / 16;


        // Sets the static image quality from the Wi-Fi or mobile-network preference; picture binds
        // of all adapters read this shared value.
        if(NetworkUtils.isWifiConnected(mContext)) {
            NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityWifi();
        }else {
            NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityNetwork();
        }
    }

    /**
     * Same setup as the fragment constructor, except that images load through the activity and no
     * presenter is built, so presenter stays null.
     */
    public InfoListAdapter (Activity activity, List<InfoListBean> list, boolean showDivider) {
        super(activity,list);
        this.activity = activity;
        imageLoader = new ImageLoader(activity);
        disabledTitleColor = AppUtils.getColorCompat(mContext,R.color.item_title_disabled);
        voucherCancelBackground = AppUtils.getDrawableCompat(mContext,R.drawable.shape_btn_voucher_cancle);
        nightMode = AppPrefs.isThemeNight(mContext);
        this.showDivider = showDivider;
        contentWidth = DensityUtils.getScreenWidth((Activity)mContext) - DensityUtils.dpToPx(mContext, 30);

        bigImageHeight = (int)((DensityUtils.getScreenWidth((Activity)mContext) - DensityUtils.dpToPx(mContext, 30)) / 2.3);


        oneImageWidth = DensityUtils.getScreenWidth((Activity)mContext) / 3;
        oneImageHeight = (int) (oneImageWidth * 0.68);

        threeImageHeight = (int)((DensityUtils.getScreenWidth((Activity)mContext) - DensityUtils.dpToPx(mContext, 36)) * 0.68 / 3);
        videoHeight = contentWidth * 9 / 16;

        // Sets the shared static image quality from the current connection type, as the fragment
        // constructor does.
        if(NetworkUtils.isWifiConnected(mContext)) {
            NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityWifi();
        }else {
            NetBroadcastReceiver.imageQuality = AppPreferences.getImageQualityNetwork();
        }
    }


}

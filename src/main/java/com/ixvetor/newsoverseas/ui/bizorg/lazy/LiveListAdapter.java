/*
 * Shows live-stream rows with the host's avatar and name, an optional intro, a title, a view
 * count, an end time, a rank badge, a cover image, live or replay tags and an optional play icon.
 * Whether the association header shows is fixed in the constructor and applied once in each
 * holder's constructor. skipImages can turn off loading of the avatar and cover. A row click goes
 * to the LiveItemClickListener. An avatar click opens the host's personal page directly through
 * Navigator.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvetor.libs.httprequest.entities.LiveListBean;
import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.image.ImageLoader;
import app.nav.Navigator;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;

public class LiveListAdapter extends BaseRecyclerAdapter<LiveListBean> {
    public LiveItemClickListener listener;
    protected LayoutInflater inflater;
    protected ImageLoader imageLoader;
    private Context context;
    /**
     * When true, bind skips the avatar and cover; the association logo and rank badge still load.
     */
    private boolean skipImages = false;
    /**
     * Set only in the constructor. Each holder reads it once, when it is created, so rebinding
     * never changes the header's visibility.
     */
    private boolean showHead;

    public LiveListAdapter(Context context,boolean showHead) {
        super(context);
        this.context = context;
        this.showHead=showHead;
        inflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
    }

    public void setListener(LiveItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only rows bound after this call are affected; rows already on screen keep the images they
     * have.
     */
    public void setSkipImages(boolean skipImages) {
        this.skipImages = skipImages;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new LiveViewHolder(parent);
    }

    public interface LiveItemClickListener {
        void onItemClick(LiveListBean bean);
    }

    /**
     * One reusable live row. The header's visibility is set at creation, and bind redoes the other
     * views for each item.
     */
    public class LiveViewHolder extends BaseViewHolder<LiveListBean> {

        private ImageView avatarView = findView(R.id.img_avatar);
        private ImageView verifiedIcon =  findView(R.id.img_v);

        private TextView nicknameView = findView(R.id.tv_nickname);

        private TextView introView = findView(R.id.tv_introduction);
        private TextView contentView = findView(R.id.tv_content);
        private RoundedImageView coverImage = findView(R.id.item_image);
        private TextView livingTip = findView(R.id.living_tip);
        private TextView backTip = findView(R.id.back_tip);
        private ImageView playIcon = findView(R.id.iv_paly);
        private TextView viewCountView = findView(R.id.tv_view_num);
        private TextView liveTimeView = findView(R.id.tv_live_time);

        private ImageView bizorgHeadView;
        private TextView bizorgNameView;

        private RelativeLayout headLayout;
        private RelativeLayout bottomLayout;

        public LiveViewHolder(ViewGroup parent) {


            // The layout must contain lay_head, layout_bottom, iv_bizorg_head and tv_bizorg_name,
            // which are looked up below.
            super(parent, R.layout.item_mine_live_list);

            avatarView=findView(R.id.img_avatar);
            nicknameView = findView(R.id.tv_nickname);
            introView = findView(R.id.tv_introduction);

            headLayout=findView(R.id.lay_head);
            bottomLayout = findView(R.id.layout_bottom);

            bizorgHeadView= findView(R.id.iv_bizorg_head);
            bizorgNameView=findView(R.id.tv_bizorg_name);
            // GONE rather than INVISIBLE, so a hidden header takes up no space in the row.
            if(showHead){
                headLayout.setVisibility(View.VISIBLE);
            }else {
                headLayout.setVisibility(View.GONE);
            }

        }

        @Override
        public void bind(final LiveListBean item) {
            if (!skipImages) {
                imageLoader.loadWithCurrentDrawable(item.getTopLogo(), avatarView);
                imageLoader.loadWithCacheAll(item.getShareImage(), coverImage);
            }
            // The bottom bar is made visible again on every bind, whatever it was set to while the
            // row held an earlier item.
            bottomLayout.setVisibility(View.VISIBLE);

            //显示商会
            imageLoader.loadWithCurrentDrawable(item.getBizorgLogo(), bizorgHeadView);
            bizorgNameView.setText(item.getBizorgName());

            //直播间
          nicknameView.setText(item.getTopName());
            // An empty or null remark hides the intro line, so no blank line is left in its place.
            if (TextUtils.isEmpty(item.getTopRemark())) {
                introView.setVisibility(View.GONE);
            } else {
                introView.setVisibility(View.VISIBLE);
                introView.setText(item.getTopRemark());
            }
            contentView.setText(item.getLiveVideoTitle());
            // The hit count with "次观看" added, so 120 hits shows "120次观看".
            viewCountView.setText(item.getHits() + "次观看");
            liveTimeView.setText(item.getLiveEndTime());
            // The rank badge only shows and loads when a rank image URL is present.
            if (TextUtils.isEmpty(item.getMemberRankImage())) {
                verifiedIcon.setVisibility(View.GONE);
            } else {
                verifiedIcon.setVisibility(View.VISIBLE);
                imageLoader.loadWithCurrentDrawable(item.getMemberRankImage(), verifiedIcon);
            }

            // State "1" shows the live tag; any other value shows the replay tag instead.
            if (item.getLiveVideoState().equals("1")) {
                livingTip.setVisibility(View.VISIBLE);
                backTip.setVisibility(View.GONE);
            } else {
                livingTip.setVisibility(View.GONE);
                backTip.setVisibility(View.VISIBLE);
            }

            // The play icon only shows when enableVideo is "1".
            if (item.getEnableVideo().equals("1")) {
                playIcon.setVisibility(View.VISIBLE);
            } else {
                playIcon.setVisibility(View.GONE);
            }


            // Set on the whole row view; the avatar's own handler below takes clicks that land on
            // the avatar.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });

            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Goes straight to the host's personal page with the top host id, without
                    // going through listener.
                    Navigator.openPersonnal(context, item.getTopHrttId());
                }
            });

        }
    }
}

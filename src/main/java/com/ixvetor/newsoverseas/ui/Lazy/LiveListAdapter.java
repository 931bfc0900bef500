/*
 * Fills each row of a RecyclerView list from one LiveListBean, using the item_mine_live_list
 * layout. getViewHolder makes a LiveViewHolder for each row, and its bind copies text fields into
 * the views and sends image URLs to the adapter's shared ImageLoader. String flags on the bean
 * choose which badges show. A tap on the row goes to the optional LiveListClickListener held in
 * listener. A tap on the avatar opens a personal page through Navigator, using the context saved
 * by the constructor.
 */
package com.ixvetor.newsoverseas.ui.Lazy;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import app.nav.Navigator;
import com.ixvetor.libs.httprequest.entities.LiveListBean;
import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;

public class LiveListAdapter extends BaseRecyclerAdapter<LiveListBean> {
    protected LayoutInflater inflater;
    protected ImageLoader imageLoader;
    /**
     * Saved only so the avatar click can pass a context to Navigator.
     */
    private Context context;

    public LiveListAdapter(Context context){
        super(context);
        this.context=context;
        inflater = LayoutInflater.from(context);
        // There is one ImageLoader per adapter, and every view holder it creates shares it.
        imageLoader = new ImageLoader(context);
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new LiveViewHolder(parent);
    }

    /**
     * The holder is a non-static inner class so that bind can reach the adapter's imageLoader,
     * context and listener.
     */
    public class LiveViewHolder extends BaseViewHolder<LiveListBean> {
        private ImageView avatarImage;
        private ImageView vipIcon;
        private TextView nicknameText,
                introductionText,
                contentText;

        private RoundedImageView itemImage;
        private TextView livingTipText,backTipText;
        private ImageView playIcon;
        private TextView viewNumText;
        private TextView liveTimeText;

        public LiveViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_mine_live_list);

            avatarImage = findView(R.id.img_avatar);
            vipIcon=findView(R.id.img_v);
            nicknameText = findView(R.id.tv_nickname);
            introductionText = findView(R.id.tv_introduction);
            contentText = findView(R.id.tv_content);
            itemImage = findView(R.id.item_image);
            livingTipText=findView(R.id.living_tip);
            backTipText=findView(R.id.back_tip);
            playIcon=findView(R.id.iv_paly);
            viewNumText =findView(R.id.tv_view_num);
            liveTimeText=findView(R.id.tv_live_time);
        }

        @Override
        public void bind(final LiveListBean bean) {
            imageLoader.loadWithCurrentDrawable(bean.getTopLogo(),avatarImage);
            imageLoader.loadWithCacheAll(bean.getShareImage(),itemImage);
            nicknameText.setText(bean.getTopName());
            introductionText.setText(bean.getTopRemark());
            contentText.setText(bean.getLiveVideoTitle());
            // The hit count is joined with a fixed text suffix, so a hits value of 12 shows as
            // "12" followed by that suffix.
            viewNumText.setText(bean.getHits()+"次观看");
            liveTimeText.setText(bean.getLiveEndTime());
            // Both branches set visibility, because a reused row may still show the badge state of
            // an earlier bean.
            if (TextUtils.isEmpty(bean.getMemberRankImage())){
                vipIcon.setVisibility(View.GONE);
            }else {
                vipIcon.setVisibility(View.VISIBLE);
                imageLoader.loadWithCurrentDrawable(bean.getMemberRankImage(),vipIcon);
            }

            // state "1": live now, otherwise a replay
            if (bean.getLiveVideoState().equals("1")){
                livingTipText.setVisibility(View.VISIBLE);
                backTipText.setVisibility(View.GONE);
            }else{
                livingTipText.setVisibility(View.GONE);
                backTipText.setVisibility(View.VISIBLE);
            }
            // The play icon shows only when enableVideo is exactly "1". Any other value, such as
            // "0", hides it.
            if (bean.getEnableVideo().equals("1")){
                playIcon.setVisibility(View.VISIBLE);
            }else{
                playIcon.setVisibility(View.GONE);
            }
            // The listener field is read when the tap happens, not when the row is bound, so a
            // listener set later still receives taps on rows already on screen.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.onItemClick(bean);
                    }
                }
            });
            avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigator.openPersonnal(context,bean.getTopHrttId());
                }
            });
        }
    }

    /**
     * Public, so callers can also assign it directly. While it is null, row taps do nothing.
     */
    public LiveListClickListener listener;

    public void setItemClickListener(LiveListClickListener listener) {
        this.listener=listener;
    }
    public interface LiveListClickListener{
        void onItemClick(LiveListBean bean);
    }
}

/*
 * Shows recommended top accounts as cells with an avatar, a name and a badge, plus an optional
 * trailing "more" cell. getItemCount adds that cell, getItemViewType marks it by position,
 * getViewHolder inflates the matching layout, and the payload form of onBindViewHolder binds
 * either kind of holder. Tapping an account opens its personal page; tapping the more cell calls
 * the OnMoreClickListener.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.newsoverseas.R;
import com.lib.greendao.entitys.RecommendTopHrtt;

import java.util.List;

import app.nav.Navigator;
import app.image2.AppUtils;

public class RecommendTopAdapter extends BaseRecyclerAdapter<RecommendTopHrtt> {

    private boolean showMore;
    /**
     * View type of the trailing more cell; getItemViewType gives every other position a different
     * constant.
     */
    private int moreViewType = 3;
    private OnMoreClickListener moreListener;

    public RecommendTopAdapter(Context context, List<RecommendTopHrtt> list, boolean showMore) {
        super(context, list);
        this.showMore = showMore;
    }

    @Override
    public int getItemCount() {
        // The extra cell appears only when showMore is set and there are exactly 9 items: 9 items
        // give a count of 10, while 8 or 10 items give 8 or 10.
        return mList.size() == 9 && showMore ? mList.size() + 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the appended index equals mList.size(), for example position 9 when there are 9
        // items.
        if (position == mList.size())
            return moreViewType;
        return 8738;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        if (moreViewType == viewType) {
            return new MoreViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_headline_more, parent, false));
        }
        return new RecommendViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_head_focus_list, parent, false));
    }

    public void setMoreListener(OnMoreClickListener moreListener) {
        this.moreListener = moreListener;
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // onBindView stays empty; each holder is bound here according to its class, and payloads
        // are not read.
        if (holder instanceof RecommendViewHolder) {
            ((RecommendViewHolder) holder).bindViewHolder(position);
        } else if (holder instanceof MoreViewHolder) {
            ((MoreViewHolder) holder).bindViewHolder(position);
        }
    }

    class RecommendViewHolder extends BaseViewHolder {
        ImageView avatarView, vipIcon;
        TextView nameView;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            this.avatarView = itemView.findViewById(R.id.iv_avator);
            this.vipIcon = itemView.findViewById(R.id.img_v);
            this.nameView = itemView.findViewById(R.id.tv_name);
        }

        public void bindViewHolder(int position) {
            final RecommendTopHrtt topHrtt = mList.get(position);

            // The badge is made visible first because a recycled cell may have hidden it.
            this.vipIcon.setVisibility(View.VISIBLE);
            // An isV of "1" or "2" shows a badge, the member rank image when there is one and the
            // ic_v1 drawable otherwise; any other value hides the badge.
            if (topHrtt.getIsV().equals("2")||topHrtt.getIsV().equals("1")) {
                if (topHrtt.getMemberRankImage() != null) {
                    mImageManager.loadWithCacheAll(topHrtt.getMemberRankImage(), vipIcon);
                } else {
                    vipIcon.setImageResource(R.drawable.ic_v1);
                }
            } else {
                vipIcon.setVisibility(View.GONE);
            }
            this.nameView.setText(topHrtt.getTopName());
            // The logo field is turned into a full URL before loading, and default_headline_avatar
            // is shown until the image arrives.
            String avatar = AppUtils.buildFullUrl(topHrtt.getTopLogo());
            mImageManager.loadWithPlaceholder(avatar, R.drawable.default_headline_avatar, avatarView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the personal page with an empty first argument and the account's id.
                    Navigator.openPersonnalWithTop(mContext,"",topHrtt.getTopHrttId());
                }
            });
        }
    }

    class MoreViewHolder extends BaseViewHolder {
        public MoreViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * position is not read; the cell only forwards taps, which are ignored when no listener is
         * set.
         */
        public void bindViewHolder(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (moreListener != null)
                        moreListener.onMoreClick();
                }
            });
        }
    }

    public interface OnMoreClickListener {
        void onMoreClick();
    }
}

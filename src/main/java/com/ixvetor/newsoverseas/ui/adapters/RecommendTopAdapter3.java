/*
 * Shows a list of recommended accounts with an avatar, a level badge and a name highlighted by the
 * search keyword, optionally followed by a "more" row. The more row appears only when the list
 * holds exactly nine items and showMore is set; getItemViewType marks position mList.size() with
 * moreViewType and getViewHolder picks the layout from that. Binding goes through the payload
 * overload, which dispatches to each holder's own bind method, while onBindView stays empty.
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
import com.ixvetor.libs.utils.TextHelper;
import com.ixvetor.newsoverseas.R;
import com.lib.greendao.entitys.RecommendTopHrtt;

import app.image2.AppUtils;

import java.util.List;

public class RecommendTopAdapter3 extends BaseRecyclerAdapter<RecommendTopHrtt> {
    private boolean showMore;
    private OnItemClickListener itemClickListener;
    /**
     * View type for the trailing more row; it must differ from the type returned for normal rows.
     */
    private int moreViewType = 3;
    private OnMoreClickListener moreListener;
    private String keyword;

    public RecommendTopAdapter3(Context context, List<RecommendTopHrtt> dataList, boolean showMore, String keyword) {
        super(context, dataList);
        this.showMore = showMore;
        this.keyword = keyword;
    }

    @Override
    public int getItemCount() {
        // With 9 items and showMore set there are 10 rows, the last being the more row; 8 or 10
        // items show no more row.
        if (mList.size() == 9 && showMore) {
            return mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only reached for the more row, since a position equal to mList.size() exists just when
        // getItemCount added the extra row.
        if (position == mList.size()) {
            return moreViewType;
        } else {
            return 8738;
        }
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        if (moreViewType == viewType) {
            return new MoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_headline_more, parent, false));
        }
        return new TopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_head_focus_list, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.moreListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof TopViewHolder) {
            ((TopViewHolder) holder).bindViewHolder(position);
        } else if (holder instanceof MoreViewHolder) {
            ((MoreViewHolder) holder).bindViewHolder(position);
        }
    }

    class TopViewHolder extends BaseViewHolder {
        ImageView avatarView;
        ImageView vipView;
        TextView nameView;

        public TopViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avator);
            vipView = itemView.findViewById(R.id.img_v);
            nameView = itemView.findViewById(R.id.tv_name);
        }

        public void bindViewHolder(int position) {
            final RecommendTopHrtt item = mList.get(position);
            // Visibility is reset first because a recycled holder may have hidden the badge for a
            // previous item.
            vipView.setVisibility(View.VISIBLE);
            // An isV of "1" or "2" shows the badge, using the rank image when present and a
            // built-in icon otherwise; any other value hides it.
            if (item.getIsV().equals("2") || item.getIsV().equals("1")) {
                if (item.getMemberRankImage() != null)
                    mImageManager.loadWithCacheAll(item.getMemberRankImage(), vipView);
                else vipView.setImageResource(R.drawable.ic_v1);
            } else {
                vipView.setVisibility(View.GONE);
            }
            String name = item.getTopName();
            // A null name clears the text so a recycled holder does not keep the previous name.
            if (name != null) {
                nameView.setText(TextHelper.highlightText(mContext, name, R.color.search_key_color, keyword));
            } else {
                nameView.setText("");
            }
            // The logo value is turned into a full URL first, and the default avatar serves as the
            // placeholder image.
            mImageManager.loadWithPlaceholder(AppUtils.buildFullUrl(item.getTopLogo()), R.drawable.default_headline_avatar, avatarView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item);
                    }
                }
            });
        }
    }

    class MoreViewHolder extends BaseViewHolder {
        public MoreViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The position is not used; the row only forwards clicks to moreListener when one is set.
         */
        public void bindViewHolder(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreListener != null) {
                        moreListener.onMoreClick();
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecommendTopHrtt item);
    }

    public interface OnMoreClickListener {
        void onMoreClick();
    }
}

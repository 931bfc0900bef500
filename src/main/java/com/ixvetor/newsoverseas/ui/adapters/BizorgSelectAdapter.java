/*
 * Shows business organizations as selectable rows, each with a logo, a name, an introduction line
 * built from member count and area name, and a checked or unchecked mark taken from the item's
 * isSelect flag. Row taps go to a BizorgSelectListener with the position and the item. The adapter
 * never changes isSelect itself, so the mark only changes when the data is updated and the row is
 * bound again.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.BizorgListBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class BizorgSelectAdapter extends BaseRecyclerAdapter<BizorgListBean> {

    private BizorgSelectListener listener;

    public BizorgSelectAdapter(Context context, List<BizorgListBean> mData) {
        super(context, mData);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so the one holder type made in getViewHolder
        // serves all rows.
        return 8738;
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new BizorgViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_bizorg_list, parent, false));
    }


    /**
     * 监听选中的商户
     */
    public void setListener(BizorgSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof BizorgViewHolder) {
            ((BizorgViewHolder) holder).bindViewHolder(position);
        }
    }

    class BizorgViewHolder extends BaseViewHolder {
        /**
         * 商户Logo
         */
        ImageView commerceIcon;
        /**
         * 是否选中
         */
        ImageView selectIcon;
        /**
         * 商户名称
         */
        TextView nameText;
        /**
         * 商户介绍
         */
        TextView introText;

        public BizorgViewHolder(View itemView) {
            super(itemView);
            commerceIcon = itemView.findViewById(R.id.iv_commerce);
            selectIcon = itemView.findViewById(R.id.iv_select);
            nameText = itemView.findViewById(R.id.tv_name);
            introText = itemView.findViewById(R.id.tv_introduce);
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(final int position) {
            final BizorgListBean newsItem = mList.get(position);
            // The name view's tag holds the logo URL last loaded into this recycled holder. When a
            // row with the same logo is bound again, for example logo A shown again after
            // scrolling back, the image load is skipped.
            String loadedLogo = (String) nameText.getTag();
            if (!newsItem.getBizorgLogo().equals(loadedLogo)) {
                mImageManager.loadImage(newsItem.getBizorgLogo(), commerceIcon);
                nameText.setTag(newsItem.getBizorgLogo());
            }

            nameText.setText(newsItem.getBizorgName());
            // The introduction string resource is filled with the member count first and the area
            // name second.
            String format = String.format(mContext.getResources().getString(R.string.commerce_introduce), newsItem.getMemberCount(), newsItem.getAreaName());
            introText.setText(format);

            if (newsItem.isSelect()) {
                selectIcon.setBackground(mContext.getResources().getDrawable(R.drawable.ic_red_circle_checked));
            } else {
                selectIcon.setBackground(mContext.getResources().getDrawable(R.drawable.ic_red_circle_unchecked));
            }
            // The listener field is read at click time, so a listener set after binding still gets
            // taps. The position passed is the one captured when the row was bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBizorgSelected(position, newsItem);
                    }
                }
            });
        }
    }

    public interface BizorgSelectListener {
        void onBizorgSelected(int position, BizorgListBean item);
    }
}

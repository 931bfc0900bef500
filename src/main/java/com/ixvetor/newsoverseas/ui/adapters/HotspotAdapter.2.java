/*
 * Lists search hotspots, each row with a rank badge, a title, an optional tag and a click on the
 * whole row. onBindView passes the position to HotspotViewHolder, which reads the bean from mList.
 * It picks the badge from getShowInt and the title's width cap from the tag length. Every branch
 * sets background, visibility and text together, so a recycled row carries nothing over from its
 * previous bean. Row taps go to the listener given to setListener, with the position and bean from
 * that bind.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.newsoverseas.R;
import com.lib.greendao.bean.HotspotBean;

import java.util.List;

/**
 * 搜索热点列表适配器
 */
public class HotspotAdapter extends BaseRecyclerAdapter<HotspotBean.ListBean> {

    /**
     * Optional; row taps are ignored while it is null.
     */
    private HotspotItemListener listener;

    public HotspotAdapter(Context context, List<HotspotBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new HotspotViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_hotspot_list, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        HotspotViewHolder hotspotViewHolder = (HotspotViewHolder) holder;
        hotspotViewHolder.bindViewHolder(position);
    }

    class HotspotViewHolder extends BaseViewHolder {
        private FrameLayout layoutView;
        private ImageView iconView;
        private TextView positionView;
        private TextView titleView;
        private TextView tagView;

        public HotspotViewHolder(View view) {
            super(view);
            layoutView = (FrameLayout) view.findViewById(R.id.lay_position);
            iconView = (ImageView) view.findViewById(R.id.iv_position);
            positionView = (TextView) view.findViewById(R.id.tv_position);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            tagView = (TextView) view.findViewById(R.id.tv_tag);
        }

        /**
         * In every branch iconView and positionView are toggled opposite to each other, so exactly
         * one of them is visible after binding.
         */
        public void bindViewHolder(int position) {
            HotspotBean.ListBean bean = mList.get(position);
            // A showInt of -1 or 0 shows the hot or top icon instead of a number; 1, 2 and 3 each
            // get their own gradient; any other value, e.g. 7, falls to gradient_hotspot_4 with
            // the text "7".
            if (bean.getShowInt() == -1) {
                layoutView.setBackground(mContext.getResources().getDrawable(R.drawable.gradient_hotspot_1));
                positionView.setVisibility(View.GONE);
                iconView.setVisibility(View.VISIBLE);
                iconView.setBackground(mContext.getResources().getDrawable(R.drawable.icon_hotspot_hot));
            }
            else if (bean.getShowInt() == 0) {
                layoutView.setBackground(mContext.getResources().getDrawable(R.drawable.gradient_hotspot_1));
                positionView.setVisibility(View.GONE);
                iconView.setVisibility(View.VISIBLE);
                iconView.setBackground(mContext.getResources().getDrawable(R.drawable.icon_hotspot_top));
            }
            else if (bean.getShowInt() == 1) {
                layoutView.setBackground(mContext.getResources().getDrawable(R.drawable.gradient_hotspot_1));
                positionView.setVisibility(View.VISIBLE);
                // String concatenation turns the int into badge text; negative values other than
                // -1 reach only the final branch and are shown as they are, e.g. "-3".
                positionView.setText(""+bean.getShowInt());
                iconView.setVisibility(View.GONE);
            }
            else if (bean.getShowInt() == 2) {
                layoutView.setBackground(mContext.getResources().getDrawable(R.drawable.gradient_hotspot_2));
                positionView.setVisibility(View.VISIBLE);
                positionView.setText(""+bean.getShowInt());
                iconView.setVisibility(View.GONE);
            }
            else if (bean.getShowInt()== 3) {
                layoutView.setBackground(mContext.getResources().getDrawable(R.drawable.gradient_hotspot_3));
                positionView.setVisibility(View.VISIBLE);
                positionView.setText(""+bean.getShowInt());
                iconView.setVisibility(View.GONE);
            }
            else {
                layoutView.setBackground(mContext.getResources().getDrawable(R.drawable.gradient_hotspot_4));
                positionView.setVisibility(View.VISIBLE);
                positionView.setText(""+bean.getShowInt());
                iconView.setVisibility(View.GONE);
            }
            titleView.setText(bean.getTitle());
            // With no tag, the title gets the wider 15-em cap so a recycled view does not keep an
            // earlier narrower one.
            if (TextUtils.isEmpty(bean.getTag())) {
                tagView.setVisibility(View.GONE);
                titleView.setMaxEms(15);
            }
            else {
                tagView.setVisibility(View.VISIBLE);
                tagView.setText(bean.getTag());
                // Tags longer than three characters cap the title at 13 ems: a 4-character tag
                // gives 13, and a 3-character tag keeps 15.
                if (bean.getTag().length() > 3) {
                    titleView.setMaxEms(13);
                }
                else {
                    titleView.setMaxEms(15);
                }
            }
            // A new listener replaces the previous one on each bind, so the callback carries this
            // bean and this position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onHotspotClick(position, bean);
                    }
                }
            });
        }
    }

    public void setListener(HotspotItemListener listener) {
        this.listener = listener;
    }

    public interface HotspotItemListener {
        void onHotspotClick(int index, HotspotBean.ListBean bean);
    }
}

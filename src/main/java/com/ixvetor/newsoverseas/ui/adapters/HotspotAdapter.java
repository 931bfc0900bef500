/*
 * Shows a ranked list in which pinned items, with isTop equal to "1", show a top icon and the
 * other items show a rank number. The holder inflates its own layout through the base holder and
 * is filled through the base bind(item) path. Rank and background tier come from
 * getAdapterPosition and the number of pinned items in the whole list. The title's width cap is
 * narrowed when a tag is shown and restored to its layout value when it is not.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;
import com.lib.greendao.bean.HotspotBean;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;

public class HotspotAdapter extends BaseRecyclerAdapter<HotspotBean.ListBean> {

    /**
     * Kept for resource lookups made while binding rows.
     */
    private final Context context;
    /**
     * Null until a listener is set; until then, clicks do nothing.
     */
    private OnHotspotClickListener hotspotClickListener;

    public HotspotAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setOnHotspotClickListener(OnHotspotClickListener hotspotClickListener) {
        this.hotspotClickListener = hotspotClickListener;
    }


    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new HotspotViewHolder(parent);
    }

    public interface OnHotspotClickListener {
        void onHotspotClick(int position, HotspotBean.ListBean item);
    }

    class HotspotViewHolder extends BaseViewHolder<HotspotBean.ListBean> {

        private FrameLayout layPositionView;
        private ImageView positionIcon;
        private TextView titleView;
        private TextView positionView;
        private TextView tagView;
        private int defaultTitleMaxEms;
        private int defaultTitleMaxWidth;

        public HotspotViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_hotspot_list);
            layPositionView = findView(R.id.lay_position);
            positionIcon = findView(R.id.iv_position);
            titleView = findView(R.id.tv_title);
            positionView = findView(R.id.tv_position);
            tagView = findView(R.id.tv_tag);
            // Saved from the inflated layout so untagged rows can restore the cap after a tagged
            // bind narrowed it. TextView.getMaxEms returns -1 when the limit was set as a pixel
            // width, which is why the restore checks for a non-negative value.
            defaultTitleMaxEms = titleView.getMaxEms();
            defaultTitleMaxWidth = titleView.getMaxWidth();

        }

        @Override
        public void bind(final HotspotBean.ListBean item) {
            super.bind(item);

            // 置顶条目数，排名从非置顶条目开始计算
            int topNum = 0;
            // Scans the whole list on every bind. getIsTop is dereferenced directly, so each item
            // needs a non-null value.
            for (int i = 0; i < getList().size(); i++) {
                if (getList().get(i).getIsTop().equals("1")) {
                    topNum++;
                }

            }

            if (item.getIsTop().equals("1")) {
                layPositionView.setBackground(context.getResources().getDrawable(R.drawable.gradient_hotspot_1));
                positionView.setVisibility(View.GONE);
                positionIcon.setVisibility(View.VISIBLE);
                positionIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_hotspot_top));
            } else {
                // Ranks count from the position right after the pinned count. For example, with 2
                // pinned items, position 2 shows rank 1 on gradient 1, position 3 shows rank 2 on
                // gradient 2, position 4 shows rank 3 on gradient 3, and positions from 5 on use
                // gradient 4.
                if (getAdapterPosition() == topNum) {
                    layPositionView.setBackground(context.getResources().getDrawable(R.drawable.gradient_hotspot_1));

                } else if (getAdapterPosition() == topNum + 1) {
                    layPositionView.setBackground(context.getResources().getDrawable(R.drawable.gradient_hotspot_2));
                } else if (getAdapterPosition() == topNum + 2) {
                    layPositionView.setBackground(context.getResources().getDrawable(R.drawable.gradient_hotspot_3));
                } else {
                    layPositionView.setBackground(context.getResources().getDrawable(R.drawable.gradient_hotspot_4));
                }
                positionView.setVisibility(View.VISIBLE);
                positionIcon.setVisibility(View.GONE);

                positionView.setText(String.valueOf(getAdapterPosition() - topNum + 1));
            }

            titleView.setText(item.getTitle());
            // Both branches set the visibility and the title cap, because recycled holders keep
            // values from their previous item.
            if (TextUtils.isEmpty(item.getTag())) {
                tagView.setVisibility(View.GONE);
                if (defaultTitleMaxEms >= 0) {
                    titleView.setMaxEms(defaultTitleMaxEms);
                } else {
                    titleView.setMaxWidth(defaultTitleMaxWidth);
                }
            } else {
                tagView.setVisibility(View.VISIBLE);
                tagView.setText(item.getTag());
                // A tag longer than 3 characters leaves the title 13 ems; a shorter tag leaves it
                // 15 ems.
                if (item.getTag().length()>3){
                    titleView.setMaxEms(13);
                }else{
                    titleView.setMaxEms(15);
                }


            }


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hotspotClickListener != null) {
                        // The position is read when the click happens, not when the row was bound.
                        hotspotClickListener.onHotspotClick(getAdapterPosition(), item);
                    }
                }
            });

        }
    }
}

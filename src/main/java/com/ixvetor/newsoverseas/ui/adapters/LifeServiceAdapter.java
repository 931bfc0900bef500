/*
 * Shows the entries of a life-service list in a RecyclerView, with the row layout and the views
 * used picked by a service type code fixed at construction. getViewHolder inflates the layout for
 * that code, and ServiceHolder finds the views that layout has and applies per-type tweaks.
 * bindViewHolder fills the title and sub content and loads the title image except for type "105".
 * On tap it copies the entry into a LifeServiceItem and opens its detail screen.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.FoodZone;
import com.ixvetor.libs.httprequest.entities.LifeServiceItem;
import com.ixvetor.newsoverseas.R;

import app.image2.AppUtils;
import app.nav.Navigator;

import java.util.List;

public class LifeServiceAdapter extends BaseRecyclerAdapter<FoodZone.ListBean> {
    /**
     * Must not be null, because the holder constructor calls equals on it directly.
     */
    private String serviceType;
    private final String sourceTag;

    public LifeServiceAdapter(Context context, List<FoodZone.ListBean> list, String sourceTag, String serviceType) {
        super(context, list);
        this.sourceTag = sourceTag;
        this.serviceType = serviceType;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        int layout;
        // Maps "105" to item_recruit_service, "104" to item_recruitment_service, and every other
        // code, "109" included, to item_custom_service.
        if ("105".equals(serviceType)) {
            layout = R.layout.item_recruit_service;
        } else if ("104".equals(serviceType)) {
            layout = R.layout.item_recruitment_service;
        } else {
            layout = R.layout.item_custom_service;
        }
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new ServiceHolder(view);
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((ServiceHolder)holder).bindViewHolder(position);
    }

    class ServiceHolder extends BaseViewHolder {
        private TextView typeView;
        private LinearLayout itemLayout;
        private RelativeLayout container;
        private TextView priceView;
        private ImageView image;
        private TextView titleView;
        private TextView distanceView;
        private TextView subContentView;

        public ServiceHolder(View itemView) {
            super(itemView);
            // The "105" layout is not searched for image, container or distance, so those fields
            // stay null for that type; bind skips the image load for the same reason.
            if (!"105".equals(serviceType)) {
                image = itemView.findViewById(R.id.img);
                container = itemView.findViewById(R.id.releative);
                distanceView = itemView.findViewById(R.id.distance);
            }

            typeView = itemView.findViewById(R.id.tv_type);
            priceView = itemView.findViewById(R.id.tv_price);
            itemLayout = itemView.findViewById(R.id.ll_item);
            titleView = itemView.findViewById(R.id.title);
            subContentView = itemView.findViewById(R.id.subContent);
            // Type "109" caps the sub content at two lines.
            if (serviceType.equals("109")) {
                subContentView.setMaxLines(2);
            }
            // Type "104" rows never show the type label.
            if ("104".equals(serviceType)) {
                typeView.setVisibility(View.GONE);
            }
        }

        public void bindViewHolder(int position) {
            // Final so the click listener below can capture the entry bound to this row.
            final FoodZone.ListBean listBean = mList.get(position);
            if (!"105".equals(serviceType)) {
                // The entry's image path is passed through AppUtils.buildFullUrl before loading,
                // with the default list icon given as the placeholder.
                String url = AppUtils.buildFullUrl(listBean.getTitleImgUrl());
                mImageManager.loadPlaceholder(url, image, R.drawable.new_base_list_default_icon);
            }

            titleView.setText(listBean.getTitle());
            subContentView.setText(listBean.getSubContent());

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen receives a new LifeServiceItem carrying the entry's detail
                    // URL, sub content, title image path, title and id.
                    LifeServiceItem foodZoneDetail = new LifeServiceItem();
                    foodZoneDetail.setDetailsUrl(listBean.getDetailUrl());
                    foodZoneDetail.setSubContent(listBean.getSubContent());
                    foodZoneDetail.setTitleImgUrl(listBean.getTitleImgUrl());
                    foodZoneDetail.setTitle(listBean.getTitle());
                    foodZoneDetail.setId(listBean.getId());
                    Navigator.openLifeServiceItem(mContext, 1, foodZoneDetail);
                }
            });
        }
    }
}

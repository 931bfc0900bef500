/*
 * Binds Food entries to rows that show an image, title, sub content, start time and distance, and
 * opens a life-service detail screen when a row is tapped. Each bind reads the Food at its
 * position from mList. A tap copies the Food's fields into a new LifeServiceItem and passes it to
 * Navigator. The mode given to the constructor decides whether an extra container is shown.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.Food;
import com.ixvetor.libs.httprequest.entities.LifeServiceItem;
import com.ixvetor.libs.utils.StringUtils;
import com.ixvetor.newsoverseas.R;

import app.image2.AppUtils;
import app.nav.Navigator;

import java.util.List;

public class ServiceAdapter extends BaseRecyclerAdapter<Food> {

    private final String category;
    /**
     * Compared with "2" on every bind, so it must not be null.
     */
    private String viewMode;

    public ServiceAdapter(Context context, List<Food> list, String category, String mode) {
        super(context, list);
        this.category = category;
        viewMode = mode;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ServiceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_custom_service, parent, false));
    }


    /**
     * Every holder comes from getViewHolder, so the cast to ServiceViewHolder holds.
     */
    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((ServiceViewHolder) holder).bindViewHolder(position);
    }

    class ServiceViewHolder extends BaseViewHolder {
        private ImageView iconView;
        private TextView titleView;
        private TextView subContentView;
        private TextView typeView;
        private TextView startTimeView;
        private final TextView distanceView;
        private LinearLayout itemLayout;
        private RelativeLayout itemContainer;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.img);
            titleView = itemView.findViewById(R.id.title);
            subContentView = itemView.findViewById(R.id.subContent);
            typeView = itemView.findViewById(R.id.tv_type);
            startTimeView = itemView.findViewById(R.id.startTime);
            itemLayout = itemView.findViewById(R.id.ll_item);
            itemContainer = itemView.findViewById(R.id.releative);
            distanceView = itemView.findViewById(R.id.distance);
        }

        public void bindViewHolder(final int position) {
            final Food food = mList.get(position);
            titleView.setText(food.getTitle());
            subContentView.setText(food.getSubContent());
            // Only a non-empty start time goes through StringUtils.formatTime; a null or empty
            // value is set directly, which leaves the field blank.
            if (!TextUtils.isEmpty(food.getStartTime()))
                startTimeView.setText(StringUtils.formatTime(food.getStartTime()));
            else
                startTimeView.setText(food.getStartTime());

            // Mode "2" makes the container visible; other modes leave its visibility as it already
            // is.
            if (viewMode.equals("2")) {
                itemContainer.setVisibility(View.VISIBLE);
            }

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen takes a LifeServiceItem, so the Food's fields are copied
                    // across at tap time, with getFoodId becoming the item id.
                    LifeServiceItem item = new LifeServiceItem();
                    item.setDetailsUrl(food.getDetailsUrl());
                    item.setTel(food.getTel());
                    item.setSubContent(food.getSubContent());
                    item.setTitleImgUrl(food.getTitleImgUrl());
                    item.setTitle(food.getTitle());
                    item.setId(food.getFoodId());
                    item.setMemberPetName(food.getMemberPetName());
                    item.setEasemobAccount(food.getEasemobAccount());

                    Navigator.openLifeServiceItem(mContext, 1, item);
                }
            });

            // The stored image path is turned into a full URL before loading, with
            // new_base_list_default_icon as the placeholder.
            String mImgFullUrl = AppUtils.buildFullUrl(food.getTitleImgUrl());

            mImageManager.displayWithPlaceholder(mImgFullUrl, iconView, R.drawable.new_base_list_default_icon);
            // Items already read get a disabled title, unread ones an enabled title.
            titleView.setEnabled(!food.isRead());

            // The empty-string branch clears any distance left from an earlier bind of this
            // recycled row.
            if (!TextUtils.isEmpty(food.getDistance()))
                distanceView.setText(food.getDistance());
            else
                distanceView.setText("");
        }
    }
}

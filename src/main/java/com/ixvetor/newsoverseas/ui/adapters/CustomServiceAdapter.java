/*
 * Shows a list of LifeSearchData results as RecyclerView rows inflated from item_custom_service.
 * The base adapter asks getViewHolder for a holder, and onBindView hands the position to
 * CustomServiceHolder.bindViewHolder. That method reads the item from the inherited mList and
 * fills in price, type, title, subtitle, start time and cover image.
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

import app.image2.AppUtils;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.LifeSearchData;
import com.ixvetor.libs.utils.StringUtils;
import com.ixvetor.newsoverseas.R;

import java.util.ArrayList;
import java.util.List;

public class CustomServiceAdapter extends BaseRecyclerAdapter<LifeSearchData> {
    private final String sourceTag;
    private List<LifeSearchData> items = new ArrayList<>();

    public CustomServiceAdapter(Context context, List<LifeSearchData> items, String sourceTag) {
        super(context, items);
        this.sourceTag = sourceTag;
    }


    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to parent,
        // while parent still supplies the layout params for the root.
        return new CustomServiceHolder(LayoutInflater.from(mContext).inflate(R.layout.item_custom_service, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((CustomServiceHolder) holder).bindViewHolder(position);
    }

    /**
     * Looks up its views once at creation, so each rebind of a recycled row only sets values.
     */
    class CustomServiceHolder extends BaseViewHolder {

        private ImageView coverImage;
        private TextView titleText;
        private TextView subContentText;
        private LinearLayout itemLayout;
        private TextView startTimeText;
        private RelativeLayout relativeLayout;
        private final TextView distanceText;
        private TextView priceText;//价格
        private TextView serviceStateText;
        private TextView typeText;//类型

        public CustomServiceHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.img);
            titleText = itemView.findViewById(R.id.title);
            subContentText = itemView.findViewById(R.id.subContent);
            typeText = itemView.findViewById(R.id.tv_type);
            startTimeText = itemView.findViewById(R.id.startTime);
            serviceStateText = itemView.findViewById(R.id.serviceState);
            itemLayout = itemView.findViewById(R.id.ll_item);
            relativeLayout = itemView.findViewById(R.id.releative);
            distanceText = itemView.findViewById(R.id.distance);
            priceText = itemView.findViewById(R.id.tv_price);

        }

        public void bindViewHolder(final int position) {
            final LifeSearchData item = mList.get(position);
            // A null price is set as null text so a recycled row does not keep the previous item's
            // price.
            if (item.getPrice() != null) {
                priceText.setText(item.getPrice());
            } else {
                priceText.setText(null);
            }
            typeText.setText(item.getOtherInfo());
            titleText.setText(item.getTitle());
            subContentText.setText(item.getSubContent());
            // An empty or null start time is passed through unformatted and the view shows
            // nothing; only non-empty values go through StringUtils.formatTime.
            if (TextUtils.isEmpty(item.getStartTime())) {
                startTimeText.setText(item.getStartTime());
            } else {
                startTimeText.setText(StringUtils.formatTime(item.getStartTime()));
            }
            // The stored image path is expanded to a full URL first, and
            // new_base_list_default_icon is passed as the fallback drawable.
            final String titleImgUrl = AppUtils.buildFullUrl(item.getTitleImgUrl());
            mImageManager.load(titleImgUrl, coverImage, R.drawable.new_base_list_default_icon);
        }

    }
}

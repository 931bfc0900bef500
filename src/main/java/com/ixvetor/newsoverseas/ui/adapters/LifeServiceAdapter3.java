/*
 * Lists life-service posts (NewHotSpotInfo), each with an image, title, start time, status text
 * and edit, put-up, take-down and delete buttons. Each bind reads the item from mList and shows
 * the buttons allowed by its service state string and its isPut flag. The four buttons all report
 * to one ItemChildClickListener with the tapped view and the position. Tapping the row body copies
 * the item's display fields into a LifeServiceItem and opens it through Navigator. The status
 * color is restored from a copy saved when the holder is created, because only one state overrides
 * it.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import app.image2.AppUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.LifeServiceItem;
import com.ixvetor.libs.httprequest.entities.NewHotSpotInfo;
import com.ixvetor.libs.utils.StringUtils;
import com.ixvetor.newsoverseas.R;

import app.nav.Navigator;

import java.util.List;

/**
 * 生活服务列表
 *
 */

public class LifeServiceAdapter3 extends BaseRecyclerAdapter<NewHotSpotInfo> {

    public LifeServiceAdapter3(Context context, List<NewHotSpotInfo> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new LifeServiceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_life_service_oder, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((LifeServiceViewHolder) holder).bindViewHolder(position);
    }

    class LifeServiceViewHolder extends BaseViewHolder {
        private ImageView imageView;
        private TextView titleView;
        private TextView timeView;
        private TextView stateView;
        /**
         * The status view's original text colors, taken from the layout at creation, so a recycled
         * row can undo the state "2" color.
         */
        private ColorStateList stateColors;
        private TextView editView;
        private TextView upView;
        private TextView downView;
        private TextView deleteView;
        private LinearLayout itemLayout;

        public LifeServiceViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img);
            titleView = view.findViewById(R.id.title);
            timeView = view.findViewById(R.id.tv_time);
            stateView = view.findViewById(R.id.serviceState);
            stateColors = stateView.getTextColors();
            editView = view.findViewById(R.id.edit);
            upView = view.findViewById(R.id.up_frame);
            downView = view.findViewById(R.id.down_frame);
            deleteView = view.findViewById(R.id.delete);
            itemLayout = view.findViewById(R.id.ll_item);
        }

        public void bindViewHolder(final int position) {
            final NewHotSpotInfo info = mList.get(position);
            titleView.setText(info.getTitle());
            // Only non-empty times go through StringUtils.formatTime; an empty or null value is
            // set as it is.
            if (!TextUtils.isEmpty(info.getStartTime())) {
                timeView.setText(StringUtils.formatTime(info.getStartTime()));
            } else {
                timeView.setText(info.getStartTime());
            }

            stateView.setText(info.getServiceStateName());
            // Restores the layout colors first, and state "2" replaces them below.
            stateView.setTextColor(stateColors);
            // The edit, put-up, take-down and delete buttons all send the same callback, and the
            // receiver tells them apart by the view passed in; position is the value captured at
            // this bind.
            editView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemChildClick(v, position);
                }
            });
            upView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemChildClick(v, position);
                }
            });
            downView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemChildClick(v, position);
                }
            });
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemChildClick(v, position);
                }
            });
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies only these fields into a new LifeServiceItem for the detail screen.
                    LifeServiceItem lifeserviceInfo = new LifeServiceItem();
                    lifeserviceInfo.setDetailsUrl(info.getDetailsUrl());
                    lifeserviceInfo.setTel(info.getTel());
                    lifeserviceInfo.setSubContent(info.getSubContent());
                    lifeserviceInfo.setTitleImgUrl(info.getTitleImgUrl());
                    lifeserviceInfo.setTitle(info.getTitle());
                    lifeserviceInfo.setId(info.getId());
                    lifeserviceInfo.setMemberPetName(info.getMemberPetName());
                    lifeserviceInfo.setEasemobAccount(info.getEasemobAccount());
                    Navigator.openLifeServiceItem(mContext, 1, lifeserviceInfo);
                }
            });
            // getServiceState() is compared without a null check, so every item must carry a
            // state, and for state "3" getIsPut() must be set too. States "1" and "2" show edit
            // and delete and hide both shelf buttons.
            if (info.getServiceState().equals("1")) {
                //隐藏上下架
                upView.setVisibility(View.GONE);
                downView.setVisibility(View.GONE);
                editView.setVisibility(View.VISIBLE);
                deleteView.setVisibility(View.VISIBLE);
            } else if (info.getServiceState().equals("2")) {
                // Only state "2" gets the R.color.examine status color.
                stateView.setTextColor(mContext.getResources().getColor(R.color.examine));
                //隐藏上下架
                downView.setVisibility(View.GONE);
                upView.setVisibility(View.GONE);
                editView.setVisibility(View.VISIBLE);
                deleteView.setVisibility(View.VISIBLE);
            } else if (info.getServiceState().equals("3")) {
                // An isPut of "0" offers the put-up button, and any other value offers take-down.
                if (info.getIsPut().equals("0")) {
                    //上架
                    upView.setVisibility(View.VISIBLE);
                    downView.setVisibility(View.GONE);
                } else {
                    //下架
                    upView.setVisibility(View.GONE);
                    downView.setVisibility(View.VISIBLE);
                }
                deleteView.setVisibility(View.VISIBLE);
                editView.setVisibility(View.VISIBLE);
            }

            // Delete is made visible again for any state other than "3", and for state "3" with
            // isPut "0". For example, a state "4" item gets delete shown here, while its other
            // buttons keep whatever visibility the recycled view last had.
            if (!info.getServiceState().equals("3")) {
                deleteView.setVisibility(View.VISIBLE);

            } else if (info.getServiceState().equals("3") && info.getIsPut().equals("0")) {
                deleteView.setVisibility(View.VISIBLE);

            }

            // The stored image path is first turned into a full URL, and the placeholder is shown
            // while the image loads.
            String url = AppUtils.buildFullUrl(info.getTitleImgUrl());
            mImageManager.displayWithPlaceholder(url, imageView, R.drawable.new_base_list_default_icon);
            // Read items get a disabled title, so the layout can style them differently.
            titleView.setEnabled(!info.isRead());
        }
    }

    public void setListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Public and may be null; every button handler checks it before calling.
     */
    public ItemChildClickListener listener;

    public interface ItemChildClickListener {
        void onItemChildClick(View childView, int position);
    }
}

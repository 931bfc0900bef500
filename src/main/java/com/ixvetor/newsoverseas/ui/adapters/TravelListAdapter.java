/*
 * Lists travel packages as rows with a title, subtitle, price and image, and opens the travel web
 * screen when a row is tapped. A row's title is set disabled once its travel item reports being
 * read, and the title's state styling decides how that looks. The tap builds a bundle of the
 * package's url, image, text, id and company coordinates with a fixed header string. It passes the
 * bundle to Navigator.openTravelVacationWeb.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import app.image2.AppUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.Travel;
import com.ixvetor.newsoverseas.R;
import app.nav.Navigator;

import java.util.List;

public class TravelListAdapter extends BaseRecyclerAdapter<Travel> {

    public TravelListAdapter(Context context, List<Travel> mList) {
        super(context, mList);
    }


    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_trave_combo, parent, false);
        return new TravelComboViewHolder(rootView);
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        // The cast holds because getViewHolder creates only this holder type.
        TravelComboViewHolder viewHolder = (TravelComboViewHolder) holder;
        viewHolder.bindViewHolder(position);

    }

    @Override
    public int getItemViewType(int position) {
        // All rows return view type 1, so one holder type serves every row.
        return 1;
    }

    class TravelComboViewHolder extends BaseViewHolder {
        public TextView titleView;
        public ImageView imageView;
        public TextView descriptionView;
        public TextView priceView;
        public LinearLayout itemLayout;

        public TravelComboViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
            imageView = view.findViewById(R.id.img);
            descriptionView = view.findViewById(R.id.tv_description);
            priceView = view.findViewById(R.id.tv_price);
            itemLayout = view.findViewById(R.id.ll_item);

        }

        public void bindViewHolder(int position) {

            Travel travel = mList.get(position);
            titleView.setText(travel.getTravelTitle());
            // Disabled for an item already read, enabled otherwise.
            titleView.setEnabled(!travel.isRead());
            descriptionView.setText(travel.getSubContent());
            priceView.setText(travel.getTravelPreferentialPriceStr());
            // Only the displayed image gets the full URL. The bundle below still carries the raw
            // travelImg value.
            String travelImgURL = AppUtils.buildFullUrl(travel.getTravelImg());
            // Loaded with the default list icon as placeholder until the image arrives.
            mImageManager.loadCircularImage(travelImgURL, imageView, R.drawable.new_base_list_default_icon, 4);

            // The listener holds this bind's travel object, so a tap opens the item that was shown
            // when the row was bound.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", travel.getTravelURL());
                    bundle.putString("imageUrl", travel.getTravelImg());
                    bundle.putString("content", travel.getSubContent());
                    bundle.putString("title", travel.getTravelTitle());
                    bundle.putString("travelId", travel.getTravelId());
                    bundle.putString("companyLatitude", travel.getCompanyLatitude());
                    bundle.putString("companyLongitude", travel.getCompanyLongitude());
                    // The header title is the R.string.combol_detail string for every package,
                    // unlike the banner path that uses R.string.specific.
                    bundle.putString("headertitle", mContext.getString(R.string.combol_detail));
                    Navigator.openTravelVacationWeb(mContext, bundle);
                }
            });
        }
    }


}

/*
 * Renders NewHotSpot entries as tappable icon-and-name tiles inflated from
 * big_item_jump_entry_medium. Each bind sets the service type name and loads the icon. It also
 * attaches a click listener whose destination depends on the jumpByModule flag fixed at
 * construction.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.image2.AppUtils;
import app.nav.Navigator;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.NewHotSpot;
import com.ixvetor.libs.utils.FileUtils2;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class HotSpotEntryAdapter extends BaseRecyclerAdapter<NewHotSpot> {

    /**
     * Fixed per adapter. True sends taps to Navigator.openAddPublishingWeb with the module id,
     * service type id and name. False hands the whole item to Navigator.showHotSpot.
     */
    private boolean jumpByModule;

    public HotSpotEntryAdapter(Context context, List<NewHotSpot> items, boolean jumpByModule) {
        super(context, items);
        this.jumpByModule = jumpByModule;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.big_item_jump_entry_medium, parent, false);
        return new EntryHolder(view);
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((EntryHolder) holder).bindViewHolder(position);
    }

    class EntryHolder extends BaseViewHolder {

        public TextView nameText;
        public ImageView iconImage;
        private LinearLayout entryLayout;

        public EntryHolder(View itemView) {
            super(itemView);
            entryLayout = itemView.findViewById(R.id.jump_entry);
            nameText = itemView.findViewById(R.id.entry_name);
            iconImage = itemView.findViewById(R.id.entry_icon);
        }

        public void bindViewHolder(int position) {
            final NewHotSpot hotSpot = mList.get(position);
            nameText.setText(hotSpot.getServiceTypeName());
            String url = AppUtils.buildFullUrl(hotSpot.getServiceTypeImg());
            // The extension is taken from the full URL and compared case-insensitively, so ".gif"
            // and ".GIF" both go through mImageManager.load, while every other extension goes
            // through display.
            String type = FileUtils2.getExtension(url);
            if (type.equalsIgnoreCase("gif")) {
                mImageManager.load(url, iconImage);
            } else {
                mImageManager.display(url, iconImage);
            }

            // A new listener is set on every bind and captures this row's hotSpot, so a recycled
            // tile navigates for the item it currently shows.
            entryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (jumpByModule) {
                        Navigator.openAddPublishingWeb(mContext, hotSpot.getModuleId(), hotSpot.getServiceTypeId(), hotSpot.getServiceTypeName(), false);
                    } else {
                        Navigator.showHotSpot(hotSpot);
                    }
                }
            });
        }
    }
}

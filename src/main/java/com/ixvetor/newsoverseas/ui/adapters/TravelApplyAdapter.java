/*
 * Lists travel applications with an image, a title and an address, plus a reply status and a
 * cancel control chosen from each application's state. When the holder is created, it records the
 * reply view's color and clickability and the cancel view's visibility. resetReplyViews restores
 * those values, so a recycled row never keeps the red, clickable look set for a replied
 * application. The reply view, the cancel view and the whole row all report to the same
 * OnTravelItemClickListener, passing the tapped view and the position.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.TravelApply;
import com.ixvetor.newsoverseas.R;

import java.util.List;

/**
 * 旅行申请列表
 */

public class TravelApplyAdapter extends BaseRecyclerAdapter<TravelApply> {
    public OnTravelItemClickListener listener;

    public TravelApplyAdapter(Context context, List<TravelApply> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new TravelApplyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_trave_apply, parent, false));
    }
    public void setListener(OnTravelItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((TravelApplyViewHolder) holder).bindViewHolder(position);
    }

    class TravelApplyViewHolder extends BaseViewHolder {
        private ImageView imageView;
        private TextView titleView, addressView, replyTypeView, cancelView;
        private RelativeLayout itemLayout;
        /**
         * Defaults taken from the inflated layout before any bind changes them. resetReplyViews
         * relies on them.
         */
        private ColorStateList defaultReplyColors;
        private boolean defaultReplyClickable;
        private int defaultCancelVisibility;

        TravelApplyViewHolder(View convertView) {
            super(convertView);
            imageView = convertView.findViewById(R.id.img_travel);
            titleView = convertView.findViewById(R.id.travel_title);
            addressView = convertView.findViewById(R.id.travel_place);
            replyTypeView = convertView.findViewById(R.id.tv_replay_typt);
            cancelView = convertView.findViewById(R.id.tv_cancle_oder);
            itemLayout = convertView.findViewById(R.id.rl_item);
            defaultReplyColors = replyTypeView.getTextColors();
            defaultReplyClickable = replyTypeView.isClickable();
            defaultCancelVisibility = cancelView.getVisibility();
        }
        /**
         * Undoes what state "2" sets. Clearing the listener alone leaves the view clickable,
         * because setOnClickListener marks a view clickable, so clickability is restored
         * separately.
         */
        private void resetReplyViews() {
            replyTypeView.setTextColor(defaultReplyColors);
            replyTypeView.setOnClickListener(null);
            replyTypeView.setClickable(defaultReplyClickable);
            cancelView.setVisibility(defaultCancelVisibility);
        }

        public void bindViewHolder(final int position) {
            final TravelApply apply = mList.get(position);
            titleView.setText(apply.getTravelTitle());
            mImageManager.loadBanner(apply.getTravelImg(), imageView);
            addressView.setText(apply.getTravelAddress());
            // State "0" hides the reply view, and state "1" shows it with the unreplied text; both
            // restore the defaults. Example: a holder last bound to a "2" row and reused for a "1"
            // row drops the red color and the click handler. Its cancel view also returns to its
            // layout visibility.
            if (TextUtils.equals("0", apply.getTravelApplyState())) {//未回复
                replyTypeView.setText(mContext.getString(R.string.travel_unreplay));
                replyTypeView.setVisibility(View.GONE);
                resetReplyViews();
            } else if (TextUtils.equals("1", apply.getTravelApplyState())) {//未回复
                replyTypeView.setText(mContext.getString(R.string.travel_unreplay));
                replyTypeView.setVisibility(View.VISIBLE);
                resetReplyViews();
            } else if (TextUtils.equals("2", apply.getTravelApplyState())) {//已经回复

                // Replied applications show red text and the cancel view, and their reply text
                // becomes tappable.
                replyTypeView.setText(mContext.getString(R.string.travel_replay));
                replyTypeView.setTextColor(mContext.getResources().getColor(R.color.red));
                replyTypeView.setVisibility(View.VISIBLE);
                cancelView.setVisibility(View.VISIBLE);
                replyTypeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null)
                            listener.onTravelItemClick(view, position);
                    }
                });
            }
            // Set for every state, so the cancel view responds whenever it is visible. The
            // listener tells the three targets apart by the view it receives.
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onTravelItemClick(view, position);
                }
            });
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (listener != null)
                        listener.onTravelItemClick(view, position);
                }
            });
        }
    }
    /**
     * Receives the position from bind time, not the item, so the caller looks the application up
     * in its own list.
     */
    public interface OnTravelItemClickListener {
        void onTravelItemClick(View view, int position);
    }
}

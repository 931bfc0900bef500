/*
 * Displays a list of notice items in a RecyclerView using one row layout for every item. Binding
 * goes through the payload-aware onBindViewHolder into NoticeViewHolder.bindViewHolder, which
 * reads the item from the shared mList at the bound position. Unread items get a small dot image
 * in front of the title. The owner-name line gets a leading icon chosen by the item's public flag.
 * Row taps are passed to the listener set through setOnNoticeClickListener, when one is set.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.BizNotice;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import app.image2.CenteredImageSpan;

import java.util.List;

public class BizNoticeAdapter extends BaseRecyclerAdapter<BizNotice.ListBean> {

    /**
     * Stays null until setOnNoticeClickListener is called; until then, row clicks do nothing.
     */
    private OnNoticeClickListener noticeClickListener;

    public BizNoticeAdapter(Context context, List<BizNotice.ListBean> list) {
        super(context, list);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup viewGroup, int viewType) {
        return new NoticeViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_bozirg_notice_list, viewGroup, false));
    }

    /**
     * Left empty because all binding happens in the payload overload of onBindViewHolder below.
     */
    @Override
    protected void onBindView(BaseViewHolder baseViewHolder, int position) {
    }

    public void setOnNoticeClickListener(OnNoticeClickListener listener) {
        this.noticeClickListener = listener;
    }

    /**
     * Payloads are ignored, so both full and partial updates rebind the whole row.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof NoticeViewHolder) {
            ((NoticeViewHolder) holder).bindViewHolder(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The same constant is returned for every position, so all rows share one view type and
        // one holder class.
        return 8738;
    }

    class NoticeViewHolder extends BaseViewHolder {

        TextView titleView, bizorgNameView, timeView;
        private TextView describeView;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            bizorgNameView = itemView.findViewById(R.id.tv_bizory_name);
            describeView = itemView.findViewById(R.id.tv_describe);
            timeView = itemView.findViewById(R.id.tv_time);
        }

        public void bindViewHolder(final int position) {
            final BizNotice.ListBean item = mList.get(position);
            // Only the exact string "1" counts as read; a null or any other value takes the unread
            // branch.
            if ("1".equals(item.getIsRead())) {
                //已读
                titleView.setText(item.getTitle());
            } else {
                //未读
                String content = "  " + item.getTitle();
                SpannableString spannableString = new SpannableString(content);

                Drawable drawable = mContext.getDrawable(R.drawable.shape_red_bot_5dp);
                // The dot is an 8dp square converted to pixels, for example 24 by 24 px at density
                // 3.
                drawable.setBounds(0, 0, DensityUtils.dp2px(mContext, 8.0F), DensityUtils.dp2px(mContext, 8.0F));
                spannableString.setSpan(new CenteredImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleView.setText(spannableString);
            }
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_location_bizory);
            if ("1".equals(item.getIsPublic())) {
                drawable = mContext.getResources().getDrawable(R.drawable.icon_location_public);
            } else {
                drawable = mContext.getResources().getDrawable(R.drawable.icon_location_bizory);
            }
            // setCompoundDrawables draws a drawable only with the bounds already set on it, so the
            // icon is sized to its minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            bizorgNameView.setCompoundDrawables(drawable, null, null, null);
            bizorgNameView.setText(item.getBizorgName());
            timeView.setText(item.getInputTime());

            describeView.setText(item.getDescribe());


            // The listener is replaced on each bind so the captured position and item match the
            // current binding of this recycled view.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (noticeClickListener != null) {
                        noticeClickListener.onNoticeClick(position, item);
                    }
                }
            });
        }
    }

    public interface OnNoticeClickListener {
        void onNoticeClick(int position, BizNotice.ListBean noticeBean);
    }
}

/*
 * Lists recommended accounts to follow, each with an avatar, name, introduction, a rank badge and
 * a follow button. The first time an account's row binds, its id is recorded in topIds, which
 * getTopIds exposes. Tapping the follow button hands the item to an optional
 * OnFollowClickListener. It then flips the item's follow flag locally and rebinds the row, so the
 * button switches between its followed and not-followed look. With no listener set, the tap does
 * nothing.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import app.image2.AppUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.presenters.AddFocusTopHrttPresent;
import com.ixvetor.newsoverseas.R;
import com.lib.greendao.entitys.RecommendTopHrtt;

import java.util.ArrayList;
import java.util.List;

public class SuggestedFollowsAdapter extends BaseRecyclerAdapter<RecommendTopHrtt> {


    /**
     * Holds ids only for rows that have been bound at least once, not for every item in the list.
     */
    private List<String> topIds = new ArrayList<>();
    private OnFollowClickListener followListener;
    private final AddFocusTopHrttPresent presenter;

    public SuggestedFollowsAdapter(Context context, List<RecommendTopHrtt> mList) {
        super(context, mList);
        presenter = new AddFocusTopHrttPresent(this);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_suggested_follows, parent, false);

        return new SuggestedViewHolder(rootView);

    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        SuggestedViewHolder viewHolder = (SuggestedViewHolder) holder;
        viewHolder.bindViewHolder(position);
    }

    class SuggestedViewHolder extends BaseViewHolder {

        TextView nameView;
        ImageView avatarView;
        ImageView vipView;
        TextView contentView;
        TextView focusView;
        ImageView editView;

        public SuggestedViewHolder(View view) {
            super(view);
            avatarView = view.findViewById(R.id.iv_avator);
            vipView = view.findViewById(R.id.img_v);
            editView = view.findViewById(R.id.iv_edit);
            nameView = view.findViewById(R.id.tv_name);
            contentView = view.findViewById(R.id.tv_content);
            focusView = view.findViewById(R.id.btn_focus);
        }

        public void bindViewHolder(int position) {

            RecommendTopHrtt item = mList.get(position);
            // The badge is made visible first because a recycled row may have hidden it.
            vipView.setVisibility(View.VISIBLE);
            // IsV values "1" and "2" show a badge: the rank image if there is one, otherwise the
            // default icon. Any other value hides the badge.
            if (item.getIsV().equals("2") || item.getIsV().equals("1"))
                if (item.getMemberRankImage() != null)
                    mImageManager.loadWithCacheAll(item.getMemberRankImage(), vipView);
                else
                    vipView.setImageResource(R.drawable.ic_v1);
            else
                vipView.setVisibility(View.GONE);

            nameView.setText(item.getTopName());
            contentView.setText(item.getSubscribeIntroduce());
            // The logo path is turned into a full URL before loading, with the default avatar as
            // placeholder.
            mImageManager.loadWithPlaceholder(AppUtils.buildFullUrl(item.getTopLogo()),
                    R.drawable.default_headline_avatar, avatarView);
            editView.setSelected(false);
            // An id is appended the first time its row binds. getTopIds() therefore follows
            // first-bind order and holds each id once.
            if (!topIds.contains(item.getTopHrttId())) {
                topIds.add(item.getTopHrttId());
            }
            // The button's colour, background and text all follow the item's follow flag, and the
            // click below inverts that flag.
            if (item.isFollow()) {
                focusView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                focusView.setBackground(mContext.getDrawable(R.drawable.bg_hollow_fillet_rectangle_666666_15));
                focusView.setText(R.string.has_focus);
            } else {
                focusView.setTextColor(mContext.getResources().getColor(R.color.home_indicator_color));
                focusView.setBackground(mContext.getDrawable(R.drawable.bg_hollow_fillet_rectangle_ff4343_15));
                focusView.setText(R.string.focus);
            }
            focusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener receives the item before the flag flips, so it sees the state
                    // at the moment of the tap.
                    if (followListener != null) {
                        followListener.onFollowClick(item);
                        // Uses the position captured at bind time. This is the same object as item
                        // unless the list changed after this bind.
                        mList.get(position).setFollow(!item.isFollow());
                        notifyItemChanged(position);
                    }
                }
            });


        }
    }

    /**
     * Returns the field itself, so later binds keep adding to the list the caller holds.
     */
    public List<String> getTopIds() {
        return topIds;
    }

    public void setFollowListener(OnFollowClickListener followListener) {
        this.followListener = followListener;
    }

    public interface OnFollowClickListener {
        void onFollowClick(RecommendTopHrtt topHrtt);
    }
}

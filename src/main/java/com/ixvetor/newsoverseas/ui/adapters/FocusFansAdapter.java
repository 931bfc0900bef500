/*
 * Lists followed users or fans, one row per FocusFansBean. Each row shows the avatar, name,
 * introduction, an optional VIP badge and a follow button styled by follow state. The adapter
 * never changes follow state itself. A tap on the button goes to the FocusActionListener set
 * through setListener, together with the row position, the button view and the bean's current
 * state string.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.FocusFansBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class FocusFansAdapter extends BaseRecyclerAdapter<FocusFansBean> {

    /**
     * May be null, in which case button taps do nothing.
     */
    private FocusActionListener listener;

    public FocusFansAdapter(Context context, List<FocusFansBean> users) {
        super(context, users);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new FocusFansHolder(mInflater.inflate(R.layout.item_focus_list, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder animator, int position) {
        FocusFansHolder holder = (FocusFansHolder) animator;
        holder.bindViewHolder(position);
    }

    public void setListener(FocusActionListener listener) {
        this.listener = listener;
    }

    public interface FocusActionListener {
        /**
         * position is the adapter position captured at bind time; followState is read from the
         * bean when the tap happens.
         */
        void onFollowClick(int position, TextView follow, String followState);
    }

    class FocusFansHolder extends BaseViewHolder {

        private TextView nameView;
        private TextView labelView;
        private TextView followButton;
        private ImageView avatarView;
        private ImageView vipIconView;

        public FocusFansHolder(View root) {
            super(root);
            nameView = root.findViewById(R.id.name);
            avatarView = root.findViewById(R.id.avatar);
            vipIconView = root.findViewById(R.id.img_v);
            labelView = root.findViewById(R.id.label);
            followButton = root.findViewById(R.id.tv_adddel);
        }

        public void bindViewHolder(final int position) {
            final FocusFansBean bean = mList.get(position);
            // The badge shows only for isV "1" or "2"; empty, null or any other value hides it.
            if (!TextUtils.isEmpty(bean.getIsV())) {
                if (bean.getIsV().equals("2") || bean.getIsV().equals("1")) {
                    //大V
                    vipIconView.setVisibility(View.VISIBLE);
                    // Uses the member's rank image when there is one, otherwise the bundled ic_v1
                    // drawable; an empty but non-null string still goes to the image manager.
                    if (bean.getMemberRankImage() != null) {
                        mImageManager.loadWithCacheAll(bean.getMemberRankImage(),
                                vipIconView);
                    } else {
                        vipIconView.setImageResource(R.drawable.ic_v1);
                    }
                } else {
                    vipIconView.setVisibility(View.GONE);
                }
            } else {
                vipIconView.setVisibility(View.GONE);
            }
            // State "1" gives a gray has_focus button, "0" or "2" a red focus button, and "3" a
            // gray follow_each_other button. Any other value matches no branch and leaves the
            // styling the recycled view already had.
            if (bean.getFollowState().equals("1")) {
                followButton.setBackground(mContext.getResources().getDrawable(R.drawable
                        .shape_bg_gray));
                followButton.setTextColor(mContext.getResources().getColor(R.color
                        .search_gray2));
                followButton.setText(R.string.has_focus);
            } else if (bean.getFollowState().equals("0") || bean.getFollowState().equals("2")) {
                followButton.setBackground(mContext.getResources().getDrawable(R.drawable
                        .shape_bg_red_2));
                followButton.setTextColor(mContext.getResources().getColor(R.color.white));
                followButton.setText(R.string.focus);
            } else if (bean.getFollowState().equals("3")) {
                followButton.setBackground(mContext.getResources().getDrawable(R.drawable
                        .shape_bg_gray));
                followButton.setTextColor(mContext.getResources().getColor(R.color
                        .search_gray2));
                followButton.setText(R.string.follow_each_other);
            }
            // The default avatar is shown until the image loads or if loading fails.
            mImageManager.loadWithPlaceholder(bean.getMemberBigImg(),
                    R.drawable.default_avatar, avatarView);
            nameView.setText(bean.getMemberPetName());
            labelView.setText(bean.getIntroduction());
            // A fresh click listener on each bind captures this row's position and bean. The state
            // is read at tap time, so a bean updated in place is seen without a rebind.
            followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onFollowClick(position, followButton, bean.getFollowState());
                    }
                }
            });
        }

    }
}

/*
 * Lists followed users or fans with avatar, name, introduction, an optional VIP badge and a follow
 * button styled by the follow state, and sends button taps to a FocusClickListener. getViewHolder
 * builds only FocusViewHolder rows, and onBindView passes each one to bindViewHolder. On a tap the
 * listener gets the position from the last bind, the button itself and the follow state read from
 * the bean at that moment, so it can restyle the button directly.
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

public class FocusFansAdapter2 extends BaseRecyclerAdapter<FocusFansBean> {

    private FocusClickListener listener;

    public FocusFansAdapter2(Context context, List<FocusFansBean> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // mInflater is the inflater held by the base adapter.
        return new FocusViewHolder(mInflater.inflate(R.layout.item_focus_list, parent, false));
    }

    /**
     * The cast holds because getViewHolder creates no other holder type.
     */
    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((FocusViewHolder) holder).bindViewHolder(position);
    }

    class FocusViewHolder extends BaseViewHolder  {

        private TextView nameView;
        private ImageView avatarView;
        private ImageView vipView;
        private TextView introView;
        private TextView followButton;

        public FocusViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.name);
            avatarView = view.findViewById(R.id.avatar);
            vipView = view.findViewById(R.id.img_v);
            introView = view.findViewById(R.id.label);
            followButton = view.findViewById(R.id.tv_adddel);

        }

        public void bindViewHolder(int position) {
            final FocusFansBean bean = mList.get(position);
            //1、VIP等级图标
            if (!TextUtils.isEmpty(bean.getIsV())) {
                // VIP values 1 and 2 show the badge, loading the member rank image when it is
                // non-null and falling back to ic_v1; an empty, null or other value hides it.
                if (bean.getIsV().equals("2") || bean.getIsV().equals("1")
                ) {
                    vipView.setVisibility(View.VISIBLE);
                    if (bean.getMemberRankImage() != null) {
                        mImageManager.load(bean.getMemberRankImage(), vipView);
                    } else {
                        vipView.setImageResource(R.drawable.ic_v1);
                    }
                } else {
                    vipView.setVisibility(View.GONE);
                }
            } else {
                vipView.setVisibility(View.GONE);
            }
            // Follow state 1 gives a grey followed button, 0 or 2 a red follow button and 3 a grey
            // mutual-follow button; any other value changes nothing, so the button keeps what an
            // earlier bind set on this recycled row.
            if (bean.getFollowState().equals("1")) {
                followButton.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_gray));
                followButton.setTextColor(mContext.getResources().getColor(R.color.search_gray2));
                followButton.setText(R.string.has_focus);
            } else if (bean.getFollowState().equals("0") || bean.getFollowState().equals("2")) {
                followButton.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_red_2));
                followButton.setTextColor(mContext.getResources().getColor(R.color.white));
                followButton.setText(R.string.focus);
            } else if (bean.getFollowState().equals("3")) {
                followButton.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_gray));
                followButton.setTextColor(mContext.getResources().getColor(R.color.search_gray2));
                followButton.setText(R.string.follow_each_other);
            }
            // The default avatar is the placeholder for the big member image.
            mImageManager.loadWithPlaceholder(bean.getMemberBigImg(), R.drawable.default_avatar, avatarView);
            nameView.setText(bean.getMemberPetName());
            introView.setText(bean.getIntroduction());
            // Position is fixed at this bind, while the follow state is read from the bean when
            // the button is tapped.
            followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onFocusClick(position, followButton, bean.getFollowState());
                    }
                }
            });
        }

    }

    /**
     * Until this is called taps on the follow button are ignored.
     */
    public void setOnFocusClickListener(FocusClickListener listener) {
        this.listener = listener;
    }

    public interface FocusClickListener {

        void onFocusClick(int position, TextView view, String state);

    }
}

/*
 * Lists nearby members as rows inflated from item_nearby_friend. Binding fills in the avatar, the
 * optional rank badge, nickname, a distance-and-time line, the introduction and the location. It
 * then rebuilds a FlowLayout of tag chips: a gender-and-age chip first, then one chip per member
 * tag. Tapping the row opens that member's personal page through Navigator.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.image2.AppUtils;
import app.nav.Navigator;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.NearbyFriend;
import com.ixvetor.libs.widgets.RoundTextView;
import com.ixvetor.newsoverseas.R;
import com.galvidex.library.FlowLayout;

import java.util.List;

public class NearbyFriendAdapter extends BaseRecyclerAdapter<NearbyFriend> {


    /**
     * The list goes to the base adapter untyped; rows read it back as mList and expect
     * NearbyFriend elements.
     */
    public NearbyFriendAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new NearbyFriendHolder(LayoutInflater.from(mContext).inflate(R.layout.item_nearby_friend, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((NearbyFriendHolder) holder).bindViewHolder(position);
    }

    class NearbyFriendHolder extends BaseViewHolder {

        ImageView avatarImage;
        ImageView avatarVipImage;
        TextView nicknameText;
        TextView releaseTimeText;
        TextView contentText;
        TextView hometownText;
        RelativeLayout rootLayout;
        FlowLayout tagLayout;

        NearbyFriendHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rl_nearby_friend);
            tagLayout = itemView.findViewById(R.id.fl_nearby_tag);
            avatarImage = itemView.findViewById(R.id.img_avatar);
            avatarVipImage = itemView.findViewById(R.id.img_avatar_v);
            nicknameText = itemView.findViewById(R.id.tv_nickname);
            releaseTimeText = itemView.findViewById(R.id.tv_release_time);
            contentText = itemView.findViewById(R.id.tv_content);
            hometownText = itemView.findViewById(R.id.tv_hometown);
        }

        public void bindViewHolder(int position) {
            final NearbyFriend nearbyFriend = mList.get(position);
            mImageManager.loadAvatar(AppUtils.buildFullUrl(nearbyFriend.getMemberSmallImg()), R.drawable.default_avatar, avatarImage);
            // The badge is hidden when there is no rank image and shown otherwise, with ic_v1 as
            // placeholder. Both branches set visibility because a recycled row keeps its last
            // state.
            if (TextUtils.isEmpty(nearbyFriend.getMemberRankImage())) {
                avatarVipImage.setVisibility(View.GONE);
            } else {
                avatarVipImage.setVisibility(View.VISIBLE);
                mImageManager.loadPlaceholder(AppUtils.buildFullUrl(nearbyFriend.getMemberRankImage()), avatarVipImage, R.drawable.ic_v1);
            }
            nicknameText.setText(nearbyFriend.getMemberName());
            // A distance of exactly "0m" is left out. Otherwise it is joined to the time with a
            // middle dot, e.g. "350m" and "5 min ago" give "350m·5 min ago".
            if ("0m".equals(nearbyFriend.getDistanceStr())) {
                releaseTimeText.setText(nearbyFriend.getLocationTimeStr());
            } else {
                releaseTimeText.setText(nearbyFriend.getDistanceStr() + "·" + nearbyFriend.getLocationTimeStr());
            }
            // An empty or null introduction shows the edit_abstract_null string instead.
            if (!TextUtils.isEmpty(nearbyFriend.getIntroduction())) {
                contentText.setText(nearbyFriend.getIntroduction());
            } else {
                contentText.setText(mContext.getString(R.string.edit_abstract_null));
            }
            // The empty case is set explicitly so a recycled row does not keep another member's
            // location.
            if (!TextUtils.isEmpty(nearbyFriend.getLocationName())) {
                hometownText.setText(nearbyFriend.getLocationName());
            } else {
                hometownText.setText("");
            }
            // Chips from the previous binding are removed first; without this, every rebind of a
            // recycled row would append more chips.
            if (tagLayout.getChildCount() != 0) {
                tagLayout.removeAllViews();
            }
            RoundTextView roundTextView = new RoundTextView(mContext);
            Drawable picture = null;

            // Only "1" selects the male icon and colour; any other value, null included, takes the
            // female branch. An age of 0 leaves just the tab character, while an age of 25 gives
            // "\t25".
            if ("1".equals(nearbyFriend.getMemberSex())) {
                picture = mContext.getResources().getDrawable(R.drawable.male);
                roundTextView.setText("\t" + (nearbyFriend.getAge() == 0 ? "" : nearbyFriend.getAge()));
                roundTextView.setBackgroundColor(mContext.getResources().getColor(R.color.male_color));
            } else {
                picture = mContext.getResources().getDrawable(R.drawable.female);
                roundTextView.setText("\t" + (nearbyFriend.getAge() == 0 ? "" : nearbyFriend.getAge()));
                roundTextView.setBackgroundColor(mContext.getResources().getColor(R.color.female_color));
            }
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; with empty bounds the icon would not show.
            picture.setBounds(0, 0, picture.getMinimumWidth(), picture.getMinimumHeight());
            roundTextView.setCompoundDrawables(picture, null, null, null);
            tagLayout.addView(roundTextView);
            if (nearbyFriend.getMemberTags() != null && nearbyFriend.getMemberTags().size() > 0) {
                for (int i = 0; i < nearbyFriend.getMemberTags().size(); i++) {
                    roundTextView = new RoundTextView(mContext);
                    // The tag's getColor() value is used as a colour resource id and resolved
                    // through the app resources.
                    roundTextView.setBackgroundColor(mContext.getResources().getColor(nearbyFriend.getMemberTags().get(i).getColor()));
                    roundTextView.setText(nearbyFriend.getMemberTags().get(i).getMemberTag());
                    tagLayout.addView(roundTextView);
                }
            }
            if (tagLayout.getChildCount() == 0) {
                tagLayout.setVisibility(View.GONE);
            }
            // The listener is replaced on each bind and captures this row's member, so the opened
            // page matches the item shown.
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openPersonnalByMember(mContext, nearbyFriend.getMemberId());
                }
            });
        }

    }
}

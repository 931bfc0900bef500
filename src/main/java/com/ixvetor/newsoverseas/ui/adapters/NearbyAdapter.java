/*
 * Shows nearby people as rows with an avatar, a name, a region and a wrapping strip of tag chips.
 * bindViewHolder rebuilds that strip on each bind. A gender chip holding the age comes first, then
 * one chip per member tag in a randomly picked color. A tap on a row opens the member's profile
 * through Navigator. A long press goes to the listener passed to the constructor, which can read
 * the row's position from the tag stored on the view.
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

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.PersonalInfo;
import com.ixvetor.libs.widgets.RoundTextView;
import com.ixvetor.newsoverseas.R;
import com.galvidex.library.FlowLayout;

import java.util.List;
import java.util.Random;

import app.image.ImageLoader;
import app.nav.Navigator;
import app.image2.AppUtils;

public class NearbyAdapter extends BaseRecyclerAdapter<PersonalInfo> {//附近的人

    private final ImageLoader imageLoader;
    private final View.OnLongClickListener longClickListener;
    /**
     * Nine color resources. pickRandomTagColor indexes them with nextInt(9), which yields 0 to 8.
     * The array must therefore keep at least nine entries, and any entry past the ninth is never
     * picked.
     */
    private int[] tagColors = new int[]{//背景色
            R.color.Tag_one_color, R.color.Tag_two_color, R.color.Tag_three_color, R.color.Tag_four_color, R.color.Tag_five_color, R.color.Tag_six_color, R.color.Tag_seven_color, R.color.Tag_eight_color, R.color.Tag_nine_color,};

    public NearbyAdapter(Context context, List<PersonalInfo> list, View.OnLongClickListener longClickListener) {
        super(context, list);
        this.longClickListener = longClickListener;
        imageLoader = new ImageLoader(context);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new NearbyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.plugin_meet_listitem_mine_like, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((NearbyViewHolder) holder).bindViewHolder(position);
    }

    class NearbyViewHolder extends BaseViewHolder {
        public ImageView icon;
        public TextView nameView;
        public TextView locationView;
        public RelativeLayout likeLayout;
        public FlowLayout tagLayout;

        public NearbyViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            locationView = itemView.findViewById(R.id.tv_location);
            likeLayout = itemView.findViewById(R.id.rl_like);
            tagLayout = itemView.findViewById(R.id.fl_nearby_tag);
        }

        public void bindViewHolder(final int position) {
            final PersonalInfo info = mList.get(position);
            nameView.setText(info.getMemberPetName());
            locationView.setText(info.getRegion());
            String smallImg = AppUtils.buildFullUrl(info.getMemberSmallImg());
            String smallImage_url = AppUtils.buildFullUrl(smallImg);

            imageLoader.loadWithPlaceholder(smallImage_url, R.drawable.default_avatar, icon);
            // Chips are added as views, so a recycled holder would otherwise keep the previous
            // person's chips and append the new ones after them.
            if (tagLayout.getChildCount() != 0) {
                tagLayout.removeAllViews();
            }
            RoundTextView genderText = new RoundTextView(mContext);
            Drawable drawable_age;
            // Sex is compared with the localized boy string. Any other value, null included, gets
            // the female icon and color. An empty or null age leaves the chip text blank.
            if (mContext.getString(R.string.boy).equals(info.getSex())) {
                drawable_age = mContext.getResources().getDrawable(R.drawable.male);
                genderText.setText(!TextUtils.isEmpty(info.getAge()) ? info.getAge() : "");
                genderText.setBackgroundColor(mContext.getResources().getColor(R.color.male_color));
            } else {
                drawable_age = mContext.getResources().getDrawable(R.drawable.female);
                genderText.setText(!TextUtils.isEmpty(info.getAge()) ? info.getAge() : "");
                genderText.setBackgroundColor(mContext.getResources().getColor(R.color.female_color));
            }

            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first. Without this the icon has zero size and does not show.
            drawable_age.setBounds(0, 0, drawable_age.getMinimumWidth(), drawable_age.getMinimumHeight());
            genderText.setCompoundDrawables(drawable_age, null, null, null);

            tagLayout.addView(genderText);
            if (info.getMemberTag() != null && info.getMemberTag().size() > 0) {
                for (int i = 0; i < info.getMemberTag().size(); i++) {
                    RoundTextView textView = new RoundTextView(mContext);
                    // Colors are picked anew on every bind, so the same tag can change color when
                    // the row is rebound or scrolled back into view.
                    textView.setBackgroundColor(mContext.getResources().getColor(pickRandomTagColor()));
                    textView.setText(info.getMemberTag().get(i));
                    tagLayout.addView(textView);
                }
            }
            if (tagLayout.getChildCount() != 0) {
                tagLayout.setVisibility(View.VISIBLE);
            } else {
                tagLayout.setVisibility(View.GONE);
            }
            likeLayout.setOnLongClickListener(longClickListener);
            // Stores this row's position under R.id.id, where the shared long-click listener can
            // read which row was pressed.
            likeLayout.setTag(R.id.id, position);

            likeLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                // Reads the list again at the position captured at bind time, so
                                // the profile opened belongs to whatever entry sits at that index
                                // when the row is tapped.
                                PersonalInfo info = mList.get(position);
                                Navigator.openPersonnalByMember(mContext, info.getMemberId());
                        }
                    }
            );
        }

        public int pickRandomTagColor() {
            Random r = new Random();
            int i = r.nextInt(9);
            return tagColors[i];
        }
    }

}

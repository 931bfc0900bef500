/*
 * Lists recommended headline accounts in a RecyclerView, one row per RecommendTopHrtt, with a
 * logo, a badge, a name, an introduction and a follow button. The name and introduction have the
 * current search keywords highlighted, and the follow button's text comes from the follow state
 * string. Follow taps go to a FollowClickListener, and taps on the logo or the content area go to
 * a TopItemClickListener; both listeners are optional. The keyword list is set through setKeywords
 * and read on every bind.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.utils.TextHelper;
import com.ixvetor.newsoverseas.R;
import com.lib.greendao.entitys.RecommendTopHrtt;
import app.image2.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 头条号列表Adapter
 */

public class TopRecommendAdapter extends BaseRecyclerAdapter<RecommendTopHrtt> {

    public TopRecommendAdapter(Context mContext, List<RecommendTopHrtt> mList) {
        super(mContext, mList);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new TopRecommendViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_look_all_top, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((TopRecommendViewHolder) holder).bindViewHolder(position);
    }

    class TopRecommendViewHolder extends BaseViewHolder {
        ImageView avatarView;
        TextView nameView;
        ImageView vipIcon;
        TextView contentView;
        TextView focusView;
        LinearLayout contentLayout;

        public TopRecommendViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avator);
            vipIcon = itemView.findViewById(R.id.img_v);
            nameView = itemView.findViewById(R.id.tv_name);
            contentView = itemView.findViewById(R.id.tv_content);
            focusView = itemView.findViewById(R.id.tv_focus);
            contentLayout = itemView.findViewById(R.id.lin_content);
        }

        public void bindViewHolder(final int position) {
            final RecommendTopHrtt topHrtt = mList.get(position);

            // The badge is made visible first on every bind because a recycled row may have hidden
            // it; it is hidden again below for accounts that are not marked.
            vipIcon.setVisibility(View.VISIBLE);

            // Marker values "1" and "2" both show the badge; the member's rank image is used when
            // present, otherwise the built-in ic_v1 drawable.
            if (topHrtt.getIsV().equals("2") || topHrtt.getIsV().equals("1")) {
                if (topHrtt.getMemberRankImage() != null) {
                    mImageManager.loadWithCacheAll(topHrtt.getMemberRankImage(), vipIcon);
                } else {
                    vipIcon.setImageResource(R.drawable.ic_v1);
                }
            } else {
                vipIcon.setVisibility(View.GONE);
            }
            String topName = topHrtt.getTopName();
            if (topName != null) {
                // The keyword list is turned into an array on each bind, so keyword changes apply
                // from the next bind.
                nameView.setText(TextHelper.highlightText(mContext, topName, R.color.search_key_color,
                        keywords.toArray(new String[keywords.size()])));
            }
            String content = topHrtt.getSubscribeIntroduce();
            if (content != null) {
                contentView.setText(TextHelper.highlightText(mContext, content, R.color.search_key_color,
                        keywords.toArray(new String[keywords.size()])));
            }
            // The selected state comes from the boolean isFollow, while the text comes from the
            // separate state string: "1" gives has_focus, "0" or "2" give focus, and "3" gives
            // follow_each_other; an empty or any other value leaves the text as it was.
            focusView.setSelected(topHrtt.isFollow());
            if (!TextUtils.isEmpty(topHrtt.getFollowState())) {
                if (topHrtt.getFollowState().equals("1")) {
                    focusView.setText(R.string.has_focus);
                } else if (topHrtt.getFollowState().equals("0") || topHrtt.getFollowState().equals("2")) {
                    focusView.setText(R.string.focus);
                } else if (topHrtt.getFollowState().equals("3")) {
                    focusView.setText(R.string.follow_each_other);
                }
            }
            // AppUtils expands the logo path into a full URL, and the default headline avatar is
            // shown as the placeholder.
            mImageManager.loadWithPlaceholder(AppUtils.buildFullUrl(topHrtt.getTopLogo()),
                    R.drawable.default_headline_avatar, avatarView);
            // The callback receives the row position and the raw follow state string, not the
            // boolean used for the selected state.
            focusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (followListener != null) {
                        followListener.onFollowClick(position, topHrtt.getFollowState());
                    }
                }
            });
            // The logo and the content area both report the same item click, with the account and
            // its position.
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onItemClick(topHrtt, position);
                    }
                }
            });
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onItemClick(topHrtt, position);
                    }
                }
            });
        }
    }

    private FollowClickListener followListener;

    /**
     * A null argument keeps the current keywords; otherwise the list is cleared and refilled in
     * place, and rows already on screen keep their old highlights until they are bound again.
     */
    public void setKeywords(ArrayList<String> keys) {
        if (keys != null) {
            keywords.clear();
            keywords.addAll(keys);
        }
    }

    public void setFollowListener(FollowClickListener followListener) {
        this.followListener = followListener;
    }

    private TopItemClickListener itemListener;

    public void setItemListener(TopItemClickListener listener) {
        this.itemListener = listener;
    }

    /**
     * Created with the adapter and never replaced; setKeywords only changes its contents.
     */
    private List<String> keywords = new ArrayList<>();

    /**
     * The isFollow parameter carries the follow state string.
     */
    public interface FollowClickListener {
        void onFollowClick(int position, String isFollow);

    }

    public interface TopItemClickListener {
        void onItemClick(RecommendTopHrtt topHrtt, int position);

    }
}

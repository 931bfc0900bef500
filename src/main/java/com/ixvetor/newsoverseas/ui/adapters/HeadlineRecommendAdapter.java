/*
 * Lists recommended accounts with follow, unfollow and not-interested actions. One of two row
 * layouts is chosen by isMoreStyle at construction. The adapter is the view callback of its own
 * AddFocusTopHrttPresent. A click stores the row index in selectedPosition or removePosition and
 * calls the presenter. The matching success callback later uses that stored index to update mList
 * and refresh the row. Follow changes are refreshed with a payload, so only the follow button is
 * redrawn instead of the whole row.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.FocusFansResultBean;
import com.ixvetor.libs.httprequest.iviews.IAddFocusView;
import com.ixvetor.libs.httprequest.presenters.AddFocusTopHrttPresent;
import com.ixvetor.newsoverseas.R;
import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.RecommendTopHrtt;
import app.prefs.AppPrefs;
import app.prefs.NewsListCache;
import app.image2.AppUtils;
import app.nav.Navigator;

import java.util.List;

public class HeadlineRecommendAdapter extends BaseRecyclerAdapter<RecommendTopHrtt> implements IAddFocusView {

    /**
     * Built with this adapter as its view, so its results arrive through addFocusTopHrttSuccess,
     * cancleFocusTopHrttSuccess and noRecommendSuccess.
     */
    private final AddFocusTopHrttPresent focusPresenter;
    /**
     * Index of the row whose follow button was clicked last; both follow callbacks read it to find
     * the bean to update.
     */
    private int selectedPosition;
    private List<InfoListBean> infoList;
    /**
     * When true, the adapter uses the "more" layout, hides the dislike icon, allows unfollowing,
     * and marks the follow list as changed in AppPrefs.
     */
    private boolean isMoreStyle;
    /**
     * Index of the row whose dislike icon was clicked last; noRecommendSuccess removes that row.
     */
    private int removePosition;

    public HeadlineRecommendAdapter(Context context, List<RecommendTopHrtt> list, boolean isMoreStyle) {
        super(context, list);
        this.isMoreStyle = isMoreStyle;
        focusPresenter = new AddFocusTopHrttPresent(this);
    }

    @Override
    public void setList(List<RecommendTopHrtt> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup viewGroup, int viewType) {
        if (isMoreStyle) {
            return new RecommendViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_more_headline, viewGroup, false));
        } else {
            return new RecommendViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_headline, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof RecommendViewHolder) {
            // An empty payload list means a full bind. The follow callbacks pass the bean as a
            // payload, which routes here and redraws only the follow button.
            if (payloads.isEmpty()) {
                ((RecommendViewHolder) holder).bindViewHolder(position);
            } else {
                //仅刷新点关注字段
                ((RecommendViewHolder) holder).updateFollowState(mList.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    protected void onBindView(BaseViewHolder baseViewHolder, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        return 8738;
    }

    @Override
    public void addFocusTopHrttSuccess(FocusFansResultBean resultBean) {
        // Uses the index saved by the last follow click to find the bean, marks it followed, and
        // copies the returned follow state for updateFollowState.
        RecommendTopHrtt bean = mList.get(selectedPosition);
        bean.setFollow(true);
        bean.setFollowState(resultBean.getFollowState());
        notifyItemChanged(selectedPosition, mList.get(selectedPosition));

        // Skipped when infoList is null, so the cached news JSON is then left untouched.
        if (infoList != null) {
            NewsListCache.setNewsJson(mContext, JSON.toJSONString(infoList));
        }

        if (isMoreStyle) {
            //更多推荐->关注列表刷新
            AppPrefs.setChangeFocus(mContext, true);
        }
    }

    @Override
    public void cancleFocusTopHrttSuccess(FocusFansResultBean resultBean) {
        RecommendTopHrtt bean = mList.get(selectedPosition);
        bean.setFollow(false);
        // Setting "0" makes updateFollowState show the follow style again.
        bean.setFollowState("0");
        notifyItemChanged(selectedPosition, mList.get(selectedPosition));
        if (isMoreStyle) {
            //更多推荐->关注列表刷新
            AppPrefs.setChangeFocus(mContext, true);
        }
    }

    //删除不喜欢的头条，并补充返回的新头条
    @Override
    public void noRecommendSuccess(RecommendTopHrtt newTopHrtt) {
        // Removes the row by its saved index, then appends the replacement at the end only if it
        // has a non-empty id. For example, with 5 rows, removing index 2 leaves 4 rows, and a
        // returned replacement becomes index 4. If no replacement is returned, the list stays one
        // shorter.
        mList.remove(removePosition);
        if (!TextUtils.isEmpty(newTopHrtt.getTopHrttId())) {
            mList.add(newTopHrtt);
        }
        notifyDataSetChanged();
    }

    class RecommendViewHolder extends BaseViewHolder {

        ImageView avatarView;       //头像
        ImageView vipIcon;          //V标
        ImageView dislikeIcon;      //不喜欢
        TextView nameView;          //名字
        TextView fansNumView;       //粉丝量
        TextView contentView;    //简介
        TextView focusButton;        //关注按钮
        public RecommendViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avator);
            vipIcon = itemView.findViewById(R.id.img_v);
            dislikeIcon = itemView.findViewById(R.id.img_dislike);
            nameView = itemView.findViewById(R.id.tv_name);
            contentView = itemView.findViewById(R.id.tv_content);
            focusButton = itemView.findViewById(R.id.tv_focus);
            fansNumView = itemView.findViewById(R.id.tv_fans_num);
        }

        public void bindViewHolder(final int position) {
            final RecommendTopHrtt bean = mList.get(position);

            vipIcon.setVisibility(View.VISIBLE);
            // getIsV is dereferenced directly, so each bean needs a non-null value. "1" or "2"
            // shows the badge, using the rank image when present and the default v icon otherwise.
            if (bean.getIsV().equals("2") || bean.getIsV().equals("1")) {
                if (bean.getMemberRankImage() != null) {
                    mImageManager.loadImage(bean.getMemberRankImage(), vipIcon);
                } else {
                    vipIcon.setImageResource(R.drawable.ic_v1);
                }
            } else {
                vipIcon.setVisibility(View.GONE);
            }
            nameView.setText(bean.getTopName());
            contentView.setText(bean.getSubscribeIntroduce());
            // findViewById returns null when the inflated layout lacks the id, so the fans view is
            // checked before use in either layout.
            if (fansNumView != null && bean.getFansNum() != null) {
                fansNumView.setVisibility(View.VISIBLE);
                fansNumView.setText("粉丝" + bean.getFansNum());
            } else if (fansNumView != null) {
                fansNumView.setVisibility(View.GONE);
            }

            // Full binds apply the follow style as well, so a recycled holder does not keep the
            // previous bean's button look.
            updateFollowState(bean);
            mImageManager.loadWithPlaceholder(AppUtils.buildFullUrl(bean.getTopLogo()), R.drawable.default_headline_avatar, avatarView);

            focusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPosition = position;
                    // For a followed bean, a click unfollows only in more style; in the other
                    // style it does nothing.
                    if (bean.isFollow()) {
                        if (isMoreStyle) {
                            //取消关注
                            focusPresenter.cancleFocusTopHrtt(bean.getTopHrttId());
                        }
                    } else {
                        focusPresenter.addFocusTopHrtt(bean.getTopHrttId());
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openPersonnalWithTop(mContext, "", bean.getTopHrttId());
                }
            });
            if (isMoreStyle) {
                dislikeIcon.setVisibility(View.GONE);
            } else {
                dislikeIcon.setVisibility(View.VISIBLE);
            }
            dislikeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Saved here so noRecommendSuccess knows which row to drop when the presenter
                    // answers.
                    removePosition = position;
                    //点击不喜欢，删除该条，补充一条新数据
                    focusPresenter.noRecommend(bean.getTopHrttId());
                }
            });
        }

        public void updateFollowState(RecommendTopHrtt bean) {
            // 0未关注 1已关注 2:粉丝 3：互相关注
            //未关注、粉丝显示关注
            //互相关注、已关注显示已关注
            if (bean == null || TextUtils.isEmpty(bean.getFollowState())) {
                return;
            }
            if (bean.getFollowState().equals("1")) {
                focusButton.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_666666));
                focusButton.setTextColor(mContext.getResources().getColor(R.color.gray_66));
                focusButton.setText(R.string.has_focus);
            } else if (bean.getFollowState().equals("0") || bean.getFollowState().equals("2")) {
                focusButton.setBackground(mContext.getResources().getDrawable(R.drawable.bg_focus_4));
                focusButton.setTextColor(mContext.getResources().getColor(R.color.white));
                focusButton.setText(R.string.focus);
            } else if (bean.getFollowState().equals("3")) {
                focusButton.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_666666));
                focusButton.setTextColor(mContext.getResources().getColor(R.color.gray_66));
                focusButton.setText(R.string.follow_each_other);
            }
        }
    }
}

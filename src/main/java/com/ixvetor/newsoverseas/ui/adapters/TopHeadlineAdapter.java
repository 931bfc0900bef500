/*
 * Lists recommended headline accounts with avatar, badge, introduction, fan count and a follow
 * button. The constructor chooses between the recommend layout and the more layout. The adapter is
 * its own IAddFocusView: a tap records the row index in clickedPosition or noRecommendPosition and
 * calls the presenter, and the success callbacks read that index to change mList. A follow change
 * is redrawn with a payload so only the button is rebound, while a dismissal redraws the whole
 * list.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import app.image2.AppUtils;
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

import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.NewsListCache;

import java.util.List;

public class TopHeadlineAdapter extends BaseRecyclerAdapter<RecommendTopHrtt> implements IAddFocusView {
    /**
     * Index of the row whose follow button was tapped last. The follow callbacks assume the list
     * has not changed since that tap.
     */
    private int clickedPosition;
    /**
     * Set only by the first constructor or setData. When non-null, it is written to NewsListCache
     * after a follow succeeds.
     */
    private List<InfoListBean> infoList;
    private final AddFocusTopHrttPresent presenter;
    private int noRecommendPosition;
    /**
     * When false, the dislike button shows and tapping an already followed account does nothing.
     * When true, the cancel path is enabled and every follow change sets a flag in AppPrefs.
     */
    private boolean moreStyle;//使用推荐头条和更多头条所用的item样式

    public TopHeadlineAdapter(Context context, List<RecommendTopHrtt> list, List<InfoListBean> infoList) {
        super(context, list);
        this.infoList = infoList;
        // The presenter receives this adapter as its IAddFocusView.
        presenter = new AddFocusTopHrttPresent(this);
    }

    public TopHeadlineAdapter(Context context, List<RecommendTopHrtt> list,boolean moreStyle) {
        super(context, list);
        this.moreStyle=moreStyle;
        presenter = new AddFocusTopHrttPresent(this);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one fixed view type, so getViewHolder picks the layout from moreStyle
        // alone.
        return 8738;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        if (moreStyle){
            return new TopHeadlineViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_more_headline, parent, false));
        }else {
            return new TopHeadlineViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_headline, parent, false));
        }
    }

    /**
     * Left empty because all binding goes through the payload-aware onBindViewHolder below.
     */
    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    @Override
    public void setList(List<RecommendTopHrtt> list) {
        // Keeps the caller's list reference directly, so later changes the caller makes to that
        // list show up here.
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setData(List<RecommendTopHrtt> list, List<InfoListBean> infoList) {
        this.mList = list;
        this.infoList = infoList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof TopHeadlineViewHolder) {
            // An empty payload list means a full bind. Any payload, such as the item passed by
            // notifyItemChanged in the follow callbacks, redraws only the follow button.
            if (payloads.isEmpty())
                ((TopHeadlineViewHolder) holder).bindViewHolder(position);
            else {
                RecommendTopHrtt item = mList.get(position);
                ((TopHeadlineViewHolder) holder).updateFollowState(item);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class TopHeadlineViewHolder extends BaseViewHolder {

        ImageView avatarView, vipView, dislikeView;
        TextView contentView, nameView, focusView, fansView;

        public TopHeadlineViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avator);
            vipView = itemView.findViewById(R.id.img_v);
            dislikeView = itemView.findViewById(R.id.img_dislike);
            nameView = itemView.findViewById(R.id.tv_name);
            contentView = itemView.findViewById(R.id.tv_content);
            focusView = itemView.findViewById(R.id.tv_focus);
            fansView = itemView.findViewById(R.id.tv_fans_num);

        }

        public void bindViewHolder(final int position) {
            final RecommendTopHrtt hrtt = mList.get(position);

            vipView.setVisibility(View.VISIBLE);
            // getIsV must be non-null because equals is called on it. "1" and "2" show the rank
            // image, or the default badge when there is none, and any other value hides the badge.
            if (hrtt.getIsV().equals("2") || hrtt.getIsV().equals("1")) {
                if (hrtt.getMemberRankImage() != null) {
                    mImageManager.loadImage(hrtt.getMemberRankImage(), vipView);
                } else {
                    vipView.setImageResource(R.drawable.ic_v1);
                }
            } else
                vipView.setVisibility(View.GONE);
            nameView.setText(hrtt.getTopName());
            contentView.setText(hrtt.getSubscribeIntroduce());
            // findViewById returns null when the inflated layout lacks tv_fans_num, hence this
            // check.
            if (fansView != null) {
                if (hrtt.getFansNum() != null) {
                    fansView.setVisibility(View.VISIBLE);
                    fansView.setText("粉丝" + hrtt.getFansNum());
                } else {
                    fansView.setVisibility(View.GONE);
                }
            }
            updateFollowState(hrtt);
            mImageManager.loadWithPlaceholder(AppUtils.buildFullUrl(hrtt.getTopLogo()), R.drawable.default_headline_avatar, avatarView);
            focusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedPosition = position;
                    // In the recommend style, tapping an already followed account records the
                    // position but sends no request.
                    if (hrtt.isFollow()) {
                        if (moreStyle)
                            presenter.cancleFocusTopHrtt(hrtt.getTopHrttId());
                    } else {
                        presenter.addFocusTopHrtt(hrtt.getTopHrttId());
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openPersonnalWithTop(mContext, "", hrtt.getTopHrttId());
                }
            });
            if (moreStyle){
                dislikeView.setVisibility(View.GONE);
            }else {
                dislikeView.setVisibility(View.VISIBLE);
            }
            dislikeView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Stored for noRecommendSuccess, which removes the row at this index.
                    noRecommendPosition=position;
                    presenter.noRecommend(hrtt.getTopHrttId());
                }
            });
        }

        public void updateFollowState(RecommendTopHrtt hrtt) {
            // A null item or an empty state leaves the button as the recycled view last showed it.
            // State strings other than the four handled below do the same.
            if (hrtt == null || TextUtils.isEmpty(hrtt.getFollowState())) {
                return;
            }
            if (hrtt.getFollowState().equals("1")) {//已关注
                focusView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_gray));
                focusView.setTextColor(mContext.getResources().getColor(R.color.search_gray2));
                focusView.setText(R.string.has_focus);
            } else if (hrtt.getFollowState().equals("0") || hrtt.getFollowState().equals("2")) {// 未关注
                focusView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_focus_20));
                focusView.setTextColor(mContext.getResources().getColor(R.color.white));
                focusView.setText(R.string.focus);
            } else if (hrtt.getFollowState().equals("3")) {// 互相关注
                focusView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_gray));
                focusView.setTextColor(mContext.getResources().getColor(R.color.search_gray2));
                focusView.setText(R.string.follow_each_other);
            }
        }
    }

    @Override
    public void addFocusTopHrttSuccess(FocusFansResultBean resultBean) {
        //更新数据
        RecommendTopHrtt hrtt = mList.get(clickedPosition);
        // Updates the bean in place. notifyItemChanged with the bean as payload then triggers the
        // partial rebind of just the follow button.
        hrtt.setFollow(true);
        hrtt.setFollowState(resultBean.getFollowState());
        notifyItemChanged(clickedPosition,mList.get(clickedPosition));
        // The cache is written only when an infoList was supplied, through the first constructor
        // or setData.
        if (infoList != null) {
            NewsListCache.setNewsJson(mContext, JSON.toJSONString(infoList));
        }
        if (moreStyle){
            // In the more style, AppPrefs records that a follow changed.
            AppPrefs.setChangeFocus(mContext,true);
        }
    }

    @Override
    public void cancleFocusTopHrttSuccess(FocusFansResultBean resultBean) {
        //更新数据
        RecommendTopHrtt hrtt = mList.get(clickedPosition);
        hrtt.setFollow(false);
        // The state is set to "0" whatever the result bean holds. Unlike a follow, nothing is
        // written to NewsListCache.
        hrtt.setFollowState("0");
        notifyItemChanged(clickedPosition,mList.get(clickedPosition));
        if (moreStyle){
            AppPrefs.setChangeFocus(mContext,true);
        }
    }

    @Override
    public void noRecommendSuccess(RecommendTopHrtt hrtt) {
        // With five rows and noRecommendPosition 1, row 1 is removed. If the returned item has an
        // id it is appended at index 4, keeping five rows; otherwise four rows remain. Positions
        // shift either way, so the whole list is redrawn.
        mList.remove(noRecommendPosition);
        if (!TextUtils.isEmpty(hrtt.getTopHrttId())){
            mList.add(hrtt);
        }
        notifyDataSetChanged();
    }

}

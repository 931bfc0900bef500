/*
 * Lists BaseCricleList circles from the base adapter's mList. Each row shows the name with the
 * current search keyword highlighted, a recommend tag and a logo. setData replaces the list and
 * the keyword together and rebinds every row, so the highlight matches the results it was set
 * with. A tap on a row passes only the circle id to the OnCircleClickListener.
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
import com.ixvetor.libs.bean.BaseCricleList;
import com.ixvetor.libs.utils.TextHelper;
import com.ixvetor.newsoverseas.R;

import java.util.List;


/**
 * 圈子列表适配器
 */
public class CircleAdapter extends BaseRecyclerAdapter<BaseCricleList> {

    /**
     * Null until setData is first called. It is passed to highlightText on every bind.
     */
    private String keyword;//搜索关键字
    private OnCircleClickListener listener;
    private int maxVisibleCount = 3;
    public CircleAdapter(Context mContext, List<BaseCricleList> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new CircleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_head_cricle_list,parent,false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    /**
     * Clears and refills the existing list in place rather than swapping the reference, because
     * binding reads mList. notifyDataSetChanged then rebinds every row with the new keyword.
     */
    public void setData(List<BaseCricleList> list,String keyword){
        mList.clear();
        mList.addAll(list);
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    public void setOnCircleClickListener(OnCircleClickListener listener){
        this.listener = listener;
    }

    /**
     * RecyclerView binds through this payload overload, so rows are filled by bindViewHolder and
     * not onBindView; payloads are ignored.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if(holder instanceof CircleViewHolder){
            final CircleViewHolder convertHolder = (CircleViewHolder)holder;
            convertHolder.bindViewHolder(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One constant view type for all positions, so every row uses CircleViewHolder.
        return 0x2222;
    }

    public interface OnCircleClickListener{
        void onCircleClick(String circleId);
    }

    class CircleViewHolder extends BaseViewHolder {

        ImageView avatarView;
        TextView nameView;
        TextView recommendView;
        public CircleViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avator);
            nameView = itemView.findViewById(R.id.tv_name);
            recommendView= itemView.findViewById(R.id.tv_recommend);
        }

        public void bindViewHolder(int position) {
            final BaseCricleList circle = mList.get(position);

            // The name text comes from TextHelper.highlightText, which is given the name,
            // R.color.red_2 and the current keyword.
            nameView.setText(TextHelper.highlightText(mContext,circle.getCircleName(), R.color.red_2,keyword));

            // The comparison is null-safe: any value other than "1", including null, hides the
            // tag.
            if("1".equals(circle.getShowRecommend())){//是否为推荐   0:否  1:是
                recommendView.setVisibility(View.VISIBLE);
            }else{
                recommendView.setVisibility(View.GONE);
            }

            // The logo path is passed through buildFullUrl before loading, with the default avatar
            // drawable given as the placeholder.
            mImageManager.loadWithPlaceholder(AppUtils.buildFullUrl(circle.getLogo()), R.drawable.default_headline_avatar,avatarView);

            // Only the circle id is passed on. The listener may be null and is checked first.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        listener.onCircleClick(circle.getCircleId());
                    }
                }
            });
        }
    }
}

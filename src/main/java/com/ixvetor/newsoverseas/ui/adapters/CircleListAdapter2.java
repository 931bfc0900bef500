/*
 * Shows circles in a RecyclerView, each row with a logo, a name and an optional recommend badge,
 * and forwards row taps to a CircleClickListener. getViewHolder builds the rows under a single
 * view type, and CircleViewHolder.bindViewHolder fills them from the three-argument
 * onBindViewHolder override. The onBindView hook does nothing.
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
import com.ixvetor.libs.httprequest.entities.CircleAllListBean.CircleListBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

/**
 * 圈子列表的Adapter
 */

public class CircleListAdapter2 extends BaseRecyclerAdapter<CircleListBean> {

    /**
     * Null until setOnCircleClickListener is called; taps are ignored while it is null.
     */
    private CircleClickListener listener;


    public CircleListAdapter2(Context context, List<CircleListBean> list) {
        super(context, list);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new CircleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_head_cricle_list,
                parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    class CircleViewHolder extends BaseViewHolder {

        ImageView logoView;
        TextView nameView;
        TextView recommendView;

        public CircleViewHolder(View view) {
            super(view);
            this.logoView = view.findViewById(R.id.iv_avator);
            this.nameView = view.findViewById(R.id.tv_name);
            this.recommendView = view.findViewById(R.id.tv_recommend);
        }

        public void bindViewHolder(int position) {
            final CircleListBean circle = mList.get(position);
            nameView.setText(circle.getCircleName());
            // The badge shows only when showRecommend is exactly the string 1, and a null or any
            // other value hides it.
            if ("1".equals(circle.getShowRecommend())) {
                recommendView.setVisibility(View.VISIBLE);
            } else {
                recommendView.setVisibility(View.GONE);
            }
            // The logo path is passed through buildFullUrl before loading, with the default
            // headline avatar as the placeholder.
            mImageManager.loadWithPlaceholder(AppUtils.buildFullUrl(circle.getLogo()), R.drawable.default_headline_avatar, logoView);
            // The listener is set again on each bind so a recycled row reports the circle it now
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCircleClick(circle);
                    }
                }
            });
        }

    }


    /**
     * Payloads are ignored, so every update rebinds the whole row.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof CircleViewHolder) {
            CircleViewHolder circleViewHolder = (CircleViewHolder)holder;
            circleViewHolder.bindViewHolder(position);
        }
    }

    /**
     * All positions share one view type, so getViewHolder ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return 0x2222;
    }

    public void setOnCircleClickListener(CircleClickListener listener) {
        this.listener = listener;
    }

    public interface CircleClickListener {

        void onCircleClick(CircleListBean circle);

    }
}

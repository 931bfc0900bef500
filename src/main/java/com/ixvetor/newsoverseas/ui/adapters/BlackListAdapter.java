/*
 * Shows blocked users in a RecyclerView, one row each with an avatar, an optional rank badge, a
 * name, an introduction and an action button. onBindView hands the row position to
 * BlackListViewHolder, which reads the entry from the shared mList and styles the button from
 * isAdd. A tap on the button is only reported, with the position and current isAdd, through the
 * listener given to setListener. The adapter never changes the entry itself, so the caller must
 * update the data and rebind the row before the button changes.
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
import com.ixvetor.libs.httprequest.entities.BlackList;
import com.ixvetor.newsoverseas.R;

import java.util.List;

/**
 * 黑名单适配器
 */
public class BlackListAdapter extends BaseRecyclerAdapter<BlackList> {

    /**
     * Optional; while null, taps on the action button are ignored.
     */
    private OnBlackCheckListener listener;

    public BlackListAdapter(Context context, List<BlackList> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new BlackListViewHolder(mInflater.inflate(R.layout.item_black_list, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        BlackListViewHolder vh = (BlackListViewHolder) holder;
        vh.bindViewHolder(position);
    }

    class BlackListViewHolder extends BaseViewHolder {
        private ImageView avatarView;
        private ImageView vipView;
        private TextView nameView;
        private TextView labelView;
        private TextView actionView;

        public BlackListViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.name);
            avatarView = view.findViewById(R.id.avatar);
            vipView = view.findViewById(R.id.img_avator_v);
            labelView = view.findViewById(R.id.label);
            actionView = view.findViewById(R.id.tv_adddel);
        }

        public void bindViewHolder(int position) {
            BlackList bean = mList.get(position);
            mImageManager.loadWithPlaceholder(bean.getHeadImg(), R.drawable.default_avatar, avatarView);
            // Both branches set visibility so a recycled row never keeps a badge from an earlier
            // entry; a non-empty rank image is loaded with ic_v1 as its placeholder.
            if (TextUtils.isEmpty(bean.getMemberRankImage())) {
                vipView.setVisibility(View.GONE);
            }
            else {
                vipView.setVisibility(View.VISIBLE);
                mImageManager.loadPlaceholder(bean.getMemberRankImage(), vipView, R.drawable.ic_v1);
            }
            nameView.setText(bean.getBlackName());
            labelView.setText(bean.getIntroduction());
            // The click reports the position and isAdd captured at this bind; both are refreshed
            // only when the row is bound again.
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onBlackCheck(position, bean.isAdd());
                    }
                }
            });
            // isAdd false gives the outlined red "已解除" style and red text; isAdd true gives the
            // filled red "解除拉黑" button with white text.
            if (!bean.isAdd()) {
                actionView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_comment_round_ff3b30));
                actionView.setTextColor(mContext.getResources().getColor(R.color.red_2));
                actionView.setText("已解除");
            }
            else {
                actionView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_red_2));
                actionView.setTextColor(mContext.getResources().getColor(R.color.white));
                actionView.setText("解除拉黑");
            }
        }
    }

    public void setListener(OnBlackCheckListener listener) {
        this.listener = listener;
    }

    public interface OnBlackCheckListener {
        void onBlackCheck(int index, boolean isAdd);
    }
}

/*
 * Shows the avatars of members who praised an item in a RecyclerView capped at 18 cells. Cells
 * bind through the payload overload of onBindViewHolder, which loads each member's large image; at
 * the 18th position it shows a more cell instead. Avatar taps and more-cell taps go to an optional
 * PraiseActionListener, the first with the praise record and the second with no argument.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.bean.BaseSnsPraises;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class PraiseHeadAdapter extends BaseRecyclerAdapter<BaseSnsPraises> {

    public PraiseHeadAdapter(Context mContext, List<BaseSnsPraises> mList) {
        super(mContext, mList);
    }

    @Override
    public int getItemCount() {

        // Caps the count at 18: with 30 praises 18 cells are shown, and with 10 praises all 10 are
        // shown.
        return mList.size() <= 18 ? mList.size() : 18;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new PraiseHeadViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_praise_head, parent, false));
    }



    /**
     * Left empty; binding is done in the payload overload below.
     */
    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    /**
     * RecyclerView calls this three-argument form for every bind, with or without payloads, so all
     * binding happens here; payloads are ignored and the cell is fully rebound.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof PraiseHeadViewHolder) {
            ((PraiseHeadViewHolder) holder).bindViewHolder(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns one fixed type for every position, so all cells share one holder kind.
        return 8738;
    }

    class PraiseHeadViewHolder extends BaseViewHolder {
        /**
         * 头像
         */
        private ImageView avatarView;

        /**
         * 更多
         */
        private RelativeLayout moreLayout;

        public PraiseHeadViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avator);
            moreLayout = itemView.findViewById(R.id.lay_more);
        }

        public void bindViewHolder(final int position) {
            final BaseSnsPraises praise = mList.get(position);
            // 最后一个显示位置显示"更多"
            if (position == 17) {
                avatarView.setVisibility(View.GONE);
                moreLayout.setVisibility(View.VISIBLE);
            } else {
                avatarView.setVisibility(View.VISIBLE);
                moreLayout.setVisibility(View.GONE);
                mImageManager.loadWithCurrentDrawable(praise.getMemberBigImg(), avatarView);
            }
            // Both listeners are set on every bind, but only the visible view can be tapped, so a
            // cell sends either an avatar tap or a more tap.
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onAvatarClick(praise);
                    }
                }
            });
            moreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onMoreClick();
                    }
                }
            });
        }
    }

    public interface PraiseActionListener {
        void onAvatarClick(BaseSnsPraises praises);

        void onMoreClick();

    }

    /**
     * May stay null; each click checks it and does nothing when it is unset.
     */
    private PraiseActionListener actionListener;

    public void setActionListener(PraiseActionListener actionListener) {
        this.actionListener = actionListener;
    }

}

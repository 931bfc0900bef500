/*
 * Shows at most six members as avatar-and-name cells, turning the sixth cell into a "+N" overlay
 * when more members exist. getItemCount caps the rows, and MemberViewHolder.bindViewHolder fills
 * each cell and places the overlay. bindViewHolder is reached through the payload overload of
 * onBindViewHolder. Overlay taps go to the MemberClickListener given to setListener, if any.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.BizorgLinkBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class BizorgMemberAdapter2 extends BaseRecyclerAdapter<BizorgLinkBean.MemberListBean> {

    private MemberClickListener listener;

    public BizorgMemberAdapter2(Context context, List<BizorgLinkBean.MemberListBean> list) {
        super(context, list);
    }

    @Override
    public int getItemCount() {
        // Caps rows at six: 4 members give 4 rows, 7 or 10 give 6. The overlay rule in
        // bindViewHolder depends on position 5 being the last row shown.
        return mList.size() < 7 ? mList.size() : 6;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new MemberViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bizorg_member_selected, parent, false));
    }

    public void setListener(MemberClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof MemberViewHolder) {
            MemberViewHolder itemHolder = (BizorgMemberAdapter2.MemberViewHolder) holder;
            itemHolder.bindViewHolder(position);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Same constant for every position, so all cells share one view type and one layout.
        return 8738;
    }

    class MemberViewHolder extends BaseViewHolder {
        ImageView commerceImage;
        private TextView nameText;
        private TextView maskText;

        public MemberViewHolder(View itemview) {
            super(itemview);
            commerceImage = itemview.findViewById(R.id.iv_commerce);
            nameText = itemview.findViewById(R.id.tv_name);
            maskText = itemview.findViewById(R.id.tv_mask);
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(int position) {
            final BizorgLinkBean.MemberListBean member = mList.get(position);
            mImageManager.loadWithCurrentDrawable(member.getMemberImg(), commerceImage);
            nameText.setText(member.getRealName());


            // With more than six members the sixth cell becomes the overlay, showing the full list
            // size: 10 members show "+10". The avatar turns INVISIBLE, so the cell keeps its size.
            if (mList.size() > 6 && position == 5) {
                maskText.setVisibility(View.VISIBLE);
                maskText.setText("+" + mList.size());
                commerceImage.setVisibility(View.INVISIBLE);
            } else {
                // Resets cells that showed the overlay before being reused.
                maskText.setVisibility(View.GONE);
                commerceImage.setVisibility(View.VISIBLE);
            }

            // Only the overlay view listens, so taps elsewhere in a cell do nothing; the tap
            // reports this position's member and is ignored while no listener is set.
            maskText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMemberClick(member);
                    }
                }
            });
        }
    }


    public interface MemberClickListener {
        void onMemberClick(BizorgLinkBean.MemberListBean item);
    }
}

/*
 * Shows business-organization members in a RecyclerView as selectable rows with avatar, name,
 * introduction and job title, and reports row taps to a MemberClickListener. Rows are built by
 * getViewHolder and filled by MemberViewHolder.bindViewHolder, which the three-argument
 * onBindViewHolder override calls for each position, while the onBindView hook does nothing.
 * Binding and replaceMembers share mList, and replaceMembers swaps its contents and redraws every
 * row. The adapter reads the isNotSelect and isSelect flags of each bean only to pick the check
 * icon, so a changed flag shows once the row is bound again.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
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

/**
 * 选择成员适配器
 */

public class BizorgMemberAdapter extends BaseRecyclerAdapter<BizorgLinkBean.MemberListBean> {
    private String sourceId = "";

    /**
     * Receives row taps; it stays null until setOnMemberClickListener is called, and while it is
     * null taps are ignored.
     */
    private MemberClickListener listener;

    public BizorgMemberAdapter(Context context, List<BizorgLinkBean.MemberListBean> list, String sourceId) {
        super(context, list);
        this.sourceId = sourceId;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new MemberViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_bizorg_member, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    /**
     * Refills the existing mList in place instead of keeping the caller's list, so later edits to
     * that list do not reach the adapter; notifyDataSetChanged then rebinds every row.
     */
    public void replaceMembers(List<BizorgLinkBean.MemberListBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    class MemberViewHolder extends BaseViewHolder {
        ImageView avatarView;
        ImageView selectView;
        TextView nameView;
        TextView introView;
        private TextView jobView;

        public MemberViewHolder(View view) {
            super(view);
            avatarView = view.findViewById(R.id.iv_commerce);
            selectView = view.findViewById(R.id.iv_select);
            nameView = view.findViewById(R.id.tv_name);
            introView = view.findViewById(R.id.tv_introduce);
            jobView = view.findViewById(R.id.tv_job);
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(int position) {
            final BizorgLinkBean.MemberListBean member = mList.get(position);
            // The name view's tag carries the id of the member currently bound to this recycled
            // row, and it is rewritten only when the row now shows a different member.
            String memberId = (String) nameView.getTag();
            if (memberId == null || !memberId.equals(member.getMemberId())) {
                nameView.setTag(member.getMemberId());
            }
            mImageManager.loadUserImage(member.getMemberImg(), avatarView);
            // Members flagged isNotSelect get the grey unselectable icon and are also marked
            // selected in the model; every other member gets a checked or unchecked red circle
            // from isSelect.
            if (member.isNotSelect()) {
                selectView.setBackground(mContext.getResources().getDrawable(R.drawable.ic_focus_top_unselect));
                mList.get(position).setSelect(true);
            } else {
                if (member.isSelect()) {
                    selectView.setBackground(mContext.getResources().getDrawable(R.drawable.ic_red_circle_checked));
                } else {
                    selectView.setBackground(mContext.getResources().getDrawable(R.drawable.ic_red_circle_unchecked));
                }
            }
            nameView.setText(member.getRealName());
            introView.setText(member.getIntroduce());
            // Empty intro and job texts are hidden with GONE, so a member with neither shows only
            // the name line.
            if (TextUtils.isEmpty(member.getIntroduce())) {
                introView.setVisibility(View.GONE);
            } else {
                introView.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(member.getJobName())) {
                jobView.setVisibility(View.GONE);
            } else {
                jobView.setVisibility(View.VISIBLE);
                jobView.setText(member.getJobName());
            }
            // The listener is set again on every bind so a recycled row reports its current
            // member; position is the value passed to this bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMemberClick(position, member);
                    }
                }
            });
        }
    }


    //<editor-fold desc="Click listener">
    public interface MemberClickListener {
        void onMemberClick(int position, BizorgLinkBean.MemberListBean member);
    }


    public void setOnMemberClickListener(MemberClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rows are bound here rather than in onBindView, and payloads are ignored, so a partial update
     * rebinds the whole row.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {

        if (holder instanceof MemberViewHolder) {
            MemberViewHolder memberViewHolder= (MemberViewHolder) holder;
            memberViewHolder.bindViewHolder(position);
        }

    }

    /**
     * Every row uses the same view type, so getViewHolder ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return 0x2222;
    }
}

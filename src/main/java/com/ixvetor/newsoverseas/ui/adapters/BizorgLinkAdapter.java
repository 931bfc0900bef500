/*
 * Shows a list of member entries in a RecyclerView, each row with an avatar, a name, an optional
 * introduction, an optional job title and a delete button. Callers fill it with setMembers, which
 * replaces the data, or appendMembers, which adds a page; both take the server's hasNext flag and
 * then redraw every row. Once any call passes a flag other than "0", removable becomes true. Rows
 * are filled in BizorgLinkViewHolder, and clicks go to the one OnMemberClickListener set through
 * setMemberClickListener.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.BizorgLinkBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class BizorgLinkAdapter extends BaseRecyclerAdapter<BizorgLinkBean.MemberListBean> {


    private OnMemberClickListener memberClickListener;
    /**
     * Only ever set to true in this class; together with a member's isRemove value of "1" it
     * decides whether that row's delete button shows.
     */
    private boolean removable;

    public BizorgLinkAdapter(Context context, List<BizorgLinkBean.MemberListBean> list) {
        super(context, list);
    }

    /**
     * Adds the page to the end of the current data. A null hasNext also counts as not "0", so it
     * sets removable just like "1" does, while "0" leaves removable as it was.
     */
    public void appendMembers(List<BizorgLinkBean.MemberListBean> list, String hasNext) {
        mList.addAll(list);
        if (!"0".equals(hasNext)) {
            removable = true;
        }
        notifyDataSetChanged();
    }

    public void setMembers(List<BizorgLinkBean.MemberListBean> list, String hasNext) {
        // Keeps the caller's list object itself, so later changes the caller makes to that list
        // show up in the adapter.
        mList = list;
        if (!"0".equals(hasNext)) {
            removable = true;
        }
        notifyDataSetChanged();
    }


    public void setMemberClickListener(OnMemberClickListener memberClickListener) {
        this.memberClickListener = memberClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so getViewHolder always builds a
        // BizorgLinkViewHolder.
        return 8738;
    }

    @Override
    protected void onBindView(BaseViewHolder baseViewHolder, int j) {
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup viewGroup, int i) {
        return new BizorgLinkViewHolder(LayoutInflater.from(mContext).inflate(R.layout
                .item_bizorg_link, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // Rows are bound here, with payloads ignored, instead of through onBindView, which is left
        // empty.
        if (holder instanceof BizorgLinkViewHolder) {
            ((BizorgLinkViewHolder) holder).bindViewHolder(position);
        }
    }

    class BizorgLinkViewHolder extends BaseViewHolder {
        ImageView avatarView;
        TextView nameView;
        TextView introduceView;
        private TextView jobView;
        private RelativeLayout deleteLayout;

        public BizorgLinkViewHolder(View view) {
            super(view);
            avatarView = view.findViewById(R.id.iv_commerce);
            nameView = view.findViewById(R.id.tv_name);
            introduceView = view.findViewById(R.id.tv_introduce);
            jobView = view.findViewById(R.id.tv_job);
            deleteLayout = view.findViewById(R.id.btn_delete);
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(final int position) {
            final BizorgLinkBean.MemberListBean member = mList.get(position);

            mImageManager.displayImage(member.getMemberImg(), avatarView);

            nameView.setText(member.getRealName());
            introduceView.setText(member.getIntroduce());

            // A null or empty introduction hides its view with GONE, so the row leaves no blank
            // space for it.
            if (TextUtils.isEmpty(member.getIntroduce())) {
                introduceView.setVisibility(View.GONE);
            } else {
                introduceView.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(member.getJobName())) {
                jobView.setVisibility(View.GONE);
            } else {
                jobView.setVisibility(View.VISIBLE);
                jobView.setText(member.getJobName());
            }

            // Both conditions must hold; for example, removable true with isRemove "0" still hides
            // the delete button.
            if (removable && "1".equals(member.getIsRemove())) {
                deleteLayout.setVisibility(View.VISIBLE);
            } else {
                deleteLayout.setVisibility(View.GONE);
            }

            // Listeners are replaced on every bind, so a recycled holder reports its current
            // member; the position passed on is the one captured when the row was bound.
            deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (memberClickListener != null) {
                        memberClickListener.onDeleteClick(position, member);
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (memberClickListener != null) {
                        memberClickListener.onMemberClick(member);
                    }
                }
            });
        }
    }

    /**
     * Callbacks for the two clickable parts of a row; the delete callback also gets the position
     * so the caller can find that entry in its list.
     */
    public interface OnMemberClickListener {
        void onDeleteClick(int position, BizorgLinkBean.MemberListBean memberListBean);

        void onMemberClick(BizorgLinkBean.MemberListBean memberListBean);
    }
}

/*
 * Shows a selectable list of association members, one row per BizorgLinkBean.MemberListBean, with
 * an avatar, a name, an optional introduction, an optional job title and a check mark. Binding
 * runs through the payload overload of onBindViewHolder, which hands each MemberViewHolder its
 * position. The holder reads the member from the shared mList and picks the check drawable from
 * the member's select flag. The row whose member id matches the logged-in member id from UserPrefs
 * is always drawn as fixed and its clicks are dropped; taps on other rows go to the registered
 * OnMemberClickListener.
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

import app.prefs.UserPrefs;

import java.util.List;

/**
 * 商协会圈子 成员界面
 */

public class BizorgMemberAdapter3 extends BaseRecyclerAdapter<BizorgLinkBean.MemberListBean> {

    public BizorgMemberAdapter3(Context context, List<BizorgLinkBean.MemberListBean> bizorgLinkBeans) {
        super(context, bizorgLinkBeans);
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the shared list, so that list must not be null.
        return mList.size();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new MemberViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_bizorg_member, parent, false));
    }

    /**
     * Left empty because every bind goes through the payload overload below.
     */
    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // RecyclerView calls this overload for every bind, with or without payloads, so the
        // payload list is ignored and the whole row is redrawn.
        if (holder instanceof MemberViewHolder) {
            ((MemberViewHolder) holder).bindViewHolder(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all rows use one MemberViewHolder layout.
        return 8738;
    }

    class MemberViewHolder extends BaseViewHolder {
        ImageView commerceView;
        ImageView selectView;
        TextView nameView;
        TextView introView;
        private TextView jobView;

        public MemberViewHolder(View view) {
            super(view);
            commerceView = view.findViewById(R.id.iv_commerce);
            selectView = view.findViewById(R.id.iv_select);
            nameView = view.findViewById(R.id.tv_name);
            introView = view.findViewById(R.id.tv_introduce);
            jobView = view.findViewById(R.id.tv_job);
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(final int position) {
            final BizorgLinkBean.MemberListBean member = mList.get(position);
            // The member id is kept as the name view's tag, and it is rewritten only when the
            // recycled view last showed a different member.
            String tagName = (String) nameView.getTag();
            if (tagName == null || !tagName.equals(member.getMemberId())) {
                nameView.setTag(member.getMemberId());
            }

            mImageManager.display(member.getMemberImg(),this.commerceView);

            // A row for the logged-in member gets the fixed drawable and has its select flag
            // forced to true, so any code that reads the flags from mList sees this member as
            // selected.
            if (UserPrefs.getMemberId(mContext).equals(member.getMemberId())) {
                //当前用户不可被点击
                selectView.setBackground(mContext.getResources().getDrawable(R.drawable.ic_focus_top_unselect));
                ((BizorgLinkBean.MemberListBean) mList.get(position)).setSelect(true);
            } else {
                if (member.isSelect()) {
                    selectView.setBackground(mContext.getResources().getDrawable(R.drawable.ic_red_circle_checked));
                } else {
                    selectView.setBackground(mContext.getResources().getDrawable(R.drawable.ic_red_circle_unchecked));
                }
            }

            nameView.setText(member.getRealName());
            introView.setText(member.getIntroduce());
            // An empty or null introduction hides its line instead of leaving a blank gap.
            if (TextUtils.isEmpty(member.getIntroduce())) {
                introView.setVisibility(View.GONE);
            } else {
                introView.setVisibility(View.VISIBLE);
            }
            // The job line follows the same rule, and its text is set only when the line is shown.
            if (TextUtils.isEmpty(member.getJobName())) {
                jobView.setVisibility(View.GONE);
            } else {
                jobView.setVisibility(View.VISIBLE);
                jobView.setText(member.getJobName());
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id check is repeated at tap time, so the current user's row never
                    // reaches the listener even though it keeps a click handler; position and
                    // member are the values captured at this bind.
                    if (!UserPrefs.getMemberId(mContext).equals(member.getMemberId())) {
                        //当前用户不可被点击
                        if (listener != null) {
                            listener.onMemberClick(position, member);
                        }
                    }
                }
            });
        }
    }

    public void setListener(OnMemberClickListener listener) {
        this.listener = listener;
    }

    /**
     * This is null until setListener is called, and taps are ignored while it is null.
     */
    private OnMemberClickListener listener;

    public interface OnMemberClickListener {
        void onMemberClick(int position,BizorgLinkBean.MemberListBean member);
    }
}

/*
 * Shows a list of membership applications. Each row has an avatar, name and application info, plus
 * either agree and refuse buttons or a status text. Rows are bound in the three-argument
 * onBindViewHolder, which calls the view holder's bindViewHolder. The two-argument onBindView
 * override has an empty body. Row clicks, agree and refuse are all forwarded with the position and
 * bean to one optional MemberApplyListener, and they do nothing while none is set.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.MemberApplyBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class MemberApplyAdapter extends BaseRecyclerAdapter<MemberApplyBean> {

    /**
     * Read when a click happens, so a listener set after rows are bound still receives their
     * clicks.
     */
    private MemberApplyListener listener;

    public MemberApplyAdapter(Context context, List<MemberApplyBean> mList) {
        super(context, mList);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position,
                                 List<Object> payloads) {
        // Payloads are ignored and a full bind is done every time. A holder of any other type is
        // left unbound.
        if (holder instanceof MemberApplyViewHolder) {
            ((MemberApplyViewHolder) holder).bindViewHolder(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all rows share one holder type.
        return 8738;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_member_apply, parent, false);
        return new MemberApplyViewHolder(rootView);
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setApplyListener(MemberApplyListener listener) {
        this.listener = listener;
    }

    class MemberApplyViewHolder extends BaseViewHolder {
        private ImageView avatarView;
        private TextView nameView;
        private TextView introView;
        private LinearLayout actionLayout;
        private TextView agreeButton;
        private TextView refuseButton;
        private TextView statusView;

        public MemberApplyViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_commerce);
            nameView = itemView.findViewById(R.id.tv_name);
            introView = itemView.findViewById(R.id.tv_introduce);
            actionLayout = itemView.findViewById(R.id.lay_or);
            agreeButton = itemView.findViewById(R.id.btn_agree);
            refuseButton = itemView.findViewById(R.id.btn_refuse);
            statusView = itemView.findViewById(R.id.tv_status);
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(int position) {
            MemberApplyBean bean = mList.get(position);
            mImageManager.loadWithCurrentDrawable(bean.getMemberImg(), avatarView);
            nameView.setText(bean.getRealName());
            introView.setText(bean.getApplyInfo());
            // Status "1" shows the agree and refuse buttons and hides the status text. Any other
            // value hides the buttons and shows the status.
            if ("1".equals(bean.getBmrAuditStatus())) {
                actionLayout.setVisibility(View.VISIBLE);
                statusView.setVisibility(View.GONE);
            } else {
                actionLayout.setVisibility(View.GONE);
                statusView.setVisibility(View.VISIBLE);
                // Status "2" shows the agreed string resource. Every other value that is not "1",
                // null included, shows a fixed literal text instead of a resource.
                if ("2".equals(bean.getBmrAuditStatus())) {
                    statusView.setText(mContext.getResources().getString(R.string.agreed));
                } else {
                    statusView.setText("已拒绝");
                }
            }

            // Listeners are set again on each bind and hold this bind's position and bean. A row
            // moved without being rebound still reports its old position.
            agreeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onAgree(position, bean);
                }
            });

            refuseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onRefuse(position, bean);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemSelected(position, bean);
                }
            });
        }
    }

    /**
     * Callbacks receive the adapter position and the bean of the row that was tapped.
     */
    public interface MemberApplyListener {
        void onAgree(int position, MemberApplyBean bean);

        void onRefuse(int position, MemberApplyBean bean);

        void onItemSelected(int position, MemberApplyBean bean);
    }
}

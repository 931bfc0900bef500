/*
 * Lists participants with avatar, name, optional introduction and optional job, and reports a row
 * tap through ParticipantClickListener. Rows are filled in the payload overload of
 * onBindViewHolder rather than in the base-class onBindView hook, which is empty. Every row uses
 * the same view type and layout.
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
import com.ixvetor.libs.httprequest.entities.ParticipantsBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class ParticipantsAdapter extends BaseRecyclerAdapter<ParticipantsBean> {

    private ParticipantClickListener listener;

    public ParticipantsAdapter(Context context, List<ParticipantsBean> person) {
        super(context, person);
    }

    @Override
    public int getItemCount() {
        // Counts mList directly, so the list must not be null.
        return mList.size();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ParticipantViewHolder(LayoutInflater.from(mContext).inflate(R.layout
                .item_bizorg_link, parent, false));
    }

    /**
     * Does nothing; rows are filled in onBindViewHolder below.
     */
    @Override
    protected void onBindView(BaseViewHolder animator, int position) {

    }

    public void setListener(ParticipantClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof ParticipantViewHolder) {
            ParticipantViewHolder participantViewHolder = (ParticipantViewHolder) holder;
            participantViewHolder.bindViewHolder(position);
        }
    }

    class ParticipantViewHolder extends BaseViewHolder {

        ImageView avatarView;
        TextView nameView;
        TextView introView;
        private TextView jobView;

        public ParticipantViewHolder(View v) {
            super(v);
            avatarView = v.findViewById(R.id.iv_commerce);
            nameView = v.findViewById(R.id.tv_name);
            introView = v.findViewById(R.id.tv_introduce);
            jobView = v.findViewById(R.id.tv_job);
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(int position) {
            final ParticipantsBean participantsBean = mList.get(position);
            mImageManager.loadWithCurrentDrawable(participantsBean.getMemberImg(), avatarView);
            nameView.setText(participantsBean.getRealName());
            // The introduction text is set whether or not the view shows. The job text is set only
            // when non-empty, so a hidden job view may keep a recycled row's old text.
            if (TextUtils.isEmpty(participantsBean.getIntroduce())) {
                introView.setVisibility(View.GONE);
            } else {
                introView.setVisibility(View.VISIBLE);
            }
            introView.setText(participantsBean.getIntroduce());
            if (TextUtils.isEmpty(participantsBean.getJobName())) {
                jobView.setVisibility(View.GONE);
            } else {
                jobView.setVisibility(View.VISIBLE);
                jobView.setText(participantsBean.getJobName());
            }
            // The listener field is read at tap time, so calling setListener after binding still
            // takes effect; while it is null, taps are ignored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onParticipantClick(participantsBean);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The same code for every position, so only one holder type is ever created.
        return 8738;
    }

    public interface ParticipantClickListener {
        void onParticipantClick(ParticipantsBean participant);
    }
}

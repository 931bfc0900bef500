/*
 * Lists the user's messages with a type name, a time, a title and a marker that depends on read
 * state. onBindView passes the position to MessageViewHolder, which reads the MineInfo from mList.
 * A long press reports only the position, through the listener given to setListener, and leaves
 * any follow-up to the caller.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.MineInfo;
import com.ixvetor.newsoverseas.R;

import java.util.List;

/**
 * 我的消息列表适配器
 */
public class MyMessageAdapter extends BaseRecyclerAdapter<MineInfo> {

    /**
     * Optional; long presses are reported only while it is set.
     */
    private MessageItemListener listener;

    public MyMessageAdapter(Context context, List<MineInfo> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_message, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        MessageViewHolder vh = (MessageViewHolder) holder;
        vh.bindViewHolder(position);
    }

    class MessageViewHolder extends BaseViewHolder {
        private TextView explainView;
        private TextView timeView;
        private ImageView itemImageView;
        private ImageView messageImageView;
        private TextView titleView;

        MessageViewHolder(View view) {
            super(view);
            explainView = view.findViewById(R.id.integrationExplain);
            timeView = view.findViewById(R.id.inputTime);
            itemImageView = view.findViewById(R.id.message_item_image);
            messageImageView = view.findViewById(R.id.message_image);
            titleView = view.findViewById(R.id.mmtitle);
        }

        public void bindViewHolder(int position) {
            MineInfo bean = mList.get(position);
            explainView.setText(bean.getMmTypeName());
            timeView.setText(bean.getInputTime());
            titleView.setText(bean.getMmTitle());
            // A getIsRead value of "0" shows messageImageView, and any other value hides it; both
            // branches run, so recycled rows are reset. The value must be non-null, since equals
            // is called on it.
            if (bean.getIsRead().equals("0")) {
                messageImageView.setVisibility(View.VISIBLE);
            }
            else {
                messageImageView.setVisibility(View.GONE);
            }
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) {
                        listener.onMessageLongClick(position);
                    }
                    // Returning false leaves the long press unconsumed, so other handling of the
                    // same touch can still run.
                    return false;
                }
            });
        }
    }

    public void setListener(MessageItemListener listener) {
        this.listener = listener;
    }

    public interface MessageItemListener {
        void onMessageLongClick(int index);
    }
}

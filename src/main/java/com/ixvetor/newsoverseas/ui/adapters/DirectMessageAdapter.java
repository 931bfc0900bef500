/*
 * Binds DirectMsgBean rows with an avatar, an optional rank badge, a name, a time, the content and
 * an unread marker. Long presses go to an optional listener, which gets the row view and the
 * position. onBindView passes each position to the holder's bindViewHolder. That method reads the
 * bean at that position from mList and loads images through the base class's mImageManager.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.DirectMsgBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class DirectMessageAdapter extends BaseRecyclerAdapter<DirectMsgBean> {


    /**
     * Optional; the long-press handler checks it for null.
     */
    private OnDirectMessageLongClickListener listener;

    public DirectMessageAdapter(Context context, List<DirectMsgBean> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new DirectMessageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_message,parent,false));
    }

    public void setOnDirectMessageLongClickListener(OnDirectMessageLongClickListener listener) {
        this.listener = listener;
    }

    /**
     * The cast holds for rows built here, because getViewHolder builds only
     * DirectMessageViewHolder.
     */
    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((DirectMessageViewHolder)holder).bindViewHolder(position);

    }


    public interface OnDirectMessageLongClickListener {

        /**
         * item 长按事件回调
         * @param view 当前item的View 对象
         * @param position 当前item的位置索引
         */
        void onItemLongClick(View view, int position );
    }

    class DirectMessageViewHolder extends BaseViewHolder {

        private ImageView avatarImage;
        private TextView nameText;
        private ImageView vipImage;
        private TextView timeText;
        private ImageView unreadImage;
        private TextView contentText;

        DirectMessageViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.integrationExplain);
            timeText = view.findViewById(R.id.inputTime);
            avatarImage = view.findViewById(R.id.message_item_image);
            vipImage = view.findViewById(R.id.img_avator_v);
            unreadImage = view.findViewById(R.id.message_image);
            contentText = view.findViewById(R.id.mmtitle);
        }

        public void bindViewHolder(final int position) {
            DirectMsgBean bean = mList.get(position);
            // Falls back to the default avatar drawable when there is no usable image.
            mImageManager.loadAvatar(bean.getMemberBigImg(), R.drawable.default_headline_avatar, avatarImage);

            // The badge is hidden when the rank image URL is null or empty. Otherwise it is shown
            // and loaded with a placeholder drawable.
            if (TextUtils.isEmpty(bean.getMemberRankImage())){
                vipImage.setVisibility(View.GONE);
            } else {
                vipImage.setVisibility(View.VISIBLE);
                mImageManager.loadPlaceholder(bean.getMemberRankImage(), vipImage, R.drawable.ic_v1);
            }

            nameText.setText(bean.getMemberPetName());
            timeText.setText(bean.getInputTime());
            contentText.setText(bean.getContent());

            // The marker shows only when isRead is "0"; any other value hides it. isRead must be
            // non-null, because equals is called on it.
            if (bean.getIsRead().equals("0")) {
                unreadImage.setVisibility(View.VISIBLE);
            } else {
                unreadImage.setVisibility(View.GONE);
            }

            // Replaced on every bind, so a recycled row reports its new position and not the one
            // it had before.
            itemView.setOnLongClickListener(
                    new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (listener != null) {
                                listener.onItemLongClick(itemView ,position);
                            }
                            // Returning false reports the long press as not consumed, so the
                            // framework goes on with its own long-press handling.
                            return false;
                        }

                    }
            );
        }

    }
}

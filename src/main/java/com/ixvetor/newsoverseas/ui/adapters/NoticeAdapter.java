/*
 * Shows friend-request notices, each with an avatar, a sender name, a message and a status button.
 * The button's text and look come from each Notice's isAgree code: 2 shows agreed, 3 shows
 * expired, and any other value offers an agree action. Taps on the button go to
 * OnAgreeClickListener only while the code is 1 (pending). Long presses go to
 * OnNoticeLongClickListener, and tapping the avatar opens the sender's profile through Navigator.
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
import com.ixvetor.libs.httprequest.entities.Notice;
import com.ixvetor.newsoverseas.R;

import app.nav.Navigator;

import java.util.List;

public class NoticeAdapter extends BaseRecyclerAdapter<Notice> {

    /**
     * isAgree codes compared against each notice; 1 is the only state in which the agree button
     * responds.
     */
    private final int pendingType = 1;//请求
    private final int agreedType = 2;//已添加
    private final int expiredType = 3;//已过期

    public NoticeAdapter(Context context, List<Notice> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new NoticeViewHolder(mInflater.inflate(R.layout.item_notify, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((NoticeViewHolder) holder).bindViewHolder(position);
    }

    class NoticeViewHolder extends BaseViewHolder {
        private TextView messageView;
        private TextView nameView;
        private TextView agreeView;
        private ImageView avatarView;

        public NoticeViewHolder(View view) {
            super(view);
            messageView = view.findViewById(R.id.message);
            nameView = view.findViewById(R.id.name);
            agreeView = view.findViewById(R.id.agree);
            avatarView = view.findViewById(R.id.avatar);
        }

        public void bindViewHolder(final int position) {
            final Notice notice = mList.get(position);
            // A notice with an empty or null message shows the stock friend-request text instead.
            messageView.setText(TextUtils.isEmpty(notice.getMessage()) ? mContext.getString(R.string.apply_add_friend) : notice.getMessage());
            nameView.setText(notice.getFriendName());

            // Agreed and expired rows differ only in their text: both use the selected state and
            // the shape_bg_t background. The last branch covers pending and any unknown code; a
            // code of 0, for example, shows agree, but its tap does nothing because only 1 passes
            // the click check.
            if (notice.getIsAgree() == agreedType){
                agreeView.setText(mContext.getString(R.string.agreed));
                agreeView.setSelected(true);
                agreeView.setBackgroundResource(R.drawable.shape_bg_t);
            }else if (notice.getIsAgree() == expiredType){
                agreeView.setText(mContext.getString(R.string.out_of_date));
                agreeView.setSelected(true);
                agreeView.setBackgroundResource(R.drawable.shape_bg_t);
            }else {
                agreeView.setText(mContext.getString(R.string.agree));
                agreeView.setSelected(false);
                agreeView.setBackgroundResource(R.drawable.shape_bg_red_2);
            }

            mImageManager.loadAvatar(notice.getHeadImg(), R.drawable.default_avatar, avatarView);
            agreeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called without a null check, so setAgreeListener must run
                    // before a pending notice's button can be tapped; position is the value
                    // captured at bind.
                    if (notice.getIsAgree() == pendingType){
                        agreeListener.onAgreeClick(position);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        longClickListener.onNoticeLongClick(position);
                    }
                    // Returning false leaves the long press unconsumed by this handler.
                    return false;
                }
            });

            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The profile is chosen by the notice's sender id, not by the friend name
                    // shown.
                    Navigator.openPersonnalByMember(mContext, notice.getSenderId());
                }
            });
        }
    }

    public void setLongClickListener(OnNoticeLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setAgreeListener(OnAgreeClickListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    /**
     * Both listeners start as null, and only the long-click one is checked before use.
     */
    private OnNoticeLongClickListener longClickListener;
    private OnAgreeClickListener agreeListener;

    public interface OnNoticeLongClickListener {
        void onNoticeLongClick(int position);
    }

    public interface OnAgreeClickListener {
        void onAgreeClick(int position);
    }
}

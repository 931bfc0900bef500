/*
 * Feeds a RecyclerView of address-book contacts who are not yet friends. Each entry goes to a
 * registered row or an unregistered row, with separate layouts, depending on whether it has a
 * member id. Both row kinds show a name looked up in phoneNameMap by mobile number, so
 * setPhoneNameMap must run before the first bind. addableCount and headerCount, set by the caller,
 * drive the sticky header ids and the header text, so the list must hold addable rows first and
 * invitable rows last. Invite taps go to the InviteListener, and add taps pass the member id to
 * Navigator.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.AddressFriendsBean;
import com.ixvetor.newsoverseas.R;
import app.ui.decor.StickyHeaderAdapter;
import app.nav.Navigator;

import java.util.ArrayList;
import java.util.Map;

public class AddFriendAdapter extends BaseRecyclerAdapter<AddressFriendsBean.NotFriendBean> implements StickyHeaderAdapter<AddFriendAdapter.HeaderViewHolder> {

    /**
     * Number of rows at the tail of the list. The row at getItemCount() - headerCount starts the
     * second header section, and the invite title shows this count.
     */
    private int headerCount;
    /**
     * Number of leading addable rows. When it is zero, position 0 gets no addable header from the
     * first branch of getHeaderId.
     */
    private int addableCount;
    private Map<String, String> phoneNameMap;

    /**
     * The two view-type constants must stay distinct, because getViewHolder and onBindView branch
     * on them.
     */
    private final int noRegViewType = 1001;
    private final int regViewType = 1002;

    public AddFriendAdapter(Context context, ArrayList<AddressFriendsBean.NotFriendBean> list) {
        super(context, list);
    }

    @Override
    public long getHeaderId(int position) {
        // With 10 rows, addableCount 6 and headerCount 4, position 0 returns id 0, position 6
        // returns id 6, and every other row returns -1. With addableCount 0 and headerCount equal
        // to the row count, position 0 falls through to the second branch and still returns 0.
        if (position == 0 && addableCount > 0) {
            return 0;
        } else if (position == getItemCount() - headerCount) {
            return position;
        } else {
            return -1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        AddressFriendsBean.NotFriendBean notFriendBean = mList.get(position);
        // A null member id marks a contact with no account, and that contact gets the invite
        // layout.
        return notFriendBean.getMemberId() != null ? regViewType : noRegViewType;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        if (viewType == regViewType)
            return new BaseViewHolder(mInflater.inflate(R.layout.item_addfriend, parent, false));
        else
            return new BaseViewHolder(mInflater.inflate(R.layout.item_addfriend_noreg, parent, false));
    }

    @Override
    public void bindHeaderViewHolder(HeaderViewHolder holder, int position) {
        // Positions past the addable block take the invite title. With addableCount 3, positions 0
        // to 2 read the addable count and position 3 onward reads headerCount.
        if (position + 1 > addableCount)
            holder.titleView.setText(headerCount + "位好友可邀请");
        else
            holder.titleView.setText(addableCount + "位好友可添加");
    }

    @Override
    public HeaderViewHolder createViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(
                mInflater.inflate(R.layout.head_addfriend, parent, false));
    }

    public void setPhoneNameMap(Map<String, String> phoneNameMap) {
        this.phoneNameMap = phoneNameMap;
    }

    public void setAddableCount(int addableCount) {
        this.addableCount = addableCount;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    /**
     * The inflated head_addfriend root is cast straight to TextView, so that layout's root must be
     * a TextView.
     */
    class HeaderViewHolder extends BaseViewHolder {
        public TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView;
        }

    }

    @Override
    protected void onBindView(BaseViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        final AddressFriendsBean.NotFriendBean friend = mList.get(position);
        switch (viewType) {
            // Unregistered contacts show only the address-book name looked up by phone, so
            // phoneNameMap must be non-null by now.
            case noRegViewType:
                ((TextView) holder.getView(R.id.tv_name)).setText(phoneNameMap.get(friend.getMobilePhone()));
                holder.getView(R.id.tv_invite).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the index captured at bind time. The listener is called
                        // without a null check, so setInviteListener must run before any invite
                        // button can be tapped.
                        inviteListener.inviteFriend(position);
                    }
                });
                break;
            case regViewType:
                // Registered rows show the avatar and the member name next to the address-book
                // name.
                mImageManager.loadAvatar(friend.getMemberSmallImg(), (ImageView) holder.getView(R.id.img_head));
                ((TextView) holder.getView(R.id.tv_name)).setText(phoneNameMap.get(friend.getMobilePhone()));
                ((TextView) holder.getView(R.id.tv_nickname)).setText(friend.getMemberName());
                holder.getView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // friend is captured on each bind, so a recycled holder's button carries
                        // the member id of the row last bound to it.
                        Navigator.openAddFriendApply(mContext, friend.getMemberId());
                    }
                });
                break;
            default:
                break;
        }
    }

    private InviteListener inviteListener;

    public void setInviteListener(InviteListener listener) {
        this.inviteListener = listener;
    }

    public interface InviteListener {
        void inviteFriend(int position);
    }
}

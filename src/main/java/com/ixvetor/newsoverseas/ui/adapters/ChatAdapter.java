/*
 * Shows a chat conversation in a RecyclerView, one row per ChatEntity, split into messages from
 * the current user and messages from anyone else. getItemViewType compares each message's sender
 * with the nickname stored in UserPrefs and returns a code. getViewHolder maps that code to one of
 * the layouts, and onBindView casts the holder back to the matching class before binding. The
 * holder classes read the adapter's shared mList and mContext. The peer-side holder also writes
 * the sender of each message it binds into the adapter field senderName.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.widgets.MGridLayout;
import com.ixvetor.newsoverseas.R;
import com.lib.greendao.entitys.ChatEntity;
import app.prefs.UserPrefs;

import java.util.List;

public class ChatAdapter extends BaseRecyclerAdapter<ChatEntity> {

    private String peerName;
    /**
     * Overwritten on every bind of a peer message, so it holds the sender of the most recently
     * bound peer row, not of any fixed row.
     */
    private String senderName;
    public ChatActionListener listener;
    /**
     * Nickname read once in the constructor and shown on every self message, while getItemViewType
     * reads UserPrefs again on each call.
     */
    private String ownName;

    public ChatAdapter(Context context, List<ChatEntity> users, String peerName) {
        super(context, users);
        this.peerName = peerName;
        ownName = UserPrefs.getNickname(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        ChatEntity message = mList.get(position);
        // Reads the stored nickname on every call, so the self/other split follows its current
        // value. Example: with nickname "amy", a message from "bob" gives 291 and one from "amy"
        // gives 547; a null sender also gives 291, because equals on the stored name returns
        // false.
        if (!UserPrefs.getNickname(mContext).equals(message.getSenderName())) {
            return 291;
        } else {
            return 547;
        }
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent,  int viewType) {


        BaseViewHolder holder = null;
        // Code 65670 selects the error layout and 291 the peer layout; every other code, including
        // 547, falls through to the self layout.
        if (viewType == 65670) {
            holder = new ErrorMessageHolder(
                    mInflater.inflate(R.layout.item_chat_error, parent, false));
        } else if (viewType == 291) {
            holder = new OtherMessageHolder(
                    mInflater.inflate(R.layout.item_chat_other, parent, false));
        } else {
            //for self
            holder = new SelfMessageHolder(
                    mInflater.inflate(R.layout.item_chat, parent, false));
        }
        return holder;
    }

    @Override
    protected void onBindView(BaseViewHolder animator, int position) {
        // Recomputes the type from the position so each code calls the bind method of the holder
        // class getViewHolder built for it; a code with no case binds nothing.
        int type = getItemViewType(position);

        switch (type) {
            case 547:
                ((SelfMessageHolder) animator).bindViewHolder(position);
                break;
            case 291:
                ((OtherMessageHolder) animator).bindViewHolder(position);
                break;
        }
    }

    public void setListener(ChatActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setList(List<ChatEntity> users) {
        super.setList(users);
    }

    public interface ChatActionListener {
    }

    /**
     * Holds only the hint view of the error layout; onBindView has no case for this holder, so
     * what it shows comes from the layout alone.
     */
    class ErrorMessageHolder extends BaseViewHolder {

        private final TextView hintView;

        public ErrorMessageHolder(View root) {
            super(root);

            hintView = root.findViewById(R.id.tv_hint);
        }
    }

    class OtherMessageHolder extends BaseViewHolder {

        private final TextView errorView;
        private final TextView contentView;
        private final TextView titleView;
        private final TextView timeView;
        private final TextView lineView;
        private final TextView nicknameView;
        private final MGridLayout photoGrid;
        private final LinearLayout titleLayout;
        private final LinearLayout itemLayout;

        public OtherMessageHolder(View root) {
            super(root);

            errorView = root.findViewById(R.id.tv_chat_error);
            titleView = root.findViewById(R.id.tv_title);
            contentView = root.findViewById(R.id.tv_content);
            timeView = root.findViewById(R.id.tv_time);
            lineView = root.findViewById(R.id.tv_line);
            nicknameView = root.findViewById(R.id.tv_nickname);
            photoGrid = root.findViewById(R.id.gv_photos);
            titleLayout = root.findViewById(R.id.ll_title);
            itemLayout = root.findViewById(R.id.ll_item);


        }

        /**
         * Fills one peer row. Every visibility is set in both branches because holders are
         * recycled, so a row must clear what a previous message turned on.
         */
        public void bindViewHolder(int position) {
            ChatEntity info = mList.get(position);

            senderName = info.getSenderName();

            if (TextUtils.isEmpty(info.getTitle())) {
                titleLayout.setVisibility(View.GONE);
            } else {
                titleLayout.setVisibility(View.VISIBLE);
                titleView.setText(info.getTitle());
            }
            contentView.setText(info.getContent());
            nicknameView.setText(senderName);
            // Only the first URL decides whether the grid shows. Example: ["", "a.jpg"] hides the
            // grid, while ["a.jpg", ""] passes the whole list to ChatImageAdapter.
            if (info.getImgUrl() != null && info.getImgUrl().size() > 0) {
                if (TextUtils.isEmpty(info.getImgUrl().get(0))) {
                    photoGrid.setVisibility(View.GONE);
                } else {
                    // The cast requires mContext to be an Activity; a new ChatImageAdapter is
                    // built on every bind.
                    ChatImageAdapter adapter = new ChatImageAdapter((Activity)
                            mContext, info.getImgUrl());
                    photoGrid.setAdapter(adapter);
                    photoGrid.setVisibility(View.VISIBLE);
                }
            } else {
                photoGrid.setVisibility(View.GONE);
            }

            timeView.setText(info.getInputTime());
            // The error label shows only when the flag is exactly "1"; null or any other value
            // hides it.
            if ("1".equals(info.getIsBeBlackListed())) {
                errorView.setVisibility(View.VISIBLE);
            } else {
                errorView.setVisibility(View.GONE);
            }
        }

    }

    class SelfMessageHolder extends BaseViewHolder {

        private final TextView errorView;
        private final TextView contentView;
        private final TextView titleView;
        private final TextView timeView;
        private final TextView lineView;
        private final TextView nicknameView;
        private final TextView limitView;
        private final MGridLayout photoGrid;
        private final LinearLayout titleLayout;
        private final LinearLayout itemLayout;


        public SelfMessageHolder(View root) {
            super(root);

            errorView = root.findViewById(R.id.tv_chat_error);
            limitView = root.findViewById(R.id.tv_chat_limit);
            titleView = root.findViewById(R.id.tv_title);
            contentView = root.findViewById(R.id.tv_content);
            timeView = root.findViewById(R.id.tv_time);
            lineView = root.findViewById(R.id.tv_line);
            nicknameView = root.findViewById(R.id.tv_nickname);
            photoGrid = root.findViewById(R.id.gv_photos);
            titleLayout = root.findViewById(R.id.ll_title);
            itemLayout = root.findViewById(R.id.ll_item);

        }

        public void bindViewHolder(int position) {
            ChatEntity info = mList.get(position);

            if (TextUtils.isEmpty(info.getTitle())) {
                titleLayout.setVisibility(View.GONE);
            } else {
                titleLayout.setVisibility(View.VISIBLE);
                titleView.setText(info.getTitle());
            }
            if ("1".equals(info.getIsBeBlackListed())) {
                errorView.setVisibility(View.VISIBLE);
            } else {
                errorView.setVisibility(View.GONE);
            }
            contentView.setText(info.getContent());
            // Always shows ownName, not the message's own senderName field.
            nicknameView.setText(ownName);

            if (info.getImgUrl() != null && info.getImgUrl().size() > 0) {
                if (TextUtils.isEmpty(info.getImgUrl().get(0))) {
                    photoGrid.setVisibility(View.GONE);
                } else {
                    ChatImageAdapter adapter = new ChatImageAdapter((Activity)
                            mContext, info.getImgUrl());
                    photoGrid.setAdapter(adapter);
                    photoGrid.setVisibility(View.VISIBLE);
                }
            } else {
                photoGrid.setVisibility(View.GONE);
            }
            timeView.setText(info.getInputTime());

        }
    }
}

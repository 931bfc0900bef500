/*
 * Lists message entries in a RecyclerView as either comment rows or vote rows, chosen per entry by
 * its class type string. getItemViewType maps that string to one of two view types, and
 * getViewHolder inflates the matching layout into a CommentHolder or VoteHolder. onBindView then
 * calls that holder's bind with the list, the two listeners from setListeners and the base
 * adapter's image loader. Both holders fill avatar, rank badge, name, time and reply name, send
 * taps on the share area and long presses to the listeners with the row position, and open the
 * member's profile from the avatar or name. Comment rows also format their text and collapse it
 * past five lines.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.NewsMsgEntity;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.plugin.sns.widget.LinkHitTextView;

import app.image.ImageLoader;
import app.image2.AppUtils;
import app.image2.TextFormatter;
import app.nav.Navigator;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.List;

public class NewsMsgAdapter extends BaseRecyclerAdapter<NewsMsgEntity> {
    /**
     * View type codes returned by getItemViewType: 0 for comment rows and 1 for vote rows.
     */
    private final int commentViewType = 0;
    private final int voteViewType = 1;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public NewsMsgAdapter(Context context, List<NewsMsgEntity> list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
        // classType must not be null, since equals is called on it. "0" gives a comment row and
        // "1" a vote row; any other value takes the base class's view type.
        String classType = mList.get(position).getClassType();
        if (classType.equals("0")) {
            return commentViewType;
        } else if (classType.equals("1")) {
            return voteViewType;
        }
        return super.getItemViewType(position);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // Any view type other than commentViewType gets the vote layout and a VoteHolder.
        if (viewType == commentViewType) {
            View view = mInflater.inflate(R.layout.item_info_comment, parent, false);
            holder = new CommentHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.item_info_vote, parent, false);
            holder = new VoteHolder(view);
        }
        return holder;
    }

    /**
     * Either listener may be null. onBindView passes the current values into each holder's bind,
     * where the click handlers capture them, so rows already bound keep the old listeners until
     * they are bound again.
     */
    public void setListeners(OnItemClickListener itemClickListener, OnItemLongClickListener itemLongClickListener) {
        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        // The type is recomputed from the entity so the cast matches the holder built for it. A
        // row whose type is neither constant is left unfilled.
        int viewType = getItemViewType(position);
        if (viewType == commentViewType) {
            ((CommentHolder)holder).bind(position, mList, itemClickListener, itemLongClickListener, mImageManager);
        } else if (viewType == voteViewType) {
            ((VoteHolder)holder).bind(position, mList, itemClickListener, itemLongClickListener, mImageManager);
        }
    }

    class CommentHolder extends BaseViewHolder {
        private final ImageView shareImage;
        private final TextView shareCount;
        private final TextView showOrHide;
        private final LinearLayout shareLayout;
        private final EmojiconTextView content;
        private final ImageView avatarVerified;
        private final TextView memberName;
        private final TextView replyName;
        private final TextView time;
        private final ImageView avatar;

        CommentHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.iv_avator);
            avatarVerified = view.findViewById(R.id.img_avator_v);
            memberName = view.findViewById(R.id.tv_member_name);
            replyName = view.findViewById(R.id.tv_comment_typt);
            time = view.findViewById(R.id.tv_time);
            shareCount = view.findViewById(R.id.tv_share);
            content = view.findViewById(R.id.tv_content);
            shareImage = view.findViewById(R.id.img_share);
            showOrHide = view.findViewById(R.id.tv_show_or_hide);
            shareLayout = view.findViewById(R.id.sns_share_linear);
        }

        /**
         * Fills a comment row from list.get(position) and installs handlers that capture that
         * position and the given listeners.
         */
        public void bind(final int position, final List<NewsMsgEntity> list, final OnItemClickListener listener,
                         final OnItemLongClickListener longClickListener, ImageLoader imageLoader) {
            final NewsMsgEntity entity = list.get(position);
            imageLoader.loadWithCurrentDrawable(entity.getHeadImage(), avatar);

            // The badge is hidden or shown on every bind because a recycled row may still show the
            // previous item's state. Its image path is passed through AppUtils.buildFullUrl, with
            // ic_v1 as the placeholder.
            if (TextUtils.isEmpty(entity.getMemberRankImage())) {
                avatarVerified.setVisibility(View.GONE);
            } else {
                avatarVerified.setVisibility(View.VISIBLE);
                imageLoader.loadPlaceholder(AppUtils.buildFullUrl(entity.getMemberRankImage()), avatarVerified, R.drawable.ic_v1);
            }

            imageLoader.loadBanner(entity.getInfoImage(), shareImage);

            memberName.setText(entity.getMemberName());
            time.setText(entity.getInputTime());
            // Plain text is set first; for non-empty content it is replaced below by the formatted
            // text.
            content.setText(entity.getMsgContent());
            shareCount.setText(entity.getInfoTitle());
            // With no message, the text and the toggle label are both hidden and no collapse task
            // is posted.
            if (TextUtils.isEmpty(entity.getMsgContent())) {
                content.setVisibility(View.GONE);
                showOrHide.setVisibility(View.GONE);
            } else {
                content.setVisibility(View.VISIBLE);
                content.setText(TextFormatter.formatText(content.getContext(), entity.getMsgContent()));
                // The link movement method lets links in the formatted text take taps.
                content.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());

                // 展开缩回处理
                // posted so the line count is read after layout
                content.post(new DescToggleTask(entity.isDescOptv(), content, showOrHide));
            }
            // The reply name appears only when the entity has one.
            if (TextUtils.isEmpty(entity.getReplyName())) {
                replyName.setVisibility(View.GONE);
            } else {
                replyName.setVisibility(View.VISIBLE);
                replyName.setText(entity.getReplyName());
            }

            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(view, position);
                    }
                }
            });
            // Returning false reports the long press as not consumed, after the listener, if any,
            // has been told the bound position.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (longClickListener != null) {
                        longClickListener.onItemLongClick(view, position);
                    }
                    return false;
                }
            });
            // Tapping the avatar or the member name opens that member's profile by member id.
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigator.openPersonnalByMember(mContext, entity.getMemberId());
                }
            });
            memberName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigator.openPersonnalByMember(mContext, entity.getMemberId());
                }
            });
        }

        /**
         * Collapses or expands the message text from the entity's isDescOptv flag once the text
         * has been laid out. It shows the toggle label only for text longer than five lines.
         */
        private class DescToggleTask implements Runnable {
            private boolean expanded;
            private TextView contentView;
            private TextView toggleView;

            public DescToggleTask(boolean expandedState, TextView content, TextView toggle) {
                expanded = expandedState;
                contentView = content;
                toggleView = toggle;
            }

            @Override
            public void run() {
                int line = contentView.getLineCount();

                // With expanded true and 8 lines, max lines become 8 and the label reads the
                // shrink string. With false, the text is cut to 5 lines and the label reads the
                // spread string.
                if (expanded) {
                    contentView.setMaxLines(line);
                    toggleView.setText(toggleView.getContext().
                            getString(R.string.sns_desc_shrinkup));
                } else {
                    contentView.setMaxLines(5);
                    toggleView.setText(toggleView.getContext().
                            getString(R.string.sns_desc_spread));
                }

                // The label only matters when the text runs past the five collapsed lines: 8 lines
                // shows it, and 5 or fewer hides it.
                if (line > 5) {
                    toggleView.setVisibility(View.VISIBLE);
                } else {
                    toggleView.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Binds a vote row like a comment row, except the message is set as plain text with no
     * formatting, links or collapsing. The shared-item block, with its title and banner, appears
     * only when the entity has an info title.
     */
    class VoteHolder extends BaseViewHolder {
        private final ImageView shareImage;
        private final TextView shareCount;
        private final TextView voteContent;
        private final ImageView avatarVerified;
        private final LinearLayout shareLayout;
        private final TextView memberName;
        private final TextView replyName;
        private final TextView time;
        private final ImageView avatar;

        VoteHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.iv_avator);
            avatarVerified = view.findViewById(R.id.img_avator_v);
            memberName = view.findViewById(R.id.tv_member_name);
            replyName = view.findViewById(R.id.tv_comment_typt);
            time = view.findViewById(R.id.tv_time);
            shareCount = view.findViewById(R.id.tv_share);
            voteContent = view.findViewById(R.id.tv_vote_content);
            shareLayout = view.findViewById(R.id.sns_share_linear);
            shareImage = view.findViewById(R.id.img_share);
        }

        public void bind(final int position, final List<NewsMsgEntity> list, final OnItemClickListener listener,
                         final OnItemLongClickListener longClickListener, ImageLoader imageLoader) {
            final NewsMsgEntity entity = list.get(position);
            imageLoader.loadWithCurrentDrawable(entity.getHeadImage(), avatar);

            if (TextUtils.isEmpty(entity.getMemberRankImage())) {
                avatarVerified.setVisibility(View.GONE);
            } else {
                avatarVerified.setVisibility(View.VISIBLE);
                imageLoader.loadPlaceholder(AppUtils.buildFullUrl(entity.getMemberRankImage()), avatarVerified, R.drawable.ic_v1);
            }

            memberName.setText(entity.getMemberName());
            time.setText(entity.getInputTime());
            if (!TextUtils.isEmpty(entity.getMsgContent())) {
                voteContent.setVisibility(View.VISIBLE);
                voteContent.setText(entity.getMsgContent());
            } else {
                voteContent.setVisibility(View.GONE);
            }
            // The banner is loaded only when the shared-item block is shown.
            if (!TextUtils.isEmpty(entity.getInfoTitle())) {
                shareLayout.setVisibility(View.VISIBLE);
                shareCount.setText(entity.getInfoTitle());
                imageLoader.loadBanner(entity.getInfoImage(), shareImage);
            } else {
                shareLayout.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(entity.getReplyName())) {
                replyName.setVisibility(View.GONE);
            } else {
                replyName.setVisibility(View.VISIBLE);
                replyName.setText(entity.getReplyName());
            }
            // The share area and the long press report the position captured at bind time, as in
            // CommentHolder.
            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(view, position);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (longClickListener != null) {
                        longClickListener.onItemLongClick(view, position);
                    }
                    return false;
                }
            });
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigator.openPersonnalByMember(mContext, entity.getMemberId());
                }
            });
            memberName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigator.openPersonnalByMember(mContext, entity.getMemberId());
                }
            });
        }
    }

    /**
     * Receives the tapped view and the adapter position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Receives the long-pressed view and the row's position from bind time.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(View v, int position);
    }
}

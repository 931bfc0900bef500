/*
 * Feeds a two-level comment thread to an ExpandableListView: each top-level BaseFriendComments is
 * a group, and its sub-comments are that group's children. Group and child rows fill in the
 * author, avatar, time, text and praise state. They show a delete button on the signed-in member's
 * own comments and a more icon on everyone else's, and they forward every button press to one
 * CommentActionListener with the positions and the item. The member id read from UserPrefs at
 * construction decides ownership, and the source type decides which profile screen an avatar tap
 * opens. The comment list is the caller's own list, read live on every bind and extended by
 * addComments.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.bean.BaseFriendComments;
import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import app.image.ImageLoader;
import app.image2.SpanFactory;
import app.nav.Navigator;
import app.prefs.UserPrefs;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * The caller's list, held without copying; getComments and addComments work on this same
     * object, so changes also show through the caller's reference.
     */
    private List<BaseFriendComments> comments;
    private Context context;
    private final ImageLoader imageLoader;

    private CommentActionListener listener;

    /**
     * Member id of the signed-in user, filled once in the constructor; it is not refreshed if the
     * stored user changes later.
     */
    private String currentMemberId = "";

    private int defaultMode = 1;

    boolean loaded = false;

    /**
     * Compared against "2" when an avatar is tapped: "2" opens the Bizorg personal page, and any
     * other value, including null, opens the member personal page.
     */
    private final String sourceType;

    /**
     * Reads the stored user only here, and builds one ImageLoader from the same context for all
     * rows.
     */
    public CommentExpandableAdapter(Context context, List<BaseFriendComments> comments, final String source) {
        this.context = context;
        sourceType = source;
        this.comments = comments;
        imageLoader = new ImageLoader(context);
        User user = UserPrefs.getUser(context);
        if (user != null) currentMemberId = user.getMemberId();
    }

    public List<BaseFriendComments> getComments() {
        return comments;
    }

    public void setActionListener(CommentActionListener actionListener) {
        this.listener = actionListener;
    }

    /**
     * Appends to the end of the existing list and redraws; groups already shown keep their
     * positions, so listeners bound to earlier positions still reach the same comments.
     */
    public void addComments(List<BaseFriendComments> extraList) {
        comments.addAll(extraList);
        this.notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return comments.get(groupPosition).getSubComments().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // getCombinedChildId from BaseExpandableListAdapter packs a group id and a child id into
        // one long; here both are positions, so child ids follow positions.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean b, View convertView, ViewGroup viewGroup) {
        final ReplyViewHolder viewHolder;


        // View recycling: a new row stores its holder as its tag and a reused row gets it back, so
        // every field below must be set on each bind or values from another comment would remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_reply_item_layout, viewGroup, false);
            viewHolder = new ReplyViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ReplyViewHolder) convertView.getTag();
        }
        // Sets a top padding of 19dp, converted to pixels for the current screen density, on every
        // bind.
        convertView.setPadding(0, DensityUtils.dip2px(context,19f),0,0);
        // A null sub-comment list hides the whole child layout instead of filling it.
        if (comments.get(groupPosition).getSubComments() != null) {

            final BaseFriendComments.SubCommentsBean subComment = comments.get(groupPosition).getSubComments().get(childPosition);
            viewHolder.childLayout.setVisibility(View.VISIBLE);

            // Name 1 is shown as the row's author; name 2, when present, is the member the text is
            // addressed to.
            String toUser = subComment.getMemberName1();
            viewHolder.userNameView.setText(toUser);
            String fromUser = subComment.getMemberName2();
            // With no name 2 the plain text is shown; otherwise the text is prefixed with "回复",
            // name 2 and a full-width colon, and SpanFactory turns it into a link span carrying
            // the father member id and name 2; for example, name 2 "X" and text "ok" become
            // "回复X：ok".
            if (TextUtils.isEmpty(fromUser)) {
                viewHolder.contentView.setText(subComment.getLscommentContent());
            } else {
                String to = "回复" + fromUser + "：";
                String content = to + subComment.getLscommentContent();
                viewHolder.contentView.setText(SpanFactory.createLinkSpan(context, content, subComment.getLscommentFatherMemberId(), subComment.getMemberName2()));
            }
            imageLoader.loadWithCurrentDrawable(subComment.getMemberSmallImg1(), viewHolder.avatarView);

            // The praise state is the string "1" for praised; praised rows show the count in red
            // with the praise icon, even when the count is 0.
            if (TextUtils.equals(subComment.getIsPraise(), "1")) {
                //已赞
                viewHolder.likeView.setTextColor(context.getResources().getColor(R.color.red));
                viewHolder.likeView.setText(subComment.getPraiseNum() + "");
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_little_praise);
                // setCompoundDrawables draws with the drawable's current bounds, so they are set
                // to its minimum size first; without this the icon would have empty bounds and not
                // show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.likeView.setCompoundDrawables(null, null, drawable, null);
            } else {
                viewHolder.likeView.setTextColor(context.getResources().getColor(R.color.item_text));
                // An unpraised row with zero praises shows no number, only the icon; any other
                // count is shown in the default item colour.
                if (subComment.getPraiseNum() == 0) {
                    viewHolder.likeView.setText("");
                } else {
                    viewHolder.likeView.setText(subComment.getPraiseNum() + "");
                }
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_little_unpraise);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.likeView.setCompoundDrawables(null, null, drawable, null);
            }
            viewHolder.timeView.setText(subComment.getFormatLscommentDate());

            // Ownership test: the signed-in member's own reply gets the delete button and hides
            // the more icon, and every other reply gets the reverse.
            if (currentMemberId.equals(subComment.getLscommentMemberId())) {
                viewHolder.deleteView.setVisibility(View.VISIBLE);
                viewHolder.moreIcon.setVisibility(View.GONE);
            } else {
                viewHolder.deleteView.setVisibility(View.GONE);
                viewHolder.moreIcon.setVisibility(View.VISIBLE);
            }

            // Listeners are set again on every bind because the views are recycled; each one
            // captures this row's positions and subComment, so the callback gets the item that was
            // shown. listener is called without a check, so setActionListener must be called
            // before rows are clicked.
            viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeleteChild(groupPosition, childPosition, subComment);
                }
            });
            viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeleteChild(groupPosition, childPosition, subComment);
                }
            });
            viewHolder.likeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLikeChild(groupPosition, childPosition, subComment);
                }
            });
            viewHolder.replyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onReplyChild(groupPosition, childPosition, subComment);
                }
            });
            viewHolder.moreIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMoreChild(groupPosition, childPosition, subComment);
                }
            });

            // The avatar opens the profile of the reply's own member id, with the screen chosen by
            // sourceType.
            viewHolder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("2".equals(sourceType)) {
                        Navigator.openBizorgPersonnal(CommentExpandableAdapter.this.context, subComment.getLscommentMemberId());
                    } else {
                        Navigator.openPersonnalByMember(CommentExpandableAdapter.this.context, subComment.getLscommentMemberId());
                    }
                }
            });


            // Uses the group's total count, not the loaded count. Example: a total of 12 with 3
            // loaded shows the text on the last of the 3 child rows; a total of 3 with 3 loaded hides
            // it.
            String more = String.format(context.getResources().getString(R.string.toast_tip_15),
                    comments.get(groupPosition).getSubCommentsCount());
            viewHolder.moreView.setText(more);
            if (comments.get(groupPosition).getSubCommentsCount() > comments.get(groupPosition).getSubComments().size()
                    && childPosition == comments.get(groupPosition).getSubComments().size() - 1) {
                viewHolder.moreView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.moreView.setVisibility(View.GONE);
            }
        } else {
            viewHolder.childLayout.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // A null list counts as no children, so the group shows no child rows.
        if (comments.get(groupPosition).getSubComments() == null) {

            return 0;
        }

        return comments.get(groupPosition).getSubComments().size() > 0 ? comments.get(groupPosition).getSubComments().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return comments.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Every entry of the list is one group, in list order.
        return comments.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are the positions themselves, so inserting or removing a comment in the middle
        // of the list moves ids onto other comments.
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean b, View convertView, ViewGroup viewGroup) {
        final CommentViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_item_layout, viewGroup, false);
            viewHolder = new CommentViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CommentViewHolder) convertView.getTag();
        }
        // The divider is hidden for the first group only, so separators appear between comments
        // but not at the top.
        if (groupPosition == 0) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        // Group avatars use loadWithCacheAll, while reply avatars use loadWithCurrentDrawable.
        if (imageLoader != null) {
            imageLoader.loadWithCacheAll(comments.get(groupPosition).getMemberSmallImg1(), viewHolder.avatarView);
        }
        viewHolder.userNameView.setText(comments.get(groupPosition).getMemberName1());
        viewHolder.timeView.setText(comments.get(groupPosition).getFormatLscommentDate());

        viewHolder.contentView.setText(comments.get(groupPosition).getLscommentContent());

        // Same praise display rules as reply rows: a red count and the praise icon when the state
        // is "1"; otherwise the default colour, no number at zero, and the unpraise icon.
        if (TextUtils.equals(comments.get(groupPosition).getIsPraise(), "1")) {
            //已赞
            viewHolder.likeView.setTextColor(context.getResources().getColor(R.color.red));
            viewHolder.likeView.setText(comments.get(groupPosition).getPraiseNum() + "");
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_little_praise);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.likeView.setCompoundDrawables(null, null, drawable, null);
        } else {
            viewHolder.likeView.setTextColor(context.getResources().getColor(R.color.item_text));
            if (comments.get(groupPosition).getPraiseNum() == 0) {
                viewHolder.likeView.setText("");
            } else {
                viewHolder.likeView.setText(comments.get(groupPosition).getPraiseNum() + "");
            }
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_little_unpraise);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.likeView.setCompoundDrawables(null, null, drawable, null);
        }
        // Owner check for the group row: the comment's member id is compared with the signed-in
        // member's id.
        if (comments.get(groupPosition).getLscommentMemberId().equals(currentMemberId)) {
            viewHolder.deleteView.setVisibility(View.VISIBLE);
            viewHolder.moreIcon.setVisibility(View.GONE);
        } else {
            viewHolder.moreIcon.setVisibility(View.VISIBLE);
            viewHolder.deleteView.setVisibility(View.GONE);
        }
        // Group callbacks look the comment up in the list when the click happens, using the
        // position captured at bind time.
        viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteComment(groupPosition, comments.get(groupPosition));
            }
        });
        viewHolder.likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLikeComment(groupPosition, comments.get(groupPosition));
            }
        });
        viewHolder.moreIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMoreComment(groupPosition, comments.get(groupPosition));
            }
        });
        viewHolder.replyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onReplyComment(groupPosition, comments.get(groupPosition));
            }
        });

        // Same profile routing as reply avatars, by the comment author's member id.
        viewHolder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("2".equals(sourceType)) {
                    Navigator.openBizorgPersonnal(CommentExpandableAdapter.this.context, comments.get(groupPosition).getLscommentMemberId());
                } else {
                    Navigator.openPersonnalByMember(CommentExpandableAdapter.this.context, comments.get(groupPosition).getLscommentMemberId());
                }
            }
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Declares ids stable; they come from getGroupId and getCombinedChildId above.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is selectable, so the list view can deliver child clicks.
        return true;
    }

    //回复评论的布局控件
    private class ReplyViewHolder {
        /**
         * Holds the views of one reply row; they are looked up once when the row is inflated and
         * reused on each recycle.
         */
        private CircleImageView avatarView;
        private TextView likeView;
        private TextView timeView;
        private TextView replyView;
        private TextView deleteView;
        private ImageView moreIcon;

        private TextView userNameView;
        private TextView contentView;
        private TextView moreView;
        private LinearLayout childLayout;

        public ReplyViewHolder(View convertView) {
            avatarView = convertView.findViewById(R.id.comment_item_logo);
            likeView = convertView.findViewById(R.id.comment_item_like);
            timeView = convertView.findViewById(R.id.comment_item_time);
            replyView = convertView.findViewById(R.id.btn_reply);
            deleteView = convertView.findViewById(R.id.btn_delete);
            userNameView = convertView.findViewById(R.id.reply_item_user);
            contentView = convertView.findViewById(R.id.reply_item_content);
            moreView = convertView.findViewById(R.id.btn_more);
            childLayout = convertView.findViewById(R.id.lay_child);
            moreIcon = convertView.findViewById(R.id.img_more);
        }
    }

    //评论的布局控件
    private class CommentViewHolder {
        /**
         * Holds the views of one top-level comment row, including the divider that shows above
         * every group except the first.
         */
        private CircleImageView avatarView;
        private TextView contentView;
        private TextView userNameView;
        private TextView timeView;
        private TextView likeView;
        private TextView replyView;
        private TextView deleteView;
        private ImageView moreIcon;

        private View divider;


        public CommentViewHolder(View convertView) {
            avatarView = convertView.findViewById(R.id.comment_item_logo);
            contentView = convertView.findViewById(R.id.comment_item_content);
            userNameView = convertView.findViewById(R.id.comment_item_userName);
            timeView = convertView.findViewById(R.id.comment_item_time);
            likeView = convertView.findViewById(R.id.comment_item_like);
            replyView = convertView.findViewById(R.id.btn_reply);
            deleteView = convertView.findViewById(R.id.btn_delete);
            moreIcon = convertView.findViewById(R.id.img_more);
            divider = convertView.findViewById(R.id.view_divider);

        }
    }

    /**
     * One callback set for all row buttons: comment methods get the group position and the
     * comment, and child methods get the group position, the child position and the reply.
     */
    public interface CommentActionListener {
        void onReplyComment(int position, BaseFriendComments comment);

        void onLikeComment(int position, BaseFriendComments comment);

        void onReplyChild(int parentPosition, int position, BaseFriendComments.SubCommentsBean subComment);

        void onMoreChild(int parentPosition, int position, BaseFriendComments.SubCommentsBean subComment);

        void onMoreComment(int position, BaseFriendComments comment);

        void onLikeChild(int parentPosition, int position, BaseFriendComments.SubCommentsBean subComment);

        void onDeleteChild(int parentPosition, int position, BaseFriendComments.SubCommentsBean subComment);

        void onDeleteComment(int parentPosition, BaseFriendComments subComment);
    }

}

/*
 * Feeds an ExpandableListView two-level list in which each group is a video comment and each group
 * has at most one child row, which shows that comment's first reply. Views are inflated once and
 * then recycled through the holder classes stored in each view's tag. Each bind sets visibility,
 * text and click handlers again, so a reused row shows only the current position's data. Reply,
 * delete, like, more and expand taps go to the CommentActionListener with the positions and the
 * bean. Avatar taps navigate directly, using userType to pick the profile screen. The comment list
 * is kept by reference, so addComments and getComments work on the list object the caller passed
 * in.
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

import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.lib.greendao.entitys.ReplayListBean;
import com.lib.greendao.entitys.VideoCommentListBean;

import app.image.ImageLoader;
import app.image2.SpanFactory;
import app.nav.Navigator;
import app.prefs.UserPrefs;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentExpandableAdapter2 extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Holds one entry per group. This is the caller's list object, not a copy, so changes made
     * outside appear after notifyDataSetChanged.
     */
    private List<VideoCommentListBean> comments;
    private final ImageLoader imageLoader;
    private int mode = 1;
    /**
     * Must be set through setListener before the user taps any row control, because every click
     * handler calls it without a null check.
     */
    private CommentActionListener listener;
    boolean selectable = false;
    /**
     * Both avatar handlers compare this with "2" to choose between the organisation profile screen
     * and the member profile screen.
     */
    private final String userType;


    public CommentExpandableAdapter2(Context context, List<VideoCommentListBean> comments, String userType) {
        super();
        this.context = context;
        this.userType = userType;
        this.comments = comments;
        imageLoader = new ImageLoader(context);
    }

    /**
     * Returns the live backing list, so edits to the result change what the adapter shows.
     */
    public List<VideoCommentListBean> getComments() {
        return comments;
    }

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * Appends to the same backing list and redraws. For example, 20 loaded comments plus a page of
     * 10 gives 30 groups. A null argument makes addAll throw.
     */
    public void addComments(List<VideoCommentListBean> comments) {
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        // Reads the reply list without a null check. The list view only asks for children counted
        // by getChildrenCount, which returns 0 when the reply is null.
        return comments.get(groupPosition).getReply().getList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Packs the group and child positions into one long, so ids are positional and change when
        // the list changes, which matches hasStableIds returning false.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final ReplyViewHolder childHolder;
        // Inflates and stores a holder only for a new view; a recycled view brings its holder back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.comment_reply_item_layout, parent, false);
            childHolder = new ReplyViewHolder(convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ReplyViewHolder) convertView.getTag();
        }

        // Sets a 19dp top padding, converted to pixels for the screen density, on every bind.
        convertView.setPadding(0, DensityUtils.dp2px(context, 19.0F), 0, 0);
        if (comments.get(groupPosition).getReply() != null) {
            // childPosition is always 0 here because getChildrenCount returns at most 1, so this
            // is the comment's first reply.
            final ReplayListBean reply = comments.get(groupPosition).getReply()
                    .getList().get(childPosition);
            childHolder.container.setVisibility(View.VISIBLE);
            String user = reply.getMemberPetName();
            childHolder.userName.setText(user);
            // The content is shown plain when the replied-to name or the parent reply id is empty.
            // Otherwise it is prefixed with a fixed label and the replied-to name, then sent
            // through SpanFactory together with the replied-to member id.
            if (TextUtils.isEmpty(reply.getRMemberPetName())
                    || TextUtils.isEmpty(reply.getParentReplyId())) {
                childHolder.content.setText(reply.getCommentContent());
            } else {
                String source = "回复" + reply.getRMemberPetName()
                        + "：" + reply.getCommentContent();
                childHolder.content.setText(SpanFactory.createLinkSpan(context,
                        source, reply.getReplyMemberId(), reply.getRMemberPetName()));
            }

            // A null or empty location hides the label. It is set in both branches so a reused
            // view does not keep the old text.
            if (TextUtils.isEmpty(reply.getLocationText())) {
                childHolder.locationView.setVisibility(View.GONE);
            } else {
                childHolder.locationView.setVisibility(View.VISIBLE);
                childHolder.locationView.setText(reply.getLocationText());
            }
            imageLoader.loadWithCurrentDrawable(reply.getMemberSmallImg(), childHolder.avatar);
            // An isVote of "1" shows the count in red with the praised icon, even when the count
            // is 0. Otherwise the count is grey and blank at zero: 0 shows the icon only, while 5
            // shows "5".
            if (TextUtils.equals(reply.getIsVote(), "1")) {
                childHolder.likeView.setTextColor(context.getResources().getColor(R.color.red));
                childHolder.likeView.setText(reply.getVoteNum() + "");
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_comment_praise);
                // setCompoundDrawables draws with the drawable's current bounds, so without this
                // call the icon would have zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                childHolder.likeView.setCompoundDrawables(null, null, drawable, null);
            } else {
                childHolder.likeView.setTextColor(context.getResources().getColor(R.color.item_text));
                if (reply.getVoteNum() == 0) {
                    childHolder.likeView.setText("");
                } else {
                    childHolder.likeView.setText(reply.getVoteNum() + "");
                }
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_comment_unpraise);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                childHolder.likeView.setCompoundDrawables(null, null, drawable, null);
            }
            childHolder.timeView.setText(reply.getInputTimeFormat());

            // The delete button shows only when a user is logged in and that user's member id
            // equals the reply author's. moreIcon stays hidden in both branches.
            if (UserPrefs.getUser(context) != null && UserPrefs.getUser(context).getMemberId().equals(reply.getMemberId())) {
                childHolder.deleteButton.setVisibility(View.VISIBLE);
                childHolder.moreIcon.setVisibility(View.GONE);
            } else {
                childHolder.deleteButton.setVisibility(View.GONE);
                childHolder.moreIcon.setVisibility(View.GONE);
            }

            // The handlers capture the final positions and reply from this bind, so they are set
            // again each time a reused view is rebound.
            childHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChildDelete(groupPosition, childPosition, reply);
                }
            });

            childHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChildDelete(groupPosition, childPosition, reply);
                }
            });

            childHolder.likeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onReplyLike(groupPosition, childPosition, reply);
                }
            });

            childHolder.replyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChildReply(groupPosition, childPosition, reply);
                }
            });

            childHolder.moreIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChildMore(groupPosition, childPosition, reply);
                }
            });

            // Opens the reply author's profile: the organisation profile when userType is "2",
            // otherwise the member profile.
            childHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("2".equals(userType)) {
                        Navigator.openBizorgPersonnal(context, reply.getMemberId());
                    } else {
                        Navigator.openPersonnalByMember(context, reply.getMemberId());
                    }
                }
            });

            // Formats the string resource with the group's total reply count.
            String str = String.format(context.getResources().getString(R.string.toast_tip_15), comments.get(groupPosition).getReplyCount());
            childHolder.moreButton.setText(str);
            // Only one reply is shown as a child, so the expand button appears only when more
            // exist. A replyCount of 1 hides it; a replyCount of 4 shows the formatted label.
            if (comments.get(groupPosition).getReplyCount() > 1) {
                childHolder.moreButton.setVisibility(View.VISIBLE);
            } else {
                childHolder.moreButton.setVisibility(View.GONE);
            }
            childHolder.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the parent comment, not the reply, so the listener can load the full
                    // reply thread.
                    listener.onExpandReplies(groupPosition, childPosition, comments.get(groupPosition));
                }
            });

        } else {
            // With no reply object the row stays in place but its content is hidden.
            childHolder.container.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 when there is no reply object. Otherwise it returns 1 for a non-empty reply
        // list: a list of 3 replies still gives 1 child.
        if (comments.get(groupPosition).getReply() == null) {
            return 0;
        }
        return comments.get(groupPosition).getReply().getList().size() > 0 ? 1 : 0;
    }

    @Override
    public Object getGroup(final int groupPosition) {
        return comments.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return comments.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Uses the position as the id, so ids are not stable across inserts.
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        CommentViewHolder commentHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.comment_item_layout, parent, false);
            commentHolder = new CommentViewHolder(convertView);
            convertView.setTag(commentHolder);
        } else {
            commentHolder = (CommentViewHolder) convertView.getTag();
        }
        // Hides the divider above the first comment so the list starts without a separator.
        if (groupPosition == 0) {
            commentHolder.divider.setVisibility(View.GONE);
        } else {
            commentHolder.divider.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(comments.get(groupPosition).getLocationText())) {
            commentHolder.locationView.setVisibility(View.GONE);
        } else {
            commentHolder.locationView.setVisibility(View.VISIBLE);
            commentHolder.locationView.setText(comments.get(groupPosition).getLocationText());
        }

        // Group avatars use loadWithCacheAll, while reply avatars use loadWithCurrentDrawable.
        if (imageLoader != null) {
            imageLoader.loadWithCacheAll(comments.get(groupPosition).getMemberSmallImg(),
                    commentHolder.avatar);
        }
        commentHolder.userName.setText(comments.get(groupPosition).getMemberPetName());
        commentHolder.timeView.setText(comments.get(groupPosition).getInputTimeFormat());
        commentHolder.content.setText(comments.get(groupPosition).getCommentContent());

        // Same vote display as for replies, but here the count is compared with the string "0" and
        // passed to setText as is: "0" leaves the label blank and "12" shows 12.
        if (TextUtils.equals(comments.get(groupPosition).getIsVote(), "1")) {
            commentHolder.likeView.setTextColor(context.getResources().getColor(R.color.red));
            commentHolder.likeView.setText(comments.get(groupPosition).getVoteNum() + "");
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_comment_praise);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            commentHolder.likeView.setCompoundDrawables(null, null, drawable, null);
        } else {
            commentHolder.likeView.setTextColor(context.getResources().getColor(R.color.item_text));
            if ("0".equals(comments.get(groupPosition).getVoteNum())) {
                commentHolder.likeView.setText("");
            } else {
                commentHolder.likeView.setText(comments.get(groupPosition).getVoteNum());
            }
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_comment_unpraise);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            commentHolder.likeView.setCompoundDrawables(null, null, drawable, null);
        }

        // The delete button is offered only to the comment's author. With no logged-in user, both
        // buttons are hidden.
        if (UserPrefs.getUser(context) != null && comments.get(groupPosition).getMemberId().equals(UserPrefs.getUser(context).getMemberId())) {
            commentHolder.deleteButton.setVisibility(View.VISIBLE);
            commentHolder.moreIcon.setVisibility(View.GONE);
        } else {
            commentHolder.moreIcon.setVisibility(View.GONE);
            commentHolder.deleteButton.setVisibility(View.GONE);
        }

        // The group handlers read comments.get(groupPosition) at click time, so they get whatever
        // entry sits at that position when tapped.
        commentHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onGroupDelete(groupPosition, comments.get(groupPosition));
            }
        });

        commentHolder.likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGroupLike(groupPosition, comments.get(groupPosition));
            }
        });

        commentHolder.moreIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGroupMore(groupPosition, comments.get(groupPosition));
            }
        });

        commentHolder.replyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGroupReply(groupPosition, comments.get(groupPosition));
            }
        });

        // When userType is "2", the organisation profile opens; otherwise the member profile
        // opens.
        commentHolder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("2".equals(userType)) {
                    Navigator.openBizorgPersonnal(context, comments.get(groupPosition).getMemberId());
                } else {
                    Navigator.openPersonnalByMember(context, comments.get(groupPosition).getMemberId());
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is reported as selectable, so child clicks reach the list view's child
        // click handling.
        return true;
    }

    /**
     * Receives row actions. Group callbacks get the group position and comment; child callbacks
     * also get the child position, always 0, and the reply. onExpandReplies gets the parent
     * comment.
     */
    public interface CommentActionListener {

        void onGroupReply(int groupPosition, VideoCommentListBean commentListBean);

        void onGroupDelete(int groupPosition, VideoCommentListBean commentListBean);

        void onGroupMore(int groupPosition, VideoCommentListBean commentListBean);

        void onGroupLike(int groupPosition, VideoCommentListBean commentListBean);

        void onChildReply(int groupPosition, int childPosition, ReplayListBean commentListBean);

        void onChildDelete(int groupPosition, int childPosition, ReplayListBean commentListBean);

        void onChildMore(int groupPosition, int childPosition, ReplayListBean commentListBean);

        void onReplyLike(int groupPosition, int childPosition, ReplayListBean commentListBean);

        void onExpandReplies(int groupPosition, int childPosition, VideoCommentListBean commentListBean);
    }

    /**
     * Caches the comment_item_layout lookups so findViewById runs once for each inflated view.
     */
    private class CommentViewHolder {
        private CircleImageView avatar;
        private TextView content;
        private TextView locationView;
        private TextView userName;
        private TextView timeView;
        private TextView likeView;
        private View divider;
        private ImageView moreIcon;
        private TextView replyButton;
        private TextView deleteButton;


        public CommentViewHolder(View view) {
            avatar = view.findViewById(R.id.comment_item_logo);
            content = view.findViewById(R.id.comment_item_content);
            locationView = view.findViewById(R.id.comment_item_from);
            userName = view.findViewById(R.id.comment_item_userName);
            timeView = view.findViewById(R.id.comment_item_time);
            likeView = view.findViewById(R.id.comment_item_like);
            replyButton = view.findViewById(R.id.btn_reply);
            deleteButton = view.findViewById(R.id.btn_delete);
            moreIcon = view.findViewById(R.id.img_more);
            divider = view.findViewById(R.id.view_divider);
        }
    }

    /**
     * Caches the comment_reply_item_layout lookups, including the container hidden for null
     * replies and the expand button.
     */
    private class ReplyViewHolder {

        private TextView likeView;
        private TextView timeView;
        private TextView locationView;
        private TextView replyButton;
        private TextView deleteButton;
        private TextView userName;
        private CircleImageView avatar;
        private ImageView moreIcon;
        private TextView content;
        private LinearLayout container;
        private TextView moreButton;

        public ReplyViewHolder(View view) {
            avatar = view.findViewById(R.id.comment_item_logo);
            likeView = view.findViewById(R.id.comment_item_like);
            locationView = view.findViewById(R.id.comment_item_from);
            timeView = view.findViewById(R.id.comment_item_time);
            replyButton = view.findViewById(R.id.btn_reply);
            deleteButton = view.findViewById(R.id.btn_delete);
            userName = view.findViewById(R.id.reply_item_user);
            content = view.findViewById(R.id.reply_item_content);
            moreButton = view.findViewById(R.id.btn_more);
            container = view.findViewById(R.id.lay_child);
            moreIcon = view.findViewById(R.id.img_more);
        }
    }
}

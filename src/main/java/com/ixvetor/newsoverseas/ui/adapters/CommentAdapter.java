/*
 * Backs an expandable list whose only group is the single top-level comment passed to the
 * constructor, with that comment's replies as its children. The constructor also reads the
 * signed-in user's member id once, so that each row shows its delete button only on the viewer's
 * own entries. Group and child rows inflate the same layout but bind it through different holders;
 * both show name, content, location, vote state and time. Taps on delete, like, reply and more are
 * forwarded to the OnCommentActionListener, and avatar taps go to Navigator. setListener must be
 * called before any row can be tapped, because every click handler calls the listener directly.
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
import android.widget.TextView;

import app.image.ImageLoader;
import app.image2.SpanFactory;
import app.nav.Navigator;
import app.prefs.UserPrefs;

import com.ixvetor.libs.bean.User;
import com.ixvetor.newsoverseas.R;
import com.lib.greendao.entitys.ReplayListBean;
import com.lib.greendao.entitys.VideoCommentListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseExpandableListAdapter {
    /**
     * Stays empty when UserPrefs returns no user, and is compared against each row's member id to
     * decide whether delete is shown.
     */
    private String currentMemberId = "";
    private OnCommentActionListener listener;
    /**
     * Holds one bean after construction, so the group count is 1 unless a caller changes the list
     * returned by getComments().
     */
    private List<VideoCommentListBean> comments = new ArrayList<>();
    private final ImageLoader imageLoader;
    private int sortType = 1;
    boolean isExpanded = false;

    private Context context;
    /**
     * Compared with "2" when an avatar is tapped.
     */
    private final String sourceType;

    public CommentAdapter(Context context, VideoCommentListBean listBeans,String sourceType) {
        this.context = context;
        this.sourceType=sourceType;
        comments.clear();
        this.comments.add(listBeans);
        imageLoader = new ImageLoader(context);
        // Read only here, so a later change of signed-in user has no effect until a new adapter is
        // built.
        User user = UserPrefs.getUser(context);
        if (user != null)
            currentMemberId = user.getMemberId();
    }

    /**
     * Returns the live list rather than a copy, so caller edits show up on the next
     * notifyDataSetChanged.
     */
    public List<VideoCommentListBean> getComments() {
        return comments;
    }

    public void setListener(OnCommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * Appends to the first group's reply list, so getReply() and its list must be non-null there;
     * with 3 replies, adding 2 makes getChildrenCount(0) return 5 after the refresh.
     */
    public void addReplies(List<ReplayListBean> replayListBeans) {
        comments.get(0).getReply().getList().addAll(replayListBeans);
        notifyDataSetChanged();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Assumes the group has a reply object, which getChildrenCount guarantees for any child
        // position it allowed.
        return comments.get(groupPosition).getReply().getList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // getCombinedChildId packs the group and child positions into one long.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CommentViewHolder viewHolder;
        // Reuses the recycled row when possible, with its holder stored in the view's tag so the
        // views are looked up only once.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_item_layout, parent, false);
            viewHolder = new CommentViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CommentViewHolder) convertView.getTag();
        }
        // With no reply object there is nothing to bind, so the inflated or recycled view is
        // returned as is.
        if (comments.get(groupPosition).getReply() == null){
            return convertView;
        }
        final ReplayListBean item=comments.get(groupPosition).getReply().getList().get(childPosition);
        String  name =item.getMemberPetName();
        viewHolder.nameView.setText(name);
        // Reply-to-reply formatting is used only when both the target pet name and the parent
        // reply id are non-empty; otherwise the plain content is shown.
        if(!TextUtils.isEmpty(item.getRMemberPetName())&&!TextUtils.isEmpty(item.getParentReplyId())){

            // For target "Ann" and content "hi", this gives the fixed prefix, then "Ann", a
            // full-width colon and "hi"; SpanFactory also gets the reply member id and the name.
            String replyString = "回复" + item.getRMemberPetName() + "："+item.getCommentContent();
            viewHolder.contentView.setText(SpanFactory.createLinkSpan(context, replyString,item.getReplyMemberId(),item.getRMemberPetName()));
        }else{
            viewHolder.contentView.setText(item.getCommentContent());
        }
        // Both branches set visibility, because a recycled row may still carry the other state
        // from its previous item.
        if(TextUtils.isEmpty(item.getLocationText())){
            viewHolder.fromView.setVisibility(View.GONE);
        }else{
            viewHolder.fromView.setVisibility(View.VISIBLE);
            viewHolder.fromView.setText(item.getLocationText());
        }
        imageLoader.loadUserImage(item.getMemberSmallImg(), viewHolder.avatarView);
        // A vote value of "1" gives red text, the praise icon and the count. Any other value gives
        // item_text colour and the unpraise icon, and the text is blank when the count is "0".
        if(TextUtils.equals(item.getIsVote(),"1")){
            viewHolder.likeView.setTextColor(context.getResources().getColor(R.color.red));
            viewHolder.likeView.setText(""+item.getVoteNum());
            Drawable drawable=context.getResources().getDrawable(R.drawable.icon_comment_praise);
            // setCompoundDrawables draws with the drawable's current bounds, so they must be set
            // first or the icon has zero size.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            viewHolder.likeView.setCompoundDrawables(null,null,drawable,null);
        }else{
            viewHolder.likeView.setTextColor(context.getResources().getColor(R.color.item_text));
            // Example: a count of "0" leaves the label empty, while "3" shows "3".
            if ("0".equals(item.getVoteNum()))
                viewHolder.likeView.setText("");
            else
                viewHolder.likeView.setText(""+item.getVoteNum());
            Drawable drawable=context.getResources().getDrawable(R.drawable.icon_comment_unpraise);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            viewHolder.likeView.setCompoundDrawables(null,null,drawable,null);
        }
        viewHolder.timeView.setText(item.getInputTimeFormat());
        // The more view is hidden in both branches; only delete depends on whether the reply's
        // author is the current user.
        if(currentMemberId.equals(item.getMemberId())){
            viewHolder.deleteView.setVisibility(View.VISIBLE);
            viewHolder.moreView.setVisibility(View.GONE);
        }else{
            viewHolder.deleteView.setVisibility(View.GONE);
            viewHolder.moreView.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind, so each one captures this row's positions and
        // item rather than those of a recycled view's earlier row.
        viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChildDelete2(groupPosition,childPosition,item);
            }
        });
        viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChildDelete2(groupPosition,childPosition,item);
            }
        });
        viewHolder.likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChildLike(groupPosition,childPosition,item);
            }
        });
        viewHolder.replyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChildReply2(groupPosition,childPosition,item);
            }
        });
        viewHolder.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChildMore2(groupPosition,childPosition,item);
            }
        });
        // Opens the personal page of the reply's author through Navigator.
        viewHolder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("2".equals(sourceType))
                    Navigator.openPersonnalByMember(context,item.getMemberId());
                else
                    Navigator.openPersonnalByMember(context,item.getMemberId());
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 both when there is no reply object and when its list is empty; the list itself
        // must be non-null.
        if (comments.get(groupPosition).getReply() == null)
            return 0;
        if (comments.get(groupPosition).getReply().getList().size() > 0)
            return comments.get(groupPosition).getReply().getList().size();

        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return comments.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Normally 1, since the constructor seeds exactly one comment.
        return comments.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;

        if (convertView == null) {
            // Uses the same layout as child rows, but the holder also finds the two dividers; the
            // cast below relies on only views made by this method being passed back here.
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_item_layout, parent, false);
            viewHolder  = new GroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }

        // Hides the top divider on the first group only; with a single group, it is always hidden.
        if(groupPosition==0){
            viewHolder.dividerView.setVisibility(View.GONE);
        }else{
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }
        viewHolder.bottomDividerView.setVisibility(View.VISIBLE);
        if(imageLoader != null)
            imageLoader.loadWithCacheAll(comments.get(groupPosition).getMemberSmallImg(), viewHolder.avatarView);
        if(TextUtils.isEmpty(comments.get(groupPosition).getLocationText())){
            viewHolder.fromView.setVisibility(View.GONE);
        }else{
            viewHolder.fromView.setVisibility(View.VISIBLE);
            viewHolder.fromView.setText(comments.get(groupPosition).getLocationText());
        }
        viewHolder.nameView.setText(comments.get(groupPosition).getMemberPetName());
        viewHolder.timeView.setText(comments.get(groupPosition).getInputTimeFormat());

        viewHolder.contentView.setText(comments.get(groupPosition).getCommentContent());
        if(TextUtils.equals(comments.get(groupPosition).getIsVote(),"1")){
            viewHolder.likeView.setTextColor(context.getResources().getColor(R.color.red));
            viewHolder.likeView.setText(""+comments.get(groupPosition).getVoteNum());
            Drawable drawable=context.getResources().getDrawable(R.drawable.icon_comment_praise);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            viewHolder.likeView.setCompoundDrawables(null,null,drawable,null);
        }else{
            viewHolder.likeView.setTextColor(context.getResources().getColor(R.color.item_text));
            // Same "0" rule as for replies, but the count is passed to setText directly, not
            // concatenated with a string.
            if("0".equals(comments.get(groupPosition).getVoteNum()))
                viewHolder.likeView.setText("");
            else
                viewHolder.likeView.setText(comments.get(groupPosition).getVoteNum());
            Drawable drawable=context.getResources().getDrawable(R.drawable.icon_comment_unpraise);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            viewHolder.likeView.setCompoundDrawables(null,null,drawable,null);
        }
        // Calls equals on the comment's member id, which must therefore be non-null; the child
        // check calls it on currentMemberId instead.
        if (comments.get(groupPosition).getMemberId().equals(currentMemberId)) {
            viewHolder.deleteView.setVisibility(View.VISIBLE);
            viewHolder.moreView.setVisibility(View.GONE);
        } else {
            viewHolder.moreView.setVisibility(View.GONE);
            viewHolder.deleteView.setVisibility(View.GONE);
        }
        // Group handlers read comments.get(groupPosition) at tap time rather than capturing the
        // bean, so they see whatever bean is at that position when tapped.
        viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGroupDelete2(groupPosition,comments.get(groupPosition));
            }
        });
        viewHolder.likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGroupLike2(groupPosition,comments.get(groupPosition));
            }
        });
        viewHolder.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGroupMore2(groupPosition,comments.get(groupPosition));
            }
        });
        viewHolder.replyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGroupReply2(groupPosition,comments.get(groupPosition));
            }
        });
        viewHolder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("2".equals(sourceType))
                    Navigator.openPersonnalByMember(context,comments.get(groupPosition).getMemberId());
                else
                    Navigator.openPersonnalByMember(context,comments.get(groupPosition).getMemberId());
            }
        });
        return convertView;
    }



    /**
     * Caches the group row's views, including the top and bottom dividers that child rows never
     * touch.
     */
    private class GroupViewHolder {
        private CircleImageView avatarView;
        private TextView contentView;
        private TextView nameView;
        private TextView timeView;
        private TextView fromView;
        private TextView likeView;
        private TextView replyView;
        private TextView deleteView;
        private ImageView moreView;
        private View dividerView;
        private View bottomDividerView;

        public GroupViewHolder(View convertView) {
            avatarView = convertView.findViewById(R.id.comment_item_logo);
            contentView = convertView.findViewById(R.id.comment_item_content);
            nameView = convertView.findViewById(R.id.comment_item_userName);
            timeView = convertView.findViewById(R.id.comment_item_time);
            fromView = convertView.findViewById(R.id.comment_item_from);
            likeView = convertView.findViewById(R.id.comment_item_like);
            replyView = convertView.findViewById(R.id.btn_reply);
            deleteView = convertView.findViewById(R.id.btn_delete);
            moreView=convertView.findViewById(R.id.img_more);
            dividerView=convertView.findViewById(R.id.view_divider);
            bottomDividerView=convertView.findViewById(R.id.view_bottom_divider);
        }
    }

    /**
     * Finds the same ids as GroupViewHolder, except the two dividers.
     */
    private class CommentViewHolder {
        private CircleImageView avatarView;
        private TextView likeView;
        private TextView timeView;
        private TextView fromView;
        private TextView replyView;
        private TextView deleteView;
        private TextView nameView;
        private TextView contentView;
        private ImageView moreView;

        public CommentViewHolder(View convertView) {
            avatarView = convertView.findViewById(R.id.comment_item_logo);
            likeView = convertView.findViewById(R.id.comment_item_like);
            timeView = convertView.findViewById(R.id.comment_item_time);
            fromView = convertView.findViewById(R.id.comment_item_from);
            replyView = convertView.findViewById(R.id.btn_reply);
            deleteView = convertView.findViewById(R.id.btn_delete);
            nameView = convertView.findViewById(R.id.comment_item_userName);
            contentView = convertView.findViewById(R.id.comment_item_content);
            moreView=convertView.findViewById(R.id.img_more);
        }
    }



    /**
     * Child callbacks receive the group and child positions plus the ReplayListBean; group
     * callbacks receive the group position plus the VideoCommentListBean.
     */
    public interface OnCommentActionListener {

        void onChildDelete2(int groupPosition, int childPosition,ReplayListBean item);

        void onChildLike(int groupPosition, int childPosition,ReplayListBean item);

        void onChildMore2(int groupPosition, int childPosition,ReplayListBean item);

        void onChildReply2(int groupPosition, int childPosition,ReplayListBean item);

        void onGroupDelete2(int groupPosition,VideoCommentListBean item);

        void onGroupLike2(int groupPosition,VideoCommentListBean item);

        void onGroupMore2(int groupPosition,VideoCommentListBean item);

        void onGroupReply2(int groupPosition,VideoCommentListBean item);

    }
}

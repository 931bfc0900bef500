/*
 * Renders the likes-and-comments block under one social feed item. bindSns reads the item's
 * praises and comments. Praises become a horizontal list with a count line. Each visible comment
 * becomes a TextView in a vertical list, built by addCommentView for top-level comments and
 * addReplyView for replies. Colors come from the skin library through refreshColors, which runs at
 * construction and on each applySkin and then rebinds the stored item. Taps on names, links,
 * comments, praises, the count line and the tip are passed to listeners set by the host; an unset
 * listener makes that tap do nothing.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import com.ixvetor.libs.utils.DensityUtils;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image2.TextFormatter;
import app.nav.Navigator;
import skin.support.content.res.SkinCompatResources;
import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.bean.BaseSnsComments;
import com.ixvetor.libs.bean.BaseSnsPraises;
import com.ixvetor.libs.bean.TxtClickableSpan;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.LikePraiseAdapter;
import com.ixvetor.plugin.sns.widget.ClickableSpanMovement;
import com.ixvetor.plugin.sns.widget.LinkHitTextView;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Reused per feed item: each bindSns call overwrites sns and position and rebuilds the comment
 * views, so one instance can be rebound as the list scrolls.
 */
public class OldSnsCommentLayout
        extends RelativeLayout
        implements SkinCompatSupportable, LikePraiseAdapter.OnPraiseClickListener {
    private View albumListLine;
    private View blankView;
    private LinearLayout commentListLayout;
    private final LinearLayout praiseListLayout;

    private Context context;
    private TextView moreTextView;
    private RecyclerView likeRecyclerView;

    /**
     * Wraps the comment list and tip. Its visibility is switched in bindSns independently of the
     * praise row.
     */
    private final RelativeLayout commentContainer;
    private BaseSns sns;
    /**
     * Item position from the last bindSns. Top-level comment clicks report it, and refreshColors
     * reuses it when rebinding.
     */
    private int position;
    /**
     * These colors are resolved in refreshColors and read when spans are built, so views built
     * before a skin change keep the old colors until the next rebind.
     */
    private int replyNameColor = 0;
    private int nameColor = 0;
    private int textColor = 0;
    private int praiseColor = 0;
    public TipClickListener tipClickListener;
    public CommentClickListener commentClickListener;
    public CommentLongClickListener commentLongClickListener;
    public MemberClickListener memberClickListener;
    public PraiseClickListener praiseClickListener;
    /**
     * Comment-count threshold at which the tip appears and above which older comments are cut.
     * Works together with maxCommentCount in bindSns.
     */
    private int previewCount = 5;
    /**
     * Only used in bindSns's start index, size - maxCommentCount + 2, which leaves at most 6
     * comments when not showing all.
     */
    private int maxCommentCount = 8;
    private TextView tipTextView;
    /**
     * Read in bindSns. Changing it takes effect only on the next bind.
     */
    private boolean showAll = false;
    private boolean showAllPraises = false;

    /**
     * The chained constructor has already inflated the layout. The line below sets context again
     * after that call returns.
     */
    public OldSnsCommentLayout(Context ctx) {
        this(ctx, null);
        this.context = ctx;
    }

    public OldSnsCommentLayout(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
        this.context = ctx;
    }

    public OldSnsCommentLayout(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        // Inflates into this view with attachToRoot true, so the findViewById calls that follow
        // look inside the inflated layout.
        LayoutInflater.from(getContext()).inflate(R.layout.oled_sns_timeline_comment, this, true);
        this.albumListLine = findViewById(R.id.album_list_line);
        this.blankView = findViewById(R.id.view_blank);
        this.commentListLayout = findViewById(R.id.album_comment_list_li);
        this.praiseListLayout = findViewById(R.id.ll_liked_list);
        this.likeRecyclerView = (findViewById(R.id.like_recyle));
        this.moreTextView = (findViewById(R.id.tv_more));
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        likeRecyclerView.setLayoutManager(manager);
        this.commentContainer = (findViewById(R.id.ll_comment_list));
        // The comment area stays hidden until bindSns finds comments.
        this.commentContainer.setVisibility(View.GONE);
        this.tipTextView = (findViewById(R.id.tv_tip));
        // The tip is wired once here rather than per bind, because it only forwards to whatever
        // tipClickListener holds at tap time.
        this.tipTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (tipClickListener != null) {
                    tipClickListener.onTipClick();
                }
            }
        });

        this.context = ctx;
        refreshColors();
    }

    /**
     * For each color, checkResourceId gives a skin-mapped id. A result of 0 falls back to the
     * app's own resource, so colors resolve even with no active skin.
     */
    private void refreshColors() {
        int resId = SkinCompatHelper.checkResourceId(R.color.comment_like_nick_blue);
        if (resId != 0) {
            this.nameColor = SkinCompatResources.getInstance().getColor(resId);
        } else {
            this.nameColor = getResources().getColor(R.color.comment_like_nick_blue);
        }

        resId = SkinCompatHelper.checkResourceId(R.color.comment_like_nick_blue);
        if (resId != 0) {
            this.replyNameColor = SkinCompatResources.getInstance().getColor(resId);
        } else {
            this.replyNameColor = getResources().getColor(R.color.comment_like_nick_blue);
        }

        resId = SkinCompatHelper.checkResourceId(R.color.comment_text);
        if (resId != 0) {
            this.textColor = SkinCompatResources.getInstance().getColor(resId);
        } else {
            this.textColor = getResources().getColor(R.color.comment_text);
        }

        resId = SkinCompatHelper.checkResourceId(R.color.comment_like_nick_blue);
        if (resId != 0) {
            this.praiseColor = SkinCompatResources.getInstance().getColor(resId);
        } else {
            this.praiseColor = getResources().getColor(R.color.comment_like_nick_blue);
        }
        // sns is still null during construction, so no rebinding happens there. Rebinding keeps
        // the stored position.
        if (sns != null) {
            bindSns(position, sns);
        }
    }

    @Override
    public void applySkin() {
        refreshColors();
    }

    /**
     * Builds one "name：content" line and appends it to commentListLayout. The name, including the
     * full-width colon, is a tappable span that opens the author's profile. If the content holds a
     * URL, that URL becomes a second span that opens a web page. The position argument only
     * controls top padding: index 0 gets none, so the first line sits flush.
     */
    public void addCommentView(final int position, final BaseSnsComments comment) {
        TxtClickableSpan txtClickableSpan = new TxtClickableSpan(nameColor);
        txtClickableSpan.setOnClick(new TxtClickableSpan.clickListener() {
            public void onClick(View view) {
                if (memberClickListener != null) {
                    memberClickListener.onMemberClick(comment.lscommentMemberId, comment.memberName1, comment.memberSmallImg1, comment.lifeshareBackground1);
                }
            }
        });
        TextView commentTextView = new LinkHitTextView(getContext());

        if (position > 0) {
            commentTextView.setPadding(0, DensityUtils.dp2px(getContext(), 10.0F), 0, 0);
        }
        commentTextView.setBackgroundResource(R.drawable.sns_clickable_bg);
        commentTextView.setTextSize(14.0F);

        // Writes "" back into the comment bean when the name is null or empty, so the length
        // arithmetic below cannot hit a null.
        if (TextUtils.isEmpty(comment.memberName1)) {
            comment.memberName1 = "";
        }
        String link = TextFormatter.extractUrl(comment.lscommentContent);
        // The content starts after name plus one colon character, so any index into
        // lscommentContent shifts by memberName1.length() + 1 in this string.
        SpannableString spannableString = new SpannableString(comment.memberName1 + "：" + comment.lscommentContent);

        if (link.equals("")) {
            commentTextView.setTextColor(textColor);
            spannableString.setSpan(txtClickableSpan, 0, comment.memberName1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {

            String content = comment.lscommentContent;
            // indexOf finds the first occurrence of the extracted URL, so if the same text appears
            // twice only the first one becomes a link.
            int startPos = content.indexOf(link);
            int endPos = startPos + link.length() - 1;
            commentTextView.setTextColor(textColor);
            spannableString.setSpan(txtClickableSpan, 0, comment.memberName1.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            TxtClickableSpan txtClickableSpan1 = new TxtClickableSpan(nameColor);
            spannableString.setSpan(txtClickableSpan1, 1 + startPos + comment.memberName1.length(), endPos + 2 + comment.memberName1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            txtClickableSpan1.setOnClick(new TxtClickableSpan.clickListener() {
                public void onClick(View view) {
                    String url = TextFormatter.extractUrl(comment.lscommentContent);
                    if (!url.startsWith("http")) {
                        url = "http://" + url;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("state", "5");
                    Navigator.openWebPage(context, bundle);
                }
            });
        }
        commentTextView.setText(spannableString);
        // A movement method is needed for the ClickableSpans to get taps. Without it the name and
        // link spans would not react.
        commentTextView.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
        // Top-level comments report the bound item's position, not the comment index
        commentTextView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View view) {
                if (commentLongClickListener != null) {
                    commentLongClickListener.onCommentLongClick(OldSnsCommentLayout.this.position, sns, comment);
                }
                // Returning false lets the long press also go on to the view's normal long-click
                // handling.
                return false;
            }
        });
        commentTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (commentClickListener != null) {
                    commentClickListener.onCommentClick(OldSnsCommentLayout.this.position, sns, comment);
                }
            }
        });
        commentListLayout.addView(commentTextView);

    }

    /**
     * Stores the item, then hides the whole block when there are no praises and no comments.
     * Otherwise it sets up the praise row, clears and refills the comment list, and shows or hides
     * the comment container, blank spacer and divider together.
     */
    public void bindSns(int position, BaseSns sns) {
        this.sns = sns;
        this.position = position;
        List<BaseSnsComments> comments = sns.getComments();
        List<BaseSnsPraises> praises = sns.getPraises();
        if (praises.size() <= 0 && comments.size() <= 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // 点赞区
        if (praises.size() > 0) {
            praiseListLayout.setVisibility(View.VISIBLE);
            // A new adapter is made per bind with this view as its click listener, so a praise tap
            // comes back through onPraiseClick.
            LikePraiseAdapter likePraiseAdapter = new LikePraiseAdapter(context, praises);
            likePraiseAdapter.setPraiseClickListener(this);
            likeRecyclerView.setAdapter(likePraiseAdapter);
            // The count shown comes from getPraisesCount, which can differ from the number of
            // praise entries listed.
            moreTextView.setText(sns.getPraisesCount() + "人觉得很赞");
        } else {
            praiseListLayout.setVisibility(View.GONE);
        }
        // Set on every bind even when the praise row is hidden, so the handler always reads the
        // latest sns.
        moreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (praiseClickListener != null) {
                    praiseClickListener.onPraiseListClick(sns.getLifeshareId());
                }
            }
        });
        // 评论区
        this.tipTextView.setVisibility(View.GONE);
        // Clearing first matters: without it a rebound view would keep the previous item's comment
        // lines under the new ones.
        this.commentListLayout.removeAllViews();
        if (comments.size() > 0) {
            commentContainer.setVisibility(View.VISIBLE);
            blankView.setVisibility(View.VISIBLE);
            albumListLine.setVisibility(View.VISIBLE);
            // Uses the server-side total from getCommentsCount, not the list size, so the tip
            // reports all comments even when fewer are loaded.
            if (sns.getCommentsCount() >= previewCount && !showAll) {
                int num = sns.getComments().size();
                String txt = String.format(context.getResources().getString(R.string.look_more), sns.getCommentsCount());
                tipTextView.setText(txt);
                tipTextView.setVisibility(View.VISIBLE);
            }

            int fromIndex = 0;
            if (!showAll && comments.size() > previewCount) {
                // Examples: 10 comments give 10 - 8 + 2 = 4, so indices 4 to 9 (the last six) are
                // shown. 6 comments give 0 and show all six. 5 or fewer never enter this branch.
                fromIndex = comments.size() - maxCommentCount + 2;
            }
            for (int i = fromIndex; i < comments.size(); i++) {
                final BaseSnsComments comment = comments.get(i);
                // A comment with no father id is treated as top-level. Any non-empty father id
                // makes it a reply.
                if (TextUtils.isEmpty(comment.lscommentFatherId)) {
                    addCommentView(i, comment);
                } else {
                    addReplyView(i, comment);
                }
            }
        } else {
            commentContainer.setVisibility(View.GONE);
            blankView.setVisibility(View.GONE);
            albumListLine.setVisibility(View.GONE);
        }
    }

    public void setMAX_NUM(int num) {
    }

    /**
     * Builds one "name1回复name2：content" line. Each of the two names is its own tappable span:
     * index 0 opens the replier's profile, index 1 opens the profile of the member replied to
     * (lscommentFatherMemberId). Unlike top-level comments, clicks and long presses report this
     * comment's index in the list, not the bound item's position.
     */
    public void addReplyView(final int position, final BaseSnsComments comment) {
        final List<TxtClickableSpan> l = new ArrayList();

        l.add(new TxtClickableSpan(this.replyNameColor));
        l.add(new TxtClickableSpan(this.replyNameColor));
        for (int i = 0; i < l.size(); i++) {
            final int nameIndex = i;
            ((TxtClickableSpan) l.get(i)).setOnClick(new TxtClickableSpan.clickListener() {
                public void onClick(View view) {
                    if (memberClickListener == null) {
                        return;
                    }
                    // nameIndex is captured per loop pass, so each span knows which of the two
                    // members it stands for.
                    if (nameIndex == 0) {
                        memberClickListener.onMemberClick(comment.lscommentMemberId, comment.memberName1, comment.memberSmallImg1, comment.lifeshareBackground1);
                        return;
                    }
                    memberClickListener.onMemberClick(comment.lscommentFatherMemberId, comment.memberName2, comment.memberSmallImg2, comment.lifeshareBackground2);
                }
            });
        }

        final EmojiconTextView replyTextView = new EmojiconTextView(getContext());

        if (position > 0) {
            replyTextView.setPadding(0, DensityUtils.dp2px(getContext(), 10.0F), 0, 0);
        }
        replyTextView.setTextSize(14.0F);
        replyTextView.setTextColor(textColor);
        replyTextView.setBackgroundResource(R.drawable.sns_clickable_bg);

        // Both names fall back to "" in the bean so the offset sums below stay valid.
        if (TextUtils.isEmpty(comment.memberName1)) {
            comment.memberName1 = "";
        }
        if (TextUtils.isEmpty(comment.memberName2)) {
            comment.memberName2 = "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(comment.memberName1 + "回复" + comment.memberName2 + "：" + comment.lscommentContent);
        // Only the "回复" between the two names is drawn in item_text color.
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.item_text)), comment.memberName1.length(), (comment.memberName1 + "回复").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(l.get(0), 0, comment.memberName1.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Example: names "Ann" and "Bo" give "Ann回复Bo：…". The first name covers 0–3, "回复" covers
        // 3–5, and the second name covers 5–7.
        builder.setSpan(l.get(1), (comment.memberName1 + "回复").length(), (comment.memberName1 + "回复" + comment.memberName2).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        final String link = TextFormatter.extractUrl(comment.lscommentContent);
        if (!link.equals("")) {

            builder.setSpan(l.get(0), 0, comment.memberName1.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            builder.setSpan(l.get(1), (comment.memberName1 + "回复").length(), (comment.memberName1 + "回复" + comment.memberName2).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            String content = comment.lscommentContent;
            // Offsets from indexOf are shifted by prefix.length() because the content starts right
            // after the colon.
            int startPos = content.indexOf(link);
            int endPos = startPos + link.length() - 1;
            String prefix = comment.memberName1 + "回复" + comment.memberName2 + "：";
            // Colors just the full-width colon after the second name, from the end of name2 to the
            // end of the prefix.
            builder.setSpan(new ForegroundColorSpan(this.nameColor), (comment.memberName1 + "回复" + comment.memberName2).length(), prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TxtClickableSpan clickableSpan = new TxtClickableSpan(this.nameColor);
            // Example: prefix "Ann回复Bo：" has length 8. A link at content index 4 with length 9
            // spans 12 to 21.
            builder.setSpan(clickableSpan, startPos + prefix.length(), endPos + 1 + prefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            clickableSpan.setOnClick(new TxtClickableSpan.clickListener() {
                public void onClick(View view) {
                    String url = link;
                    if (!url.startsWith("http")) {
                        url = "http://" + link;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("state", "5");
                    Navigator.openWebPage(context, bundle);
                }
            });
        }

        replyTextView.setText(builder);
        // Needed for the name and link spans to get taps, like the movement method in
        // addCommentView.
        replyTextView.setMovementMethod(new ClickableSpanMovement());
        replyTextView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                if (commentLongClickListener != null) {
                    commentLongClickListener.onCommentLongClick(position, sns, comment);
                }
                return false;
            }
        });
        replyTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (commentClickListener != null) {
                    commentClickListener.onCommentClick(position, sns, comment);
                }
            }
        });
        this.commentListLayout.addView(replyTextView);
    }


    public void setOnCommentItemClick(CommentClickListener listener) {
        this.commentClickListener = listener;
    }

    public void setOnCommentItemLongClick(CommentLongClickListener listener) {
        this.commentLongClickListener = listener;
    }

    public void setOnMemberClickListenner(MemberClickListener listener) {
        this.memberClickListener = listener;
    }

    /**
     * Called by LikePraiseAdapter when one praiser is tapped. Forwards that praiser's id, name and
     * avatar.
     */
    @Override
    public void onPraiseClick(BaseSnsPraises praises) {
        if (praiseClickListener != null) {
            praiseClickListener.onPraiserClick(praises.praiseMemberId, praises.memberName, praises.memberSmallImg);
        }
    }

    public void setOnPraiseClickListener(PraiseClickListener listener) {
        this.praiseClickListener = listener;
    }

    public void setOnTipClickListener(TipClickListener listener) {
        this.tipClickListener = listener;
    }

    /**
     * Only read by bindSns, so call this before binding (or rebind) for it to change which
     * comments are shown.
     */
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setShowAllZan(boolean showAllZan) {
        this.showAllPraises = showAllZan;
    }

    /**
     * Receives a tap on a whole comment line. For replies, position is the comment's list index
     * rather than the item position.
     */
    public static abstract interface CommentClickListener {
        public abstract void onCommentClick(int position, BaseSns sns, BaseSnsComments comment);
    }

    public static abstract interface CommentLongClickListener {
        public abstract void onCommentLongClick(int position, BaseSns sns, BaseSnsComments comment);
    }

    /**
     * Gets the member id, name, avatar and background taken from the comment bean for whichever
     * name span was tapped.
     */
    public static abstract interface MemberClickListener {
        public abstract void onMemberClick(String memberId, String memberName, String memberAvatar, String background);
    }

    /**
     * onPraiserClick fires for a single praiser in the list. onPraiseListClick fires when the
     * count line is tapped and gets the item's lifeshare id.
     */
    public static abstract interface PraiseClickListener {
        public abstract void onPraiserClick(String memberId, String memberName, String memberAvatar);

        public void onPraiseListClick(String sharedId);
    }

    /**
     * Fired when the tip below the comments is tapped. The tip appears only when not showing all
     * comments and the comment count has reached previewCount.
     */
    public static abstract interface TipClickListener {
        public abstract void onTipClick();
    }
}

/*
 * Inflates sns_timeline_comment into itself and shows the members who praised an item as one run
 * of clickable nicknames, keeping the comment section hidden. bindData stores the item and shows
 * or hides the whole view depending on whether it has any praises. bindPraises builds a
 * SpannableStringBuilder where each name carries a click span routed to PraiseClickListener;
 * unless showAllZan is set, it stops after collapsedPraiseCount names and appends a clickable
 * total count. Colours come through the skin library, and applySkin rereads them and rebinds the
 * stored item so the names pick up the new colour. Set showAllZan and the listeners before
 * binding, since they are read only while the text is built.
 */
package com.ixvetor.newsoverseas.widgets;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.bean.BaseSnsPraises;
import com.ixvetor.libs.bean.TxtClickableSpan;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.plugin.sns.widget.ClickableSpanMovement;

import java.util.List;

import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;
import skin.support.content.res.SkinCompatResources;

/**
 * 评论下面的赞
 */
public class CommentDetailpraiseLayout extends RelativeLayout implements SkinCompatSupportable {
    private Context context;
    private final RelativeLayout likedListLayout;
    private final RelativeLayout commentListLayout;
    private LinearLayout commentContainer;

    private int blueNickColor = 0;

    private int grayNickColor = 0;
    private int textColor = 0;
    private int greenColor = 0;

    private TextView tipView;
    private TextView likedTextView;
    private int maxPraiseCount = 10;
    private int collapsedPraiseCount = 8;//当赞的评论数量大于这个的时候，后面收起
    private boolean showAll = false;
    private boolean showAllZan = false;//是否展开所有的赞

    public void setShowAllZan(boolean showAllZan) {
        this.showAllZan = showAllZan;
    }

    private BaseSns sns;
    private int position;

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public CommentDetailpraiseLayout(Context context) {
        this(context, null);
        this.context = context;

    }

    public CommentDetailpraiseLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public CommentDetailpraiseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attached to this layout, so the findViewById calls below search the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.sns_timeline_comment, this, true);
        likedTextView = findViewById(R.id.album_liked_list_tv);
        commentContainer = findViewById(R.id.album_comment_list_li);
        likedListLayout = findViewById(R.id.ll_liked_list);
        commentListLayout = findViewById(R.id.ll_comment_list);
        commentListLayout.setVisibility(GONE);
        tipView = findViewById(R.id.tv_tip);

        // Tip taps are forwarded only if a TipClickListener has been set.
        tipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipClickListener != null) {
                    tipClickListener.onTipClick();
                }
            }
        });

        this.context = context;

        refreshColors();

    }

    public TipClickListener tipClickListener;

    public void setOnTipClickListener(TipClickListener tipClickListener) {
        this.tipClickListener = tipClickListener;
    }

    public interface TipClickListener {
        void onTipClick();
    }

    /**
     * For each colour, a non-zero id from checkResourceId is resolved through SkinCompatResources
     * so the active skin's colour is used; zero falls back to the app's own resources.
     */
    private void refreshColors() {
        grayNickColor = SkinCompatHelper.checkResourceId(R.color.comment_like_nick_gray);
        if (grayNickColor != 0) {
            grayNickColor = SkinCompatResources.getInstance().getColor(grayNickColor);
        } else {
            grayNickColor = getResources().getColor(R.color.comment_like_nick_gray);
        }

        blueNickColor = SkinCompatHelper.checkResourceId(R.color.comment_like_nick_blue);
        if (blueNickColor != 0) {
            blueNickColor = SkinCompatResources.getInstance().getColor(blueNickColor);
        } else {
            blueNickColor = getResources().getColor(R.color.comment_like_nick_blue);
        }

        textColor = SkinCompatHelper.checkResourceId(R.color.comment_text);
        if (textColor != 0) {
            textColor = SkinCompatResources.getInstance().getColor(textColor);
        } else {
            textColor = getResources().getColor(R.color.comment_text);
        }

        greenColor = SkinCompatHelper.checkResourceId(R.color.green_one);
        if (greenColor != 0) {
            greenColor = SkinCompatResources.getInstance().getColor(greenColor);
        } else {
            greenColor = getResources().getColor(R.color.green_one);
        }


        // Rebuilds the spans, which capture blueNickColor when they are created, so a skin change
        // recolours names already shown.
        if (sns != null) {
            bindData(0, sns);
        }
    }

    /**
     * ss.getPraises() must return a non-null list; an empty one hides the whole view.
     */
    public void bindData(int groupPosition, BaseSns ss) {
        sns = ss;
        position = groupPosition;

        List<BaseSnsPraises> praises = ss.getPraises();

        //先绑定赞的数据
        if (praises.size() > 0) {
            //有赞
            this.setVisibility(VISIBLE);
            if (praises.size() > 0) {
                likedListLayout.setVisibility(VISIBLE);
                bindPraises(praises);
            } else {
                likedListLayout.setVisibility(GONE);
            }

            //评论肯定是不显示的。只显示赞，所以隐藏评论布局

            tipView.setVisibility(GONE);
            // Clears any comment rows, since this layout shows praises only.
            commentContainer.removeAllViews();
            commentListLayout.setVisibility(GONE);
        } else {
            this.setVisibility(GONE);
        }
    }

    public void bindPraises(List<BaseSnsPraises> praises) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        for (int i = 0; i < praises.size() ; i++) {
            // When collapsed with the default of 8, only indexes 0..7 are appended.
            if (showAllZan || i < collapsedPraiseCount) {
                final BaseSnsPraises praise = praises.get(i);
                int start = builder.length();
                // Newlines are removed from names so each name stays inline in the run of text.
                builder.append(praise.memberName.replace("\n", ""));
                TxtClickableSpan clickSpan = new TxtClickableSpan(blueNickColor);

                clickSpan.setOnClick(new TxtClickableSpan.clickListener() {
                    @Override
                    public void onClick(View view) {
                        if (praiseClickListener != null) {
                            praiseClickListener.onPraiseMemberClick(praise.praiseMemberId, praise.memberName, praise.memberSmallImg);
                        }
                    }
                });

                // The last name shown gets no separator and ends the loop: either index 7 when
                // collapsed or the final praise; e.g. three praises give "A , B , C".
                if ((showAllZan == false && i == collapsedPraiseCount - 1) || i == praises.size() - 1) {


                    builder.setSpan(clickSpan, start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


                    break;
                } else {
                    builder.append(" , ");
                    //当前名字的span。
                    builder.setSpan(clickSpan, start, builder.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }

        // Uses >=, so exactly 8 praises still get the count link; the total (e.g. 12) fills
        // R.string.zan, and the span covers only that appended text.
        if (showAllZan == false && praises.size() >= collapsedPraiseCount) {
            String more = String.format(context.getString(R.string.zan), praises.size());
            builder.append(more);
            TxtClickableSpan clickSpan = new TxtClickableSpan(AppUtils.getColorCompat(context, R.color.service_black));
            clickSpan.setOnClick(new TxtClickableSpan.clickListener() {
                @Override
                public void onClick(View v) {
                    if (praiseClickListener != null) {
                        praiseClickListener.onZanCountClick();
                    }
                }
            });
            builder.setSpan(clickSpan, builder.length() - more.length(), builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        likedTextView.setText(builder);
        // ClickableSpanMovement is what routes taps on the spans to their onClick handlers.
        likedTextView.setMovementMethod(new ClickableSpanMovement());
    }

    @Override
    public void applySkin() {
        // Called by the skin library when the skin changes.
        refreshColors();
    }

    public interface CommentItemLongClickListener {
    }


    public CommentItemLongClickListener commentItemLongClickListener;

    public void setOnCommentItemLongClick(CommentItemLongClickListener commentItemLongClickListener) {
        this.commentItemLongClickListener = commentItemLongClickListener;
    }

    public interface CommentItemClickListener {
    }


    public CommentItemClickListener commentItemClickListener;

    public void setOnCommentItemClick(CommentItemClickListener commentItemClickListener) {
        this.commentItemClickListener = commentItemClickListener;
    }

    public interface MemberClickListener {
    }


    public MemberClickListener memberClickListener;

    public void setOnMemberClickListenner(MemberClickListener memberClickListener) {
        this.memberClickListener = memberClickListener;
    }

    /**
     * onZanCountClick comes from the count link; onPraiseMemberClick gets the tapped praise's
     * member id, name and small image.
     */
    public interface PraiseClickListener {
        void onZanCountClick();

        void onPraiseMemberClick(String member_id, String member_name, String member_small_img);
    }

    public PraiseClickListener praiseClickListener;

    public void setOnPraiseClickListener(PraiseClickListener praiseClickListener) {
        this.praiseClickListener = praiseClickListener;
    }
}

/*
 * Shows a reply line of the form "name1 回复 name2：content" in an emoji-aware text view, with both
 * names turned into clickable link spans. setComments clears the container before adding, so the
 * layout shows one comment, while addCommentView appends without clearing.
 */
package com.ixvetor.plugin.sns.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixvetor.libs.bean.BaseSnsComments;
import com.ixvetor.libs.bean.TxtClickableSpan;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.plugin.sns.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title SnsMsgCommentLayout.java
 * @Description 评论布局
 **/
public class SnsMsgCommentLayout extends RelativeLayout {

	public SnsMsgCommentLayout(Context context){
		this(context,null);
	}

	public SnsMsgCommentLayout(Context context,AttributeSet attrs){
		this(context,attrs,0);
	}

	public SnsMsgCommentLayout(Context context,AttributeSet attrs,int defStyle){
		super(context,attrs,defStyle);
		LayoutInflater.from(getContext()).inflate(R.layout.sns_linear_layout,this,true);
		commentContainer = findViewById(R.id.album_comment_list_li);
	}
	
	/**
	 * 评论list
	 */
	private LinearLayout commentContainer;
	
	public void setComments(BaseSnsComments comment){
		commentContainer.removeAllViews();
		addCommentView(comment);
	}
	
	public void addCommentView(BaseSnsComments comment) {
		List<TxtClickableSpan> links = new ArrayList<TxtClickableSpan>();
		links.add(new TxtClickableSpan(getResources().getColor(R.color.sns_link_color)));
		links.add(new TxtClickableSpan(getResources().getColor(R.color.sns_link_color)));
		EmojiconTextView tv = new EmojiconTextView(getContext());
		tv.setTextColor(AppUtils.getColorCompat(getContext(), R.color.service_black));
		tv.setBackgroundResource(R.drawable.sns_clickable_bg);
		// Null or empty names are written back into the comment as "", so the text contains no
		// "null" and the span ranges below stay inside the string.
		if (TextUtils.isEmpty(comment.memberName1)) {
			comment.memberName1="";
		}
		if (TextUtils.isEmpty(comment.memberName2)) {
			comment.memberName2="";
		}
		String replay=comment.memberName1 + " 回复 ";
		String comm=replay+comment.memberName2+"："+comment.lscommentContent;
		SpannableString content = new SpannableString(comm);
		// The first span covers name1 from index 0, and the second starts after "name1 回复 " and
		// covers name2. For example, with "Ann" and "Bo" the prefix "Ann 回复 " has length 7, so the
		// spans are 0–3 and 7–9.
		content.setSpan(links.get(0),0,comment.memberName1.length(),SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
		content.setSpan(links.get(1),replay.length(),replay
						.length()
						+ comment.memberName2.length(),SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
		tv.setText(content);
		// A movement method is needed for the clickable spans to receive taps.
		tv.setMovementMethod(new ClickableSpanMovement());
		commentContainer.addView(tv);
	}

}

/*
 * Inflates the comment block of a timeline item and looks up its liked-names text, divider and
 * comment list container. It also keeps click, long-click and member-name listeners that the host
 * sets. The listener interfaces declare no methods, so this layout only holds the references.
 */
package com.ixvetor.plugin.sns.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvetor.plugin.sns.R;

/**
 * @Title SnsCommentLayout.java
 * @Description 评论布局
 **/
public class SnsCommentLayout extends RelativeLayout {

	private Context context;
	// 点击某一行事件
	public OnCommentItemClickListener clickListener;

	// 长按某一行事件
	public OnCommentItemLongClickListener longClickListener;

	// 点击会员名字
	public OnMemberClickListener memberClickListener;

	public SnsCommentLayout(Context context){
		this(context,null);
		this.context=context;
	}
	
	public SnsCommentLayout(Context context,AttributeSet attrs){
		this(context,attrs,0);
		this.context=context;
	}

	/**
	 * Both shorter constructors chain here, so inflation and the view lookups run once whichever
	 * constructor is used.
	 */
	public SnsCommentLayout(Context context,AttributeSet attrs,int defStyle){
		super(context,attrs,defStyle);
		LayoutInflater.from(getContext()).inflate(R.layout.sns_timeline_comment,this,true);
		// These lookups must follow the inflate call; the fields they fill are declared below the
		// constructors.
		likedListText=findViewById(R.id.album_liked_list_tv);
		dividerLine=findViewById(R.id.album_list_line);
		commentList=findViewById(R.id.album_comment_list_li);
		this.context = context;
	}

	/**
	 * 赞list
	 */
	private TextView likedListText;

	/**
	 * 赞分隔符
	 */
	private View dividerLine;

	/**
	 * 评论list
	 */
	private LinearLayout commentList;

	/**
	 * 评论点击事件
	 */
	public interface OnCommentItemClickListener{
	}

	/**
	 * 绑定评论事件
	 * 
	 * @param listener
	 */
	public void setOnCommentItemClick(OnCommentItemClickListener listener){
		this.clickListener = listener;
	}

	/**
	 * 评论长按事件
	 */
	public interface OnCommentItemLongClickListener{
	}

	/**
	 * 绑定评论长按事件
	 * 
	 * @param listener
	 */
	public void setOnCommentItemLongClick(OnCommentItemLongClickListener listener){
		this.longClickListener = listener;
	}

	/**
	 *  会员点击事件
	 */
	 public interface OnMemberClickListener{}

	/**
	 * 点击会员名字监听
	 * 
	 * @param listener
	 */
	public void setOnMemberClickListenner(OnMemberClickListener listener){
		this.memberClickListener = listener;
	}

}

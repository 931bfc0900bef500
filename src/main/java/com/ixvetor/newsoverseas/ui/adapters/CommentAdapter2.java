/*
 * Binds a list of SnsComment entries into a RecyclerView, choosing one of two row layouts from
 * each entry's class type string: "0" gives a comment row and "1" gives a vote row. Both holders
 * fill the same header (avatar, rank badge, name, time and reply name) and hide optional parts
 * whose text is empty. The listeners stored through setListeners are handed to the holder on each
 * bind, where click closures capture them together with the bound position. Comment rows also
 * render formatted content behind a five-line collapse toggle, and the toggle's state is kept on
 * the comment object.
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
import com.ixvetor.libs.httprequest.entities.SnsComment;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.plugin.sns.widget.LinkHitTextView;

import app.image.ImageLoader;
import app.image2.AppUtils;
import app.image2.TextFormatter;
import app.nav.Navigator;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.List;

public class CommentAdapter2 extends BaseRecyclerAdapter<SnsComment> {

	/**
	 * This field is public and is also set by setListeners. Its value is read at bind time, so a
	 * replacement only reaches rows that are bound afterwards.
	 */
	public OnCommentClickListener clickListener;
	private  OnCommentLongClickListener longClickListener;
	/**
	 * These view type codes are returned by getItemViewType and tested again in getViewHolder and
	 * onBindView, so all three must stay in step.
	 */
	private final int commentViewType = 0;
	private final int voteViewType = 1;
	public CommentAdapter2(Context context, List<SnsComment> list) {
		super(context, list);
	}


	@Override
	public int getItemViewType(int position) {
		// The class type is compared as a string. Entries with "0" or "1" get this adapter's
		// codes, and any other value falls back to the base class's view type.
		String classType = mList.get(position).getClassType();
		if(classType.equals("0")) {
			return commentViewType;
		} else if(classType.equals("1")) {
			return voteViewType;
		}
		return super.getItemViewType(position);
	}

	@Override
	protected BaseViewHolder getViewHolder(ViewGroup viewGroup, int viewType) {
		// Only the comment code selects the comment layout. Every other view type inflates the
		// vote layout, including a base-class fallback value.
		if(viewType == commentViewType) {
			View itemView = mInflater.inflate(R.layout.item_info_comment, viewGroup, false);
			return new CommentViewHolder(itemView);
		}
		View itemView = mInflater.inflate(R.layout.item_info_vote, viewGroup, false);

		return new VoteViewHolder(itemView);

	}

	public void setListeners(OnCommentClickListener clickListener, OnCommentLongClickListener longClickListener) {
		this.clickListener = clickListener;
		this.longClickListener = longClickListener;
	}

	@Override
	protected void onBindView(BaseViewHolder holder, int position) {
		// The type is recomputed from the entry rather than read from the holder. The holder is
		// then cast to the class that getViewHolder created for that same type. A type other than
		// the two codes binds nothing.
		int viewType = getItemViewType(position);
		if(viewType == commentViewType) {
			((CommentViewHolder)holder).bindCommentItem(position, mList, clickListener, longClickListener, mImageManager);
		} else if(viewType == voteViewType) {
			((VoteViewHolder)holder).bindVoteItem(position, mList, clickListener, longClickListener, mImageManager);
		}

	}


	/**
	 * Vote row with optional vote text, a share block and a share image. Each part is hidden when
	 * its source string is empty, so a recycled row does not keep an earlier entry's content.
	 */
	class VoteViewHolder extends BaseViewHolder {
		private final ImageView avatarImage;
		private final ImageView vipBadgeImage;
		private final TextView memberNameText;
		private final TextView replyNameText;

		private final TextView timeText;

		private final TextView shareText;
		private final TextView voteContentText;
		private final LinearLayout shareLayout;
		private final ImageView shareImage;

		VoteViewHolder(View view) {
			super(view);
			avatarImage = view.findViewById(R.id.iv_avator);
			vipBadgeImage = view.findViewById(R.id.img_avator_v);
			memberNameText = view.findViewById(R.id.tv_member_name);
			replyNameText = view.findViewById(R.id.tv_comment_typt);
			timeText = view.findViewById(R.id.tv_time);
			shareText = view.findViewById(R.id.tv_share);
			voteContentText = view.findViewById(R.id.tv_vote_content);
			shareLayout = view.findViewById(R.id.sns_share_linear);
			shareImage = view.findViewById(R.id.img_share);
		}

		public void bindVoteItem(int position, List<SnsComment>mList, OnCommentClickListener clickListener, OnCommentLongClickListener longClickListener, ImageLoader mImageManager) {
			SnsComment comment = mList.get(position);
			mImageManager.loadWithCurrentDrawable(comment.getHeadImage(), avatarImage);
			if (TextUtils.isEmpty(comment.getMemberRankImage())) {
				vipBadgeImage.setVisibility(View.GONE);
			} else {
				vipBadgeImage.setVisibility(View.VISIBLE);
				// Unlike the comment row, the rank image path is first passed through
				// AppUtils.buildFullUrl. ic_v1 is shown as the placeholder.
				mImageManager.loadPlaceholder(AppUtils.buildFullUrl(comment.getMemberRankImage()), vipBadgeImage, R.drawable.ic_v1);
			}
			memberNameText.setText(comment.getMemberName());
			timeText.setText(comment.getInputTime());
			if (!TextUtils.isEmpty(comment.getShowContent())) {
				voteContentText.setVisibility(View.VISIBLE);
				voteContentText.setText(comment.getShowContent());
			} else {
				voteContentText.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(comment.getLifeshareContent())) {
				shareLayout.setVisibility(View.VISIBLE);
				shareText.setText(comment.getLifeshareContent());
			} else {
				shareLayout.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(comment.getLifeshareImg())) {
				shareImage.setVisibility(View.VISIBLE);
				mImageManager.loadBanner(comment.getLifeshareImg(), shareImage);
			} else {
				shareImage.setVisibility(View.GONE);
			}
			if(TextUtils.isEmpty(comment.getReplyName())) {
				replyNameText.setVisibility(View.GONE);
			} else {
				replyNameText.setVisibility(View.VISIBLE);
				replyNameText.setText(comment.getReplyName());
			}
			// Only the share block reports a plain click, and the position given is the one
			// captured in this bind.
			shareLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (clickListener != null) {
						clickListener.onItemClick(view, position);
					}
				}
			});
			itemView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View view) {
					if (longClickListener != null) {
						longClickListener.onItemLongClick(view, position);
					}
					// Returning false leaves the long press unconsumed after the listener has been
					// told about it.
					return false;
				}
			});

			avatarImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// mContext belongs to the enclosing adapter and is reachable because this
					// holder is an inner class.
					Navigator.openPersonnalByMember(mContext, comment.getMemberId());
				}
			});
			memberNameText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Navigator.openPersonnalByMember(mContext, comment.getMemberId());
				}
			});

		}

	}

	/**
	 * Comment row, similar to the vote row but with emoji-capable, link-formatted content that
	 * collapses to five lines behind a show/hide toggle.
	 */
	class CommentViewHolder extends BaseViewHolder {
		private final ImageView avatarImage;
		private final ImageView vipBadgeImage;
		private final TextView memberNameText;
		private final TextView replyNameText;

		private final TextView timeText;

		private final TextView shareText;
		private final EmojiconTextView contentText;
		private final ImageView shareImage;
		private final TextView showOrHideText;
		private final LinearLayout shareLayout;

		CommentViewHolder(View view) {
			super(view);
			avatarImage = view.findViewById(R.id.iv_avator);
			vipBadgeImage = view.findViewById(R.id.img_avator_v);
			memberNameText = view.findViewById(R.id.tv_member_name);
			replyNameText = view.findViewById(R.id.tv_comment_typt);
			timeText = view.findViewById(R.id.tv_time);
			shareText = view.findViewById(R.id.tv_share);
			contentText = view.findViewById(R.id.tv_content);
			shareImage = view.findViewById(R.id.img_share);
			showOrHideText = view.findViewById(R.id.tv_show_or_hide);
			shareLayout = view.findViewById(R.id.sns_share_linear);
		}

		public void bindCommentItem(int position, List<SnsComment> mList, OnCommentClickListener clickListener, OnCommentLongClickListener longClickListener, ImageLoader mImageManager) {
			SnsComment comment = mList.get(position);
			mImageManager.loadWithCurrentDrawable(comment.getHeadImage(), avatarImage);
			if (TextUtils.isEmpty(comment.getMemberRankImage())) {
				vipBadgeImage.setVisibility(View.GONE);
			} else {
				vipBadgeImage.setVisibility(View.VISIBLE);
				mImageManager.loadPlaceholder(comment.getMemberRankImage(), vipBadgeImage, R.drawable.ic_v1);
			}
			if (!TextUtils.isEmpty(comment.getLifeshareImg())) {
				shareImage.setVisibility(View.VISIBLE);
				mImageManager.loadBanner(comment.getLifeshareImg(), shareImage);
			} else {
				shareImage.setVisibility(View.GONE);
			}
			memberNameText.setText(comment.getMemberName());
			timeText.setText(comment.getInputTime());
			// When content is present, this plain text is replaced below by the formatted version.
			contentText.setText(comment.getShowContent());
			shareText.setText(comment.getLifeshareContent());

			if (TextUtils.isEmpty(comment.getShowContent())) {
				contentText.setVisibility(View.GONE);
				showOrHideText.setVisibility(View.GONE);
			} else {
				contentText.setVisibility(View.VISIBLE);
				// The TextFormatter output is shown with a debounced link movement method, so
				// links in the content respond to taps.
				contentText.setText(TextFormatter.format(contentText.getContext(), comment.getShowContent()));
				contentText.setMovementMethod(LinkHitTextView.DebouncedLinkMovementMethod.getInstance());
				// The runnable is posted rather than run now because the line count is only known
				// after the new text has been laid out. The expand flag saved on the comment
				// decides the initial state.
				contentText.post(new CommentAdapter2.CommentViewHolder.ExpandTextRunnable(comment.isDescOptv(), contentText, showOrHideText));
				showOrHideText.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The flag is stored on the SnsComment itself, so the chosen state
						// survives recycling and is restored on the next bind. The runnable runs
						// at once here because the text is already laid out.
						comment.setDescOptv(!comment.isDescOptv());
						new ExpandTextRunnable(comment.isDescOptv(), contentText, showOrHideText).run();
					}
				});
			}
			if(TextUtils.isEmpty(comment.getReplyName())) {
				replyNameText.setVisibility(View.GONE);
			} else {
				replyNameText.setVisibility(View.VISIBLE);
				replyNameText.setText(comment.getReplyName());
			}
			shareLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (clickListener != null) {
						clickListener.onItemClick(view, position);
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

			avatarImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Navigator.openPersonnalByMember(mContext, comment.getMemberId());
				}
			});
			memberNameText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Navigator.openPersonnalByMember(mContext, comment.getMemberId());
				}
			});
		}

		// Collapses the content to five lines or expands it, and shows the toggle only when the text is longer
		private class ExpandTextRunnable implements Runnable {

			private boolean expanded;
			private TextView contentView;
			private TextView toggleView;

			public ExpandTextRunnable(boolean expanded, TextView contentView, TextView toggleView) {
				this.expanded = expanded;
				this.contentView = contentView;
				this.toggleView = toggleView;
			}

			@Override
			public void run() {
				// Example: content laid out in 8 lines shows the toggle. Collapsed, it is capped
				// at 5 lines with the spread label; expanded, the cap becomes 8 with the shrink
				// label. With 3 lines the toggle is hidden in both states.
				int lineCount = contentView.getLineCount();
				if (expanded) {
					contentView.setMaxLines(lineCount);
					toggleView.setText(toggleView.getContext().getString(R.string.sns_desc_shrinkup));
				} else {
					contentView.setMaxLines(5);
					toggleView.setText(toggleView.getContext().getString(R.string.sns_desc_spread));
				}

				if (lineCount > 5) {
					toggleView.setVisibility(View.VISIBLE);
				} else {
					toggleView.setVisibility(View.GONE);
				}
			}
		}
	}


	public interface OnCommentClickListener {
		void onItemClick(View view, int position);
	}

	public interface OnCommentLongClickListener {
		void onItemLongClick(View view, int position);
	}
}

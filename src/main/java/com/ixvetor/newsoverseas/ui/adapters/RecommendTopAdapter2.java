/*
 * Lists recommended headline accounts, each with an avatar, a badge, a name, an introduction and a
 * follow button whose text follows the follow state. Follow taps go to the OnFollowClickListener
 * set by setListener, and avatar taps open the account's personal page. Binding goes through the
 * base onBindView hook.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import app.image2.AppUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.newsoverseas.R;
import com.lib.greendao.entitys.RecommendTopHrtt;
import app.nav.Navigator;

import java.util.List;

public class RecommendTopAdapter2 extends BaseRecyclerAdapter<RecommendTopHrtt> {
	private RecommendTopAdapter2.OnFollowClickListener listener;

	public RecommendTopAdapter2(Context context, List<RecommendTopHrtt> list) {
		super(context, list);
	}

	@Override
	protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
		return new RecommendTopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_look_all_top, parent, false));
	}

	public void setListener(RecommendTopAdapter2.OnFollowClickListener listener) {
		this.listener = listener;
	}
	@Override
	protected void onBindView(BaseViewHolder holder, int position) {
		((RecommendTopViewHolder) holder).bindViewHolder(position);
	}

	public interface OnFollowClickListener {
		/**
		 * Receives the position captured at bind time and the item's isFollow value read at tap
		 * time. The adapter does not change the follow state itself.
		 */
		void onFollowClick(int position, boolean isFollow);
	}

	class RecommendTopViewHolder extends BaseViewHolder {
		ImageView avatar;
		ImageView vipIcon;
		TextView nameView;
		TextView contentView;
		TextView focusView;
		RelativeLayout avatarLayout;

		public RecommendTopViewHolder(View itemView) {
			super(itemView);
			avatar = itemView.findViewById(R.id.iv_avator);
			vipIcon = itemView.findViewById(R.id.img_v);
			nameView = itemView.findViewById(R.id.tv_name);
			contentView = itemView.findViewById(R.id.tv_content);
			focusView = itemView.findViewById(R.id.tv_focus);
			avatarLayout = itemView.findViewById(R.id.rl_avator);
		}

		public void bindViewHolder(final int position) {
			final RecommendTopHrtt item = mList.get(position);
			// The badge is made visible first so that a recycled holder hidden for an earlier row
			// shows it again when this row has one.
			vipIcon.setVisibility(View.VISIBLE);
			// IsV "1" or "2" shows a badge, using the rank image when present and the ic_v1
			// drawable otherwise; any other value hides the badge.
			if (item.getIsV().equals("2") || item.getIsV().equals("1")) {
				if (item.getMemberRankImage() != null) {
					mImageManager.loadImage(item.getMemberRankImage(), vipIcon);
				} else {
					vipIcon.setImageResource(R.drawable.ic_v1);
				}
			} else {
				vipIcon.setVisibility(View.GONE);
			}
			nameView.setText(item.getTopName());
			contentView.setText(item.getSubscribeIntroduce());
			// The selected state comes from isFollow, while the text comes from getFollowState:
			// "1" gives has_focus, "0" or "2" gives focus, and "3" gives follow_each_other.
			focusView.setSelected(item.isFollow());
			if (item.getFollowState().equals("1")) {
				focusView.setText(R.string.has_focus);
			} else if (item.getFollowState().equals("0") || item.getFollowState().equals("2")) {
				focusView.setText(R.string.focus);
			} else if (item.getFollowState().equals("3")) {
				focusView.setText(R.string.follow_each_other);
			}
			// The logo path goes through buildFullUrl before loading, with the default headline
			// avatar as the placeholder.
			mImageManager.loadWithPlaceholder(AppUtils.buildFullUrl(item.getTopLogo()), R.drawable.default_headline_avatar, avatar);
			focusView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onFollowClick(position, item.isFollow());
					}
				}
			});
			avatarLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Passes an empty string as the first argument, together with the account's
					// id.
					Navigator.openPersonnalWithTop(mContext, "", item.getTopHrttId());
				}
			});
		}
	}
}

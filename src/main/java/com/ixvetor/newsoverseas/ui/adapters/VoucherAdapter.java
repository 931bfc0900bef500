/*
 * Builds a voucher list from two data sets: the active vouchers come first, and when
 * recommendations exist they are followed by a section row and the recommended vouchers. An
 * optional load-more row sits between the two parts. getItemCount recomputes extraCount, and
 * getItemViewType and VoucherViewHolder.bind both use it to map positions to lists. They therefore
 * depend on getItemCount having run since the last change to the data or the footer. Voucher rows
 * share VoucherViewHolder across several layouts, while the load-more and section rows use a plain
 * BaseViewHolder. Clicks go out through VoucherClickListener; when userState is "0", the sign-up
 * button asks for login instead.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.ActiveVoucherInfo;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.receiver.NetBroadcastReceiver;

import app.image.ImageLoader;
import app.prefs.AppPrefs;

import java.util.List;

public class VoucherAdapter extends RecyclerView.Adapter<BaseViewHolder> {
	private final int typeVoucher = 1;
	private final int typeOverdue = 2;
	private final int typeSection = 3;
	private final int typeLoadMore = 5;

	/**
	 * Read at click time, not at bind time, so a later setListeners call also affects rows that
	 * are already bound.
	 */
	public VoucherClickListener listener;
	private HeaderClickListener headerListener;

	private final Context context;
	private boolean showFooter;
	/**
	 * The number of rows between the active and recommended vouchers: one for the footer when
	 * showFooter is set, plus one section row when recommendVouchers is non-empty.
	 */
	private int extraCount = 0;

	private final ImageLoader imageLoader;
	private final LayoutInflater inflater;
	private final boolean nightMode;

	private int grayColor;
	private final Drawable cancelDrawable;
	private String userState;
	
	private List<ActiveVoucherInfo> activeVouchers;
	private List<ActiveVoucherInfo> recommendVouchers;

	public VoucherAdapter(Context context, List<ActiveVoucherInfo> activeVouchers, List<ActiveVoucherInfo> recommendVouchers, String userState) {
		this.context = context;
		grayColor = AppUtils.getColorCompat(context, R.color.news_c_gray);
		cancelDrawable = AppUtils.getDrawableCompat(context, R.drawable.shape_btn_voucher_cancle);
		this.userState = userState;
		imageLoader = new ImageLoader(context);
		nightMode = AppPrefs.isThemeNight(context);
		inflater = LayoutInflater.from(context);
		this.activeVouchers = activeVouchers;
		this.recommendVouchers = recommendVouchers;
	}

	@Override
	public int getItemCount() {
		// Example: 3 active, 2 recommended and the footer on gives extraCount 2 and 7 rows; with
		// no recommendations the section row is dropped, giving 3 + 1 = 4.
		extraCount = 0;
		if (showFooter) {
			extraCount += 1;
		}
		if (recommendVouchers.size() > 0) {
			extraCount += 1;
			return activeVouchers.size() + recommendVouchers.size() + extraCount;
		}
		return activeVouchers.size() + extraCount;
	}

	@Override
	public int getItemViewType(int position) {
		// With 3 active vouchers, the footer on and recommendations present, positions 0 to 2 are
		// vouchers, 3 is load-more, 4 is the section row and 5 to 6 are recommended; with the
		// footer off, 3 is the section row. An active voucher with empty tip info uses the overdue
		// layout.
		if (position < activeVouchers.size()) {
			if (TextUtils.isEmpty(activeVouchers.get(position).getTipInfo())) {
				return typeOverdue;
			}
			return typeVoucher;
		} else if (position >= activeVouchers.size() + extraCount){
			// recommended voucher item
			return 4;
		}else {
			if (showFooter && position == activeVouchers.size()) {
				return typeLoadMore;
			}
			return typeSection;
		}
	}

	/**
	 * Takes effect at the next getItemCount; nothing is notified here.
	 */
	public void setShowFooter(boolean showFooter) {
		this.showFooter = showFooter;
	}

	public void setListeners(VoucherClickListener listener, HeaderClickListener leftListener) {
		this.listener = listener;
		this.headerListener = leftListener;
	}

	@Override
	public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
		// The type is recomputed from the position rather than read from the holder, and load-more
		// is the only plain row that gets a click listener.
		final int viewType = getItemViewType(position);
		if (holder instanceof VoucherViewHolder) {
			((VoucherViewHolder) holder).bind(position, viewType);
		} else {
			if (viewType == typeLoadMore) {
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						VoucherClickListener l = listener;
						if (l != null) l.onMoreClick();
					}
				});
			}
		}
	}

	@NonNull
	@Override
	public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
		if (type == typeVoucher) {
			return new VoucherViewHolder(inflater.inflate(R.layout.item_activie_voucher, parent, false));
		} else if (type == typeOverdue) {
			return new VoucherViewHolder(inflater.inflate(R.layout.item_activie_voucher_overdue, parent, false));
		} else if (type == 4) {
			return new VoucherViewHolder(inflater.inflate(R.layout.item_activie_voucher_recommend, parent, false));
		} else if (type == typeLoadMore) {
			return new BaseViewHolder(inflater.inflate(R.layout.item_activie_voucher_load_more, parent, false));
		}
		// typeSection, and any type not matched above, gets the centre layout.
		return new BaseViewHolder(inflater.inflate(R.layout.item_activie_voucher_center, parent, false));
	}

	public interface VoucherClickListener {
		void onVoucherClick(View view, ActiveVoucherInfo activityInfo, int viewType);

		void onMoreClick();

		void onNeedLogin();
	}

	public interface HeaderClickListener {
	}

	class VoucherViewHolder extends BaseViewHolder {
		private final TextView titleView;
		private final TextView fromView;
		private final TextView timeView;
		private final View dividerView;
		private final View nightView;
		private final TextView typeView;
		private final TextView signUpView;
		private final TextView signIdView;
		private final TextView payHintView;
		private final ImageView imageView;

		VoucherViewHolder(View view) {
			super(view);
			titleView = itemView.findViewById(R.id.tv_title);
			fromView = itemView.findViewById(R.id.tv_from);
			timeView = itemView.findViewById(R.id.tv_publish_time);
			dividerView = itemView.findViewById(R.id.tv_divider);
			nightView = itemView.findViewById(R.id.v_night);
			typeView = itemView.findViewById(R.id.tv_active_type);
			signUpView = itemView.findViewById(R.id.tv_sign_up);
			signIdView = itemView.findViewById(R.id.tv_sign_id);
			payHintView = itemView.findViewById(R.id.tv_pay_hint);
			imageView = itemView.findViewById(R.id.item_image);
		}

		public void bind(int position, int viewType) {
			ActiveVoucherInfo info;
			// Active rows index activeVouchers directly; recommended rows subtract the active
			// count and extraCount, e.g. position 5 with 3 active and extraCount 2 gives index 0.
			if (viewType == typeVoucher || viewType == typeOverdue) {
				info = activeVouchers.get(position);
				signUpView.setText(info.getOrderStatusName());
				signIdView.setText(info.getSignUpId());
				timeView.setText(info.getShowActivityDate());
			} else {
				info = recommendVouchers.get(position - activeVouchers.size() - extraCount);
				timeView.setText(info.getActivityDateStr());
			}
			titleView.setText(info.getTitle());
			fromView.setText(info.getAddress());
			typeView.setText(info.getShowPrice());
			
			// The time is hidden only when both date strings are empty, although each row type
			// shows only one of them.
			if (TextUtils.isEmpty(info.getShowActivityDate())&&TextUtils.isEmpty(info.getActivityDateStr())) {
				timeView.setVisibility(View.GONE);
			}else {
				timeView.setVisibility(View.VISIBLE);
			}

			// When imageQuality is "3", the activity image is not requested and the loader gets
			// only the default icon placeholder.
			if (NetBroadcastReceiver.imageQuality.equals("3")) {
				imageLoader.loadPlaceholder("", imageView, R.drawable.new_base_list_default_icon);
			} else {
				imageLoader.loadPlaceholder(info.getActivityImg(), imageView, R.drawable.new_base_list_default_icon);
			}

			if (nightMode) {
				if (nightView != null) nightView.setVisibility(View.VISIBLE);
			} else {
				if (nightView != null) nightView.setVisibility(View.GONE);
			}

			// The click handler and clickability are cleared first, so a recycled row never keeps
			// the sign-up click of an earlier bind. Only status css "1" installs a new handler,
			// which makes the view clickable again.
			signUpView.setSelected(true);
			signUpView.setOnClickListener(null);
			signUpView.setClickable(false);
			if ("0".equals(info.getStatusCss())) {
				payHintView.setTextColor(context.getResources().getColor(R.color.voucher_pay_hint));
				signUpView.setBackgroundResource(R.drawable.shape_btn_voucher_pay);
				signUpView.setTextColor(context.getResources().getColor(R.color.voucher_pay_hint));
			} else if ("1".equals(info.getStatusCss())) {
				signUpView.setBackgroundResource(R.drawable.shape_btn_voucher_pending);
				signUpView.setTextColor(context.getResources().getColor(R.color.p_bg_color));

				signUpView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// With userState "0", the tap asks the listener for login instead of
						// reporting the voucher.
						if("0".equals(userState)){
							listener.onNeedLogin();
						}else{
							listener.onVoucherClick(view, info,viewType);
						}
					}
				});
				if (payHintView != null) payHintView.setTextColor(grayColor);

			} else if ("2".equals(info.getStatusCss())) {
				signUpView.setBackground(cancelDrawable);
				signUpView.setTextColor(grayColor);
				if (payHintView != null) payHintView.setTextColor(grayColor);
			}

			if (payHintView != null && !TextUtils.isEmpty(info.getTipInfo())) {
				payHintView.setText(info.getTipInfo());
			}
			
			ActiveVoucherInfo finalInfo = info;
			// Reports the bound voucher and its view type; the userState check applies only to the
			// sign-up button.
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					VoucherClickListener l = listener;
					if (l != null) l.onVoucherClick(view, finalInfo,viewType);
				}
			});
		}
	}
}

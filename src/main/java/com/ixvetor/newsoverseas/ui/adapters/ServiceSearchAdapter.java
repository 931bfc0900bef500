/*
 * Shows service search results with the search keywords highlighted in each title, an optional
 * cover image, a pay marker and up to two category tags. Tag taps open a service-type listing
 * built from the tag's fields, and row taps open the result's web page. The highlight words come
 * from setKeywords, which fills a list the adapter owns.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.ServiceSearchBean;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.TextHelper;
import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import me.kaede.tagview.OnTagClickListener;

import java.util.ArrayList;
import java.util.List;

import me.kaede.tagview.TagView;
import me.kaede.tagview.Tag;

public class ServiceSearchAdapter extends BaseRecyclerAdapter<ServiceSearchBean> {
	private final String keyword;
	/**
	 * Filled only by setKeywords and empty until then.
	 */
	private List<String> keywords = new ArrayList<>();

	public ServiceSearchAdapter(Context context, List<ServiceSearchBean> list, String keyword) {
		super(context, list);
		this.keyword = keyword;
	}

	@Override
	protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
		return new ServiceSearchViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_info_sevice, parent, false));
	}

	@Override
	protected void onBindView(BaseViewHolder holder, int position) {
		((ServiceSearchViewHolder) holder).bindViewHolder(position);
	}

	/**
	 * A null argument leaves the current words unchanged; a list replaces them. No notify call is
	 * made, so rows already bound keep their old highlight until they are rebound.
	 */
	public void setKeywords(ArrayList<String> keywords) {
		if (keywords != null) {
			this.keywords.clear();
			this.keywords.addAll(keywords);
		}
	}

	class ServiceSearchViewHolder extends BaseViewHolder {
		private TextView titleView;
		private RoundedImageView imageView;
		private TextView tagText;
		private TextView contentView;
		private View itemLayout;
		private ImageView payIcon;
		private TagView tagView;

		public ServiceSearchViewHolder(View itemView) {
			super(itemView);
			titleView = itemView.findViewById(R.id.tv_title);
			imageView = itemView.findViewById(R.id.item_image);
			tagText = itemView.findViewById(R.id.tv_tag);
			contentView = itemView.findViewById(R.id.tv_content);
			itemLayout = itemView.findViewById(R.id.lay_item);
			payIcon = itemView.findViewById(R.id.iv_recomment);
			tagView = itemView.findViewById(R.id.tagview);
		}

		public void bindViewHolder(int position) {
			final ServiceSearchBean bean = mList.get(position);
			// The keyword list is copied into an array on each bind and passed to highlightText
			// with search_key_color.
			titleView.setText(TextHelper.highlightText(mContext, bean.getTitle(), R.color.search_key_color, keywords.toArray(new String[keywords.size()])));
			// With no cover image the content is held to one line; with an image it gets two
			// lines. Both cases end in an ellipsis when the text is cut.
			if (TextUtils.isEmpty(bean.getTitleImgUrl())) {
				imageView.setVisibility(View.GONE);
				contentView.setLines(1);
				contentView.setEllipsize(TextUtils.TruncateAt.END);
			} else {
				mImageManager.loadImage(bean.getTitleImgUrl(), imageView);
				imageView.setVisibility(View.VISIBLE);
				contentView.setLines(2);
				contentView.setEllipsize(TextUtils.TruncateAt.END);
			}
			contentView.setText(bean.getSubContent());
			// Calling equals on the literal sends a null isPay to the hidden branch instead of
			// throwing.
			if (("1").equals(bean.getIsPay())) {
				payIcon.setVisibility(View.VISIBLE);
			} else {
				payIcon.setVisibility(View.GONE);
			}
			// Tags are cleared first because the holder may be reused, and otherwise tags would
			// pile up across binds.
			tagView.removeAllTags();
			boolean isNight = AppPrefs.isThemeNight(mContext);
			if (!TextUtils.isEmpty(bean.getServiceTypeName())) {
				// This tag sets only serviceTypeId, so its type and typeKey stay as the Tag
				// constructor leaves them when passed on a tap.
				Tag tag = new Tag(bean.getServiceTypeName());
				tag.serviceTypeId = bean.getServiceTypeId();
				tag.tagTextSize = 11f;
				tag.tagTextColor = AppUtils.getColorCompat(mContext, R.color.news_c_gray);
				if (isNight) {
					tag.background = AppUtils.getDrawableCompat(mContext, R.drawable.bg_292929_radius_17);
				} else {
					tag.background = AppUtils.getDrawableCompat(mContext, R.drawable.bg_f7f7f7_radius_17);
				}
				tagView.addTag(tag);
			}
			// The second tag also carries type1 and its key, so a tap on it passes both to
			// openCustomLife.
			if (!TextUtils.isEmpty(bean.getType1Name())) {
				Tag tag = new Tag(bean.getType1Name());
				tag.serviceTypeId = bean.getServiceTypeId();
				tag.type = bean.getType1();
				tag.typeKey = bean.getType1Key();
				tag.tagTextSize = 11f;
				tag.tagTextColor = AppUtils.getColorCompat(mContext, R.color.news_c_gray);
				if (isNight) {
					tag.background = AppUtils.getDrawableCompat(mContext, R.drawable.bg_292929_radius_17);
				} else {
					tag.background = AppUtils.getDrawableCompat(mContext, R.drawable.bg_f7f7f7_radius_17);
				}
				tagView.addTag(tag);
			}
			// The handler reads the tapped tag's own fields, but always passes the bean's service
			// type name as the last argument, whichever tag is tapped.
			tagView.setOnTagClickListener(new OnTagClickListener() {
				@Override
				public void onTagClick(int position, Tag tag) {
					Navigator.openCustomLife(mContext, tag.serviceTypeId, tag.type, tag.typeKey, bean.getServiceTypeName());
				}
			});
			itemLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The cast requires the adapter's context to be an Activity.
					Navigator.openServiceWebPage((Activity) mContext, bean.getGoUrl());
				}
			});
		}
	}
}

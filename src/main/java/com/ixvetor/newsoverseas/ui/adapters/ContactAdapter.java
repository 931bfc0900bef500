/*
 * Lists Contact entries under first-letter section headers and lets a letter index jump to a
 * section. The list is expected to be sorted by first letter. bindViewHolder shows a header only
 * on the first row of each run of equal letters, and positionForLetter returns the first row that
 * matches.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.Contact;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class ContactAdapter extends BaseRecyclerAdapter<Contact> {
	public ContactAdapter(Context context, List<Contact> list) {
		super(context, list);
	}

	@Override
	protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
		return new ContactViewHolder(mInflater.inflate(R.layout.row_contact_new, parent, false));
	}

	/**
	 * letter is a char code compared with the upper-cased first character of each contact's
	 * letter, so 'B' (66) matches a contact whose letter is "b". Each contact's letter must be
	 * non-empty, since charAt(0) is read. Returns the first matching index, or -1 when nothing
	 * matches or the list is empty.
	 */
	public int positionForLetter(int letter) {
		for (int i = 0; i < mList.size(); i++) {
			if (mList.get(i).getFirstLetter().toUpperCase().charAt(0) == letter) {
				return i;
			}
		}
		return -1;
	}

	@Override
	protected void onBindView(BaseViewHolder holder, int position) {
		((ContactViewHolder) holder).bindViewHolder(position);
	}

	class ContactViewHolder extends BaseViewHolder {
		private TextView headerView;
		private TextView nameView;
		private TextView locationView;
		private ImageView avatarView;

		public ContactViewHolder(View itemView) {
			super(itemView);
			headerView = itemView.findViewById(R.id.header);
			nameView = itemView.findViewById(R.id.name);
			locationView = itemView.findViewById(R.id.tv_location);
			avatarView = itemView.findViewById(R.id.avatar);
		}

		public void bindViewHolder(int position) {
			final Contact contact = mList.get(position);
			String header = contact.getFirstLetter();
			// 如果当前section与上一项的section相同，则不显示sectionTitle
			if (position != 0 && TextUtils.equals(header, mList.get(position - 1).getFirstLetter())) {
				header = null;
			}
			headerView.setText(header);
			// Visibility is set on every bind because a recycled holder keeps the header state of
			// the row it showed before.
			headerView.setVisibility(header == null ? View.GONE : View.VISIBLE);
			mImageManager.loadWithPlaceholder(contact.getHeadImg(), R.drawable.default_avatar, avatarView);
			nameView.setText(contact.getFriendName());
			locationView.setText(contact.getLocation());
		}
	}
}

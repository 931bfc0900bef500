/*
 * Shows a country picker list in which each row is a name, with a letter header on top when the
 * row opens a new letter group. A side index jumps to a group through getPositionForLetter.
 * Headers are placed only by comparing each row with the row before it, so the list's order alone
 * decides where they appear.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.UserEditCountryBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

/**
 * Countries sorted by index letter; the first row of each letter shows the letter above the name.
 */
public class CountryAdapter extends BaseRecyclerAdapter<UserEditCountryBean> {

    public CountryAdapter(Context context, List<UserEditCountryBean> list) {
        super(context, list);
    }

    /** Index of the first country under this letter, or -1 when there is none. */
    public int getPositionForLetter(char letter) {
        // A linear scan from the top, so the earliest match wins. Rows with a null or empty letter
        // are skipped, and the match is exact by char: 'a' does not find "A".
        for (int i = 0; i < mList.size(); i++) {
            String first = mList.get(i).getcFistLetter();
            if (first != null && first.length() > 0 && first.charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(mInflater.inflate(R.layout.item_country, parent, false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        UserEditCountryBean bean = mList.get(position);
        TextView letterView = holder.itemView.findViewById(R.id.tv_letter);
        TextView nameView = holder.itemView.findViewById(R.id.tv_name);
        String letter = bean.getcFistLetter();
        // For example, letters A, A, B put headers on rows 0 and 2. A row with a null letter
        // always counts as first, and since equals is case-sensitive, "A" and "a" form separate
        // groups.
        boolean first = position == 0 || letter == null || !letter.equals(mList.get(position - 1).getcFistLetter());
        // Visibility is set on every bind because holders are recycled. GONE, not INVISIBLE, so
        // rows without a header take no room for one.
        letterView.setVisibility(first ? View.VISIBLE : View.GONE);
        letterView.setText(letter);
        nameView.setText(bean.getCountryName());
    }
}

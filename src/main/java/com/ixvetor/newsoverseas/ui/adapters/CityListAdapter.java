/*
 * Shows countries grouped by first letter: each row is a letter header over a nested list built
 * from that country's items. Each bind builds a fresh CityAdapter that forwards taps to the
 * listener given at construction. findPositionByLetter lets a caller find the first row for a
 * letter, and updateCountries swaps in a whole new data set.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.Country;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.MyListView;

import java.util.List;
import java.util.Locale;

public class CityListAdapter extends BaseRecyclerAdapter<Country> {

    /**
     * One listener shared by every nested CityAdapter this adapter builds.
     */
    private View.OnClickListener itemClickListener;

    public CityListAdapter(Context mContext, List<Country> mList,
                           View.OnClickListener listener) {
        super(mContext, mList);
        this.itemClickListener = listener;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new CityHolder(LayoutInflater.from(mContext).inflate(R.layout.item_city,
                parent, false));
    }

    /**
     * 根据字母取到其对应位置
     *
     * @param c 首字母
     * @return 对应的位置
     */
    public int findPositionByLetter(int c) {
        // Linear scan that returns the first match. The first letter is upper-cased with
        // Locale.CHINESE, so rows starting "b" or "B" both match c = 'B'. Returns -1 when nothing
        // matches, including on an empty list.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).cFistLetter.toUpperCase(Locale.CHINESE).charAt(0) == c) {
                return i;
            }
        }
        return -1;
    }

    public void updateCountries(List<Country> countries) {
        // Keeps the given list reference rather than copying it, then redraws every row.
        this.mList = countries;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    protected void onBindView(BaseViewHolder animator, int position) {
        ((CityHolder) animator).bindViewHolder(position);
    }

    class CityHolder extends BaseViewHolder {
        private final TextView letterView;
        private final MyListView cityList;

        public CityHolder(View root) {
            super(root);
            letterView = root.findViewById(R.id.tv_letter);
            cityList = root.findViewById(R.id.lv_city);
        }

        public void bindViewHolder(final int position) {
            Country country = mList.get(position);
            // A new nested adapter on every bind, so the inner list reflects country.item as it is
            // at bind time.
            final CityAdapter adapter = new CityAdapter(mContext, country.item, itemClickListener);
            cityList.setAdapter(adapter);

            letterView.setText(country.cFistLetter);
        }
    }
}

/*
 * Feeds a list view with one text row per nation showing its Chinese name, and sends taps on the
 * row and on its text to one click listener supplied by the caller.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.httprequest.entities.Country;
import com.ixvetor.newsoverseas.R;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends BaseAdapter {

    private Context context;
    private List<Country.Nation> nations;
    /**
     * Shared by every row; it can read the tapped nation's name from the tv_country tag under the
     * key R.id.id.
     */
    private View.OnClickListener clickListener;

    public CityAdapter(Context context, List<Country.Nation> nations, View.OnClickListener clickListener) {
        this.context = context;
        this.nations = nations;
        this.clickListener = clickListener;
    }

    /**
     * A null list becomes an empty one so getCount and getView keep working; a non-null list is
     * held, not copied.
     */
    public void setNations(List<Country.Nation> list) {
        if (list == null) {
            this.nations = new ArrayList<>();
        } else {
            this.nations = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return nations.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated with no parent on every call, so the incoming view is not reused.
        view = LayoutInflater.from(context).inflate(R.layout.item_list_city, null);
        Country.Nation bean = nations.get(i);
        LinearLayout ll_city = view.findViewById(R.id.ll_city);
        TextView tv_country = view.findViewById(R.id.tv_country);
        tv_country.setText(bean.cacChineseName);
        // The name is stored under the key R.id.id so the shared listener can tell which nation
        // was tapped.
        tv_country.setTag(R.id.id, bean.cacChineseName);
        ll_city.setOnClickListener(clickListener);
        tv_country.setOnClickListener(clickListener);
        return view;
    }
}

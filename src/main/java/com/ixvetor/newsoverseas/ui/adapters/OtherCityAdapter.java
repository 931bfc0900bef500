/*
 * Supplies city names from a ListBeanX list to an AdapterView, one text row per city.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class OtherCityAdapter extends BaseAdapter {

    private Context context;
    private List<ListBeanX> cities;

    public OtherCityAdapter(Context context, List<ListBeanX> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        // The count follows the list passed to the constructor, which must not be null.
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null and getItemId returns 0 for every position, so callers read the
        // ListBeanX from their own list by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call; the view argument is not read.
        View v=LayoutInflater.from(context).inflate(R.layout.item_other_city,null);
        TextView tv= v.findViewById(R.id.tv_name);
        tv.setText(cities.get(position).getName());
        return v;
    }
}

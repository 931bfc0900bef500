/*
 * Shows one page of an institution's menu list in a grid, where each page covers a fixed-size
 * slice of the shared `menus` list chosen by `page` and `columns`. `getCount`, `getItem`,
 * `getItemId` and `getView` all turn the grid position into a list index by adding `page *
 * columns`. Each cell shows the menu image and name, plus a read-tip marker for some menus.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import com.ixvetor.libs.httprequest.entities.BizorgMenusBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

/**
 * 机构菜单分页网格
 */
public class BizorgMenuGridAdapter extends BaseAdapter {

    private List<BizorgMenusBean> menus;
    private int columns;
    private int page;
    private Context context;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    private String tipType;

    public BizorgMenuGridAdapter(Context context, List<BizorgMenusBean> menus, int page, int columns, String tipType) {
        this.menus = menus;
        this.columns = columns;
        this.page = page;
        this.context = context;
        this.tipType = tipType;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // `columns` acts as the number of items per page here: the last page gets only the
        // remainder, and earlier pages are full. Example: columns 8, 12 menus, page 1 gives 12 <=
        // 16, so 12 - 8 = 4 cells; with 20 menus, page 1 gives 8.
        return menus.size() <= (page + 1) * columns ? menus.size() - page * columns : columns;
    }

    @Override
    public Object getItem(int position) {
        // Same offset as `getView`, so the item returned matches the cell shown at this position.
        return this.menus.get(position + page * columns);
    }

    @Override
    public long getItemId(int position) {
        return position + page * columns;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder gridViewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_bizorg_detail_gridview, null);
            gridViewHolder = new GridViewHolder();
            gridViewHolder.image = convertView.findViewById(R.id.imageView);
            gridViewHolder.title = convertView.findViewById(R.id.textView);
            gridViewHolder.readTip = convertView.findViewById(R.id.read_tip);
            convertView.setTag(gridViewHolder);
        } else {
            gridViewHolder = (GridViewHolder) convertView.getTag();
        }
        int pos = position + page * columns;
        imageLoader = new ImageLoader(context);
        imageLoader.loadWithCurrentDrawable(menus.get(pos).getMenuImg(), gridViewHolder.image);
        gridViewHolder.title.setText(menus.get(pos).getMenuName());

        // The tip appears only for menus whose to-type is "7", and only when `tipType` is neither
        // empty nor "0". Setting GONE in every other case clears a marker left on a recycled cell.
        if (menus.get(pos).getToType().equals("7") && !TextUtils.isEmpty(tipType) && !"0".equals(tipType)) {
            gridViewHolder.readTip.setVisibility(View.VISIBLE);
        } else {
            gridViewHolder.readTip.setVisibility(View.GONE);
        }

        return convertView;
    }

    class GridViewHolder {
        public TextView title;
        public ImageView image;
        public View readTip;
    }
}

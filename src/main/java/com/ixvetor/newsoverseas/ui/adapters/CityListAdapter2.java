/*
 * Shows groups of cities in a RecyclerView, each group with a title, an optional remove button for
 * history groups and a grid of cities, and ends with one footer of fixed explanatory text.
 * getItemCount adds one slot after the data and getItemViewType marks that slot. getViewHolder
 * then builds a group row or the footer row from the type. City taps and remove taps go to a
 * CityActionListener.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.ListBeanX;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomGridView;

import java.util.List;

/**
 * 所在地列表适配器
 */

public class CityListAdapter2 extends BaseRecyclerAdapter<ListBeanX> {

    /**
     * Shown by the footer, which sets it once when its holder is created, not on each bind.
     */
    private String footerText;

    public CityListAdapter2(Context context, List<ListBeanX> list, String footerText) {
        super(context, list);
        this.footerText = footerText;
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the footer: with 3 groups the count is 4, positions 0 to 2 are
        // groups and position 3 is the footer.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the data size is the footer with type -1, and every other position
        // shares the group type.
        if (position == mList.size()) {
            return -1;
        } else {
            return 0x2222;
        }
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the group type builds a footer.
        if (viewType == 0x2222) {
            return new CityViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_city_header, parent, false));
        } else {
            return new CityFooterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_city_foot, parent, false));
        }
    }


    public void setOnCityActionListener(CityActionListener listener) {
        this.listener = listener;
    }


    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        // Footer rows need no binding, so only group holders are filled.
        if (holder instanceof CityViewHolder) {
            CityViewHolder cityViewHolder = (CityViewHolder) holder;
            cityViewHolder.bindViewHolder(position);
        }
    }


    class CityViewHolder extends BaseViewHolder {

        private final TextView nameView;
        private final TextView removeView;
        private final CustomGridView cityGrid;

        public CityViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            removeView = itemView.findViewById(R.id.tv_remove);
            cityGrid = itemView.findViewById(R.id.gv_city);
        }

        public void bindViewHolder(final int position) {
            final ListBeanX city = mList.get(position);
            // A group without a city list gets a null grid adapter, which clears any adapter left
            // by a recycled row.
            if (city.getList() != null) {
                cityGrid.setAdapter(new OtherCityAdapter(mContext, city.getList()));
            } else {
                cityGrid.setAdapter(null);
            }
            // Reports the grid index together with the group's whole city list, so the listener
            // picks the city from them.
            cityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> itemView, View view, int index, long id) {
                    if (listener != null) {
                        listener.onCityClick(index, city.getList());
                    }
                }
            });
            nameView.setText(city.getName());
            removeView.setText(city.getBtnName());
            // Remove shows only when isHistory is the string 1, and its label comes from btnName.
            if ("1".equals(city.getIsHistory())) {
                removeView.setVisibility(View.VISIBLE);
            } else {
                removeView.setVisibility(View.GONE);
            }

            removeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Passes the group position captured at this bind.
                        listener.onHistoryRemove(position);
                    }
                }
            });
        }

    }

    class CityFooterViewHolder extends BaseViewHolder {

        private final TextView explainView;

        public CityFooterViewHolder(View itemView) {
            super(itemView);
            explainView = itemView.findViewById(R.id.tv_explain);
            explainView.setText(footerText);
        }
    }


    //<editor-fold desc="Click listener">
    public interface CityActionListener {

        void onHistoryRemove(int position);

        void onCityClick(int position, List<ListBeanX> list);

    }

    /**
     * Null until setOnCityActionListener is called; while null, both events are dropped.
     */
    private CityActionListener listener;

    //</editor-fold>

}

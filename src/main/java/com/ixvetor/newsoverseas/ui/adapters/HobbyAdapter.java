/*
 * Lists hobby categories in a RecyclerView, one row per Hobby, with its interest name as a title
 * and a grid of that hobby's items below it. Each row's grid gets a new HobbyItemAdapter built
 * from the item list, the shared click listener and the shared list of selected hobby strings.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.httprequest.entities.Hobby;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 爱好列表适配器
 */
public class HobbyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private View.OnClickListener clickListener;
    private List<Hobby> hobbies;//全部爱好
    /**
     * Held by reference, not copied, and handed as is to each row's grid adapter.
     */
    private ArrayList<String> selectedItems;//选中爱好

    /**
     * The hobby list is a raw List; each element is cast to Hobby when a row is bound.
     */
    public HobbyAdapter(Context context, View.OnClickListener listener, List hobbiesList, ArrayList<String> selected) {
        this.context = context;
        this.clickListener = listener;
        this.hobbies = hobbiesList;
        this.selectedItems = selected;
    }

    @Override
    public int getItemCount() {
        return hobbies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HobbyViewHolder) holder).bindViewHolder(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HobbyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hobby, parent, false));
    }

    class HobbyViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        CustomGridView gridView;

        HobbyViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_hobby_typt);
            gridView = itemView.findViewById(R.id.gv_hobby);
        }

        public void bindViewHolder(final int position) {
            final Hobby hobby = hobbies.get(position);
            titleView.setText(hobby.interestName);
            // A new grid adapter is created on every bind, so a recycled row always shows the grid
            // for the hobby at its current position.
            gridView.setAdapter(new HobbyItemAdapter(context,hobby.item,clickListener,selectedItems,5));
        }
    }
}

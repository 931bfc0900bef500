package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;

import com.ixvetor.libs.httprequest.entities.Hobby;
import com.ixvetor.newsoverseas.R;

import java.util.List;

/**
 * A grid of labels (interests or tags) to tick. A tick on a label goes to the listener with the
 * label under R.id.transmit_model and the box under R.id.check_box; the listener keeps the
 * selection list. No more than maxCount labels can be ticked.
 */
public class HobbyItemAdapter extends BaseAdapter {

    private final Context context;
    private final List items;
    private final View.OnClickListener listener;
    private List<String> selected;
    private int maxCount;

    /** items are Hobby.Interest. */
    public HobbyItemAdapter(Context context, List items, View.OnClickListener listener, List<String> selected, int maxCount) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.selected = selected;
        this.maxCount = maxCount;
    }

    /** items are the labels themselves. */
    public HobbyItemAdapter(Context context, List<String> items, List<String> selected, View.OnClickListener listener, int maxCount) {
        this(context, items, listener, selected, maxCount);
    }

    /** Shows a new selection (kept by reference, like the one given at first). */
    public void setData(List<String> selected, int maxCount) {
        this.selected = selected;
        this.maxCount = maxCount;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private static String labelOf(Object item) {
        return item instanceof Hobby.Interest ? ((Hobby.Interest) item).interestName : String.valueOf(item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckBox box = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(context);
        box.setId(R.id.cb_lable);
        box.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, GridView.LayoutParams.WRAP_CONTENT));
        final Object item = items.get(position);
        String label = labelOf(item);
        box.setText(label);
        box.setChecked(selected != null && selected.contains(label));
        box.setTag(R.id.transmit_model, item);
        box.setTag(R.id.check_box, box);
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;
                // A tick beyond maxCount is taken back and not passed on.
                if (checkBox.isChecked() && selected != null && selected.size() >= maxCount) {
                    checkBox.setChecked(false);
                    return;
                }
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return box;
    }
}

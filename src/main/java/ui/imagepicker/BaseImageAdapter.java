/*
 * Abstract RecyclerView adapter base that holds the context, the item list, a LayoutInflater built
 * from that context, and an optional click listener that subclasses invoke from their own bind
 * code.
 */
package ui.imagepicker;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import imageselect.OnItemClickListener;

import java.util.List;

/**
 * 图片选择业务基类
 */
public abstract class BaseImageAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected List<T> items;
    protected LayoutInflater inflater;

    protected OnItemClickListener listener;

    protected BaseImageAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


}

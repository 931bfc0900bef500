/*
 * Shows each BookCatagoriesBean of the inherited list in an inflated item view. A tap flips that
 * bean's select flag in place and redraws only its row, so the selection lives in the list
 * objects, not in the adapter. getViewHolder builds a CategoryViewHolder, and onBindView hands the
 * position to its bindViewHolder.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.BookCatagoriesBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

/**
 * Book categories to pick for the reading preferences: a tap ticks or unticks a category (its
 * select flag, which the screen reads back from getList).
 */
public class CategoryAdapter extends BaseRecyclerAdapter<BookCatagoriesBean> {

    public CategoryAdapter(Context context, List<BookCatagoriesBean> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the layout's params are resolved
        // against it without adding the view here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_book_catagories, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((CategoryViewHolder) holder).bindViewHolder(position);
    }

    class CategoryViewHolder extends BaseViewHolder {

        private final ImageView iconView;
        private final TextView nameView;

        CategoryViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.iv_img);
            nameView = view.findViewById(R.id.tv_tite);
        }

        void bindViewHolder(final int position) {
            final BookCatagoriesBean category = mList.get(position);
            mImageManager.loadImage(category.getIconUrl(), iconView);
            nameView.setText(category.getTypeName());
            // The background is set on every bind, both ways, because a recycled view still
            // carries the background of the item it showed before.
            itemView.setBackgroundResource(category.isSelect() ? R.drawable.bg_book_shelf_selected
                    : R.drawable.bg_book_shelf_unselected);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is changed before notifyItemChanged, so the rebind at that position
                    // reads the new flag; position is the one captured when this row was bound.
                    category.setSelect(!category.isSelect());
                    notifyItemChanged(position);
                }
            });
        }
    }
}

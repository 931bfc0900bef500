/*
 * Lists a book's catalogue entries, at most eight rows, and marks each one as free or locked.
 * Binding sets the entry name. Entries that are not free purchases get a lock icon and grey text.
 * Free entries get a text colour chosen from the night-theme preference. Row taps go to an
 * optional listener with the position and the entry.
 */
package app.book.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.BookDetailBean.IndexListBean;
import com.ixvetor.newsoverseas.R;

import app.prefs.AppPrefs;

import java.util.List;

public class CatalogueAdapter extends BaseRecyclerAdapter<IndexListBean> {

    private OnCatalogueClickListener listener;

    public CatalogueAdapter(Context context, List<IndexListBean> list) {
        super(context, list);
    }

    // at most 8 entries are shown
    @Override
    public int getItemCount() {
        // With 3 entries the count is 3; with 12 it is 8, so entries past index 7 are never bound
        // or shown.
        return mList.size() > 8 ? 8 : mList.size();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_book_catalogue, parent, false);
        return new CatalogueViewHolder(view);
    }

    public void setOnCatalogueClickListener(OnCatalogueClickListener l) {
        listener = l;
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        CatalogueViewHolder vh = (CatalogueViewHolder) holder;
        vh.bindViewHolder(position);
    }

    class CatalogueViewHolder extends BaseViewHolder {

        private TextView titleView;

        private View lockView;

        public CatalogueViewHolder(View view) {
            super(view);
            titleView = view.findViewById(com.lib.ixvetor.R.id.tv_catalogue);
            lockView = itemView.findViewById(com.lib.ixvetor.R.id.iv_lock);
        }

        /**
         * Every branch sets both the lock visibility and the text colour, because a recycled row
         * keeps whatever its previous binding left.
         */
        public void bindViewHolder(final int position) {
            final IndexListBean item = mList.get(position);
            titleView.setText(item.getIndexName());
            if (item.isFreePurchase()) {
                lockView.setVisibility(View.GONE);
                // The theme is checked on every bind, so rebinding after a theme change picks up
                // the new colour.
                if (AppPrefs.isThemeNight(mContext)) {
                    titleView.setTextColor(mContext.getResources().getColor(com.lib.ixvetor.R.color.white1));
                } else {
                    titleView.setTextColor(mContext.getResources().getColor(com.flyco.tablayout.R.color.item_text));
                }
            } else {
                lockView.setVisibility(View.VISIBLE);
                titleView.setTextColor(mContext.getResources().getColor(com.lib.ixvetor.R.color.text_cccccc));
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time; if rows move without a rebind, the
                    // listener gets the old index.
                    if (listener != null) {
                        listener.onCatalogueClick(position, item);
                    }
                }
            });
        }
    }

    public interface OnCatalogueClickListener {
        void onCatalogueClick(int position, IndexListBean item);
    }
}

/*
 * Shows a book's table of contents, indenting entries by level and greying out locked ones. Each
 * bind first scans the whole list for entries deeper than level 1, which decides whether top-level
 * titles are bold. It then sets the indentation, picks the text color from the lock state and the
 * night theme, and installs a click handler that reports position and record to the listener.
 */
package app.book.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.CatalogueRecordsBean;
import com.lib.cooby.R;

import app.prefs.AppPrefs;

import java.util.List;

/**
 * 目录
 */

public class CatalogueAdapter2 extends BaseRecyclerAdapter<CatalogueRecordsBean> {

    private OnCatalogueClickListener clickListener;
    /**
     * Set to true once a bind sees any entry with level above 1. Each bind recomputes it from the
     * current list.
     */
    private boolean hasSubItems = false;

    public CatalogueAdapter2(Context context, List<CatalogueRecordsBean> list) {
        super(context, list);
    }

    @Override
    public int getItemCount() {
        // Shows every entry in the list, with no cap.
        return mList.size();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_catalogue, parent, false);
        return new CatalogueViewHolder(view);
    }

    public void setClickListener(OnCatalogueClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // RecyclerView calls this payload variant for each bind, so payloads are ignored and every
        // bind redraws the row.
        if (holder instanceof CatalogueViewHolder) {
            ((CatalogueViewHolder) holder).bindViewHolder(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same constant, so all rows share one view type.
        return 8738;
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    class CatalogueViewHolder extends BaseViewHolder {

        private final TextView titleView;
        private final View lockView;

        public CatalogueViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_catalogue);
            lockView = view.findViewById(R.id.iv_lock);
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(int position) {
            final CatalogueRecordsBean record = mList.get(position);
            // 是否存在副标题
            hasSubItems = false;
            // Every bind scans all entries, so bolding follows the list as it is now. A list with
            // even one level 2 entry makes all level 1 titles bold.
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getLevel() > 1) {
                    hasSubItems = true;
                }
            }
            // Level 1 titles are bold only when deeper entries exist, and stay plain in a flat
            // list.
            if (record.getLevel() == 1) {
                if (hasSubItems) {
                    titleView.getPaint().setFakeBoldText(true);
                } else {
                    titleView.getPaint().setFakeBoldText(false);
                }
                titleView.setText(record.getIndexName());
            } else {
                // Resets bold, because a reused row's paint may still carry it from a level 1
                // entry.
                titleView.getPaint().setFakeBoldText(false);
                String subTitle = "";
                // Adds four spaces per level beyond the first: level 3 runs i = 1 and 2, giving
                // eight spaces. A level of 0 or below also reaches this branch, but gets no
                // indent.
                for (int i = 1; i < record.getLevel(); i++) {
                    subTitle += "    ";
                }
                titleView.setText(subTitle + record.getIndexName());
            }

            // 是否上锁
            if (record.isFreePurchase()) {
                lockView.setVisibility(View.GONE);
                // Free entries use white text when AppPrefs reports the night theme, and the
                // normal item color otherwise.
                if (AppPrefs.isThemeNight(mContext)) {
                    titleView.setTextColor(mContext.getResources().getColor(R.color.white1));
                } else {
                    titleView.setTextColor(mContext.getResources().getColor(com.flyco.tablayout.R.color.item_text));
                }
            } else {
                lockView.setVisibility(View.VISIBLE);
                // Locked entries show the lock icon and grey text whatever the theme, and each
                // branch sets both icon and color so reused rows never mix states.
                titleView.setTextColor(mContext.getResources().getColor(R.color.text_cccccc));
            }

            // The listener is replaced on each bind and captures this bind's position and record.
            // Clicks are dropped while none is set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onCatalogueClick(position, record);
                    }
                }
            });
        }
    }

    public interface OnCatalogueClickListener {
        void onCatalogueClick(int position, CatalogueRecordsBean record);
    }
}

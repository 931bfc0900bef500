/*
 * Shows downloaded books as a cover with an optional tag and the book name, and supports a
 * selection mode switched through setSelectMode. In selection mode each row shows an overlay whose
 * background and check mark follow the record's own selected flag; outside that mode the overlay
 * is hidden. Taps go to an optional listener with the position and the record. The adapter does
 * not change selection itself, so the listener decides what a tap does in either mode.
 */
package app.book.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.BookDownloadBean.RecordsBean;
import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DownloadAdapter extends BaseRecyclerAdapter<RecordsBean> {

    /**
     * Read only while binding, so after setSelectMode the caller must refresh the adapter before
     * visible rows change.
     */
    private boolean selectMode = false;

    private OnDownloadClickListener listener;

    public DownloadAdapter(Context context, List<RecordsBean> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_guss_like, parent, false);
        return new DownloadViewHolder(view);
    }

    public void setOnDownloadClickListener(OnDownloadClickListener l) {
        listener = l;
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        DownloadViewHolder vh = (DownloadViewHolder) holder;
        vh.bindViewHolder(position);
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    class DownloadViewHolder extends BaseViewHolder {

        private RoundedImageView coverView;

        private TextView markView;

        private TextView nameView;

        private FrameLayout selectBgView;

        private ImageView selectedView;

        public DownloadViewHolder(View view) {
            super(view);
            coverView = view.findViewById(R.id.iv_cover);
            markView = view.findViewById(R.id.tv_mark);
            nameView = view.findViewById(com.lib.ixvetor.R.id.tv_name);
            selectBgView = view.findViewById(R.id.lay_select_bg);
            selectedView = view.findViewById(R.id.iv_selected);
        }

        public void bindViewHolder(final int position) {
            final RecordsBean item = mList.get(position);
            // The cover is loaded through mImageManager, which comes from the base adapter.
            mImageManager.loadWithCacheAll(item.getCoverUrl(), coverView);
            // Both branches set the tag visibility, because a recycled row may still show a
            // previous tag.
            if (item.isShowTag()) {
                markView.setVisibility(View.VISIBLE);
                markView.setText(item.getTagName());
            } else {
                markView.setVisibility(View.GONE);
            }
            nameView.setText(item.getBookName());
            // Selection is read from each record rather than kept in the adapter, so a change to a
            // record's flag shows only after that row is rebound.
            if (selectMode) {
                selectBgView.setVisibility(View.VISIBLE);
                if (item.isSelected()) {
                    selectBgView.setBackground(mContext.getDrawable(R.drawable.bg_book_shelf_selected));
                    selectedView.setVisibility(View.VISIBLE);
                } else {
                    selectBgView.setBackground(mContext.getDrawable(R.drawable.bg_book_shelf_unselected));
                    selectedView.setVisibility(View.GONE);
                }
            } else {
                selectBgView.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured when the row was bound.
                    if (listener != null) {
                        listener.onDownloadClick(position, item);
                    }
                }
            });
        }
    }

    public interface OnDownloadClickListener {
        void onDownloadClick(int position, RecordsBean item);
    }
}

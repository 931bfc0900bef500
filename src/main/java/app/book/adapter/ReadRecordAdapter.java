/*
 * Shows reading-history entries as cover tiles with an optional tag and a title. When select mode
 * is on, each tile also shows a selection frame and a check mark driven by the record's own
 * selected flag. The mode flag lives in the adapter, selection lives on the records, and a bind
 * combines the two. Clicks hand the position and record to the listener set by setClickListener.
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
import com.ixvetor.libs.httprequest.entities.ReadRecordPage;
import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 *  阅读记录
 */
public class ReadRecordAdapter extends BaseRecyclerAdapter<ReadRecordPage.RecordsBean> {

    private OnReadRecordClickListener clickListener;

    /**
     * Checked only while binding, so a new value shows only on rows bound after the change.
     */
    private boolean selectMode = false;

    public ReadRecordAdapter(Context context, List<ReadRecordPage.RecordsBean> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_guss_like, parent, false);
        return new ReadRecordViewHolder(view);
    }

    public void setClickListener(OnReadRecordClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * The cast is sound because getViewHolder builds only ReadRecordViewHolder.
     */
    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((ReadRecordViewHolder) holder).bindViewHolder(position);
    }

    /**
     * No notify happens here. The caller must refresh the list for visible tiles to gain or lose
     * the selection frame.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    class ReadRecordViewHolder extends BaseViewHolder {

        private RoundedImageView coverView;
        private TextView markView;
        private TextView nameView;

        private FrameLayout selectBgView;
        private ImageView selectedView;

        public ReadRecordViewHolder(View view) {
            super(view);
            coverView = view.findViewById(R.id.iv_cover);
            markView = view.findViewById(R.id.tv_mark);
            nameView = view.findViewById(com.lib.cooby.R.id.tv_name);

            selectBgView = view.findViewById(R.id.lay_select_bg);
            selectedView = view.findViewById(R.id.iv_selected);
        }

        public void bindViewHolder(int position) {
            // The selected state is read from the record, so changing a selection means updating
            // that flag and rebinding the row.
            final ReadRecordPage.RecordsBean record = mList.get(position);
            mImageManager.loadImage(record.getCoverUrl(), coverView);
            // Setting visibility in both branches stops a reused tile from keeping a previous
            // record's tag.
            if (record.isShowTag()) {
                markView.setVisibility(View.VISIBLE);
                markView.setText(record.getTagName());
            } else {
                markView.setVisibility(View.GONE);
            }
            nameView.setText(record.getBookName());
            // With select mode on, the frame is always visible, and its background plus the check
            // mark follow the selected flag. With it off, only the frame is hidden.
            if (selectMode) {
                selectBgView.setVisibility(View.VISIBLE);
                if (record.isSelected()) {
                    selectBgView.setBackground(mContext.getDrawable(R.drawable.bg_book_shelf_selected));
                    selectedView.setVisibility(View.VISIBLE);
                } else {
                    selectBgView.setBackground(mContext.getDrawable(R.drawable.bg_book_shelf_unselected));
                    selectedView.setVisibility(View.GONE);
                }
            } else {
                selectBgView.setVisibility(View.GONE);
            }
            // A fresh listener is set on each bind, holding that bind's position and record. When
            // none is registered, the click has no effect.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(position, record);
                    }
                }
            });
        }
    }

    public interface OnReadRecordClickListener {
        void onItemClick(int position, ReadRecordPage.RecordsBean record);
    }

}

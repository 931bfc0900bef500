/*
 * Lists order records with a cover, an optional tag, the book name, the creation time and the
 * amount in book coins. As in the credit list, binding runs through the payload overload of
 * onBindViewHolder and every position has the same view type. Tapping a row passes only the record
 * to an optional listener set through setOnOrderClickListener.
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
import com.ixvetor.libs.httprequest.entities.BookOrderRecordBean.RecordsBean;
import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class OrderRecordAdapter extends BaseRecyclerAdapter<RecordsBean> {

    private OnOrderClickListener listener;

    public OrderRecordAdapter(Context context, List<RecordsBean> list) {
        super(context, list);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new OrderRecordViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_book_order_record, parent, false));
    }

    public void setOnOrderClickListener(OnOrderClickListener l) {
        listener = l;

    }

    /**
     * Rows are bound in the payload overload below, which does not call this method.
     */
    @Override
    protected void onBindView(BaseViewHolder holder, int position) {}

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // Holders that are not OrderRecordViewHolder are skipped without binding.
        if (holder instanceof OrderRecordViewHolder) {
            OrderRecordViewHolder orderRecordViewHolder = (OrderRecordViewHolder) holder;
            orderRecordViewHolder.bindViewHolder(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The same constant type for all positions, so one holder class serves every row.
        return 8738;
    }

    class OrderRecordViewHolder extends BaseViewHolder {

        private RoundedImageView coverView;

        private TextView nameView;

        private TextView amountView;

        private TextView timeView;

        private TextView openView;

        private TextView markView;

        public OrderRecordViewHolder(View view) {
            super(view);
            coverView = view.findViewById(R.id.iv_cover);
            nameView = view.findViewById(com.lib.ixvetor.R.id.tv_name);
            amountView = view.findViewById(R.id.tv_money);
            timeView = view.findViewById(com.ixvetor.plugin.sns.R.id.tv_time);
            openView = view.findViewById(R.id.btn_open);
            markView = view.findViewById(R.id.tv_mark);
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(final int position) {
            final RecordsBean item = mList.get(position);
            mImageManager.loadWithCacheAll(item.getCoverUrl(), coverView);
            // Both branches set the tag visibility, so a recycled row does not keep an old tag.
            if (item.isShowTag()) {
                markView.setVisibility(View.VISIBLE);
                markView.setText(item.getTagName());
            } else {
                markView.setVisibility(View.GONE);
            }
            nameView.setText(item.getBookName());
            timeView.setText(item.getCreateTime());
            // The amount is shown with the coin suffix appended, e.g. 30 shows as "30书城币".
            amountView.setText(item.getOrderAmount() + "书城币");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the other lists, this callback carries no position, only the record.
                    if (listener!= null) {
                        listener.onOrderClick(item);
                    }
                }
            });
        }
    }

    public interface OnOrderClickListener {
        void onOrderClick(RecordsBean item);
    }
}

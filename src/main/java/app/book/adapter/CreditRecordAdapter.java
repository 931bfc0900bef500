/*
 * Shows coin credit records, one row per record, with the creation time, the coin amount and the
 * order status name. Binding runs through the payload overload of onBindViewHolder, which calls
 * the holder's bindViewHolder, while onBindView is left empty. Every position reports the same
 * view type, so all rows use one holder class, and no click handling is attached.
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
import com.ixvetor.libs.httprequest.entities.BookCreditRecordBean.RecordsBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

public class CreditRecordAdapter extends BaseRecyclerAdapter<RecordsBean> {

    public CreditRecordAdapter(Context context, List<RecordsBean> list) {
        super(context, list);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new CreditRecordViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_book_credit_record, parent, false));
    }

    /**
     * Rows are bound in the payload overload below, which does not call this method.
     */
    @Override
    protected void onBindView(BaseViewHolder holder, int position) {}

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // Holders of any other class are left unbound.
        if (holder instanceof CreditRecordViewHolder) {
            CreditRecordViewHolder creditRecordViewHolder = (CreditRecordViewHolder) holder;
            creditRecordViewHolder.bindViewHolder(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One constant type for every position.
        return 8738;
    }

    class CreditRecordViewHolder extends BaseViewHolder {

        private TextView moneyView;

        private TextView timeView;

        private TextView statusView;

        public CreditRecordViewHolder(View view) {
            super(view);
            statusView = view.findViewById(R.id.tv_order_status);
            timeView = view.findViewById(com.ixvetor.plugin.sns.R.id.tv_time);
            moneyView = view.findViewById(R.id.tv_money);
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(final int position) {
            final RecordsBean item = mList.get(position);
            timeView.setText(item.getCreateTime());
            // The amount is joined with the suffix 书城币, e.g. 50 shows as "50书城币".
            moneyView.setText(item.getCoinAmount() + "书城币");
            statusView.setText(item.getOrderStatusName());
        }
    }
}

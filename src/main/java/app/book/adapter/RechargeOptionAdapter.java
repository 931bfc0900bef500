/*
 * Shows recharge choices as option tiles, each with a coin amount and a price, and styles the
 * option whose record is marked selected. Selection is kept on the option records, not in the
 * adapter, and a bind reads it to choose the background and text colors. Clicks pass the position
 * and option to the listener set by setClickListener.
 */
package app.book.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.RechargeOptionBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

import app.image2.SpanFactory;

/**
 * 充值
 */
public class RechargeOptionAdapter extends BaseRecyclerAdapter<RechargeOptionBean.CreditConfigsBean> {

    private OnRechargeOptionClickListener clickListener;

    public RechargeOptionAdapter(Context context, List<RechargeOptionBean.CreditConfigsBean> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_option, parent, false);
        return new RechargeOptionViewHolder(view);
    }

    /**
     * The cast holds because getViewHolder creates only RechargeOptionViewHolder.
     */
    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((RechargeOptionViewHolder) holder).bindViewHolder(position);
    }

    public void setClickListener(OnRechargeOptionClickListener listener) {
        this.clickListener = listener;
    }

    class RechargeOptionViewHolder extends BaseViewHolder {

        private LinearLayout optionView;
        private TextView coinView;
        private TextView moneyView;

        public RechargeOptionViewHolder(View view) {
            super(view);
            optionView = view.findViewById(R.id.btn_option);
            coinView = view.findViewById(R.id.tv_coin);
            moneyView = view.findViewById(R.id.tv_money);
        }

        public void bindViewHolder(int position) {
            // Selection is read from the option record, so changing the chosen tile means updating
            // the records' selected flags and rebinding.
            final RechargeOptionBean.CreditConfigsBean option = mList.get(position);

            // Both branches set the background and both text colors, so a reused tile never keeps
            // the previous option's selected look.
            if (option.isSelected()) {
                optionView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_recharge_option_selected));
                coinView.setTextColor(mContext.getResources().getColor(com.lib.cooby.R.color.servic_tab_select));
                moneyView.setTextColor(mContext.getResources().getColor(com.lib.cooby.R.color.servic_tab_select));
            } else {
                optionView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_recharge_option_nomal));
                coinView.setTextColor(mContext.getResources().getColor(com.flyco.tablayout.R.color.item_text));
                moneyView.setTextColor(mContext.getResources().getColor(com.github.ring.R.color.gray_99));
            }

            // Both amounts are formatted by SpanFactory.formatNumber and then given a fixed
            // Chinese unit suffix, coins for the first and yuan for the second.
            coinView.setText(SpanFactory.formatNumber(option.getCoinAmount()) + "书城币");
            moneyView.setText(SpanFactory.formatNumber(option.getCreditAmount()) + "元");
            // The click only reports the position and option, and it leaves selection unchanged.
            // Each bind replaces the listener, and clicks do nothing while none is set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(position, option);
                    }
                }
            });
        }
    }

    public interface OnRechargeOptionClickListener {
        void onItemClick(int position, RechargeOptionBean.CreditConfigsBean option);
    }

}

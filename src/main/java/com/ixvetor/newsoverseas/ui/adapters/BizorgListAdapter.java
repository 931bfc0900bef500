/*
 * Fills a RecyclerView with MybizorgBean entries from the base adapter's mList, using one row
 * layout for each entry. On each bind the row reads the entry's audit state. States "1" and "0"
 * show a disabled status label. State "2" shows an enabled reapply button and the refusal reason.
 * Taps on the row and on the reapply button go to a single OnBizorgClickListener, which the owner
 * sets through setOnBizorgClickListener; until it is set, taps do nothing.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.MybizorgBean;
import com.ixvetor.newsoverseas.R;

import java.util.List;

/**
 * 商圈列表适配器
 */
public class BizorgListAdapter extends BaseRecyclerAdapter<MybizorgBean> {

    /**
     * Receives row taps and reapply taps. It may stay null, so each click handler checks it before
     * calling.
     */
    private OnBizorgClickListener listener;

    public BizorgListAdapter(Context context, List<MybizorgBean> list) {
        super(context, list);
    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the base adapter's list, so the owner must notify
        // the adapter after changing that list.
        return mList.size();
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout. It is inflated against parent without attaching, because
        // RecyclerView attaches it itself.
        return new BizorgViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bizorg_list,parent,false));
    }

    @Override
    protected void onBindView(BaseViewHolder holder, int position) {

    }

    public void setOnBizorgClickListener(OnBizorgClickListener listener){
        this.listener = listener;
    }


    /**
     * RecyclerView binds through this payload overload, so rows are filled here by the holder's
     * bindViewHolder and not in onBindView. Payloads are ignored, and each bind redraws the whole
     * row.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if(holder instanceof BizorgViewHolder){
            final BizorgViewHolder viewHolder = (BizorgViewHolder)holder;
            viewHolder.bindViewHolder(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all rows share one holder type and can be
        // recycled into each other.
        return 0x2222;
    }

    /**
     * Both callbacks receive the bound entry: the first for a tap anywhere on the row, the second
     * for the reapply button.
     */
    public interface OnBizorgClickListener{
        void onBizorgClick(MybizorgBean bizorg);
        void onApplyClick(MybizorgBean bizorg);
    }

    /**
     * Finds the row's child views once, when the holder is created, so bindViewHolder only has to
     * set their content.
     */
    class BizorgViewHolder extends BaseViewHolder {
        ImageView logoView;
        TextView nameView;
        TextView introView;
        TextView applyButton;
        private final TextView statusButton;
        TextView reasonView;
        public BizorgViewHolder(View view) {
            super(view);
            logoView = view.findViewById(R.id.iv_commerce);
            nameView = view.findViewById(R.id.tv_name);
            introView = view.findViewById(R.id.tv_introduce);
            applyButton = view.findViewById(R.id.btn_apply);
            statusButton= view.findViewById(R.id.btn_staut);
            reasonView= view.findViewById(R.id.tv_reason);
        }

        @SuppressLint("StringFormatMatches")
        public void bindViewHolder(int position) {
            // The entry is read fresh on each bind. This final local is what the click handlers
            // below capture.
            final MybizorgBean bean = mList.get(position);
            mImageManager.loadImage(bean.getBizorgLogo(),logoView);
            nameView.setText(bean.getBizorgName());//商圈名称
            // Only an approved entry ("1") shows the intro line. The string resource is formatted
            // with the member count first and the area name second, so an entry with 12 members
            // fills those two placeholders in that order.
            if(bean.getAuditState().equals("1")){
                introView.setText(String.format(mContext.getResources().getString(R.string.commerce_introduce),bean.getMemberCount(),bean.getAreaName()));//会员
                introView.setVisibility(View.VISIBLE);
            }else{
                introView.setVisibility(View.GONE);
            }
            // The reason is hidden first because the holder may be recycled from a refused row;
            // only state "2" shows it again.
            reasonView.setVisibility(View.GONE);

            //0.审核中  1.审核通过  2.审核拒绝
            if(bean.getAuditState().equals("1")){
                statusButton.setVisibility(View.VISIBLE);
                applyButton.setVisibility(View.GONE);
                statusButton.setText("创建成功");
                statusButton.setTextColor(mContext.getResources().getColor(R.color.sex_gray));
                statusButton.setBackgroundResource(R.color.white);
                // Disabled so the status label only reports the state and cannot be tapped.
                statusButton.setEnabled(false);
            }else if (bean.getAuditState().equals("0")){
                statusButton.setVisibility(View.VISIBLE);
                applyButton.setVisibility(View.GONE);
                statusButton.setText(mContext.getResources().getString(R.string.to_audit));//审核中
                statusButton.setTextColor(mContext.getResources().getColor(R.color.color_ff8a00));
                statusButton.setBackgroundResource(R.color.white);
                statusButton.setEnabled(false);
            }else if(bean.getAuditState().equals("2")){
                statusButton.setVisibility(View.GONE);
                applyButton.setVisibility(View.VISIBLE);
                applyButton.setText("重新申请");
                applyButton.setTextColor(mContext.getResources().getColor(R.color.colorRed_2));
                applyButton.setBackgroundResource(R.drawable.bg_hollow_fillet_rectangle_red);
                // The refused state is the only branch that leaves an enabled button, and that
                // button routes to onApplyClick.
                applyButton.setEnabled(true);
                reasonView.setVisibility(View.VISIBLE);
                reasonView.setText(bean.getRefuseReason());
            }

            // Handlers are set again on every bind, so a recycled row reports the entry it now
            // shows and not the one it showed before.
            applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        listener.onApplyClick(bean);
                    }
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        listener.onBizorgClick(bean);
                    }
                }
            });
        }
    }
}

/*
 * Binds OrderListBean orders into RecyclerView rows and routes every row action to one
 * OrderActionListener. For each row, bindViewHolder sets the title, status text and image, then
 * builds an ordered list of action tags from the bean's pay, pass, put, service and refund fields.
 * The first three tags become inline buttons; any further tags wait for the popup that the more
 * button opens through MoreTipClickListener, which reads the same buttonTags, isRefund and
 * tipDialog from the holder. Every click handler calls the listener directly, so it must be set
 * before any tap.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.entities.OrderListBean;
import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.ArrayList;
import java.util.List;

import app.image2.SpanFactory;

/**
 * 服务订单列表适配器
 */
public class ServiceOrderAdapter extends BaseRecyclerAdapter<OrderListBean> {

    /**
     * Package-private so the popup listeners can reach it through holder.adapter; it stays null
     * until setListener, so a tap before then throws NullPointerException.
     */
    OrderActionListener listener;
    /**
     * Compared with bean.getStatusCode() in bindViewHolder; as final fields initialised with
     * literals they are constants, which is what lets them serve as switch case labels.
     */
    private final String normalStatus = "normal";
    private final String noPayStatus = "noPay";
    private final String noAuditStatus = "noAudit";
    private final String noPassStatus = "noPass";
    private final String expiredStatus = "expired";
    private final String noPutStatus = "noPut";

    /**
     * Tags stored in buttonTags. MoreTipClickListener matches the same literal strings, so
     * renaming one here needs the same change there. The order in which bindViewHolder adds them
     * decides which three appear inline.
     */
    private final String reasonButtonTag = "btn_reason";
    private final String refundButtonTag = "btn_apply_refund";
    private final String republishButtonTag = "btn_republish";
    private final String modifyButtonTag = "btn_modify";
    private final String downButtonTag = "btn_down";
    private final String upButtonTag = "btn_up";
    private final String deleteButtonTag = "btn_delete";
    private final String playButtonTag = "btn_play";
    private final String commentButtonTag = "btn_comment";
    private final String marketingButtonTag = "btn_marketing";

    public ServiceOrderAdapter(Context context, List<OrderListBean> data) {
        super(context, data);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row takes the parent's layout
        // params and RecyclerView attaches it itself.
        return new ServiceOrderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sevice_order, parent, false));
    }

    /**
     * The cast holds because getViewHolder creates only ServiceOrderViewHolder instances.
     */
    @Override
    protected void onBindView(BaseViewHolder holder, int position) {
        ((ServiceOrderViewHolder) holder).bindViewHolder(position);
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Holds one row's views plus the per-bind state that the popup listeners read: buttonTags,
     * isRefund and tipDialog.
     */
    class ServiceOrderViewHolder extends BaseViewHolder {

        // Lets the popup listeners outside this class reach the adapter
        final ServiceOrderAdapter adapter = ServiceOrderAdapter.this;
        TextView moreButton;
        /**
         * Rebuilt on each bind in a fixed order; indices 0 to 2 are inline buttons, and index 3
         * onward goes to the popup.
         */
        List<String> buttonTags = new ArrayList<>();
        /**
         * Null until the more button is first tapped; MoreTipClickListener replaces it on each
         * tap.
         */
        BubbleDialog tipDialog;
        private TextView titleView;
        private TextView timeView;
        private TextView refundButton;
        private TextView deleteButton;
        private TextView modifyButton;
        private TextView playButton;
        private TextView commentButton;
        TextView marketingButton;
        private TextView packageNameView;
        private TextView reasonButton;
        private TextView republishButton;
        private TextView upButton;
        private TextView downButton;
        private RoundedImageView itemImage;
        /**
         * Set only when the refund tag is added: true when refundStatus is "0". Both the inline
         * and popup refund buttons read it at click time to choose onRefund over onRefundDetail.
         */
        boolean isRefund;


        public ServiceOrderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            moreButton = itemView.findViewById(R.id.btn_more);
            timeView = itemView.findViewById(R.id.tex_time);
            packageNameView = itemView.findViewById(R.id.tex_package_name);
            refundButton = itemView.findViewById(R.id.btn_apply_refund);
            reasonButton = itemView.findViewById(R.id.btn_reason);
            deleteButton = itemView.findViewById(R.id.btn_delete);
            modifyButton = itemView.findViewById(R.id.btn_modify);
            republishButton = itemView.findViewById(R.id.btn_republish);
            upButton = itemView.findViewById(R.id.btn_up);
            downButton = itemView.findViewById(R.id.btn_down);
            playButton = itemView.findViewById(R.id.btn_play);
            commentButton = itemView.findViewById(R.id.btn_comment);
            marketingButton = itemView.findViewById(R.id.btn_marketing);
            itemImage = itemView.findViewById(R.id.item_image);
        }

        public void bindViewHolder(int position) {
            // isPay 1 marks a paid order, and its title goes through SpanFactory.createImageSpan
            // with a prefix and the recommend drawable at 14 by 14; any other value shows the
            // plain title.
            OrderListBean bean = mList.get(position);
            if (bean.getIsPay() == 1) {
                titleView.setText(SpanFactory.createImageSpan(mContext, "=荐=  " + bean.getTitle(), R.drawable.ic_recommend, 14, 14));
            } else {
                titleView.setText(bean.getTitle());
            }
            // getStatusCode() must not be null, since a switch on a null String throws
            // NullPointerException. A code outside the six constants changes neither the
            // package-name view nor the time view, so both keep what an earlier bind set.
            switch (bean.getStatusCode()) {
                // Only the normal status shows the remaining days, coloured with the indicator
                // colour for paid orders and gray otherwise.
                case normalStatus:
                    if (bean.getIsPay() == 1) {
                        packageNameView.setTextColor(mContext.getResources().getColor(R.color.indicator_color));
                        timeView.setTextColor(mContext.getResources().getColor(R.color.indicator_color));
                    } else {
                        packageNameView.setTextColor(mContext.getResources().getColor(R.color.news_c_gray));
                        timeView.setTextColor(mContext.getResources().getColor(R.color.news_c_gray));

                    }
                    packageNameView.setText(bean.getStatusText());
                    timeView.setVisibility(View.VISIBLE);
                    timeView.setText(bean.getRemainDay());

                    break;
                case noPayStatus:
                case noAuditStatus:
                case expiredStatus:
                case noPutStatus:
                    packageNameView.setTextColor(mContext.getResources().getColor(R.color.news_c_gray));
                    packageNameView.setText(bean.getStatusText());
                    timeView.setVisibility(View.GONE);
                    break;
                case noPassStatus:
                    packageNameView.setTextColor(mContext.getResources().getColor(R.color.red_2));
                    packageNameView.setText(bean.getStatusText());
                    timeView.setVisibility(View.GONE);

                    break;
            }

            // A null or empty image URL hides the image instead of loading.
            if (TextUtils.isEmpty(bean.getTitleImgUrl())) {
                itemImage.setVisibility(View.GONE);
            } else {
                itemImage.setVisibility(View.VISIBLE);
                mImageManager.loadImage(bean.getTitleImgUrl(), itemImage);
            }

            // Holders are recycled, so every button is hidden and the tags cleared first; the loop
            // below re-shows at most three.
            reasonButton.setVisibility(View.GONE);
            refundButton.setVisibility(View.GONE);
            modifyButton.setVisibility(View.GONE);
            republishButton.setVisibility(View.GONE);
            downButton.setVisibility(View.GONE);
            upButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
            marketingButton.setVisibility(View.GONE);
            commentButton.setVisibility(View.GONE);
            buttonTags.clear();
            if (TextUtils.isEmpty(bean.getReason())) {
                reasonButton.setVisibility(View.GONE);
            } else {
                buttonTags.add(reasonButtonTag);
            }
            // Refund is offered only for paid orders whose serviceState is "-1" or "2".
            if (bean.getIsPay() == 1
                    && (bean.getServiceState().equals("-1") || bean.getServiceState().equals("2"))) {
                buttonTags.add(refundButtonTag);
                // refundStatus "0" gives the refund label and sets isRefund; any other value, null
                // included, gives the detail label.
                if ("0".equals(bean.getRefundStatus())) {
                    refundButton.setText("退款");
                    isRefund = true;
                } else {
                    refundButton.setText("退款详情");
                    isRefund = false;
                }
            } else {
                refundButton.setVisibility(View.GONE);
            }
            // A paid order with payStatus "0" gets only the republish tag from this block,
            // skipping modify, up, down and marketing.
            if (bean.getIsPay() == 1 && !TextUtils.isEmpty(bean.getPayStatus()) && bean.getPayStatus().equals("0")) {
                playButton.setVisibility(View.GONE);
                modifyButton.setVisibility(View.GONE);
                upButton.setVisibility(View.GONE);
                downButton.setVisibility(View.GONE);
                buttonTags.add(republishButtonTag);

            } else {
                playButton.setVisibility(View.GONE);
                // getServiceState(), getIsPass() and getIsPut() are called with equals on their
                // result, so a null from any of them throws NullPointerException. Exactly one of
                // republish or modify is added here.
                if (bean.getServiceState().equals("2") || bean.getServiceState().equals("-1") || bean.getIsPass().equals("0")) {
                    modifyButton.setVisibility(View.GONE);
                    buttonTags.add(republishButtonTag);
                } else {
                    buttonTags.add(modifyButtonTag);
                    republishButton.setVisibility(View.GONE);

                }

                // Up needs isPut "0" and down needs isPut "1", so the two tags never both appear.
                if (bean.getIsPut().equals("0") && bean.getServiceState().equals("3")) {
                    buttonTags.add(upButtonTag);
                } else {
                    upButton.setVisibility(View.GONE);
                }

                if (bean.getServiceState().equals("3") && bean.getIsPass().equals("1") && bean.getIsPut().equals("1")) {
                    buttonTags.add(downButtonTag);
                    // Marketing is added only together with down, and only for unpaid orders.
                    if (bean.getIsPay() == 0) {
                        buttonTags.add(marketingButtonTag);
                    }
                } else {
                    downButton.setVisibility(View.GONE);
                }
            }

            // Added last, delete is the tag most likely to overflow into the popup. It applies
            // when isPass is "0", the order is not paid, or payStatus is "0"; TextUtils.equals
            // accepts a null payStatus.
            if (bean.getIsPass().equals("0") || bean.getIsPay() != 1 || TextUtils.equals("0", bean.getPayStatus())) {
                buttonTags.add(deleteButtonTag);
            }

            // Example: an unpaid order with no reason, serviceState "3", isPass "1" and isPut "1"
            // yields [btn_modify, btn_down, btn_marketing, btn_delete]; modify, down and marketing
            // show inline, and delete is left for the popup.
            for (int i = 0; i < buttonTags.size(); i++) {
                if (i == 3) {
                    break;
                }
                switch (buttonTags.get(i)) {
                    case reasonButtonTag:
                        reasonButton.setVisibility(View.VISIBLE);
                        break;
                    case refundButtonTag:
                        refundButton.setVisibility(View.VISIBLE);
                        break;
                    case republishButtonTag:
                        republishButton.setVisibility(View.VISIBLE);
                        break;
                    case modifyButtonTag:
                        modifyButton.setVisibility(View.VISIBLE);
                        break;
                    case downButtonTag:
                        downButton.setVisibility(View.VISIBLE);
                        break;
                    case upButtonTag:
                        upButton.setVisibility(View.VISIBLE);
                        break;
                    case deleteButtonTag:
                        deleteButton.setVisibility(View.VISIBLE);
                        break;
                    case playButtonTag:
                        playButton.setVisibility(View.VISIBLE);
                        break;
                    case commentButtonTag:
                        commentButton.setVisibility(View.VISIBLE);
                        break;
                    case marketingButtonTag:
                        marketingButton.setVisibility(View.VISIBLE);
                        break;
                }
            }
            // Shown only when the popup would have at least one entry, matching
            // MoreTipClickListener starting at index 3.
            if (buttonTags.size() > 3) {
                moreButton.setVisibility(View.VISIBLE);
            } else {
                moreButton.setVisibility(View.GONE);
            }
            // All listeners are reattached on every bind and capture this bind's bean and
            // position, so a rebound row acts on its new order; isRefund is read at click time.
            refundButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isRefund) {
                        listener.onRefund(bean, position);
                    } else {
                        listener.onRefundDetail(bean, position);
                    }
                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDelete(bean, position);
                }
            });

            modifyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onModify(bean, position);

                }
            });
            republishButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRepublish(bean, position);
                }
            });
            upButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUp(bean, position);
                }
            });
            downButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDown(bean, position);
                }
            });
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPlay(bean, position);
                }
            });
            reasonButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onReason(bean.getReason(), position);

                }
            });
            commentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onComment(bean, position);
                }
            });
            marketingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMarketing(bean, position);
                }
            });

            // A new popup builder per bind, carrying the same bean and position as the inline
            // buttons.
            moreButton.setOnClickListener(new MoreTipClickListener(this, bean, position));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(bean, position);
                }
            });

        }
    }


    /**
     * Callbacks for every row action, each given the bind-time position; onReason gets the bean's
     * reason text rather than the bean.
     */
    public interface OrderActionListener {
        void onItemClick(OrderListBean item, int position);

        void onMarketing(OrderListBean item, int position);

        void onComment(OrderListBean item, int position);

        void onPlay(OrderListBean item, int position);

        void onDelete(OrderListBean item, int position);

        void onUp(OrderListBean item, int position);

        void onDown(OrderListBean item, int position);

        void onRepublish(OrderListBean item, int position);

        void onModify(OrderListBean item, int position);

        void onRefund(OrderListBean item, int position);

        void onRefundDetail(OrderListBean item, int position);

        void onReason(String item, int position);


    }

}

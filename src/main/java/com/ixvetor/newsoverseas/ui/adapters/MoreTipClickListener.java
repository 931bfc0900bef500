/*
 * Builds and shows the overflow popup for one service-order row when its more button is tapped. It
 * holds the row's holder, bean and bind-time position, which each per-action listener reads
 * through its moreListener field to reach the adapter's OrderActionListener and the holder's
 * tipDialog. Each tap inflates a fresh popup, reveals only the entries whose tags sit at index 3
 * or later in the holder's buttonTags, and wires one listener per entry. It stores the new dialog
 * on the holder before showing it.
 */
package com.ixvetor.newsoverseas.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.libs.httprequest.entities.OrderListBean;
import com.ixvetor.newsoverseas.R;
import com.luck.picture.lib.tools.ScreenUtils;
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;

class MoreTipClickListener implements View.OnClickListener {

    /**
     * Captured when bindViewHolder runs; a later rebind attaches a new instance rather than
     * updating these.
     */
    final OrderListBean bean;
    final int position;
    final ServiceOrderAdapter.ServiceOrderViewHolder holder;

    MoreTipClickListener(ServiceOrderAdapter.ServiceOrderViewHolder holder, OrderListBean bean, int position) {
        this.holder = holder;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Inflated with a null root on every tap, so each popup gets new entry views and none are
        // reused between taps.
        View view = LayoutInflater.from(holder.adapter.mContext).inflate(R.layout.layout_home_tip, null);
        LinearLayout reasonButton = view.findViewById(R.id.btn_reason);
        LinearLayout refundButton = view.findViewById(R.id.btn_apply_refund);
        LinearLayout modifyButton = view.findViewById(R.id.btn_modify);
        LinearLayout republishButton = view.findViewById(R.id.btn_republish);
        LinearLayout downButton = view.findViewById(R.id.btn_down);
        LinearLayout upButton = view.findViewById(R.id.btn_up);
        TextView deleteButton = view.findViewById(R.id.btn_delete);
        LinearLayout playButton = view.findViewById(R.id.btn_play);
        LinearLayout commentButton = view.findViewById(R.id.btn_comment);
        reasonButton.setVisibility(View.GONE);
        refundButton.setVisibility(View.GONE);
        modifyButton.setVisibility(View.GONE);
        republishButton.setVisibility(View.GONE);
        downButton.setVisibility(View.GONE);
        upButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        commentButton.setVisibility(View.GONE);


        // The first three tags are already inline row buttons, so only the overflow goes here.
        // Example: tags [btn_modify, btn_down, btn_marketing, btn_delete] leave only j = 3, so the
        // popup shows just the delete entry.
        if (holder.buttonTags.size() > 3) {
            for (int j = 3; j < holder.buttonTags.size(); j++) {
                switch (holder.buttonTags.get(j)) {
                    case "btn_reason":
                        reasonButton.setVisibility(View.VISIBLE);
                        break;
                    case "btn_apply_refund":
                        refundButton.setVisibility(View.VISIBLE);
                        break;
                    case "btn_republish":
                        republishButton.setVisibility(View.VISIBLE);
                        break;
                    case "btn_modify":
                        modifyButton.setVisibility(View.VISIBLE);
                        break;
                    case "btn_down":
                        downButton.setVisibility(View.VISIBLE);
                        break;
                    case "btn_up":
                        upButton.setVisibility(View.VISIBLE);
                        break;
                    case "btn_delete":
                        deleteButton.setVisibility(View.VISIBLE);
                        break;
                    case "btn_play":
                        playButton.setVisibility(View.VISIBLE);
                        break;
                    case "btn_comment":
                        commentButton.setVisibility(View.VISIBLE);
                        break;
                    // This case makes the row's own marketingButton visible rather than an entry
                    // inside the popup view.
                    case "btn_marketing":
                        holder.marketingButton.setVisibility(View.VISIBLE);
                        break;
                }
            }

        }
        // Every entry gets a listener even when hidden; all share this instance to reach the bean,
        // the position and the holder.
        reasonButton.setOnClickListener(new ReasonTipListener(this));
        refundButton.setOnClickListener(new RefundTipListener(this));
        modifyButton.setOnClickListener(new ModifyTipListener(this));
        republishButton.setOnClickListener(new RepublishTipListener(this));
        downButton.setOnClickListener(new DownTipListener(this));
        upButton.setOnClickListener(new UpTipListener(this));
        deleteButton.setOnClickListener(new DeleteTipListener(this));

        playButton.setOnClickListener(new PlayTipListener(this));
        // Replaces the click listener bindViewHolder set on the row's marketing button, so that
        // button now goes through MarketingTipListener.
        holder.marketingButton.setOnClickListener(new MarketingTipListener(this));

        commentButton.setOnClickListener(new DismissTipListener(this));
        // Assigned to the holder before show, so the entry listeners, which can only fire once the
        // popup is visible, find a dialog to dismiss. It is anchored to the more button and offset
        // by 16dp in pixels, e.g. 32 px at density 2.
        holder.    tipDialog = new BubbleDialog(holder.adapter.mContext)
                .addContentView(view)
                .setClickedView(holder.moreButton)
                .autoPosition(Auto.UP_AND_DOWN)
                .setLayout(0, 0, 0)
                .setOffsetY(ScreenUtils.dip2px(holder.adapter.mContext, 16))
                .setThroughEvent(false, true)
                .setTransParentBackground();


        holder.    tipDialog.show();
    }
}

/*
 * Binds the ten views of MessageDetailActivity's layout to its fields using ButterKnife. Each
 * lookup finds the view by resource id in source and casts it to the field's type. It throws an
 * exception naming the field if the id is missing or the type differs. No listeners are attached,
 * so this binding keeps only the activity reference.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvetor.newsoverseas.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
    private MessageDetailActivity target;

    public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
        this.target = target;

        target.messageImage = Utils.findRequiredViewAsType(source, R.id.message_image, "field 'messageImage'", ImageView.class);
        target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        // The id line is bound as a TextView, so the layout has to declare that id on a TextView
        // or a subclass, or castView throws.
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
        target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'tvInstructions'", TextView.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
        target.activityCoupon = Utils.findRequiredViewAsType(source, R.id.activity_coupon, "field 'activityCoupon'", LinearLayout.class);
    }

    /**
     * Clears the activity reference first, so a second call throws. It then nulls every view field
     * so the views can be released while the activity object may still be referenced.
     */
    @Override
    public void unbind() {
        MessageDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageImage = null;
        target.tvMessageTitle = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tvCode = null;
        target.ivScan = null;
        target.line = null;
        target.tvInstructions = null;
        target.llMessage = null;
        target.activityCoupon = null;
    }
}

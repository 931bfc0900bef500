/*
 * Shows the detail of one message. initData2 reads the message id from the "mmId" intent extra and
 * asks GetMessageDetailPresenter to load it, with this activity as the view callback.
 * getMessageDetailSuccess then picks the toolbar title by comparing the message's type name with
 * localized strings and fills the text views. It shows the code and the supplementary instructions
 * only when they are present. It also renders a QR code bitmap into ivScan and finally reveals the
 * message container.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.MineInfoMess;
import com.ixvetor.libs.httprequest.iviews.IGetMessageDetailView;
import com.ixvetor.libs.httprequest.presenters.GetMessageDetailPresenter;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import java.util.ArrayList;
import java.util.List;

import qrcode.QRCodeUtil;

public class MessageDetailActivity extends ToolBarActivity implements IGetMessageDetailView {

    @BindView(R.id.message_image)
    ImageView messageImage;
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.tv_instructions)
    TextView tvInstructions;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.activity_coupon)
    LinearLayout activityCoupon;

    protected List<MineInfoMess> messages = new ArrayList<>();
    private GetMessageDetailPresenter presenter;
    /**
     * Taken from the intent as is and passed straight to the presenter.
     */
    private String messageId;


    @Override
    protected int getLayoutId() {
        return R.layout.frg_coupon;
    }

    @Override
    protected void initData2() {
        messageId = getIntent().getStringExtra("mmId");
        presenter = new GetMessageDetailPresenter(this);
        this.presenter.getMessageDetail(messageId);
    }

    @Override
    public void getMessageDetailSuccess(MineInfoMess messageDetail) {
        // The type name is compared with resource strings for the current locale, so it matches
        // only when it equals that translation exactly. Any other name gets the generic title.
        if (messageDetail.mmTypeName.equals(getString(R.string.system_msg))) {
            getToolBarHelper().setTitle(getString(R.string.system_msg));
        } else if (messageDetail.mmTypeName.equals(getString(R.string.zhongjiang_tip))) {
            getToolBarHelper().setTitle(getString(R.string.zhongjiang_tip));
        } else {
            getToolBarHelper().setTitle(getString(R.string.other_tip));
        }
        tvMessageTitle.setText(messageDetail.mmTitle);
        tvTime.setText(messageDetail.inputTime);
        tvContent.setText(messageDetail.mmContent);
        // When the code is empty, tvCode keeps the visibility set in the layout.
        if (!TextUtils.isEmpty(messageDetail.mmCode)) {
            tvCode.setVisibility(View.VISIBLE);
            tvCode.setText(getString(R.string.verify_code) + messageDetail.mmCode);
        }
        if (TextUtils.isEmpty(messageDetail.mmCupplementContent)) {
            line.setVisibility(View.GONE);
            tvInstructions.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
            tvInstructions.setText(messageDetail.mmCupplementContent);
        }
        // The QR size is 150dp converted to pixels for the screen density; at density 3.0 that is
        // 450 px. The bitmap arrives through the callback, and an error leaves ivScan unchanged.
        QRCodeUtil.createQRCode(messageDetail.mmCode, DensityUtils.dp2px(currentActivity, 150.0F), new QRCodeUtil.QRCodeCallback() {
            @Override
            public void onQRCodeCreated(Bitmap qrCode) {
                ivScan.setImageBitmap(qrCode);
            }

            @Override
            public void onError() {
            }
        });
        // The container is revealed last, once every field has been filled.
        llMessage.setVisibility(View.VISIBLE);
    }

}

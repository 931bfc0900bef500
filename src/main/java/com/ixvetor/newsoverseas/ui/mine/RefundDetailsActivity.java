/*
 * A screen that shows the refund state of an order passed in as the "SERVICEBEAN" intent extra. On
 * start it asks RefundDetailPresenter for the details, and RefundDetailSuccess hands the reply to
 * showRefundDetail. That method picks icons, colours and texts by status and fills in the amount,
 * tip, dates and remark. For a rejected refund the reapply button appears. Tapping it either shows
 * a toast or asks DealServicePresenter to apply again, and applyRefundSuccess then locks the
 * button. Of the IDealServiceOrderView callbacks, only applyRefundSuccess acts.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import app.image.ImageLoader;

import com.ixvetor.libs.httprequest.entities.OrderListBean;
import com.ixvetor.libs.httprequest.entities.RefundDetailBean;
import com.ixvetor.libs.httprequest.entities.ServiceEditInfoBean;
import com.ixvetor.libs.httprequest.iviews.IDealServiceOrderView;
import com.ixvetor.libs.httprequest.iviews.IRefundDetailView;
import com.ixvetor.libs.httprequest.presenters.DealServicePresenter;
import com.ixvetor.libs.httprequest.presenters.RefundDetailPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

public class RefundDetailsActivity extends ToolBarActivity implements IRefundDetailView, IDealServiceOrderView {

	@BindView(R.id.iv_refund)
	ImageView iv_refund;//退款状态
	@BindView(R.id.tv_refund_state)
	TextView tv_refund_state;//退款文案
	@BindView(R.id.tv_amount_money)
	TextView tv_amount_money;//退款金额
	@BindView(R.id.tv_payment_date)
	TextView tv_payment_date;//退款提示
	@BindView(R.id.view_line)
	View view_line;//划线
	@BindView(R.id.tv_submission_time)
	TextView tv_submission_time;//退款时间
	@BindView(R.id.iv_refund_result_tip)
	ImageView iv_refund_result_tip;//退款结果状态
	@BindView(R.id.tv_refund_result)
	TextView tv_refund_result;//退款文案
	@BindView(R.id.tv_refund_result_time)
	TextView tv_refund_result_time;//审核时间
	@BindView(R.id.tv_refund_result_info)
	TextView tv_refund_result_info;//退款结果
	@BindView(R.id.btn_reapply)
	TextView btn_reapply;//重新申请

	private RefundDetailPresenter refundPresenter;
	private OrderListBean orderBean;
	private ImageLoader dialogHelper;
	private DealServicePresenter dealServicePresenter;
	/**
	 * The pay type for which reapplying is refused with a toast instead of a request.
	 */
	private final String iPhonePayType = "APPLYAPP";
	/**
	 * Status codes come as strings, so the string switch in showRefundDetail matches them with
	 * equals.
	 */
	private final String statusRefunding = "1";//退款中
	private final String statusRefunded = "2";//已退款
	private final String statusRejected = "3";//被拒绝

	@Override
	protected int getLayoutId() {
		return R.layout.activity_refund_details;
	}

	@Override
	protected void initData2() {
		getToolBarHelper().setToolbarVisibility(View.VISIBLE);
		getToolBarHelper().setTitle(currentActivity.getString(R.string.refund_details));
		// The extra must be present, because the next two lines read ids from it.
		orderBean = (OrderListBean) getIntent().getSerializableExtra("SERVICEBEAN");
		refundPresenter = new RefundDetailPresenter(this);
		refundPresenter.refundDetail(orderBean.getSelfdefiningId());
		dialogHelper = new ImageLoader(this);
		dealServicePresenter = new DealServicePresenter(this);
	}

	@Override
	public void delServiceSuccess() {

	}

	@Override
	public void downServiceSuccess() {

	}

	@Override
	public void upServiceSuccess() {

	}

	@Override
	public void getServiceInfoSuccess(ServiceEditInfoBean serviceEditBean) {

	}

	@Override
	public void RefundDetailSuccess(RefundDetailBean bean) {
		showRefundDetail(bean);
	}

	private void showRefundDetail(RefundDetailBean RefundBean) {
		// A status outside the three cases changes none of the header views, but the fields after
		// the switch are still filled.
		switch (RefundBean.getRefundStatus()) {
			case statusRefunding://退款中
				iv_refund.setBackground(currentActivity.getResources().getDrawable(R.drawable.ic_refund_ing));
				// The amount is turned into a string and put into the refund_ing format.
				String moneyStr = "" + RefundBean.getRefundMoney();
				tv_refund_state.setText(String.format(currentActivity.getResources().getString(R.string.refund_ing), moneyStr));

				// While refunding, the connecting line and the result marker are grey and the
				// result label is pale, so the success step shows as not yet reached.
				view_line.setBackgroundColor(currentActivity.getResources().getColor(R.color.hint_edittext));
				iv_refund_result_tip.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_circular_e5e5e5));
				tv_refund_result.setText(currentActivity.getResources().getString(R.string.refund_success));
				tv_refund_result.setTextColor(currentActivity.getResources().getColor(R.color.color_hint_cccccc));
				break;

			case statusRefunded://已退款
				iv_refund.setBackground(currentActivity.getResources().getDrawable(R.drawable.ic_refund_success));
				tv_refund_state.setText(currentActivity.getResources().getString(R.string.refund_success));

				view_line.setBackgroundColor(currentActivity.getResources().getColor(R.color.color_3dc149));
				iv_refund_result_tip.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_circular_3dc149));
				tv_refund_result.setText(currentActivity.getResources().getString(R.string.refund_success));
				tv_refund_result.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
				break;

			// A rejected refund draws the line green like a finished refund, but the texts say
			// failed, and it is the only case that reveals the reapply button.
			case statusRejected://申请失败
				iv_refund.setBackground(currentActivity.getResources().getDrawable(R.drawable.ic_refund_fail));
				tv_refund_state.setText(currentActivity.getResources().getString(R.string.refund_fail));

				view_line.setBackgroundColor(currentActivity.getResources().getColor(R.color.color_3dc149));
				iv_refund_result_tip.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_circular_3dc149));
				tv_refund_result.setText(currentActivity.getResources().getString(R.string.refund_fail));
				tv_refund_result.setTextColor(currentActivity.getResources().getColor(R.color.item_text));
				btn_reapply.setVisibility(View.VISIBLE);
				break;
		}
		// The amount is shown with the currency unit 元 appended, for example 12.5 becomes "12.5元".
		tv_amount_money.setText(RefundBean.getRefundMoney() + "元");
		tv_payment_date.setText(RefundBean.getTips());
		tv_submission_time.setText(RefundBean.getRefundDate());
		// Visibility is set in both branches so the view shows the current state whatever it was
		// before.
		if (TextUtils.isEmpty(RefundBean.getAuditDate())) {
			tv_refund_result_time.setVisibility(View.GONE);
		} else {
			tv_refund_result_time.setVisibility(View.VISIBLE);
			tv_refund_result_time.setText(RefundBean.getAuditDate());
		}
		if (TextUtils.isEmpty(RefundBean.getRefundRemark())) {
			tv_refund_result_info.setVisibility(View.GONE);
		} else {
			tv_refund_result_info.setVisibility(View.VISIBLE);
			tv_refund_result_info.setText(RefundBean.getRefundRemark());
		}
	}

	@Override
	public void applyRefundSuccess() {
		// Once a reapply succeeds, the button is disabled, greyed and relabelled, so the same
		// refund cannot be applied for twice from this screen.
		btn_reapply.setEnabled(false);
		btn_reapply.setClickable(false);
		btn_reapply.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_cccccc_round));
		btn_reapply.setText(currentActivity.getResources().getString(R.string.reapplied));
	}

	@OnClick(R.id.btn_reapply)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_reapply://重新申请
				// Calling equals on the constant means a null pay type takes the else branch and
				// sends a request.
				if (iPhonePayType.equals(orderBean.getPayType())) {
					Toast.makeText(currentActivity, "该订单在iPhone终端上产生，请联系iPhone客服进行退款", Toast.LENGTH_SHORT).show();
				} else {
					// The refund is identified by module id and selfdefining id, and the result
					// arrives through applyRefundSuccess.
					dealServicePresenter.applyRefund(orderBean.getModuleId(),
							orderBean.getSelfdefiningId());
				}
				break;
		}
	}
}

/*
 * Shows a bottom sheet with up to two payment rows and a cancel text, using the dlg_choose_pay
 * layout, and carries a fixed amount. Choosing a row passes that row's type string and the amount
 * to the listener and leaves the dialog open. Only cancel dismisses. setPayListener must be called
 * before a row is clicked, since the handlers do not check for null.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;

public class PayChooseDialog extends Dialog {

	private Context context;
	/**
	 * Fixed at construction and passed unchanged on every row click. For example, an amount of
	 * 9.9f reaches onPay as 9.9f whichever row is chosen.
	 */
	private float amount;
	private RelativeLayout wechatLayout;
	private RelativeLayout alipayLayout;
	private TextView cancelText;
	private OnPayListener payListener;
	/**
	 * These exact values reach onPay: wechatType for the wechatLayout row and alipayType for the
	 * alipayLayout row.
	 */
	private String wechatType = "WECHAT";
	private String alipayType = "ALIPAY";


	/**
	 * Both default to true but are always overwritten by the constructor arguments.
	 */
	private boolean showAlipay = true;
	private boolean showWechat = true;


	public PayChooseDialog(Context context, float amount, boolean showAlipay, boolean showWechat) {
		super(context, R.style.dialogs);
		setContentView(com.ixvetor.newsoverseas.R.layout.dlg_choose_pay);
		this.context = context;
		this.amount = amount;
		this.showAlipay = showAlipay;
		this.showWechat = showWechat;
		setWindowParams();
		initViews();
		setClickListeners();
	}

	private void setClickListeners() {
		wechatLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Not dismissed here, so a repeated tap calls onPay again with the same type and
				// amount.
				payListener.onPay(wechatType, amount);

			}
		});

		alipayLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				payListener.onPay(alipayType, amount);

			}
		});

		cancelText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
	}

	private void initViews() {
		wechatLayout = findViewById(com.ixvetor.newsoverseas.R.id.lin_zero);
		alipayLayout = findViewById(com.ixvetor.newsoverseas.R.id.lin_one);
		cancelText = findViewById(com.ixvetor.newsoverseas.R.id.tv_cancel);
		// GONE removes a row from the layout, so the other row and the cancel text move up.
		if (showWechat) {
			wechatLayout.setVisibility(View.VISIBLE);
		} else {
			wechatLayout.setVisibility(View.GONE);
		}

		if (showAlipay) {
			alipayLayout.setVisibility(View.VISIBLE);
		} else {
			alipayLayout.setVisibility(View.GONE);
		}
	}

	private void setWindowParams() {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.BOTTOM;
	}


	public void setPayListener(OnPayListener listener) {
		this.payListener = listener;

	}

	public interface OnPayListener {
		void onPay(String type, float amount);
	}

}

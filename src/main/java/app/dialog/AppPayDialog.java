/*
 * Shows a bottom sheet with up to two payment rows and a cancel text; the constructor's two
 * booleans can hide either row. Choosing a row passes that row's fixed type string to the listener
 * and leaves the dialog open. Only cancel dismisses it. setListener must be called before a row is
 * clicked, since the row handlers call payListener without a null check.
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

public class AppPayDialog extends Dialog {

	private Context context;
	private RelativeLayout wechatLayout;
	private RelativeLayout alipayLayout;
	private TextView cancelText;
	private OnAppPayListener payListener;
	/**
	 * These exact values reach onPay: wechatAppType for the wechatLayout row and alipayAppType for
	 * the alipayLayout row.
	 */
	private String wechatAppType = "WECHATAPP";
	private String alipayAppType = "ALIPAYAPP";


	/**
	 * Both default to true but are always overwritten by the constructor arguments.
	 */
	private boolean showAlipay = true;
	private boolean showWechat = true;


	public AppPayDialog(Context context, boolean showAlipay, boolean showWechat) {
		super(context, R.style.dialogs);
		// The content view is set before initViews looks up the rows. Otherwise findViewById would
		// return null and the visibility calls would fail.
		setContentView(com.ixvetor.newsoverseas.R.layout.dlg_choose_pay);
		this.context = context;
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
				// The dialog is not dismissed here. The caller decides whether to close it after
				// handling the payment type.
				payListener.onPay(wechatAppType);

			}
		});

		alipayLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				payListener.onPay(alipayAppType);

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
		// GONE rather than INVISIBLE, so a hidden row takes no space and the remaining row moves
		// up. For example, showWechat false with showAlipay true leaves only the alipay row above
		// the cancel text.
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


	public void setListener(OnAppPayListener listener) {
		this.payListener = listener;

	}

	public interface OnAppPayListener {
		void onPay(String type);
	}

}

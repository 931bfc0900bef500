/*
 * Shows a centered confirm dialog with title, content, cancel and confirm texts and a check box.
 * Confirm reports the box's state to the optional listener and then dismisses. Cancel only
 * dismisses and calls nothing. The setters change the texts after construction.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;

public class DeleteDownloadDialog extends Dialog {

	TextView titleText;
	TextView contentText;
	TextView cancelText;
	TextView confirmText;
	CheckBox protocolCheck;
	private OnConfirmListener listener;

	public DeleteDownloadDialog(Context context) {
		super(context, R.style.dialogs);
		setContentView(com.ixvetor.newsoverseas.R.layout.dlg_detele_download);
		setWindowParams();
		initViews();
		setClickListeners();
	}

	private void setClickListeners() {
		cancelText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		confirmText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					// isChecked is read at click time, so the box's current state is reported, not
					// its state when the dialog opened.
					listener.onConfirm(protocolCheck.isChecked());
				}
				dismiss();
			}
		});
	}

	private void initViews() {
		// R.id here resolves to the imported class, while the check box uses a fully qualified id.
		// Both must exist in dlg_detele_download.
		titleText = findViewById(R.id.tips_title);
		contentText = findViewById(R.id.tips_context);
		cancelText = findViewById(R.id.tips_false);
		confirmText = findViewById(R.id.tips_true);
		protocolCheck = findViewById(com.ixvetor.newsoverseas.R.id.cb_check_protocol);
	}

	private void setWindowParams() {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.CENTER;
	}


	public void setCancelText(String cancelText) {
		this.cancelText.setText(cancelText);
	}

	public void setTitleText(String titleText) {
		this.titleText.setText(titleText);
	}

	/**
	 * color is a resolved colour value, not a resource id. Zero keeps the layout's colour, so a
	 * fully transparent value of 0 cannot be applied through this method.
	 */
	public void setConfirmText(String confirmText, int color) {
		this.confirmText.setText(confirmText);
		if (color != 0) {
			this.confirmText.setTextColor(color);
		}
	}

	/**
	 * With no listener set, confirm still dismisses the dialog.
	 */
	public void setListener(OnConfirmListener listener) {
		this.listener = listener;
	}

	public interface OnConfirmListener {
		void onConfirm(boolean isChecked);
	}

}

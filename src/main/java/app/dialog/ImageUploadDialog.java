/*
 * Shows a bottom sheet offering three upload sources. Each button calls its matching listener
 * method and then dismisses. Only the listener is kept between clicks.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.ixvetor.newsoverseas.R;

public class ImageUploadDialog extends Dialog {

	private final Context context;
	private OnUploadSourceListener listener;

	private View otgButton;
	private View localButton;
	private View ftpButton;

	public ImageUploadDialog(Context context) {
		super(context, R.style.dialogs);
		this.context = context;
		setContentView(com.ixvetor.newsoverseas.R.layout.dlg_image_upload);
		setWindowParams();
		initViews();
		setClickListeners();
	}

	private void setClickListeners() {
		otgButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The listener is called before dismiss, with no null check, so setListener must
				// be called before any button is pressed.
				listener.onOtg();
				dismiss();
			}
		});

		localButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				listener.onLocal();
				dismiss();
			}
		});

		ftpButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				listener.onFtp();
				dismiss();
			}
		});
	}

	private void initViews() {
		// These three ids must exist in dlg_image_upload, or the handlers in setClickListeners
		// fail to attach.
		otgButton = findViewById(com.ixvetor.newsoverseas.R.id.btn_otg);
		localButton = findViewById(com.ixvetor.newsoverseas.R.id.btn_local);
		ftpButton = findViewById(com.ixvetor.newsoverseas.R.id.btn_ftp);
	}

	private void setWindowParams() {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.BOTTOM;
	}


	public void setListener(OnUploadSourceListener listener) {
		this.listener = listener;

	}

	/**
	 * One method per button: onOtg for btn_otg, onLocal for btn_local and onFtp for btn_ftp. The
	 * dialog closes right after each call.
	 */
	public interface OnUploadSourceListener {
		void onOtg();

		void onLocal();

		void onFtp();
	}

}

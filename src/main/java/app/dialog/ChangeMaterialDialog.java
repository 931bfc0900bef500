/*
 * Shows a bottom sheet with one action row and a cancel text. Tapping the row calls onChange on
 * the optional listener without dismissing; cancel only dismisses. No data passes in either
 * direction.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;

public class ChangeMaterialDialog extends Dialog {

	private LinearLayout changeLayout;
	private TextView cancelText;
	private OnChangeListener listener;

	public ChangeMaterialDialog(Context context) {
		super(context, R.style.dialogs);
		setContentView(com.ixvetor.newsoverseas.R.layout.dlg_change_material);
		setWindowParams();
		initViews();
		setClickListeners();
	}

	private void setClickListeners() {
		changeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The null check makes setListener optional. Without a listener, tapping the row
				// does nothing and the dialog stays open.
				if (listener != null) {
					listener.onChange();
				}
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
		// The action row and cancel text must exist in dlg_change_material under these ids, or the
		// listener setup in setClickListeners fails.
		changeLayout = findViewById(com.ixvetor.newsoverseas.R.id.lin_zero);
		cancelText = findViewById(com.ixvetor.newsoverseas.R.id.tv_cancel);
	}

	private void setWindowParams() {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.BOTTOM;
	}


	/**
	 * Replaces any earlier listener; only the latest one is called.
	 */
	public void setListener(OnChangeListener listener) {
		this.listener = listener;

	}

	public interface OnChangeListener {
		void onChange();
	}

}

/*
 * Shows a centered two-button dialog. Its title, content and button texts are set through methods
 * after construction. Either button reports 0 or 1 to the optional listener and then dismisses.
 * showContent and hideContent switch the content text on or off, and hideTitle removes the title.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;

public class TipsDialog extends Dialog {

	TextView titleText;
	TextView contentText;
	TextView falseButton;
	TextView trueButton;
	private OnTipsListener listener;

	public TipsDialog(Context context) {
		super(context, R.style.dialogs);
		// R here is the imported class, so dlg_tips and all four ids below must exist there.
		setContentView(R.layout.dlg_tips);
		setWindowParams();
		initViews();
		setClickListeners();
	}

	private void setClickListeners() {
		falseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					// 0 always comes from falseButton and 1 from trueButton.
					listener.onResult(0);
				}
				dismiss();
			}
		});

		trueButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onResult(1);
				}
				dismiss();
			}
		});
	}

	private void initViews() {
		titleText = findViewById(R.id.tips_title);
		contentText = findViewById(R.id.tips_context);
		falseButton = findViewById(R.id.tips_false);
		trueButton = findViewById(R.id.tips_true);
	}

	private void setWindowParams() {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.CENTER;
	}

	/**
	 * Also makes the content visible again, in case hideContent ran earlier.
	 */
	public void showContent(String content) {
		contentText.setVisibility(View.VISIBLE);
		contentText.setText(content);

	}

	public void hideContent() {
		contentText.setVisibility(View.GONE);
	}

	public void hideTitle() {
		titleText.setVisibility(View.GONE);
	}

	public void setFalseText(String falseText) {
		this.falseButton.setText(falseText);
	}

	public void setTitleText(String titleText) {
		this.titleText.setText(titleText);
	}

	/**
	 * color is a resolved colour value, not a resource id. Zero leaves the layout's colour
	 * unchanged.
	 */
	public void setTrueText(String trueText, int color) {
		this.trueButton.setText(trueText);
		if (color != 0) {
			this.trueButton.setTextColor(color);
		}
	}

	/**
	 * With no listener set, either button still dismisses the dialog.
	 */
	public void setListener(OnTipsListener listener) {
		this.listener = listener;
	}

	public interface OnTipsListener {
		void onResult(int result);
	}

}

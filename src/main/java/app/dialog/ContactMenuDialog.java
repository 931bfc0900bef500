/*
 * Shows a centered dialog with a phone row and call button and a wechat row and copy button. Each
 * row is hidden when its string is null or empty. bindData decides whether each row and the
 * divider between them are visible. Call passes phone to the listener without dismissing. Copy
 * puts wechat on the clipboard, shows a snackbar and dismisses. The context must be an Activity,
 * because the snackbar call casts it.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;

public class ContactMenuDialog extends Dialog {

	private Context context;
	private RelativeLayout phoneLayout;
	private RelativeLayout wechatLayout;
	private TextView phoneText;
	private TextView callButton;
	private TextView wechatText;
	private TextView copyButton;
	private OnCallListener listener;
	private String phone;
	private String wechat;
	private View divider;

	public ContactMenuDialog(Context context, String phone, String wechat) {
		super(context, R.style.dialogs);
		setContentView(com.ixvetor.newsoverseas.R.layout.dlg_contact_menu);
		this.context = context;
		this.phone = phone;
		this.wechat = wechat;
		setWindowParams();
		initViews();
		// bindData runs after initViews because it changes the visibility and text of the views
		// that initViews looked up.
		bindData();
		setClickListeners();
	}

	private void setClickListeners() {
		callButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// setListener must be called before the call button is pressed, as there is no
				// null check. The dialog stays open afterwards.
				listener.onCall(phone);
			}
		});

		copyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Uses android.text.ClipboardManager, whose setText stores the wechat string as
				// plain text.
				ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
				cmb.setText(wechat);
				// This cast throws a ClassCastException if the dialog was built with a
				// non-Activity context.
				SnackbarUtils.showShortSnackbar((Activity) context, context.getResources().getString(com.lib.cooby.R.string.copy_ok));
				dismiss();
			}
		});
	}

	private void bindData() {
		// The divider shows only when both rows show. For example, with phone and wechat both
		// non-empty, it stays visible. With phone empty, the first block hides it and the second
		// block's phone check keeps it hidden. With wechat empty, the second block hides it,
		// overriding the first.
		if (TextUtils.isEmpty(phone)) {
			phoneLayout.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
		} else {
			phoneLayout.setVisibility(View.VISIBLE);
			divider.setVisibility(View.VISIBLE);
		}

		if (TextUtils.isEmpty(wechat)) {
			wechatLayout.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
		} else {
			wechatLayout.setVisibility(View.VISIBLE);
			divider.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
		}

		// Text is set even on hidden rows, so a null or empty value simply shows as blank if the
		// row is ever made visible.
		phoneText.setText(phone);
		wechatText.setText(wechat);
	}

	private void initViews() {
		phoneLayout = findViewById(com.ixvetor.newsoverseas.R.id.lin_zero);
		phoneText = findViewById(com.ixvetor.newsoverseas.R.id.phone_num);
		callButton = findViewById(com.ixvetor.newsoverseas.R.id.btn_call);

		// The divider id comes from a different R class than the other views, so dlg_contact_menu
		// must use that id for the divider line.
		divider = findViewById(com.ninestars.android.R.id.view_line);
		wechatLayout = findViewById(com.ixvetor.newsoverseas.R.id.lin_one);
		wechatText = findViewById(com.ixvetor.newsoverseas.R.id.wechat_num);
		copyButton = findViewById(com.ixvetor.newsoverseas.R.id.btn_copy);

	}

	private void setWindowParams() {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// Centered on screen, unlike the bottom-anchored dialogs beside it.
		lp.gravity = Gravity.CENTER;
	}


	public void setListener(OnCallListener listener) {
		this.listener = listener;

	}

	public interface OnCallListener {
		void onCall(String phone);
	}

}

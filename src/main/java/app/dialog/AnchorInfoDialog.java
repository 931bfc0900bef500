/*
 * Shows a bottom-anchored card for one user, built entirely from the constructor arguments:
 * avatar, name, label, fan and follow counts, and a toggle button whose look depends on
 * focusState. The constructor stores the values first, then sets the layout, sizes the window,
 * fills the views and attaches the click handlers. That order matters because initViews needs both
 * the fields and the inflated views. A toggle click first notifies the optional listener with
 * userId, then flips focusState and fansCount locally, so the card updates at once without waiting
 * on the caller. The home button passes userId to Navigator.openPersonnal.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.image.ImageLoader;
import app.nav.Navigator;
import com.ixvetor.newsoverseas.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AnchorInfoDialog extends Dialog {
	private ImageLoader imageLoader;

	private RoundedImageView avatarView;
	private TextView nameText;
	private TextView labelText;
	private TextView fansText;
	private TextView followText;
	private TextView focusButton;
	private TextView homeButton;
	private Context context;
	private OnFocusClickListener listener;

	private String avatarUrl;
	private String nickname;
	private String label;
	/**
	 * Local copy of the fan count that each toggle click changes by one. For example, 10 in state
	 * "0" becomes 11 on the first click and goes back to 10 on the second.
	 */
	private int fansCount;
	private String followCount;

	/**
	 * "0" means not focused and any other value means focused. It must be non-null, because
	 * initViews and the click handler both call equals on it.
	 */
	private String focusState;
	private String userId;

	public AnchorInfoDialog(Context context, String userId, String avatarUrl, String nickname, String label, int fansCount, String followCount, String focusState) {
		super(context, R.style.dialogs);
		imageLoader = new ImageLoader(context);
		this.context = context;
		this.avatarUrl = avatarUrl;
		this.userId = userId;
		this.nickname = nickname;
		this.label = label;
		this.fansCount = fansCount;
		this.followCount = followCount;
		this.focusState = focusState;


		// Must come before initViews, since findViewById only finds views after the content view
		// has been set.
		setContentView(com.ixvetor.newsoverseas.R.layout.dlg_live_anchor_info);
		setWindowParams();
		initViews();
		setClickListeners();
	}

	private void setClickListeners() {
		focusButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The listener is optional. The local toggle below runs whether or not one is set,
				// and nothing here undoes it if the caller's own handling fails.
				if (listener != null) {
					listener.onFocusClick(userId);
				}
				// This button look must stay the same as the "focused" branch in initViews, so
				// that reopening with focusState "1" shows what this click produced.
				if (focusState.equals("0")) {
					fansCount += 1;
					fansText.setText("粉丝" + fansCount);
					focusState = "1";
					focusButton.setText(context.getResources().getString(com.lib.cooby.R.string.has_focus));
					focusButton.setTextColor(context.getResources().getColor(com.lib.cooby.R.color.color_666666));
					focusButton.setBackground(context.getResources().getDrawable(com.ixvetor.newsoverseas.R.drawable.bg_cornered_f7f7f7_24));
				} else {
					// Any state other than "0" counts as focused, so this branch subtracts one and
					// switches back to the unfocused look.
					fansCount -= 1;
					fansText.setText("粉丝" + fansCount);
					focusState = "0";
					focusButton.setText(context.getResources().getString(com.lib.cooby.R.string.focus));
					focusButton.setTextColor(context.getResources().getColor(com.lib.cooby.R.color.white1));
					focusButton.setBackground(context.getResources().getDrawable(com.ixvetor.newsoverseas.R.drawable.bg_cornered_orange_24));
				}
			}
		});

		homeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Navigator.openPersonnal(context,userId);
			}
		});
	}

	private void initViews() {
		avatarView = findViewById(com.ixvetor.newsoverseas.R.id.iv_head);
		nameText = findViewById(com.lib.cooby.R.id.tv_name);
		labelText = findViewById(com.ixvetor.newsoverseas.R.id.tv_label);
		fansText = findViewById(com.ixvetor.newsoverseas.R.id.tv_fans);
		followText = findViewById(com.ixvetor.newsoverseas.R.id.tv_focus);
		focusButton = findViewById(com.ixvetor.newsoverseas.R.id.btn_focus);
		homeButton = findViewById(com.ixvetor.newsoverseas.R.id.btn_home);

		// The avatar and texts come only from the constructor values; nothing here reloads them
		// after construction.
		imageLoader.loadWithCurrentDrawable(avatarUrl, avatarView);
		nameText.setText(nickname);
		labelText.setText(label);
		fansText.setText("粉丝" + fansCount);
		followText.setText("关注" + followCount);
		// These are the same two text, colour and background sets that the click handler applies.
		// Change them together in both places.
		if (focusState.equals("0")) {
			focusButton.setText(context.getResources().getString(com.lib.cooby.R.string.focus));
			focusButton.setTextColor(context.getResources().getColor(com.lib.cooby.R.color.white1));
			focusButton.setBackground(context.getResources().getDrawable(com.ixvetor.newsoverseas.R.drawable.bg_cornered_orange_24));
		} else {
			focusButton.setText(context.getResources().getString(com.lib.cooby.R.string.has_focus));
			focusButton.setTextColor(context.getResources().getColor(com.lib.cooby.R.color.color_666666));
			focusButton.setBackground(context.getResources().getDrawable(com.ixvetor.newsoverseas.R.drawable.bg_cornered_f7f7f7_24));

		}


	}

	/**
	 * Makes the window full width and as tall as its content, pinned to the bottom of the screen.
	 * It does this by editing the attributes object returned by the window.
	 */
	private void setWindowParams() {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.BOTTOM;
	}


	/**
	 * Can be set at any time before the first click, because the handler reads the field again on
	 * every click.
	 */
	public void setListener(OnFocusClickListener listener) {
		this.listener = listener;

	}

	/**
	 * Called with the target user id before the dialog flips its own displayed state.
	 */
	public interface OnFocusClickListener {
		void onFocusClick(String targetId);
	}

}

/*
 * A bottom-anchored dialog fragment for typing a comment, which switches between the soft keyboard
 * and an emoji panel. Panel state is kept as the emoji button's tag: non-null when the panel is
 * shown, null when hidden. The button also swaps its image between the cmt_key and cmt_emoji
 * drawables as the mode changes. Non-empty text goes to the listener from setCommentListener and
 * the input view is then hidden. The hint is shared by all instances through the static
 * setCommentHint, and holders get clearInput and dismissSelf to finish up after a send.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.plugin.sns.widget.SmileyPanelLayout;
import com.ixvetor.plugin.sns.widget.SnsCommentFooter;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public class CommentInputFragment extends DialogFragment {
	private InputMethodManager imm;
	private View rootView;
	/**
	 * Static, so every instance shows the same hint. It is read only in initView, so
	 * setCommentHint must run before the view is built for it to show.
	 */
	private static String commentHint = "";
	private ImageView emojiButton;
	private SnsCommentFooter.OnSendCommentListener commentListener;
	private EmojiconEditText commentInput;
	private TextView publishButton;
	private SmileyPanelLayout smileyPanel;
	private LinearLayout writerLayout;

	/**
	 * Needs the dialog to exist, so it is called from onCreateView. It sets bottom gravity and a
	 * width equal to the screen width on the window's attribute object.
	 */
	private void configureWindow() {
		WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics();
		Display display = getDialog()
				.getWindow().getWindowManager().getDefaultDisplay();
		display.getMetrics(dm);
		Rect rect = new Rect();
		View view = getDialog().getWindow()
				.getDecorView();
		view.getWindowVisibleDisplayFrame(rect);
		params.gravity = Gravity.BOTTOM;
		params.width = DensityUtils.getScreenWidth(getActivity());
	}

	/**
	 * Affects views built after the call, because the hint is copied into the input only in
	 * initView.
	 */
	public static void setCommentHint(String msg) {
		commentHint = msg;
	}

	private void showSmileyPanel() {
		emojiButton.setTag(Integer.valueOf(1));
		smileyPanel.setVisibility(View.VISIBLE);

	}

	private void hideSmileyPanel() {
		emojiButton.setTag(null);
		smileyPanel.setVisibility(View.GONE);

	}

	private void onEditTouch() {
		// A non-null tag sends the toggle down its keyboard branch, so touching the text always
		// shows the keyboard and hides the panel.
		emojiButton.setTag(Integer.valueOf(1));
		toggleEmojiKeyboard();
	}

	private void toggleEmojiKeyboard() {
		// A null tag means the panel is hidden. The button switches to the cmt_key drawable, the
		// keyboard is hidden now, and the panel appears 100 ms later. The tag stays null until
		// then, so a second tap within those 100 ms takes this branch again.
		if (emojiButton.getTag() == null) {
			emojiButton.setBackground(commentInput.getResources().getDrawable(R.drawable.cmt_key));
			imm.hideSoftInputFromWindow(commentInput.getWindowToken(), 0);
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					showSmileyPanel();
				}
			}, 100);
		} else {
			// Keyboard mode: the cmt_emoji drawable goes back on the button and the keyboard is
			// requested after 100 ms. The panel is hidden right away, so the tag is null for the
			// next toggle.
			emojiButton.setBackground(commentInput.getResources().getDrawable(R.drawable.cmt_emoji));
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					imm.showSoftInput(commentInput, 0);
				}
			}, 100);
			hideSmileyPanel();
		}
	}

	/**
	 * Not called in this class. After a send the text stays in place until this method, the back
	 * key or onResume clears it.
	 */
	public void clearInput() {
		commentInput.setText("");
	}

	public void dismissSelf() {
		dismiss();
	}

	/**
	 * Runs after rootView is inflated and imm is set. The smiley panel is built in code around
	 * commentInput, added under writerLayout at full width, and kept GONE until the toggle shows
	 * it.
	 */
	private void initView(View view) {
		writerLayout = view.findViewById(R.id.rl_writer_comment);
		commentInput = view.findViewById(R.id.et_comment);
		commentInput.setHint(commentHint);
		commentInput.setText("");
		emojiButton = view.findViewById(R.id.img_emoji);
		publishButton = view.findViewById(R.id.tv_publish_comment);
		smileyPanel = new SmileyPanelLayout(getContext(), commentInput);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		writerLayout.addView(smileyPanel, params);
		smileyPanel.setVisibility(View.GONE);

		commentInput.setHint(commentHint);
		emojiButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CommentInputFragment.this.toggleEmojiKeyboard();
			}
		});
		commentInput.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				CommentInputFragment.this.onEditTouch();
				// Returning false lets the EditText still take the touch for focus and cursor. The
				// listener runs for each motion event of a gesture, and each run leaves the same
				// state.
				return false;
			}
		});

		commentInput.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Back hides the keyboard and panel, clears the text and dismisses; returning true
				// consumes the event, while other keys fall through to normal editing.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					CommentInputFragment.this.hideKeyboardAndReset();
					CommentInputFragment.this.commentInput.setText("");
					CommentInputFragment.this.dismiss();
					return true;
				}
				return false;
			}
		});

		publishButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String comment = CommentInputFragment.this.commentInput.getText().toString();
				// Empty text is ignored; with no listener set, nothing happens and the text stays.
				if (TextUtils.isEmpty(comment)) {
					return;
				}
				if (CommentInputFragment.this.commentListener != null) {
					CommentInputFragment.this.commentListener.onSendComment(comment);
					// The input view is hidden, but the dialog stays open and the text is kept
					// until clearInput or dismissSelf is called.
					CommentInputFragment.this.hideKeyboardAndReset();
				}
			}
		});
		commentInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String message = CommentInputFragment.this.commentInput.getText()
						.toString();

			}
		});
	}

	/**
	 * Hides the keyboard, drops focus, sets the whole inflated view GONE and hides the panel,
	 * which also clears the tag; the window stays until dismissed.
	 */
	public void hideKeyboardAndReset() {
		imm.hideSoftInputFromWindow(commentInput.getWindowToken(), 0);
		commentInput.clearFocus();
		rootView.setVisibility(View.GONE);
		hideSmileyPanel();
	}

	public void setCommentListener(SnsCommentFooter.OnSendCommentListener listener) {
		this.commentListener = listener;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The window feature has to be requested before DialogFragment sets the content view,
		// which happens after this method returns.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = getDialog().getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// ADJUST_RESIZE shrinks the window when the keyboard opens, keeping the bottom-anchored
		// input above it.
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		this.rootView = inflater.inflate(R.layout.pop_comment, null);
		imm = (InputMethodManager) getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Touching outside the window cancels the dialog.
		getDialog().setCanceledOnTouchOutside(true);
		configureWindow();
		initView(rootView);
		return rootView;
	}

	public void onResume() {
		super.onResume();
		// Text is wiped on every resume; the null check covers a resume with no view built.
		if (commentInput != null) {
			commentInput.setText("");
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The default dialog is returned unchanged; window styling happens in onCreateView.
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		new Handler();
		return dialog;
	}
}

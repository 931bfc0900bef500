/*
 * A bottom-anchored dialog fragment for typing a comment, with a switch between the soft keyboard
 * and an emoji panel. onCreateView styles the dialog window, inflates the layout, gets the
 * InputMethodManager and then calls initView, which wires every listener; those listeners depend
 * on imm and the views being set in that order. Whether the emoji panel is up is kept as the emoji
 * button's tag: non-null after showSmileyPanel, null after hideSmileyPanel, and
 * toggleEmojiKeyboard branches on it. Non-empty text goes to the listener given through
 * setCommentListener, after which the input view is hidden.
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

public class CommentInputDialogFragment extends DialogFragment {
	private InputMethodManager imm;
	private View rootView;
	/**
	 * Static, so one value is shared by every instance; it is read only in initView as the input
	 * hint, and nothing in this class assigns it.
	 */
	private static String commentHint = "";
	/**
	 * Its tag doubles as the emoji panel state flag that toggleEmojiKeyboard branches on.
	 */
	private ImageView emojiButton;
	/**
	 * Optional; while it is null, the publish button does nothing.
	 */
	private SnsCommentFooter.OnSendCommentListener commentListener;
	private EmojiconEditText commentInput;
	private TextView publishButton;
	private SmileyPanelLayout smileyPanel;
	private LinearLayout writerLayout;

	/**
	 * Needs the dialog to exist, so it is called from onCreateView before initView. It sets bottom
	 * gravity and a width equal to the screen width from DensityUtils on the window's attribute
	 * object, and a dim amount of zero so the screen behind is not darkened.
	 */
	private void configureWindow() {
		WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics();
		Display display = getDialog()
				.getWindow().getWindowManager().getDefaultDisplay();
		display.getMetrics(dm);
		getDialog().getWindow().setAttributes(params);
		getDialog().getWindow().setDimAmount(0.0F);
		Rect rect = new Rect();
		View view = getDialog().getWindow()
				.getDecorView();
		view.getWindowVisibleDisplayFrame(rect);
		params.gravity = Gravity.BOTTOM;
		params.width = DensityUtils.getScreenWidth(getActivity());
	}

	/* 显示表情 */
	private void showSmileyPanel() {
		// Tag 1 marks the panel as shown; the toggle only checks for non-null.
		emojiButton.setTag(Integer.valueOf(1));
		smileyPanel.setVisibility(View.VISIBLE);

	}

	/* 隐藏表情 */
	private void hideSmileyPanel() {
		emojiButton.setTag(null);
		smileyPanel.setVisibility(View.GONE);

	}

	/* 触摸编辑框 */
	private void onEditTouch() {
		// Forcing the tag non-null makes the toggle take its keyboard branch, so touching the text
		// always brings the keyboard back and hides the panel, whatever was showing before.
		emojiButton.setTag(Integer.valueOf(1));
		toggleEmojiKeyboard();
	}

	/* 表情键盘交替 */
	private void toggleEmojiKeyboard() {
		// A null tag means the panel is hidden, so switch to it: the keyboard is hidden now and
		// the panel is shown 100 ms later on the thread that made the Handler. The tag stays null
		// until then, so a second tap within those 100 ms takes this branch again.
		if (emojiButton.getTag() == null) {
			imm.hideSoftInputFromWindow(commentInput.getWindowToken(), 0);
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					showSmileyPanel();
				}
			}, 100);
		} else {
			// 正常键盘和表情键盘
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					imm.showSoftInput(commentInput, 0);
				}
			}, 100);
			// The panel is hidden at once, which sets the tag back to null, while the keyboard
			// request runs 100 ms later; the next toggle therefore opens the panel.
			hideSmileyPanel();
		}
	}

	/**
	 * Runs after rootView is inflated and imm is set. The smiley panel is built in code around
	 * commentInput, added under writerLayout at full width with wrapped height, and kept GONE
	 * until the toggle shows it.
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
				CommentInputDialogFragment.this.toggleEmojiKeyboard();
			}
		});
		commentInput.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				CommentInputDialogFragment.this.onEditTouch();
				// Returning false lets the EditText still handle the touch for focus and cursor.
				// The listener runs for each motion event of a gesture, and every run ends in the
				// same state: keyboard requested, panel hidden.
				return false;
			}
		});

		commentInput.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Back closes the dialog: keyboard and panel hidden, text cleared, then dismiss;
				// returning true stops further handling, while other keys return false so normal
				// editing goes on.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					CommentInputDialogFragment.this.hideKeyboardAndReset();
					CommentInputDialogFragment.this.commentInput.setText("");
					CommentInputDialogFragment.this.dismiss();
					return true;
				}
				return false;
			}
		});

		publishButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String comment = CommentInputDialogFragment.this.commentInput.getText().toString();
				// Empty text is ignored. With no listener set, nothing happens and the text and
				// keyboard stay as they are.
				if (TextUtils.isEmpty(comment)) {
					return;
				}
				if (CommentInputDialogFragment.this.commentListener != null) {
					CommentInputDialogFragment.this.commentListener.onSendComment(comment);
					// After the listener has the text, the input view is hidden, but the dialog is
					// not dismissed and the text is not cleared here; onResume or the back key
					// clears it.
					CommentInputDialogFragment.this.hideKeyboardAndReset();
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
				String message = CommentInputDialogFragment.this.commentInput.getText()
						.toString();
				// Green for non-empty text and gray for empty, matching the emptiness check the
				// publish handler uses.
				if (!TextUtils.isEmpty(message)) {
					publishButton.setBackgroundResource(R.drawable.shape_comment_bg_green);
				} else {
					publishButton.setBackgroundResource(R.drawable.shape_comment_bg_gray);
				}

			}
		});
	}

	/**
	 * Public so holders can collapse the input: it hides the keyboard, drops focus, sets the whole
	 * inflated view GONE and hides the panel, which also clears the tag. The dialog window stays
	 * until dismissed.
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

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A window feature must be requested before the content view is set, and DialogFragment
		// sets it only after onCreateView returns.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = getDialog().getWindow();

		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// ADJUST_RESIZE makes the window shrink when the keyboard opens, keeping the
		// bottom-anchored input above it.
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		getDialog().setCanceledOnTouchOutside(true);

		// Inflated with no parent, so the layout params on the XML root are not applied.
		this.rootView = inflater.inflate(R.layout.pop_comment, null);
		imm = (InputMethodManager) getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		configureWindow();

		initView(rootView);
		return rootView;
	}

	public void onResume() {
		super.onResume();
		// Clears the text on every resume; the null check covers a resume with no view built.
		if (commentInput != null) {
			commentInput.setText("");
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The dialog is returned as DialogFragment builds it; all window styling happens in
		// onCreateView.
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		new Handler();
		return dialog;
	}
}

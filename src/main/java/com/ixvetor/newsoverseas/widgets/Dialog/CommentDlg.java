/*
 * Shows a comment box docked at the bottom of the screen as a dialog fragment, with a text field,
 * a publish button and an emoji panel that takes turns with the soft keyboard. onCreateView reads
 * the argument bundle, builds the views in initViews and then sizes the window, so newInstance,
 * setHint and setListener must run before the view is created. Publishing escapes newlines and
 * apostrophes and passes the text and the reply target to OnCommentListener, which is also told of
 * every dismissal. The emoji button's tag records whether the panel is open, and show2 keeps the
 * fragment from being added twice.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.prefs.AppPrefs;

import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.plugin.sns.widget.SmileyPanelLayout;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public class CommentDlg extends DialogFragment {

    /**
     * replyWhich starts as "1", but readArguments overwrites it with the bundle value, which is
     * null when the key is absent.
     */
    private String publishText, replyWhich = "1";
    private String titleText;
    private InputMethodManager inputMethodManager;
    private EmojiconEditText editText;
    private TextView publishButton;
    private Activity activity;
    private SmileyPanelLayout smileyPanel;
    private ImageView emojiButton;
    private OnCommentListener listener;
    private View rootView;
    /**
     * Set from the arguments; when true, show2 empties the field before the dialog is shown again.
     */
    private boolean cleanContent;
    /**
     * Read only in initViews, so it must be set before the view is created; null gives an empty
     * hint.
     */
    private String hint;

    /**
     * Returns to keyboard mode; toggleSmileyPanel reads a null tag as panel closed.
     */
    private void hideSmileyPanel() {
        emojiButton.setTag(null);
        smileyPanel.setVisibility(View.GONE);
        emojiButton.setImageResource(R.drawable.cmt_emoji);
    }

    /**
     * Runs from onCreateView before initViews and expects the bundle that newInstance sets up.
     */
    private void readArguments() {
        Bundle b = getArguments();
        publishText = b.getString("publishTxt");
        replyWhich = b.getString("replyWhich");
        titleText = b.getString("titleTxt");
        cleanContent = b.getBoolean("cleanContent");
    }

    private void initViews(View view) {

        editText = view.findViewById(R.id.et_comment);

        if (hint != null) {
            editText.setHint(hint);
        } else {
            editText.setHint("");
        }
        // Focus and the soft keyboard are requested 100 ms later, after onCreateView has returned
        // the view. The setText("") here fires afterTextChanged, which clears both clean-comment
        // flags, so a stored flag empties the field only once.
        editText.postDelayed(new Runnable() {

            @Override
            public void run() {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();

                if (AppPrefs.isCleanComment()) {
                    editText.setText("");
                }

                inputMethodManager.showSoftInput(editText, 0);
            }

        }, 100);

        // Tapping the field while the emoji panel is open closes the panel and restores the emoji
        // icon.
        editText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideSmileyPanel();
            }
        });

        // The watcher reads the publishButton field when text changes, so that field must be
        // assigned before any text is set.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable editable) {

                // Any edit resets both clean-comment flags, including a setText made in code.
                AppPrefs.setCleanComment2(false);
                AppPrefs.setCleanComment(false);

                // Any text turns the button green and an empty field turns it gray; text made only
                // of spaces still counts here, though the click handler ignores it.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    publishButton.setBackgroundResource(R.drawable.shape_comment_bg_green);
                } else {
                    publishButton.setBackgroundResource(R.drawable.shape_comment_bg_gray);
                }
            }

        });

        publishButton = view.findViewById(R.id.tv_publish_comment);
        publishButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Nothing is sent without a listener, or when the text is empty after trimming,
                // for example three spaces.
                if (listener != null && editText.getText().toString().trim().length() > 0) {

                    /*
                     * Handle the enter before post the content
                     */
                    String content = editText.getText().toString().replaceAll("\n", "#br#");
                    /*
                     * Handle the " ' " before post the content
                     */
                    content = content.replaceAll("'", "&apos;");

                    // Example: the input "it's" + newline + "ok" is sent as "it&apos;s#br#ok".
                    listener.onSubmit(content, replyWhich);
                }
            }
        });


        // The panel is built in code, bound to editText and added after the layout's existing
        // children; it starts GONE, which matches the null tag.
        LinearLayout rl_writer_comment = view.findViewById(R.id.rl_writer_comment);
        smileyPanel = new SmileyPanelLayout(activity, editText);
        LinearLayout.LayoutParams emojiParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rl_writer_comment.addView(smileyPanel, emojiParams);
        smileyPanel.setVisibility(View.GONE);

        emojiButton = view.findViewById(R.id.img_emoji);
        emojiButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                toggleSmileyPanel();
            }
        });
    }

    /**
     * Stores the values under the keys that readArguments reads; contentText is stored alongside
     * them.
     */
    public static CommentDlg newInstance(String titleTxt, String publishTxt, boolean cleanContent, String contentText, String replyWhich) {
        CommentDlg f = new CommentDlg();
        Bundle b = new Bundle();
        b.putString("titleTxt", titleTxt);
        b.putString("publishTxt", publishTxt);
        b.putBoolean("cleanContent", cleanContent);
        b.putString("contentText", contentText);
        b.putString("replyWhich", replyWhich);
        f.setArguments(b);
        return f;
    }

    /**
     * Puts full screen width, content height and bottom gravity into the window's attribute
     * object.
     */
    private void setupWindow() {
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect rectgle = new Rect();
        getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(rectgle);
        lp.width = DensityUtils.getScreenWidth(activity);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
    }

    /**
     * Tag 1 marks the panel as open; the icon switches to a keyboard so the next tap goes back to
     * typing.
     */
    private void showSmileyPanel() {
        emojiButton.setTag(1);
        smileyPanel.setVisibility(View.VISIBLE);
        emojiButton.setImageResource(R.drawable.icon_keyboard);
    }

    /**
     * The tag decides the direction. Opening hides the keyboard first and shows the panel 100 ms
     * later; closing hides the panel at once and brings the keyboard back 100 ms later.
     */
    private void toggleSmileyPanel() {
        final Object tagInEmojiBtn = emojiButton.getTag();

        if (tagInEmojiBtn == null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    showSmileyPanel();
                }
            }, 100);
        } else {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    inputMethodManager.showSoftInput(editText, 0);
                }
            }, 100);
            hideSmileyPanel();
        }

    }

    /**
     * Allows the dialog to be dismissed even after the activity has saved its state.
     */
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    public void setListener(OnCommentListener listener) {
        this.listener = listener;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // activity and inputMethodManager are set first because initViews and its delayed tasks
        // use them; readArguments must come before initViews, and setupWindow needs the dialog's
        // window.
        activity = getActivity();
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The title feature is removed before any content is attached to the window.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f7f7f7")));

        rootView = inflater.inflate(R.layout.pop_comment, null);
        getDialog().setCanceledOnTouchOutside(true);

        readArguments();
        initViews(rootView);
        setupWindow();
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener hears of the dismissal before the base class completes it.
        if (listener != null) {
            listener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    public void show2(Activity act) {

        FragmentManager fragmentManager = act.getFragmentManager();
        // Flushing queued fragment work makes isAdded reflect an earlier show, so show is called
        // only once. editText is null until the first view exists, so the clearing step only
        // affects a dialog being shown again.
        fragmentManager.executePendingTransactions();

        if (cleanContent && editText != null)
            editText.setText("");

        if (!isAdded()) {
            show(act.getFragmentManager(), "menudialog");
        }
    }

    /**
     * onSubmit receives the escaped text and the replyWhich value; onDismiss runs on every
     * dismissal.
     */
    public interface OnCommentListener {

        public void onSubmit(String commentString, String which);

        public void onDismiss();
    }

}

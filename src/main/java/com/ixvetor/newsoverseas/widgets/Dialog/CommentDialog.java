/*
 * Shows a bottom sheet for writing a comment, with an emoji-capable input, a repost check box, an
 * emoji panel and a publish button. newInstance stores the title, publish label, clean flag and
 * prefilled text. setHint must be called before the view is created to take effect; extraParam is
 * only read when publishing. onCreateView reads the arguments, binds the views and sizes the
 * window. Publishing sends the encoded text, the repost flag and the extra value to
 * OnCommentListener, and every dismissal also notifies it. A tag on the emoji button tracks
 * whether the emoji panel or the soft keyboard is showing.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import android.app.Activity;
import android.app.DialogFragment;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.prefs.AppPrefs;

import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.plugin.sns.widget.SmileyPanelLayout;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public class CommentDialog extends DialogFragment {

    private EmojiconEditText inputEdit;

    private TextView publishButton;

    private String publishText;

    private String titleText;

    private String hintText;
    private CheckBox transpondCheckBox;
    /**
     * Null until the check box is toggled; after that it is "1" when checked and "0" when not. It
     * is passed to onPublish as-is.
     */
    private String transpondFlag;
    private String extraParam;
    private ImageView emojiButton;
    private SmileyPanelLayout smileyPanel;

    /**
     * A null tag on emojiButton marks the panel as hidden. showSmileyPanel sets the tag to 1, and
     * toggleSmileyPanel branches on it.
     */
    private void hideSmileyPanel() {
        emojiButton.setTag(null);
        smileyPanel.setVisibility(View.GONE);
        emojiButton.setImageResource(R.drawable.cmt_emoji);
    }

    private boolean cleanContent;
    private void readArguments() {
        Bundle arguments = getArguments();
        publishText = arguments.getString("publishTxt");
        titleText = arguments.getString("titleTxt");
        // A missing key yields false, so showDialog then never clears the text.
        cleanContent = arguments.getBoolean("cleanContent");

    }

    private void bindViews(View view) {

        inputEdit = view.findViewById(R.id.et_comment);
        transpondCheckBox = view.findViewById(R.id.cb_transpond);
        // The hint only applies if setHint was called before onCreateView runs.
        if (hintText != null) {
            inputEdit.setHint(hintText);
        }
        // Focus and the keyboard are requested 100 ms after binding. If the AppPrefs clean flag is
        // set, the field is emptied at that moment, which also fires the text watcher.
        inputEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputEdit.setFocusable(true);
                inputEdit.setFocusableInTouchMode(true);
                inputEdit.requestFocus();
                if (AppPrefs.isCleanComment()) {
                    inputEdit.setText("");
                }
                inputMethodManager.showSoftInput(inputEdit, 0);
            }
        }, 100);

        inputEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSmileyPanel();
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit resets both clean-comment preferences to false. This includes the
                // programmatic clears and the prefill below.
                AppPrefs.setCleanComment2(false);
                AppPrefs.setCleanComment(false);
                String inputText = inputEdit.getText().toString();
                // The button turns green for any non-empty text, even spaces only. Publishing
                // itself needs non-blank text after trim.
                if (!TextUtils.isEmpty(inputText)) {
                    publishButton.setBackgroundResource(R.drawable.shape_comment_bg_green);
                } else {
                    publishButton.setBackgroundResource(R.drawable.shape_comment_bg_gray);
                }
            }
        });
        transpondCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    transpondFlag = "1";
                } else {
                    transpondFlag = "0";
                }
            }
        });

        // publishButton must be assigned before the prefill below, because setText fires
        // afterTextChanged, which uses it.
        publishButton = view.findViewById(R.id.tv_publish_comment);
        String contentText = getArguments().getString("contentText");
        if (!TextUtils.isEmpty(contentText)) {
            inputEdit.setText(contentText);
        }
        publishButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Publishing does not dismiss the dialog, and the source argument is always "1".
                if (listener != null && inputEdit.getText().toString().trim().length() > 0) {
                    // Newlines become "#br#" and apostrophes become "&apos;", so "it's\nok" is
                    // sent as "it&apos;s#br#ok". Neither pattern has a special meaning in
                    // replaceAll.
                    String inputText = inputEdit.getText().toString().replaceAll("\n", "#br#");
                    inputText = inputText.replaceAll("'", "&apos;");
                    listener.onPublish(inputText, transpondFlag, extraParam, "1");
                }
            }
        });

        LinearLayout comLy = view
                .findViewById(R.id.rl_writer_comment);

        // The panel is built from the activity and the input field and added last inside
        // rl_writer_comment. It stays hidden until toggled.
        smileyPanel = new SmileyPanelLayout(activity, inputEdit);
        LinearLayout.LayoutParams ly = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        comLy.addView(smileyPanel, ly);
        smileyPanel.setVisibility(View.GONE);

        emojiButton = view.findViewById(R.id.img_emoji);
        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSmileyPanel();
            }
        });

    }

    public static CommentDialog newInstance(String titleTxt, String publishTxt, boolean cleanContent, String contentText) {
        CommentDialog frg = new CommentDialog();
        Bundle args = new Bundle();
        args.putString("titleTxt", titleTxt);
        args.putString("publishTxt", publishTxt);
        args.putBoolean("cleanContent", cleanContent);
        args.putString("contentText", contentText);
        frg.setArguments(args);
        return frg;
    }

    // 设置CommentDialog的宽度和高度
    private void setDialogSize() {
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        DisplayMetrics metric = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(metric);
        Rect frame = new Rect();
        getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // Full screen width, content height and bottom gravity, the same as
        // BriefIntroductionDialog.
        layoutParams.width = DensityUtils.getScreenWidth(activity);
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
    }

    private void showSmileyPanel() {
        emojiButton.setTag(1);
        smileyPanel.setVisibility(View.VISIBLE);
        emojiButton.setImageResource(R.drawable.icon_keyboard);
    }

    private void toggleSmileyPanel() {
        // The keyboard change and the panel change are set 100 ms apart in both directions.
        // Showing the panel waits for the keyboard to be asked to hide; hiding the panel happens
        // at once, and the keyboard follows.
        if (emojiButton.getTag() == null) {
            // 隐藏键盘，显示表情
            inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
            // new Handler() binds to the calling thread's looper, here the main thread that
            // delivered the click.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSmileyPanel();
                }
            }, 100);
        } else {
            // 显示键盘，隐藏表情
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputMethodManager.showSoftInput(inputEdit, 0);
                }
            }, 100);
            hideSmileyPanel();

        }
    }

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    private OnCommentListener listener;

    private View rootView;

    private Activity activity;

    /**
     * Obtained in onCreateView, so it is null until the view exists.
     */
    private InputMethodManager inputMethodManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getActivity();
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.parseColor("#f7f7f7")));
        rootView = inflater.inflate(R.layout.pop_comments, null);
        getDialog().setCanceledOnTouchOutside(true);
        // activity and inputMethodManager are set above because bindViews uses both. readArguments
        // runs before bindViews.
        readArguments();
        bindViews(rootView);
        setDialogSize();
        return rootView;
    }

    public void setListener(OnCommentListener l) {
        this.listener = l;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is notified before the framework's own dismiss handling, on every dismissal
        // path, including outside taps.
        if (listener != null) listener.onDismiss();
        super.onDismiss(dialog);
    }

    public void setHint(String hint) {
        hintText = hint;
    }

    public void setExtraParam(String extra) {
        extraParam = extra;
    }

    public interface OnCommentListener {
        void onPublish(String msg, String transpond, String extra, String source);

        void onDismiss();

    }

    public void showDialog(Activity ac) {
        ac.getFragmentManager().executePendingTransactions();
        // inputEdit is non-null only if this instance already created its view. The text is
        // therefore cleared only when the same dialog is shown again with cleanContent set.
        if (cleanContent && inputEdit != null) {
            inputEdit.setText("");
        }
        // isAdded is checked after pending transactions have run, so a repeated call does not add
        // the fragment twice.
        if (!isAdded())
            CommentDialog.this.show(ac.getFragmentManager(), "menudialog");
    }
}

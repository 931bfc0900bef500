/*
 * A comment box anchored to the bottom of the screen for writing a comment or a reply, with a
 * toggle between the soft keyboard and a smiley panel. newInstance packs the target ids and names
 * into the arguments; onCreateView reads them, builds the views and sizes the window. Publishing
 * does not close the dialog. It hands the escaped text to the CommentListener, which is also told
 * the type whenever the dialog is dismissed. The emoji button's tag records which input is
 * showing: null for the keyboard, 1 for the smiley panel.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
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

public class VideoCommentDlg extends DialogFragment {
    /**
     * Implemented by the host and set through setListener; without a listener, publishing does
     * nothing.
     */
    public interface CommentListener {
        void onCommentDismissed(int type);

        public void publishComment(int type, String content, String infoCentreId, String commentId, String replyId);
    }

    private CommentListener listener;

    private Activity activity;
    private String infoCentreId;
    private String commentId;
    private String replySource;
    /**
     * 1 means a reply to authorName, 2 a reply to replyName, and any other value a plain comment.
     * The type is also passed back to the listener.
     */
    private int type;
    private EmojiconEditText commentEdit;
    private TextView publishButton;
    private String authorName;
    private String parentReplyId;
    private String replyName;

    private SmileyPanelLayout smileyPanel;
    private ImageView emojiButton;
    private InputMethodManager inputMethodManager;
    private View rootView;

    /**
     * Returns to keyboard mode: clears the tag, hides the panel and restores the emoji icon.
     */
    private void resetEmojiState() {
        emojiButton.setTag(null);
        smileyPanel.setVisibility(View.GONE);
        emojiButton.setImageResource(R.drawable.cmt_emoji);
    }

    private void readArguments() {
        Bundle args = getArguments();
        type = args.getInt("type");
        replySource = args.getString("replyWhich");
        infoCentreId = args.getString("infoCentreId");
        commentId = args.getString("commentId");
        parentReplyId = args.getString("parentReplyId");
        authorName = args.getString("name");
        replyName = args.getString("replyName");
    }


    private void setupViews(View view) {
        commentEdit = view.findViewById(R.id.et_comment);
        // The hint uses a name chosen by type, so readArguments must run before this.
        if (type == 1) {
            commentEdit.setHint("回复@" + authorName);
        } else if (type == 2) {
            commentEdit.setHint("回复@" + replyName);
        } else {
            commentEdit.setHint(activity.getResources().getString(R.string.write_comments));
        }
        // Focus and the keyboard come 100 ms later, after the dialog's views are set up. If
        // AppPrefs.isCleanComment is set, the box is emptied first.
        commentEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                commentEdit.setFocusable(true);
                commentEdit.setFocusableInTouchMode(true);
                commentEdit.requestFocus();
                if (AppPrefs.isCleanComment())
                    commentEdit.setText("");
                inputMethodManager.showSoftInput(commentEdit, 0);
            }
        }, 100);

        commentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetEmojiState();
            }
        });

        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including the delayed clear, resets both clean flags. The publish
                // button turns green when there is text and gray when the box is empty.
                AppPrefs.setCleanComment2(false);
                AppPrefs.setCleanComment(false);
                if (!TextUtils.isEmpty(commentEdit.getText().toString()))
                    publishButton.setBackgroundResource(R.drawable.shape_comment_bg_green);
                else
                    publishButton.setBackgroundResource(R.drawable.shape_comment_bg_gray);
            }
        });

        // Assigned after the watcher is added; this works because the watcher fires only on edits,
        // which come later.
        publishButton = view.findViewById(R.id.tv_publish_comment);
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is only whitespace is ignored. Newlines become "#br#" and apostrophes
                // become "&apos;", so "it's\nok" is sent as "it&apos;s#br#ok". parentReplyId is
                // passed in the reply-id position.
                if (listener != null && commentEdit.getText().toString().trim().length() > 0) {
                    String content = commentEdit.getText().toString().replaceAll("\n", "#br#");
                    listener.publishComment(type, content.replaceAll("'", "&apos;"), infoCentreId, commentId, parentReplyId);
                }
            }
        });

        LinearLayout commentLayout = view.findViewById(R.id.rl_writer_comment);
        // The smiley panel is added inside the comment layout and starts hidden, which matches a
        // null tag.
        smileyPanel = new SmileyPanelLayout(activity, commentEdit);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        commentLayout.addView(smileyPanel, params);
        smileyPanel.setVisibility(View.GONE);
        emojiButton = view.findViewById(R.id.img_emoji);
        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEmojiPanel();
            }
        });
    }

    /**
     * i becomes type, videoId becomes infoCentreId, and dlg becomes commentId.
     */
    public static VideoCommentDlg newInstance(int i, String videoId, String dlg, String name, String parentReplyId, String replyName) {
        VideoCommentDlg f = new VideoCommentDlg();
        Bundle args = new Bundle();
        args.putInt("type", i);
        args.putString("infoCentreId", videoId);
        args.putString("commentId", dlg);
        args.putString("parentReplyId", parentReplyId);
        args.putString("name", name);
        args.putString("replyName", replyName);
        f.setArguments(args);
        return f;
    }

    private void setupWindow() {
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect rect = new Rect();
        View view = getDialog().getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        lp.width = DensityUtils.getScreenWidth(activity);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
    }

    private void showSmileyPanel() {
        emojiButton.setTag(1);
        smileyPanel.setVisibility(View.VISIBLE);
        emojiButton.setImageResource(R.drawable.icon_keyboard);
    }

    private void toggleEmojiPanel() {
        // In keyboard mode the keyboard is hidden and the panel is shown 100 ms later, so the two
        // don't overlap. In panel mode the panel is hidden at once and the keyboard is requested
        // after the delay.
        if (emojiButton.getTag() == null) {
            inputMethodManager.hideSoftInputFromWindow(commentEdit.getWindowToken(), 0);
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
                    inputMethodManager.showSoftInput(commentEdit, 0);
                }
            }, 100);
            resetEmojiState();
        }
    }

    public void showDialog(Activity context) {
        context.getFragmentManager().executePendingTransactions();
        if (!this.isAdded())
            this.show(context.getFragmentManager(), "menudialog");
    }

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // activity is assigned here because setupViews and setupWindow both use it.
        inputMethodManager = (InputMethodManager) (activity = getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        // A dim amount of zero keeps the screen behind the comment box undimmed.
        getDialog().getWindow().setDimAmount(0);
        rootView = inflater.inflate(R.layout.pop_comment, null);
        getDialog().setCanceledOnTouchOutside(true);

        readArguments();
        setupViews(rootView);
        setupWindow();

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener hears about every dismissal, along with the type, before the fragment's own
        // dismiss handling runs.
        if (listener != null)
            listener.onCommentDismissed(type);
        super.onDismiss(dialog);
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }
}

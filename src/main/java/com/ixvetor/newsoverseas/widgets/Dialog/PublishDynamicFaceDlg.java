/*
 * Shows a full-width comment input with an emoji button at the bottom of the screen on a light
 * grey background. onCreateView captures the activity and the input method manager before binding
 * views, because the delayed focus task and setWindowSize use them. About a second after binding,
 * the edit text takes focus and the soft keyboard is requested. Tapping the emoji button hands the
 * comment container and the button to the EmojiListener, and a touch outside cancels the dialog.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.widgets.CbEmojiconEditText;
import com.ixvetor.newsoverseas.R;

public class PublishDynamicFaceDlg extends DialogFragment {

    /**
     * Set in onCreateView, and setWindowSize reads it for the screen width.
     */
    private Activity activity;
    private View rootView;
    private CbEmojiconEditText commentEditText;
    private LinearLayout commentContainer;
    /**
     * Fetched in onCreateView before bindViews, so the delayed task that opens the keyboard can
     * use it.
     */
    private InputMethodManager inputMethodManager;
    private ImageView emojiButton;
    private EmojiListener emojiListener;

    /**
     * Implemented by the host, which receives the comment container and the emoji button so it can
     * act on those views.
     */
    public interface  EmojiListener{
        void onEmojiClick(LinearLayout commentContainer, ImageView emojiButton);
    }

    /**
     * May be left unset, and the emoji click then does nothing.
     */
    public void setEmojiListener(EmojiListener emojiListener) {
        this.emojiListener = emojiListener;
    }

    private void bindViews(View view) {
        commentEditText = view.findViewById(R.id.et_comment);
        commentContainer = view.findViewById(R.id.rl_writer_comment);
        // open the keyboard once the dialog has settled
        commentEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The focusable flags are set before requestFocus so the field can take focus from
                // code, and showSoftInput then opens the keyboard for it after the 1000 ms delay.
                commentEditText.setFocusable(true);
                commentEditText.setFocusableInTouchMode(true);
                commentEditText.requestFocus();
                inputMethodManager.showSoftInput(commentEditText, 0);
            }
        }, 1000);


        emojiButton = view.findViewById(R.id.img_emoji);
        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(emojiListener != null){
                    emojiListener.onEmojiClick(commentContainer, emojiButton);
                }
            }
        });

    }

    private void setWindowSize() {


        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        DisplayMetrics m = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(m);
        Rect rect = new Rect();
        View v = getDialog().getWindow().getDecorView();
        v.getWindowVisibleDisplayFrame(rect);
        // Full screen width, height wrapping the content, and gravity pinning the window to the
        // bottom.
        params.width = DensityUtils.screenWidth(activity);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getActivity();
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window background is opaque #f7f7f7 rather than transparent, so it fills any area
        // the layout leaves uncovered.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f7f7f7")));
        rootView = inflater.inflate(R.layout.pop_publish_dynamic_face, null);
        getDialog().setCanceledOnTouchOutside(true);
        bindViews(rootView);
        setWindowSize();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


}

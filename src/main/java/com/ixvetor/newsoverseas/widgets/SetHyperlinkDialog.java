/*
 * Dialog for entering or editing a link's URL and display text, which hands the result to the host
 * activity through HyperlinkSetListener. newInstance stores the current text and URL as arguments.
 * onCreateView styles the window, fetches the input method service, then initViews fills the
 * fields and wires the buttons. When text is passed in, the buttons become update and delete, and
 * delete reports an empty text and URL. Confirm reports only a URL that starts with http and
 * matches the pattern.
 */
package com.ixvetor.newsoverseas.widgets;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 设置超链接界面
 *
 */
public class SetHyperlinkDialog extends DialogFragment {
    private EditText urlInput, contentInput;
    private TextView cancelView, sureView;
    /**
     * Set in onCreateView before initViews runs, because initViews uses it to show the keyboard.
     */
    private InputMethodManager inputMethodManager;

    /**
     * 初始化视图
     */
    private void initViews(final View fragView) {
        // The arguments come from newInstance; either value may be null.
        String text = getArguments().getString("text");
        String url = getArguments().getString("url");
        urlInput = fragView.findViewById(R.id.et_url);
        contentInput = fragView.findViewById(R.id.et_content);

        // 初始化EditView焦点
        urlInput.setSelection(urlInput.getText().length());
        inputMethodManager.showSoftInput(urlInput, 0);

        // A passed URL replaces the field's text and the cursor moves to its end. An empty or null
        // URL leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(url)) {
            urlInput.setText(url);
            urlInput.setSelection(urlInput.getText().length());
        }
        contentInput.setText(text);

        sureView = fragView.findViewById(R.id.tv_sure);
        cancelView = fragView.findViewById(R.id.tv_cancel);

        // 已经设置过了编辑超链接
        if (text != null && !"".equals(text)) {

            sureView.setText(getString(R.string.applib_hyper_update));
            cancelView.setText(getString(R.string.Dynamic_del));

        } else {
            sureView.setText(getString(R.string.certain));
            cancelView.setText(getString(R.string.cancle));
        }

        // 设置href超链接
        sureView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String urlStr;
                String regex = "((http[s]{0,1})(://){0,1}[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|(["
                        + "a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)";
                // Both checks must pass. The text must begin with http, and find must then locate
                // a match anywhere in the string, so a partial match is enough.
                if (!urlInput.getText().toString().startsWith("http")) {
                    Toast.makeText(getActivity(), getString(R.string.applib_hyper_url_form_erro), Toast.LENGTH_SHORT).show();
                }

                else {
                    urlStr = urlInput.getText().toString();
                    String text = contentInput.getText().toString();
                    Pattern pattern = Pattern.compile(regex);
                    Matcher matcherUrl = pattern.matcher(urlStr);
                    if (!matcherUrl.find()) {
                        Toast.makeText(getActivity(), getString(R.string.applib_hyper_url_form_erro), Toast.LENGTH_SHORT).show();
                    } else {
                        // Empty display text falls back to a default label string, so the link
                        // always has visible text.
                        String content = text.isEmpty() ? getString(R.string.applib_hyper_url) : text;
                        // The host activity must implement HyperlinkSetListener, or this cast
                        // throws ClassCastException.
                        HyperlinkSetListener activity = (HyperlinkSetListener) getActivity();
                        activity.onHyperlinkSet(content, urlStr);

                        dismissDialog();
                    }
                }
            }
        });

        // 设置取消/删除按钮事件
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 如果是取消超链接的文本，则删除超链接设置
                if (getString(R.string.Dynamic_del).equals(cancelView.getText())) {
                    HyperlinkSetListener activity = (HyperlinkSetListener) getActivity();
                    activity.onHyperlinkSet("", "");
                }
                dismissDialog();
            }
        });
    }

    /**
     * Use this factory rather than the constructor, because initViews reads the text and url
     * arguments.
     */
    public static SetHyperlinkDialog newInstance(String text, String url) {
        SetHyperlinkDialog fragInfo = new SetHyperlinkDialog();
        // 设置需要参数
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        bundle.putString("url", url);
        fragInfo.setArguments(bundle);
        return fragInfo;
    }

    /**
     * Centres the dialog and sets its width to seven eighths of the screen width on the window's
     * layout attributes. The display metrics and visible frame it reads are not used afterwards.
     */
    private void adjustWindow() {
        // 获取对话框窗口的属性
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        // 屏幕尺寸信息
        DisplayMetrics dm = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect outRect = new Rect();
        getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        attributes.gravity = Gravity.CENTER;
        attributes.width = DensityUtils.getScreenWidth(getActivity()) * 7 / 8;

    }

    public void dismissDialog() {
        // Allowing state loss lets dismissal happen even after the host has saved its state,
        // instead of throwing.
        this.dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title must be removed before the content view is attached, so this runs first. The
        // transparent background lets the layout's own shape show.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 软键盘弹出时调整窗口大小
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Inflated without a parent, so the root's layout params from XML are not applied.
        View frgView = inflater.inflate(R.layout.dialog_hyperlink, null);
        getDialog().setCanceledOnTouchOutside(true);

        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);


        initViews(frgView);

        adjustWindow();

        return frgView;
    }

    public interface HyperlinkSetListener {
        /**
         * Receives the display text and URL; both are empty strings when the user deletes the
         * link.
         */
        public void onHyperlinkSet(String string, String url);
    }
}

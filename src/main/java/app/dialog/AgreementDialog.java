/*
 * Builds a login prompt fragment whose message turns two fixed phrases into tappable links, each
 * bound to a URL passed in through the fragment arguments. newInstance stores both URLs in a
 * Bundle. initView finds the text and the buttons. initData reads the URLs back and attaches one
 * ProtocolSpan to each match of each phrase. Link taps and the login button both go to the
 * optional TipsListener, while the cancel button only closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.BaseDialogFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 登录提示框, 包括用户协议与隐私协议链接
 */
public class AgreementDialog extends BaseDialogFragment {
    private TextView    tipsText, loginButton, cancelButton;
    private TipsListener listener;

    /**
     * @param userProtocolUrl   用户协议的URL地址
     * @param concealPolicyUrl  隐私协议的URL地址
     * @return                  AgreementDialog
     */
    public static AgreementDialog newInstance(String userProtocolUrl, String concealPolicyUrl) {
        Bundle              bundle = new Bundle();
        AgreementDialog     tipsDialog   = new AgreementDialog();
        // The key spelling here must match the lookup in initData exactly, or the span would
        // receive a null URL.
        bundle.putString("userProtocalUrl", userProtocolUrl);
        bundle.putString("concealPolicyUrl", concealPolicyUrl);
        tipsDialog.setArguments(bundle);
        return tipsDialog;
    }

    public void setListener(TipsListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {
        // Only newInstance fills getArguments(), so a dialog created any other way has no Bundle
        // to read here.
        String userProtocalUrl  = getArguments().getString("userProtocalUrl");
        String concealPolicyUrl = getArguments().getString("concealPolicyUrl");

        SpannableString spannableString
                = new SpannableString("进入华人头条APP前，需要同意用户协议及隐私政策后进行登录");
        Pattern patternYhxy = Pattern.compile("用户协议");
        Pattern patternYstsm= Pattern.compile("隐私政策");
        // Adding spans does not change the characters, so both matchers keep valid offsets while
        // spans are attached. In this text the first phrase is found at 15 and spans 15 to 19, and
        // the second spans 20 to 24, end exclusive.
        Matcher matcher1 = patternYhxy.matcher(spannableString);
        Matcher matcher2 = patternYstsm.matcher(spannableString);
        while (matcher1.find()) {
            String key = matcher1.group();
            int start = matcher1.start();
            spannableString.setSpan(new ProtocolSpan(getContext(), userProtocalUrl),
                    start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (matcher2. find()) {
            String key = matcher2.group();
            int start = matcher2.start();
            spannableString.setSpan(new ProtocolSpan(getContext(), concealPolicyUrl),
                    start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // tipsText must already have been looked up by initView by the time this runs.
        tipsText.setText(spannableString);
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans, so
        // tapping a link would do nothing.
        tipsText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_login_tips;
    }

    @Override
    public void initView(View view) {
        tipsText        = view.findViewById(com.flyco.tablayout.R.id.tips_context);
        loginButton     = view.findViewById(R.id.btn_login);
        cancelButton    = view.findViewById(R.id.btn_cancel);
        loginButton .setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void setupListeners() {}

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Cancel closes without notifying anyone. Login notifies the listener if one is set and
        // closes either way.
        if (i == R.id.btn_cancel) {
            dismiss();
        } else if (i == R.id.btn_login) {
            if (null != listener) {
                listener.onLoginClick();
            }
            dismiss();
        }
    }

    public interface TipsListener {
        void onLoginClick();
        void onLinkClick(String url);
    }

    /**
     * This is an inner, non-static class so it reads the dialog's listener field at click time,
     * which means a listener set after initData still receives link taps.
     */
    private class ProtocolSpan extends ClickableSpan {
        private Context context;
        private String  url;
        ProtocolSpan(Context context, String urlStr) {
            this.context = context;
            this.url     = urlStr;
        }

        @Override
        public void onClick(View v) {
            // 链接地址交给监听器处理
            if (null != listener) {
                listener.onLinkClick(url);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // There is no call to super, so this span sets only the colour and adds no underline
            // of its own.
            ds.setColor(Color.parseColor("#3d98ff"));
        }
    }
}

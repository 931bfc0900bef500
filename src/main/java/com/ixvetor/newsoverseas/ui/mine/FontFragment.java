/*
 * Lets the user pick one of four reading font sizes with a seek bar and previews the choice in a
 * WebView. initData3 reads the stored size, builds the preview page through applyFontSize, and
 * hooks the seek bar so that each touch rebuilds the page, reloads it and saves the new size.
 * applyFontSize reads the page colour and sample text from fields, so textColorStyle and
 * sampleText must be set before it first runs. Leaving sets a fragment result: 1 with an empty
 * Bundle from the title bar, 0 with null from the back key.
 */
package com.ixvetor.newsoverseas.ui.mine;

import app.config.AppConfig;
import app.listener.FontSizeListener;
import app.prefs.AppPrefs;
import app.toolbar.ActionBarFragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;

import com.ixvetor.libs.utils.StringUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.CustomSeekbar;

import java.util.ArrayList;

/**
 * 说明: 字体设置
 */

public class FontFragment extends ActionBarFragment {

    @BindView(R.id.myCustomSeekBar)
    CustomSeekbar customSeekBar;

    /**
     * 当前字体缩放的下标
     */
    private int fontIndex;
    /**
     * Full preview document, rebuilt by applyFontSize and loaded into webview.
     */
    private String htmlContent;
    /**
     * 字体缩放参照刻度
     */
    private String fontSize = "16";

    @BindView(R.id.webview)
    WebView webview;

    /**
     * 字体预览的样本内容
     */
    private String sampleText = "有华人的地方\n就有环球快讯";

    /**
     * 多语言字体缩放参照
     */
    private ArrayList<String> fontList = new ArrayList<>();
    private String textColorStyle = "";

    private String[] fontNames;

    /**
     * Maps a zero-based seek bar index to a pixel size and rebuilds htmlContent. An index outside
     * 0 to 3 leaves fontSize at its previous value, so the page renders with the last size.
     * Example: index 2 gives font-size:20px.
     */
    private void applyFontSize(int index) {

        switch (index) {
            case 0:
                fontSize = "16";
                break;
            case 1:
                fontSize = "18";
                break;
            case 2:
                fontSize = "20";
                break;
            case 3:
                fontSize = "22";
                break;
            default:
                break;
        }
        htmlContent = "<html lang=\"zh-cn\">" +
                "<head>" +
                "    <meta charset=\"UTF-8\">" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" +
                "    <!--兼容国产浏览器的高速模式-->" +
                "    <meta name=\"renderer\" content=\"webkit\">" +
                "    <!--响应式必备头部-->" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1,user-scalable=no\">" +
                "    <!--禁止苹果浏览器将数字识别为电话号码-->" +
                "    <meta name=\"format-detection\" content=\"telephone=no\" />" +
                "    <style>" +
                "        .font{" +
                textColorStyle +
                "            font-size:" + fontSize + "px;" +
                "        }" +
                "        p{" +
                "            position:absolute;" +
                "            top:0;" +
                "            bottom:0;" +
                "            left:0;" +
                "            right:0;" +
                "            margin:auto;" +
                "            display:block;" +
                "            width:100%;" +
                "            height:100px;" +
                "            line-height:100px;" +
                "            text-align:center;" +
                "        }" +
                "    </style>" +
                "</head>" +
                "<body>" +
                "  <p class=\"font\">" + sampleText + "</p>" +
                "    <script></script>" +
                "</body>" +
                "</html>";
    }

    public static FontFragment newInstance() {
        return new FontFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_font;
    }

    @Override
    protected void initData3() {
        // In night theme a light text colour is injected into the .font rule. Otherwise the string
        // stays empty and the page's default colour applies.
        if (AppPrefs.isThemeNight(hostContext)) {
            textColorStyle = "color: #d8dadb;";
        }
        int langId = AppPrefs.getLanguageId(hostContext);
        // Language ids 1 and 7 use fontSizeLabels and keep the Chinese sample. Every other id uses
        // fontSizeCodes and an English sample.
        if (langId == 1 || langId == 7) {
            fontNames = AppConfig.fontSizeLabels;
        } else {
            fontNames = AppConfig.fontSizeCodes;
            sampleText = "Make the Chinese Voice heard Throughout the world";
        }
        /** 设置标题栏 */
        getTitleBar().setTitle(getString(R.string.select_font));
        getTitleBar().setNavigationIcon(-1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFragmentResult(1, new Bundle());
                pop();
            }
        });
        /** 设置字体 */
        String storedFontSize = AppPrefs.getFontSize(hostContext);
        // The stored value is one-based, and the default is 2 when nothing is stored. Example: an
        // empty preference gives fontIndex 2, preview index 1 and 18px. A non-numeric stored value
        // makes Integer.valueOf throw NumberFormatException.
        if (StringUtils.isEmpty(storedFontSize)) {
            fontIndex = 2;
        } else {
            fontIndex = Integer.valueOf(storedFontSize);
        }
        applyFontSize(fontIndex - 1);

        for (int i = 0; i < fontNames.length; i++) {
            fontList.add(fontNames[i]);
        }
        customSeekBar.initData(fontList);

        // Seek bar positions are zero-based, hence the same minus one used for the preview.
        customSeekBar.setProgress(fontIndex - 1);

        customSeekBar.setResponseOnTouch(new FontSizeListener() {
            @Override
            public void onTouchResponse(int index) {
                applyFontSize(index);
                webview.reload();
                webview.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
                // Saved one-based to match how the value is read back in initData3. Example: index
                // 3 is stored as 4.
                AppPrefs.setFontSize(hostContext, String.valueOf(index + 1));
            }
        });

        // Zero is a fully transparent colour, which lets the fragment background show behind the
        // preview.
        webview.setBackgroundColor(0); // 设置背景色

        webview.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);

        webview.getSettings().setJavaScriptEnabled(true);

        webview.setWebChromeClient(new WebChromeClient());

        setSwipeBackEnabled(true);
    }

    @Override
    public boolean onBackPressedSupport() {
        setFragmentResult(0, null);
        pop();
        return true;
    }
}

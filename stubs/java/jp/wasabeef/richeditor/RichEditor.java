// Stand-in for the app's own build of the richeditor-android editor (jp.wasabeef.richeditor), which no
// registry serves: the served 2.0.0 lacks the members the app's build added (the style report and paste
// callbacks, a text colour given as a string, inserting HTML, a styled image and dictated text). This
// class takes the served class's place and drives the served artifact's page (assets editor.html and
// rich_editor.js, whose RE.* functions do the editing) from Java, as the library does.
package jp.wasabeef.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class RichEditor extends WebView {

    /** Told the editor's HTML after each change. */
    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    /**
     * Told the styles at the caret as quoted names joined by commas ("bold","justifyCenter"), and
     * that the user pasted (the editor then inserts the clipboard itself).
     */
    public interface ICheckSelectedStyle {
        void onSelectedStyle(String styles);

        void onPaste(String text);
    }

    private static final String PAGE = "file:///android_asset/editor.html";
    private static final String CALLBACK = "re-callback://";
    private static final String STATE = "re-state://";
    private static final String PASTE = "re-paste://";

    private boolean ready;
    private String contents;
    private OnTextChangeListener textChangeListener;
    private ICheckSelectedStyle styleListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new EditorClient());
        loadUrl(PAGE);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    public void setICheckSelectedStyle(ICheckSelectedStyle listener) {
        styleListener = listener;
    }

    public void setHtml(String html) {
        String text = html == null ? "" : html;
        contents = text;
        exec("javascript:RE.setHtml('" + quote(text) + "');");
    }

    public String getHtml() {
        return contents;
    }

    public void setEditorFontSize(int px) {
        exec("javascript:RE.setBaseFontSize('" + px + "px');");
    }

    public void setPlaceholder(String placeholder) {
        exec("javascript:RE.setPlaceholder('" + quote(placeholder) + "');");
    }

    public void setBold() {
        exec("javascript:RE.setBold();");
    }

    public void setItalic() {
        exec("javascript:RE.setItalic();");
    }

    public void setUnderline() {
        exec("javascript:RE.setUnderline();");
    }

    public void setAlignLeft() {
        exec("javascript:RE.setJustifyLeft();");
    }

    public void setAlignCenter() {
        exec("javascript:RE.setJustifyCenter();");
    }

    public void setAlignRight() {
        exec("javascript:RE.setJustifyRight();");
    }

    /** color as "#rrggbb". */
    public void setTextColor(String color) {
        exec("javascript:RE.prepareInsert();");
        exec("javascript:RE.setTextColor('" + quote(color) + "');");
    }

    public void insertImage(String url, String alt) {
        exec("javascript:RE.prepareInsert();");
        exec("javascript:RE.insertImage('" + quote(url) + "', '" + quote(alt) + "');");
    }

    public void insertLink(String href, String title) {
        exec("javascript:RE.prepareInsert();");
        exec("javascript:RE.insertLink('" + quote(href) + "', '" + quote(title) + "');");
    }

    /** Inserts html at the caret (a paste). */
    public void r(String html) {
        insertHtml(html);
    }

    /** Inserts the picture at url with the given class and inline style at the caret. */
    public void t(String url, String cssClass, String style) {
        insertHtml("<img src=\"" + escape(url) + "\" class=\"" + escape(cssClass) + "\" style=\"" + escape(style) + "\"/>");
    }

    /** Inserts dictated text at the caret. */
    public void setAudioText(String text) {
        insertHtml(escape(text));
    }

    public void focusEditor() {
        requestFocus();
        exec("javascript:RE.focus();");
    }

    private void insertHtml(String html) {
        exec("javascript:RE.prepareInsert();");
        exec("javascript:RE.insertHTML('" + quote(html) + "');");
    }

    private void exec(final String script) {
        if (ready) {
            loadUrl(script);
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    exec(script);
                }
            }, 100);
        }
    }

    /** Quotes text for a single-quoted JavaScript string. */
    private static String quote(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "");
    }

    /** Escapes text for HTML content or a double-quoted attribute. */
    private static String escape(String text) {
        if (text == null) {
            return "";
        }
        return TextUtils.htmlEncode(text);
    }

    private class EditorClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            ready = PAGE.equalsIgnoreCase(url);
            if (ready) {
                // The page reports a paste to the app, which inserts the clipboard itself.
                loadUrl("javascript:RE.editor.addEventListener('paste', function(e) {"
                        + " e.preventDefault(); window.location.href = '" + PASTE + "'; });");
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String decoded;
            try {
                decoded = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return false;
            }
            if (decoded.startsWith(CALLBACK)) {
                contents = decoded.substring(CALLBACK.length());
                if (textChangeListener != null) {
                    textChangeListener.onTextChange(contents);
                }
                return true;
            }
            if (decoded.startsWith(STATE)) {
                if (styleListener != null) {
                    StringBuilder styles = new StringBuilder();
                    for (String name : decoded.substring(STATE.length()).split(",")) {
                        if (name.length() > 0) {
                            styles.append(styles.length() > 0 ? "," : "").append('"').append(name).append('"');
                        }
                    }
                    styleListener.onSelectedStyle(styles.toString());
                }
                return true;
            }
            if (decoded.startsWith(PASTE)) {
                if (styleListener != null) {
                    styleListener.onPaste("");
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}

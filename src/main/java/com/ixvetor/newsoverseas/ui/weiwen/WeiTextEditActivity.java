/*
 * Hosts a rich-text editing screen that takes starting HTML and format flags from its launching
 * intent, lets the user format text, insert links and dictate speech, and returns the edited HTML
 * as the activity result. initRecyclerView reads the extras and wires the views, initData2
 * installs editor listeners and toolbar actions, and submitEdit checks and rewrites the HTML
 * before finishing. Speech flows from a press-and-hold button, through the recognizer listener and
 * parseIatResult, into the editor. The editor reports the styles at the cursor through
 * onSelectedStyle, which resets and re-highlights the toolbar icons, while the boldOn, italicOn
 * and underlineOn flags follow button taps only.
 */
package com.ixvetor.newsoverseas.ui.weiwen;

import android.Manifest;
import com.ixvetor.libs.utils.SoftKeyboardResizer;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.TipsDialog;

import butterknife.BindView;

import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.SetHyperlinkDialog;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

import app.prefs.AppPrefs;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import tools.HtmlUtils;

/**
 * Serves as the click handler for the toolbar buttons, the receiver of link-dialog results and the
 * target of the editor's style and paste callbacks; the fields below hold the state these
 * callbacks share.
 */
public class WeiTextEditActivity extends ToolBarActivity implements View.OnClickListener, SetHyperlinkDialog.HyperlinkSetListener, RichEditor.ICheckSelectedStyle {
    @BindView(R.id.imgb_left)
    ImageButton mImgbLeft;
    @BindView(R.id.imgb_center)
    ImageButton mImgbCenter;
    @BindView(R.id.imgb_right)
    ImageButton mImgbRight;
    private boolean notEmpty;
    private RichEditor editor;
    /**
     * Returned to the caller under the "hyperlink" extra by submitEdit.
     */
    private ArrayList<String> hyperlinks = new ArrayList<>();
    private String hyperlinkText = ""; // 临时存储的超链文字
    private String hyperlinkUrl = ""; // 临时存储的超链URL
    /**
     * Format defaults; when the intent sets "enableformat", initRecyclerView replaces color,
     * alignment, size and bold with values from the extras.
     */
    private String textColor = "#000000";
    private String alignment = "left";
    private int fontSize = 1;
    /**
     * 0 means off and any other value on; flipped by onClickBold and read by refreshBoldButton.
     */
    private int boldOn = 0;
    private int underlineOn = 0;
    private int italicOn = 0;
    private LinearLayout bottomBar;
    /**
     * Latest editor HTML: seeded from the "orig" extra, updated by the text-change listener and
     * rewritten by submitEdit; stays null until one of these runs.
     */
    private String html = null;
    private String originalHtml;
    private InputMethodManager inputMethodManager;
    private ClipboardManager clipboardManager = null;
    private ImageButton iatButton;
    private ImageButton alignLeftButton;
    private ImageButton hyperlinkButton;
    private View alignBar;
    /**
     * Set by onPaste so the text-change listener skips the next change it reports; the listener
     * clears it after every callback.
     */
    private boolean ignoreTextChange;
    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {

        }
    };
    /**
     * Created in initData2, and in startIat if still null; cancelled and destroyed in onDestroy.
     */
    private SpeechRecognizer speechRecognizer;
    private View iatLayout;
    private ImageView volumeImage; // 声音的分贝大小
    private TextView iatTipText;
    private Button iatStartButton;
    private View rootView;

    /**
     * Sets the alignment icon and the popup bar's background to match the value, then always hides
     * the bar; a value other than the three constants changes no images and only hides the bar.
     */
    private void applyAlignment(String align) {
        if (TextUtils.equals(align, LEFT)) {
            alignLeftButton.setImageResource(R.drawable.text_left_normal);
            alignBar.setBackgroundResource(R.drawable.bg_yellow_left);
        } else if (TextUtils.equals(align, CENTER)) {
            alignLeftButton.setImageResource(R.drawable.text_center_normal);
            alignBar.setBackgroundResource(R.drawable.bg_yellow_center);
        } else if (TextUtils.equals(align, RIGHT)) {
            alignLeftButton.setImageResource(R.drawable.text_right_normal);
            alignBar.setBackgroundResource(R.drawable.bg_yellow_right);
        }
        alignBar.setVisibility(View.GONE);
    }

    /**
     * 保存编辑内容并返回
     */
    private void submitEdit() {
        // Both checks run on the tag-stripped text, length first, so markup never counts toward
        // the 2000-character limit; either failure shows a snackbar and keeps the screen open with
        // nothing returned.
        html = editor.getHtml();
        String tempHtml = html;
        String tvContent = HtmlUtils.stripTags(tempHtml);//获取纯文字内容
        // 字数限定
        if (tvContent.length() > 2000) {
            String msg = "最多只能输入2000字...";
            SnackbarUtils.showLongSnackbar(this, msg);
            return;
        }

        if (TextUtils.isEmpty(tvContent)) {
            SnackbarUtils.showLongSnackbar(this, "还未输入任何内容！");
            return;
        }

        // 把 rgb(...) 颜色转换成十六进制颜色
        for (int i = 0; i < html.length(); i++) {
            // Each pass rewrites only the first remaining rgb color, so the loop runs up to
            // html.length() times to reach later ones; once none is left the remaining passes do
            // nothing.
            if (html.contains("style=\"color: rgb(")) {
                int start = html.indexOf("style=\"color: rgb(");
                int end = html.indexOf(");", start);
                // The prefix searched for is 18 characters long, so start + 18 is where the
                // numbers begin; the check allows at most 13 characters, which fits "255, 255,
                // 255", and anything longer is left as it was.
                if (end - (start + 18) <= 13 && end > start) {
                    String color = html.substring(start + 18, end);
                    color = color.replaceAll(" ", "");
                    String[] rgb = color.split(",");
                    StringBuilder sb = new StringBuilder();
                    sb.append("style=\"color:#");
                    for (int j = 0; j < rgb.length; j++) {
                        // Each component becomes two hex digits, for example "255, 0, 16" gives
                        // "ff", "0" padded to "00", and "10", producing color:#ff0010.
                        String s = Integer.toHexString(Integer.parseInt(rgb[j]));
                        if (s.length() == 1) {
                            s = "0" + s;
                        }
                        sb.append(s);
                    }
                    // Skipping end + 2 drops the ");" that closed the rgb value, so style="color:
                    // rgb(255, 0, 16);" becomes style="color:#ff0010" with the original closing
                    // quote kept.
                    html = html.substring(0, start) + sb.append(html.substring(end + 2, html.length())).toString();
                }
            }
        }

        // The result goes back on the launching intent, so any extras it arrived with are returned
        // alongside "text" and "hyperlink".
        Intent i = this.getIntent();
        i.putExtra("text", html);
        i.putStringArrayListExtra("hyperlink", hyperlinks);
        this.setResult(RESULT_OK, i);
        this.finish();
    }

    /**
     * Joins the first candidate word of each "ws" entry, for example
     * {"ws":[{"cw":[{"w":"你"}]},{"cw":[{"w":"好"}]}]} gives "你好"; on malformed JSON it returns
     * whatever was gathered before the failure, possibly an empty string.
     */
    public static String parseIatResult(String json) {
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);
            JSONArray words = joResult.getJSONArray("ws");

            for (int i = 0; i < words.length(); i++) {
                // 只取第一个候选词
                JSONArray wsArr = words.getJSONObject(i).getJSONArray("cw");
                // An empty "cw" array throws here and ends parsing early through the catch below.
                JSONObject wObj = wsArr.getJSONObject(0);
                ret.append(wObj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret.toString();
    }

    private void insertRecognizedText(RecognizerResult recognizerResult) {
        // Called once per recognizer result, and each call hands only that result's text to the
        // editor.
        String text = parseIatResult(recognizerResult.getResultString());

        editor.setAudioText(text);
    }

    /**
     * Clears the listening state kept in the start button's selected flag and blanks the volume
     * icon; it does not stop the recognizer, so callers that end recording also call
     * stopListening.
     */
    private void stopIat() {
        iatStartButton.setSelected(false);
        volumeImage.setImageBitmap(null);
    }

    /**
     * Looks the button up by id on every call and shows the pressed image whenever boldOn is not
     * 0.
     */
    private void refreshBoldButton() {
        ImageButton button = findViewById(R.id.button_bold);
        button.setImageResource(boldOn != 0 ? R.drawable.text_bold_press
                : R.drawable.text_bold_normal);
    }

    /**
     * Focus is requested before showSoftInput because the keyboard attaches to the focused view;
     * if the input service is unavailable nothing happens.
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Focuses the editor first; opening the panel also hides the soft keyboard so the two do not
     * share the screen, while closing it does not bring the keyboard back.
     */
    public void toggleIatPanel() {
        editor.focusEditor();
        if (iatLayout.getVisibility() == View.GONE) {
            iatLayout.setVisibility(View.VISIBLE);
            inputMethodManager.hideSoftInputFromWindow(editor.getWindowToken(), 0);
        } else {
            iatLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Press-and-hold control for dictation, using the start button's selected state as the
     * listening flag.
     */
    private View.OnTouchListener iatTouchListener = new View.OnTouchListener() {

        // Reused buffer for the button's on-screen position, filled on each move event.
        private int[] position = new int[2];
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A press while already listening is ignored; otherwise recording starts at
                    // once, or only after RECORD_AUDIO is granted when runtime permissions apply.
                    if (!iatStartButton.isSelected()){
                        if (PermissionUtils.needsRuntimePermission()) {
                            PermissionRequester permissionRequester = new PermissionRequester(currentActivity);
                            permissionRequester.requestPermissions(0, "捕获音频权限使用说明", "方便录取您的音频，便于您在写作业、评论", Manifest.permission.RECORD_AUDIO);
                            permissionRequester.setResultListener(new PermissionRequester.PermissionResultListener() {
                                @Override
                                public void onResultSuccess(int requetCode, List<String> permissions) {
                                    startIat();
                                }
                            });
                        }else{
                            startIat();
                        }
                    }
                    break;
                // Releasing the finger ends recording, but only once onBeginOfSpeech has marked
                // the button selected.
                case MotionEvent.ACTION_UP:
                    if (iatStartButton.isSelected()) {
                        stopIat();
                        speechRecognizer.stopListening();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (iatStartButton.isSelected()) {
                        int eventX = (int) event.getRawX();
                        int eventY = (int) event.getRawY();
                        // Compares raw screen coordinates with the button's screen bounds; the
                        // strict comparisons mean a finger exactly on the edge counts as outside.
                        v.getLocationOnScreen(position);
                        // 手指移出按钮范围时停止识别
                        if (!(eventX > position[0]
                                && eventY > position[1]
                                && eventX < position[0] + v.getWidth()
                                && eventY < position[1] + v.getHeight())) {
                            stopIat();
                            speechRecognizer.stopListening();
                        }
                    }
                    break;
            }
            // Returning false leaves the event unconsumed so the button's own touch handling still
            // runs.
            return false;
        }
    };

    private RecognizerListener recognizerListener = new RecognizerListener() {
        // Maps the level to three states: 0 or below clears the icon, 1 to 15 shows the low icon,
        // above 15 the high one; for example 20 shows ic_iat_volume2.
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // 显示音量变化
            if (volume <= 0){
                volumeImage.setImageBitmap(null);
            }else if (volume > 0 && volume <= 15) {
                volumeImage.setImageResource(R.drawable.ic_iat_volume1);
            } else if (15 < volume) {
                volumeImage.setImageResource(R.drawable.ic_iat_volume2);
            }
        }

        // Inserts each result as it arrives, whether or not it is the last one, and resets the tip
        // text.
        @Override
        public void onResult(RecognizerResult recognizerResult, boolean isLast) {
            insertRecognizedText(recognizerResult);
            iatTipText.setText(R.string.compress_talk);
        }

        @Override
        public void onEndOfSpeech() {
            iatTipText.setText(R.string.been_judged);
        }

        // Only here is the button marked selected, so the touch listener's release and move
        // handling start acting once speech begins.
        @Override
        public void onBeginOfSpeech() {
            iatTipText.setText(R.string.start_talk);
            iatStartButton.setSelected(true);
        }

        // Resets the button and icon only; the error itself is not shown.
        @Override
        public void onError(SpeechError error) {
            stopIat();
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }
    };

    /**
     * Sets up the speech SDK and recognizer only when none exists yet, then clears earlier
     * parameters and sets cloud dictation returning JSON in Mandarin Chinese, with the audio also
     * written to a wav file under external storage.
     */
    public void startIat() {
        if (speechRecognizer == null) {
            // 初始化讯飞语音SDK
            SpeechUtility.createUtility(this, "appid=" + "YOUR_APP_ID");
            speechRecognizer = SpeechRecognizer.createRecognizer(this, initListener);

        }

        // 清空参数
        speechRecognizer.setParameter("params", null);

        // 设置听写引擎
        speechRecognizer.setParameter("engine_type", "cloud");
        // 设置返回结果格式
        speechRecognizer.setParameter("result_type", "json");
        speechRecognizer.setParameter("language", "zh_cn");
        // 设置语言区域
        speechRecognizer.setParameter("accent", "mandarin");
        speechRecognizer.setParameter("vad_bos", "50000");
        speechRecognizer.setParameter("vad_eos", "50000");
        speechRecognizer.setParameter("asr_ptt", "1");
        speechRecognizer.setParameter("audio_format", "wav");
        speechRecognizer.setParameter("asr_audio_path",
                Environment.getExternalStorageDirectory() + "/msc/iat.wav");

        // A nonzero return code means listening did not start; the code is appended to the error
        // text so it is visible on screen.
        int ret = speechRecognizer.startListening(recognizerListener);
        if (ret != 0) {
            iatTipText.setText(getString(R.string.speech_start_error) + ret);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_edit_text;
    }

    /**
     * Reads the launch extras and binds the views; the extras bundle must be present because it is
     * used without a check.
     */
    @Override
    protected void initRecyclerView() {
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE); //剪切板
        }
        Bundle extras = getIntent().getExtras();
        extras.getInt("limit");
        notEmpty = extras.getBoolean("notempty");
        hyperlinkText = extras.getString("hyperlinkText");
        hyperlinkUrl = extras.getString("hyperlinkUrl");
        originalHtml = extras.getString("orig");
        // With "enableformat" off, the stored format values keep their defaults and the format
        // toolbar and its divider are hidden.
        if (extras.getBoolean("enableformat")) {
            boldOn = extras.getInt("strong", 0);
            fontSize = extras.getInt("large", 1);
            alignment = extras.getString("center", "left");
            textColor = extras.getString("color", "#000000");
        } else {
            findViewById(R.id.bottom_bar).setVisibility(View.GONE);
            findViewById(R.id.image_divider).setVisibility(View.GONE);
        }
        editor = this.findViewById(R.id.edit);
        // The keyboard request is delayed 200 ms, giving the editor time to be laid out and able
        // to take input.
        editor.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputMethodManager.showSoftInput(editor, 0);
            }
        }, 200);

        editor.setPlaceholder("不超过2000字");
        // Seeding html here lets the touch listener and submitEdit work before any text-change
        // callback arrives.
        if (!TextUtils.isEmpty(originalHtml)) {
            editor.setHtml(originalHtml);
            html = originalHtml;
        }

        rootView = findViewById(R.id.root);
        iatLayout = findViewById(R.id.ll_start_iat);
        iatLayout.setVisibility(View.GONE); // 先隐藏语音输入面板
        iatButton = findViewById(R.id.ib_iat); // 语音录入面板按钮
        volumeImage = findViewById(R.id.iv_iat_volume); // 音量图标
        iatStartButton = findViewById(R.id.iv_start_iat);
        iatTipText = findViewById(R.id.tv_iat_tip);
        bottomBar = findViewById(R.id.bottom_bar);

        // 工具栏
        alignLeftButton = findViewById(R.id.ib_left);
        alignLeftButton.setOnClickListener(this);
        hyperlinkButton = findViewById(R.id.button_hyperlink);
        alignBar = findViewById(R.id.align_bar);
        alignBar.setVisibility(View.GONE);

        iatStartButton.setOnTouchListener(iatTouchListener);
        iatButton.setOnClickListener(this);
        hyperlinkButton.setOnClickListener(this);

        // A refresh applies the bold value read from the extras to the icon; without formatting
        // the editor is given font size 20 instead.
        if (extras.getBoolean("enableformat")) {
            refreshBoldButton();
        } else {
            editor.setEditorFontSize(20);
        }

        // SoftKeyboardResizer.assist is skipped on devices whose manufacturer string contains the
        // checked value.
        if (!Build.MANUFACTURER.toLowerCase().contains("vivo")) {
            SoftKeyboardResizer.assist(this);
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.ib_iat) {
            toggleIatPanel();
        } else if (vId == R.id.button_hyperlink) {
            // The link dialog always opens empty, and is shown after a 200 ms delay through a
            // handler on the current thread.
            final SetHyperlinkDialog dialog = SetHyperlinkDialog.newInstance("", "");          //弹出框

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    dialog.show(getFragmentManager(), "");
                }
            }, 200);
        } else if (R.id.ib_left == vId) {
            // Places the alignment popup near the button using a left margin; for example at 2 px
            // per dp with the button at 300 px, the offset is 300 - 210 / 2 + 40 = 235 px.
            float offset = alignLeftButton.getLeft() - DensityUtils.dp2px(this, 5 + 100) / 2 + DensityUtils.dp2px(this, 10 + 10);
            LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            para.setMargins((int) offset, 0, 0, 0);
            alignBar.setLayoutParams(para);
            // The same button both opens and closes the popup.
            if (alignBar.getVisibility() == View.VISIBLE) alignBar.setVisibility(View.GONE);
            else alignBar.setVisibility(View.VISIBLE);

        }
    }

    //Button 粗体
    public void onClickBold(View v) {
        // Flips the local flag alongside the editor command; the flag follows taps only, and
        // onSelectedStyle can redraw the icon without changing it.
        if (boldOn == 0) {
            boldOn = 1;
        } else {
            boldOn = 0;
        }
        editor.setBold();
        refreshBoldButton();
    }

    /**
     * Alignment values matched against view tags and by applyAlignment.
     */
    private final String CENTER = "center";
    private final String LEFT = "left";
    private final String RIGHT = "right";

    //工具栏，左中右
    public void onClickCenter(View v) {
        // The tapped view's tag names the alignment; a tag other than the three constants only
        // updates the field and hides the bar.
        alignment = v.getTag().toString();
        applyAlignment(alignment);
        // 左中右对齐设置
        if (TextUtils.equals(alignment, LEFT)) {
            editor.setAlignLeft();
        } else if (TextUtils.equals(alignment, CENTER)) {
            editor.setAlignCenter();
        } else if (TextUtils.equals(alignment, RIGHT)) {
            editor.setAlignRight();
        }
    }

    //Button 底部彩色
    public void onClickColorItem(View v) {
        // The tapped view's tag is the color string, stored and passed straight to the editor.
        String tag = v.getTag().toString();
        textColor = tag;
        editor.setTextColor(tag);
    }

    //ImageButton 添加图片
    public void onClickInsetImage(View v) {
        // Inserts a fixed image URL with fixed alt text.
        String alt = "dachshund";
        String url = "http://img.example/dachshund/image/7.21/7.21_3_thumb.JPG";
        editor.insertImage(url, alt);
    }

    // Button 斜体效果
    public void onClickItalic(View v) {
        // Same toggle pattern as bold, with the editor command sent before the flag flips and the
        // icon redraws.
        editor.setItalic();
        if (italicOn == 0) {
            italicOn = 1;
        } else {
            italicOn = 0;
        }
        ImageButton i = findViewById(R.id.button_italic);
        i.setImageResource(italicOn != 0 ? R.drawable.text_italic_press
                : R.drawable.text_italic_normal);
    }

    // Button 下划线效果
    public void onClickUnderLine(View v) {
        // Same toggle pattern as italic, for underline.
        editor.setUnderline();
        if (underlineOn == 0) {
            underlineOn = 1;
        } else {
            underlineOn = 0;
        }
        ImageButton i = findViewById(R.id.button_underline);
        i.setImageResource(underlineOn != 0 ? R.drawable.text_underline_press
                : R.drawable.text_underline_normal);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running session before releasing the recognizer.
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always consumes the key: with any plain text it asks for confirmation and finishes
        // only when the dialog reports 1, otherwise it finishes at once; no result is set, so the
        // caller gets the default cancelled result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(HtmlUtils.stripTags(editor.getHtml()))) {
                TipsDialog tipsDialog = new TipsDialog(currentActivity);
                tipsDialog.setTitleText(currentActivity.getString(R.string.if_give_up_edit));
                tipsDialog.setFalseText(getString(R.string.cancel));
                tipsDialog.setTrueText(getString(R.string.certain), 0);
                tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                    @Override
                    public void onResult(int b) {
                        if (b == 1) {
                            WeiTextEditActivity.this.finish();
                        }
                    }
                });
                tipsDialog.show();
            } else {
                WeiTextEditActivity.this.finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the keyboard again each time the screen returns to the foreground, once the editor
        // has been bound.
        if (editor != null) {
            showKeyboard(editor);
        }
    }

    @Override
    protected void initData2() {
        /*
        *  输入监听
        *  */
        editor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Null text and the literal string "null" never overwrite html, and neither does
                // the change that follows a paste.
                if (text != null && !ignoreTextChange && !text.equals("null")) {
                    html = text;
                }
                // Cleared on every callback, so one paste suppresses exactly one change report.
                ignoreTextChange = false;
            }
        });

        // 刷新bold/italic/underline/left/right标志符
        editor.setICheckSelectedStyle(this);

        editor.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                WebView webView = (WebView) v;
                WebView.HitTestResult hr = webView.getHitTestResult();
                int type = hr.getType();

                // When a touch lands on a link and html is known, focus is requested; returning
                // false keeps the editor's normal touch handling.
                if (type == WebView.HitTestResult.SRC_ANCHOR_TYPE && html != null) {
                    webView.requestFocus(html.length());

                }
                return false;
            }
        });

        // These editor settings, including size 16, are applied each time this method runs.
        editor.setPadding(2, 2, 2, 2);
        editor.setEditorFontSize(16);
        editor.focusEditor();

        getToolBarHelper().setTitle(currentActivity.getString(R.string.edit_text));   //工具栏标题
        getToolBarHelper().setNavigationIcon(0, null);            //工具栏图片

        // The cancel action repeats the back-key logic: confirm when text exists, otherwise finish
        // straight away.
        getToolBarHelper().setLeftText(currentActivity.getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(HtmlUtils.stripTags(editor.getHtml()))) {
                    TipsDialog tipsDialog = new TipsDialog(currentActivity);
                    tipsDialog.setTitleText(currentActivity.getString(R.string.if_give_up_edit));
                    tipsDialog.setFalseText(getString(R.string.cancel));
                    tipsDialog.setTrueText(getString(R.string.certain), 0);
                    tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                        @Override
                        public void onResult(int b) {
                            if (b == 1) {
                                WeiTextEditActivity.this.finish();
                            }
                        }
                    });
                    tipsDialog.show();


                } else {
                    WeiTextEditActivity.this.finish();
                }
            }
        });

        // The title color follows the app's night-theme preference.
        boolean isThemeNight = AppPrefs.isThemeNight(currentActivity);
        if (isThemeNight) {
            getToolBarHelper().getToolbar().setTitleTextColor(getResources().getColor(R.color.white));
        } else
            getToolBarHelper().getToolbar().setTitleTextColor(getResources().getColor(R.color.item_text));
        getToolBarHelper().getToolbar().setTitleMarginStart(30);
        getToolBarHelper().getToolbar().setNavigationIcon(null);
        //工具栏保存
        getToolBarHelper().setRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitEdit();
            }
        });
        // 初始化语音
        speechRecognizer = SpeechRecognizer.createRecognizer(this, initListener);

        // Swipe-back is turned off below, so leaving goes through the back key, cancel, or save.
        showKeyboard(editor);

        swipeBackLayout.setSwipeBackEnabled(false);
    }

    /**
     * Gathers every clipboard item as HTML text and hands the result to the editor; with nothing
     * on the clipboard an empty string is passed, and the b0 argument is not used.
     */
    @Override
    public void onPaste(String b0) {
        ignoreTextChange = true;
        String a;
        StringBuilder sb = new StringBuilder();
        if (clipboardManager.hasPrimaryClip()) {
            ClipData clip = clipboardManager.getPrimaryClip();
            for (int i = 0, count = clip.getItemCount(); i < count; i++) {
                ClipData.Item item = clip.getItemAt(i);
                sb.append(item.coerceToHtmlText(currentActivity));
            }
        }
        // Each single quote gets a backslash in front, so it's becomes it\'s.
        a = sb.toString();
        // 单引号需要转义
        a = a.replaceAll("\'", "\\\\'");
        editor.r(a);
    }

    /**
     * Stores the dialog's text and URL and inserts the link into the editor at the cursor.
     */
    @Override
    public void onHyperlinkSet(String text, String url) {
        if (text.equals("")) {
            hyperlinkButton.setImageDrawable(getResources().getDrawable(R.drawable.hyperlink_gray));
        } else {
            hyperlinkButton.setImageDrawable(getResources().getDrawable(R.drawable.hyperlink_gray));
        }
        hyperlinkText = text;
        hyperlinkUrl = url;
        editor.insertLink(url, text);
        StringBuilder sb = new StringBuilder();
        if (hyperlinkText.length() > 6) {
            sb.append(hyperlinkText.subSequence(0, 6));
        }
    }

    /**
     * Receives the cursor's styles as one comma-separated string of quoted names and redraws the
     * toolbar icons from it.
     */
    @Override
    public void onSelectedStyle(final String download_url) {
        if (editor.getHtml().length() < 0) {
            //noinspection UnnecessaryReturnStatement
            return;
        } else {
            // The redraw runs 100 ms later on the editor's thread and touches only icons, never
            // the boldOn, italicOn or underlineOn flags.
            editor.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ImageButton mButtonBold = findViewById(R.id.button_bold);
                    mButtonBold.setImageResource(R.drawable.text_bold_normal);
                    ImageButton mButtonUnderline = findViewById(R.id.button_underline);
                    mButtonUnderline.setImageResource(R.drawable.text_underline_normal);
                    ImageButton mButtonItalic = findViewById(R.id.button_italic);
                    mButtonItalic.setImageResource(R.drawable.text_italic_normal);
                    // Every icon is reset first, so a style missing from the list shows as off and
                    // alignment falls back to the left icon.
                    alignLeftButton.setImageResource(R.drawable.text_left_normal);
                    // For example the input "bold","justifyCenter" splits into "bold" and
                    // "justifyCenter", pressing the bold icon and applying center alignment.
                    String[] data = download_url.split(",");
                    for (int i = 0; i < data.length; i++) {
                        if (data[i].startsWith("\"bold")) {
                            ImageButton mButtonBold2 = findViewById(R.id.button_bold);
                            mButtonBold2.setImageResource(R.drawable.text_bold_press);
                        }
                        if (data[i].startsWith("\"underline")) {
                            ImageButton mButtonUnderline2 = findViewById(R.id.button_underline);
                            mButtonUnderline2.setImageResource(R.drawable.text_underline_press);
                        }
                        if (data[i].startsWith("\"italic")) {
                            ImageButton mButtonItalic2 = findViewById(R.id.button_italic);
                            mButtonItalic2.setImageResource(R.drawable.text_italic_press);
                        }
                        // Alignment names must match exactly, quotes included, while bold,
                        // underline and italic only need a matching prefix.
                        if (data[i].equals("\"justifyLeft\"")) {
                            applyAlignment(LEFT);

                        }
                        if (data[i].equals("\"justifyCenter\"")) {
                            applyAlignment(CENTER);
                        }
                        if (data[i].equals("\"justifyRight\"")) {
                            applyAlignment(RIGHT);
                        }
                    }
                }
            }, 100);
        }
    }


}

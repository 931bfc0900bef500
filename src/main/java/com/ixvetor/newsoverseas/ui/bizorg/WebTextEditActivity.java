/*
 * Lets the user edit rich HTML for a business organization, either a notice with a title (type
 * "1") or one of four profile sections (types "2" to "5"), and save it through a presenter.
 * initRecyclerView reads the intent extras, binds the views and loads the editor, either from the
 * HTML passed in or, for non-notice types, from the back-fill presenter, whose callback loads the
 * field that matches the type. initData2 then wires the toolbar, editor listeners, recognizer and
 * presenters, and uses the editor that initRecyclerView has already assigned. The editor's
 * text-change callback keeps editedHtml current, and saveEdit sends it to the SaveNoticePresenter
 * call chosen by type. Pictures go through a storage permission request, a picker, a cover editor,
 * an upload and an insertion. Voice input is press-and-hold, and each recognized chunk is added to
 * the editor.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.Manifest;
import com.ixvetor.libs.utils.SoftKeyboardResizer;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.dialog.TipsDialog;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.BizDataBackBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizDataBackFillView;
import com.ixvetor.libs.httprequest.iviews.ISaveNoticeView;
import com.ixvetor.libs.httprequest.iviews.IUploadImgsView;
import com.ixvetor.libs.httprequest.presenters.GetBizDataBackFillPresenter;
import com.ixvetor.libs.httprequest.presenters.SaveNoticePresenter;
import com.ixvetor.libs.httprequest.presenters.UploadImgsPresenter;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.widgets.CbEmojiconEditText;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.SetHyperlinkDialog;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.config.AppConfig;
import tools.HtmlUtils;
import app.image2.LengthLimitTextWatcher;
import app.nav.Navigator;
import app.prefs.AppPrefs;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class WebTextEditActivity extends ToolBarActivity implements View.OnClickListener,
        SetHyperlinkDialog.HyperlinkSetListener, RichEditor.ICheckSelectedStyle, PermissionRequester.PermissionResultListener, IUploadImgsView, ISaveNoticeView, IGetBizDataBackFillView {
    @BindView(R.id.sns_title_tv)
    CbEmojiconEditText sns_title_tv;
    @BindView(R.id.tv_title_mun)
    TextView tv_title_mun;
    @BindView(R.id.layout_bottom)
    LinearLayout layout_bottom;
    @BindView(R.id.imgb_left)
    ImageButton mImgbLeft;
    @BindView(R.id.imgb_center)
    ImageButton mImgbCenter;
    @BindView(R.id.imgb_right)
    ImageButton mImgbRight;
    @BindView(R.id.lay_title)
    ScrollView lay_title;
    private boolean pasted;
    /**
     * Fetched once in initRecyclerView; onPaste reads it without a null check, so pasting relies
     * on that assignment having run.
     */
    private ClipboardManager clipboardManager;

    private InputMethodManager imm;
    private ImageButton leftAlignButton;
    private ImageButton hyperlinkButton;
    private ImageButton pictureButton;
    private ImageButton iatButton;
    private View iatPanel;
    private Button iatStartButton;
    private TextView iatTipView;
    private SpeechRecognizer speechRecognizer;
    private ImageView volumeView;
    private View alignBar;

    private LinearLayout bottomBar;

    private View rootView;

    private String linkUrl;
    private String linkText;
    private ArrayList<String> imageList = new ArrayList<String>();
    /**
     * Hex color string taken from the tag of the last color item clicked, e.g. "#ff0000".
     */
    private String textColor = "#000000";
    /**
     * Reused by every ACTION_MOVE in the speech touch handler, so no array is allocated per move
     * event.
     */
    private int[] viewLocation = new int[2];
    private RichEditor editor;
    private PermissionRequester permissionHelper;
    private String[] storagePermissions = AppConfig.storagePermissions();
    private UploadImgsPresenter uploadPresenter;
    /**
     * Holds the tag of the last alignment button pressed, expected to be "left", "center" or
     * "right".
     */
    private String alignment = "left";
    private String htmlStr;
    private String type;
    private int fontSizeLevel = 1;
    /**
     * Toggles between 0 and 1 on each bold click; the bold icon shows pressed while it is nonzero.
     * The underline and italic fields below work the same way.
     */
    private int boldState = 0;
    private int underlineState = 0;
    private int italicState = 0;
    private SaveNoticePresenter saveNoticePresenter;
    private String bizorgId;
    private String title;
    private String cnId;
    /**
     * The HTML that saveEdit sends. It is set from htmlStr, by processHtml, and by every editor
     * text change.
     */
    private String editedHtml;
    private GetBizDataBackFillPresenter backFillPresenter;
    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int arg0) {
        }
    };
    /**
     * Press-and-hold handler for the start button: pressing starts recognition, and releasing or
     * sliding off the button stops it.
     */
    private View.OnTouchListener speechTouchListener = new View.OnTouchListener() {

        /**
         * 请求录音权限；已经拥有权限时直接开始语音识别。
         */
        private void requestAudioAndStart() {
            // Runtime path: without the record-audio grant it asks for it under request code 1,
            // first through a confirmation dialog when the platform says a rationale should be
            // shown. Listening starts here only if the grant is already held.
            if (ContextCompat.checkSelfPermission(currentActivity, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(currentActivity,
                        Manifest.permission.RECORD_AUDIO)) {
                    TipsDialog tipsDialog = new TipsDialog(currentActivity);
                    tipsDialog.setTitleText("你需要开启录音权限才能使用语音输入，开启?");
                    tipsDialog.setFalseText(getString(R.string.cancel));
                    tipsDialog.setTrueText(getString(R.string.certain), 0);
                    tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                        @Override
                        public void onResult(int resultCode) {
                            // Only result code 1 from the dialog goes on to the system permission
                            // request; any other result drops the attempt.
                            if (resultCode == 1) {
                                ActivityCompat.requestPermissions(currentActivity,
                                        new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                            }
                        }
                    });
                    tipsDialog.show();
                } else {
                    ActivityCompat.requestPermissions(currentActivity,
                            new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                }
            } else {
                // Parameters are set again before every session because configureRecognizer clears
                // them first; a nonzero return from startListening is written into the tip text as
                // the error code.
                configureRecognizer();
                int ret = speechRecognizer.startListening(recognizerListener);
                if (ret != ErrorCode.SUCCESS) {
                    iatTipView.setText("听写失败,错误码：" + ret);
                }
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            final int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // The selected flag is set in onBeginOfSpeech, so a press during an active
                    // session does not start a second one.
                    if (!iatStartButton.isSelected()) {
                        // Where runtime permissions are not needed, recognition starts at once
                        // without a check.
                        if (PermissionUtils.needsRuntimePermission()) {
                            requestAudioAndStart();
                        } else {
                            configureRecognizer();
                            int ret = speechRecognizer.startListening(recognizerListener);
                            if (ret != ErrorCode.SUCCESS) {
                                iatTipView.setText("听写失败,错误码：" + ret);
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (iatStartButton.isSelected()) {
                        // Raw coordinates are in screen space, so they are compared with the
                        // button's on-screen rectangle. Example: a button at (100, 500), 200 wide
                        // and 80 high, with the finger at rawX 320: 320 >= 300, so the session
                        // stops. Points exactly on an edge also count as outside.
                        int x = (int) event.getRawX();
                        int y = (int) event.getRawY();
                        v.getLocationOnScreen(viewLocation);
                        if (x <= viewLocation[0] || y <= viewLocation[1] || x >= viewLocation[0] + v.getWidth() || y >= viewLocation[1] + v.getHeight()) {
                            resetSpeechUi();
                            speechRecognizer.stopListening();
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Lifting the finger ends the session only if one is active, so a release
                    // after a failed start does nothing.
                    if (iatStartButton.isSelected()) {
                        resetSpeechUi();
                        speechRecognizer.stopListening();
                    }
                    break;
            }
            // Returning false leaves the event to the button's own handling; a clickable Button
            // consumes ACTION_DOWN, so MOVE and UP events keep reaching this listener.
            return false;
        }
    };
    /**
     * Receives the recognizer's callbacks and turns them into tip text, a volume icon and inserted
     * text.
     */
    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int i, byte[] bytes) {
            // Maps the volume level to an icon: 0 or below clears it, 1 to 15 shows the first
            // level, and above 15 the second. For example, 10 gives volume1 and 20 gives volume2.
            if (i <= 0) {

                volumeView.setImageBitmap(null);
            } else if (i > 0 && i <= 15) {
                volumeView.setImageResource(R.drawable.ic_iat_volume1);

            } else if (15 < i) {
                volumeView.setImageResource(R.drawable.ic_iat_volume2);

            }
        }

        @Override
        public void onBeginOfSpeech() {
            iatTipView.setText(R.string.start_talk);
            // Marking the button selected is what tells the touch handler that a session is
            // active.
            iatStartButton.setSelected(true);
        }

        @Override
        public void onEndOfSpeech() {
            iatTipView.setText(R.string.been_judged);
        }

        @Override
        public void onResult(final RecognizerResult results, final boolean isLast) {
            // Every chunk is added the same way, whether or not isLast is set.
            appendSpeechText(results);
            iatTipView.setText(R.string.compress_talk);

        }

        @Override
        public void onError(final SpeechError speechError) {
            // An error only resets the button and volume icon; the tip text keeps its last value.
            resetSpeechUi();
        }

        @Override
        public void onEvent(final int i, final int i1, final int i2, final Bundle bundle) {
            // Nothing to do
        }
    };

    public static void showKeyboard(View view) {

    }

    @Override
    protected void initData2() {
        editor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        editor.setICheckSelectedStyle(this);
        // Any touch on the editor shows the bottom formatting bar; returning false lets the
        // WebView still handle the touch.
        editor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                WebView.HitTestResult hitTestResult = ((WebView) v).getHitTestResult();
                hitTestResult.getType();
                layout_bottom.setVisibility(View.VISIBLE);
                return false;
            }
        });
        // Touching the title field hides the formatting bar, since formatting applies only to the
        // body.
        sns_title_tv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                layout_bottom.setVisibility(View.GONE);
                return false;
            }
        });
        editor.setPadding(2, 2, 2, 2);
        editor.setEditorFontSize(14);
        getToolBarHelper().setNavigationIcon(0, null);
        // Cancel asks for confirmation only when HtmlUtils.stripTags leaves non-empty text;
        // otherwise it finishes at once. Only dialog result 1 finishes.
        getToolBarHelper().setLeftText(currentActivity.getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(HtmlUtils.stripTags(editor.getHtml()))) {
                    TipsDialog tipsDialog = new TipsDialog(currentActivity);
                    tipsDialog.setTitleText(getString(R.string.if_give_up_edit));
                    tipsDialog.setFalseText(getString(R.string.cancel));
                    tipsDialog.setTrueText(getString(R.string.certain), 0);
                    tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                        @Override
                        public void onResult(int resultCode) {
                            if (resultCode == 1) {
                                finish();
                            }
                        }
                    });
                    tipsDialog.show();
                } else {
                    finish();
                }
            }
        });
        if (AppPrefs.isThemeNight(currentActivity)) {
            getToolBarHelper().getToolbar().setTitleTextColor(getResources().getColor(R.color.white));
        } else {
            getToolBarHelper().getToolbar().setTitleTextColor(getResources().getColor(R.color.item_text));
        }
        getToolBarHelper().getToolbar().setTitleMarginStart(30);
        getToolBarHelper().getToolbar().setNavigationIcon(null);
        getToolBarHelper().getRightText().setText(currentActivity.getString(R.string.edit_save));
        getToolBarHelper().getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveEdit();
            }
        });
        uploadPresenter = new UploadImgsPresenter(this);
        // Created once here and released in onDestroy; each voice session reuses this instance.
        speechRecognizer = SpeechRecognizer.createRecognizer(WebTextEditActivity.this, initListener);
        showKeyboard(editor);
        // Keeps editedHtml equal to the editor's latest HTML, which is what a save sends.
        editor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                editedHtml = text;
            }
        });
        // With swipe-back off, leaving goes through the cancel button or back key, and both
        // confirm when there is text.
        swipeBackLayout.setSwipeBackEnabled(false);
        permissionHelper = new PermissionRequester(currentActivity);
        permissionHelper.setResultListener(this);

        saveNoticePresenter = new SaveNoticePresenter(this);
    }

    /**
     * Joins every item of the primary clip as HTML, in clip order, and hands the result to the
     * editor; the string parameter is not used.
     */
    @Override
    public void onPaste(String NewtextSize) {
        pasted = true;
        StringBuilder htmlTextBuilder = new StringBuilder();
        if (clipboardManager.hasPrimaryClip()) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            final int count = clipData.getItemCount();
            for (int i = 0; i < count; i++) {
                ClipData.Item item = clipData.getItemAt(i);
                htmlTextBuilder.append(item.coerceToHtmlText(currentActivity));
            }
        }
        String htmlText = htmlTextBuilder.toString();
        // Puts a backslash before each single quote, so it's becomes it\'s.
        htmlText = htmlText.replaceAll("'", "\\\\'");
        editor.r(htmlText);
    }

    /**
     * Reads the mode from the intent extras. The extras bundle and the "type" extra must be
     * present, since both are dereferenced without checks.
     */
    @Override
    protected void initRecyclerView() {
        Bundle bundle = getIntent().getExtras();
        htmlStr = bundle.getString("html_str");
        type = bundle.getString("type");
        bizorgId = bundle.getString("bizorgId");
        cnId = bundle.getString("cnId");
        title = bundle.getString("title");

        if (type.equals("1")) {
            lay_title.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(title)) {
                sns_title_tv.setText(title);
                // The counter is capped at 30, so a 35-character title shows 30/30.
                int length = title.length();
                if (length > 30)
                    length = 30;
                tv_title_mun.setText(length + "/" + 30);
            }
            getToolBarHelper().setTitle("公告编辑");
        } else {
            lay_title.setVisibility(View.GONE);
            // Picks the toolbar title by section type; a type outside "2" to "5" leaves the title
            // unset.
            switch (type) {
                case "2":
                    getToolBarHelper().setTitle("商会介绍");
                    break;
                case "3":
                    getToolBarHelper().setTitle("组织架构");
                    break;
                case "4":
                    getToolBarHelper().setTitle("入会指南");
                    break;
                case "5":
                    getToolBarHelper().setTitle("联系我们");
                    break;
            }

        }

        // The length-limit watcher is registered before the counter watcher, so it runs first on
        // each change.
        EditText trixEditor = sns_title_tv;
        trixEditor.addTextChangedListener(new LengthLimitTextWatcher(currentActivity, 30, trixEditor));

        sns_title_tv.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if (length > 30) length = 30;
                // Same capped counter as above, refreshed after every edit of the title.
                tv_title_mun.setText(length + "/" + 30);
            }

        });
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        }

        editor = findViewById(R.id.edit);
        // The keyboard request waits 200 ms, after the editor has been attached and laid out.
        editor.postDelayed(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(editor, 0);
            }
        }, 200);
        rootView = findViewById(R.id.root);

        iatPanel = findViewById(R.id.ll_start_iat);
        // The voice panel and the alignment bar both start hidden; ib_iat and ib_left toggle them.
        iatPanel.setVisibility(View.GONE);
        iatButton = findViewById(R.id.ib_iat);
        volumeView = findViewById(R.id.iv_iat_volume);
        iatStartButton = findViewById(R.id.iv_start_iat);
        iatTipView = findViewById(R.id.tv_iat_tip);
        bottomBar = findViewById(R.id.bottom_bar);
        leftAlignButton = findViewById(R.id.ib_left);
        leftAlignButton.setOnClickListener(this);
        hyperlinkButton = findViewById(R.id.button_hyperlink);
        pictureButton = findViewById(R.id.button_picture);
        pictureButton.setOnClickListener(this);
        alignBar = findViewById(R.id.align_bar);
        alignBar.setVisibility(View.GONE);

        iatStartButton.setOnTouchListener(speechTouchListener);
        iatButton.setOnClickListener(this);
        hyperlinkButton.setOnClickListener(this);
        //是发布公告的时候，直接显示空白界面
        if (!type.equals("1")) {
            backFillPresenter = new GetBizDataBackFillPresenter(this);
            backFillPresenter.getBizDataBackFill(bizorgId, "");
        }


        if (!TextUtils.isEmpty(htmlStr)) {
            editor.setHtml(processHtml(htmlStr));
            // processHtml has just stored the processed copy in editedHtml; this resets it to the
            // raw input, so a save with no edits sends htmlStr unchanged.
            editedHtml = htmlStr;
        } else {
            editor.setPlaceholder("请输入正文");
        }
        // The keyboard resizer is applied on every device except those whose manufacturer name
        // matches the one excluded here.
        if (!Build.MANUFACTURER.toLowerCase().contains("vivo")) {
            SoftKeyboardResizer.assist(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_text_edit;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10607 is the picker opened in onResultSuccess; the first picked image goes to
        // the cover editor, which returns under request 51.
        if (resultCode == RESULT_OK && requestCode == 10607) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (images != null && images.size() > 0) {
                Navigator.requestCoverEditReplace(WebTextEditActivity.this, (((images.get(0)).getPath())), 0, 1, 51, false);
            }
        } else if (requestCode == 51) {
            if (data != null) {
                String url = data.getExtras().getString("com.ixvetor.cover.OutputUri");
                if (url != null) {
                    List<String> images = new ArrayList<>();
                    images.add(url);
                    uploadPresenter.uploadImgs(images, 0);
                }

            }
        }
    }

    /**
     * 得到加工过的html。
     *
     * @param htmlStr html字符串
     * @return 加工后的html字符串
     */
    private String processHtml(String htmlStr) {
        // Jsoup.parse wraps the input in a full document, and pretty printing is off so whitespace
        // is not reformatted. For example, <p>a</p><img src=x> becomes
        // <html><head></head><body><p>a</p><img src="x" width="100%" height="auto"></body></html>.
        // It also stores the result in editedHtml as a side effect.
        Document document = org.jsoup.Jsoup.parse(htmlStr);
        Document.OutputSettings settings = new Document.OutputSettings().prettyPrint(false);
        document.outputSettings(settings);
        // Every img gets a width of 100% and a height of auto, which scales images to the editor's
        // width while keeping their aspect ratio.
        for (Element e : document.select("img")) {
            e.attr("width", "100%").attr("height", "auto");
        }
        editedHtml = document.toString();
        return document.toString();

    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.ib_iat) {
            toggleIatPanel();
        } else if (id == R.id.button_hyperlink) {
            final SetHyperlinkDialog dialog = SetHyperlinkDialog.newInstance("", "");
            // The hyperlink dialog is shown 200 ms later through a Handler on the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.show(getFragmentManager(), "");
                }
            }, 200);
        } else if (R.id.ib_left == id) {
            // Left margin for the alignment bar. For example, if getLeft is 300 and dp2px gives
            // 210 for 105 dp and 40 for 20 dp, then 300 - 105 + 40 = 235.
            float alignLeft = leftAlignButton.getLeft() - DensityUtils.dp2px(this, 105.0F) / 2 + DensityUtils.dp2px(this, 20.0F);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins((int) alignLeft, 0, 0, 0);
            alignBar.setLayoutParams(params);
            // Each tap on the alignment button flips the bar between shown and hidden.
            if (alignBar.getVisibility() == View.VISIBLE) {
                alignBar.setVisibility(View.GONE);
            } else {
                alignBar.setVisibility(View.VISIBLE);
            }
        } else if (R.id.button_picture == id) {
            // The storage request uses code 14; on success, onResultSuccess opens the picker.
            permissionHelper.requestPermissions(14,
                    getString(R.string.storage_permissions),
                    getString(R.string.storage_permissions_tip),
                    storagePermissions);
        }
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> grantedPermissions) {
        // Opens the picker under request code 10607, which onActivityResult matches. It does not
        // check requestCode, since this screen makes only the one storage request.
        Navigator.openWatermarkPicker(currentActivity, 1, true, true, false, true, 0, 10607, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (editor != null) {
            showKeyboard(editor);

        }
    }

    @Override
    public void onHyperlinkSet(String url, String text) {
        if (url.equals("")) {
            hyperlinkButton.setImageDrawable(getResources().getDrawable(R.drawable.hyperlink_gray));
        } else {
            hyperlinkButton.setImageDrawable(getResources().getDrawable(R.drawable.hyperlink_gray));
        }
        // Keeps the last link and inserts it at the editor's current position, with text as the
        // visible label.
        linkUrl = url;
        linkText = text;

        editor.insertLink(text, url);
        StringBuilder showUrl = new StringBuilder();
        if (url.length() > 6) {
            showUrl.append(url.subSequence(0, 6));
        }
    }

    /**
     * 解析语音识别返回的JSON，拼接其中的分词结果.
     *
     * @param json 识别结果的JSON字符串
     * @return 提取后的分词结果
     */
    public static String parseSpeechResult(String json) {
        // Joins the first candidate word of each "ws" entry. For example,
        // {"ws":[{"cw":[{"w":"你好"}]},{"cw":[{"w":"吗"}]}]} gives 你好吗. On a parse error it prints
        // the stack trace and returns the words collected so far, which may be empty.
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);

            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {

                JSONArray items = words.getJSONObject(i).getJSONArray("cw");

                JSONObject firstCandidate = items.getJSONObject(0);

                ret.append(firstCandidate.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret.toString();
    }

    /**
     * 将识别到的文本插入编辑器。
     *
     * @param recognizerResult 语音识别得到的结果
     */
    private void appendSpeechText(RecognizerResult recognizerResult) {
        // Parses the recognizer's JSON result and hands the joined words to the editor.
        final String audioText = parseSpeechResult(recognizerResult.getResultString());
        editor.setAudioText(audioText);
    }

    /**
     * 重置语音输入状态。
     */
    private void resetSpeechUi() {

        // Clearing the selected flag lets the next ACTION_DOWN start a new session.
        iatStartButton.setSelected(false);
        volumeView.setImageBitmap(null);

    }

    /**
     * 保存编辑
     */
    private void saveEdit() {
        // Type "1" reads the title at save time and stops with a snackbar if it is empty. Types
        // "2" to "5" send only bizorgId and editedHtml, and any other type does nothing.
        switch (type) {
            case "1":
                title = sns_title_tv.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    SnackbarUtils.showLongSnackbar(currentActivity, "请输入标题");
                    return;
                }
                saveNoticePresenter.saveNotice(bizorgId, cnId, title, editedHtml);
                break;
            case "2":
                saveNoticePresenter.updataIntroduceApi(bizorgId, editedHtml);
                break;
            case "3":
                saveNoticePresenter.updataStructureApi(bizorgId, editedHtml);
                break;
            case "4":
                saveNoticePresenter.updataJoinguideApi(bizorgId, editedHtml);
                break;
            case "5":
                saveNoticePresenter.updataContactusApi(bizorgId, editedHtml);
                break;
        }

    }

    @Override
    public void saveSuccess(String data) {
        // Non-notice edits tell the user the change waits for review; in both cases the caller
        // receives result code 55 and the screen closes.
        if (!type.equals("1")) {
            Toast.makeText(currentActivity, "修改成功,待后台工作人员审核成功即可生效。", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(currentActivity, "保存成功！", Toast.LENGTH_SHORT).show();
        }
        setResult(55);
        finish();
    }

    /**
     * 更新加粗按钮样式。
     */
    private void updateBoldButton() {
        ((ImageButton) findViewById(R.id.button_bold))
                .setImageResource(boldState != 0 ? R.drawable.text_bold_press : R.drawable.text_bold_normal);
    }

    /**
     * Showing the voice panel hides the soft keyboard; hiding the panel does not bring the
     * keyboard back.
     */
    public void toggleIatPanel() {
        if (iatPanel.getVisibility() == View.GONE) {
            iatPanel.setVisibility(View.VISIBLE);
            imm.hideSoftInputFromWindow(editor.getWindowToken(), 0); //隐藏键盘
        } else {
            iatPanel.setVisibility(View.GONE);
        }
    }

    /**
     * 处理编辑器中的格式。
     *
     * @param textSizeStr 编辑器中的格式
     */
    @Override
    public void onSelectedStyle(final String textSizeStr) {
        if (editor.getHtml().length() < 0) {
            return;
        }
        // Runs 100 ms later. It resets bold, underline, italic and alignment icons to their
        // defaults, then applies each entry of the comma-separated style list. For example,
        // "bold","justifyCenter" presses bold and selects center. Bold, underline and italic match
        // by prefix, while alignment needs an exact quoted name.
        editor.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ImageButton) findViewById(R.id.button_bold)).setImageResource(R.drawable.text_bold_normal);  //粗体按钮先恢复未选中
                ((ImageButton) findViewById(R.id.button_underline)).setImageResource(R.drawable.text_underline_normal);  //下划线按钮先恢复未选中
                ((ImageButton) findViewById(R.id.button_italic)).setImageResource(R.drawable.text_italic_normal);  //斜体按钮先恢复未选中
                leftAlignButton.setImageResource(R.drawable.text_left_normal); //默认是左对齐
                String[] styleArr = textSizeStr.split(",");
                for (int j = 0; j < styleArr.length; j++) {
                    if (styleArr[j].startsWith("\"bold")) {
                        ((ImageButton) findViewById(R.id.button_bold)).setImageResource(R.drawable.text_bold_press);
                    }
                    if (styleArr[j].startsWith("\"underline")) {
                        ((ImageButton) findViewById(R.id.button_underline)).setImageResource(R.drawable.text_underline_press);
                    }
                    if (styleArr[j].startsWith("\"italic")) {
                        ((ImageButton) findViewById(R.id.button_italic)).setImageResource(R.drawable.text_italic_press);
                    }
                    if (styleArr[j].equals("\"justifyLeft\"")) {
                        applyAlignment("left");
                    } else if (styleArr[j].equals("\"justifyCenter\"")) {
                        applyAlignment("center");
                    } else if (styleArr[j].equals("\"justifyRight\"")) {
                        applyAlignment("right");
                    }
                }
            }
        }, 100);
    }

    /**
     * Sets the alignment icon and the bar background for "left", "center" or "right"; any other
     * value changes neither, but the bar is still hidden.
     */
    private void applyAlignment(String align) { //对齐的方法封装一下
        if (TextUtils.equals(align, "left")) {
            leftAlignButton.setImageResource(R.drawable.text_left_normal);
            alignBar.setBackgroundResource(R.drawable.bg_yellow_left);
        } else if (TextUtils.equals(align, "center")) {
            leftAlignButton.setImageResource(R.drawable.text_center_normal);
            alignBar.setBackgroundResource(R.drawable.bg_yellow_center);
        } else if (TextUtils.equals(align, "right")) {
            leftAlignButton.setImageResource(R.drawable.text_right_normal);
            alignBar.setBackgroundResource(R.drawable.bg_yellow_right);
        }
        alignBar.setVisibility(View.GONE);
    }

    /**
     * 加粗工具栏点击处理
     *
     * @param view View
     */
    public void onClickBold(View view) {
        // Flips the bold state, sends the bold command to the editor, then redraws the icon from
        // the new state.
        if (boldState == 0) {
            boldState = 1;  //为1点击的时候变色
        } else {
            boldState = 0;
        }
        editor.setBold();
        updateBoldButton();
    }

    /**
     * 下划线工具栏点击处理
     *
     * @param view View
     */
    public void onClickUnderLine(View view) {
        // Sends the underline command, then flips the state and redraws the icon; italic below
        // follows the same order.
        editor.setUnderline();
        if (underlineState == 0) {
            underlineState = 1;
        } else {
            underlineState = 0;
        }
        ((ImageButton) findViewById(R.id.button_underline))
                .setImageResource(underlineState != 0 ?
                        R.drawable.text_underline_press : R.drawable.text_underline_normal);
    }

    /**
     * 斜体工具栏点击处理
     *
     * @param view View
     */
    public void onClickItalic(View view) {
        editor.setItalic();
        if (italicState == 0) {
            italicState = 1;
        } else {
            italicState = 0;
        }
        ((ImageButton) findViewById(R.id.button_italic))
                .setImageResource(italicState != 0 ?
                        R.drawable.text_italic_press : R.drawable.text_italic_normal);
    }

    /**
     * 对齐工具点击处理。
     *
     * @param view View
     */
    public void onClickCenter(View view) {
        // The clicked view's tag must be "left", "center" or "right"; the icon is updated first,
        // then the matching alignment command is sent to the editor.
        alignment = view.getTag().toString();
        applyAlignment(alignment);
        if (TextUtils.equals(alignment, "left")) {
            editor.setAlignLeft();
        } else if (TextUtils.equals(alignment, "center")) {
            editor.setAlignCenter();
        } else if (TextUtils.equals(alignment, "right")) {
            editor.setAlignRight();
        }
    }

    public void onClickColorItem(View view) {
        // The clicked view's tag holds the color string sent to the editor.
        textColor = view.getTag().toString();
        editor.setTextColor(textColor);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key uses the same confirmation as cancel; returning true consumes the key, so
        // the screen closes only through finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(HtmlUtils.stripTags(editor.getHtml()))) {
                TipsDialog tipsDialog = new TipsDialog(currentActivity);
                tipsDialog.setTitleText(getString(R.string.if_give_up_edit));
                tipsDialog.setFalseText(getString(R.string.cancel));
                tipsDialog.setTrueText(getString(R.string.certain), 0);
                tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                    @Override
                    public void onResult(int resultCode) {
                        if (resultCode == 1) {
                            finish();
                        }
                    }
                });
                tipsDialog.show();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void uploadImgsSuccess(List<String> data, int type) {
        // Uses only the first returned URL: it opens the cover editor with that URL under request
        // 51, and passes it to the editor with a class name and an inline style.
        Navigator.requestCoverEdit(WebTextEditActivity.this, (data.get(0)), 0, 1, 51);
        editor.t(data.get(0).toString(), "picvision", "margin-top:10px;max-width:100%;");
    }

    public void configureRecognizer() {
        // 清空参数
        speechRecognizer.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        speechRecognizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        // 设置返回结果格式
        speechRecognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
        // 设置语言
        speechRecognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // 设置语言区域
        speechRecognizer.setParameter(SpeechConstant.ACCENT, "mandarin");

        // Called before every startListening; the PARAMS reset above means only the settings in
        // this method apply to each session.
        speechRecognizer.setParameter(SpeechConstant.VAD_BOS, "50000");

        speechRecognizer.setParameter(SpeechConstant.VAD_EOS, "50000");

        speechRecognizer.setParameter(SpeechConstant.ASR_PTT, "1");

        speechRecognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // The session audio is written as WAV to msc/iat.wav under external storage.
        speechRecognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");

    }

    @Override
    protected void onDestroy() {
        // The recognizer is cancelled, then destroyed. The null check covers the case where
        // initData2 never created it.
        super.onDestroy();
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();

        }

    }

    @Override
    public void updateBizSuccess() {

    }

    @Override
    public void GetBizDataBackFillSuccess(BizDataBackBean bean) {
        // Loads the section that matches the type; type "1" never requests back-fill, so it has no
        // case here. processHtml also sets editedHtml, so saving without edits sends the processed
        // server HTML.
        switch (type) {
            case "2":
                editor.setHtml(processHtml(bean.getIntroduce()));
                break;
            case "3":
                editor.setHtml(processHtml(bean.getStructure()));
                break;
            case "4":
                editor.setHtml(processHtml(bean.getJoinguide()));
                break;
            case "5":
                editor.setHtml(processHtml(bean.getContactus()));
                break;
        }
    }
}

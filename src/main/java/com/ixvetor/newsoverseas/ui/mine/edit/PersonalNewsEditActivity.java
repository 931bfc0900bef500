/*
 * Lets a user build or edit an article made of a cover image, a title, a recommend flag and
 * paragraphs that each hold an optional image and text. Every edit changes one PersonalNews, taken
 * from the intent or created empty, whose paragraph list also backs the adapter. Picker and
 * text-editor results return through onActivityResult by request code. Submitting uploads local
 * images first, and the upload callback maps the returned URLs onto paragraphs before asking the
 * custom-info presenter to add or update the article. The success callbacks and the back and
 * delete paths write to PersonalNewsStore and post a PersonalNewsChangedEvent.
 */
package com.ixvetor.newsoverseas.ui.mine.edit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.TipsDialog;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.httprequest.entities.CustomInfoItemList;
import com.ixvetor.libs.httprequest.entities.PersonalNews;
import com.ixvetor.libs.httprequest.entities.PersonalNewsParagraph;
import com.ixvetor.libs.httprequest.iviews.IAddCustomInfoViw;
import com.ixvetor.libs.httprequest.iviews.IUploadImgsView;
import com.ixvetor.libs.httprequest.presenters.AddCustominfoPresenter;
import com.ixvetor.libs.httprequest.presenters.UploadImgsPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.ParagraphEditAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.ui.mine.TextEditActivity;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.image.ImageLoader;

import event.PersonalNewsChangedEvent;

import app.image2.AppUtils;
import common.PersonalNewsStore;

import app.image.compress.CompressCallback;
import app.image.compress.ImageCompressor;

import app.nav.Navigator;

/**
 * Implements the upload and custom-info view callbacks, so the two presenters created in initData2
 * report back to this activity.
 */
public class PersonalNewsEditActivity extends ToolBarActivity implements View.OnClickListener, IUploadImgsView, IAddCustomInfoViw, ParagraphEditAdapter.OnParagraphInsertListener {


    /**
     * What value of the only message the handler acts on; addParagraphsFromPaths sends it once the
     * new paragraphs are in place.
     */
    private final int updateMessage = 101;
    /**
     * Positions of paragraphs whose image path is local, in the order their paths were appended to
     * the upload list. submitNews clears and refills it, and uploadImgsSuccess uses indexOf to
     * find which uploaded URL belongs to each paragraph.
     */
    private ArrayList<Integer> imageIndexes = new ArrayList<>();
    /**
     * Image paths that already start with "http", with the cover first when it is remote. It is
     * read only when nothing needs uploading, and then entry 0 is sent as the cover.
     */
    private ArrayList<String> remoteImagePaths;
    /**
     * Request payload with one entry per paragraph. Each submitNews recreates it empty, and it is
     * filled either there or in uploadImgsSuccess.
     */
    private List<CustomInfoItemList> infoItems;
    private PersonalNewsStore newsStore;
    private PersonalNews news;
    /**
     * Read from the intent extra "operation", default 1. Value 1 opens the multi-image picker at
     * start and submits with add. Value 2 shows the delete button for drafts. Any value but 1
     * submits with update when every image is remote.
     */
    private int operation;
    private ImageLoader imageLoader;
    private ImageView coverView;
    private TextView titleView;
    private CheckBox recommendCheckBox;
    private ListView listView;
    /**
     * Paragraph that the next image (106) or text (104) result is written to. It is set when a
     * paragraph's image or text is clicked and is -1 before that.
     */
    private int selectedIndex = -1;
    private ParagraphEditAdapter paragraphAdapter;
    private UploadImgsPresenter uploadPresenter;
    private AddCustominfoPresenter customInfoPresenter;


    /**
     * The mapping below relies on srcList following the order of the upload list built in
     * submitNews. When isAddNews is not 2, the first URL becomes the new cover and only paragraphs
     * listed in imageIndexes get an image URL, so a paragraph whose image is remote or absent
     * sends text only. When isAddNews is 2, remote paragraph images are kept and the cover is
     * replaced only if it was local. Either way infoItems ends with one entry per paragraph before
     * the request.
     */
    @Override
    public void uploadImgsSuccess(List<String> srcList, int isAddNews) {
        String coverImage = null;
        List<PersonalNewsParagraph> paragraphs = news.getParagraphList();
        if (news != null) {
            if (isAddNews != 2) {
                // The first uploaded image is the cover
                coverImage = srcList.get(0);
                // Example: [c, a, b] gives cover c and list [a, b]. The paragraph at imageIndexes
                // entry k gets entry k, so the first local image paragraph gets a and the next gets b.
                // With a single upload the list is not trimmed, so that URL is also entry 0.
                if (srcList.size() > 1) {
                    srcList = srcList.subList(1, srcList.size());
                }
                for (int i = 0; i < paragraphs.size(); i++) {
                    CustomInfoItemList customInfoItemList = new CustomInfoItemList();
                    int k = imageIndexes.indexOf(i);
                    // If fewer URLs came back than there are local paragraph images, the size
                    // check leaves that paragraph without a URL instead of throwing.
                    if (k >= 0 && k < (srcList.size())) {
                        if (paragraphs.get(i).getImagePath() != null)
                            customInfoItemList.setImgUrl(srcList.get(k));
                    }
                    customInfoItemList.setText(paragraphs.get(i).getContent());
                    infoItems.add(customInfoItemList);
                }
            } else {
                // A cover that already starts with "http" was not uploaded, so srcList entry 0 is
                // then a paragraph image and must not replace the cover.
                if (!(news.getCoverImage().startsWith("http"))) {
                    news.setCoverImage(srcList.get(0));
                }
                // No paragraph image was local, so every paragraph keeps its current path and
                // srcList carried only the cover.
                if (imageIndexes.size() == 0) {
                    for (int i = 0; i < paragraphs.size(); i++) {
                        CustomInfoItemList customInfoItemList = new CustomInfoItemList();
                        customInfoItemList.setImgUrl(paragraphs.get(i).getImagePath());
                        customInfoItemList.setText(paragraphs.get(i).getContent());
                        infoItems.add(customInfoItemList);
                    }
                } else {
                    // Uploaded URLs beyond the paragraph images come first (the local cover), so
                    // paragraph URLs start after them. One entry is appended per paragraph.
                    int offset = srcList.size() - imageIndexes.size();
                    for (int j = 0; j < paragraphs.size(); j++) {
                        CustomInfoItemList customInfoItemList = new CustomInfoItemList();
                        // Example: a local cover and local images in paragraphs 1 and 3 give
                        // srcList [c, u1, u3], imageIndexes [1, 3] and offset 1. Paragraph 3 has k
                        // = 1 and takes srcList.get(2), which is u3.
                        int k = imageIndexes.indexOf(j);
                        if (k >= 0) {
                            customInfoItemList.setImgUrl(srcList.get(k + offset));
                        } else {
                            customInfoItemList.setImgUrl(paragraphs.get(j).getImagePath());
                        }
                        customInfoItemList.setText(paragraphs.get(j).getContent());
                        infoItems.add(customInfoItemList);
                    }
                }

            }
        }
        // isAddNews 1 adds the article with the URL picked above as its cover. Otherwise a draft
        // is added and a published article is updated under its id, both with the cover stored on
        // news.
        if (isAddNews == 1) {
            customInfoPresenter.addCustomInfo(news.getTitle(), news.getState(), coverImage, infoItems);
        } else {
            if (news.isDraft()) {
                customInfoPresenter.addCustomInfo(news.getTitle(), news.getState(), news.getCoverImage(), infoItems);
            } else {
                customInfoPresenter.updateCustomInfo(news.getNewsId(), news.getTitle(), news.getState(), news.getCoverImage(), infoItems);
            }
        }
    }

    @Override
    public void addInfoSuccess(String result) {
        JSON.parseObject(result);
        SnackbarUtils.showLongSnackbar(this, "上传成功");
        newsStore.deleteNews(currentActivity, news);
        newsStore.saveNews(currentActivity, news);
        // PersonalNewsListActivity subscribes to this event and reloads both of its lists.
        EventBus.getDefault().post(new PersonalNewsChangedEvent());
        finish();
    }

    @Override
    public void updateInfoSuccess(String result) {
        SnackbarUtils.showLongSnackbar(this, "修改成功");
        newsStore.saveNews(currentActivity, news);
        newsStore.deleteNews(currentActivity, news);
        EventBus.getDefault().post(new PersonalNewsChangedEvent());
        finish();
    }

    /**
     * addParagraphsFromPaths adds paragraphs through this Handler and signals through it.
     * The adapter is then notified on the thread that created the activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Messages with any other code are ignored.
            if (msg.what == updateMessage) {
                refreshParagraphList();
            }
        }
    };

    /**
     * The delete button shows only when an existing draft is being edited (operation 2), and its
     * click reaches requestDelete through onClick. Every other case hides it.
     */
    private void updateDeleteButton() {
        ImageView imageView = findViewById(R.id.delete_button);
        if (operation == 2) {
            if (news != null && news.isDraft()) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setOnClickListener(this);
            } else {
                imageView.setVisibility(View.GONE);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * The add-paragraph layout is added as a header before setAdapter, which ListView requires on
     * older platform versions. Its add_button click inserts a paragraph at the top through
     * onClick. The header also takes list position 0, ahead of the paragraphs.
     */
    private void initListView() {
        listView = findViewById(R.id.base_list);
        View footAddButtonView = LayoutInflater.from(this).inflate(R.layout.layout_paragraph_add, null);
        footAddButtonView.findViewById(R.id.add_button).setOnClickListener(this);
        listView.addHeaderView(footAddButtonView);
        listView.setAdapter(paragraphAdapter);
    }

    /**
     * Inserts into the news paragraph list, which initData handed to the adapter, so notifying the
     * adapter is enough to show the new paragraph.
     */
    private void insertParagraphAtTop() {
        news.getParagraphList().add(0, new PersonalNewsParagraph());
        refreshParagraphList();

    }

    /**
     * A draft with no time has never been submitted (submitNews stamps the time) and is written
     * with saveDraft. A draft that has a time is marked edited with edit "1" and saved through
     * both saveNews and updateNewsFile. Both of those paths return 202 and finish. A non-draft
     * article only opens the discard dialog and stays open until the user chooses.
     */
    private void handleBack() {
        if (news.isDraft() && TextUtils.isEmpty(news.getTime())) {
            saveDraft();
            Toast.makeText(this, getString(R.string.msg_draft_saved), Toast.LENGTH_SHORT).show();
            setResult(202);
            finish();
        } else if (news.isDraft() && !TextUtils.isEmpty(news.getTime())) {
            news.setEdit("1");
            newsStore.saveNews(currentActivity, news);
            newsStore.updateNewsFile(currentActivity, news);
            Toast.makeText(this, getString(R.string.msg_draft_saved), Toast.LENGTH_SHORT).show();
            setResult(202);
            finish();
        } else if (!news.isDraft()) {
            showDiscardDialog();
        } else {
            Toast.makeText(this, getString(R.string.msg_draft_saved), Toast.LENGTH_SHORT).show();
            setResult(202);
            finish();
        }
        // Posted on every path, including when only the discard dialog was opened.
        EventBus.getDefault().post(new PersonalNewsChangedEvent());

    }

    /**
     * Collects the paragraphs' image items. Whichever branch runs, the single-image picker opens
     * with request 105, whose result sets a new local cover.
     */
    private void chooseCover() {
        ArrayList<ImageItem> images = new ArrayList<>();
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        List<PersonalNewsParagraph> list = news.getParagraphList();
        for (PersonalNewsParagraph paragraph : list) {
            ImageItem imageItem = paragraph.getImageItem();
            if (imageItem != null) {
                imageItems.add(imageItem);
                images.add(imageItem);
            }
        }
        if (imageItems.size() > 0) {
            openCoverPickerWithImages(imageItems);
        } else {
            openCoverPicker();
        }
    }

    private void requestDelete() {
        showDeleteDialog();
    }

    /**
     * Request 103 brings the edited text back to onTitleEdited.
     */
    private void editTitle() {
        openTextEditor(103, news.getTitle());
    }


    /**
     * Needs a title and at least one paragraph with an image path; otherwise a toast is shown and
     * nothing is sent. The cover and each paragraph image are sorted into remote paths (starting
     * with "http") and local paths. Local ones are uploaded and the submission finishes in
     * uploadImgsSuccess, while an all-remote article is sent at once.
     */
    private void submitNews() {
        if (TextUtils.isEmpty(news.getTitle())) {
            Toast.makeText(this, getString(R.string.msg_edit_title), Toast.LENGTH_SHORT).show();
            return;
        }
        infoItems = new ArrayList<>();
        boolean isHaveImage = false;
        for (PersonalNewsParagraph personalNewsParagraph : news.getParagraphList()) {
            if (personalNewsParagraph.getImagePath() != null) {
                isHaveImage = true;
                break;
            }
        }
        if (isHaveImage) {
            // The time is stamped only on the first submission. handleBack and the delete dialog
            // treat a draft that has a time as already submitted.
            if (TextUtils.isEmpty(news.getTime())) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                news.setTime(dateFormat.format(new Date()));
            }
            news.setIsuploadsuccess("1");
            news.setOperationstate("1");
            ArrayList<String> localImagePaths = new ArrayList<String>();
            remoteImagePaths = new ArrayList<String>();
            imageIndexes.clear();
            // The cover is checked first so that, when local, it is entry 0 of the upload list.
            // Example: local cover c and paragraphs [remote r0, local p1, no image, local p3] give
            // local [c, p1, p3], imageIndexes [1, 3] and remote [r0].
            if (news.getCoverImage().startsWith("http")) {
                remoteImagePaths.add(news.getCoverImage());
            } else {
                localImagePaths.add(news.getCoverImage());
            }
            for (int i = 0; i < news.getParagraphList().size(); i++) {
                String coverImage = news.getParagraphList().get(i).getImagePath();
                if (coverImage != null) {
                    if (coverImage.startsWith("http")) {
                        remoteImagePaths.add(coverImage);
                    } else {
                        localImagePaths.add(coverImage);
                        imageIndexes.add(i);
                    }
                }

            }
            // The rest of the submission runs in uploadImgsSuccess.
            if (localImagePaths.size() > 0) {
                uploadPresenter.uploadImgs(localImagePaths, operation);
            } else {
                // With nothing local, remoteImagePaths.get(0) is the cover if it was remote, and
                // otherwise the first remote paragraph image.
                if (remoteImagePaths.size() > 0) {
                    for (PersonalNewsParagraph personalNewsParagraph : news.getParagraphList()) {
                        String imgUrl = personalNewsParagraph.getImagePath();
                        String content = personalNewsParagraph.getContent();
                        infoItems.add(new CustomInfoItemList(imgUrl, content));
                    }
                    if (operation == 1) {
                        customInfoPresenter.addCustomInfo(news.getTitle(), news.getState(), remoteImagePaths.get(0), infoItems);
                    } else {
                        // Operation state "2" is set only on this all-remote update path;
                        // submissions that upload images keep "1".
                        news.setOperationstate("2");
                        customInfoPresenter.updateCustomInfo(news.getNewsId(), news.getTitle(), news.getState(), remoteImagePaths.get(0), infoItems);
                    }
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.msg_add_image), Toast.LENGTH_SHORT).show();
        }

    }

    private void onParagraphTextEdited(String text) {
        setParagraphContent(selectedIndex, text);
    }

    private void onTitleEdited(String text) {
        setNewsTitle(text);
    }

    /**
     * Operation 1 starts with the multi-image picker (request 20). The store and both presenters
     * are created here, and submitNews and the result callbacks depend on them.
     */
    @Override
    protected void initData2() {
        if (operation == 1)
            openMultiImagePicker();

        newsStore = PersonalNewsStore.getInstance();
        uploadPresenter = new UploadImgsPresenter(this);
        customInfoPresenter = new AddCustominfoPresenter(this);
    }


    /**
     * Images picked at start come back under "data" and are compressed first. The first compressed
     * file becomes the cover, and every file, the first included, becomes a new paragraph in
     * order. An empty result or a compression error changes nothing.
     */
    private void handlePickedImages(final Intent data) {
        ArrayList<String> paths = data.getStringArrayListExtra("data");
        CompressCallback callback = new CompressCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<File> files) {
                if (files.size() > 0) {
                    String path = files.get(0).getAbsolutePath();
                    setCoverPath(path);
                    ArrayList<String> paths = new ArrayList<>();
                    for (File item : files) {
                        paths.add(item.getAbsolutePath());
                    }
                    addParagraphsFromPaths(paths);
                }
            }

            @Override
            public void onError(String message) {

            }
        };
        new ImageCompressor(paths, callback, currentActivity, null).compress();
    }

    private void openCoverPicker() {
        Navigator.startCropWithoutFrame(this, 1, 1, true, 105);
    }

    /**
     * Request 20 is the only request whose cancellation finishes the editor; see onActivityResult.
     */
    private void openMultiImagePicker() {
        Navigator.startCropWithoutFrame(this, 9, 2, true, 20);
    }

    private void openCoverPickerWithImages(ArrayList<ImageItem> list) {
        Navigator.startCropWithoutFrame(this, 1, 1, true, 105);
    }

    private void openTextEditor(int requestCode, String text) {
        TextEditActivity.start(this, requestCode, text);
    }

    /**
     * The paragraphs are added on the handler's thread. The list is refreshed only through the
     * handler message.
     */
    private void addParagraphsFromPaths(final ArrayList<String> paths) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (String item : paths) {
                    PersonalNewsParagraph paragraph = new PersonalNewsParagraph();
                    paragraph.setImagePath(item);
                    // Each paragraph holds the path that submitNews uploads and an ImageItem that
                    // chooseCover collects.
                    ImageItem imageItem = new ImageItem(item);
                    paragraph.setImageItem(imageItem);
                    news.addParagraph(paragraph);
                }
                handler.sendEmptyMessage(updateMessage);
            }
        });
    }

    /**
     * Relies on isLocalCover being set before the call, as setCoverPath and onCoverPicked do.
     * Local paths load from disk, and any other path is first turned into a URL with
     * AppUtils.buildFullUrl.
     */
    private void loadCoverImage(String imagePath) {
        if (news.isLocalCover()) {
            imageLoader.loadLocalFile(imagePath, coverView);
        } else {
            imageLoader.loadWithCacheAll(AppUtils.buildFullUrl(imagePath), coverView);
        }
    }

    private void refreshTitle() {
        titleView.setText(news.getTitle());
    }

    private void refreshParagraphList() {
        paragraphAdapter.notifyDataSetChanged();
    }

    /**
     * For a draft, the picked image replaces the cover. For a published article, a remote pick
     * replaces the cover, while a local pick goes to newCoverImage and leaves coverImage as it
     * was. In every case the view shows the picked image.
     */
    private void onCoverPicked(ImageItem item) {
        news.setLocalCover(item.isLocal());
        String imagePath = item.getPath();
        if (news.isDraft()) {
            news.setCoverImage(item.getPath());
        } else {
            if (item.isLocal() == false) {
                news.setCoverImage(item.getPath());
            } else {
                news.setNewCoverImage(item.getPath());
            }
        }
        loadCoverImage(imagePath);
    }

    /**
     * Marks the cover local before loading it so that loadCoverImage reads it from disk.
     */
    private void setCoverPath(String path) {
        news.setLocalCover(true);
        news.setCoverImage(path);
        loadCoverImage(path);
    }

    /**
     * An empty path is ignored. The image goes to the paragraph at selectedIndex, which
     * onParagraphImageClick set before opening its picker. The path is local, so submitNews will
     * upload it.
     */
    private void setParagraphImage(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ImageItem imageItem = new ImageItem(path);
        imageItem.setLocal(true);
        PersonalNewsParagraph paragraph = news.getParagraphList().get(selectedIndex);
        paragraph.setImageItem(imageItem);
        paragraph.setImagePath(path);
        refreshParagraphList();
    }

    /**
     * Called with selectedIndex for request 104.
     */
    private void setParagraphContent(int index, String content) {
        PersonalNewsParagraph paragraph = news.getParagraphList().get(index);
        paragraph.setContent(content);
        refreshParagraphList();
    }

    private void setNewsTitle(String title) {
        news.setTitle(title);
        refreshTitle();
    }

    private void saveDraft() {
        newsStore.saveDraftFile(currentActivity, news);
    }

    /**
     * A missing news extra means a new article. The adapter is bound to its paragraph list here,
     * so this must run before initViews5 and initListView read news or the adapter.
     */
    private void initData() {
        Intent intent = getIntent();
        operation = intent.getIntExtra("operation", 1);
        news = (PersonalNews) intent.getSerializableExtra("news");
        if (news == null) {
            news = new PersonalNews();
        }
        paragraphAdapter = new ParagraphEditAdapter(this, news.getParagraphList());
        paragraphAdapter.setInsertListener(this);
    }

    /**
     * Result 1 keeps the editor open; any other result finishes it without saving.
     * initRecyclerView also shows this dialog right away when a non-draft article is opened.
     */
    private void showDiscardDialog() {
        final TipsDialog tipsDialog = new TipsDialog(currentActivity);
        tipsDialog.setTitleText("是否放弃修改？");
        tipsDialog.hideContent();
        tipsDialog.setFalseText("放弃");
        tipsDialog.setTrueText("编辑", 0);
        tipsDialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int result) {
                switch (result) {
                    case 1:
                        break;
                    default:
                        finish();
                        break;
                }
            }
        });
        tipsDialog.show();
    }

    private void initViews5() {
        coverView = findViewById(R.id.cover_image);
        coverView.setOnClickListener(this);
        loadCoverImage(news.getCoverImage());
        titleView = findViewById(R.id.news_title_text);
        titleView.setOnClickListener(this);
        refreshTitle();
        recommendCheckBox = findViewById(R.id.recommend_checkbox);
        // The listener is attached before setChecked, so setChecked below also calls setState
        // whenever it changes the box's state.
        recommendCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                news.setState(isChecked);
            }
        });
        recommendCheckBox.setChecked(news.isRecommend());
    }

    private void showDeleteDialog() {
        final TipsDialog tipsDialog = new TipsDialog(currentActivity);
        tipsDialog.setTitleText("是否删除草稿？");
        tipsDialog.hideContent();
        tipsDialog.setFalseText(getString(R.string.cancel));
        tipsDialog.setTrueText("删除", 0);
        tipsDialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int result) {
                switch (result) {
                    case 1:
                        // Only result 1 deletes. A draft that was never submitted is deleted from
                        // the store, as is every other case but an unedited, unuploaded one.
                        if (news.isDraft() && TextUtils.isEmpty(news.getTime())) {
                            newsStore.deleteNews(currentActivity, news);
                        } else if (news.isDraft() && !TextUtils.isEmpty(news.getTime())) {
                            if (news.getEdit().equals("0") && news.getIsuploadsuccess().equals("0")) {
                                newsStore.saveNews(currentActivity, news);
                            } else if (news.getEdit().equals("1") && news.getIsuploadsuccess().equals("1")) {
                                newsStore.deleteNews(currentActivity, news);
                            } else {
                                newsStore.deleteNews(currentActivity, news);
                            }
                        } else {
                            newsStore.deleteNews(currentActivity, news);
                        }
                        // Result 203 and the change event follow each deletion. Any other dialog
                        // result leaves the editor open.
                        setResult(203);
                        EventBus.getDefault().post(new PersonalNewsChangedEvent());
                        finish();
                        break;
                }
            }
        });
        tipsDialog.show();
    }

    /**
     * Records the paragraph before opening the picker, so that the 106 result changes this
     * paragraph.
     */
    public void onParagraphImageClick(int index) {
        selectedIndex = index;
        Navigator.startCropWithoutFrame(this, 1, 1, true, 106);
    }

    /**
     * The 104 result is written to the paragraph recorded here.
     */
    public void onParagraphTextClick(int index) {
        selectedIndex = index;
        PersonalNewsParagraph personalNewsParagraph = (PersonalNewsParagraph) paragraphAdapter.getItem(index);
        if (personalNewsParagraph != null) {
            openTextEditor(104, personalNewsParagraph.getContent());
        }
    }

    /**
     * Order matters. The image loader and news must exist before initViews5 loads the cover, and
     * initListView needs the adapter built by initData. The toolbar's right text submits, and its
     * navigation icon runs handleBack.
     */
    @Override
    protected void initRecyclerView() {
        imageLoader = new ImageLoader(currentActivity);
        initData();
        super.initRecyclerView();
        getToolBarHelper().setTitle(getString(R.string.title_edit));
        getToolBarHelper().setRightText(getString(R.string.member_submit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitNews();
            }
        });
        getToolBarHelper().setNavigationIcon(0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });

        initViews5();
        initListView();
        updateDeleteButton();
        if (!news.isDraft()) {
            showDiscardDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_edit;
    }

    /**
     * Scrolls to the reported position; listView is null only before initListView has run.
     */
    @Override
    public void onParagraphInserted(int index) {
        if (listView != null) {
            listView.setSelection(index);
        }
    }

    /**
     * Request 20 is handled before the result check, so a cancelled start-up picker finishes the
     * editor. Every other request is ignored unless its result is OK, and is then routed by code:
     * 104 paragraph text, 103 title, 105 new cover, 106 paragraph image, and 107 a picked
     * ImageItem as cover.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20) {
            if (resultCode == Activity.RESULT_OK) {
                handlePickedImages(data);
            } else {
                finish();
            }
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 104: {
                String result = data.getExtras().getString("text");
                onParagraphTextEdited(result);
                break;
            }
            case 103: {
                String result = data.getExtras().getString("text");
                onTitleEdited(result);
                break;
            }
            // Both image results are compressed first, and only the first compressed file is used.
            case 105: {
                ArrayList<String> paths = data.getStringArrayListExtra("data");
                CompressCallback callback = new CompressCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<File> files) {
                        if (files.size() > 0) {
                            String path = files.get(0).getAbsolutePath();
                            setCoverPath(path);
                        }
                    }

                    @Override
                    public void onError(String message) {

                    }
                };
                new ImageCompressor(paths, callback, currentActivity, null).compress();
                break;
            }
            case 106: {
                ArrayList<String> paths = data.getStringArrayListExtra("data");
                CompressCallback callback = new CompressCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<File> files) {
                        if (files.size() > 0) {
                            String path = files.get(0).getAbsolutePath();
                            setParagraphImage(path);
                        }
                    }

                    @Override
                    public void onError(String message) {

                    }
                };
                new ImageCompressor(paths, callback, currentActivity, null).compress();
                break;
            }
            case 107: {
                ImageItem item = data.getExtras().getParcelable("image");
                onCoverPicked(item);
                break;
            }
        }
    }

    /**
     * Both add buttons insert an empty paragraph at the top.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                handleBack();
                break;
            case R.id.cover_image:
                chooseCover();
                break;
            case R.id.news_title_text:
                editTitle();
                break;
            case R.id.delete_button:
                requestDelete();
                break;
            case R.id.add_button:
            case R.id.img_add_btn:
                insertParagraphAtTop();
                break;
        }
    }

    /**
     * Runs the base back behavior first, then handleBack.
     */
    @Override
    public void onBackClick() {
        super.onBackClick();
        handleBack();
    }


}

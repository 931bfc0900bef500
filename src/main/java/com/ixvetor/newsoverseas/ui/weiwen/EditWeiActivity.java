/*
 * Runs an editor for a post made of a title and an ordered list of text, image and video sections,
 * uploading each piece of media as it is added and keeping a local draft in step. The add bubble
 * leads to a permission request, then to a picker or text editor, and onActivityResult inserts the
 * returned content into items, the same list the adapter shows. Images go to the presenter with a
 * tag id, and uploadImgSuccess matches the result back by that tag. Videos pass through the video
 * editor's event, a sign request and a TXUGCPublish upload that ends in onPublishComplete.
 * editIndex, currentIndex and appendMode carry what a launched screen should change until its
 * result comes back.
 */
package com.ixvetor.newsoverseas.ui.weiwen;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.httprequest.entities.CoverRateBean;
import com.ixvetor.libs.httprequest.entities.UploadImagBean;
import com.ixvetor.libs.httprequest.entities.WeienBean;
import com.ixvetor.libs.httprequest.entities.WeiwenItemBean;
import com.ixvetor.libs.httprequest.iviews.IGetWeiWenInfoView;
import com.ixvetor.libs.httprequest.iviews.IPublishView;
import com.ixvetor.libs.httprequest.iviews.IPublishWeiWenView;
import com.ixvetor.libs.httprequest.presenters.GetWeiWenInfoPresenter;
import com.ixvetor.libs.httprequest.presenters.PublisWeiWenPresenter;
import com.ixvetor.libs.httprequest.presenters.WeiWenPublishPresenter;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.CyApplication;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.EditSectionAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.ui.home.NewsDetailsActivity;
import com.ixvetor.libs.utils.FileUtils2;
import com.ixvetor.newsoverseas.utils.FileUtils;
import com.lib.greendao.base.ArticleDbManager;
import com.lib.greendao.entitys.TopInfoItemListBean;
import com.lib.greendao.entitys.WeiWenDetailBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.tencent.liteav.demo.shortvideo.VideoEvent;
import com.tencent.liteav.demo.videoupload.TXUGCPublish;
import com.tencent.liteav.demo.videoupload.TXUGCPublishTypeDef;
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.AppConfig;
import app.dialog.TipsDialog;
import app.event.RefreshListEvent;
import app.event.TitleHolder;
import app.nav.Navigator;
import app.prefs.AppPreferences;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;
import app.image2.EmailValidator;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.functions.Consumer;

/**
 * Implements the callback interfaces of the adapter, the three presenters, the permission
 * requester and the video publisher, so every asynchronous result lands in one of this class's
 * methods.
 */
public class EditWeiActivity extends ToolBarActivity implements View.OnClickListener, EditSectionAdapter.ItemActionListener, IPublishView, TXUGCPublishTypeDef.ITXVideoPublishListener, IGetWeiWenInfoView, IPublishWeiWenView, PermissionRequester.PermissionResultListener {

    /**
     * These three strings are written into each section's type, so saved drafts and the server
     * list tell text, video and image sections apart by them.
     */
    private final String textMode = "textMode";
    private final String videoMode = "videoMode";
    private final String imgMode = "imgMode";

    /**
     * Path pair for the video being uploaded; it is set before getUploadSign is called and read
     * later by getUploadSignSuccess, so it must describe the item that is still loading.
     */
    private String coverPath;
    private String videoPath;
    /**
     * True from the start of a TXUGCPublish upload until onPublishComplete, and checked in
     * onResultSuccess when a video is inserted below a row.
     */
    private boolean publishingVideo;

    private WeiWenPublishPresenter publishPresenter;
    private GetWeiWenInfoPresenter infoPresenter;
    private PublisWeiWenPresenter weiWenPresenter;

    /**
     * Key of this post on the server and in the draft database; it comes from the intent, or from
     * getInfoSuccess for a new post.
     */
    private String topInfoId;

    private TextView titleView;
    private ImageView addSessionButton;
    private EditSectionAdapter adapter;
    private SwipeRecyclerView recyclerView;
    /**
     * Message codes that the tip threads read when they wake up, not when they start, so a later
     * assignment changes which action the handler runs.
     */
    private int headTipsWhat;
    private int deleteTipsWhat, dragTipsWhat;
    /**
     * editIndex is the section being replaced or edited; currentIndex is the row that new content
     * goes after, with -1 meaning the top of the list; oldEditType is the editType stored with a
     * local draft.
     */
    private int maxImgNum, maxVideoNum, maxVideoSecond, editIndex, currentIndex, editType, oldEditType;
    private View deleteTipsView, dragTipsView, headTipsView;
    private TextView headTipsText;
    private BubbleDialog tipsBubble;
    /**
     * Counts failed image uploads for the head tip; uploadImgFail raises it by one per call, while
     * a retry or the deletion of a failed image lowers it by one.
     */
    private int uploadFailCount = 0;
    private PermissionRequester permissionRequester;
    private String[] storagePermissions = AppConfig.storagePermissions();
    /**
     * needDeleteHint lets onPublishComplete show the delete hint once; insertAtHead remembers
     * whether the add bubble came from the header until the permission callback arrives.
     */
    private boolean needDeleteHint, insertAtHead;
    /**
     * Row index the video button was pressed on, used by onResultSuccess as the insertion point
     * for a video.
     */
    private int insertPosition = 0;
    /**
     * The adapter is built on this same list object, so every add, remove or set here must be
     * followed by a notify call for the screen to match.
     */
    private ArrayList<TopInfoItemListBean> items = new ArrayList<>();
    private String topName;
    /**
     * The post being edited; it is replaced wholesale by server or draft loads and by the publish
     * screen's result.
     */
    private WeiWenDetailBean detailBean = new WeiWenDetailBean();
    private ArticleDbManager draftManager;
    /**
     * Tells onAddOrChangeVideoSectionEvent whether an edited video is inserted after currentIndex
     * (true) or replaces the section at editIndex (false).
     */
    private boolean appendMode = true;
    /**
     * Holds at most one entry; each scan clears it and adds the index of a loading video minus
     * one, so the last match found wins.
     */
    private ArrayList<Integer> uploadPositions = new ArrayList<>();
    /**
     * Independent copy of the post as loaded, used by back() to re-add a draft when the user
     * leaves without saving changes.
     */
    private WeienBean draftBean = new WeienBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_wei;
    }

    /**
     * Builds a text section from the text editor's result and inserts it, at the head for request
     * 35 and otherwise just after currentIndex.
     */
    private void handleTextResult(int requestCode, Intent data) {
        String text;
        Bundle bundle = data.getExtras();
        TopInfoItemListBean itemListBean = new TopInfoItemListBean();
        // Removes every empty-paragraph tag from the editor's HTML before storing it.
        text = bundle.getString("text").replace("<p><br></p>", "");
        itemListBean.setItemText(text);
        itemListBean.setType(textMode);
        // For request 34, currentIndex was set by onAddSessionClick; a row at index 2 gives a new
        // text at index 3.
        if (requestCode == 35) {
            items.add(0,itemListBean);
        } else {
            items.add(currentIndex + 1, itemListBean);
        }
        adapter.notifyDataSetChanged();
        // Runs only until the sliding hint has been shown: after 2 s message 10 calls
        // showDeleteTips, which sets code 11 and hides the tip 2 s later, while message 13 calls
        // showDragTips.
        if(!AppPreferences.isSlidingHint()){
            deleteTipsWhat = 10;
            new Thread(new DeleteTipsThread()).start();
            dragTipsWhat = 13;
            new Thread(new DragTipsThread()).start();
        }
        // Text sections need no upload, so the draft is saved at once.
        saveDraft();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Title editor result; an empty string leaves the title unchanged, and a null data
            // makes getStringExtra throw the NullPointerException that is caught here.
            case 1:
                try {
                    String str = data.getStringExtra("strResult");
                    if (!TextUtils.isEmpty(str)) {
                        titleView.setText(str);
                        detailBean.setTiTitle(str);
                        saveDraft();
                    }
                }catch (NullPointerException e){
                }
                break;
            // Text section inserted after the row whose add button was pressed.
            case 34:
                if(data == null){
                    return;
                }
                handleTextResult(requestCode,data);
                break;
            // Text section inserted at the head; handleTextResult has already shifted every index
            // by one before the loading-video scan runs.
            case 35:
                if(data == null){
                    return;
                }
                handleTextResult(requestCode,data);
                // Only the last loading video found stays in uploadPositions, since each match
                // clears the list first.
                for (int i = 0; i < items.size(); i++) {
                    //判断当前是否有正在上传的视频
                    if(!TextUtils.isEmpty(items.get(i).getVodImg()) && items.get(i).isLoading()){
                        uploadPositions.clear();
                        uploadPositions.add(i-1);
                    }
                }
                break;
            // Picker result for media added below a row; a missing data leaves waterMark false
            // instead of failing.
            case 33:
                boolean waterMark = false;
                try {
                    waterMark = data.getBooleanExtra("isWatermark", false);
                }catch (NullPointerException e){
                }
                List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                if (mediaList.size() == 0) {
                    return;
                }
                String path = mediaList.get(0).getPath();
                // Only the first picked file is checked: a video goes to the video editor for
                // insertion at currentIndex + 1, with mode 2 when it is wider than tall and 1
                // otherwise.
                if (FileUtils.getMimeType(path).startsWith("video")) {
                    int mode = 1;
                    if (mediaList.get(0).getWidth() > mediaList.get(0).getHeight()) {
                        mode = 2;
                    } else {
                        mode = 1;
                    }
                    Navigator.openVideoEditor(currentActivity, mediaList.get(0).getPath(), currentIndex + 1,(int) mediaList.get(0).getDuration(), null, true, mode);
                } else {
                    // Images are taken from the compressed copy when the picker made one; each
                    // image starts uploading at once, while video entries are only marked loading.
                    for (int i = 0; i < mediaList.size(); i++) {
                        TopInfoItemListBean imgBean = new TopInfoItemListBean();
                        String mPath;
                        if (mediaList.get(i).isCompressed())
                            mPath = mediaList.get(i).getCompressPath();
                        else
                            mPath = mediaList.get(i).getPath();
                        if (FileUtils.getMimeType(mPath).startsWith("video")) {
                            imgBean.setVodImg(mPath);
                            imgBean.setWaterMark(waterMark);
                            imgBean.setLoading(true);
                            imgBean.setType(videoMode);
                            // The sum is numeric before it becomes a string: with a clock of 1000
                            // ms and i = 2 the tag is "1002", which is what uploadImgSuccess later
                            // matches.
                            imgBean.setTagId(System.currentTimeMillis() + i + "");
                        } else {
                            imgBean.setImgUrl(mPath);
                            imgBean.setWaterMark(waterMark);
                            imgBean.setLoading(true);
                            imgBean.setType(imgMode);
                            imgBean.setTagId(System.currentTimeMillis() + i + "");
                            // This path passes 0 as the position, unlike the other upload calls,
                            // which add one to the item index.
                            uploadImage(mPath, 0, imgBean.getTagId(), imgBean.isWaterMark());
                        }
                        // Keeps the picked order below the clicked row: with currentIndex 2 and
                        // three picks the new sections land at indexes 3, 4 and 5.
                        items.add(currentIndex + 1 + i, imgBean);
                    }
                    //查看正在上传的视频
                    for (int i = 0; i < items.size(); i++) {
                        if(!TextUtils.isEmpty(items.get(i).getVodImg()) && items.get(i).isLoading()){
                            uploadPositions.clear();
                            uploadPositions.add(i-1);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Adds the header count so the scroll target is the last section and not one
                    // short of it.
                    recyclerView.smoothScrollToPosition(items.size()-1+recyclerView.getHeaderCount());
                }
                break;
            // Caption editor result for the image at editIndex; a null data is absorbed by the
            // catch.
            case 5:
                try {
                    String annotations = data.getStringExtra("strResult");
                    items.get(editIndex).setImgIntro(annotations);
                    adapter.notifyDataSetChanged();
                }catch (NullPointerException e){
                }
                break;
            // Cover editor result: the output file replaces the video cover or the image,
            // depending on its MIME type.
            case 51:
                if(data != null ) {
                    if (data.getExtras().getString("com.ixvetor.cover.OutputUri") != null) {
                        if (FileUtils.getMimeType((data.getExtras().getString("com.ixvetor.cover.OutputUri"))).startsWith("video")) {
                            items.get(editIndex).setVodImg(data.getExtras().getString("com.ixvetor.cover.OutputUri"));
                        } else {
                            items.get(editIndex).setImgUrl(data.getExtras().getString("com.ixvetor.cover.OutputUri"));
                        }
                        // A fresh tag makes sure the coming upload result finds this item and not
                        // an older upload of the same section.
                        items.get(editIndex).setTagId(System.currentTimeMillis() + "");
                        items.get(editIndex).setLoading(true);
                        // Adds one to the index for the header row, as the other single-item
                        // uploads do.
                        uploadImage(data.getExtras().getString("com.ixvetor.cover.OutputUri"), editIndex + 1, items.get(editIndex).getTagId(), items.get(editIndex).isWaterMark());
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            // Editing a text section swaps in a new bean, so only the text and the type carry over
            // from the old section.
            case 36:
                if(data != null) {
                    Bundle bundle = data.getExtras();
                    TopInfoItemListBean itemListBean = new TopInfoItemListBean();
                    String txt = bundle.getString("text").replace("<p><br></p>", "");
                    itemListBean.setItemText(txt);
                    itemListBean.setType(textMode);
                    items.set(editIndex, itemListBean);
                    adapter.notifyDataSetChanged();
                }
                // 无 break，继续执行 case 17
            case 17:
                // Picker result for media added from the header; the insert point is always the
                // top of the list.
                boolean withWaterMark = false;
                try {
                    withWaterMark = data.getBooleanExtra("isWatermark", false);
                }catch (NullPointerException e){
                }
                List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
                if (mList.size() == 0) {
                    return;
                }
                String pathStr = mList.get(0).getPath();
                if (FileUtils.getMimeType(pathStr).startsWith("video")) {
                    // currentIndex of -1 and appendMode true make the video editor's event insert
                    // the new section at index 0.
                    currentIndex = -1;
                    appendMode = true;
                    int mode = 1;
                    if (mList.get(0).getWidth() > mList.get(0).getHeight()) {
                        mode = 2;
                    } else {
                        mode = 1;
                    }
                    Navigator.openVideoEditor(currentActivity, mList.get(0).getPath(), -1,(int) mList.get(0).getDuration(), null, true, mode);
                } else {
                    // Reversing first keeps the picked order after repeated inserts at 0: picks A,
                    // B, C become C, B, A, and adding each at the head gives A, B, C.
                    Collections.reverse(mList);
                    for (int i = 0; i < mList.size(); i++) {
                        TopInfoItemListBean imgBean = new TopInfoItemListBean();
                        String mediaPath;
                        if (mList.get(i).isCompressed())
                            mediaPath = mList.get(i).getCompressPath();
                        else
                            mediaPath = mList.get(i).getPath();
                        if (FileUtils.getMimeType(mediaPath).startsWith("video")) {
                            imgBean.setVodImg(mediaPath);
                            imgBean.setWaterMark(withWaterMark);
                            imgBean.setLoading(true);
                            imgBean.setType(videoMode);
                            imgBean.setTagId(System.currentTimeMillis() + i + "");
                        } else {
                            imgBean.setImgUrl(mediaPath);
                            imgBean.setWaterMark(withWaterMark);
                            imgBean.setLoading(true);
                            imgBean.setType(imgMode);
                            imgBean.setTagId(System.currentTimeMillis() + i + "");
                        }
                        items.add(0, imgBean);
                    }
                    //查看正在上传的视频
                    for (int i = 0; i < items.size(); i++) {
                        if(!TextUtils.isEmpty(items.get(i).getVodImg()) && items.get(i).isLoading()){
                            uploadPositions.clear();
                            uploadPositions.add(i-1);
                        }
                    }
                    // The new sections are the first mList.size() items, so item i uploads with
                    // adapter position i + 1 to skip the header.
                    for(int i = 0; i < mList.size(); i++){
                        uploadImage(items.get(i).getImgUrl(),i+1,items.get(i).getTagId(),items.get(i).isWaterMark());
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
        }
        // Replaces the media at editIndex. An image gets a fresh tagId so the upload result finds
        // this item. A video goes to the editor, and appendMode was set false in onImageClick, so
        // the event replaces the item.
        if (requestCode == 292 ) {
            boolean waterMark = false;
            try {
                waterMark = data.getBooleanExtra("isWatermark", false);
            }catch (NullPointerException e){
            }
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list.size() == 0) {
                return;
            }
            String path;
            if (list.get(0).isCompressed())
                path = list.get(0).getCompressPath();
            else
                path = list.get(0).getPath();
            if (FileUtils.getMimeType(path).startsWith("video")) {
                int mode = 1;
                if (list.get(0).getWidth() > list.get(0).getHeight()) {
                    mode = 2;
                } else {
                    mode = 1;
                }
                Navigator.openVideoEditor(currentActivity, list.get(0).getPath(), editIndex,(int) list.get(0).getDuration(), null, true, mode);
            } else {
                // Clearing the video fields turns a video section into an image section when an
                // image is picked to replace it.
                items.get(editIndex).setVodImg(null);
                items.get(editIndex).setVodId(null);
                items.get(editIndex).setType(imgMode);
                items.get(editIndex).setTagId(System.currentTimeMillis() + "");
                items.get(editIndex).setImgUrl(path);
                items.get(editIndex).setLoading(true);
                items.get(editIndex).setWaterMark(waterMark);
                uploadImage(path, editIndex + 1, items.get(editIndex).getTagId(), items.get(editIndex).isWaterMark());
            }
            adapter.notifyDataSetChanged();
        }
        // Return from the publish screen: the bean it left in the application object replaces
        // detailBean, and the slot is cleared so a later read gets null.
        if (requestCode == 85) {
            if(data != null){
                WeiWenDetailBean weiwenDetail = CyApplication.getInstance().getWeiWenDetail();
                if(weiwenDetail != null){
                    detailBean = weiwenDetail;
                    // items now refers to the bean's list object, not the list it referred to
                    // before.
                    items = (ArrayList<TopInfoItemListBean>) detailBean.getTopInfoItemList();
                    CyApplication.getInstance().setWeiWenDetail(null);
                }
            }
        }
        // Preview screen result: result code 6 continues straight on to the publish step.
        if (requestCode == 102) {
            if (resultCode == 6) {
                submit(false);
            }
        }
        // Result code 19 can arrive under any request code; it stores the watermark choice on the
        // item at editIndex and opens the cover editor with that same request code.
        if(resultCode == 19){
            boolean waterMark  = data.getBooleanExtra("isWatermark", false);
            items.get(editIndex).setWaterMark(waterMark);
            Navigator.requestCoverEdit(this,
                    data.getStringExtra("cover_change"),
                    data.getIntExtra("cover_isTop",0),
                    data.getIntExtra("cover_isScale",0),
                    requestCode);
        }
        // Result code 288 carries a picked video that is handed to the video editor route as an
        // added clip.
        if (resultCode == 288) {
            LocalMedia media = (LocalMedia) data.getSerializableExtra("extra_video");
            ARouter.getInstance().build("/showtime/main/editvideo").withString("file_path", media.getPath())
                    .withInt("duration", (int) media.getDuration()).withBoolean("isAdd", true)
                    .withBoolean("isFromHome", false).navigation();
        }
    }

    /**
     * Settings for a new text section: up to 2000 characters, empty text refused, formatting on
     * and no starting text.
     */
    private Bundle newTextBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("limit", 2000);//限制字符2000
        bundle.putString("orig", "");
        bundle.putBoolean("notempty", true);
        bundle.putBoolean("enableformat", true);//启用格式化
        return bundle;
    }

    //下一步
    private void submit(boolean isPreview){
        if (detailBean == null) {
            return;
        }
        // Copies the sections and their JSON into the bean and takes the title from the header
        // view before any check, so both preview and publish see the current state.
        detailBean.setTopInfoItemList(items);
        detailBean.setSection(JSON.toJSONString(items));
        if(detailBean != null){
            detailBean.setTiTitle(titleView.getText().toString());
        }
        // An empty or blank title stops here with a warning.
        if (TextUtils.isEmpty(detailBean.getTiTitle().trim())) {
            SnackbarUtils.showWarning(currentActivity, getResources().getString(R.string.toast_tip_1));
            return;
        }
        if (detailBean.getTopInfoItemList() == null || detailBean.getTopInfoItemList().size() == 0) {
            SnackbarUtils.showWarning(currentActivity, getResources().getString(R.string.toast_tip_2));
            return;
        }
        // The first failed or still-loading section stops the loop and shows one dialog;
        // confirming it still sends the post on to the publish screen.
        for (int i = 0; i < detailBean.getTopInfoItemList().size(); i++) {
            if (detailBean.getTopInfoItemList().get(i).isUploadFail()) {
                TipsDialog dialog = new TipsDialog(currentActivity);
                dialog.setTitleText(getString(R.string.toast_tip_3));
                dialog.setFalseText(getString(R.string.cancel));
                dialog.setTrueText(getString(R.string.certain), 0);
                dialog.setListener(new TipsDialog.OnTipsListener() {
                    @Override
                    public void onResult(int btnIndex) {
                        if (btnIndex == 1) {
                            CyApplication.getInstance().setWeiWenDetail(detailBean);
                            Navigator.openPublishWeiWen(currentActivity, editType, 85);
                        }
                    }
                });
                dialog.show();
                return;
            } else if (detailBean.getTopInfoItemList().get(i).isLoading()) {
                TipsDialog dialog = new TipsDialog(currentActivity);
                dialog.setTitleText(getString(R.string.toast_tip_3));
                dialog.setFalseText(getString(R.string.cancel));
                dialog.setTrueText(getString(R.string.certain), 0);
                dialog.setListener(new TipsDialog.OnTipsListener() {
                    @Override
                    public void onResult(int btnIndex) {
                        if (btnIndex == 1) {
                            CyApplication.getInstance().setWeiWenDetail(detailBean);
                            Navigator.openPublishWeiWen(currentActivity, editType, 85);
                        }
                    }
                });
                dialog.show();
                return;
            }
        }
        // Preview goes to the server through the presenter, and GetPreviewSuccess opens the
        // result.
        if (isPreview) {
            weiWenPresenter.previewWeiwen(detailBean);
            return;
        }
        // The bean reaches the publish screen through the application object, and the result comes
        // back as request 85.
        CyApplication.getInstance().setWeiWenDetail(detailBean);
        Navigator.openPublishWeiWen(currentActivity, editType, 85);
    }

    @Override
    public void GetPreviewSuccess(String msg){
        // A reply without prevUrl opens nothing; with one, the page opens in the news detail
        // screen with request 102, whose result code 6 resumes the publish step.
        JSONObject jsonObject = JSON.parseObject(msg);
        if (jsonObject.containsKey("prevUrl")) {
            String url = jsonObject.getString("prevUrl");
            Bundle data = new Bundle();
            data.putString("url", url);
            data.putBoolean("newsPreview", true);
            Intent intent = new Intent(currentActivity, NewsDetailsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("newsDetailsIntent", data);
            currentActivity.startActivityForResult(intent, 102);
        }
    }

    /**
     * Same limits as newTextBundle, but preloaded with the text of the section at the given
     * position for editing.
     */
    private Bundle existingTextBundle(int position) {

        Bundle bundle = new Bundle();
        bundle.putInt("limit", 2000);
        bundle.putBoolean("notempty", true);
        TopInfoItemListBean item = items.get(position);
        bundle.putString("orig", item.getItemText());
        bundle.putBoolean("enableformat", true);
        return bundle;
    }

    /**
     * Builds the list header with the title view and the head add button; titleView is only
     * assigned here, and many methods read it.
     */
    private View createHeaderView() {
        View view = LayoutInflater.from(currentActivity).inflate(R.layout.header_item_edit, recyclerView, false);
        titleView = view.findViewById(R.id.editText);
        addSessionButton = view.findViewById(R.id.img_add_session);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openEdit(currentActivity, titleView.getText().toString(), 1);
            }
        });
        addSessionButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void ModifySuccess(String msg) {
        // After a successful modify the local draft goes, list screens are told to refresh, and a
        // TitleHolder event carrying the server's message is posted before the screen closes.
        draftManager.deleteDraft(topInfoId);
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshListEvent(false));
        JSONObject jsonObject = JSON.parseObject(msg);
        String editTitle = "";
        if (jsonObject.containsKey("msg")) {
            SnackbarUtils.showWarning(currentActivity, "");
            editTitle = jsonObject.getString("msg");
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new TitleHolder(editTitle));
        finish();
    }

    @Override
    public void PubishSuccess(String msg) {
        // Same clean-up as ModifySuccess, plus a message shown when the server sent one and a jump
        // to the work list on tab 0.
        draftManager.deleteDraft(topInfoId);
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshListEvent(false));
        JSONObject jsonObject = JSON.parseObject(msg);
        String editTitle = "";
        if (jsonObject.containsKey("msg")) {
            editTitle = jsonObject.getString("msg");
            if (!TextUtils.isEmpty(editTitle)) {
                SnackbarUtils.showMessage(currentActivity, editTitle);
            }
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new TitleHolder(editTitle));
        Navigator.openWorkManagement(currentActivity, 0);
        finish();
    }

    @Override
    public void PubishFail() {

    }

    /**
     * Asks before leaving; the dialog texts depend on editType and, for a local draft, on the type
     * it was saved from.
     */
    private void back() {
        String tipTitle = getResources().getString(R.string.dialog_tip_1);
        String trueText = getResources().getString(R.string.dialog_tip_2);
        String falseText = getResources().getString(R.string.dialog_tip_13);
        if (editType == 1) {
            tipTitle = getResources().getString(R.string.dialog_tip_4);
            trueText = getResources().getString(R.string.dialog_tip_11);
            falseText = getResources().getString(R.string.dialog_tip_10);
        } else if (editType == 2) {
            if(oldEditType == 1 ||oldEditType == 3){
                tipTitle = getResources().getString(R.string.dialog_tip_4);
                trueText = getResources().getString(R.string.dialog_tip_11);
                falseText = getResources().getString(R.string.dialog_tip_10);
            }else {
                tipTitle = getResources().getString(R.string.dialog_tip_5);
                falseText = getResources().getString(R.string.dialog_tip_3);
            }
        } else if (editType == 3) {
            tipTitle = getResources().getString(R.string.dialog_tip_1);
            trueText = getResources().getString(R.string.dialog_tip_2);
            falseText = getResources().getString(R.string.dialog_tip_3);
        }
        TipsDialog dialog = new TipsDialog(currentActivity);
        dialog.setTitleText(tipTitle);
        dialog.setFalseText(falseText);
        dialog.setTrueText(trueText, currentActivity.getResources().getColor(R.color.search_key_color));
        dialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int btnIndex) {
                if (btnIndex == 1) {

                    // A new list holds the sections, so the removals below leave items intact, but
                    // its elements are the same objects as on screen.
                    detailBean.setTopInfoItemList(new ArrayList<>(items));
                    if (detailBean != null) {
                        detailBean.setTiTitle(titleView.getText().toString());
                    }
                    // Drops sections whose image is still a local path and sections with no image,
                    // text or video id; i-- re-checks the element that moved into the freed slot,
                    // so for [local image, text] the text at new index 0 is still checked.
                    for (int i = 0; i < detailBean.getTopInfoItemList().size(); i++) {
                        if (!TextUtils.isEmpty(detailBean.getTopInfoItemList().get(i).getImgUrl())) {
                            if (!detailBean.getTopInfoItemList().get(i).getImgUrl().startsWith("http")) {
                                detailBean.getTopInfoItemList().remove(i);
                                i--;
                            }
                        } else if (TextUtils.isEmpty(detailBean.getTopInfoItemList().get(i).getItemText())
                                && TextUtils.isEmpty(detailBean.getTopInfoItemList().get(i).getVodId())) {
                            detailBean.getTopInfoItemList().remove(i);
                            i--;
                        }
                    }
                    // Uploaded videos keep only their id; the cover path is cleared, and because
                    // the objects are shared this also clears it on the rows shown.
                    for (int i = 0; i < detailBean.getTopInfoItemList().size(); i++) {
                        if (!TextUtils.isEmpty(detailBean.getTopInfoItemList().get(i).getVodId())) {
                            detailBean.getTopInfoItemList().get(i).setVodImg("");
                        }
                    }
                    // Saving: editType 1 modifies with isDraft "0", editType 3 modifies with "1";
                    // others default the cover type to "3" and modify when the draft came from
                    // type 1 or 3, otherwise they add.
                    if (editType == 1) {
                        detailBean.setIsDraft("0");
                        weiWenPresenter.modifyWeiWen(detailBean);
                    } else {
                        detailBean.setIsDraft("1");
                        if (editType == 3) {
                            weiWenPresenter.modifyWeiWen(detailBean);
                        } else {
                            if (TextUtils.isEmpty(detailBean.getTitleImgType())) {
                                detailBean.setTitleImgType("3");
                            }
                            if (oldEditType == 1 || oldEditType == 3) {
                                if(oldEditType == 1){
                                    detailBean.setIsDraft("0");
                                }
                                weiWenPresenter.modifyWeiWen(detailBean);
                            } else {
                                weiWenPresenter.addWeiWen(detailBean);
                            }
                        }
                    }
                } else {
                    // Not saving: except for editType 2 the local draft is removed; a draft that
                    // came from type 1 or 3 is dropped with a refresh, and any other draft is
                    // re-added from its loaded copy.
                    if(editType != 2) {
                        draftManager.deleteDraft(topInfoId);
                    }
                    if (editType == 2) {
                        if(oldEditType == 1|| oldEditType == 3) {
                            draftManager.deleteDraft(topInfoId);
                            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshListEvent(false));
                            finish();
                        }else {
                            // Defaults are filled only when the loaded draft had no cover type.
                            if(TextUtils.isEmpty(draftBean.getTitleImgType())){
                                draftBean.setTitleImgType("3");
                                draftBean.setIsDraft("1");
                                draftBean.setIsAllowReward("1");
                            }
                            weiWenPresenter.addWeiWen(draftBean);
                        }
                    } else {
                        finish();
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows a bubble with text, images and video buttons next to the clicked view; text opens the
     * editor at once, while images and video first ask for storage permission under codes 0 and 1.
     */
    private void showAddTip(View view, final int position, final boolean isFromHeader) {
        View tipView = LayoutInflater.from(currentActivity).inflate(R.layout.layout_edit_tip, null);
        View textButton = tipView.findViewById(R.id.btn_add_text);
        View imgsButton = tipView.findViewById(R.id.btn_add_pictures);
        View videoButton = tipView.findViewById(R.id.btn_add_video);
        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFromHeader) {
                    needDeleteHint = false;
                    Navigator.openWeiTextEdit(currentActivity, newTextBundle(), 35);
                } else {
                    Navigator.openWeiTextEdit(currentActivity, newTextBundle(), 34);
                }
                tipsBubble.dismiss();
            }
        });
        imgsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                permissionRequester.requestPermissions(0, getString(R.string.storage_permissions),
                        getString(R.string.storage_permissions_tip), storagePermissions);
                // Stored before the permission callback runs, so onResultSuccess knows which
                // insert point was meant.
                insertAtHead = isFromHeader;
            }
        });
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                permissionRequester.requestPermissions(1, getString(R.string.storage_permissions),
                        getString(R.string.storage_permissions_tip), storagePermissions);
                insertAtHead = isFromHeader;
                insertPosition = position;
            }
        });

        // The dialog is kept in tipsBubble because onResultSuccess dismisses it once the
        // permission result arrives.
        BubbleLayout bl = new BubbleLayout(this);
        bl.setPadding(0,0,0,0);
        bl.setBubbleColor(getResources().getColor(R.color.color_edit_tip));
        tipsBubble = new BubbleDialog(currentActivity)
                .addContentView(tipView)
                .setClickedView(view)
                .setBubbleLayout(bl)
                .setRelativeOffset(-8)
                .autoPosition(Auto.UP_AND_DOWN)
                .setThroughEvent(false, true);
        tipsBubble.show();
    }

    @Override
    public void getInfoSuccess(String json) {
        // Only a reply carrying weiWenInfoId gives the new post its key, which saveDraft then uses
        // to find the draft.
        JSONObject jsonObject = JSON.parseObject(json);
        if (jsonObject.containsKey("weiWenInfoId")) {
            topInfoId = jsonObject.getString("weiWenInfoId");
            detailBean.setTopInfoId(topInfoId);
        }
    }

    @Override
    public void getRateSuccess(CoverRateBean bean) {
        // Limits for the post; until this arrives maxVideoNum is 0, and every video add is refused
        // by the count check in onResultSuccess.
        topName = bean.getTopName();
        maxImgNum = bean.getMaxImgNum();
        maxVideoNum = bean.getMaxVideoNum();
        maxVideoSecond = bean.getMaxVideoSecond();
        AppPrefs.setVideoSecond(maxVideoSecond);
    }

    @Override
    public void getWeiWenDetailSuccess(WeiWenDetailBean bean) {
        // The draft copy is taken before the crop flags are forced to "1", so draftBean keeps the
        // values the server sent.
        detailBean = bean;
        copyDetailToDraft(bean);
        detailBean.setImg1IsCrop("1");
        detailBean.setImg2IsCrop("1");
        detailBean.setImg3IsCrop("1");
        titleView.setText(bean.getTiTitle());
        items.addAll(bean.getTopInfoItemList());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        // Loads by editType: 0 requests a new id, 1 and 3 fetch the post from the server, and 2
        // reads the local draft off the main thread.
        draftManager = new ArticleDbManager(UserPrefs.getMemberId(currentActivity), currentActivity);
        if (editType == 0) {
            infoPresenter.getWeiWenInfoId();
        } else if (editType == 1) {
            infoPresenter.getWeiwenDetail(topInfoId);
        } else if (editType == 2) {
            // The draft is read on a new thread and applied on the main thread, where its sections
            // are rebuilt from the stored JSON.
            Observable.create(new ObservableOnSubscribe<WeiWenDetailBean>() {
                @Override
                public void subscribe(ObservableEmitter<WeiWenDetailBean> emitter) throws Exception {
                    WeiWenDetailBean weiwenDetail = draftManager.getDraftByKey(topInfoId);
                    emitter.onNext(weiwenDetail);
                    emitter.onComplete();
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<WeiWenDetailBean>() {
                @Override
                public void accept(WeiWenDetailBean bean) throws Exception {
                    detailBean = bean;
                    oldEditType = bean.getOldEditType();
                    titleView.setText(bean.getTiTitle());
                    items.addAll(JSON.parseArray(bean.getSection(), TopInfoItemListBean.class));
                    detailBean.setTopInfoItemList(items);
                    copyDetailToDraft(detailBean);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        } else if (editType == 3) {
            infoPresenter.getWeiwenDetail(topInfoId);
        }
        // With three or more drafts saved, saveDraft stores no new one, so the user is offered the
        // draft list on tab 4.
        if (draftManager.getDrafts() != null && draftManager.getDrafts().size() >= 3) {
            String tipTitle = getResources().getString(R.string.full_draft_tip);
            TipsDialog dialog = new TipsDialog(currentActivity);
            dialog.setTitleText(tipTitle);
            dialog.setFalseText(getString(R.string.continue_editing));
            dialog.setTrueText(getString(R.string.to_deal_with), 0);
            dialog.setListener(new TipsDialog.OnTipsListener() {
                @Override
                public void onResult(int btnIndex) {
                    if (btnIndex == 1) {
                        Navigator.openWorkManagement(currentActivity, 4);
                        finish();
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Copies every field into new beans, so later edits to items do not change draftBean; it reads
     * the bean's section list, which must not be null.
     */
    private void copyDetailToDraft(WeiWenDetailBean detailBean) {
        draftBean.setEditType(detailBean.getEditType());
        draftBean.setImg1IsCrop(detailBean.getImg1IsCrop());
        draftBean.setImg2IsCrop(detailBean.getImg2IsCrop());
        draftBean.setImg3IsCrop(detailBean.getImg3IsCrop());
        draftBean.setIsAllowReward(detailBean.getIsAllowReward());
        draftBean.setIsDraft(detailBean.getIsDraft());
        draftBean.setTiTitle(detailBean.getTiTitle());
        draftBean.setTiTitleImg1(detailBean.getTiTitleImg1());
        draftBean.setTiTitleImg2(detailBean.getTiTitleImg2());
        draftBean.setTiTitleImg3(detailBean.getTiTitleImg3());
        draftBean.setTitleImgType(detailBean.getTitleImgType());
        draftBean.setTopInfoId(detailBean.getTopInfoId());
        List<WeiwenItemBean> listInfos = new ArrayList<>();
        for (int i = 0; i < detailBean.getTopInfoItemList().size(); i++) {
            TopInfoItemListBean itemListBean = detailBean.getTopInfoItemList().get(i);
            WeiwenItemBean infoItem = new WeiwenItemBean();
            infoItem.setImgIntro(itemListBean.getImgIntro());
            infoItem.setImgUrl(itemListBean.getImgUrl());
            infoItem.setItemText(itemListBean.getItemText());
            infoItem.setType(itemListBean.getType());
            infoItem.setVodId(itemListBean.getVodId());
            infoItem.setVodImg(itemListBean.getVodImg());
            infoItem.setVodUrl(itemListBean.getVodUrl());
            infoItem.setWaterMark(itemListBean.getWaterMark());
            infoItem.setVodType(itemListBean.getVodType());
            listInfos.add(infoItem);
        }
        draftBean.setTopInfoItemList(listInfos);
    }

    @Override
    public void getUploadSignSuccess(String json) {
        // Without a sign in the reply the upload does not start and a warning is shown.
        JSONObject jsonObject = JSON.parseObject(json);
        if (!jsonObject.containsKey("sign")) {
            SnackbarUtils.showWarning(currentActivity, "获取签名信息失败，无法上传视频");
            return;
        }
        String sign = jsonObject.getString("sign");
        TXUGCPublish publish = new TXUGCPublish(getApplicationContext());
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = sign;
        param.videoPath = videoPath;
        param.coverPath = coverPath;
        publish.publishVideo(param);
        publish.setListener(this);
        // Marks an upload as running until onPublishComplete clears the flag.
        publishingVideo = true;
    }

    /**
     * A sign that can't be had (a network error, a refused session) ends the video upload as a
     * failed one, so the video is marked failed and can be uploaded again.
     */
    @Override
    public void getUploadSignFail(String error) {
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        // Any non-zero code sends onPublishComplete into its failure branch.
        result.retCode = -1;
        result.descMsg = error;
        onPublishComplete(result);
    }

    @Override
    protected void initRecyclerView() {
        // Looks up the three floating tip views that the tip handlers show and hide.
        deleteTipsView = findViewById(R.id.lay_delete_tips);
        dragTipsView = findViewById(R.id.drag_tips);
        headTipsView = findViewById(R.id.lay_head_tips);
        headTipsText = findViewById(R.id.tex_head_tips);

        recyclerView = findViewById(R.id.swipe_rv);
        LinearLayoutManager manager = new LinearLayoutManager(currentActivity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setLongPressDragEnabled(true); // 长按可以上下拖动。
        recyclerView.setItemViewSwipeEnabled(false);    // 关闭滑动删除。
        recyclerView.setOnItemMoveListener(itemMoveListener);// 监听拖拽和侧滑删除，更新UI和数据源。
        recyclerView.setOnItemStateChangedListener(itemStateListener);// 监听拖拽和侧滑删除状态。

        // The adapter receives the same items list, and this activity handles its clicks.
        adapter = new EditSectionAdapter(currentActivity, recyclerView, items);
        adapter.setItemActionListener(this);
        // The header is added before the adapter is set, and from then on adapter positions are
        // list indexes plus the header count.
        recyclerView.addHeaderView(createHeaderView());
        recyclerView.setAdapter(adapter);

    }

    private void showDragTips(){
        // Shows the drag tip once per install; the preference is set before the checks, so with
        // fewer than two sections the tip is skipped for good.
        if(AppPreferences.isSlidingHint()){
            return;
        }
        AppPreferences.setSlidingHint(true);
        if(items.size() >= 2) {
            recyclerView.scrollToPosition(0);
            // With the list at the top and the header as child 0, child 2 is the second section;
            // the tip goes under the middle of its drag handle.
            View childView = recyclerView.getChildAt(2);
            if (childView != null) {
                RelativeLayout relativeLayout = childView.findViewById(R.id.rl_move);
                int[] location = new int[2];
                int height = relativeLayout.getHeight() / 2;
                relativeLayout.getLocationOnScreen(location);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int left = 0;
                int top = location[1] + height;
                int right = 0;
                int bottom = 0;
                params.setMargins(left, top, right, bottom);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                dragTipsView.setLayoutParams(params);
                dragTipsView.setVisibility(View.VISIBLE);
                dragTipsWhat = 12;
                new Thread(new DragTipsThread()).start();
            }
        }
    }

    @Override
    public void onResultSuccess(int style, List<String> paths) {
        // Permission callback: style is the code passed in showAddTip, 1 for video and anything
        // else for images.
        if (style == 1) {
            int  coursesCount = 0;
            for(int j=0;j < items.size();j++){
                if(!TextUtils.isEmpty(items.get(j).getVodId()) || !TextUtils.isEmpty(items.get(j).getVodImg())){
                    coursesCount++;
                }
            }
            // Videos are counted as sections with an id or a cover; with maxVideoNum 3 and three
            // such sections the picker does not open.
            if(coursesCount < maxVideoNum) {
                if (insertAtHead) {
                    needDeleteHint = true;
                    // Head insert: currentIndex -1 makes later inserts land at index 0.
                    currentIndex = -1;
                    appendMode = true;
                    int courseNumber = 0;
                    for(int i=0;i< items.size();i++){
                        TopInfoItemListBean listBean = items.get(i);
                        if(!TextUtils.isEmpty(listBean.getVodId()) || !TextUtils.isEmpty(listBean.getVodImg())){
                            courseNumber++;
                        }
                    }
                    if(courseNumber >= maxVideoNum){
                        SnackbarUtils.showWarning(currentActivity, "视频数量已达上限");
                    }else {
                        Navigator.openImageOrVideoPicker(currentActivity, 1, true, true, true, 17, courseNumber);
                    }
                } else {
                    // While an upload is running, the row of the coming insert is noted first; the
                    // scan below can overwrite it with a loading video's index minus one.
                    if(publishingVideo){
                        uploadPositions.clear();
                        uploadPositions.add(insertPosition - 1);
                    }
                    for (int i = 0; i < items.size(); i++) {
                        //判断当前是否有正在上传的视频
                        if(!TextUtils.isEmpty(items.get(i).getVodImg()) && items.get(i).isLoading()){
                            uploadPositions.clear();
                            uploadPositions.add(i-1);
                        }
                    }
                    // Later results insert after the row the video button was pressed on.
                    currentIndex = insertPosition;
                    appendMode = true;
                    int courseNumber = 0;
                    for(int i=0;i< items.size();i++){
                        TopInfoItemListBean listBean = items.get(i);
                        if(!TextUtils.isEmpty(listBean.getVodId()) || !TextUtils.isEmpty(listBean.getVodImg())){
                            courseNumber++;
                        }
                    }
                    if(courseNumber >= maxVideoNum){
                        SnackbarUtils.showWarning(currentActivity, "视频数量已达上限");
                    }else {
                        Navigator.openImageOrVideoPicker(currentActivity, 1, true, true, true, 33, courseNumber);
                    }
                }
            }else{
                SnackbarUtils.showWarning(currentActivity, "视频数量已达上限");
            }
        } else {
            // The picker gets the image limit and the current image count, so it can cap the new
            // selection.
            if (insertAtHead) {
                needDeleteHint = false;
                int  imgCount = 0;
                for(int j=0;j<items.size();j++){
                    if(!TextUtils.isEmpty(items.get(j).getImgUrl())){
                        imgCount++;
                    }
                }
                Navigator.openPicturePicker(currentActivity, maxImgNum, true, true, false, true, imgCount, 17);
            } else {
                int  imgCount = 0;
                for(int j=0;j<items.size();j++){
                    if(!TextUtils.isEmpty(items.get(j).getImgUrl())){
                        imgCount++;
                    }
                }
                Navigator.openPicturePicker(currentActivity, maxImgNum, true, true, false, true, imgCount, 33);
            }
        }
        // Closes the add bubble on every path through this callback.
        tipsBubble.dismiss();
    }

    /**
     * Sleeps 2 s, then sends whatever dragTipsWhat holds at that moment; the activity starts it
     * through new Thread as a Runnable.
     */
    class DragTipsThread extends Thread{
        @Override
        public void run() {
            try {
                Thread.sleep(2000);
                Message message = new Message();
                message.what = dragTipsWhat;
                dragTipsHandler.sendMessage(message);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void showDeleteTips(boolean isVideo){
        // Child 0 is the header, so child 1 is the first section on screen; the tip is placed 90
        // dp from the right edge.
        View childView = recyclerView.getChildAt(1);
        if(childView != null) {
            RelativeLayout relativeLayout = childView.findViewById(R.id.rl_move);
            int[] location = new int[2];
            int height;
            if(isVideo){
                height = relativeLayout.getHeight() / 5;
            } else {
                height = relativeLayout.getHeight() / 3;
            }
            relativeLayout.getLocationOnScreen(location);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int left = DensityUtils.getScreenWidth(currentActivity)-DensityUtils.dp2px(currentActivity,90.0F);
            // The tip rises above the row by a fifth of its height for video and a third
            // otherwise: a 300 px row gives 60 or 100 px.
            int top = location[1] - height;
            int right = 0;
            int bottom = 0;
            params.setMargins(left, top, right, bottom);
            deleteTipsView.setLayoutParams(params);
            deleteTipsView.setVisibility(View.VISIBLE);
            deleteTipsWhat = 11;
            new Thread(new DeleteTipsThread()).start();
        }
    }

    @Override
    public void uploadImgSuccess(List<UploadImagBean> list) {
        // Each returned url goes to every item whose tag matches, and that item is marked loaded
        // and not failed; tags are compared with equals, so a null tag in the reply would throw.
        String path = "";
        String tag = "";
        for (int i = 0; i < list.size(); i++){
            tag = list.get(i).getTag();
            path = list.get(i).getUrl();
            for(int j = 0 ; j < items.size();j++){
                if(tag.equals(items.get(j).getTagId())){
                    items.get(j).setImgUrl(path);
                    items.get(j).setLoading(false);
                    items.get(j).setUploadFail(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The delete hint is shown only once, the first time any upload succeeds.
        if (!AppPreferences.isDeleteHint()) {
            AppPreferences.setDeleteHint(true);
            showDeleteTips(true);
        }
        showDragTips();
        saveDraft();
    }

    /**
     * Sleeps 2 s and then sends deleteTipsWhat as it stands: 10 shows the tip, 11 hides it.
     */
    class DeleteTipsThread extends Thread{
        @Override
        public void run() {
            try {
                Thread.sleep(2000);
                Message message = new Message();
                message.what = deleteTipsWhat;
                deleteTipsHandler.sendMessage(message);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sleeps 2 s, then sends headTipsWhat; code 1 hides the head tip.
     */
    class HeadTipsThread extends Thread{
        @Override
        public void run() {
            try {
                Thread.sleep(2000);
                Message message = new Message();
                message.what = headTipsWhat;
                headTipsHandler.sendMessage(message);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A Handler made without a Looper binds to the thread that builds the activity, the main
     * thread here, so these handlers may touch views.
     */
    final Handler deleteTipsHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 10:
                    showDeleteTips(false);
                    break;
                case 11:
                    deleteTipsView.setVisibility(View.GONE);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Hides the head tip after the 2 s delay.
     */
    final Handler headTipsHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    headTipsView.setVisibility(View.GONE);
                    break;

            }
            super.handleMessage(msg);
        }
    };

    /**
     * 12 hides the drag tip, and 13 tries to show it through showDragTips.
     */
    final Handler dragTipsHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 12:
                    dragTipsView.setVisibility(View.GONE);
                    break;
                case 13:
                    showDragTips();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private com.yanzhenjie.recyclerview.OnItemMenuClickListener swipeDeleteListener = new com.yanzhenjie.recyclerview.OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();
            items.remove(position);
            adapter.notifyItemRemoved(position);
        }
    };

    // Item的位置交换监听。
    private com.yanzhenjie.recyclerview.touch.OnItemMoveListener itemMoveListener = new com.yanzhenjie.recyclerview.touch.OnItemMoveListener() {
        @Override
        public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
            int adapterPosition = viewHolder.getAdapterPosition();
        }

        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // Subtracting the header count turns adapter positions into list indexes; -1 means the
            // header, which cannot move: with one header, adapter 3 to 2 swaps items 2 and 1.
            int fromPosition = srcHolder.getAdapterPosition()-recyclerView.getHeaderCount();
            int toPosition = targetHolder.getAdapterPosition()-recyclerView.getHeaderCount();
            if (fromPosition == -1)
                return false;
            if (toPosition == -1)
                return false;
            Collections.swap(items, fromPosition, toPosition);
            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;// 返回true，表示数据交换成功，ItemView可以换位置；返回false，表示数据交换失败，ItemView不交换位置。
        }
    };

    // Item的拖拽/侧滑删除时，手指状态发生变化监听。
    private com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener itemStateListener = new com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener() {
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // State 2 is a drag and 0 is idle; both set the same white background.
            if (actionState == 2) {// 拖拽时设置背景。
                ViewCompat.setBackground(viewHolder.itemView, ContextCompat.getDrawable(currentActivity, R.drawable.select_white));
            } else if (actionState == 0) {
                ViewCompat.setBackground(viewHolder.itemView, ContextCompat.getDrawable(currentActivity, R.drawable.select_white));
            }
        }
    };

    @Override
    public void onAgainUploadClick(int type, int position, String imgUrl, String videoPath, String tagId, boolean waterMark) {
        // The row shows loading at once, before the retry is sent or refused.
        items.get(position).setUploadFail(false);
        items.get(position).setLoading(true);
        adapter.notifyItemChanged(position);
        if(type == 1){
            this.videoPath = videoPath;
            this.coverPath = imgUrl;
            int  coursesCount = 0;
            // The count includes the row just marked loading, so a value above 1 means another
            // video is still going up.
            for(int j=0;j < items.size();j++){
                if(!TextUtils.isEmpty(items.get(j).getVodImg()) && items.get(j).isLoading()){
                    coursesCount++;
                    if(j != position){
                        uploadPositions.clear();
                        uploadPositions.add(j-1);
                    }
                }
            }
            // Another upload is running, so the row goes back to failed, and the head tip shows
            // for 2 s.
            if(coursesCount >1){
                items.get(position).setUploadFail(true);
                items.get(position).setLoading(false);
                SnackbarUtils.showWarning(currentActivity, "正在上传视频中，请稍后上传");
                headTipsView.setVisibility(View.VISIBLE);
                headTipsText.setText("1"+getResources().getString(R.string.dialog_tip_7));
                headTipsWhat = 1;
                new Thread(new HeadTipsThread()).start();
                return;
            }
            // appendMode false and editIndex make this retry use the replacement path rather than
            // an insert.
            appendMode = false;
            editIndex = position;
            publishPresenter.getUploadSign();
        }else {
            // The failure is taken off the count before the retry, and uploadImgFail adds it back
            // if the retry fails too.
            uploadFailCount--;
            uploadImage(imgUrl,position + 1,tagId,waterMark);
        }
    }

    @Override
    public void uploadImgFail(String msg) {
        // The reply does not say which image failed, so every image whose url is still local is
        // marked failed, including ones that are still uploading.
        for (int i = 0; i < items.size(); i++){
            if(!TextUtils.isEmpty(items.get(i).getImgUrl()) && !items.get(i).getImgUrl().startsWith("http")){
                items.get(i).setLoading(false);
                items.get(i).setUploadFail(true);
            }
        }
        // One call adds one to the count, however many items were marked.
        uploadFailCount++;
        headTipsText.setText(uploadFailCount+getResources().getString(R.string.dialog_tip_7));
        if (!AppPreferences.isDeleteHint()) {
            AppPreferences.setDeleteHint(true);
            showDeleteTips(true);
        }
        showDragTips();
        headTipsView.setVisibility(View.VISIBLE);
        headTipsWhat = 1;
        new Thread(new HeadTipsThread()).start();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onImageClick(int type, int position, String imgPath) {
        // Sections that are loading or failed ignore taps.
        if(items.get(position).isUploadFail() || items.get(position).isLoading()){

        }else {
            editIndex = position;
            if (type == 1) {
                appendMode = false;
                Navigator.openImageOrVideoPicker(currentActivity, 1, true, true, true, 292, 0);
            } else {
                // A local path that still exists opens the cover editor for images or the picker
                // for videos; a missing file falls back to the picker.
                if (!EmailValidator.isUrl(imgPath) && !imgPath.startsWith("http")) {
                    if (FileUtils2.fileExists(imgPath)) {
                        if (FileUtils.getMimeType(imgPath).startsWith("video")) {
                            Navigator.startPicturePicker(currentActivity, 1, false, 292);
                        } else {
                            Navigator.requestCoverEdit(this, imgPath, 0, 1, 51);
                        }
                    } else {
                        Navigator.startPicturePicker(currentActivity, 1, false, 292);
                    }
                } else {
                    // A remote image is first downloaded to a local file, because the cover editor
                    // is handed a file path.
                    new ImageDownloadTask(this, 51).execute(imgPath);
                }
            }
        }
    }

    @Override
    public void onDeleteClick(final int position) {
        // Deletes only after the user confirms.
        TipsDialog dialog = new TipsDialog(currentActivity);
        dialog.setTitleText(getString(R.string.tips));
        dialog.showContent(getString(R.string.dialog_tip_9));
        dialog.setFalseText(getString(R.string.cancel));
        dialog.setTrueText(getString(R.string.certain), 0);
        dialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int btnIndex) {
                if (btnIndex == 1) {
                    // Deleting a failed image lowers the failure count so the head tip stays
                    // right.
                    if( !TextUtils.isEmpty(items.get(position).getImgUrl()) && items.get(position).getUploadFail()){
                        uploadFailCount--;
                    }
                    items.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyDataSetChanged();
                    saveDraft();
                }
            }
        });
        dialog.show();
    }


    @Override
    public void onAddSessionClick(View v, int position) {
        // The row becomes the insert point for whatever the bubble adds.
        currentIndex = position;
        showAddTip(v, position, false);
    }

    @Override
    protected void initViews() {
        // With no sections and no title, leaving drops the draft without asking.
        getToolBarHelper().setNavigationIcon(R.drawable.big_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (items.size() <= 0 && TextUtils.isEmpty(titleView.getText().toString())) {
                    draftManager.deleteDraft(topInfoId);
                    finish();
                } else {
                    back();
                }
            }
        });
        permissionRequester = new PermissionRequester(currentActivity);
        permissionRequester.setResultListener(this);
        if (AppPrefs.isThemeNight(currentActivity)) {
            getToolBarHelper().getToolbar().setTitleTextColor(getResources().getColor(R.color.white));
        } else {
            getToolBarHelper().getToolbar().setTitleTextColor(getResources().getColor(R.color.item_text));
        }
        getToolBarHelper().getToolbar().setTitleMarginStart(30);
        getToolBarHelper().getRightText().setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_login_btn));
        getToolBarHelper().getRightText().setTextColor(currentActivity.getResources().getColor(R.color.white));
        // Next publishes and the second button previews; both go through submit.
        getToolBarHelper().setRightText(currentActivity.getString(R.string.next), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(false);
            }
        });
        getToolBarHelper().getRightText2().setVisibility(View.VISIBLE);
        getToolBarHelper().setRightText2(currentActivity.getResources().getString(R.string.picture_preview), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(true);
            }
        });
        // The presenters are created before initData, which uses infoPresenter at once.
        publishPresenter = new WeiWenPublishPresenter(this);
        infoPresenter = new GetWeiWenInfoPresenter(this);
        weiWenPresenter = new PublisWeiWenPresenter(this);
        infoPresenter.getCoverRate();
        initData();
        swipeBackLayout.setSwipeBackEnabled(false);
    }

    @Override
    protected void preInit() {
        super.preInit();
        // Defaults to editType 0 when the intent carries none.
        editType = getIntent().getIntExtra("editType", 0);
        topInfoId = getIntent().getStringExtra("topInfoId");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddOrChangeVideoSectionEvent(VideoEvent event) {
        // Sent by the video editor on the main thread; the new section starts loading with the
        // edited file and its thumbnail.
        TopInfoItemListBean infoItemListBean = new TopInfoItemListBean();
        infoItemListBean.setVodImg(event.getThumbnailPath());
        infoItemListBean.setVodUrl(event.getPath());
        infoItemListBean.setLoading(true);
        infoItemListBean.setType(videoMode);
        // Insert path: with currentIndex -1 the video lands at index 0.
        if (appendMode) {
            items.add(currentIndex + 1, infoItemListBean);
            int  coursesCount = 0;
            for(int j=0;j < items.size();j++){
                //判断当前是否有正在上传视频
                if(!TextUtils.isEmpty(items.get(j).getVodImg()) && items.get(j).isLoading()){
                    coursesCount++;
                    if(j != currentIndex + 1){
                        uploadPositions.clear();
                        uploadPositions.add(j-1);
                    }
                }
            }
            // A second loading video marks the new one failed, so only one upload runs at a time;
            // it can be retried later.
            if(coursesCount >1){
                items.get(currentIndex + 1).setUploadFail(true);
                items.get(currentIndex + 1).setLoading(false);
                SnackbarUtils.showWarning(currentActivity, getResources().getString(R.string.dialog_tip_8));
            }else {
                coverPath = event.getThumbnailPath();
                videoPath = event.getPath();
                publishPresenter.getUploadSign();
            }
        } else {
            // Replace path: the section at editIndex becomes the new video, and its upload starts
            // at once.
            coverPath = event.getThumbnailPath();
            videoPath = event.getPath();
            items.set(editIndex, infoItemListBean);
            publishPresenter.getUploadSign();
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TitleHolder event) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Completion callback for the single TXUGCPublish started in getUploadSignSuccess, and the
     * failed end of one whose sign could not be had (getUploadSignFail).
     * publishingVideo is cleared first so that the next insert in onResultSuccess no longer treats
     * an upload as running.
     */
    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        publishingVideo = false;
        if (result.retCode == 0) {
            // Success gives the returned id to every section that has a cover and is still
            // loading, and marks each as done.
            for(int i=0;i< items.size();i++){
                //判断当前是否有正在上传视频
                if(!TextUtils.isEmpty(items.get(i).getVodImg()) && items.get(i).isLoading()){
                    items.get(i).setVodId(result.videoId);
                    items.get(i).setVodType("2");
                    items.get(i).setLoading(false);
                    items.get(i).setUploadFail(false);

                }
            }
            saveDraft();
            adapter.notifyDataSetChanged();
        } else {
            // Failure marks each such section failed and shows a 2 s head tip if the header views
            // exist.
            for(int i=0;i< items.size();i++){
                //判断当前是否有正在上传视频
                if(!TextUtils.isEmpty(items.get(i).getVodImg()) && items.get(i).isLoading()){
                    items.get(i).setLoading(false);
                    items.get(i).setUploadFail(true);
                }
            }
            adapter.notifyDataSetChanged();
            if(headTipsView != null) {
                headTipsView.setVisibility(View.VISIBLE);
                headTipsText.setText("视频上传失败");
                headTipsWhat = 1;
                new Thread(new HeadTipsThread()).start();
            }
        }
        // The delete hint is shown once, after a video added from the header finishes, success or
        // not.
        if (needDeleteHint) {
            needDeleteHint = false;
            if (!AppPreferences.isDeleteHint()) {
                AppPreferences.setDeleteHint(true);
                showDeleteTips(true);
            }
        }
        showDragTips();
    }

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {

    }

    @Override
    public void onClick(View view) {
        // Only the header's add button is routed here; it opens the bubble for a head insert.
        switch (view.getId()) {
            case R.id.img_add_session:
                showAddTip(view, 0, true);
                break;
        }
    }

    @Override
    public void onTextClick(int position) {
        // Text edits replace the section in place through request 36.
        appendMode = false;
        // 文本编辑
        int itemIndex = position;
        editIndex = itemIndex;
        Navigator.openWeiTextEdit(currentActivity, existingTextBundle(itemIndex), 36);
    }

    @Override
    public void onAnnotationsClick(int position, String annotations) {
        // Caption edits come back as request 5 for the same index.
        appendMode = false;
        // 编辑图片说明
        editIndex = position;
        Navigator.openEdit(currentActivity, annotations, 5);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so the system never closes the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (items.size() <= 0 && TextUtils.isEmpty(titleView.getText().toString())) {
                draftManager.deleteDraft(topInfoId);
                finish();
            } else {
                back();
            }
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackClick() {
        // The base class's back handling runs after this method's own handling, whichever branch
        // ran.
        if (items.size() <= 0 && TextUtils.isEmpty(titleView.getText().toString())) {
            draftManager.deleteDraft(topInfoId);
            finish();
        } else {
            back();
        }
        super.onBackClick();
    }

    private void uploadImage(String imgUrl, int position,String tagId,boolean isWaterMark){
        // Watermarked uploads send the name from the cover limits or user prefs; others clear the
        // field to an empty string, so the next watermarked upload reloads it from user prefs.
        if(isWaterMark) {
            if (TextUtils.isEmpty(topName)) {
                topName = UserPrefs.getTopHrttBean(currentActivity).getTopName();
            }
        } else {
            topName = "";
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(imgUrl);
        publishPresenter.uploadImageUrl(list,position,tagId,topName);
    }

    public void saveDraft() {
        // Saves sections, section JSON and the current editType as oldEditType, so a draft made
        // while editing (type 1) later modifies with isDraft "0" in back().
        draftManager = new ArticleDbManager(UserPrefs.getMemberId(currentActivity), currentActivity);
        detailBean.setTopInfoItemList(items);
        detailBean.setOldEditType(editType);
        detailBean.setSection(JSON.toJSONString(detailBean.getTopInfoItemList()));
        // An existing draft is updated; a new one is stored only while fewer than three are saved.
        if(draftManager.getDraftByKey(detailBean.getTopInfoId()) != null){
            draftManager.updateDraft(detailBean);
        }else if(draftManager.getDrafts() == null || draftManager.getDrafts().size()<3) {//最多保存三条草稿
            draftManager.saveDraft(detailBean);
        }

    }

    /**
     * Downloads a remote image off the main thread, then opens the cover editor on the cached
     * file.
     */
    private class ImageDownloadTask extends AsyncTask<String, Void, File> {
        private final Context context;
        private int requestCode;

        public ImageDownloadTask(Context context, int requestCode) {
            this.context = context;
            this.requestCode = requestCode;
        }

        @Override
        protected File doInBackground(String... params) {
            String imgUrl = params[0];
            try {
                // Integer.MIN_VALUE is Glide's original-size marker, and get() blocks, which is
                // allowed on the background thread.
                return com.bumptech.glide.Glide.with(context)
                        .download(imgUrl)
                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .get();
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(File result) {
            // A failed download opens nothing, and only request 51 gets a follow-up screen.
            if (result == null) {
                return;
            }
            String cachedImagePath = result.getPath();
            if (requestCode == 51) {
                Navigator.requestCoverEdit(currentActivity, cachedImagePath, 0, 1, requestCode);
                return;
            }
        }
    }
}

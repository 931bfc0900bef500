/*
 * Lets a user finish an article before publishing: choose how its cover is shown (automatic, one
 * image, three images or none), pick, crop and upload cover images, set whether readers may reward
 * it, then publish it or go back. The article detail comes from CyApplication in preInit and
 * becomes cover beans and tab state in initData2. From there it is edited through the shared
 * fields weiWenDetail, singleCover, multiCovers and coverType. Each picked or cropped cover is
 * uploaded at once under a tag, and uploadImgSuccess swaps its local path for the returned URL and
 * stores a local draft. publishWeiWen sends a filtered copy only after every required cover has
 * finished uploading.
 */
package com.ixvetor.newsoverseas.ui.weiwen;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.TipsDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.bean.CoverListBean;
import com.ixvetor.libs.httprequest.entities.CoverImagBean;
import com.ixvetor.libs.httprequest.entities.CoverRateBean;
import com.ixvetor.libs.httprequest.entities.UploadImagBean;
import com.ixvetor.libs.httprequest.iviews.IGetWeiWenInfoView;
import com.ixvetor.libs.httprequest.iviews.IPublishView;
import com.ixvetor.libs.httprequest.iviews.IPublishWeiWenView;
import com.ixvetor.libs.httprequest.presenters.GetWeiWenInfoPresenter;
import com.ixvetor.libs.httprequest.presenters.PublisWeiWenPresenter;
import com.ixvetor.libs.httprequest.presenters.WeiWenPublishPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.CyApplication;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.libs.utils.FileUtils2;
import com.ixvetor.newsoverseas.widgets.MyTabLayout;
import com.ixvetor.style.widgets.MyToolbar;
import com.ixvetor.style.widgets.VerticalTextview;
import com.lib.greendao.base.ArticleDbManager;
import com.lib.greendao.entitys.TopInfoItemListBean;
import com.lib.greendao.entitys.WeiWenDetailBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

import app.event.TitleHolder;
import app.event.RefreshListEvent;

import com.ixvetor.libs.utils.StringUtils;

import app.nav.Navigator;

import app.prefs.UserPrefs;

/**
 * Implements the three presenter view interfaces, so upload, cover-ratio and publish replies all
 * arrive as callbacks on this activity and change its fields directly.
 */
public class PublishWeiWenActivity extends ToolBarActivity implements IPublishView, IGetWeiWenInfoView, IPublishWeiWenView {

    /**
     * The title bar views are bound for the layout; the publish and back actions themselves are
     * wired through getToolBarHelper in initData2.
     */
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.img_auto)
    ImageView imgAuto;
    @BindView(R.id.lay_automatic)
    RelativeLayout layAutomatic;
    @BindView(R.id.lay_single_figure)
    RelativeLayout laySingleFigure;
    @BindView(R.id.img_multiple_2)
    ImageView imgMultiple2;
    @BindView(R.id.img_multiple_1)
    ImageView imgMultiple1;
    @BindView(R.id.img_multiple_3)
    ImageView imgMultiple3;
    @BindView(R.id.lay_multiple)
    LinearLayout layMultiple;
    @BindView(R.id.tab_lay)
    MyTabLayout tabLay;
    @BindView(R.id.imgbtn_check)
    CheckBox imgbtnCheck;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_left_tip)
    ImageView imgLeftTip;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    @BindView(R.id.tv_search)
    VerticalTextview tvSearch;
    @BindView(R.id.img_v)
    ImageView imgV;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right2)
    TextView tvRight2;
    @BindView(R.id.tv_right3)
    TextView tvRight3;
    @BindView(R.id.tv_right4)
    TextView tvRight4;
    @BindView(R.id.img_right_tip)
    ImageView imgRightTip;
    @BindView(R.id.lin_right)
    LinearLayout linRight;
    @BindView(R.id.lin_title)
    LinearLayout linTitle;
    @BindView(R.id.lay_nopic)
    RelativeLayout layNopic;
    @BindView(R.id.lay_avi_1)
    RelativeLayout layAvi1;
    @BindView(R.id.lay_avi_2)
    RelativeLayout layAvi2;
    @BindView(R.id.lay_avi_3)
    RelativeLayout layAvi3;
    /**
     * Views with suffix 0 belong to the single cover; those with suffixes 1 to 3 belong to
     * multi-cover slots 0 to 2, as the getter methods below map them.
     */
    @BindView(R.id.avi_animation_0)
    AVLoadingIndicatorView aviAnimation0;
    @BindView(R.id.avi_animation_1)
    AVLoadingIndicatorView aviAnimation1;
    @BindView(R.id.avi_animation_2)
    AVLoadingIndicatorView aviAnimation2;
    @BindView(R.id.avi_animation_3)
    AVLoadingIndicatorView aviAnimation3;
    @BindView(R.id.change_0)
    TextView change0;
    @BindView(R.id.change_1)
    TextView change1;
    @BindView(R.id.change_2)
    TextView change2;
    @BindView(R.id.change_3)
    TextView change3;
    @BindView(R.id.tv_regist_protocol)
    TextView tvRegistProtocol;
    @BindView(R.id.add_0)
    ImageView add0;
    @BindView(R.id.add_1)
    ImageView add1;
    @BindView(R.id.add_2)
    ImageView add2;
    @BindView(R.id.add_3)
    ImageView add3;
    @BindView(R.id.img_toolbar_bg)
    ImageView imgToolbarBg;
    @BindView(R.id.lin_bg)
    LinearLayout linBg;
    @BindView(R.id.fl_title)
    LinearLayout flTitle;
    @BindView(R.id.lin_toolbar)
    RelativeLayout linToolbar;
    @BindView(R.id.fl_edit)
    FrameLayout flEdit;
    @BindView(R.id.fail_0)
    ImageView fail0;
    @BindView(R.id.fail_1)
    ImageView fail1;
    @BindView(R.id.fail_2)
    ImageView fail2;
    @BindView(R.id.fail_3)
    ImageView fail3;
    @BindView(R.id.reupload_0)
    TextView reupload0;
    @BindView(R.id.reupload_1)
    TextView reupload1;
    @BindView(R.id.reupload_2)
    TextView reupload2;
    @BindView(R.id.reupload_3)
    TextView reupload3;
    @BindView(R.id.v_line_tool)
    View vLineTool;
    /**
     * Read from the intent extra "editType" in preInit; publishWeiWen uses it to choose between
     * modifying and adding an article.
     */
    private int editType;
    /**
     * Tab indices of the cover mode tabs. coverType takes the clicked index, so these values line
     * up with typeSingle, typeMultiple and typeNoPicture below, and the code compares coverType
     * against both sets.
     */
    private final int tabAutomatic = 0;//自动
    private final int tabSingleFigure = 1;//单图
    private final int tabMultiple = 2;//多图
    private final int tabNoPicture = 3;//无图


    /**
     * String flags written into the detail for reward permission, crop marks and draft state.
     */
    private final String flagOff = "0";
    private final String flagOn = "1";

    private final int typeSingle = 1;//单图
    private final int typeMultiple = 2;//多图
    private final int typeNoPicture = 3;//无图

    /**
     * Request codes for the cover editor. Each one comes back to onActivityResult and decides
     * which cover receives the edited image.
     */
    private final int requestMainCoverCrop = 10;//单封面
    private final int requestSlot1Crop = 11;//多封面1
    private final int requestSlot2Crop = 12;//多封面2
    private final int requestSlot3Crop = 13;//多封面3
    private final int requestMultiPick = 14;//多图选择
    /**
     * requestCoverLimit is the code every cover selection screen here is opened with; its result
     * carries the chosen CoverListBean list under the extra "cover".
     */
    private final int requestCoverPick = 15;
    private final int requestCoverLimit = 16;

    /**
     * Set when a crop result for that cover comes back, even a cancelled one. From then on the
     * change button edits the cover's current image instead of its first pick (getFirstUrl).
     */
    private boolean mainCoverCropped;
    private boolean slot1Cropped;
    private boolean slot2Cropped;
    private boolean slot3Cropped;
    /**
     * Aspect ratio handed to the cover editor; it stays 1 until getRateSuccess replaces it with
     * the server's value.
     */
    private float imageRate = 1;
    private int selectedIndex = 0;
    private int lastIndex = 0;
    /**
     * Multi-cover slots by position: index 0, 1 and 2 drive the views numbered 1, 2 and 3. The
     * list is filled from the saved detail or from picks, and it must hold exactly three entries
     * with paths before publishing.
     */
    private ArrayList<CoverImagBean> multiCovers = new ArrayList<>();
    /**
     * Cover for single-image mode, drawn in the views numbered 0. Its state uses the same codes as
     * every cover bean here: 3 while uploading, 2 after a failed upload, 1 once uploaded; any
     * other value shows the add button.
     */
    private CoverImagBean singleCover = new CoverImagBean();
    private int coverSlot;
    /**
     * The article being edited. preInit replaces it with the instance held in CyApplication, and
     * saveAndExit hands it back there.
     */
    private WeiWenDetailBean weiWenDetail = new WeiWenDetailBean();
    private WeiWenPublishPresenter publishPresenter;
    private GetWeiWenInfoPresenter infoPresenter;
    private PublisWeiWenPresenter weiWenPresenter;
    private ImageLoader imageLoader;
    /**
     * Local draft store for the signed-in member, created in initData2.
     */
    private ArticleDbManager draftManager;
    /**
     * Reward rules page URL taken from getRateSuccess; it is null until that reply arrives.
     */
    private String rewardAgreementUrl;
    /**
     * Current cover mode, equal to the selected tab index (0 auto, 1 single, 2 multiple, 3 none).
     * It is also written into the detail as its title image type.
     */
    private int coverType = 0;
    /**
     * Number of article items whose image URL starts with http, counted in preInit. Local images
     * still waiting for upload are not counted.
     */
    private int existingImageCount;


    /**
     * Maps a slot position to its view: 1 and 2 give the views numbered 2 and 3, and any other
     * position, including 0, gives the view numbered 1. getFailView, getMultipleImageView,
     * getAviView, getAviLayout, getAddView and getChangeView use the same mapping.
     */
    private View getReuploadView(int position) {
        switch (position) {
            case 1:
                return reupload2;
            case 2:
                return reupload3;
            default:
                return reupload1;
        }
    }


    private View getFailView(int position) {
        switch (position) {
            case 1:
                return fail2;
            case 2:
                return fail3;
            default:
                return fail1;
        }
    }

    private ImageView getMultipleImageView(int position) {
        switch (position) {
            case 1:
                return imgMultiple2;
            case 2:
                return imgMultiple3;
            default:
                return imgMultiple1;
        }
    }

    private AVLoadingIndicatorView getAviView(int position) {
        switch (position) {
            case 1:
                return aviAnimation2;
            case 2:
                return aviAnimation3;
            default:
                return aviAnimation1;
        }
    }

    private View getAviLayout(int position) {
        switch (position) {
            case 1:
                return layAvi2;
            case 2:
                return layAvi3;
            default:
                return layAvi1;
        }
    }


    /**
     * Checks the covers, builds a publish copy of the detail and sends it. While a required cover
     * is missing, failed or still uploading, nothing is sent: each case shows its own snackbar and
     * returns. The copy is built field by field, so filtering its items below leaves the list in
     * weiWenDetail untouched.
     */
    private void publishWeiWen() {

        if (coverType == typeSingle) {
            if (singleCover == null || TextUtils.isEmpty(singleCover.getImgUrl())) {
                SnackbarUtils.showLongSnackbar(currentActivity, "请选择封面图片");
                return;
            }
            // State 2 means the last upload failed and 3 that it is still running; both block
            // publishing until the cover reaches state 1.
            if (singleCover.getState() == 2) {
                SnackbarUtils.showLongSnackbar(currentActivity, "图片上传失败请重新选择");
                return;
            }
            if (singleCover.getState() == 3) {
                SnackbarUtils.showLongSnackbar(currentActivity, "图片正在上传请稍后发布");
                return;
            }
        } else if (coverType == typeMultiple) {
            // Multi-image mode needs exactly three covers, none of them an empty restored slot.
            // Each one must be in neither state 2 (failed) nor state 3 (uploading). Auto and
            // no-picture modes skip cover checks.
            if (multiCovers == null || multiCovers.size() != 3) {
                SnackbarUtils.showLongSnackbar(currentActivity, "请选择封面图片");
                return;
            }
            for (int i = 0; i < multiCovers.size(); i++) {
                if (TextUtils.isEmpty(multiCovers.get(i).getImgUrl())) {
                    SnackbarUtils.showLongSnackbar(currentActivity, "请选择封面图片");
                    return;
                }
                if (multiCovers.get(i).getState() == 2) {
                    SnackbarUtils.showLongSnackbar(currentActivity, "图片上传失败请重新选择");
                    return;
                }
                if (multiCovers.get(i).getState() == 3) {
                    SnackbarUtils.showLongSnackbar(currentActivity, "图片正在上传请稍后发布");
                    return;
                }
            }

        }

        // Fields not copied here (cover images, reward, draft flag and image type) are set from
        // the current screen state below.
        WeiWenDetailBean weiWenDetailToSave = new WeiWenDetailBean();
        weiWenDetailToSave.setEditType(weiWenDetail.getEditType());
        weiWenDetailToSave.setOldEditType(weiWenDetail.getOldEditType());
        weiWenDetailToSave.setSection(weiWenDetail.getSection());
        weiWenDetailToSave.setTiTitle(weiWenDetail.getTiTitle());
        weiWenDetailToSave.setTopInfoId(weiWenDetail.getTopInfoId());
        weiWenDetailToSave.setImg1IsCrop(weiWenDetail.getImg1IsCrop());
        weiWenDetailToSave.setImg2IsCrop(weiWenDetail.getImg2IsCrop());
        weiWenDetailToSave.setImg3IsCrop(weiWenDetail.getImg3IsCrop());
        // Each item is copied into a new bean, so removing or changing items in the copy never
        // touches weiWenDetail's items.
        List<TopInfoItemListBean> topInfoItemList = new ArrayList<>();
        for (int i = 0; i < weiWenDetail.getTopInfoItemList().size(); i++) {
            TopInfoItemListBean itemCopy = new TopInfoItemListBean();
            itemCopy.setItemText(weiWenDetail.getTopInfoItemList().get(i).getItemText());
            itemCopy.setImgIntro(weiWenDetail.getTopInfoItemList().get(i).getImgIntro());
            itemCopy.setImgUrl(weiWenDetail.getTopInfoItemList().get(i).getImgUrl());
            itemCopy.setType(weiWenDetail.getTopInfoItemList().get(i).getType());
            itemCopy.setLoading(weiWenDetail.getTopInfoItemList().get(i).getLoading());
            itemCopy.setVodId(weiWenDetail.getTopInfoItemList().get(i).getVodId());
            itemCopy.setVodImg(weiWenDetail.getTopInfoItemList().get(i).getVodImg());
            itemCopy.setVodType(weiWenDetail.getTopInfoItemList().get(i).getVodType());
            itemCopy.setVodUrl(weiWenDetail.getTopInfoItemList().get(i).getVodUrl());
            itemCopy.setWaterMark(weiWenDetail.getTopInfoItemList().get(i).getWaterMark());
            itemCopy.setTagId(weiWenDetail.getTopInfoItemList().get(i).getTagId());
            itemCopy.setUploadFail(weiWenDetail.getTopInfoItemList().get(i).getUploadFail());
            topInfoItemList.add(itemCopy);
        }
        weiWenDetailToSave.setTopInfoItemList(topInfoItemList);
        // The publish copy is never marked as a draft, whatever the saved detail says.
        weiWenDetailToSave.setIsDraft(flagOff);
        // The checkbox, not the flag stored in weiWenDetail, decides reward permission in the
        // copy.
        if (imgbtnCheck.isChecked()) {
            weiWenDetailToSave.setIsAllowReward(flagOn);
        } else {
            weiWenDetailToSave.setIsAllowReward(flagOff);
        }
        // Auto and no-picture modes leave the title image fields of the fresh copy unset.
        weiWenDetailToSave.setTitleImgType("" + coverType);
        if (coverType == typeSingle) {
            weiWenDetailToSave.setTiTitleImg1(singleCover.getImgUrl());
        } else if (coverType == typeMultiple) {
            weiWenDetailToSave.setTiTitleImg1(multiCovers.get(0).getImgUrl());
            weiWenDetailToSave.setTiTitleImg2(multiCovers.get(1).getImgUrl());
            weiWenDetailToSave.setTiTitleImg3(multiCovers.get(2).getImgUrl());
        }
        // Drops items whose image is still a local path, and items that have no image, no text and
        // no video id. The i-- after each removal keeps the next item from being skipped. Example:
        // [text A, local file path, remote image URL, empty item] becomes [text A, remote image
        // URL].
        for (int i = 0; i < weiWenDetailToSave.getTopInfoItemList().size(); i++) {
            if (!TextUtils.isEmpty(weiWenDetailToSave.getTopInfoItemList().get(i).getImgUrl())) {
                if (!weiWenDetailToSave.getTopInfoItemList().get(i).getImgUrl().startsWith("http")) {
                    weiWenDetailToSave.getTopInfoItemList().remove(i);
                    i--;
                }
            } else if (TextUtils.isEmpty(weiWenDetailToSave.getTopInfoItemList().get(i).getItemText()) && TextUtils.isEmpty(weiWenDetailToSave.getTopInfoItemList().get(i).getVodId())) {
                weiWenDetailToSave.getTopInfoItemList().remove(i);
                i--;
            }
        }


        // Video items are sent with vodImg cleared; items without a video id keep theirs.
        for (int i = 0; i < weiWenDetailToSave.getTopInfoItemList().size(); i++) {
            if (!TextUtils.isEmpty(weiWenDetailToSave.getTopInfoItemList().get(i).getVodId())) {
                weiWenDetailToSave.getTopInfoItemList().get(i).setVodImg("");
            }
        }


        // As the editor's own save does: an article the server holds (editType 1 or 3, or a
        // local draft first written in one of those) is modified, a new one is added.
        if (editType == 1 || editType == 3 || (editType == 2 && (weiWenDetail.getOldEditType() == 1 || weiWenDetail.getOldEditType() == 3))) {
            // Example: editType 2 with oldEditType 3 is modified; editType 2 with any other old
            // type is added, and so is an editType of -1.
            weiWenPresenter.modifyWeiWen(weiWenDetailToSave);
        } else {
            weiWenPresenter.addWeiWen(weiWenDetailToSave);
        }
        // The publish button stays disabled until PubishFail re-enables it, so the request cannot
        // be sent twice. On an add's success the activity finishes instead; a modify's success
        // only shows the reply's message (ModifySuccess).
        getToolBarHelper().getRightText().setEnabled(false);
    }


    /**
     * Redraws both cover areas from the beans. Remote URLs go through the cached loader, and
     * anything else is loaded as a local file. The single cover is skipped while it has no path.
     * Each cover's state picks the visible overlay: 1 shows change, 2 shows fail and reupload, 3
     * shows the spinner, and any other value shows add.
     */
    private void refreshCoverViews() {
        if (singleCover != null && !TextUtils.isEmpty(singleCover.getImgUrl())) {
            if (singleCover.getImgUrl() != null && singleCover.getImgUrl().startsWith("http")) {
                imageLoader.loadWithCacheAll(singleCover.getImgUrl(), imgAuto);
            } else {
                imageLoader.loadLocalFile(singleCover.getImgUrl(), imgAuto);
            }
            switch (singleCover.getState()) {
                case 1:
                    change0.setVisibility(View.VISIBLE);
                    fail0.setVisibility(View.GONE);
                    reupload0.setVisibility(View.GONE);
                    add0.setVisibility(View.GONE);
                    aviAnimation0.hide();
                    aviAnimation0.setVisibility(View.GONE);
                    break;
                case 2:
                    change0.setVisibility(View.GONE);
                    fail0.setVisibility(View.VISIBLE);
                    reupload0.setVisibility(View.VISIBLE);
                    add0.setVisibility(View.GONE);
                    aviAnimation0.hide();
                    aviAnimation0.setVisibility(View.GONE);
                    break;
                case 3:
                    change0.setVisibility(View.GONE);
                    fail0.setVisibility(View.GONE);
                    reupload0.setVisibility(View.GONE);
                    add0.setVisibility(View.GONE);
                    aviAnimation0.show();
                    break;
                default:
                    change0.setVisibility(View.GONE);
                    fail0.setVisibility(View.GONE);
                    reupload0.setVisibility(View.GONE);
                    add0.setVisibility(View.VISIBLE);
                    aviAnimation0.hide();
                    aviAnimation0.setVisibility(View.GONE);
                    break;
            }
        }
        // Every slot in the list is drawn by its position, so the list order decides which image
        // view shows which cover.
        if (multiCovers != null && multiCovers.size() > 0) {
            for (int i = 0; i < multiCovers.size(); i++) {
                if (multiCovers.get(i).getImgUrl() != null && multiCovers.get(i).getImgUrl().startsWith("http")) {
                    imageLoader.loadWithCacheAll(multiCovers.get(i).getImgUrl(), getMultipleImageView(i));
                } else {
                    imageLoader.loadLocalFile(multiCovers.get(i).getImgUrl(), getMultipleImageView(i));
                }
                switch (multiCovers.get(i).getState()) {
                    case 1:
                        getChangeView(i).setVisibility(View.VISIBLE);
                        getFailView(i).setVisibility(View.GONE);
                        getReuploadView(i).setVisibility(View.GONE);
                        getAddView(i).setVisibility(View.GONE);
                        getAviLayout(i).setVisibility(View.GONE);
                        getAviView(i).hide();
                        break;
                    case 2:
                        getChangeView(i).setVisibility(View.GONE);
                        getFailView(i).setVisibility(View.VISIBLE);
                        getReuploadView(i).setVisibility(View.VISIBLE);
                        getAddView(i).setVisibility(View.GONE);
                        getAviLayout(i).setVisibility(View.GONE);
                        getAviView(i).hide();
                        break;
                    case 3:
                        getChangeView(i).setVisibility(View.GONE);
                        getFailView(i).setVisibility(View.GONE);
                        getReuploadView(i).setVisibility(View.GONE);
                        getAddView(i).setVisibility(View.GONE);
                        getAviLayout(i).setVisibility(View.VISIBLE);
                        getAviView(i).show();
                        break;
                    default:
                        getChangeView(i).setVisibility(View.GONE);
                        getFailView(i).setVisibility(View.GONE);
                        getReuploadView(i).setVisibility(View.GONE);
                        getAddView(i).setVisibility(View.VISIBLE);
                        getAviLayout(i).setVisibility(View.GONE);
                        getAviView(i).hide();
                        break;
                }
            }
        }

    }


    /**
     * Back navigation and onBackClick both land here. The edited detail goes back through
     * CyApplication, not the intent, and the caller gets RESULT_OK with the original intent.
     */
    private void saveAndExit() {

        // Unlike publishWeiWen, this writes the current choices into the shared detail itself, so
        // they are kept in the instance stored back into CyApplication.
        weiWenDetail.setTitleImgType("" + coverType);

        //设置是否赞赏
        if (imgbtnCheck.isChecked()) {
            weiWenDetail.setIsAllowReward(flagOn);
        } else {
            weiWenDetail.setIsAllowReward(flagOff);
        }
        //设置封面
        if (coverType == typeSingle) {
            // The three fields are cleared first, so covers from another mode never stay behind.
            // The single cover's path is stored even when it is local or empty.
            weiWenDetail.setTiTitleImg1("");
            weiWenDetail.setTiTitleImg2("");
            weiWenDetail.setTiTitleImg3("");

            weiWenDetail.setTiTitleImg1(singleCover.getImgUrl());
        } else if (coverType == typeMultiple) {
            weiWenDetail.setTiTitleImg1("");
            weiWenDetail.setTiTitleImg2("");
            weiWenDetail.setTiTitleImg3("");

            // Only uploaded (http) covers are kept, and a slot still uploading or failed leaves
            // its field empty. Example: slots [remote A, local B, remote C] give img1 A, img2
            // empty and img3 C.
            for (int i = 0; i < multiCovers.size(); i++) {
                if (TextUtils.isEmpty(multiCovers.get(i).getImgUrl()) || !multiCovers.get(i).getImgUrl().startsWith("http")) {
                    continue;
                }
                if (i == 0) {
                    weiWenDetail.setTiTitleImg1(multiCovers.get(i).getImgUrl());
                } else if (i == 1) {
                    weiWenDetail.setTiTitleImg2(multiCovers.get(i).getImgUrl());
                } else if (i == 2) {
                    weiWenDetail.setTiTitleImg3(multiCovers.get(i).getImgUrl());

                }
            }
        } else {
            weiWenDetail.setTiTitleImg1("");
            weiWenDetail.setTiTitleImg2("");
            weiWenDetail.setTiTitleImg3("");
        }

        CyApplication.getInstance().setWeiWenDetail(weiWenDetail);
        setResult(RESULT_OK, getIntent());
        finish();
    }


    /**
     * Opens the cover selector with only as many picks allowed as there are empty slots. Example:
     * two slots with paths give a limit of 1, and an empty list gives 3. The result returns under
     * requestCoverLimit.
     */
    private void pickImages(int rquestCode) {
        int selectedCount = 0;
        for (int i = 0; i < multiCovers.size(); i++) {
            if (!TextUtils.isEmpty(multiCovers.get(i).getImgUrl())) {
                selectedCount++;
            }
        }
        int limitCount = 3 - selectedCount;
        Navigator.openCoverSelect(currentActivity, limitCount, requestCoverLimit);
    }


    /**
     * Sends one path for upload. The tag travels with it, so uploadImgSuccess can find the bean it
     * belongs to. The intent argument is passed through as given: 0 for re-uploads and crops, the
     * pick index for fresh picks.
     */
    private void uploadImage(String cover, int intent, String tag) {
        UserPrefs.getTopHrttBean(currentActivity).getTopName();
        ArrayList<String> imagePath = new ArrayList<>();
        imagePath.add(cover);
        publishPresenter.uploadImageUrl(imagePath, intent, tag, "");
    }


    /**
     * Puts a crop result into a multi-cover slot and starts its upload, keeping the slot's tag so
     * the reply matches. Result code 19 or an empty path leaves the slot as it was.
     */
    private void applyCroppedImage(String coverPath, int position, int resultCode) {
        if (resultCode == 19 || TextUtils.isEmpty(coverPath)) {
            return;
        }
        multiCovers.get(position).setImgUrl(coverPath);
        multiCovers.get(position).setState(3);
        uploadImage(coverPath, 0, multiCovers.get(position).getTag());
    }

    /**
     * Opens the cover editor for one slot: before the slot has a crop result its first pick is
     * edited, afterwards its current image. Remote or empty paths are first downloaded by
     * ImageLoadTask. An existing local file goes straight to the editor, and a local path whose
     * file is gone reopens the selector for one cover.
     */
    private void changeMultipleCover(int position, int requestCode) {
        if (multiCovers.get(position) == null) return;
        boolean cropped = false;
        switch (position) {
            case 0:
                cropped = slot1Cropped;
                break;
            case 1:
                cropped = slot2Cropped;
                break;
            case 2:
                cropped = slot3Cropped;
                break;
        }
        if (cropped) {
            if (StringUtils.isEmpty(multiCovers.get(position).getImgUrl()) || multiCovers.get(position).getImgUrl().startsWith("http")) {
                new ImageLoadTask(this, requestCode).execute(multiCovers.get(position).getImgUrl());
            } else {
                if (FileUtils2.fileExists(multiCovers.get(position).getImgUrl())) {
                    Navigator.requestCoverEditPortrait(currentActivity, multiCovers.get(position).getImgUrl(), imageRate, requestCode);
                } else {
                    Navigator.openCoverSelect(currentActivity, 1, requestCoverLimit);
                }
            }
        } else {
            if (StringUtils.isEmpty(multiCovers.get(position).getFirstUrl()) || multiCovers.get(position).getFirstUrl().startsWith("http")) {
                new ImageLoadTask(this, requestCode).execute(multiCovers.get(position).getFirstUrl());
            } else {
                if (FileUtils2.fileExists(multiCovers.get(position).getFirstUrl())) {
                    Navigator.requestCoverEditPortrait(currentActivity, multiCovers.get(position).getFirstUrl(), imageRate, requestCode);
                } else {
                    Navigator.openCoverSelect(currentActivity, 1, requestCoverLimit);
                }
            }
        }
    }

    /**
     * Shows the panel for one cover mode and hides the other three; an index outside 0 to 3
     * changes nothing.
     */
    private void showTitleLayout(int position) {
        switch (position) {
            case tabAutomatic:
                layAutomatic.setVisibility(View.VISIBLE);
                laySingleFigure.setVisibility(View.GONE);
                layMultiple.setVisibility(View.GONE);
                layNopic.setVisibility(View.GONE);
                break;
            case tabSingleFigure:
                layAutomatic.setVisibility(View.GONE);
                laySingleFigure.setVisibility(View.VISIBLE);
                layMultiple.setVisibility(View.GONE);
                layNopic.setVisibility(View.GONE);
                break;
            case tabMultiple:
                layAutomatic.setVisibility(View.GONE);
                laySingleFigure.setVisibility(View.GONE);
                layMultiple.setVisibility(View.VISIBLE);
                layNopic.setVisibility(View.GONE);
                break;
            case tabNoPicture:
                layAutomatic.setVisibility(View.GONE);
                laySingleFigure.setVisibility(View.GONE);
                layMultiple.setVisibility(View.GONE);
                layNopic.setVisibility(View.VISIBLE);
                break;

        }
    }


    private View getAddView(int position) {
        switch (position) {
            case 1:
                return add2;
            case 2:
                return add3;
            default:
                return add1;
        }
    }

    private View getChangeView(int position) {
        switch (position) {
            case 1:
                return change2;
            case 2:
                return change3;
            default:
                return change1;
        }
    }


    /**
     * Writes the cover mode and uploaded covers into weiWenDetail and stores it as a local draft.
     * Unlike saveAndExit, fields are not cleared first, so a field whose slot is not uploaded
     * keeps whatever value it held. A draft with the same topInfoId is updated. A new draft is
     * stored only while fewer than three drafts exist; otherwise nothing is saved.
     */
    public void saveDraftLocally() {
        weiWenDetail.setTitleImgType("" + coverType);
        if (coverType == typeSingle) {
            weiWenDetail.setTiTitleImg1(singleCover.getImgUrl());
        } else if (coverType == typeMultiple) {
            for (int i = 0; i < multiCovers.size(); i++) {
                if (TextUtils.isEmpty(multiCovers.get(i).getImgUrl()) || !multiCovers.get(i).getImgUrl().startsWith("http")) continue;
                if (i == 0) {
                    weiWenDetail.setTiTitleImg1(multiCovers.get(0).getImgUrl());
                } else if (i == 1) {
                    weiWenDetail.setTiTitleImg2(multiCovers.get(1).getImgUrl());
                } else if (i == 2) {
                    weiWenDetail.setTiTitleImg3(multiCovers.get(2).getImgUrl());
                }
            }
        }
        if (draftManager.getDraftByKey(weiWenDetail.getTopInfoId()) != null) {
            draftManager.updateDraft(weiWenDetail);
        } else {
            if (draftManager.getDrafts() == null || draftManager.getDrafts().size() < 3) {
                draftManager.saveDraft(weiWenDetail);
            }
        }
    }

    @Override
    public void ModifySuccess(String result) {
        // The reply is parsed as JSON; without a "msg" key nothing is shown.
        JSONObject resultJson = JSON.parseObject(result);
        if (resultJson.containsKey("msg")) {
            String msg = resultJson.getString("msg");
            SnackbarUtils.showLongSnackbar(currentActivity, msg);
        }
    }

    @Override
    public void PubishFail() {
        getToolBarHelper().getRightText().setEnabled(true);
    }

    /**
     * After a new article is published, its local draft is dropped and lists are asked to refresh.
     * Work management then opens, and the server's message is posted as a TitleHolder (empty when
     * the reply has no "msg"). The shared detail in CyApplication is cleared before finishing, so
     * it no longer holds this article.
     */
    @Override
    public void PubishSuccess(String result) {
        draftManager.deleteDraft(weiWenDetail.getTopInfoId());
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshListEvent(false));

        Toast.makeText(this, getResources().getText(R.string.send_success), Toast.LENGTH_SHORT).show();
        Navigator.openWorkManagement(currentActivity, 0);
        JSONObject resultJson = JSON.parseObject(result);
        String msg = "";
        if (resultJson.containsKey("msg")) {
            msg = resultJson.getString("msg");
            SnackbarUtils.showLongSnackbar(currentActivity, msg);
        }

        TitleHolder titleHolder = new TitleHolder(msg);
        org.greenrobot.eventbus.EventBus.getDefault().post(titleHolder);
        CyApplication.getInstance().setWeiWenDetail(null);
        finish();
    }


    /**
     * Sets up the toolbar actions, presenters and tabs and asks for the cover ratio. It then
     * restores the reward checkbox and cover mode from weiWenDetail, reading the
     * existingImageCount and weiWenDetail that preInit sets.
     */
    @Override
    protected void initData2() {
        draftManager = new ArticleDbManager(UserPrefs.getMemberId(currentActivity), currentActivity);
        //标题
        getToolBarHelper().setTitle(getString(R.string.publish_article));
        //提交按钮
        getToolBarHelper().getRightText().setText(R.string.publish_essay);
        getToolBarHelper().getRightText().setTextColor(getResources().getColor(R.color.white1));
        getToolBarHelper().getRightText().setBackground(getResources().getDrawable(R.drawable.shape_bg_red_2));
        getToolBarHelper().getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishWeiWen();
            }
        });
        //设置监听
        getToolBarHelper().getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAndExit();
            }
        });

        publishPresenter = new WeiWenPublishPresenter(this);
        infoPresenter = new GetWeiWenInfoPresenter(this);
        weiWenPresenter = new PublisWeiWenPresenter(this);
        // The reply sets imageRate and rewardAgreementUrl. Until it arrives, the editor gets ratio
        // 1 and the rules link has no URL.
        infoPresenter.getCoverRate();
        imageLoader = new ImageLoader(this);
        //初始化tab

        tabLay.setImgNum(existingImageCount);
        tabLay.setOnItemClickListener(new MyTabLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // The tab index becomes the cover mode directly, so it is compared with typeSingle
                // and typeMultiple elsewhere.
                coverType = index;
                showTitleLayout(index);
            }

            @Override
            public void onNoImages() {
                //无图
                SnackbarUtils.showLongSnackbar(currentActivity, "文章中未发现图片，请为文章配图");
            }

            @Override
            public void onNotEnoughImages() {
                //小于三张
                SnackbarUtils.showLongSnackbar(currentActivity, "文章图片数量小于三张，请为文章配图");
            }
        });

        // A saved flag of "1" checks the box, and an empty flag falls back to the admire tip
        // preference in UserPrefs; any other value leaves it unchecked. This runs before the
        // listener is attached, so restoring the state never opens the dialog.
        if (!TextUtils.isEmpty(weiWenDetail.getIsAllowReward()) && weiWenDetail.getIsAllowReward().equals("1")) {
            imgbtnCheck.setChecked(true);
        } else {
            if (TextUtils.isEmpty(weiWenDetail.getIsAllowReward())) {
                if (UserPrefs.getAdmireTip(currentActivity)) {
                    imgbtnCheck.setChecked(true);
                } else {
                    imgbtnCheck.setChecked(false);
                }
            } else {
                imgbtnCheck.setChecked(false);
            }
        }
        // Checking the box asks for confirmation until the user has confirmed once. Confirming
        // stores the preference, so later checks skip the dialog. Cancelling unchecks the box,
        // which calls this listener again with false and writes flagOff.
        imgbtnCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!UserPrefs.getAdmireTip(currentActivity)) {
                        TipsDialog dialog = new TipsDialog(currentActivity);
                        dialog.setTitleText(getString(R.string.dialog_tip_12));
                        dialog.setFalseText(getString(R.string.cancel));
                        dialog.setTrueText(getString(R.string.certain), 0);
                        dialog.setListener(new TipsDialog.OnTipsListener() {
                            @Override
                            public void onResult(int result) {
                                if (result == 1) {
                                    UserPrefs.setAdmireTip(currentActivity, true);
                                    weiWenDetail.setIsAllowReward(flagOn);
                                } else {
                                    imgbtnCheck.setChecked(false);
                                }
                            }
                        });
                        dialog.show();
                    } else {
                        weiWenDetail.setIsAllowReward(flagOn);
                    }
                } else {
                    weiWenDetail.setIsAllowReward(flagOff);
                }
            }
        });


        // Restores the saved cover mode. It falls back to automatic when the article lacks the
        // uploaded images that mode needs: single needs at least one, multiple at least three. An
        // empty saved type leaves the tabs and panels as laid out.
        if (!TextUtils.isEmpty(weiWenDetail.getTitleImgType())) {
            if (weiWenDetail.getTitleImgType().equals("0")) {
                tabLay.setCurrentItem(0);
                coverType = 0;
                showTitleLayout(0);
            } else if (weiWenDetail.getTitleImgType().equals("1")) {

                if (existingImageCount == 0) {
                    tabLay.setCurrentItem(0);
                    coverType = 0;
                    showTitleLayout(0);
                } else {
                    if (!TextUtils.isEmpty(weiWenDetail.getTiTitleImg1())) {
                        singleCover.setImgUrl(weiWenDetail.getTiTitleImg1());
                        singleCover.setFirstUrl(weiWenDetail.getTiTitleImg1());
                        singleCover.setState(1);
                        // A fresh timestamp tag, so a later upload of this cover can be matched in
                        // uploadImgSuccess.
                        singleCover.setTag(System.currentTimeMillis() + "");
                    }
                    tabLay.setCurrentItem(1);
                    coverType = 1;
                    showTitleLayout(1);
                    refreshCoverViews();
                }
            } else if (weiWenDetail.getTitleImgType().equals("2")) {
                if (existingImageCount >= 3) {
                    tabLay.setCurrentItem(2);
                    coverType = 2;
                    showTitleLayout(2);
                    // Three slots are always built, and a slot whose saved URL is empty stays a
                    // blank bean so positions still match the views. Adding i to the timestamp
                    // keeps the tags distinct when all three are built in the same millisecond.
                    for (int i = 0; i < 3; i++) {
                        CoverImagBean coverImagBean = new CoverImagBean();
                        if (i == 0) {
                            if (!TextUtils.isEmpty(weiWenDetail.getTiTitleImg1())) {
                                coverImagBean.setImgUrl(weiWenDetail.getTiTitleImg1());
                                coverImagBean.setFirstUrl(weiWenDetail.getTiTitleImg1());
                                coverImagBean.setState(1);
                                coverImagBean.setTag((System.currentTimeMillis() + i) + "");
                            }
                        } else if (i == 1) {
                            if (!TextUtils.isEmpty(weiWenDetail.getTiTitleImg2())) {
                                coverImagBean.setImgUrl(weiWenDetail.getTiTitleImg2());
                                coverImagBean.setFirstUrl(weiWenDetail.getTiTitleImg2());
                                coverImagBean.setState(1);
                                coverImagBean.setTag((System.currentTimeMillis() + i) + "");
                            }
                        } else if (i == 2) {
                            if (!TextUtils.isEmpty(weiWenDetail.getTiTitleImg3())) {
                                coverImagBean.setImgUrl(weiWenDetail.getTiTitleImg3());
                                coverImagBean.setFirstUrl(weiWenDetail.getTiTitleImg3());
                                coverImagBean.setState(1);
                                coverImagBean.setTag((System.currentTimeMillis() + i) + "");
                            }
                        }
                        multiCovers.add(coverImagBean);
                    }
                    refreshCoverViews();
                } else {
                    tabLay.setCurrentItem(0);
                    coverType = 0;
                    showTitleLayout(0);
                }
            } else if (weiWenDetail.getTitleImgType().equals("3")) {
                tabLay.setCurrentItem(3);
                coverType = 3;
                showTitleLayout(3);
            }

        }
    }


    /**
     * Takes the article from CyApplication and counts its uploaded images; initData2 relies on
     * both values.
     */
    @Override
    protected void preInit() {
        super.preInit();
        weiWenDetail = CyApplication.getInstance().getWeiWenDetail();
        // -1 when the caller passes no editType, which makes publishWeiWen add rather than modify.
        editType = getIntent().getIntExtra("editType", -1);
        existingImageCount = 0;
        List<TopInfoItemListBean> topInfoItemList = weiWenDetail.getTopInfoItemList();
        // Example: items with a remote image, a local file path and no image give a count of 1.
        for (int i = 0; i < topInfoItemList.size(); i++) {
            if (TextUtils.isEmpty(topInfoItemList.get(i).getImgUrl()) || !topInfoItemList.get(i).getImgUrl().startsWith("http"))
                continue;
            existingImageCount++;
        }


    }

    /**
     * Stores the single-image ratio used for every cover edit and the reward rules URL.
     */
    @Override
    public void getRateSuccess(CoverRateBean coverRate) {
        this.imageRate = coverRate.getOneImageRate();
        rewardAgreementUrl = coverRate.getRewardAgreementUrl();
    }

    /**
     * Handles every picker, selector and editor result, then redraws the covers once at the end,
     * whatever the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case requestMainCoverCrop:
                // The flag is set even when the crop was cancelled, so the next change edits the
                // current image rather than the first pick.
                mainCoverCropped = true;
                // With result code 19, no crop is applied here, and the block after the switch
                // sends the image back to the editor instead. Otherwise the cropped file replaces
                // the cover's path, keeps its tag and is uploaded at once.
                if (resultCode != 19 && data != null && !TextUtils.isEmpty(data.getExtras().getString("com.ixvetor.cover.OutputUri"))) {
                    singleCover.setImgUrl(data.getExtras().getString("com.ixvetor.cover.OutputUri"));
                    singleCover.setState(3);
                    weiWenDetail.setImg1IsCrop(flagOn);
                    uploadImage(singleCover.getImgUrl(), 0, singleCover.getTag());
                }
                break;
            case requestSlot1Crop:
                slot1Cropped = true;
                if (data != null && !TextUtils.isEmpty(data.getExtras().getString("com.ixvetor.cover.OutputUri"))) {
                    weiWenDetail.setImg1IsCrop(flagOn);
                    applyCroppedImage(data.getExtras().getString("com.ixvetor.cover.OutputUri"), 0, resultCode);
                }
                break;
            case requestSlot2Crop:
                slot2Cropped = true;
                if (data != null && !TextUtils.isEmpty(data.getExtras().getString("com.ixvetor.cover.OutputUri"))) {
                    weiWenDetail.setImg2IsCrop(flagOn);
                    applyCroppedImage(data.getExtras().getString("com.ixvetor.cover.OutputUri"), 1, resultCode);
                }
                break;
            case requestSlot3Crop:
                slot3Cropped = true;
                if (data != null && !TextUtils.isEmpty(data.getExtras().getString("com.ixvetor.cover.OutputUri"))) {
                    weiWenDetail.setImg3IsCrop(flagOn);
                    applyCroppedImage(data.getExtras().getString("com.ixvetor.cover.OutputUri"), 2, resultCode);
                }
                break;
            case requestMultiPick:
                // Each picked image overwrites singleCover in turn with its own tag, so after the
                // loop it holds the last pick.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    String headImg = null;
                    if (selectList.get(i).isCompressed()) {
                        headImg = selectList.get(i).getCompressPath();
                    } else {
                        headImg = selectList.get(i).getPath();
                    }
                    singleCover.setImgUrl(headImg);
                    singleCover.setTag((System.currentTimeMillis() + i) + "");
                    singleCover.setState(3);
                    uploadImage(headImg, i, singleCover.getTag());
                }
                break;
            case requestCoverPick:


                // With a saved cover type, the list restarts from the new picks and the saved
                // covers are reinserted at positions 0 to 2. Example: saved img1 and img2 and one
                // pick P give [img1, img2, P].
                if (!TextUtils.isEmpty(weiWenDetail.getTitleImgType())) {
                    multiCovers.clear();
                }

                List<LocalMedia> coverPicks = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < coverPicks.size(); i++) {
                    String coverPath = null;
                    if (coverPicks.get(i).isCompressed()) {
                        coverPath = coverPicks.get(i).getCompressPath();
                    } else {
                        coverPath = coverPicks.get(i).getPath();
                    }
                    // Each pick becomes a new slot and is uploaded at once with the pick index and
                    // its own tag.
                    CoverImagBean pickedCover = new CoverImagBean();
                    pickedCover.setImgUrl(coverPath);
                    pickedCover.setFirstUrl(coverPath);
                    pickedCover.setTag((System.currentTimeMillis() + i) + "");
                    pickedCover.setState(3);
                    multiCovers.add(pickedCover);
                    uploadImage(pickedCover.getImgUrl(), i, pickedCover.getTag());
                }
                //如果原来设置过封面
                if (!TextUtils.isEmpty(weiWenDetail.getTitleImgType())) {
                    //有原来的第一张图
                    if (!TextUtils.isEmpty(weiWenDetail.getTiTitleImg1())) {
                        CoverImagBean coverImagBean = new CoverImagBean();
                        coverImagBean.setImgUrl(weiWenDetail.getTiTitleImg1());
                        coverImagBean.setFirstUrl(weiWenDetail.getTiTitleImg1());
                        coverImagBean.setTag(System.currentTimeMillis() + "0");
                        coverImagBean.setState(1);
                        //添加到第一个位置
                        multiCovers.add(0, coverImagBean);
                    }
                    //有原来的第二张图
                    if (!TextUtils.isEmpty(weiWenDetail.getTiTitleImg2())) {
                        CoverImagBean coverImagBean = new CoverImagBean();
                        coverImagBean.setImgUrl(weiWenDetail.getTiTitleImg2());
                        coverImagBean.setFirstUrl(weiWenDetail.getTiTitleImg2());
                        coverImagBean.setTag(System.currentTimeMillis() + "1");
                        coverImagBean.setState(1);
                        //添加到第二个位置
                        multiCovers.add(1, coverImagBean);
                    }
                    //有原来的第三张图
                    if (!TextUtils.isEmpty(weiWenDetail.getTiTitleImg3())) {
                        CoverImagBean coverImagBean = new CoverImagBean();
                        coverImagBean.setImgUrl(weiWenDetail.getTiTitleImg3());
                        coverImagBean.setFirstUrl(weiWenDetail.getTiTitleImg3());
                        coverImagBean.setTag(System.currentTimeMillis() + "2");
                        coverImagBean.setState(1);
                        //添加到第三个位置
                        multiCovers.add(2, coverImagBean);
                    }
                }

                break;
            case requestCoverLimit:
                // A selector closed without data returns here, skipping the redraw below.
                if (data == null) return;
                //选择的封面
                ArrayList<CoverListBean> selectedCovers = (ArrayList<CoverListBean>) data.getSerializableExtra("cover");
                if (selectedCovers != null) {
                    // In multi mode with a saved cover type, the new selection replaces the list;
                    // otherwise selections are appended to the existing slots. Example with saved
                    // type 2, saved img1 only and picks A then B: [A] becomes [img1, A], then
                    // [img1, A, B].
                    if (!TextUtils.isEmpty(weiWenDetail.getTitleImgType()) && coverType == typeMultiple) {
                        multiCovers.clear();
                    }
                    for (int i = 0; i < selectedCovers.size(); i++) {
                        if (selectedCovers.get(i).isSelected()) {
                            // In single mode each selected entry overwrites singleCover, so the
                            // last selected one stays and is the one whose tag is tracked.
                            if (coverType == typeSingle) {
                                singleCover.setImgUrl(selectedCovers.get(i).getUrl());
                                singleCover.setFirstUrl(selectedCovers.get(i).getUrl());
                                singleCover.setTag((System.currentTimeMillis() + i) + "");
                                singleCover.setState(3);
                                uploadImage(singleCover.getImgUrl(), i, singleCover.getTag());
                            } else if (coverType == typeMultiple) {
                                CoverImagBean coverImagBean = new CoverImagBean();
                                coverImagBean.setImgUrl(selectedCovers.get(i).getUrl());
                                coverImagBean.setFirstUrl(selectedCovers.get(i).getUrl());
                                coverImagBean.setTag((System.currentTimeMillis() + i) + "");
                                coverImagBean.setState(3);
                                uploadImage(coverImagBean.getImgUrl(), i, coverImagBean.getTag());
                                multiCovers.add(coverImagBean);
                                //如果原来是多图封面
                                // The saved covers are put back once, with the first pick (then
                                // alone in the cleared list), not again with each further pick.
                                if (multiCovers.size() == 1 && !TextUtils.isEmpty(weiWenDetail.getTitleImgType()) && weiWenDetail.getTitleImgType().equals("" + coverType)) {
                                    //有原来的第一张图
                                    if (!TextUtils.isEmpty(weiWenDetail.getTiTitleImg1())) {
                                        CoverImagBean savedCover = new CoverImagBean();
                                        savedCover.setImgUrl(weiWenDetail.getTiTitleImg1());
                                        savedCover.setFirstUrl(weiWenDetail.getTiTitleImg1());
                                        savedCover.setTag(System.currentTimeMillis() + "0");
                                        savedCover.setState(1);
                                        //添加到第一个位置
                                        multiCovers.add(0, savedCover);
                                    }
                                    //有原来的第二张图
                                    if (!TextUtils.isEmpty(weiWenDetail.getTiTitleImg2())) {
                                        CoverImagBean savedCover = new CoverImagBean();
                                        savedCover.setImgUrl(weiWenDetail.getTiTitleImg2());
                                        savedCover.setFirstUrl(weiWenDetail.getTiTitleImg2());
                                        savedCover.setTag(System.currentTimeMillis() + "1");
                                        savedCover.setState(1);
                                        //添加到第二个位置
                                        multiCovers.add(1, savedCover);
                                    }
                                    //有原来的第三张图
                                    if (!TextUtils.isEmpty(weiWenDetail.getTiTitleImg3())) {
                                        CoverImagBean savedCover = new CoverImagBean();
                                        savedCover.setImgUrl(weiWenDetail.getTiTitleImg3());
                                        savedCover.setFirstUrl(weiWenDetail.getTiTitleImg3());
                                        savedCover.setTag(System.currentTimeMillis() + "2");
                                        savedCover.setState(1);
                                        //添加到第三个位置
                                        multiCovers.add(2, savedCover);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
        // This runs after any request code. The path in "cover_change" goes back to the cover
        // editor under the same request code, so the edit result returns to the same case above.
        if (resultCode == 19) {
            String imgPath = data.getStringExtra("cover_change");
            Navigator.requestCoverEditPortrait(currentActivity, imgPath, imageRate, requestCode);
        }
        refreshCoverViews();
    }


    @Override
    public void getInfoSuccess(String url) {

    }

    @Override
    public void getWeiWenDetailSuccess(WeiWenDetailBean weiWenDetailBean) {

    }

    /**
     * The failure carries no tag, so every cover still uploading (state 3) is marked failed and
     * shows its reupload button.
     */
    @Override
    public void uploadImgFail(String msg) {
        if (singleCover.getState() == 3) {
            singleCover.setState(2);
        }

        for (int i = 0; i < multiCovers.size(); i++) {
            if (multiCovers.get(i).getState() == 3) {
                multiCovers.get(i).setState(2);
            }
        }
        refreshCoverViews();
    }

    /**
     * Each returned item is matched by tag: in single mode only singleCover is checked, in other
     * modes every slot. A match gets the server URL and state 1. The draft is then saved, so the
     * local draft holds the new URLs.
     */
    @Override
    public void uploadImgSuccess(List<UploadImagBean> bean) {
        for (int i = 0; i < bean.size(); i++) {
            if (coverType == typeSingle) {
                if (bean.get(i).getTag().equals(singleCover.getTag())) {
                    singleCover.setImgUrl(bean.get(i).getUrl());
                    singleCover.setState(1);
                }
            } else {
                for (int j = 0; j < multiCovers.size(); j++) {
                    if (bean.get(i).getTag().equals(multiCovers.get(j).getTag())) {
                        multiCovers.get(j).setImgUrl(bean.get(i).getUrl());
                        multiCovers.get(j).setState(1);
                    }
                }
            }
        }
        saveDraftLocally();
        refreshCoverViews();
    }

    @Override
    public void getUploadSignSuccess(String uploadToken) {

    }

    @Override
    public void getUploadSignFail(String error) {

    }

    @Override
    public void GetPreviewSuccess(String url) {

    }

    // Downloads the image to a local file, then opens the cover editor with it
    private class ImageLoadTask extends AsyncTask<String, Void, File> {
        /**
         * Context for the Glide request. The request code is kept so the editor's result returns
         * to the cover that asked for it.
         */
        private final Context context;
        private int requestCode;

        public ImageLoadTask(Context context, int requestCode) {
            this.context = context;
            this.requestCode = requestCode;
        }

        /**
         * Runs on a background thread and blocks on Glide's future. Integer.MIN_VALUE for both
         * sides is Glide's marker for the original size. Any exception gives null.
         */
        @Override
        protected File doInBackground(String... params) {
            String imageUrl = params[0];
            try {
                return com.bumptech.glide.Glide.with(context)
                        .download(imageUrl)
                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .get();

            } catch (Exception ex) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(File result) {
            // A failed download opens nothing, so the change button then has no visible effect.
            if (result == null) return;
            String path = result.getPath();
            Navigator.requestCoverEditPortrait(currentActivity, path, imageRate, requestCode);

        }
    }


    /**
     * Handles the cover buttons (add, change and reupload for each cover) and the reward rules
     * link.
     */
    @OnClick({R.id.add_0, R.id.add_1, R.id.add_2, R.id.add_3, R.id.change_0, R.id.change_1, R.id.change_2, R.id.change_3, R.id.reupload_0, R.id.reupload_1, R.id.reupload_2, R.id.reupload_3, R.id.tv_regist_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_0:
                // The single cover's add allows one selection; the slot add buttons allow as many
                // as there are empty slots.
                Navigator.openCoverSelect(currentActivity,1,requestCoverLimit);
                break;
            case R.id.add_1:
            case R.id.add_2:
            case R.id.add_3:
                pickImages(requestCoverPick);
                break;
            // coverSlot records which change button was used last.
            case R.id.change_0:
                coverSlot = 0;
                // The same choice as changeMultipleCover, for the single cover: after a crop
                // result the current image is edited, before it the first pick.
                if (mainCoverCropped) {
                    if (singleCover != null) {
                        if (StringUtils.isEmpty(singleCover.getImgUrl()) || singleCover.getImgUrl().startsWith("http")) {
                            new ImageLoadTask(this, requestMainCoverCrop).execute(singleCover.getImgUrl());
                        } else {
                            if (FileUtils2.fileExists(singleCover.getImgUrl())) {
                                Navigator.requestCoverEditPortrait(currentActivity, singleCover.getImgUrl(), imageRate, requestMainCoverCrop);
                            } else {
                                Navigator.openCoverSelect(currentActivity, 1, requestCoverLimit);
                            }
                        }
                    }
                } else {
                    if (singleCover != null) {
                        if (StringUtils.isEmpty(singleCover.getFirstUrl()) || singleCover.getFirstUrl().startsWith("http")) {
                            new ImageLoadTask(this, requestMainCoverCrop).execute(singleCover.getFirstUrl());
                        } else {
                            if (FileUtils2.fileExists(singleCover.getFirstUrl())) {
                                Navigator.requestCoverEditPortrait(currentActivity, singleCover.getFirstUrl(), imageRate, requestMainCoverCrop);
                            } else {
                                Navigator.openCoverSelect(currentActivity, 1, requestCoverLimit);
                            }
                        }
                    }
                }
                break;

            case R.id.change_1:
                coverSlot = 1;
                changeMultipleCover(0, requestSlot1Crop);
                break;
            case R.id.change_2:
                coverSlot = 2;
                changeMultipleCover(1, requestSlot2Crop);
                break;
            case R.id.change_3:
                coverSlot = 3;
                changeMultipleCover(2, requestSlot3Crop);
                break;
            // Reupload sends the cover's own path with its existing tag, so the reply lands on the
            // same bean. State 3 is set first, so the redraw shows the spinner.
            case R.id.reupload_0:
                singleCover.setState(3);
                uploadImage(singleCover.getImgUrl(), 0, singleCover.getTag());
                refreshCoverViews();
                break;
            case R.id.reupload_1:
                multiCovers.get(0).setState(3);
                uploadImage(multiCovers.get(0).getImgUrl(), 0, multiCovers.get(0).getTag());
                refreshCoverViews();
                break;
            case R.id.reupload_2:
                multiCovers.get(1).setState(3);
                uploadImage(multiCovers.get(1).getImgUrl(), 0, multiCovers.get(1).getTag());
                refreshCoverViews();
                break;
            case R.id.reupload_3:
                multiCovers.get(2).setState(3);
                uploadImage(multiCovers.get(2).getImgUrl(), 0, multiCovers.get(2).getTag());
                refreshCoverViews();
                break;
            case R.id.tv_regist_protocol:

                // The "state" and "title" values go to the web page screen as given; url is null
                // if the cover ratio reply has not arrived.
                Bundle bundle = new Bundle();
                bundle.putString("url", rewardAgreementUrl);
                bundle.putString("state", "3");
                bundle.putString("title", currentActivity.getString(R.string.appreciates_the_regulations2));
                Navigator.openWebPage(currentActivity, bundle);

                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_wei_wen;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the layout; they stay null until this call returns.
        ButterKnife.bind(this);
    }


    @Override
    public void onBackClick() {
        // The toolbar navigation and this back action both save the choices and return to the
        // caller the same way.
        saveAndExit();
    }


}

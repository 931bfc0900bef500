/*
 * Builds a shareable business card screen. It asks GetBizcardInfoPresenter for the card data of
 * the organizations passed in, fills the card views and draws a QR code from the returned link,
 * and it shows a grid of templates from the same presenter. Four style buttons swap the card
 * background, the text colours and the QR colour, and the chosen style is kept in selectedStyle so
 * that later QR redraws match it. The card layout is captured as a bitmap through its drawing
 * cache. That bitmap is then handed to a WeChat friends or Moments share, or, once storage
 * permission is granted, written as a JPEG and added to the gallery.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ixvetor.libs.httprequest.entities.BizcardBean;
import com.ixvetor.libs.httprequest.entities.TemplateBean;
import com.ixvetor.libs.httprequest.iviews.IGetBizcardInfoView;
import com.ixvetor.libs.httprequest.presenters.GetBizcardInfoPresenter;
import com.ixvetor.libs.utils.ImageUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.mob.IOnBack;
import com.ixvetor.newsoverseas.mob.ThirdFactory;
import com.ixvetor.newsoverseas.mob.share.IThirdShare;
import com.ixvetor.newsoverseas.mob.share.OnePlatformShare;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;
import com.ixvetor.newsoverseas.ui.adapters.ModeGridAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.MyGridView;

import org.greenrobot.eventbus.EventBus;
import app.config.AppConfig;
import app.event.TextHolderT;
import app.image.ImageLoader;
import qrcode.QRCodeUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateBizcardActivity extends ToolBarActivity implements IGetBizcardInfoView,
        PermissionRequester.PermissionResultListener {
    /**
     * Each bound view is filled in by CreateBizcardActivity_ViewBinding and set back to null on
     * unbind, which is why the asynchronous QR callbacks check iv_qrcode before using it.
     */
    @BindView(R.id.lay_gridView)
    MyGridView lay_gridView;
    @BindView(R.id.card_view)
    FrameLayout card_view;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.tv_introduce)
    TextView tv_introduce;
    @BindView(R.id.tv_bizorg)
    TextView tv_bizorg;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.btn_select_bizorg)
    TextView btn_select_bizorg;
    @BindView(R.id.btn_save)
    TextView btn_save;

    @BindView(R.id.btn_weixin)
    TextView btn_weixin;
    @BindView(R.id.btn_pyq)
    TextView btn_pyq;

    @BindView(R.id.tv_post_1)
    TextView tv_post_1;
    @BindView(R.id.tv_post_2)
    TextView tv_post_2;
    @BindView(R.id.tv_post_3)
    TextView tv_post_3;

    @BindView(R.id.btn_style_1)
    RelativeLayout btn_style_1;
    @BindView(R.id.btn_style_2)
    RelativeLayout btn_style_2;
    @BindView(R.id.btn_style_3)
    RelativeLayout btn_style_3;
    @BindView(R.id.btn_style_4)
    RelativeLayout btn_style_4;

    /**
     * Results come back through OnGetInfoSuccess and OnGetTemplateSuccess, because this activity
     * is the presenter's view.
     */
    private GetBizcardInfoPresenter presenter;
    /**
     * Holds the list last passed to OnGetTemplateSuccess; if it is not empty, its first entry
     * starts out marked as selected.
     */
    private List<TemplateBean> templates;
    /**
     * Stays null until the templates arrive, so grid clicks before then are ignored.
     */
    private ModeGridAdapter templateAdapter;
    private ImageLoader imageLoader;
    private PermissionRequester permissionHelper;
    private ThirdFactory thirdFactory;

    /**
     * Link from the latest card data, kept so that refreshQrCode can redraw the code in a new
     * colour without asking the presenter again.
     */
    private String qrCodeUrl;

    /**
     * Storage permissions that must be granted before the card is written to the gallery.
     */
    private String[] permissions = AppConfig.storagePermissions();
    /**
     * Request code for the organization picker; the result handler looks only at the result code,
     * not at this value.
     */
    private final int requestCode = 11;
    /**
     * Organization ids sent to the presenter and to the picker; replaced by the intent extra in
     * initData2 and again by each picker result.
     */
    private List<String> selectedBizorgs = new ArrayList<>();
    /**
     * Index 0 is used by the WeChat friends button and index 1 by the Moments button.
     */
    String[] platformNames = {Wechat.NAME, WechatMoments.NAME};
    /**
     * Current card style, from 1 to 4; style 1 gets a black QR code and every other style gets a
     * white one.
     */
    private int selectedStyle = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_bizcard;
    }

    @Override
    protected void initData2() {
        // The caller must pass the selected organizations under "SelectList"; that same list
        // drives the first card request.
        selectedBizorgs = (ArrayList) getIntent().getSerializableExtra("SelectList");
        presenter = new GetBizcardInfoPresenter(this);
        // Both requests are sent before the grid listener and the permission helper are set up,
        // and their results may come back in either order.
        presenter.getBizcardInfo(selectedBizorgs);
        presenter.getTemplate();

        imageLoader = new ImageLoader(currentActivity);
        lay_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clicks that happen before the template list has loaded have no adapter to
                // forward to.
                if (templateAdapter != null) {
                    templateAdapter.selectTemplate(i);
                }
            }
        });
        permissionHelper = new PermissionRequester(currentActivity);
        // Storage permission outcomes are delivered to onResultSuccess.
        permissionHelper.setResultListener(this);
    }

    /**
     * 分享卡片
     */
    private void shareBitmap(String title, final int platformId, Bitmap bm) {
        // The platform name goes in as the share type, and the card image is saved to the cache so
        // that the share gets a file path rather than the bitmap itself.
        ShareBean sb = new ShareBean();
        sb.setType(title);
        String uri = ImageUtils.saveLauncherIconToCache(currentActivity, bm);
        sb.setImagePath(uri);

        // The factory is created on the first share and reused after that.
        if (thirdFactory == null) {
            thirdFactory = new ThirdFactory();
        }
        IThirdShare thirdShare = thirdFactory.creatShare(OnePlatformShare.class, currentActivity);
        thirdShare.handleBack(new IOnBack() {
            @Override
            public void onSuccessBack() {
                // On success the platform id is posted on the EventBus as its decimal string, and
                // then a snackbar confirms the share.
                EventBus.getDefault().post(new TextHolderT(platformId + ""));
                SnackbarUtils.showShortSnackbar(CreateBizcardActivity.this, currentActivity.getResources().getString(R.string.share_success));
            }

            // Failure and cancel do nothing, so the user gets no message in those cases.
            @Override
            public void onFalseBack(Throwable throwable) {

            }

            @Override
            public void onCancel() {

            }
        });
        thirdShare.oneShare(sb);

    }

    /**
     * 将名片转bitmap
     *
     * @return Bitmap
     */
    private Bitmap getCardBitmap() {
        // Caching must be switched on before the cache is built. Callers switch it off again after
        // using the returned bitmap, so that a later capture is built anew from the current style
        // and data.
        card_view.setDrawingCacheEnabled(true);
        card_view.buildDrawingCache();
        return card_view.getDrawingCache();
    }

    /**
     * 保存图片到相册
     */
    private void saveBitmapToGallery(Bitmap bm) {
        // Files go into a "BarcodeBitmap" subfolder of the app's own external files folder, which
        // is created if it does not exist.
        File appDir = new File(currentActivity.getExternalFilesDir(null), "BarcodeBitmap");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The file is named from the current time in milliseconds, so each save gets a new name
        // unless two saves happen in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        // The stream is closed on every path. A JPEG at quality 100 that fails to encode is turned
        // into an IOException so that it reaches the same failure message.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                throw new IOException("cannot encode " + file);
            }
            fos.flush();

        } catch (FileNotFoundException e) {
            // On any write failure the user is told, and the gallery steps are skipped.
            e.printStackTrace();
            SnackbarUtils.showShortSnackbar(currentActivity, "保存图片失败");
            return;
        } catch (IOException e) {
            e.printStackTrace();
            SnackbarUtils.showShortSnackbar(currentActivity, "保存图片失败");
            return;
        }
        // 其次把文件插入到系统图库
        try {
            // Adding the file to the media store is tried separately. If it throws
            // FileNotFoundException, only the stack trace is printed and the success message still
            // shows.
            MediaStore.Images.Media.insertImage(currentActivity.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        SnackbarUtils.showShortSnackbar(currentActivity, "保存图片成功");

        // 最后通知图库更新
        currentActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * Redraws the QR code from qrCodeUrl in the colour for the given style at size 267; for
     * example, style 3 gives white1 and style 1 gives black.
     */
    private void refreshQrCode(int style) {
        int color = R.color.black;
        if (style == 1) {
            color = R.color.black;
        } else {
            color = R.color.white1;
        }
        QRCodeUtil.createQrCode(qrCodeUrl, 267, currentActivity.getResources().getColor(color), null, new QRCodeUtil.QRCodeCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                // The result may arrive after the views have been unbound, so the image view is
                // checked first.
                if (iv_qrcode != null)
                    iv_qrcode.setImageBitmap(bitmap);
            }

            @Override
            public void onFail() {
                // A failed encode only shows a long snackbar, and the previous QR image stays in
                // place.
                SnackbarUtils.showLongSnackbar(currentActivity, currentActivity.getString(R.string.scan_fail));
            }
        });
    }

    @Override
    public void OnGetInfoSuccess(BizcardBean bizcard) {
        // Uses the same style-to-colour rule as refreshQrCode, so a reload after a style change
        // keeps the QR colour in line with the background.
        int color = R.color.black;
        if (selectedStyle == 1) {
            color = R.color.black;
        } else {
            color = R.color.white1;
        }
        // Stored before the code is generated so that later style switches can redraw from it.
        this.qrCodeUrl = bizcard.getQrCodeUrl();
        QRCodeUtil.createQrCode(bizcard.getQrCodeUrl(), 267, currentActivity.getResources().getColor(color), null, new QRCodeUtil.QRCodeCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                if (iv_qrcode != null)
                    iv_qrcode.setImageBitmap(bitmap);
            }

            @Override
            public void onFail() {
                SnackbarUtils.showLongSnackbar(currentActivity, currentActivity.getString(R.string.scan_fail));
            }
        });

        imageLoader.loadImage(bizcard.getMemberImg(), iv_head);
        tv_name.setText(bizcard.getRealName());
        tv_phone.setText(bizcard.getMobilePhone());
        // Both the text and its line limit come from the returned introduce info.
        tv_introduce.setText(bizcard.getIntroduceInfo().getIntroduce());
        tv_introduce.setMaxLines(bizcard.getIntroduceInfo().getMaxLine());

        // Up to three job titles fill the post views in order, and unused views are hidden; for
        // example, two titles show tv_post_1 and tv_post_2 and hide tv_post_3. A list longer than
        // three matches no branch and leaves the views as they were.
        if (bizcard.getBizorgJobList().size() == 0) {
            tv_post_1.setVisibility(View.GONE);
            tv_post_2.setVisibility(View.GONE);
            tv_post_3.setVisibility(View.GONE);
        } else if (bizcard.getBizorgJobList().size() == 1) {
            tv_post_1.setVisibility(View.VISIBLE);
            tv_post_1.setText(bizcard.getBizorgJobList().get(0));
            tv_post_2.setVisibility(View.GONE);
            tv_post_3.setVisibility(View.GONE);
        } else if (bizcard.getBizorgJobList().size() == 2) {
            tv_post_1.setVisibility(View.VISIBLE);
            tv_post_1.setText(bizcard.getBizorgJobList().get(0));
            tv_post_2.setVisibility(View.VISIBLE);
            tv_post_2.setText(bizcard.getBizorgJobList().get(1));
            tv_post_3.setVisibility(View.GONE);
        } else if (bizcard.getBizorgJobList().size() == 3) {
            tv_post_1.setVisibility(View.VISIBLE);
            tv_post_1.setText(bizcard.getBizorgJobList().get(0));
            tv_post_2.setVisibility(View.VISIBLE);
            tv_post_2.setText(bizcard.getBizorgJobList().get(1));
            tv_post_3.setVisibility(View.VISIBLE);
            tv_post_3.setText(bizcard.getBizorgJobList().get(2));
        }
    }

    @Override
    public void OnGetTemplateSuccess(List<TemplateBean> list) {
        // A null or empty list marks nothing; otherwise the first template starts out selected
        // before the adapter is built.
        templates = list;
        if (templates != null && templates.size() > 0) {
            templates.get(0).setSelect(true);
        }

        // A new adapter is created on every call, and the grid listener forwards clicks to
        // whichever adapter is current.
        templateAdapter = new ModeGridAdapter(currentActivity, list);
        lay_gridView.setAdapter(templateAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to result code 555 whatever the request code is; the returned list replaces the
        // old one and the card is requested again.
        if (resultCode == 555) {
            selectedBizorgs = (List<String>) data.getSerializableExtra("strResult");
            presenter.getBizcardInfo(selectedBizorgs);
        }

    }

    /**
     * Runs the save that btn_save started, whatever request code is reported back.
     */
    @Override
    public void onResultSuccess(int requestCode, List<String> perms) {
        // 已经全部有权限了
        saveBitmapToGallery(getCardBitmap());
        // Switching the cache off after the save lets the next capture rebuild it.
        card_view.setDrawingCacheEnabled(false);
    }

    @OnClick({R.id.btn_weixin, R.id.btn_pyq, R.id.btn_select_bizorg,
            R.id.btn_style_1, R.id.btn_style_2, R.id.btn_style_3,
            R.id.btn_style_4, R.id.btn_save})
    public void OnClick(View v) {
        // Every bound clickable view routes here, and the action is picked by view id.
        switch (v.getId()) {
            case R.id.btn_weixin:
                // The platform supplies the name used as the share type and the id that is posted
                // on success.
                Platform platform = ShareSDK.getPlatform(platformNames[0]);//获取平台
                shareBitmap(platform.getName(), platform.getId(), getCardBitmap());
                // Caching is switched off right after the share call has taken the image.
                card_view.setDrawingCacheEnabled(false);
                break;
            case R.id.btn_pyq:
                Platform platform1 = ShareSDK.getPlatform(platformNames[1]);//获取平台
                shareBitmap(platform1.getName(), platform1.getId(), getCardBitmap());
                card_view.setDrawingCacheEnabled(false);
                break;
            case R.id.btn_select_bizorg:
                // Passes "where" as 1 along with the current selection; the picker's answer comes
                // back through onActivityResult.
                Intent intent = new Intent(currentActivity, SelectBizorgActivity.class);
                intent.putExtra("where", 1);
                intent.putExtra("SelectList", (Serializable) selectedBizorgs);
                startActivityForResult(intent, requestCode);
                break;
            case R.id.btn_style_1:
                // Each style case sets selectedStyle, outlines only its own button in red, swaps
                // the card background, recolours all six text views and then redraws the QR code.
                // Style 1 uses black1 text, while styles 2 to 4 use white1.
                selectedStyle = 1;
                btn_style_1.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_hollow_fillet_rectangle_red_10));
                btn_style_2.setBackground(null);
                btn_style_3.setBackground(null);
                btn_style_4.setBackground(null);
                iv_bg.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_bizcard_1));
                tv_name.setTextColor(currentActivity.getResources().getColor(R.color.black1));
                tv_introduce.setTextColor(currentActivity.getResources().getColor(R.color.black1));
                tv_phone.setTextColor(currentActivity.getResources().getColor(R.color.black1));
                tv_post_1.setTextColor(currentActivity.getResources().getColor(R.color.black1));
                tv_post_2.setTextColor(currentActivity.getResources().getColor(R.color.black1));
                tv_post_3.setTextColor(currentActivity.getResources().getColor(R.color.black1));
                refreshQrCode(selectedStyle);
                break;
            case R.id.btn_style_2:
                selectedStyle = 2;
                btn_style_1.setBackground(null);
                btn_style_2.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_hollow_fillet_rectangle_red_10));
                btn_style_3.setBackground(null);
                btn_style_4.setBackground(null);
                iv_bg.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_bizcard_2));
                // 将Textview的字体颜色设置纯白色
                tv_name.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                tv_introduce.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                tv_phone.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                tv_post_1.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                tv_post_2.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                tv_post_3.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                refreshQrCode(selectedStyle);
                break;
            case R.id.btn_style_3:
                selectedStyle = 3;
                btn_style_1.setBackground(null);
                btn_style_2.setBackground(null);
                btn_style_3.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_hollow_fillet_rectangle_red_10));
                btn_style_4.setBackground(null);
                iv_bg.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_bizcard_3));
                // 将Textview的字体颜色设置纯白色
                tv_name.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                tv_introduce.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                tv_phone.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                tv_post_1.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                tv_post_2.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                tv_post_3.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                refreshQrCode(selectedStyle);
                break;
            case R.id.btn_style_4:
                selectedStyle = 4;
                btn_style_1.setBackground(null);
                btn_style_2.setBackground(null);
                btn_style_3.setBackground(null);
                btn_style_4.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_hollow_fillet_rectangle_red_10));
                iv_bg.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_bizcard_4));
                // 将Textview的字体颜色设置纯白色
                tv_name.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                tv_introduce.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                tv_phone.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                tv_post_1.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                tv_post_2.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                tv_post_3.setTextColor(currentActivity.getResources().getColor(R.color.white1));
                refreshQrCode(selectedStyle);
                break;
            case R.id.btn_save:
                // Request code 14 is passed here; the save itself runs only from onResultSuccess,
                // once permission is granted.
                permissionHelper.requestPermissions(14, getString(R.string.storage_permissions),
                        getString(R.string.storage_permissions_tip), permissions);
                break;
            default:
                break;
        }
    }


}

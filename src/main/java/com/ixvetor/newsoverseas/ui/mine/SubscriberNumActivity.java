/*
 * Runs a form for applying for, or editing, a subscription account of personal, enterprise or
 * organization type. initData2 creates the presenter and permission helper and parses a bundled
 * country, state and city XML into countries. initRecyclerView sets up a draggable grid of extra
 * audit images and, when a "dyh_datas" extra is present, fills the fields from it and switches the
 * layout to match auditType. Picked images come back through onActivityResult and are compressed
 * there; when state is 1 they are also uploaded at once. Submit validates the form, uploads any
 * local images and submits, with uploadImageSuccess copying the returned URLs into submitInfo.
 * Fields such as pendingUpload, requestTypes and editIndex tell uploadImageSuccess which image
 * slot a finished upload belongs to.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Xml;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SelectTypeDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.ApplyTopTenInfo;
import com.ixvetor.libs.httprequest.entities.Countrys;
import com.ixvetor.libs.httprequest.iviews.IAddTopHrttInfoView;
import com.ixvetor.libs.httprequest.presenters.AddTopHrttInfoPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.ImageGridAdapter;
import com.ixvetor.newsoverseas.ui.adapters.ImageSortAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.ixvetor.newsoverseas.widgets.ScrollGridLayoutManager;
import com.ixvetor.newsoverseas.widgets.ItemTouchCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import app.config.AppConfig;
import app.event.TextEvent;
import app.image.ImageLoader;
import app.image.compress.CompressCallback;
import app.image.compress.ImageCompressor;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.xmlpull.v1.XmlPullParser;

public class SubscriberNumActivity extends ToolBarActivity
        implements View.OnClickListener, ImageGridAdapter.OnAddListener, PermissionRequester.PermissionResultListener, IAddTopHrttInfoView {

    @BindView(R.id.iv_subscriber_avator)
    ImageView ivSubscriberAvator;
    @BindView(R.id.iv_business_license)
    ImageView ivBusinessLicense;
    @BindView(R.id.lin_oganization)
    LinearLayout mLinOganization;
    @BindView(R.id.et_dyh_name)
    AllClearEditText etDyhName;
    @BindView(R.id.et_dyh_introduce)
    AllClearEditText etDyhIntroduce;
    @BindView(R.id.et_username)
    AllClearEditText etUsername;
    @BindView(R.id.et_id_number)
    AllClearEditText etIdNumber;
    @BindView(R.id.iv_upload_idcard)
    ImageView ivUploadIdcard;
    @BindView(R.id.et_email)
    AllClearEditText etEmail;
    @BindView(R.id.et_phone)
    AllClearEditText etPhone;
    @BindView(R.id.et_address)
    AllClearEditText etAddress;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.recyclerview)
    RecyclerView mRecy;

    @BindView(R.id.iv_idcard)
    ImageView ivIdcard;
    @BindView(R.id.iv_subscriber_more)
    ImageView ivSubscriberMore;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_avator_type)
    TextView tvAvatorType;
    @BindView(R.id.et_organization_name)
    AllClearEditText etOrganizationName;
    @BindView(R.id.tv_perfect_instrument)
    TextView tv_perfect_instrument;
    @BindView(R.id.tv_organization_name)
    TextView tv_organization_name;
    @BindView(R.id.et_organization_address)
    AllClearEditText etOrganizationAddress;
    @BindView(R.id.tv_organization_address)
    TextView tv_organization_address;
    @BindView(R.id.tv_oganization)
    TextView tvOganization;
    @BindView(R.id.ll_organization)
    LinearLayout llOrganization;
    @BindView(R.id.ll_business_license)
    LinearLayout llBusinessLicense;


    /**
     * Language id read from AppPrefs; the value 7 selects the alternative location XML in
     * initData2.
     */
    private int locationType;
    /**
     * Zero-based: 0 personal, 1 enterprise, 2 organization. These match personalType, enterpriseType
     * and enterpriseType + 1.
     */
    private int auditType = 0;
    /**
     * Slot flags read by validateForm; code here sets them to true once a matching image exists
     * and never clears them.
     */
    private boolean licenseSet;
    private boolean avatarSet;
    private boolean idPhotoSet;
    /**
     * True from a grid pick in case 51 until the next uploadImageSuccess, which then sends the
     * returned URLs to topHrttImgs instead of the avatar, license or ID photo fields.
     */
    private boolean pendingUpload;

    private final int personalType = 0;
    private final int enterpriseType = 1;
    private final int maxImageCount = 9;

    /**
     * Existing application data from the "dyh_datas" extra; null when the form starts empty, and
     * then auditType stays 0 until the type dialog changes it.
     */
    private ApplyTopTenInfo subscriberInfo;
    /**
     * Each of these three lists holds the image for one slot: an http URL taken from existing
     * data, or the absolute paths of freshly compressed local files. Submit reads only element 0.
     */
    private ArrayList<String> avatarPaths;
    private ArrayList<String> licensePaths;
    private ArrayList<String> idPhotoPaths;
    private AddTopHrttInfoPresenter presenter;

    /**
     * Server URLs of the extra audit images, in grid order, mirrored into submitInfo on every
     * change; the delete and click handlers index it by adapter position.
     */
    private List<String> topHrttImgs = new ArrayList<>();
    /**
     * Member id from the intent; used only when submit finds nothing to upload, while the upload
     * path submits with the id from UserPrefs.
     */
    private String memberId;
    private String topHrttId;
    /**
     * Limit passed to the picture picker, taken from the "ImgLimitNum" extra with a default of 3.
     */
    private int imageLimit;
    /**
     * Request object that submit and the upload callbacks fill step by step before
     * presenter.submitData sends it.
     */
    private ApplyTopTenInfo submitInfo = new ApplyTopTenInfo();

    /**
     * From the "state" extra, default 0. With 0 the slot images are uploaded in one batch at
     * submit; with 1 each slot is uploaded right after compression.
     */
    private int state = 0;
    private ImageLoader imageLoader;
    /**
     * Records, per request code, the path list last handed to the uploader.
     */
    private HashMap<Integer, ArrayList<String>> pathsByRequest = new HashMap<>();
    /**
     * Only key 276 is used: its value is the request code (273, 274, 275 or 276) of the last
     * single upload, read in state 1 to pick the field the returned URL fills.
     */
    private HashMap<Integer, Integer> requestTypes = new HashMap<>();

    /**
     * Grid position being replaced after an image tap, or -1 when images are appended.
     */
    private int editIndex = -1;
    /**
     * Starts as true; submit stops with a message whenever it is false.
     */
    private boolean agreeProtocol = true;
    private ImageSortAdapter imageAdapter;
    private ScrollGridLayoutManager layoutManager;
    private PermissionRequester permissionUtils;
    /**
     * Filled by parseLocations; stays null, or only partly filled, when parsing fails.
     */
    private List<Countrys> countries = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscriber_num;
    }


    /**
     * 若是实体没有输入数据则提示用户
     */
    private boolean validateForm() {
        // A non-empty path list also counts as set, so URLs prefilled from existing data pass
        // without a new pick.
        if (avatarPaths != null && avatarPaths.size() > 0) {
            avatarSet = true;
        }
        if (licensePaths != null && licensePaths.size() > 0) {
            licenseSet = true;
        }
        if (idPhotoPaths != null && idPhotoPaths.size() > 0) {
            idPhotoSet = true;
        }

        // allFilled gathers the requirements for the chosen type; the checks after it return false
        // early with a message for the first missing item.
        boolean allFilled;
        if (auditType == personalType) {
            allFilled = avatarSet && idPhotoSet && etDyhName.getText().length() > 0 &&
                    etIdNumber.getText().length() > 0 &&
                    etPhone.getText().length() > 0 &&
                    etUsername.getText().length() > 0;
        } else {
            allFilled = avatarSet && idPhotoSet && licenseSet && etDyhName.getText().length() > 0 && etIdNumber.getText().length() > 0 &&
                    etPhone.getText().length() > 0 &&
                    etUsername.getText().length() > 0 &&
                    etOrganizationAddress.getText().length() > 0 &&
                    etOrganizationName.getText().length() > 0;

            // Enterprise and organization types check organization name, organization address and
            // license first, before the shared fields.
            if (etOrganizationName.getText().length() <= 0) {
                SnackbarUtils.showLongSnackbar(this, getString(R.string.tth_add_origanize_name));
                return false;
            }
            if (etOrganizationAddress.getText().length() <= 0) {
                SnackbarUtils.showLongSnackbar(this, getString(R.string.tth_add_organization_address));
                return false;
            }
            if (!licenseSet) {
                SnackbarUtils.showLongSnackbar(this, getString(R.string.tth_add_license));
                return false;
            }
        }

        // Shared checks run in this order: avatar, account name, real name, introduction, ID
        // number, ID photo, phone, address; only the first failure is shown.
        if (!avatarSet) {
            SnackbarUtils.showLongSnackbar(this, getString(R.string.tth_add_avatar));
            return false;
        }
        if (etDyhName.getText().length() <= 0) {
            SnackbarUtils.showLongSnackbar(this, getString(R.string.tth_add_dyh_name));
            return false;
        }
        if (etUsername.getText().length() <= 0) {
            SnackbarUtils.showLongSnackbar(this, getString(R.string.tth_add_name));
            return false;
        }

        if (etDyhIntroduce.getText().length() <= 0) {
            SnackbarUtils.showLongSnackbar(this, getString(R.string.tth_add_synopsis));
            return false;
        }
        if (etIdNumber.getText().length() <= 0) {
            SnackbarUtils.showLongSnackbar(this, getString(R.string.tth_add_idcard));
            return false;
        }
        if (!idPhotoSet) {
            SnackbarUtils.showLongSnackbar(this, getString(R.string.tth_add_idcar_img));
            return false;
        }
        if (etPhone.getText().length() <= 0) {
            SnackbarUtils.showLongSnackbar(this, getString(R.string.tth_add_phone));
            return false;
        }
        if (etAddress.getText().length() <= 0) {
            SnackbarUtils.showLongSnackbar(this, getString(R.string.tth_add_address));
            return false;
        }

        // Reached only after every message check passed.
        return allFilled;
    }

    /**
     * Builds an InputFilter that caps the field at max chars. keep is the room left once the
     * replaced range dest[dstart, dend) is removed. Returning null accepts the input unchanged, ""
     * rejects it, and a subsequence cuts it. Example: max 10, dest holds 8 chars, 5 chars are
     * typed with nothing selected, so keep = 10 - 8 = 2 < 5 and only the first two typed chars are
     * kept.
     */
    private InputFilter lengthFilter(int max) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                int keep = max - (dest.length() - (dend - dstart));

                if (keep <= 0) {
                    return "";
                } else if (keep >= end - start) {
                    return null;
                } else {
                    keep += start;
                    // If the cut would end on a high surrogate, it moves back one char so a
                    // surrogate pair is never split; if that leaves nothing, the input is dropped.
                    if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                        --keep;
                        if (keep == start) {
                            return "";
                        }
                    }
                    return source.subSequence(start, keep);
                }
            }
        };
    }

    /**
     * Streams the XML with a pull parser and builds countries as a three-level tree. A
     * CountryRegion element becomes a Countrys, a State becomes a Countrys.City and a City becomes
     * a Countrys.Nation, each taking its Code and Name attributes. The tree relies on Location
     * enclosing CountryRegion, which encloses State, which encloses City.
     */
    public void parseLocations(InputStream inputStream) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(inputStream, "utf-8");

        int event_type = parser.getEventType();

        List<Countrys.City> provinceList = null;
        Countrys.City province = null;
        List<Countrys.Nation> cityList = null;
        Countrys.Nation city = null;
        Countrys country = null;
        while (event_type != XmlPullParser.END_DOCUMENT) {
            switch (event_type) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    // The Location start tag is the only place countries is created, replacing any
                    // earlier list.
                    if ("Location".equals(parser.getName())) {
                        countries = new ArrayList<>();
                    } else if ("CountryRegion".equals(parser.getName())) {
                        provinceList = new ArrayList<>();
                        country = new Countrys();
                        String code = parser.getAttributeValue(null, "Code");
                        String name = parser.getAttributeValue(null, "Name");
                        country.setCode(code);
                        country.setName(name);
                    } else if ("State".equals(parser.getName())) {
                        cityList = new ArrayList<>();
                        province = new Countrys.City();
                        String code = parser.getAttributeValue(null, "Code");
                        String name = parser.getAttributeValue(null, "Name");
                        province.setCode(code);
                        province.setName(name);
                    } else if ("City".equals(parser.getName())) {
                        city = new Countrys.Nation();
                        String code = parser.getAttributeValue(null, "Code");
                        String name = parser.getAttributeValue(null, "Name");
                        city.setCode(code);
                        city.setName(name);
                    }
                    break;
                // Children are attached on end tags, so each object is added to its parent only
                // after all of its nested elements have been read.
                case XmlPullParser.END_TAG:
                    if ("CountryRegion".equals(parser.getName())) {
                        country.setList(provinceList);
                        countries.add(country);
                    } else if ("State".equals(parser.getName())) {
                        province.setList(cityList);
                        provinceList.add(province);
                    } else if ("City".equals(parser.getName())) {
                        cityList.add(city);
                    }
                    break;
                default:
                    break;
            }
            // Advances to the next event; the loop stops at END_DOCUMENT.
            event_type = parser.next();
        }

    }

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle("填写资料");
        // The presenter reports results back through the IAddTopHrttInfoView callbacks this
        // activity implements.
        presenter = new AddTopHrttInfoPresenter(this);
        permissionUtils = new PermissionRequester(currentActivity);
        // Permission results come back through onResultSuccess, which opens the grid picture
        // picker.
        permissionUtils.setResultListener(this);
        presenter.addActionLog("7", "15", "0");
        locationType = AppPrefs.getLanguageId(currentActivity);
        // Language id 7 selects fLocList.xml and every other id LocList.xml, both read through
        // the class loader under assets/. A parse failure is only logged, which leaves
        // countries null or partly filled. The stream is closed after parsing.
        try (InputStream in = currentActivity.getClass().getClassLoader().getResourceAsStream(
                locationType == 7 ? "assets/fLocList.xml" : "assets/LocList.xml")) {
            parseLocations(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // The submit button is enabled here and stays enabled; validateForm is what blocks an
        // incomplete submit.
        btnSubmit.setEnabled(true);
        imageLoader = new ImageLoader(currentActivity);
        // Three-column grid for the extra audit images.
        layoutManager = new ScrollGridLayoutManager(currentActivity, 3);
        mRecy.setLayoutManager(layoutManager);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback());
        // imageItems is a field initialised at construction, so it is already non-null here even
        // though it is declared lower in the class.
        imageAdapter = new ImageSortAdapter(currentActivity, imageItems, itemTouchHelper);
        // The same ItemTouchHelper is given to the adapter and attached to the RecyclerView, so
        // the two share one drag handler.
        itemTouchHelper.attachToRecyclerView(mRecy);
        mRecy.setAdapter(imageAdapter);
        imageAdapter.setOnImageActionListener(new ImageSortAdapter.OnImageActionListener() {
            @Override
            public void onItemDelete(int position) {
                // Only the URL list changes here, and only when it has entries; the size guard
                // skips removal for grid items that have no uploaded URL yet.
                if (topHrttImgs.size() > 0) {
                    topHrttImgs.remove(position);
                    submitInfo.setTopHrttAuidtImg(topHrttImgs);
                }
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position, String path) {
                // The viewer is built from the uploaded URLs, so position has to line up with
                // topHrttImgs rather than with local grid items.
                ArrayList<ImageItem> list = new ArrayList<>();
                for (String s : topHrttImgs) {
                    list.add(new ImageItem("", s, false));
                }
                ImageOverlayView overlayView = new ImageOverlayView(currentActivity);
                overlayView.bind(2, position, list, currentActivity);
                Navigator.showImageViewer(currentActivity, overlayView, list, position);
            }

            @Override
            public void onAddClick() {
                // Asks for storage permission with request code 0; a grant leads to
                // onResultSuccess, which opens the picker for request 51.
                permissionUtils.requestPermissions(0, getString(R.string.storage_permissions), getString(R.string.storage_permissions_tip), permissions);
            }
        });

        // Account name is limited to 10 chars and the introduction to 50, with surrogate pairs
        // kept whole.
        etDyhName.setFilters(new InputFilter[]{lengthFilter(10)});
        etDyhIntroduce.setFilters(new InputFilter[]{lengthFilter(50)});
        memberId = getIntent().getStringExtra("memberId");
        imageLimit = getIntent().getIntExtra("ImgLimitNum", 3);
        state = getIntent().getIntExtra("state", 0);

        // The avatar view stays hidden until existing data or a new crop supplies an image.
        ivSubscriberAvator.setVisibility(View.GONE);
        subscriberInfo = (ApplyTopTenInfo) getIntent().getSerializableExtra("dyh_datas");
        if (subscriberInfo != null) {
            // The stored audit type is 1-based text, so subtracting 1 gives the zero-based
            // auditType; for example "2" gives 1, the enterprise type.
            auditType = Integer.valueOf(subscriberInfo.getAuditType()) - 1;
            ivSubscriberAvator.setVisibility(View.VISIBLE);
            ivSubscriberMore.setVisibility(View.GONE);
            imageLoader.loadWithCurrentDrawable(subscriberInfo.getHeadPortrait(), ivSubscriberAvator);
            // Storing the existing URLs in the path lists lets validateForm pass, and lets submit
            // copy them as-is because they start with "http".
            avatarPaths = new ArrayList<>();
            if (subscriberInfo.getHeadPortrait() != null) {
                avatarPaths.add(subscriberInfo.getHeadPortrait());
            }

            etDyhName.setText(subscriberInfo.getSubscribeName());
            etDyhIntroduce.setText(subscriberInfo.getSubscribeIntroduce());
            etOrganizationName.setText(subscriberInfo.getInfoName());
            etOrganizationAddress.setText(subscriberInfo.getInfoAddress());
            imageLoader.loadWithCacheAll(subscriberInfo.getBusinessLicense(), ivBusinessLicense);
            licensePaths = new ArrayList<>();
            if (subscriberInfo.getBusinessLicense() != null) {
                licensePaths.add(subscriberInfo.getBusinessLicense());
            }

            etUsername.setText(subscriberInfo.getIdName());
            etIdNumber.setText(subscriberInfo.getIdNumber());
            imageLoader.loadWithCacheAll(subscriberInfo.getIdPhoto(), ivUploadIdcard);
            idPhotoPaths = new ArrayList<>();
            if (subscriberInfo.getIdPhoto() != null) {
                idPhotoPaths.add(subscriberInfo.getIdPhoto());
            }

            etEmail.setText(subscriberInfo.getEmail());
            etPhone.setText(subscriberInfo.getTelphoneNumber());
            etAddress.setText(subscriberInfo.getLocation());
            topHrttId = subscriberInfo.getTopHrttId();
            // Existing audit images go into both topHrttImgs and imageItems, so URL list and grid
            // start with the same entries in the same order.
            if (subscriberInfo.getTopHrttAuidtImg() != null) {

                topHrttImgs.addAll(subscriberInfo.getTopHrttAuidtImg());
                submitInfo.setTopHrttAuidtImg(topHrttImgs);

            }

            if (subscriberInfo.getTopHrttAuidtImg() != null) {
                for (int i = 0; i < subscriberInfo.getTopHrttAuidtImg().size(); i++) {
                    imageItems.add(new ImageItem(subscriberInfo.getTopHrttAuidtImg().get(i)));
                }
            }
            imageAdapter.notifyDataSetChanged();
        }

        // Switches labels and shows or hides the organization and license sections for the type;
        // the type dialog in onClick applies the same three layouts.
        if (auditType == 0) {
            tvAvatorType.setText(R.string.hrtt_personal);
            mLinOganization.setVisibility(View.GONE);
            llOrganization.setVisibility(View.GONE);
            llBusinessLicense.setVisibility(View.GONE);
            tvAccount.setText(R.string.person_info);
        } else if (auditType == 1) {
            tvAvatorType.setText(R.string.hrtt_enterprise);
            mLinOganization.setVisibility(View.VISIBLE);
            llOrganization.setVisibility(View.VISIBLE);
            llBusinessLicense.setVisibility(View.VISIBLE);
            tv_perfect_instrument.setText(R.string.enterprise_perfect_instrument);  //企业完善资料
            tv_organization_name.setText(R.string.enterprise_name);  //企业名称
            tv_organization_address.setText(R.string.enterprise_address);  //企业地址
            tvOganization.setText(R.string.tth_enterprise_data);  //企业资料
            tvAccount.setText(R.string.tth_organization_data);  //机构资料
        } else if (auditType == 2) {
            tvAvatorType.setText(R.string.hrtt_organize);
            mLinOganization.setVisibility(View.VISIBLE);
            llOrganization.setVisibility(View.VISIBLE);
            llBusinessLicense.setVisibility(View.VISIBLE);
            tv_perfect_instrument.setText(R.string.organi_perfect_instrument);  //完善机构资料
            tv_organization_name.setText(R.string.organi_name);  //机构名称
            tv_organization_address.setText(R.string.organi_address);   //机构地址
            tvOganization.setText(R.string.tth_organization_info);  //机构信息
            tvAccount.setText(R.string.tth_organization_data);  //机构资料
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent, as when the picker or crop screen is cancelled, leaves the current images
        // unchanged.
        if (data == null) return;
        switch (requestCode) {
            // Result of the avatar crop started with 273. The list is cleared before compression,
            // so a new pick replaces the old avatar instead of adding to it.
            case 273:
                if (avatarPaths != null) {
                    avatarPaths.clear();
                } else {
                    avatarPaths = new ArrayList<>();
                }

                ArrayList<String> pathList = data.getStringArrayListExtra("data");
                if (pathList == null) return;
                new ImageCompressor(pathList, new CompressCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<File> compressedFiles) {
                        // On success the compressed files become the avatar paths. In state 1 the
                        // avatar is uploaded right away and 273 is stored under key 276, so
                        // uploadImageSuccess writes the URL to the head portrait.
                        if (compressedFiles != null && compressedFiles.size() > 0) {
                            avatarSet = true;
                            for (File file : compressedFiles) {
                                avatarPaths.add(file.getAbsolutePath());
                            }
                            if (state == 1) {
                                pathsByRequest.put(273, avatarPaths);
                                requestTypes.put(276, 273);
                                presenter.uploadImages(avatarPaths);
                            }

                            ivSubscriberAvator.setVisibility(View.VISIBLE);
                            ivSubscriberMore.setVisibility(View.GONE);
                            // The preview uses the first compressed file, the same entry submit
                            // reads.
                            imageLoader.loadWithCurrentDrawable(compressedFiles.get(0).getAbsolutePath(), ivSubscriberAvator);
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                }, currentActivity, null).compress();
                break;
            // License crop result, handled like the avatar case but with 274, licenseSet and the
            // license preview.
            case 274:
                if (licensePaths != null) {
                    licensePaths.clear();
                } else {
                    licensePaths = new ArrayList<>();
                }
                pathList = data.getStringArrayListExtra("data");
                if (pathList == null) return;
                new ImageCompressor(pathList, new CompressCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<File> compressedFiles) {
                        if (compressedFiles != null && compressedFiles.size() > 0) {
                            licenseSet = true;
                            for (File files : compressedFiles) {
                                licensePaths.add(files.getAbsolutePath());
                            }
                            if (state == 1) {
                                pathsByRequest.put(274, licensePaths);
                                requestTypes.put(276, 274);
                                presenter.uploadImages(licensePaths);
                            }
                            imageLoader.loadLocalFile(compressedFiles.get(0).getAbsolutePath(), ivBusinessLicense);
                        }

                    }

                    @Override
                    public void onError(String msg) {

                    }
                }, currentActivity, null).compress();

                break;
            // ID photo crop result, handled like the avatar case but with 275, idPhotoSet and the
            // ID card preview.
            case 275:
                if (idPhotoPaths != null) {
                    idPhotoPaths.clear();
                } else {
                    idPhotoPaths = new ArrayList<>();
                }
                pathList = data.getStringArrayListExtra("data");
                if (pathList == null) return;
                new ImageCompressor(pathList, new CompressCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<File> compressedFiles) {
                        if (compressedFiles != null && compressedFiles.size() > 0) {
                            idPhotoSet = true;
                            for (File files : compressedFiles) {
                                idPhotoPaths.add(files.getAbsolutePath());
                            }
                            if (state == 1) {
                                pathsByRequest.put(275, idPhotoPaths);
                                requestTypes.put(276, 275);
                                presenter.uploadImages(idPhotoPaths);
                            }
                            imageLoader.loadLocalFile(compressedFiles.get(0).getAbsolutePath(), ivUploadIdcard);
                        }

                    }

                    @Override
                    public void onError(String msg) {

                    }
                }, currentActivity, null).compress();

                break;
            // Picture picker result for the audit image grid; an empty selection changes nothing.
            case 51:
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result.size() == 0) return;
                List<String> paths = new ArrayList<>();


                // While editIndex is set, only the first picked image is used and it replaces the
                // grid item at that position.
                if (editIndex != -1) {

                    String path = result.get(0).isCompressed() ? result.get(0).getCompressPath() : result.get(0).getPath();
                    imageItems.set(editIndex, new ImageItem(path));

                    imageAdapter.notifyDataSetChanged();
                    editIndex = -1;

                    imagePaths.set(editIndex, path);
                    paths.add(path);
                    return;
                }
                // Otherwise each picked image is appended to the grid, using the compressed path
                // when the selector made one. Only the new paths are uploaded, and pendingUpload
                // routes the returned URLs to topHrttImgs.
                for (int i = 0; i < result.size(); i++) {
                    String path = result.get(i).isCompressed() ? result.get(i).getCompressPath() : result.get(i).getPath();
                    imageItems.add(new ImageItem(path));
                    imagePaths.add(path);
                    paths.add(path);
                }
                pathsByRequest.put(276, imagePaths);
                requestTypes.put(276, 276);
                pendingUpload = true;
                presenter.uploadImages(paths);

                imageAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Backs the grid adapter; initialised here, so it exists before initRecyclerView runs.
     */
    private ArrayList<ImageItem> imageItems = new ArrayList<>();
    /**
     * Local paths of images picked into the grid, kept alongside imageItems.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();


    @Override
    public void onAddClick() {
        // Opens the picture picker with imageLimit and the current grid size, under request code
        // 10607.
        Navigator.openPicturePicker(currentActivity, imageLimit, true, true, false, true, imageItems.size(), 10607);
    }

    @Override
    public void getTopHrttStatusSuccess(ApplyTopTenInfo info) {
        // Reached after submitSuccess asks for the status; opens the state screen and closes this
        // form.
        Navigator.openTopTenState(currentActivity, "0", info);
        finish();
    }

    @Override
    @OnClick({R.id.btn_submit, R.id.iv_subscriber_avator, R.id.iv_upload_idcard,
            R.id.iv_business_license,
            R.id.et_address, R.id.lin_avator_type, R.id.lin_subscriber_avator_edit
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Validation runs first, so the protocol message appears only for a complete form.
                if (!validateForm()) return;
                if (!agreeProtocol) {
                    SnackbarUtils.showLongSnackbar(this, "请先同意注册协议");
                    return;
                }

                String address = etAddress.getText().toString();
                submitInfo.setLocation(address);

                submitInfo.setTopHrttId(topHrttId);

                String subscribeName = etDyhName.getText().toString();
                submitInfo.setSubscribeName(subscribeName);

                String subscribeIntroduce = etDyhIntroduce.getText().toString();
                submitInfo.setSubscribeIntroduce(subscribeIntroduce);

                // Only an http URL is copied now; a local avatar is uploaded below and its URL is
                // filled in by uploadImageSuccess.
                if (avatarPaths != null) {
                    String avatar = avatarPaths.get(0);
                    if (avatar != null && avatar.startsWith("http")) {
                        submitInfo.setHeadPortrait(avatar);
                    }
                }

                String name = etUsername.getText().toString();
                submitInfo.setIdName(name);

                String idNumber = etIdNumber.getText().toString();
                submitInfo.setIdNumber(idNumber);

                if (idPhotoPaths != null) {
                    String idPhoto = idPhotoPaths.get(0);
                    if (idPhoto != null && idPhoto.startsWith("http")) {
                        submitInfo.setIdPhoto(idPhoto);
                    }
                }

                String email = etEmail.getText().toString();
                submitInfo.setEmail(email);

                String phone = etPhone.getText().toString();
                submitInfo.setTelphoneNumber(phone);

                // Maps zero-based auditType 0, 1, 2 to "1", "2", "3", the reverse of the
                // subtraction in initRecyclerView.
                String type = "1";
                if (auditType == personalType) {
                    type = "1";
                } else if (auditType == enterpriseType) {

                    type = "2";
                } else if (auditType == enterpriseType + 1) {

                    type = "3";
                }
                submitInfo.setAuditType(type);
                if (licensePaths != null && licensePaths.size() > 0) {
                    String licensePath = licensePaths.get(0);
                    if (licensePath != null && licensePath.startsWith("http")) {
                        submitInfo.setBusinessLicense(licensePath);
                    }
                }
                String infoName = etOrganizationName.getText().toString();
                submitInfo.setInfoName(infoName);
                String infoAddress = etOrganizationAddress.getText().toString();
                submitInfo.setInfoAddress(infoAddress);

                // In state 0, local avatar, license and ID photo paths are collected in this
                // order, which uploadImageSuccess depends on. Example: enterprise with three new
                // images gives [avatar, license, id], and the returned URLs fill head portrait,
                // license and ID photo by position. In state 1 the images were uploaded earlier,
                // so nothing is collected.
                ArrayList<String> allPaths = new ArrayList<>();
                if (state == 0) {
                    if (avatarPaths != null && avatarPaths.size() > 0 && !avatarPaths.get(0).startsWith("http")) {
                        allPaths.addAll(avatarPaths);
                    }
                    if (licensePaths != null && licensePaths.size() > 0 && !licensePaths.get(0).startsWith("http")) {
                        allPaths.addAll(licensePaths);
                    }
                    if (idPhotoPaths != null && idPhotoPaths.size() > 0 && !idPhotoPaths.get(0).startsWith("http")) {
                        allPaths.addAll(idPhotoPaths);
                    }
                }
                // With images to upload, submission waits for uploadImageSuccess; otherwise the
                // data goes out now with memberId.
                if (allPaths.size() > 0) {
                    presenter.uploadImages(allPaths);
                } else {
                    presenter.submitData(submitInfo, memberId);
                }

                break;
            case R.id.iv_subscriber_avator:
            case R.id.lin_subscriber_avator_edit:

                // These request codes match the avatar, license and ID photo cases in
                // onActivityResult.
                Navigator.startImageCrop(this, 1, 1, true, 273, true);
                break;
            case R.id.iv_business_license:
                Navigator.startCropWithoutFrame(this, 1, 1, true, 274);
                break;
            case R.id.iv_upload_idcard:
                Navigator.startCropWithoutFrame(this, 1, 1, true, 275);
                break;
            case R.id.lin_avator_type: //选择类型
                // The dialog's type is stored directly as auditType; entered text and picked
                // images are kept when the type changes.
                SelectTypeDialog selectTypeDialog = new SelectTypeDialog(this);
                selectTypeDialog.setListener(new SelectTypeDialog.TypeSelectListener() {
                    @Override
                    public void onTypeSelected(int type) {
                        auditType = type;

                        if (auditType == personalType) {  //个体户
                            tvAvatorType.setText(R.string.hrtt_personal);
                            mLinOganization.setVisibility(View.GONE);
                            llOrganization.setVisibility(View.GONE);
                            llBusinessLicense.setVisibility(View.GONE);
                            tvAccount.setText(R.string.person_info);
                        } else if (auditType == enterpriseType) {  //企业
                            tvAvatorType.setText(R.string.hrtt_enterprise);
                            mLinOganization.setVisibility(View.VISIBLE);
                            llOrganization.setVisibility(View.VISIBLE);
                            llBusinessLicense.setVisibility(View.VISIBLE);
                            tv_perfect_instrument.setText(R.string.enterprise_perfect_instrument);
                            tv_organization_name.setText(R.string.enterprise_name);
                            tv_organization_address.setText(R.string.enterprise_address);
                            tvOganization.setText(R.string.tth_enterprise_data);
                            tvAccount.setText(R.string.tth_organization_data);
                        } else if (auditType == enterpriseType + 1) {  //机构
                            tvAvatorType.setText(R.string.hrtt_organize);
                            mLinOganization.setVisibility(View.VISIBLE);
                            llOrganization.setVisibility(View.VISIBLE);
                            llBusinessLicense.setVisibility(View.VISIBLE);
                            tv_perfect_instrument.setText(R.string.organi_perfect_instrument);
                            tv_organization_name.setText(R.string.organi_name);
                            tv_organization_address.setText(R.string.organi_address);
                            tvOganization.setText(R.string.tth_organization_info);
                            tvAccount.setText(R.string.tth_organization_data);
                        }

                    }
                });
                selectTypeDialog.show();
                break;
            // Lists the names of the parsed countries for the city picker; any non-empty text that
            // comes back through the TextEvent handler fills the address field.
            case R.id.et_address:
                ArrayList<String> cityList = new ArrayList<>();
                for (Countrys city : countries) {
                    cityList.add(city.getName());
                }
                Bundle bundle_type = new Bundle();
                bundle_type.putInt("type", 3);
                bundle_type.putStringArrayList("edit_country_list", cityList);
                Intent it = new Intent(this, SubscriberNumSelectCityActivity.class);
                it.putExtras(bundle_type);
                startActivity(it);
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(com.stfalcon.frescoimageviewer.data.ValueHolder event) {
        editIndex = event.getValue();
        Navigator.startCropWithoutFrame(this, 9, 2, true, 276);
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> grantedPermissions) {
        Navigator.openPicturePicker(currentActivity, imageLimit, true, true, false, true, imageItems.size(), 51);
    }

    @Override
    public void submitSuccess(Object submitResponse) {
        presenter.getTopHrtt();
    }

    /**
     * Storage permissions requested before the grid picker opens; set at construction, so it is
     * ready before any click.
     */
    private String[] permissions = AppConfig.storagePermissions();

    /**
     * Sends uploaded URLs to one of three places. If pendingUpload is set, they are grid images.
     * In state 0 they are the batch from submit, written to empty slots in the order avatar,
     * license, ID photo, and then submitted. In state 1 the request code stored under key 276
     * picks a single field.
     */
    @Override
    public void uploadImageSuccess(List<String> paths) {
        if (paths == null) return;
        final String subscribeId = UserPrefs.getMemberId(currentActivity);
        int pathsSize = paths.size();

        if (submitInfo != null) {
            if (pendingUpload) {

                pendingUpload = false;
                if (editIndex != -1) {
                    topHrttImgs.set(editIndex, paths.get(0));
                } else {
                    topHrttImgs.addAll(paths);
                }
                submitInfo.setTopHrttAuidtImg(topHrttImgs);
            } else {
                if (state == 0) {
                    // paths[0] goes to the first slot still empty. Example, personal with new
                    // avatar and ID photo: the head portrait takes paths[0], then the pathsSize >
                    // 1 check gives the ID photo paths[1].
                    if (submitInfo.getHeadPortrait() == null) {
                        submitInfo.setHeadPortrait(paths.get(0));
                    } else if (submitInfo.getBusinessLicense() == null) {
                        submitInfo.setBusinessLicense(paths.get(0));
                    } else if (submitInfo.getIdPhoto() == null) {
                        submitInfo.setIdPhoto(paths.get(0));
                    } else if (submitInfo.getTopHrttAuidtImg() == null) {
                        submitInfo.setTopHrttAuidtImg(paths);
                    }

                    // For enterprise and organization types with an empty license slot, paths[1]
                    // becomes the license and paths[2] the ID photo, matching the avatar, license,
                    // ID order of the batch.
                    if (pathsSize > 1) {
                        if ("1".equals(submitInfo.getAuditType()) && submitInfo.getIdPhoto() == null) {
                            submitInfo.setIdPhoto(paths.get(1));
                        } else if (!"1".equals(submitInfo.getAuditType()) && submitInfo.getBusinessLicense() == null) {
                            submitInfo.setBusinessLicense(paths.get(1));
                            submitInfo.setIdPhoto(paths.get(2));
                        }

                    }

                    // Remaining URLs become audit images only if none are set: from index 2 for
                    // the personal type and from index 3 for the others.
                    if (pathsSize > 2) {
                        if (submitInfo.getTopHrttAuidtImg() == null) {
                            if ("1".equals(submitInfo.getAuditType())) {
                                submitInfo.setTopHrttAuidtImg(paths.subList(2, pathsSize));
                            } else if (pathsSize > 3 && !"1".equals(submitInfo.getAuditType())) {
                                submitInfo.setTopHrttAuidtImg(paths.subList(3, pathsSize));
                            }
                        }

                    }
                    // The batch route submits with the member id from UserPrefs, not the memberId
                    // extra.
                    presenter.submitData(submitInfo, subscribeId);
                } else {
                    // State 1: requestTypes holds the code of the last single upload, and it
                    // decides which field gets paths[0].
                    if (requestTypes.get(276) == 273) {
                        submitInfo.setHeadPortrait(paths.get(0));
                    }
                    if (requestTypes.get(276) == 275) {
                        submitInfo.setIdPhoto(paths.get(0));
                    }
                    if (requestTypes.get(276) == 274) {
                        submitInfo.setBusinessLicense(paths.get(0));
                    }

                    // Grid uploads in state 1 replace the item at editIndex or are appended, then
                    // the list is copied to submitInfo.
                    if (requestTypes.get(276) == 276) {
                        if (editIndex != -1) {
                            topHrttImgs.set(editIndex, paths.get(0));
                        } else {
                            topHrttImgs.addAll(paths);
                        }
                        submitInfo.setTopHrttAuidtImg(topHrttImgs);

                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextEvent event) {
        if (!TextUtils.isEmpty(event.getText())) {
            etAddress.setText(event.getText());
        }
    }
}

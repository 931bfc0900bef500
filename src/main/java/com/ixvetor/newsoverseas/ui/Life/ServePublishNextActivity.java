/*
 * Runs the second step of publishing or editing a service listing: it loads the promotion
 * packages, lets the user pick one, then submits the service and, for paid packages, starts Alipay
 * or WeChat payment. Control flows from initData2 to QueryTypeList and into
 * GetServicePackageSuccess, which builds the tabs. Next then uploads images (uploadImgsSuccess),
 * publishes or modifies via submitService, queries pay info and calls startPay, with results
 * arriving through IOnBack callbacks or PayResultEvent. The shared publishData is filled in along
 * the way and handed back to the caller on back navigation, while canPublish, publishSucceeded and
 * selfDefiningId keep a retry from submitting the service twice.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.app.Activity;
import tabs.TabItem;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AppPayDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixvetor.libs.httprequest.entities.GetPayInfoBean;
import com.ixvetor.libs.httprequest.entities.PayInfoBean;
import com.ixvetor.libs.httprequest.entities.PublishServiceBean;
import com.ixvetor.libs.httprequest.entities.ServiceEditInfoBean;
import com.ixvetor.libs.httprequest.entities.UploadServiceImagBean;
import com.ixvetor.libs.httprequest.iviews.IGetServicePackageView;
import com.ixvetor.libs.httprequest.iviews.IPublishServiceView;
import com.ixvetor.libs.httprequest.iviews.IUploadServiceImgsView;
import com.ixvetor.libs.httprequest.presenters.GetServicePackagePresenter;
import com.ixvetor.libs.httprequest.presenters.PublishServicePresenter;
import com.ixvetor.libs.httprequest.presenters.UploadServiceImgsPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.mob.IOnBack;
import com.ixvetor.newsoverseas.mob.ThirdFactory;
import com.ixvetor.newsoverseas.mob.pays.IThirdPay;
import com.ixvetor.newsoverseas.mob.pays.alipay.ThirdAliPay;
import com.ixvetor.newsoverseas.mob.pays.wxpay.ThirdWxPay;
import com.ixvetor.newsoverseas.ui.adapters.PayPrivilegeAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.Dialog.PrivilegeDetailsDialog;

import app.core.AppConfig;
import app.prefs.AppPrefs;
import app.prefs.AppPreferences;

import event.JumpToLifeEvent;
import app.event.PayResultEvent;
import app.event.TextHolderP;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.nav.Navigator;

import org.greenrobot.eventbus.ThreadMode;

import skin.support.flycotablayout.widget.SkinCommonTabLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;


/**
 * Every server result arrives through the presenter view callbacks implemented here, and taps on a
 * privilege row come in through the adapter listener.
 */
public class ServePublishNextActivity extends ToolBarActivity implements PayPrivilegeAdapter.OnPrivilegeClickListener, IGetServicePackageView, IUploadServiceImgsView, IPublishServiceView {

    private PayPrivilegeAdapter packageAdapter;
    private List<PayInfoBean.PackageListBean.PrivilegeListBean> privilegeList;
    /**
     * Stays null until a tab is selected or restoreSelectedPackage runs; the next button refuses
     * to go on while it is null.
     */
    private PayInfoBean.PackageListBean selectedPackage;
    private AppPayDialog payDialog;
    private String packageAgreement;

    private GetServicePackagePresenter servicePackagePresenter;
    private UploadServiceImgsPresenter uploadImgsPresenter;
    private PublishServicePresenter publishPresenter;

    /**
     * Comes from the "publish_data" extra and is required to be non-null: tab selection, the
     * success callbacks and back navigation all write into it.
     */
    private PublishServiceBean publishData;
    private ThirdFactory payFactory;
    /**
     * Pay type codes that are stored in publishData, compared with the server's supported list and
     * sent with queryPayInfo.
     */
    private String payTypeFree = "FREE", payTypeWechat = "WECHATAPP", payTypeAlipay = "ALIPAYAPP";
    /**
     * Together with supportsWxPay, it is set from the server's pay type list in showPackagePrice
     * and passed to AppPayDialog.
     */
    private boolean supportsAliPay;
    private boolean supportsWxPay;
    /**
     * Service id that queryPayInfo needs; it is taken from the publish response or, when editing,
     * from serviceEditInfo.
     */
    private String selfDefiningId;
    /**
     * Once true, pressing next only asks for pay info again and does not publish a second time.
     */
    private boolean publishSucceeded;
    private String areaId;
    /**
     * Assigned in GetServicePackageSuccess; tab positions index into it because the tabs are built
     * from the same list in the same order.
     */
    private List<PayInfoBean.PackageListBean> packageList;

    /**
     * Read from the "editeType" extra; 1 means an existing service is being edited, which selects
     * ModifyService and takes the area and package from serviceEditInfo.
     */
    private int editType = 0;

    @BindView(R.id.lay_success)
    RelativeLayout laySuccess;

    @BindView(R.id.publish_agreement)
    TextView publish_agreement;

    @BindView(R.id.btn_back_life)
    TextView btnBackLife;

    //上架套餐
    @BindView(R.id.lay_package)
    RecyclerView layPackage;

    @BindView(R.id.lay_expensive_tip)
    LinearLayout lay_expensive_tip;

    @BindView(R.id.lay_free_tip)
    TextView lay_free_tip;

    @BindView(R.id.tv_contactInfo)
    TextView tv_contactInfo;

    @BindView(R.id.tv_newt_word)
    TextView tv_newt_word;

    @BindView(R.id.imgbtn_check)
    CheckBox imgbtn_check;

    @BindView(R.id.tv_character)
    TextView tv_character;

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.tv_goto_publish)
    TextView tv_goto_publish;

    @BindView(R.id.btn_next)
    RelativeLayout btnNext;

    /**
     * Read from the "modifyType" extra; the values 1 and 2 change how ModifyServiceSuccess and
     * queryPayInfoSuccess decide whether payment is still needed.
     */
    private int modifyType;

    private ServiceEditInfoBean serviceEditInfo;
    /**
     * Cleared when a submission starts and set back by every upload or publish callback; btnNext's
     * enabled state is kept in step with it.
     */
    private boolean canPublish = true;
    private ArrayList<CustomTabEntity> tabItems = new ArrayList<>();

    @BindView(R.id.tl_tab)
    SkinCommonTabLayout mTlTab;
    private int selectedTabIndex;
    private boolean isLightTheme;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_serve_publish_next;
    }

    /**
     * Sets up the toolbar, reads the intent extras, attaches the privilege adapter and starts the
     * package request; the rest of the screen fills in once the package callback arrives.
     */
    @Override
    protected void initData2() {
        getToolBarHelper().setTitle(getResources().getString(R.string.life_tip_3));
        isLightTheme = AppPrefs.isThemeNight(currentActivity);
        getToolBarHelper().setTitleColor(R.color.white1);
        getToolBarHelper().setToolbarBackgroundResource(R.color.toolbar_black);
        getToolBarHelper().setNavigationIcon(R.drawable.ic_back_light, null);
        // The toolbar back arrow returns publishData to the caller, so choices made here are kept.
        getToolBarHelper().getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnResultAndFinish();
            }
        });
        publishData = (PublishServiceBean) getIntent().getSerializableExtra("publish_data");
        editType = getIntent().getIntExtra("editeType", 0);
        // Expected when editType is 1, because the area id is then read from it without a null
        // check.
        serviceEditInfo = (ServiceEditInfoBean) getIntent().getSerializableExtra("ServiceEditInfo");
        modifyType = getIntent().getIntExtra("modifyType", 0);

        //套餐列表
        packageAdapter = new PayPrivilegeAdapter(currentActivity, privilegeList);
        packageAdapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layPackage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        layPackage.setAdapter(packageAdapter);

        // 请求套餐列表
        servicePackagePresenter = new GetServicePackagePresenter(this);
        if (editType == 1) {
            areaId = serviceEditInfo.getAreaId();
        } else {
            areaId = AppPrefs.getCountryAreaId(AppConfig.application);
        }
        // The request runs asynchronously; the tabs, price and selection are filled in by
        // GetServicePackageSuccess.
        servicePackagePresenter.QueryTypeList();


        uploadImgsPresenter = new UploadServiceImgsPresenter(this);
        publishPresenter = new PublishServicePresenter(this);
        if (AppPreferences.isChinaServer()) {
            tv_tip.setVisibility(View.VISIBLE);
        } else {
            tv_tip.setVisibility(View.GONE);
        }
        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {

                // Switching packages is refused for an edited service whose isPass is not "0",
                // whose isPay and payStatus are "1" and whose refundStatus is not "2"; the
                // previous package stays in effect. ModifyServiceSuccess applies the same
                // condition.
                if (serviceEditInfo != null && !serviceEditInfo.getIsPass().equals("0") && serviceEditInfo.getIsPay().equals("1") && !serviceEditInfo.getRefundStatus().equals("2") && serviceEditInfo.getPayStatus().equals("1")) {
                    SnackbarUtils.show(currentActivity, "\u5f53\u524d\u72b6\u6001\u4e0d\u53ef\u8fdb\u884c\u8be5\u64cd\u4f5c");
                    return;
                }

                // packageList must already be loaded, which holds because the tabs only exist
                // after GetServicePackageSuccess.
                PayInfoBean.PackageListBean data = packageList.get(position);
                packageAdapter.setList(packageList.get(position).getPrivilegeList());
                // A price of 0 shows the life_tip_6 wording and hides the currency and amount; a
                // price of 30 shows life_tip_7 and sets tv_money to "30".
                if (data.getPackageMoney() == 0) {
                    tv_newt_word.setText(currentActivity.getResources().getString(R.string.life_tip_6));
                    tv_character.setVisibility(View.GONE);
                    tv_money.setVisibility(View.GONE);
                } else {
                    tv_newt_word.setText(currentActivity.getResources().getString(R.string.life_tip_7));
                    tv_character.setVisibility(View.VISIBLE);
                    tv_money.setVisibility(View.VISIBLE);


                    tv_money.setText("" + data.getPackageMoney());
                }
                selectedPackage = data;
                publishData.setPackageId(selectedPackage.getPackageId());


                // Only a free package forces the FREE pay type here; for a paid package the pay
                // type keeps its earlier value until the pay dialog sets one.
                if (selectedPackage.getPackageMoney() == 0) {
                    publishData.setPayType(payTypeFree);
                }
                lay_expensive_tip.setVisibility(View.GONE);
                lay_free_tip.setVisibility(View.GONE);

                // The package code picks which tip is shown: "free" shows the free tip, "precious"
                // shows the expensive tip, and any other code leaves both hidden.
                if (data.getPackageCode().equals("free")) {
                    lay_free_tip.setVisibility(View.VISIBLE);
                } else if (data.getPackageCode().equals("precious")) {
                    lay_expensive_tip.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    /**
     * Parses the pay-info response and hands its msg to the SDK chosen by publishData's pay type;
     * pay types other than Alipay or WeChat do nothing. The factory is created once and reused on
     * later attempts.
     */
    private void startPay(String data) {
        final GetPayInfoBean getPayInfoBean = JSON.parseObject(data, GetPayInfoBean.class);
        if (publishData.getPayType().equals(payTypeAlipay)) {
            if (payFactory == null) {
                payFactory = new ThirdFactory();
            }
            final IThirdPay thirdAliPay = payFactory.creatPay(ThirdAliPay.class, currentActivity);
            // Alipay reports its result through these callbacks. On cancel or failure the screen
            // posts TextHolderP, opens the service order screen with a message and closes; on
            // success it shows the success layout.
            thirdAliPay.handleBack(new IOnBack() {
                @Override
                public void onCancel() {
                    dismissLoading();
                    EventBus.getDefault().post(new TextHolderP("\u53d6\u6d88\u652f\u4ed8"));
                    Navigator.openServiceOrderWithMsg(currentActivity, "\u53d6\u6d88\u652f\u4ed8");
                    finish();
                }

                @Override
                public void onFalseBack(Throwable error) {
                    dismissLoading();
                    EventBus.getDefault().post(new TextHolderP("\u652f\u4ed8\u5931\u8d25"));
                    Navigator.openServiceOrderWithMsg(currentActivity, "\u652f\u4ed8\u5931\u8d25");
                    finish();
                }

                @Override
                public void onSuccessBack() {
                    laySuccess.setVisibility(View.VISIBLE);
                    dismissLoading();
                }
            });
            thirdAliPay.toAliPay(getPayInfoBean.getMsg());//跳转支付宝
        } else if (publishData.getPayType().equals(payTypeWechat)) {
            if (payFactory == null) {
                payFactory = new ThirdFactory();
            }
            // WeChat has no callback here; its result comes back through the PayResultEvent
            // handled in onEvent.
            final ThirdWxPay thirdWxPay = payFactory.creatPay(ThirdWxPay.class, currentActivity);
            thirdWxPay.init("YOUR_WECHAT_PAY_KEY");
            thirdWxPay.toWxPay(getPayInfoBean.getMsg());//跳转微信
        }
    }


    /**
     * Builds one tab per package in list order and defaults to the first package; showPackagePrice
     * and restoreSelectedPackage may then override the price and selection. The package list must
     * not be empty, since index 0 is read without a check.
     */
    @Override
    public void GetServicePackageSuccess(PayInfoBean bean) {
        tabItems.clear();
        for (int i = 0; i < bean.getPackageList().size(); i++) {
            tabItems.add(new TabItem(bean.getPackageList().get(i).getPackageName(), 0, 0));
        }
        mTlTab.setTabData(tabItems);

        mTlTab.setCurrentTab(0);


        // After this write, the non-edit branch of restoreSelectedPackage finds a package id to
        // match, so selectedPackage ends up set to the first package whose id equals this one.
        publishData.setPackageId(bean.getPackageList().get(0).getPackageId());

        lay_expensive_tip.setVisibility(View.GONE);
        lay_free_tip.setVisibility(View.GONE);

        if (bean.getPackageList().get(0).getPackageCode().equals("free")) {
            lay_free_tip.setVisibility(View.VISIBLE);
        } else if (bean.getPackageList().get(0).getPackageCode().equals("precious")) {
            lay_expensive_tip.setVisibility(View.VISIBLE);
        }

        selectedTabIndex = 0;


        packageAdapter.setList(bean.getPackageList().get(0).getPrivilegeList());
        packageAgreement = bean.getPackageAgreement();
        packageList = bean.getPackageList();
        showPackagePrice(bean);
        restoreSelectedPackage(bean);
    }

    /**
     * When editing, it selects the first package and then any package whose id matches
     * serviceEditInfo, so the last match wins. For example, ids [a, b, c] with edit id b select
     * index 0 and then index 1. The edit info's package id and pay type are then copied into
     * publishData; otherwise the package already in publishData is shown again.
     */
    private void restoreSelectedPackage(PayInfoBean payInfoBean) {

        if (editType == 1) {
            if (payInfoBean.getPackageList() != null && payInfoBean.getPackageList().size() > 0) {
                selectPackage(payInfoBean, 0);
            }
            for (int i = 0; i < payInfoBean.getPackageList().size(); i++) {
                if (payInfoBean.getPackageList().get(i).getPackageId().equals(serviceEditInfo.getPackageId())) {
                    selectPackage(payInfoBean, i);
                }
            }
            publishData.setPackageId(serviceEditInfo.getPackageId());
            publishData.setPayType(serviceEditInfo.getPayType());
        } else {
            if (publishData != null && !TextUtils.isEmpty(publishData.getPackageId())) {
                for (int i = 0; i < payInfoBean.getPackageList().size(); i++) {
                    if (payInfoBean.getPackageList().get(i).getPackageId().equals(publishData.getPackageId())) {
                        mTlTab.setCurrentTab(i);
                        packageAdapter.setList(payInfoBean.getPackageList().get(i).getPrivilegeList());
                        selectedPackage = payInfoBean.getPackageList().get(i);
                        lay_expensive_tip.setVisibility(View.GONE);
                        lay_free_tip.setVisibility(View.GONE);
                        if (payInfoBean.getPackageList().get(i).getPackageCode().equals("free")) {
                            lay_free_tip.setVisibility(View.VISIBLE);
                        } else if (payInfoBean.getPackageList().get(i).getPackageCode().equals("precious")) {
                            lay_expensive_tip.setVisibility(View.VISIBLE);
                        }
                        if (payInfoBean.getPackageList().get(i).getPackageMoney() == 0) {
                            tv_newt_word.setText(currentActivity.getResources().getString(R.string.life_tip_6));
                            tv_character.setVisibility(View.GONE);
                            tv_money.setVisibility(View.GONE);
                        } else {
                            tv_newt_word.setText(currentActivity.getResources().getString(R.string.life_tip_7));
                            tv_character.setVisibility(View.VISIBLE);
                            tv_money.setVisibility(View.VISIBLE);


                            tv_money.setText("" + payInfoBean.getPackageList().get(i).getPackageMoney());
                        }
                    }
                }
            }
        }
    }

    /**
     * Brings the tab, privilege list, selectedPackage, tips and price into line for one index;
     * unlike tab selection, it leaves publishData unchanged.
     */
    private void selectPackage(PayInfoBean payInfoBean, int index) {
        mTlTab.setCurrentTab(index);
        packageAdapter.setList(payInfoBean.getPackageList().get(index).getPrivilegeList());
        selectedPackage = payInfoBean.getPackageList().get(index);
        lay_expensive_tip.setVisibility(View.GONE);
        lay_free_tip.setVisibility(View.GONE);
        if (payInfoBean.getPackageList().get(index).getPackageCode().equals("free")) {
            lay_free_tip.setVisibility(View.VISIBLE);
        } else if (payInfoBean.getPackageList().get(index).getPackageCode().equals("precious")) {
            lay_expensive_tip.setVisibility(View.VISIBLE);
        }
        if (payInfoBean.getPackageList().get(index).getPackageMoney() == 0) {
            tv_newt_word.setText(currentActivity.getResources().getString(R.string.life_tip_6));
            tv_character.setVisibility(View.GONE);
            tv_money.setVisibility(View.GONE);
        } else {
            tv_newt_word.setText(currentActivity.getResources().getString(R.string.life_tip_7));
            tv_character.setVisibility(View.VISIBLE);
            tv_money.setVisibility(View.VISIBLE);
            tv_money.setText("" + payInfoBean.getPackageList().get(index).getPackageMoney());
        }
    }

    /**
     * Replaces the image lists with the ones from the upload result before submitting, so the
     * publish request carries those lists.
     */
    @Override
    public void uploadImgsSuccess(UploadServiceImagBean uploadServiceImagBean) {
        publishData.setBigImgList(uploadServiceImagBean.getBigImgList());
        publishData.setImgList(uploadServiceImagBean.getImgList());
        submitService();
    }

    /**
     * Reads "selfdefiningId" from the JSON response and records the success so that a retry skips
     * publishing. FREE ends at the success layout; any other pay type moves on to queryPayInfo and
     * then startPay.
     */
    @Override
    public void PublishServiceSuccess(String data) {
        selfDefiningId = JSON.parseObject(data).getString("selfdefiningId");
        publishSucceeded = true;
        canPublish = true;
        btnNext.setEnabled(true);

        if (publishData.getPayType().equals(payTypeFree)) {
            laySuccess.setVisibility(View.VISIBLE);
            dismissLoading();
        } else {
            publishPresenter.queryPayInfo(selfDefiningId, publishData.getPayType(), publishData.getPackageId());
        }

    }

    /**
     * Only unlocks the button; publishSucceeded stays false, so the next press publishes again.
     */
    @Override
    public void PublishServiceError(String s) {
        canPublish = true;
        btnNext.setEnabled(true);


    }

    /**
     * The id comes from the edit info because a modify call does not parse one from its response.
     * With modifyType 1, a service that meets the condition used in tab selection succeeds without
     * paying; a service first published as FREE succeeds only if the selected package costs 0.
     * Every other case asks for pay info.
     */
    @Override
    public void ModifyServiceSuccess(String s) {
        selfDefiningId = serviceEditInfo.getSelfdefiningId();
        canPublish = true;
        btnNext.setEnabled(true);
        if (modifyType == 1) {

            if (serviceEditInfo != null && !serviceEditInfo.getIsPass().equals("0") && serviceEditInfo.getIsPay().equals("1") && !serviceEditInfo.getRefundStatus().equals("2") && serviceEditInfo.getPayStatus().equals("1")) {
                laySuccess.setVisibility(View.VISIBLE);
                dismissLoading();

            } else if (payTypeFree.equals(serviceEditInfo.getPayType())) {
                if (selectedPackage.getPackageMoney() == 0) {
                    laySuccess.setVisibility(View.VISIBLE);
                    dismissLoading();
                } else {
                    publishPresenter.queryPayInfo(selfDefiningId, publishData.getPayType(), publishData.getPackageId());
                }
            } else {
                publishPresenter.queryPayInfo(selfDefiningId, publishData.getPayType(), publishData.getPackageId());
            }
        } else {
            publishPresenter.queryPayInfo(selfDefiningId, publishData.getPayType(), publishData.getPackageId());
        }
    }

    /**
     * An empty response is ignored. With modifyType 2 and a package priced 0, the success layout
     * is shown and no payment starts.
     */
    @Override
    public void queryPayInfoSuccess(String data) {

        if (!TextUtils.isEmpty(data)) {
            if (modifyType == 2) {
                if (selectedPackage.getPackageMoney() == 0) {
                    laySuccess.setVisibility(View.VISIBLE);
                    dismissLoading();
                } else {
                    startPay(data);
                }
            } else {
                startPay(data);
            }
        }

    }

    @Override
    public void uploadImgsError(String data) {
        canPublish = true;
        btnNext.setEnabled(true);

    }

    /**
     * The support flags are only ever set to true from the server list; a null list clears both,
     * and a non-null list does not clear a value set earlier. The price shown is the first
     * package's, matching the default tab.
     */
    private void showPackagePrice(PayInfoBean payInfoBean) {
        if (payInfoBean.getPayType() != null) {
            if (payInfoBean.getPayType().size() > 0) {
                for (String type : payInfoBean.getPayType()) {
                    if (type.equals(payTypeAlipay)) {
                        supportsAliPay = true;
                    }
                    if (type.equals(payTypeWechat)) {
                        supportsWxPay = true;
                    }
                }
            }
        } else {
            supportsAliPay = false;
            supportsWxPay = false;
        }

        tv_contactInfo.setText(payInfoBean.getContactInfo());

        if (payInfoBean.getPackageList().get(0).getPackageMoney() == 0) {
            tv_newt_word.setText(currentActivity.getResources().getString(R.string.life_tip_6));
            tv_character.setVisibility(View.GONE);
            tv_money.setVisibility(View.GONE);
        } else {
            tv_newt_word.setText(currentActivity.getResources().getString(R.string.life_tip_7));
            tv_character.setVisibility(View.VISIBLE);
            tv_money.setVisibility(View.VISIBLE);
            tv_money.setText("" + payInfoBean.getPackageList().get(0).getPackageMoney());
        }
    }


    /**
     * editType picks the endpoint: 1 modifies the existing service and any other value publishes a
     * new one; both report back through the IPublishServiceView callbacks.
     */
    private void submitService() {
        if (editType == 1) {
            publishPresenter.ModifyService(publishData);
        } else {
            publishPresenter.PublishService(publishData);
        }

    }

    /**
     * Shows the privilege's name and large image in a details dialog.
     */
    @Override
    public void onPrivilegeClick(PayInfoBean.PackageListBean.PrivilegeListBean data) {
        PrivilegeDetailsDialog dialog = PrivilegeDetailsDialog.newInstance(data.getPrivilegeName(), data.getDetailBigImage());
        dialog.showDialog(currentActivity);


    }

    /**
     * Called at each end point of the publish and payment flow; its only action is a write to the
     * article cache preference through AppPreferences.
     */
    public void dismissLoading() {
        AppPreferences.setArticleCache("");
    }

    @OnClick({R.id.btn_back_life, R.id.btn_next, R.id.publish_agreement, R.id.tv_goto_publish, R.id.lay_success})
    public void onClick(View view) {
        switch (view.getId()) {
            // Closes this screen and posts JumpToLifeEvent for whoever subscribes to it.
            case R.id.btn_back_life:
                finish();
                EventBus.getDefault().post(new JumpToLifeEvent());
                break;
            case R.id.btn_next:

                // Both checks, a chosen package and the ticked agreement box, must pass before
                // anything is sent; each failure shows a snackbar and stops.
                if (selectedPackage == null) {
                    SnackbarUtils.show(currentActivity, "\u8bf7\u9009\u62e9\u63a8\u5e7f\u5957\u9910");
                    return;
                }

                if (!imgbtn_check.isChecked()) {
                    SnackbarUtils.show(currentActivity, "\u8bf7\u9605\u8bfb\u5e76\u540c\u610f\u53d1\u5e03\u534f\u8bae");
                    return;
                }

                // A free package skips the pay dialog but follows the same publish sequence as a
                // paid one.
                if (selectedPackage.getPackageMoney() == 0) {
                    publishData.setPayType(payTypeFree);

                    // After a successful publish, only pay info is requested, which avoids
                    // creating a second listing.
                    if (publishSucceeded) {
                        publishPresenter.queryPayInfo(selfDefiningId, publishData.getPayType(), publishData.getPackageId());
                    } else if (canPublish) {
                        canPublish = false;
                        btnNext.setEnabled(false);
                        // Images are uploaded first when there are any, and uploadImgsSuccess then
                        // calls submitService; with no images the service is submitted directly.
                        if (publishData.getBigImgList() != null && publishData.getBigImgList().size() > 0) {
                            uploadImgsPresenter.uploadImgs(publishData.getBigImgList());

                        } else {
                            submitService();
                        }
                    }

                } else {
                    // The dialog only offers the methods the server reported as supported; the
                    // chosen type is stored before the same publish or retry sequence runs.
                    payDialog = new AppPayDialog(currentActivity, supportsAliPay, supportsWxPay);
                    payDialog.setListener(new AppPayDialog.OnAppPayListener() {
                        @Override
                        public void onPay(String type) {
                            publishData.setPayType(type);


                            if (publishSucceeded) {
                                publishPresenter.queryPayInfo(selfDefiningId, publishData.getPayType(), publishData.getPackageId());
                            } else if (canPublish) {
                                canPublish = false;
                                btnNext.setEnabled(false);
                                if (publishData.getBigImgList() != null && publishData.getBigImgList().size() > 0) {
                                    uploadImgsPresenter.uploadImgs(publishData.getBigImgList());
                                } else {
                                    submitService();
                                }
                            }
                            payDialog.dismiss();
                        }
                    });
                    payDialog.show();
                }
                break;
            // Does nothing until the package response has supplied an agreement url.
            case R.id.publish_agreement:
                if (!TextUtils.isEmpty(packageAgreement)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", packageAgreement);
                    bundle.putString("state", "3");
                    bundle.putString("title", "\u53d1\u5e03\u534f\u8bae");
                    Navigator.openWebPage(currentActivity, bundle);
                }
                break;

            // Closes the screen, posts an empty TextHolderP and opens the service order list.
            case R.id.tv_goto_publish:
                finish();
                EventBus.getDefault().post(new TextHolderP());
                Navigator.openServiceOrder(currentActivity);
                break;
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and click handlers to this activity's layout.
        ButterKnife.bind(this);
    }


    /**
     * Returns publishData to the caller in the same way as the toolbar arrow and the hardware back
     * key.
     */
    @Override
    public void onBackClick() {
        returnResultAndFinish();
        finish();
    }

    // payment result: 0 succeeded, -2 cancelled
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayResultEvent data) {
        // Only 0 and -2 are handled; any other result value leaves the screen unchanged.
        if (data.getValue() == 0) {
            laySuccess.setVisibility(View.VISIBLE);
            dismissLoading();
        } else if (data.getValue() == -2) {
            dismissLoading();
            EventBus.getDefault().post(new TextHolderP("\u53d6\u6d88\u652f\u4ed8"));
            Navigator.openServiceOrderWithMsg(currentActivity, "\u53d6\u6d88\u652f\u4ed8");
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the result is set before the screen closes; other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnResultAndFinish();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * An empty pay type becomes FREE, so the caller always receives one. publishData is returned
     * under the "ServiceEditInfo" key on the incoming intent with RESULT_OK.
     */
    private void returnResultAndFinish() {
        if (TextUtils.isEmpty(publishData.getPayType())) {
            publishData.setPayType(payTypeFree);
        }
        Intent intent = getIntent();
        intent.putExtra("ServiceEditInfo", publishData);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

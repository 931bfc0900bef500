/*
 * Web page tab that loads a URL taken from its arguments. It offers a close icon that posts a
 * CloseEvent2 on the EventBus, and it opens a share dialog when a ShareEvent arrives. newInstance
 * packs url, pageSize and needClose into the arguments; onViewCreated reads them back, shows or
 * hides the close icon, and builds the full address before loading it. pageSize decides whether
 * back steps through the page history or closes the parent fragment, which must implement
 * BackHandlerParent.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;
import com.ixvetor.newsoverseas.ui.base.BaseWebFragment;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.ShareEvent;
import app.event.CloseEvent2;

import app.image2.AppUtils;

import support.BackHandlerParent;

/**
 * 网页tab页
 */
public class WebTabFragment extends BaseWebFragment {
    @BindView(R.id.img_close)
    ImageView imgClose;
    private String url;
    private int pageSize;
    private boolean needClose = true;


    /**
     * Use this factory instead of the constructor so the values live in the fragment's arguments
     * and are read back in onViewCreated.
     */
    public static WebTabFragment newInstance(String url, int pageSize, boolean needClose) {
        Bundle args = new Bundle();
        WebTabFragment fragment = new WebTabFragment();
        args.putString("url", url);
        args.putInt("pageSize", pageSize);
        args.putBoolean("needClose", needClose);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(ShareEvent event) {
        Bundle bundle = new Bundle();
        if (shareBean != null) {
            bundle.putString("url", shareBean.getUrl());          //转播时所需的url
            bundle.putString("imageUrl", AppUtils.buildFullUrl(shareBean.getImg()));  //转播的头条图片
            bundle.putString("informTagId", shareBean.getInfoCentreId());  //原资讯ID
            bundle.putString("title", shareBean.getTitle());
            bundle.putBoolean("is_show_rq_code_headline", shareBean.isShowQRCodeBtn());  //是否显示二维码
            // Poster generation is on only when the bean's flag is exactly the string 1; a null
            // flag gives false.
            bundle.putBoolean("generatePoster", TextUtils.equals("1", shareBean.getIsPosterSharing()));  //是否生成海报
            bundle.putString("content", shareBean.getContent());  //内容
            bundle.putInt("transmitType", 1); //转播类型
            bundle.putInt("state", 0);        //全文加密状态
            bundle.putString("informType", "7");   //业务类型
            bundle.putBoolean("isShowReport", true);  //显示举报
            bundle.putBoolean("isShowSettingInShare", fullscreenEnabled);
            if (shareEnabled) {
                if (shareBean.getTopLogoUrl() != null) {
                    bundle.putString("isHrttTop", "1");
                    bundle.putString("topLogoUrl", shareBean.getTopLogoUrl());
                    bundle.putString("tophrttShare", shareBean.getTopHrttUrl());
                }
            }
            ShareDialog.newInstance(getActivity(), bundle);
        } else {
            bundle.putString("url", getWebView().getUrl());//转播时所需的url
            bundle.putString("title", getWebView().getTitle());//标题
            bundle.putInt("transmitType", 1); //转播类型
            bundle.putInt("state", 0);    //全文加密状态
            bundle.putString("informType", "7");   //业务类型
            bundle.putBoolean("isShowReport", true);  //显示举报
            bundle.putBoolean("isShowSettingInShare", fullscreenEnabled);
            ShareDialog.newInstance(getActivity(), bundle);
        }
    }

    @OnClick(R.id.img_close)
    public void onViewClicked() {
        EventBus.getDefault().post(new CloseEvent2());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getTitleBar().getRightText().setVisibility(View.GONE);
        // When the keys are missing, pageSize defaults to 1 and needClose to true, which matches
        // the field's initial value.
        pageSize = getArguments().getInt("pageSize", 1);
        url = getArguments().getString("url");
        needClose = getArguments().getBoolean("needClose", true);
        if (needClose) {
            imgClose.setVisibility(View.VISIBLE);
        } else {
            imgClose.setVisibility(View.GONE);
        }
        // Reads false when the key is absent, as it is from arguments built by newInstance.
        fullscreenEnabled = getArguments().getBoolean("isShowSettingInShare");
        // With no url, the close icon setting above has already been applied, but nothing loads
        // and a snackbar asks the user to try later.
        if (url == null) {
            SnackbarUtils.showLongSnackbar(getActivity(), "暂无数据，请稍后再试");
            return;
        }
        url = AppUtils.buildFullUrl(url);
        this.loadPageWithParams(url);
    }

    @Override
    public boolean onBackPressedSupport() {
        // With pageSize 1, back first walks the web view's history and closes the parent only at
        // the first page; with any other value, back always closes the parent. Returning true in
        // every case means this fragment consumes the back press.
        if (pageSize == 1) {
            if (getWebView().canGoBack()) {
                getWebView().goBack();
            } else {
                ((BackHandlerParent) getParentFragment()).closeFragment();
            }
        } else {
            ((BackHandlerParent) getParentFragment()).closeFragment();
        }
        return true;
    }
}

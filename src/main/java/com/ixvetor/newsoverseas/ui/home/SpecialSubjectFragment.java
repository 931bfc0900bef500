/*
 * A web-page fragment that loads the URL from its arguments and puts a rotating search hint,
 * filled from hotspot data, in place of the title bar's title. onCreate reads the URL, requests
 * the area service list and sets up a permission helper. onViewCreated sizes the title row,
 * configures the title bar, requests hotspots and loads the page. The hotspot result reaches
 * showHotspots, which fills textList and wires the search view so that a tap opens a search
 * fragment through an event bus post. Sharing also goes through the bus: the share icon posts a
 * ShareRequestEvent with "web", and this fragment's own subscriber answers it by opening the share
 * dialog.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import app.prefs.AppPrefs;

import com.ixvetor.libs.httprequest.entities.AreaServiceBusListBean;
import com.ixvetor.libs.httprequest.entities.LifeHeaderData;
import com.ixvetor.libs.httprequest.entities.LifeShareInfoBean;
import com.ixvetor.libs.httprequest.entities.SignInfo;
import com.ixvetor.libs.httprequest.iviews.IGetLifeTopView;
import com.ixvetor.libs.httprequest.iviews.IHotspotView;
import com.ixvetor.libs.httprequest.presenters.GetLifePresenter;
import com.ixvetor.libs.httprequest.presenters.HotspotPresenter;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.libs.utils.PermissionRequester;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.HomeBaseWebFragment;
import com.ixvetor.newsoverseas.ui.socialcontact.ScanQrcodeActivity;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.style.widgets.VerticalTextview;
import com.galnovio.JZVideoPlayer;
import com.lib.greendao.bean.HotspotBean;

import app.image2.AppUtils;
import app.event.AccountEvent;
import app.event.StartFragmentEvent;
import app.event.ReloadWebEvent;
import app.event.PageErrorEvent;
import app.event.ShareRequestEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialSubjectFragment extends HomeBaseWebFragment implements IGetLifeTopView, IHotspotView {
    private String url;
    /**
     * Receives the result of getAreaServiceBusList, requested in onCreate.
     */
    private List<AreaServiceBusListBean> areaServiceBusList;
    /**
     * Backs the vertical search view and is cleared and refilled on each hotspot result;
     * item-click positions index into it.
     */
    private ArrayList<String> textList = new ArrayList<>();
    private HotspotPresenter hotspotPresenter;

    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    private LayoutInflater inflater;
    private PermissionRequester serviceHelper;
    /**
     * Language id recorded at the last hotspot display or navigation. It is compared with the
     * current id to choose the navigation delay.
     */
    private int lastStatus;
    /**
     * Delay in milliseconds before the search fragment is posted: 1000 after a language change,
     * otherwise 0.
     */
    private int delay;
    private GetLifePresenter lifePresenter;

    /**
     * onCreate reads "url" back through getArguments(), so the fragment needs this bundle to be
     * set.
     */
    public static SpecialSubjectFragment newInstance(String url) {
        SpecialSubjectFragment fragment = new SpecialSubjectFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * 展示热点搜索
     */
    private void showHotspots(final List<HotspotBean.ListBean> hotspots) {

        lastStatus = AppPrefs.getLastLanguageId(hostContext);
        int currentStatus = AppPrefs.getLanguageId(hostContext);
        textList.clear();
        // A null or empty list still gives the search view exactly one entry, the placeholder
        // hint.
        if (hotspots == null || hotspots.size() == 0) {
            textList.add(getResources().getString(R.string.search_what_you_want));
        } else {
            // Hotspot titles are shown only for language ids 1 and 7. With three hotspots and id
            // 1, textList holds three titles; with id 2 it holds one hint.
            if (currentStatus == 1 || currentStatus == 7) {
                for (HotspotBean.ListBean bean : hotspots) {
                    textList.add(bean.getTitle());
                }
            } else {
                textList.add(getResources().getString(R.string.search_what_you_want));
            }
        }
        getTitleBar().getSearchView().setTextList(textList);
        getTitleBar().getSearchView().setText(14, 5, R.color.service_black);//设置属性
        getTitleBar().getSearchView().setTextStillTime(5000);//设置停留时长间隔
        getTitleBar().getSearchView().setAnimTime(1000);//设置进入和退出的时间间隔
        getTitleBar().getSearchView().startAutoScroll();

        // The click position indexes textList and, when hotspot titles are shown, hotspots as well.
        getTitleBar().getSearchView().setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String text = textList.get(position);
                String hostId = "";
                // This repeats the condition that filled textList, so a position maps straight
                // onto hotspots. In the placeholder case the position is 0 and hostId stays "".
                if (hotspots != null && hotspots.size() > 0 && (currentStatus == 1 || currentStatus == 7)) {
                    hostId = hotspots.get(position).getHotspotId();
                }

                String finalHostId = hostId;
                SearchFragment fragment = SearchFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("infos", text);
                bundle.putString("HOST_ID", finalHostId);
                fragment.setArguments(bundle);
                // Any playing video is released before leaving for the search page.
                JZVideoPlayer.releaseAllVideos();
                // The language is read again at click time. If it moved from 1 to 7 since
                // lastStatus, the post waits 1000 ms; otherwise it runs at once.
                int status = AppPrefs.getLanguageId(hostContext);
                if (lastStatus != status) {
                    delay = 1000;
                } else {
                    delay = 0;
                }
                // The runnable runs on the view's thread and records the new language, so a second
                // click in the same language gets no delay.
                getTitleBar().getSearchView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new StartFragmentEvent(fragment));
                        lastStatus = status;
                        delay = 0;
                    }
                }, delay);
            }
        });
        // The share icon appears only for language ids 1 and 7. Its click is handled by this
        // fragment's ShareRequestEvent subscriber, which calls share().
        if (currentStatus == 1 || currentStatus == 7) {
            getTitleBar().setRightTextWithIcon(0, "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    EventBus.getDefault().post(new ShareRequestEvent("web"));

                }
            });
        }

        AppPrefs.getCountryCity(hostContext).getAreaName();

    }

    @Override
    public void getLifeShareInfoSuccess(LifeShareInfoBean datas) {
    }

    /**
     * The dialog arguments come from shareBean, which is not declared here and must be set before
     * a share request. The image path is passed through AppUtils.buildFullUrl. hostContext must be
     * an Activity for the cast to succeed.
     */
    private void share() {
        Bundle bundle = new Bundle();
        bundle.putString("url", shareBean.getUrl());
        bundle.putString("imageUrl", AppUtils.buildFullUrl(shareBean.getImg()));
        bundle.putString("title", shareBean.getTitle());
        bundle.putInt("transmitType", 1);
        bundle.putInt("state", 0);//默认值
        bundle.putBoolean("isNews", true);
        bundle.putBoolean("dynamic_gone", true);
        bundle.putString("informType", "7");
        bundle.putBoolean("isShowReport", true);
        bundle.putBoolean("isShowSettingInShare", false);//不显示设置
        ShareDialog.newInstance((Activity) hostContext, bundle);
    }

    @Override
    public void showErrorPage() {
        // Posts PageErrorEvent after the base error page so that other subscribers learn of the
        // failure.
        super.showErrorPage();
        EventBus.getDefault().post(new PageErrorEvent());
    }

    @Override
    public void getSignListSuccess(SignInfo info) {

    }

    @Override
    public void getOledLfeDataSuccess(LifeHeaderData datas) {

    }

    @Override
    public void addHotspotSuccess(HotspotBean datas) {
        //热点搜索
        showHotspots(datas.getList());
    }

    @Override
    public void addHotspotLISTSuccess(List<HotspotBean.ListBean> datas) {
    }

    @Override
    public void getAreaServiceBusListSuccess(List<AreaServiceBusListBean> datas) {
        areaServiceBusList = datas;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getArguments().getString("url");
        lifePresenter = new GetLifePresenter(this);
        // The answer arrives in getAreaServiceBusListSuccess.
        lifePresenter.getAreaServiceBusList();
        serviceHelper = new PermissionRequester(hostContext);
        // When permissions are granted, onResultSuccess opens ScanQrcodeActivity.
        serviceHelper.setResultListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountEvent event) {
        String uid = event.getUid();
        event.getToken();
        // An empty uid hides the head image. Nothing in this class shows it again.
        if (TextUtils.isEmpty(uid)) {
            getTitleBar().getHeadImage().setVisibility(View.GONE);
        }
    }

    @Override
    public void onResultSuccess(int requestCode, List<String> grantPermissions) {
        startActivity(new Intent(hostContext, ScanQrcodeActivity.class));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppPrefs.isThemeNight(hostContext);

        // Only without translucent status support is the title row fixed at 44 dp, converted to
        // pixels. The cast needs the row's parent to be a LinearLayout.
        if (!PermissionUtils.isTranslucentStatusSupported()) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) relTitle.getLayoutParams();
            linearParams.height = DensityUtils.dp2px(getActivity(), 44);
            relTitle.setLayoutParams(linearParams);
        }

        inflater = LayoutInflater.from(hostContext);
        //隐藏标题栏
        getTitleBar().hideTitle();
        //隐藏返回
        getTitleBar().clearNavigationIcon();

        //显示热点搜索
        getTitleBar().showSearch();
        // The presenter reports back through addHotspotSuccess, which uses the search view made
        // visible just above.
        hotspotPresenter = new HotspotPresenter(this);
        //热点搜索接口
        hotspotPresenter.hotspotIndex();
        // Loads the URL that onCreate read from the arguments.
        loadPageWithParams(url);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReloadWebEvent event) {
        getWebView().reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareRequestEvent event) {
        String text = event.getText();
        // Only the "web" text opens the share dialog. getText() must not return null here.
        if (text.equals("web")) {
            share();
        }
    }
}

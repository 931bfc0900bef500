/*
 * Shows the news browsing history stored in the local database as a list and opens the matching
 * screen when an entry is tapped. createAdapter loads the records from DBManager and reverses
 * their order. The same items list is then used by the adapter, the long-press delete and the
 * clear-all handler. Clearing takes two steps: the title bar's clear button asks for confirmation
 * and posts a ClearCollectFinishEvent, and onEventMainThread then empties the database, the list
 * and the adapter. Nothing is loaded from the network: the load mode is NONE and no request is
 * created.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TipsDialog;
import app.image2.ActivityHelper;
import app.nav.Navigator;
import app.prefs.AppPrefs;

import butterknife.BindView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.events.ClearCollectFinishEvent;
import com.ixvetor.newsoverseas.mob.share.bean.ShareBean;
import com.ixvetor.newsoverseas.ui.adapters.InfoListAdapter2;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.lib.greendao.base.DBManager;
import com.lib.greendao.entitys.InfoListBean;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own click and long-click listener. initData3 calls methods on adapter, so
 * createAdapter must have set it before initData3 runs.
 */
public class BrowseHistoryFragment extends BasePullWithRecyclerFragment<List<InfoListBean>> implements BaseRecyclerAdapter.OnItemClickListener, InfoListAdapter2.ItemLongClickListener {
    /**
     * Empty-state container. It is made visible whenever the list becomes empty, and nothing here
     * hides it again.
     */
    @BindView(R.id.no_message)
    LinearLayout noMessage;
    /**
     * Gets a picture only for language ids 1 and 7. For any other language it is hidden.
     */
    @BindView(R.id.iv_no_message)
    ImageView ivNoMessage;
    private InfoListAdapter2 adapter;

    /**
     * The external-browser flag is checked first. If it is not set, aiToType picks the target. An
     * empty type or "1" goes to openInfoDetail, and any type not listed, such as "8", does
     * nothing.
     */
    private void openHistoryItem(InfoListBean mBean, View view) {
        int isExtBrowsers = mBean.getIsExtBrowsers();
        if(isExtBrowsers == 1){
            // A flag value of 1 opens aiToUrl outside the app, whatever aiToType holds.
            PermissionUtils.openExternalBrowser(hostContext, mBean.getAiToUrl());
        }else{
            if (TextUtils.isEmpty(mBean.getAiToType())) {
                openInfoDetail(mBean);
            } else {
                switch (mBean.getAiToType()) {
                    case "1":
                        openInfoDetail(mBean);
                        break;
                    // Type 2 is the only web case that passes the whole bean as "infos" and uses
                    // the info title rather than aiTitle.
                    case "2":
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", mBean.getAiToUrl());
                        bundle.putString("state", "1");
                        bundle.putBoolean("isShowSettingInShare", false);
                        bundle.putSerializable("infos", mBean);
                        bundle.putString("title", mBean.getInfoTitle());
                        Navigator.openWebPage(hostContext, bundle);
                    }
                    break;
                    // Type 3 differs from types 4 to 6 only in passing state "2" instead of "1".
                    case "3":
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", mBean.getAiToUrl());
                        bundle.putString("state", "2");
                        bundle.putString("title", mBean.getAiTitle());
                        Navigator.openWebPage(hostContext, bundle);
                    }
                    break;
                    case "4":
                    case "5":
                    case "6":
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", mBean.getAiToUrl());
                        bundle.putString("state", "1");
                        bundle.putString("title", mBean.getAiTitle());
                        Navigator.openWebPage(hostContext, bundle);
                    }
                    break;
                    case "7":
                        // This cast and the ones below need the host context to be an Activity.
                        // Otherwise a ClassCastException is thrown.
                        Navigator.showNewsPhotoViewer((Activity) hostContext, mBean.getAiToId());
                        break;
                    case "9":
                        // Type 9 is the only case that uses infoDetailUrl instead of aiToUrl or
                        // aiToId.
                        ActivityHelper.showMessage((Activity) hostContext, mBean.getInfoDetailUrl());
                        break;
                    case "11":
                        Navigator.openBookDetails((Activity) hostContext, mBean.getAiToId());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The flags are tested in a fixed order and the first match wins: live type "14", a qqvod URL,
     * promotion, symposium, image set, outside link, and finally the native news page. For
     * example, an entry with both hasImg and isOutLink set to "1" opens the photo viewer.
     */
    private void openInfoDetail(InfoListBean mBean) {
        if ("14".equals(mBean.getInfoType())) {
            // A live entry with an empty video id opens nothing and does not fall through to the
            // later branches.
            if (!TextUtils.isEmpty(mBean.getLiveDetail().getLiveVideoId())) {
                Navigator.openLivePlaying((Activity) hostContext, mBean.getLiveDetail().getLiveVideoId());
            }
        } else if (!TextUtils.isEmpty(mBean.getQqvodUrl())) {
            Bundle bundle = new Bundle();
            // In the web-page branches of this method the page URL comes from infoContent, not
            // aiToUrl.
            bundle.putString("url", mBean.getInfoContent());
            bundle.putString("state", "1");
            bundle.putBoolean("isShowSettingInShare", false);
            bundle.putString("qqvodTitle", mBean.getInfoTitle());
            bundle.putString("qqvodUrl", mBean.getQqvodUrl());
            Navigator.openWebPage(hostContext, bundle);
        } else if (TextUtils.equals("1", mBean.getIsPromotion())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", mBean.getInfoContent());
            bundle.putString("state", "1");
            Navigator.openWebPage(hostContext, bundle);
        } else if (TextUtils.equals("1", mBean.getShowSymposium())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", mBean.getInfoContent());
            bundle.putString("state", "1");
            bundle.putBoolean("isShowSettingInShare", false);
            Navigator.openWebPage(hostContext, bundle);
        } else if (TextUtils.equals("1", mBean.getHasImg())) {
            Navigator.showNewsPhotoViewer((Activity) hostContext, mBean.getInfoCentreId());
        } else if (TextUtils.equals("1", mBean.getIsOutLink())) {
            Bundle bundle = new Bundle();
            bundle.putString("state", "1");
            bundle.putString("url", mBean.getInfoContent());
            // Outside links carry a ShareBean built from the title, image and content URL, so the
            // web page has something to share.
            ShareBean shareBean = new ShareBean();
            shareBean.setTitle(mBean.getInfoTitle());
            shareBean.setImg(mBean.getInfoImage());
            shareBean.setUrl(mBean.getInfoContent());
            bundle.putSerializable("shareBean", shareBean);
            bundle.putBoolean("isShowSettingInShare", false);
            Navigator.openWebPage(hostContext, bundle);
        } else {
            // Reached only when none of the flags above matched.
            Navigator.openInfoNews(hostContext, mBean, mBean.getInfoCentreId());
        }
    }

    public static BrowseHistoryFragment newInstance() {
        return new BrowseHistoryFragment();
    }

    @Override
    protected void initData3() {
        getTitleBar().setTitle(hostContext.getString(R.string.history_records));
        // The clear button only posts an event after the user confirms. The clearing itself
        // happens in onEventMainThread.
        getTitleBar().setRightText(hostContext.getString(R.string.clear), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipsDialog tipsDialog = new TipsDialog(hostContext);
                tipsDialog.setTitleText(getString(R.string.all_empty_history));
                tipsDialog.showContent(getString(R.string.all_empty_context));
                tipsDialog.setFalseText(getString(R.string.cancle));
                tipsDialog.setTrueText(getString(R.string.all_empty), getResources().getColor(R.color.examine));
                tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                    @Override
                    public void onResult(int result) {
                        // Only result 1 triggers the clear. Any other result leaves the history as
                        // it is.
                        if (result == 1) {
                            EventBus.getDefault().post(new ClearCollectFinishEvent(ClearCollectFinishEvent.EventType.ActionClearHistory));
                        }
                    }
                });
                tipsDialog.show();
            }
        });
        adapter.setItemClickListener(this);
        adapter.setListener(this);
        setupDivider();
        // The language id chooses the empty-state picture: 1 and 7 each have a drawable, and every
        // other id hides the image.
        int languageId = AppPrefs.getLanguageId(hostContext);
        switch (languageId) {
            case 1:
                ivNoMessage.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.no_content));
                break;
            case 7:
                ivNoMessage.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.no_content_tw));
                break;
            default:
                ivNoMessage.setVisibility(View.GONE);
                break;
        }
        setSwipeBackEnabled(true);
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // Reverses the database order in place before the list is given to the adapter.
        items = DBManager.getInstance(hostContext).getNewsHistoryData();//获取新闻历史记录
        Collections.reverse(items);
        // An empty history shows the empty state at once. A non-empty one leaves noMessage as the
        // layout sets it.
        if (items.size() == 0) {
            noMessage.setVisibility(View.VISIBLE);
        }
        return (adapter = new InfoListAdapter2(hostContext, items));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_history_title;
    }

    @Override
    protected LoadMode getLoadMode() {
        return LoadMode.NONE;
    }

    /**
     * The history comes only from the local database, so there is no request and onDataLoaded has
     * nothing to handle.
     */
    @Override
    protected IxvetorApi createRequest() {
        return null;
    }

    @Override
    protected void onDataLoaded(List<InfoListBean> res3) {

    }

    /**
     * Auto refresh is off, so the list is loaded only once, in createAdapter.
     */
    @Override
    public boolean isAutoRefreshEnabled() {
        return false;
    }

    /**
     * Runs on the main thread because it changes the adapter and views. Only ActionClearHistory is
     * handled; every other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearCollectFinishEvent event) {
        switch (event.a) {
            case ActionClearHistory:
                // Clears in this order: database rows, then the in-memory list, then the adapter,
                // which is handed the emptied list.
                DBManager.getInstance(hostContext).clearNewsHistoryData();//清空新闻数据
                items.clear();
                adapter.setList(items);
                noMessage.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * The position is captured when the dialog opens and is used only after confirmation, to index
     * items.
     */
    @Override
    public void onItemLongClick(final int position) {
        TipsDialog tipsDialog = new TipsDialog(hostContext);
        tipsDialog.setTitleText(getString(R.string.del_history));
        tipsDialog.showContent(getString(R.string.del_history_context));
        tipsDialog.setFalseText(getString(R.string.cancle));
        tipsDialog.setTrueText(getString(R.string.ok), 0);
        tipsDialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int result) {
                if (result == 1) {
                    // The database row is deleted by the entry's infoCentreId while position still
                    // points at that entry, before it is removed from items.
                    DBManager.getInstance(hostContext).deleteNewsHistory(items.get(position).getInfoCentreId());//删除新闻数据
                    items.remove(position);
                    adapter.notifyItemRemoved(position);
                    // notifyDataSetChanged after the removal rebinds every row. This keeps the
                    // positions passed to later clicks and long presses in line with the shorter
                    // list.
                    adapter.notifyDataSetChanged();
                    // Removing the last entry shows the empty state.
                    if (items.size() == 0) {
                        noMessage.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        tipsDialog.show();
    }

    @Override
    public void onItemClick(View v, int position) {
        // The tapped entry is read from the adapter's list, while the long-press delete reads from
        // items.
        InfoListBean mBean = adapter.getList().get(position);
        openHistoryItem(mBean,v);
    }
}

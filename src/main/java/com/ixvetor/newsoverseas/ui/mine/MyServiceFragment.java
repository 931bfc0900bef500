/*
 * Lists the user's collected services with pull-to-refresh and load-more through
 * GetServiceCollectListApi. Load-more uses the selfdefiningId of the adapter's last item as the
 * lastId cursor. A tap opens the service page or shows a snackbar, depending on the item's state
 * flags. A long press saves the row index, asks for confirmation and has the presenter cancel that
 * collection. cancleServiceCollect then removes the saved row. A ClearServiceCollectEvent asks the
 * presenter to delete every collection, and emptyServiceSuccess empties the list.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TipsDialog;

import butterknife.BindView;

import app.prefs.AppPreferences;
import app.prefs.AppPrefs;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.GetServiceCollectListApi;
import com.ixvetor.libs.httprequest.entities.ServiceCollectionBean;
import com.ixvetor.libs.httprequest.iviews.ICancleCollectView;
import com.ixvetor.libs.httprequest.presenters.CancleCollectPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.ServiceCollectionAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.ClearServiceCollectEvent;
import app.nav.Navigator;

public class MyServiceFragment extends BasePullWithRecyclerFragment<List<ServiceCollectionBean>> implements ICancleCollectView, ServiceCollectionAdapter.OnServiceClickListener, ServiceCollectionAdapter.OnServiceLongClickListener {
  @BindView(R.id.lay_no_message)
  LinearLayout noMessage;
  @BindView(R.id.iv_no_data)
  ImageView ivNoMessage;
  private ServiceCollectionAdapter adapter;
  private List<ServiceCollectionBean> dataList = new ArrayList<>();
  private CancleCollectPresenter presenter;
  /**
   * Index saved by onServiceLongClick. cancleServiceCollect removes the item at this index.
   */
  private int position;
  private boolean loadingMore;

  public static MyServiceFragment newInstance() {
    return new MyServiceFragment();
  }

  @Override
  protected void initData3() {
    presenter = new CancleCollectPresenter(this);
    adapter.setClickListener(this);
    adapter.setLongClickListener(this);
    setupDivider();
    int languageId = AppPrefs.getLanguageId(hostContext);
    // Language id 1 shows no_content, id 7 shows no_content_tw, and any other id hides the
    // empty-state image.
    switch (languageId){
      case 1:
        ivNoMessage.setImageDrawable(AppUtils.getDrawableCompat(hostContext,R.drawable.no_content));
        break;
      case 7:
        ivNoMessage.setImageDrawable(AppUtils.getDrawableCompat(hostContext,R.drawable.no_content_tw));
        break;
      default:
        ivNoMessage.setVisibility(View.GONE);
        break;
    }
    setSwipeBackEnabled(false);

  }

  @Override
  protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
    adapter = new ServiceCollectionAdapter(hostContext, items);
    return adapter;
  }

  @Override
  protected IxvetorApi createRequest() {
    return  new GetServiceCollectListApi(observer, this);
  }

  @Override
  public void cancleCollectSuccess(String result) {
  }

  @Override
  public void cancleServiceCollect() {
    // Removes the long-pressed row from items and shows the empty block once no rows are left.
    items.remove(position);
    adapter.setList(items);
    if (items.size() == 0) {
      noMessage.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void emptyServiceSuccess() {
    items.clear();
    dataList.clear();
    adapter.setList(items);
    noMessage.setVisibility(View.VISIBLE);
  }

  @Override
  public void loadMore() {
    loadingMore = true;
    GetServiceCollectListApi getServiceCollectListApi = new GetServiceCollectListApi(observer, this);
    // With an empty list no lastId is set, so the request carries no cursor.
    if (adapter.getList().size() > 0) {
      String topHrttId = adapter.getList().get(adapter.getList().size() - 1).getSelfdefiningId();
      getServiceCollectListApi.setLastId(topHrttId);
    }
    HttpManager.getInstance().postAction(getServiceCollectListApi);
  }

  @Override
  public void refresh() {
    loadingMore = false;
    GetServiceCollectListApi getServiceCollectListApi = new GetServiceCollectListApi(observer, this);
    HttpManager.getInstance().postAction(getServiceCollectListApi);
  }


  @Override
  protected int getLayoutId() {
    return R.layout.frg_collect_title;
  }


  @Override
  public void onServiceClick(ServiceCollectionBean serviceCollectionBean, int isPass) {
    // The service page opens directly only when state is "3", isPut is "1" and isPass is "1". For
    // example, state "1" with isPass "1" skips this branch and the isPass check below. It then
    // shows a snackbar when AppPreferences.isChinaServer() is true and otherwise opens the page.
    if (serviceCollectionBean.getServiceState().equals("3") &&
            serviceCollectionBean.getIsPut().equals("1")&&
            serviceCollectionBean.getIsPass().equals("1")) {
      Navigator.openServiceWebPage(((Activity) hostContext), serviceCollectionBean.getToUrl());
    } else {
      if(serviceCollectionBean.getIsPass().equals("0")){//该服务已过期，请重新发布
        SnackbarUtils.showLongSnackbar(((Activity)hostContext),"该服务已过期，请重新发布");
      }else if (serviceCollectionBean.getServiceState().equals("1")) {  //该服务审核中
        if (AppPreferences.isChinaServer()) {
          SnackbarUtils.showLongSnackbar(((Activity)hostContext),"该服务审核中");
        }else {
          Navigator.openServiceWebPage(((Activity) hostContext), serviceCollectionBean.getToUrl());
        }
      } else if (serviceCollectionBean.getServiceState().equals("2")) {  //该服务审核未通过，请尝试修改后发布
        SnackbarUtils.showLongSnackbar(((Activity)hostContext),"该服务审核未通过，请尝试修改后发布");
      } else {
        // This branch is reached for state "3" (or any state other than "1" and "2") with isPass
        // not "0". isPut "0" gets one message, and anything else gets a general not-viewable
        // message.
        if (serviceCollectionBean.getIsPut().equals("0")) {
          SnackbarUtils.showLongSnackbar(((Activity)hostContext),"该服务已下架");
        } else {
          SnackbarUtils.showLongSnackbar(((Activity)hostContext),"当前状态不可查看");
        }
      }
    }
  }

  @Override
  public void onServiceLongClick(ServiceCollectionBean serviceCollectionBean, int position) {
    this.position = position;
    final TipsDialog tipsDialog = new TipsDialog(hostContext);
    tipsDialog.setTitleText(getString(R.string.del_collect));
    tipsDialog.showContent(getString(R.string.del_history_context));
    tipsDialog.setFalseText(getString(R.string.cancle));
    tipsDialog.setTrueText(getString(R.string.ok), 0);
    tipsDialog.setListener(new TipsDialog.OnTipsListener() {
      @Override
      public void onResult(int action) {
        // Sends the saved item's selfdefiningId. The row itself is removed later, in
        // cancleServiceCollect.
        presenter.cancleSeviceCollectl(serviceCollectionBean.getSelfdefiningId());
      }
    });
    tipsDialog.show();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(ClearServiceCollectEvent pv) {
    // Asks the presenter to delete all service collections. The list empties when
    // emptyServiceSuccess is called.
    presenter.delAllServiceMembermark();
  }

  @Override
  public void delAllMembermarkSuccess(Object o) {

  }

  @Override
  protected void onDataLoaded(List<ServiceCollectionBean> beanList) {
    // An empty refresh result clears dataList and the adapter, shows the empty block and returns.
    if (!loadingMore) {
      mPullView.finishRefreshing();
      if (beanList.size() == 0) {
        dataList.clear();
        adapter.setList(dataList);
        noMessage.setVisibility(View.VISIBLE);
        return;
      }
      dataList.clear();
      dataList.addAll(beanList);

    } else {
      // Load-more ignores a null or empty page and keeps the current rows. Every path that reaches
      // the end rebinds the adapter to dataList.
      mPullView.finishLoadmore();
      if (beanList != null && beanList.size() > 0) {
        dataList.addAll(beanList);
      }
    }
    adapter.setList(dataList);
  }

}

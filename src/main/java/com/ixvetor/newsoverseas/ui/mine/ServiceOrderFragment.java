/*
 * Shows one status tab of the user's service orders as a pull-to-refresh, paged list, with the
 * status passed in through the fragment arguments. The base class drives loading: it asks
 * createRequest for the API call and hands the result to onDataLoaded, which fills the shared
 * ServiceOrderAdapter. Row actions from the adapter either show a message, open a dialog or page,
 * or call DealServicePresenter. The presenter answers through the IDealServiceOrderView callbacks,
 * which read pendingPosition or infoType set just before the call. List changes are broadcast as
 * RefreshListEvent, and payment results arrive as PayResultEvent.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.OffShelfDialog;
import app.dialog.TipsDialog;

import butterknife.BindView;

import app.prefs.AppPreferences;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.GetServiceOrderApi;
import com.ixvetor.libs.httprequest.entities.OrderListBean;
import com.ixvetor.libs.httprequest.entities.ServiceEditInfoBean;
import com.ixvetor.libs.httprequest.entities.ServiceOederBean;
import com.ixvetor.libs.httprequest.iviews.IDealServiceOrderView;
import com.ixvetor.libs.httprequest.presenters.DealServicePresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.ServiceOrderAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.ixvetor.newsoverseas.widgets.Dialog.BriefIntroductionDialog;

import java.util.List;

import app.event.PayResultEvent;
import app.event.RefreshListEvent;
import app.nav.Navigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ServiceOrderFragment extends
        BasePullWithRecyclerFragment<ServiceOederBean> implements
        ServiceOrderAdapter.OrderActionListener,IDealServiceOrderView {


    private List<OrderListBean> orderList;
    private ServiceOrderAdapter adapter;
    private DealServicePresenter presenter;
    @BindView(R.id.no_message)
    LinearLayout noMessage;
    /**
     * Row index stored by onUp, onDown and onDelete and read by the success callbacks to remove
     * that row; a second action before the first reply overwrites it.
     */
    private int pendingPosition;
    /**
     * Edit mode passed to the edit screen: 1 from onModify, 2 from onRepublish, 3 from
     * onMarketing; set before getServiceInfo and read in getServiceInfoSuccess.
     */
    private int infoType;
    private final String wechatPayType = "WECHATAPP";
    private final String alipayPayType = "ALIPAYAPP";
    /**
     * Compared with the row's pay type in onRefund to stop the refund request for orders paid this
     * way.
     */
    private final String applyPayType = "APPLYAPP";
    private String showStatus = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all;
    }

    @Override
    protected void initData3() {
        presenter = new DealServicePresenter(this);
    }

    /**
     * The status goes into the arguments Bundle rather than a field, so createRequest can read it
     * again after Android recreates the fragment.
     */
    public static ServiceOrderFragment newInstance(String showStatus) {
        ServiceOrderFragment fragment = new ServiceOrderFragment();
        Bundle args = new Bundle();
        args.putString("showStatus", showStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onDataLoaded(ServiceOederBean data) {
        // For a null or empty page, a first-page load shows the empty view and clears rows already
        // shown; during load-more the current rows stay and nothing changes.
        if (data == null || data.getOrderList().size() == 0) {
            if (!isLoadingMore()) {
                noMessage.setVisibility(View.VISIBLE);
                if (orderList != null) {
                    orderList.clear();
                    adapter.setList(orderList);
                }
            }
        } else {
            noMessage.setVisibility(View.GONE);
            if (!isLoadingMore()) {
                if (orderList != null) {
                    orderList.clear();
                }
                // A first-page load replaces the list reference with the page's own list, while
                // load-more appends to that same list.
                orderList = data.getOrderList();
            } else {
                orderList.addAll(data.getOrderList());
            }
            adapter.setList(orderList);
        }
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // orderList may still be null when the adapter is built; rows arrive later through setList
        // in onDataLoaded.
        adapter = new ServiceOrderAdapter(hostContext, orderList);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        // The status is read again on every request, so first-page and load-more calls always use
        // this tab's filter.
        showStatus = getArguments().getString("showStatus");

        GetServiceOrderApi api = new GetServiceOrderApi(observer,this);
        api.setShowStatus(showStatus);
        // During load-more the selfdefiningId of the last row in the adapter is sent as the paging
        // key; a first-page load sends none.
        if (isLoadingMore()) {
            api.setSelfdefiningId(adapter.getList()
                    .get(adapter.getList().size() - 1).getSelfdefiningId());
        }
        return api;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refresh();
        }
    }

    @Override
    public void onRepublish(OrderListBean bean, int position) {
        // A refund status of "1" blocks republishing; TextUtils.isEmpty keeps a null status from
        // reaching equals.
        if (!TextUtils.isEmpty(bean.getRefundStatus())
                && bean.getRefundStatus().equals("1")) {
            SnackbarUtils.showLongSnackbar((Activity) hostContext, "当前状态不可进行该操作");
        } else {
            infoType = 2;
            presenter.getServiceInfo(bean.getSelfdefiningId());
        }
    }

    @Override
    public void onUp(OrderListBean bean, int position) {
        // Goes on shelf at once without confirmation; the row is removed in upServiceSuccess.
        pendingPosition = position;
        presenter.upServiceOrder(bean.getModuleId(), bean.getSelfdefiningId());
    }

    @Override
    public void onDown(OrderListBean bean, int position) {
        pendingPosition = position;
        showDownConfirm(bean,position);
    }

    @Override
    public void onPlay(OrderListBean bean, int position) {

    }

    @Override
    public void onModify(OrderListBean bean, int position) {
        if (!TextUtils.isEmpty(bean.getRefundStatus())
                && bean.getRefundStatus().equals("1")) {
            SnackbarUtils.showLongSnackbar((Activity) hostContext, "当前状态不可进行该操作");
        } else {
            infoType = 1;
            presenter.getServiceInfo(bean.getSelfdefiningId());
        }
    }

    @Override
    public void onDelete(OrderListBean bean, int position) {
        // Example: serviceState "3", isPass "1" and isPay 1 stops deletion with a message, and
        // this check runs before the refund-status check.
        if (bean.getServiceState().equals("3") && bean.getIsPass().equals("1")
                && bean.getIsPay() == 1) {
            SnackbarUtils.showLongSnackbar((Activity) hostContext, "有效期内的付费套餐不可删除");
            return;
        }
        if (!TextUtils.isEmpty(bean.getRefundStatus())
                && bean.getRefundStatus().equals("1")) {
            SnackbarUtils.showLongSnackbar((Activity) hostContext, "当前状态不可进行该操作");
        } else {
            pendingPosition = position;
            showDeleteConfirm(bean,position);
        }
    }

    @Override
    public void onMarketing(OrderListBean bean, int position) {
        infoType = 3;
        presenter.getServiceInfo(bean.getSelfdefiningId());
    }

    @Override
    public void onComment(OrderListBean bean, int position) {

    }

    @Override
    public void onItemClick(OrderListBean bean, int position) {
        // The checks run in order and the first match wins. State "3" with isPut "1" and isPass
        // "1" opens the detail page. isPass "0" is checked before the state checks, so an expired
        // row under review shows the expired message.
        if (bean.getServiceState().equals("3") && bean.getIsPut().equals("1") && bean.getIsPass().equals("1")) {
            Navigator.openServiceWebPage((Activity) hostContext, bean.getDetailUrl());
        } else if (bean.getIsPass().equals("0")) {
            // 已过期
            SnackbarUtils.showLongSnackbar((Activity) hostContext, "该服务已过期，请重新发布");
        } else if (bean.getServiceState().equals("1")) {
            // 审核中
            if (AppPreferences.isChinaServer()) {
                SnackbarUtils.showLongSnackbar((Activity) hostContext, "该服务审核中");
            } else {
                Navigator.openServiceWebPage((Activity) hostContext, bean.getDetailUrl());
            }
        } else if (bean.getServiceState().equals("2")) {
            SnackbarUtils.showLongSnackbar((Activity) hostContext, "该服务审核未通过，请尝试修改后发布");
        } else if (bean.getIsPut().equals("0")) {
            // 已下架
            SnackbarUtils.showLongSnackbar((Activity) hostContext, "该服务已下架");
        } else {
            SnackbarUtils.showLongSnackbar((Activity) hostContext, "当前状态不可查看");
        }
    }

    @Override
    public void onRefund(OrderListBean bean, int position) {
        // For this pay type only a toast is shown and no refund request is sent.
        if (applyPayType.equals(bean.getPayType())) {
            Toast.makeText(hostContext, "该订单在iPhone终端上产生，请联系iPhone客服进行退款", Toast.LENGTH_SHORT).show();
        } else {
            presenter.applyRefund(bean.getModuleId(), bean.getSelfdefiningId());
        }
    }

    @Override
    public void onRefundDetail(OrderListBean bean, int position) {
        Navigator.openRefundDetails((Activity) hostContext, bean);
    }

    @Override
    public void onReason(String reason, int position) {
        BriefIntroductionDialog.newInstance(reason).showDialog((Activity) hostContext);
    }

    @Override
    public void getServiceInfoSuccess(ServiceEditInfoBean bean) {
        // The 1 is fixed here, while infoType tells the edit screen which action started it.
        Navigator.openServePublishEdit((Activity) hostContext,bean,1,infoType);
    }

    @Override
    public void delServiceSuccess() {
        SnackbarUtils.showShortSnackbar((Activity) hostContext, "删除成功");
        // Removes the row saved in pendingPosition, redraws the whole list, and shows the empty
        // view once the last row is gone.
        adapter.getList().remove(pendingPosition);
        adapter.notifyDataSetChanged();
        if (adapter.getList().size() == 0) {
            noMessage.setVisibility(View.VISIBLE);
        }
        // Any subscriber to RefreshListEvent, including onEventRefreshList below, reloads its list
        // from the server.
        EventBus.getDefault().post(new RefreshListEvent());
    }


    @Override
    public void downServiceSuccess() {
        SnackbarUtils.showShortSnackbar((Activity) hostContext, "下架成功");
        // Same local removal as after deletion, using the row index saved in onDown.
        adapter.getList().remove(pendingPosition);
        adapter.notifyDataSetChanged();
        if (adapter.getList().size() == 0) {
            noMessage.setVisibility(View.VISIBLE);
        }
        EventBus.getDefault().post(new RefreshListEvent());
    }


    @Override
    public void upServiceSuccess() {
        SnackbarUtils.showShortSnackbar((Activity) hostContext, "上架成功");
        // Same local removal, using the row index saved in onUp.
        adapter.getList().remove(pendingPosition);
        adapter.notifyDataSetChanged();
        if (adapter.getList().size() == 0) {
            noMessage.setVisibility(View.VISIBLE);
        }
        EventBus.getDefault().post(new RefreshListEvent());
    }


    /**
     * Deletion is requested only when the dialog reports which == 1; closing the dialog any other
     * way does nothing.
     */
    private void showDeleteConfirm(final OrderListBean bean, int position) {
        TipsDialog dialog = new TipsDialog(hostContext);
        dialog.setTitleText("是否删除当前内容，删除后不可还原");
        dialog.hideContent();
        dialog.setFalseText(getString(R.string.cancel));
        dialog.setTrueText(getString(R.string.ok), 0);
        dialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int which) {
                // 1 = confirm button
                if (which == 1) {
                    presenter.delServiceOrder(bean.getModuleId(),bean.getSelfdefiningId());
                }
            }
        });
        dialog.show();
    }

    private void showDownConfirm(final OrderListBean bean, int position){
        OffShelfDialog offShelfDialog = new OffShelfDialog(hostContext);
        offShelfDialog.setListener(new OffShelfDialog.OffShelfListener() {
            @Override
            public void onItemClick(int position) {
                // Takedown is requested only for option 2; any other option, or cancel, only
                // dismisses the dialog.
                if (position == 2) {
                    presenter.downServiceOrder(bean.getModuleId(),bean.getSelfdefiningId());
                }
                offShelfDialog.dismiss();
            }

            @Override
            public void onCancelClick(int position) {
                offShelfDialog.dismiss();
            }
        });
        offShelfDialog.show();
    }

    @Override
    public void applyRefundSuccess() {
        SnackbarUtils.showShortSnackbar((Activity) hostContext, "已申请退款");
        // The list is not changed here; the refund state shows only after the refresh this event
        // triggers.
        EventBus.getDefault().post(new RefreshListEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayResultEvent event){
        int ret = event.getValue();
        if (ret ==0){
            SnackbarUtils.showLongSnackbar((Activity) hostContext,"支付成功");
           refresh();
        } else if (ret ==-2){
            SnackbarUtils.showLongSnackbar((Activity) hostContext,"取消支付");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshList(RefreshListEvent event) {
        refresh();
    }
}

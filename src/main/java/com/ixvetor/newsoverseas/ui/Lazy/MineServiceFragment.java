/*
 * Lists a member's life services in a paged list and lets a tap reach the provider. newInstance
 * stores memberId, latitude and longitude as arguments; lazyLoad reads them, builds the presenter
 * and adapter and asks for the first page, then the load-more callback asks for further pages
 * keyed by the last item's id, and getServiceSuccess appends each page. A tap on a service with no
 * phone and no wx number opens a chat with the member described in the item's JSON; otherwise a
 * contact dialog offers a call. Calling needs CALL_PHONE, so onCall and onRequestPermissionsResult
 * share the pending callIntent.
 */
package com.ixvetor.newsoverseas.ui.Lazy;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ContactMenuDialog;
import app.nav.Navigator;
import app.prefs.UserPrefs;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.httprequest.iviews.IMineServiceView;
import com.ixvetor.libs.httprequest.presenters.MineServicePresenter;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.lib.greendao.entitys.LifeServiceBean;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;

import java.util.List;

/**
 * desc   : 我的服务
 */
public class MineServiceFragment extends LazyLoadFragment implements ServiceListAdapter.ServiceClickListener, IMineServiceView {
    public static final String TAG7 = MineServiceFragment.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private String longitude;
    private String latitude;
    private String memberId;
    private String userId;
    /**
     * Id of the last loaded service; it stays null until the first load-more, so the first request
     * carries a null cursor.
     */
    private String lastServiceId;
    private MineServicePresenter presenter;
    private ServiceListAdapter adapter;
    private LayoutInflater inflater;
    private ContactMenuDialog callDialog;
    /**
     * Built in onCall and kept so that onRequestPermissionsResult can start the same call once the
     * permission is granted.
     */
    private Intent callIntent;
    //要申请的权限
    private String[] permissions = {Manifest.permission.CALL_PHONE};

    /**
     * create a new instance for this fragment
     *
     * @param memberId 传值memberId
     */
    public static MineServiceFragment newInstance(String memberId, String latitude, String longitude) {
        MineServiceFragment fragment = new MineServiceFragment();
        //设置参数
        Bundle bundle = new Bundle();
        bundle.putString("memberId", memberId);
        bundle.putString("latitude", latitude);
        bundle.putString("longitude", longitude);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces the list wholesale; adapter is created in lazyLoad, so this only works after that.
     */
    public void replaceServices(List<LifeServiceBean> services) {
        adapter.clear();
        adapter.addData(services);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyLoad(View view, Bundle savedInstanceState) {
        //获取参数
        userId = UserPrefs.getMemberId(activity);
        memberId = getArguments().getString("memberId");
        latitude = getArguments().getString("latitude");
        longitude = getArguments().getString("longitude");
        presenter = new MineServicePresenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ServiceListAdapter(activity);
        inflater = LayoutInflater.from(activity);
        recyclerView.setAdapter(adapter);
        // Latitude and longitude go with every request, together with the paging cursor.
        presenter.getService(memberId, latitude, longitude, lastServiceId);
        adapter.setLoadMoreView(R.layout.view_more, new BaseRecyclerAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next cursor is the id of the last item held, e.g. with 20 services loaded it
                // is item 19's id.
                lastServiceId = adapter.getItem(adapter.getDataCount() - 1).getId();
                presenter.getService(memberId, latitude, longitude, lastServiceId);
            }

            @Override
            public void onLoadFinished() {
            }
        });
        adapter.setServiceClickListener(this);
    }

    @Override
    public void onServiceClick(LifeServiceBean bean) {
        // Both contact fields empty, whether null or "", means there is nothing to call, so the
        // chat route is taken instead.
        if (TextUtils.isEmpty(bean.getTel()) && TextUtils.isEmpty(bean.getWxNum())) {
            // memberJson describes the member to chat with; when it parses to null the tap does
            // nothing.
            JSONObject info = JSON.parseObject(bean.getMemberJson());
            if (info == null) {
                return;
            }
            String id = info.getString("memberId");///对话的id
            String name = info.getString("memberPetName");//  会话名称
            String portrait = info.getString("memberBigImg");//      // 消息对象头像地址
            String isLimitChat = info.getString("isLimitChat");//          //沟通限制
            String chatPwd = info.getString("chatPwd");//     //沟通密码
            // The chat opens only when a member id is present; name, limit flag and password are
            // passed on even if null.
            if (id != null) {
                Navigator.openChatLimited(activity, name, id, isLimitChat, chatPwd, true);
            }
        } else {
            // The dialog offers the item's phone and wx number; only its call choice is handled
            // here, through onCall.
            callDialog = new ContactMenuDialog(activity, bean.getTel(), bean.getWxNum());
            callDialog.setListener(new ContactMenuDialog.OnCallListener() {
                @Override
                public void onCall(String phoneNumber) {
                    // The chosen number becomes a tel: URI, e.g. 12345 gives tel:12345, and is
                    // kept in callIntent for a possible later permission result.
                    callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                    // When the check returns true the call is not started here; it waits for
                    // onRequestPermissionsResult.
                    if (PermissionUtils.checkPermissions(getActivity(), permissions, 0)) {
                        return;
                    } else {
                        //有权限，直接拨打
                        activity.startActivity(callIntent);
                        callDialog.dismiss();
                    }
                }
            });
            callDialog.show();
        }
    }

    @Override
    public void getServiceSuccess(List<LifeServiceBean> datas) {
        adapter.addData(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The stored call starts only when it exists and the first result is granted; a denial or
        // an empty result, as from a cancelled request, leaves the dialog open.
        if (callIntent != null && grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            activity.startActivity(callIntent);
            // The dialog closes only after the call has been started.
            callDialog.dismiss();
        }
    }

}

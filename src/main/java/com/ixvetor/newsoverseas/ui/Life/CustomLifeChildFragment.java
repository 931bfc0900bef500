/*
 * Loads pages of FoodZone items for one service type and handles each item's detail and contact
 * actions. newInstance stores the type id, data value and data key as arguments. initData3 reads
 * them back with the saved location, and createRequest copies them into a GetCustomLifeApi request
 * for every page. Results arrive in onDataLoaded, which replaces the list on a fresh load and
 * appends on load-more. A contact tap opens a chat screen, or a dialog whose call action may wait
 * for the permission result before dialing.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ContactMenuDialog;
import app.nav.Navigator;
import app.prefs.AppPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.GetCustomLifeApi;
import com.ixvetor.libs.httprequest.entities.AreaServiceBusListBean;
import com.ixvetor.libs.httprequest.entities.FoodZone;
import com.ixvetor.libs.httprequest.entities.LifeHeaderData;
import com.ixvetor.libs.httprequest.entities.LifeShareInfoBean;
import com.ixvetor.libs.httprequest.entities.SignInfo;
import com.ixvetor.libs.httprequest.iviews.IGetLifeTopView;
import com.ixvetor.libs.httprequest.presenters.GetLifePresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.PermissionUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.FoodZoneAdapter2;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

public class CustomLifeChildFragment extends BasePullWithRecyclerFragment<FoodZone> implements FoodZoneAdapter2.OnFoodZoneItemClickListener, IGetLifeTopView {

    /**
     * The data key is stored under the SERVICE_TYPE_KEY argument name, which initData3 reads back
     * into serviceDataKey.
     */
    public static CustomLifeChildFragment newInstance(String serviceTypeId,String serviceDataValue,String serviceDataKey) {
        CustomLifeChildFragment fragment = new CustomLifeChildFragment();
        Bundle data = new Bundle();
        data.putString("serviceTypeId",serviceTypeId);
        data.putString("SERVICE_TYPE_KEY",serviceDataKey);
        data.putString("serviceDataValue",serviceDataValue);
        fragment.setArguments(data);
        return fragment;
    }

    @BindView(R.id.no_message)
    LinearLayout noMessage;
    @BindView(R.id.iv_no_message)
    ImageView ivNoMessage;
    private FoodZoneAdapter2 adapter;
    /**
     * Id of the last list item, as sent with the most recent load-more request.
     */
    private String lastItemId = "";
    private String serviceTypeId;
    private String serviceDataValue;
    private String serviceDataKey;
    private String latitude;
    private String longitude;

    private GetLifePresenter presenter;
    private ContactMenuDialog contactDialog;
    private String[] callPermissions = new String[]{"android.permission.CALL_PHONE"};
    /**
     * Dial Intent saved by onCall, so onRequestPermissionsResult can start it once the permission
     * is granted.
     */
    private Intent pendingCallIntent;
    private Unbinder unbinder2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_child_life;
    }

    @Override
    protected void initData3() {
        // Expects the arguments set by newInstance. These fields must be filled before
        // createRequest copies them into a request.
        Bundle data=getArguments();
        serviceTypeId=data.getString("serviceTypeId");
        serviceDataValue=data.getString("serviceDataValue");
        serviceDataKey=data.getString("SERVICE_TYPE_KEY");

        // The location is read once here, so every later page uses the coordinates from when this
        // data setup ran.
        latitude = AppPrefs.getLatitude();
        longitude = AppPrefs.getLongitude();
        presenter = new GetLifePresenter(this);
        presenter.getAreaServiceBusList();
    }

    @Override
    public void getSignListSuccess(SignInfo signInfo) {

    }

    @Override
    public void getOledLfeDataSuccess(LifeHeaderData data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class creates the view. Binding here fills noMessage and ivNoMessage, and the
        // Unbinder is kept for onDestroyView.
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView after the base class has torn down its view.
        unbinder2.unbind();
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        adapter = new FoodZoneAdapter2(hostContext, new ArrayList<FoodZone.ListBean>());
        adapter.setOnFoodZoneItemClickListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        GetCustomLifeApi request = new GetCustomLifeApi(observer, this);
        request.setServiceTypeId(serviceTypeId);
        request.setServiceDataValue(serviceDataValue);
        request.setServiceDataKey(serviceDataKey);
        request.setLatitude(latitude);
        request.setLongitude(longitude);
        if (isLoadingMore() && adapter.getList().size() > 0) {
            final FoodZone.ListBean lastItem = adapter.getList().get(adapter.getList().size() - 1);
            request.setId(lastItemId = lastItem.getId());
        }
        return request;
    }

    @Override
    public void onMoreClick(FoodZone.ListBean item) {
        Bundle data = new Bundle();
        data.putString("url", item.getDetailUrl());
        data.putString("state", "1");
        data.putBoolean("isShowSettingInShare", false);
        Navigator.openWebPage(hostContext, data);
    }

    @Override
    public void onContactClick(FoodZone.ListBean item) {
        if (TextUtils.isEmpty(item.getTel()) && TextUtils.isEmpty(item.getWxNum())) {
            JSONObject jsonObject = JSON.parseObject(item.getMemberJson());
            if (jsonObject == null) {
                return;
            }
            final String memberId = jsonObject.getString("memberId");//跳到聊天页面需要用的字段
            final String memberPetName = jsonObject.getString("memberPetName");//昵称
            final String memberBigImg = jsonObject.getString("memberBigImg");//头像
            final String isLimitChat = jsonObject.getString("isLimitChat");
            final String chatPwd = jsonObject.getString("chatPwd");
            if (memberId != null) {
                Navigator.openChatLimited(hostContext, memberPetName, memberId, isLimitChat,
                        chatPwd, true);
            }
        } else {
            contactDialog = new ContactMenuDialog(hostContext, item.getTel(), item.getWxNum());
            contactDialog.setListener(new ContactMenuDialog.OnCallListener() {
                @Override
                public void onCall(String phone) {
                    // The Intent is stored before asking for permission, so the result callback
                    // can dial the same number. When requestPermission returns false, the call
                    // starts at once and the dialog closes; otherwise dialing waits for
                    // onRequestPermissionsResult.
                    pendingCallIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    if (!PermissionUtils.requestPermission(getActivity(), callPermissions, 0)) {
                        hostContext.startActivity(pendingCallIntent);
                        contactDialog.dismiss();
                    }

                }
            });
            contactDialog.show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pendingCallIntent != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            hostContext.startActivity(pendingCallIntent);
            contactDialog.dismiss();
        }
    }

    @Override
    protected void onDataLoaded(FoodZone data) {
        if (data.getList().size() == 0 && !isLoadingMore()) {
            noMessage.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            noMessage.setVisibility(View.GONE);
        }
        if (!isLoadingMore()) {
            adapter.setList(data.getList());
        } else {
            adapter.appendData(data.getList());
        }
    }

    @Override
    public void getAreaServiceBusListSuccess(List<AreaServiceBusListBean> list) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getLifeShareInfoSuccess(LifeShareInfoBean data) {

    }
}

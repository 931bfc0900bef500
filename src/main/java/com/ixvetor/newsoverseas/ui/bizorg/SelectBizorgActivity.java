/*
 * Lets the user pick business organizations from a paged list and either returns the pick to the
 * caller or opens bizcard creation. The "where" intent extra sets the mode: single selection for
 * 0, 5 and 3, and multi-selection capped at three for the other values. Pages load through
 * GetBizorgListApi into onDataLoaded. Taps go to onBizorgSelected, which flips each
 * BizorgListBean's select flag and, in multi-select, keeps selectedIds in step. initData2 decides
 * which of the two toolbar buttons confirms. For where 0 or 5, confirming first calls
 * queryRoleType, and the activity finishes only when queryRoleTypeSuccess sees role type "1".
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.GetBizorgListApi;
import com.ixvetor.libs.httprequest.entities.BizorgListBean;
import com.ixvetor.libs.httprequest.iviews.IOperationMeetingView;
import com.ixvetor.libs.httprequest.presenters.OperationMeetingPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.BizorgSelectAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;

import java.util.ArrayList;
import java.util.List;

import app.nav.Navigator;
import app.prefs.AppPrefs;

public class SelectBizorgActivity extends BasePullWithRecyclerActivity<List<BizorgListBean>> implements BizorgSelectAdapter.BizorgSelectListener,IOperationMeetingView {

    private BizorgSelectAdapter adapter;
    /**
     * The adapter is given this list; onDataLoaded appends to it or refills it.
     */
    private List<BizorgListBean> bizorgs = new ArrayList<>();
    /**
     * The confirm handlers set this from the last flagged row. Because it is a field, it keeps its
     * value between taps, and queryRoleTypeSuccess reads it later.
     */
    private BizorgListBean selectedBizorg;
    /**
     * The code branches on the values 0, 1, 2, 3 and 5. Value 1 returns selectedIds, value 2 opens
     * bizcard creation, and 0, 5 and 3 return one bean.
     */
    private int where; //where 2：名片生成选择商会
    /**
     * Holds the ids picked in multi-select mode. For where 1 it is replaced by the caller's
     * "SelectList" extra and returned as it stands.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    private OperationMeetingPresenter presenter;
    /**
     * Holds the role type from the latest queryRoleType reply.
     */
    private String roleType;



    /**
     * 商会列表回调
     * @param data
     */
    @Override
    protected void onDataLoaded(List<BizorgListBean> data) {
        // When isRefreshing() is true the page is appended. Otherwise the list is replaced and,
        // for where 1, rows whose id is in selectedIds are flagged. For example, ids [a, c] with
        // rows a, b, c flag rows a and c.
        if(isRefreshing()){
            bizorgs.addAll(data);
            adapter.setList(bizorgs);
        }else{
           bizorgs.clear();
            bizorgs.addAll(data);
            if(where == 1){
                for (int i = 0; i < selectedIds.size(); i++) {
                    for (int j = 0;j < bizorgs.size();j++) {
                        if(bizorgs.get(j).getBizorgId().equals(selectedIds.get(i))){
                            bizorgs.get(j).setSelect(true);
                        }
                    }
                }
            }

            adapter.setList(bizorgs);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bizorg;
    }

    @Override
    protected void initData2() {
        // Turns off the pull view's refresh gesture for this screen.
        mPullView.setEnableRefresh(false);
        where = getIntent().getIntExtra("where",0);
        if(where == 1){
            selectedIds = (ArrayList<String>) getIntent().getSerializableExtra("SelectList");
        }
        presenter = new OperationMeetingPresenter(this);
        
        // rightText2 starts hidden. Where 5, 0 or 3 show rightText as the confirm button, and the
        // other values show rightText2 instead, so only one of the two is visible.
        getToolBarHelper().getRightText2().setVisibility(View.GONE);
        if(where == 5 || where == 0 || where == 3){
            getToolBarHelper().setTitle("选择商会");
            getToolBarHelper().getRightText().setVisibility(View.VISIBLE);
            getToolBarHelper().getRightText2().setVisibility(View.GONE);
            getToolBarHelper().getRightText().setText("确定");
            getToolBarHelper().getRightText().setTextSize(14);
            getToolBarHelper().getRightText().setTextColor(getResources().getColor(R.color.colorRed_2));
        }else{
            getToolBarHelper().setTitle("选择展示商会");
            getToolBarHelper().getRightText().setVisibility(View.GONE);
            getToolBarHelper().getRightText2().setVisibility(View.VISIBLE);
            getToolBarHelper().getRightText2().setText("生成名片");
            getToolBarHelper().getRightText2().setTextSize(11);
            getToolBarHelper().getRightText2().setTextColor(getResources().getColor(R.color.white1));
            getToolBarHelper().getRightText2().setBackground(getResources().getDrawable(R.drawable.bg_d9362e_round));

        }
        if(AppPrefs.isThemeNight(currentActivity)){
            getToolBarHelper().getTitleText().setTextColor(getResources().getColor(R.color.white1));
        }else{
            getToolBarHelper().getTitleText().setTextColor(getResources().getColor(R.color.mine_nick_black));
        }

        // Uses the same branches as the rightText listener below, but without its empty-list
        // check.
        getToolBarHelper().getRightText2().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(where == 0 || where == 5){
                    // The loop keeps the last flagged row. Taps in single-select mode leave at
                    // most one row flagged.
                    for (int i = 0;i < adapter.getList().size();i++){
                        if(((BizorgListBean) adapter.getList().get(i)).isSelect()){
                            selectedBizorg = (BizorgListBean) adapter.getList().get(i);
                        }
                    }
                    if(selectedBizorg == null){
                        return;
                    }else{
                        presenter.queryRoleType(selectedBizorg.getBizorgId());
                    }
                }else if(where == 1){
                    Intent intent = new Intent();
                    intent.putExtra("strResult", selectedIds);
                    setResult(555, intent);
                    finish();
                }else if(where == 2){
                    // With no ids picked, where 2 shows a message and stays on the screen.
                    if(selectedIds.size() == 0){
                        SnackbarUtils.showLongSnackbar(currentActivity,"请选择商会");
                        return;
                    }
                    Navigator.openCreateBizcard(currentActivity,selectedIds);
                    finish();
                }else if(where == 3){
                    for (int i = 0;i < adapter.getList().size();i++){
                        if(((BizorgListBean) adapter.getList().get(i)).isSelect()){
                            selectedBizorg = (BizorgListBean) adapter.getList().get(i);
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("strResult", selectedBizorg);
                    setResult(555, intent);
                    finish();
                }
            }
        });

        getToolBarHelper().getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing while no rows are loaded.
                if(adapter.getList().size() == 0){
                    return;
                }
                // For where 0 or 5 the result is not returned here. queryRoleType runs first, and
                // queryRoleTypeSuccess finishes the activity only when the role allows it.
                if(where == 0 || where == 5){
                    for (int i = 0;i < adapter.getList().size();i++){
                        if(((BizorgListBean) adapter.getList().get(i)).isSelect()){
                            selectedBizorg = (BizorgListBean) adapter.getList().get(i);
                        }
                    }
                    if(selectedBizorg == null){
                        return;
                    }else{
                        presenter.queryRoleType(selectedBizorg.getBizorgId());
                    }
                }else if(where == 1){
                    Intent intent = new Intent();
                    // The caller receives selectedIds under "strResult" with result code 555.
                    intent.putExtra("strResult", selectedIds);
                    setResult(555, intent);
                    finish();
                }else if(where == 2){
                    if(selectedIds.size() == 0){
                        SnackbarUtils.showLongSnackbar(currentActivity,"请选择商会");
                        return;
                    }
                    Navigator.openCreateBizcard(currentActivity,selectedIds);
                    finish();
                }else if(where == 3){
                    for (int i = 0;i < adapter.getList().size();i++){
                        if(((BizorgListBean) adapter.getList().get(i)).isSelect()){
                            selectedBizorg = (BizorgListBean) adapter.getList().get(i);
                        }
                    }
                    Intent intent = new Intent();
                    // The bean goes into the intent as an extra, so BizorgListBean must be
                    // serializable or parcelable for this putExtra call to compile.
                    intent.putExtra("strResult", selectedBizorg);
                    setResult(555, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onBizorgSelected(int position, BizorgListBean bizorgListBean) {
        // Single-select toggle: the tapped row's old state is saved, every row is cleared, and the
        // tapped row gets the opposite state. For example, if row 2 is flagged and row 4 is
        // tapped, all rows are cleared and row 4 is flagged. Tapping row 2 again leaves nothing
        // flagged.
        if(where == 0 || where == 5 || where == 3){
            boolean wasSelected = bizorgListBean.isSelect();
            for (int i = 0; i < adapter.getList().size(); i++) {
                ((BizorgListBean) adapter.getList().get(i)).setSelect(false);
            }
            if(wasSelected){
                ((BizorgListBean) adapter.getList().get(position)).setSelect(false);
            }else{
                ((BizorgListBean) adapter.getList().get(position)).setSelect(true);
            }
        }else{
            // Deselecting clears the flag and removes only the first id in selectedIds that
            // matches.
            if(bizorgListBean.isSelect()){
                ((BizorgListBean) adapter.getList().get(position)).setSelect(false);
                for (int i = 0;i < selectedIds.size();i++){
                    if(selectedIds.get(i).equals(bizorgListBean.getBizorgId())){
                        selectedIds.remove(i);
                        break;
                    }
                }
            }else{
                // The cap counts flagged rows in the adapter and the ids in selectedIds. With three
                // rows flagged, a fourth tap shows the message and changes nothing.
                int num = 0;
                for (int i = 0; i < adapter.getList().size(); i++) {
                    if (((BizorgListBean) adapter.getList().get(i)).isSelect()){
                        num = num+1;
                    }
                }
                if(num >= 3 || selectedIds.size() >= 3){
                    SnackbarUtils.showLongSnackbar(currentActivity,"最多选择3个商会");
                    return;
                }
                ((BizorgListBean) adapter.getList().get(position)).setSelect(true);
                // The id is added along with the flag, so both counts checked by the cap grow
                // together.
                selectedIds.add(bizorgListBean.getBizorgId());

            }
        }
        // Every row is redrawn, since a single-select tap can change two flags.
        adapter.notifyDataSetChanged();
    }

    /**
     * 查询角色类型回调
     * @param json
     */
    @Override
    public void queryRoleTypeSuccess(String json) {
        // If the reply lacks "roleType", the value kept from an earlier reply is used. Only "1"
        // returns selectedBizorg with code 555; any other value shows a message and keeps the
        // screen open.
        JSONObject jsonObject = JSON.parseObject(json);
        if (jsonObject.containsKey("roleType"))
            roleType = jsonObject.getString("roleType");
        if(("1").equals(roleType)){
            Intent intent = new Intent();
            intent.putExtra("strResult", selectedBizorg);
            setResult(555, intent);
            finish();
        }else{
            SnackbarUtils.showLongSnackbar(currentActivity,"您未获得该权限，请联系该商会管理员创建");
        }
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        adapter = new BizorgSelectAdapter(currentActivity,new ArrayList<BizorgListBean>());
        adapter.setListener(this);
        return adapter;
    }


    @Override
    protected IxvetorApi createApi() {
        GetBizorgListApi api = new GetBizorgListApi(dataObserver, this);
        api.setPageType("1");
        api.setJoinStatus("2");
        // Every request sends pageType "1" and joinStatus "2"; isMeeting "1" is added only for
        // where 5 or 0.
        if(where == 5 || where == 0 ){
            api.setIsMeeting("1");
        }
        // The cursor is the last row's bizorgId, sent only when isRefreshing() is true and rows
        // exist. For example, with 10 rows loaded, row 10's id is sent.
        if(isRefreshing() && adapter.getList().size() > 0){
            api.setBizorgId(((BizorgListBean) adapter.getList().get(adapter.getList().size()-1)).getBizorgId());
        }
        return api;
    }

    @Override
    public void operationSuccess() {

    }
}

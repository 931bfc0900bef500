/*
 * Shows a pull-to-refresh list of the member's items from the server, requested with data type
 * "1", with locally stored drafts placed at the top of the first page. Taps on a row open its web
 * page after fetching a code. The row menu and adapter callbacks delete a row, open the editor or
 * toggle a setting. Draft deletes go straight to the local store, while other deletes go through a
 * presenter whose success callback removes the row. Callbacks return without the ids they need, so
 * deleteId, selectedBean and shareBtnState carry that state from the request to the reply. The
 * base class's items list is shared with the adapter and edited in place.
 */
package com.ixvetor.newsoverseas.ui.mine.ManagementFragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TipsDialog;
import app.event.RefreshListEvent;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;

import butterknife.BindView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.QueryTopinfoListApi;
import com.ixvetor.libs.httprequest.entities.PrevCodeBean;
import com.ixvetor.libs.httprequest.entities.WeiwenInfoBean;
import com.ixvetor.libs.httprequest.iviews.IDeleteTopinfoView;
import com.ixvetor.libs.httprequest.iviews.IGetPrevCodeView;
import com.ixvetor.libs.httprequest.iviews.IupdateTopInfoMoreActionStatusView;
import com.ixvetor.libs.httprequest.presenters.DeleteTopinfoPresenter;
import com.ixvetor.libs.httprequest.presenters.GetPrevCodePresenter;
import com.ixvetor.libs.httprequest.presenters.UpdateTopInfoMoreActionStatusPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.WeiwenAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.lib.greendao.base.ArticleDbManager;
import com.lib.greendao.entitys.WeiWenDetailBean;
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the adapter's action listener and as the view for the delete, status-update and
 * prev-code presenters, so every server reply arrives through one of the success methods below.
 */
public class AllFragment extends BasePullWithRecyclerFragment<List<WeiwenInfoBean>> implements WeiwenAdapter.WeiwenActionListener, IDeleteTopinfoView, IupdateTopInfoMoreActionStatusView, IGetPrevCodeView {
    public static AllFragment newInstance() {
        return new AllFragment();
    }

    private WeiwenAdapter adapter;

    @BindView(R.id.no_message)
    LinearLayout noMessage;

    @BindView(R.id.full_tip)
    TextView fullTip;

    /**
     * Copied from the tapped row in onItemClick and passed to the web page in getPrevCodeSuccess.
     */
    private String shareBtnState;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all;
    }

    /**
     * Reads the draft count from the store on each call, so articleDbManager must already be set
     * by initData3. For example, 3 stored drafts show the tip and 2 hide it.
     */
    private void refreshFullTip(){
        if(articleDbManager.getDrafts().size()>=3){
            fullTip.setVisibility(View.VISIBLE);
        }else{
            fullTip.setVisibility(View.GONE);
        }
    }

    /**
     * Must run before onDataLoaded, refreshFullTip or any delete, because all of them use the
     * presenters and the member's draft store created here.
     */
    @Override
    protected void initData3() {
        setupDivider();
        deleteTopinfoPresenter=new DeleteTopinfoPresenter(this);
        updateStatusPresenter=new UpdateTopInfoMoreActionStatusPresenter(this);
        articleDbManager=new ArticleDbManager(UserPrefs.getMemberId(hostContext),hostContext);
        refreshFullTip();
    }

    private ArticleDbManager articleDbManager;
    private List<WeiwenInfoBean> dataList;
    @Override
    protected void onDataLoaded(List<WeiwenInfoBean> data) {
        // Visibility is first set from the server page. On the first page it is hidden again if drafts are inserted.
        if(data==null||data.size()==0){
            noMessage.setVisibility(View.VISIBLE);
        }else{
            noMessage.setVisibility(View.GONE);
        }
        // The server list itself is kept and drafts are added into it, so data has to be a list
        // that accepts add.
        dataList=data;
        // on the first page, local drafts are placed at the top of the list
        if(!isLoadingMore()){
            if(articleDbManager.getDrafts()!=null){
                List<WeiWenDetailBean> list=articleDbManager.getDrafts();
                // Reversing, then inserting each draft at index 0, keeps the store's order. Drafts
                // [A,B,C] become [C,B,A], and inserting C, then B, then A at the front gives
                // [A,B,C, server rows].
                Collections.reverse(list);
                for(int i=0;i<list.size();i++){
                    WeiwenInfoBean bean=new WeiwenInfoBean();
                    // Draft rows carry only the id, title and first image from the stored draft,
                    // marked with isDraft "2" and tiType "5". Their other fields stay unset.
                    bean.setIsDraft("2");
                    bean.setTiType("5");
                    bean.setTiId(list.get(i).getTopInfoId());
                    bean.setTiTitle(list.get(i).getTiTitle());
                    bean.setTiTitleImg1(list.get(i).getTiTitleImg1());
                    dataList.add(0,bean);
                }
            }
            // Hidden when the merged list has any row, even if the server page alone was empty.
            if(dataList.size()>0){
                noMessage.setVisibility(View.GONE);
            }
        }
        adapter.setList(dataList);
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // The adapter is built on the base class's items list, which the delete and setting
        // handlers below change by position.
        adapter=new WeiwenAdapter(hostContext,items);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        // When loading more, the tiId of the last shown row is sent as lastId so the next page
        // follows it. This needs items to be non-empty at that point.
        QueryTopinfoListApi api=new QueryTopinfoListApi(observer,this);
        if(isLoadingMore()){
            api.setLastId(items.get(items.size()-1).getTiId());
        }
        api.setDataType("1");
        return api;
    }

    /**
     * deleteId carries the server row's id from the confirm dialog to deleteTopinfoSuccess, which
     * receives no id of its own.
     */
    private int deletePosition;
    private String deleteId;
    private int updatePosition;

    /**
     * Kept in a field so that the menu's click listeners, which are built before the dialog
     * exists, can dismiss it.
     */
    private BubbleDialog bubbleDialog;

    @Override
    public void onMoreClick(View view, int position, String id,String type) {
        showMoreDialog(view,position,id,type);
    }

    /**
     * Inflates the two-button menu and shows it as a bubble anchored to the tapped view. It is
     * placed above or below that view and colored for the night or day theme.
     */
    private void showMoreDialog(View view, final int position, final String id, final String type){
        View inflate = LayoutInflater.from(hostContext).inflate(R.layout.dialog_more, null);
        View deleteBtn  =inflate.findViewById(R.id.btn_delete);
        View editBtn  =inflate.findViewById(R.id.btn_editor);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteConfirm(position,type,id);
                bubbleDialog.dismiss();
            }
        });
        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Item types "0", "1" and "2" open the editor in modes 1, 3 and 2. Any other type
                // opens nothing, but the menu still closes.
                if(type.equals("0")){
                    Navigator.openEditWei((Activity)hostContext,1,id);
                }else if(type.equals("1")){
                    Navigator.openEditWei((Activity)hostContext,3,id);
                }else if(type.equals("2")){
                    Navigator.openEditWei((Activity)hostContext,2,id);
                }
                bubbleDialog.dismiss();
            }
        });
        BubbleLayout bubbleLayout =new BubbleLayout(hostContext);
        bubbleLayout.setPadding(0,0,0,0);
        if(AppPrefs.isThemeNight(hostContext)){
            bubbleLayout.setBubbleColor(getResources().getColor(R.color.night_bg));
        }else{
            bubbleLayout.setBubbleColor(getResources().getColor(R.color.white));
        }
        bubbleDialog=new BubbleDialog(hostContext)
                .addContentView(inflate)
                .setClickedView(view)
                .setBubbleLayout(bubbleLayout)
                .setRelativeOffset(-16)
                .autoPosition(Auto.UP_AND_DOWN)
                .setThroughEvent(false,true);
        bubbleDialog.show();
    }

    /**
     * Only result 1 acts. Cancelling leaves both the list and the store unchanged.
     */
    private void showDeleteConfirm(final int position, final String type,final String id){
        deletePosition=position;
        TipsDialog tipsDialog =new TipsDialog(hostContext);
        tipsDialog.setTitleText(hostContext.getString(R.string.delete_top_info));
        tipsDialog.hideContent();
        tipsDialog.setFalseText(getString(R.string.cancel));
        tipsDialog.setTrueText(getString(R.string.ok),0);
        tipsDialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int result) {
                // 1: confirmed; local drafts (type "2") are removed without a server call
                if(result==1){
                    if(type.equals("2")){
                        articleDbManager.deleteDraft(id);
                        // Removes the row at the position given when it was tapped. It then posts
                        // RefreshListEvent(false) for subscribers and shows the empty view once no
                        // rows remain.
                        items.remove(position);
                        SnackbarUtils.showShortSnackbar((Activity) hostContext, getResources().getString(R.string.del_success));
                        EventBus.getDefault().post(new RefreshListEvent(false));
                        adapter.setList(items);
                        if(items.size()==0){
                            noMessage.setVisibility(View.VISIBLE);
                        }
                    }else{
                        // The row stays in the list until deleteTopinfoSuccess finds it by this
                        // id.
                        deleteId=id;
                        deleteTopinfoPresenter.deleteTopinfo(id);
                    }
                }
            }
        });
        tipsDialog.show();
    }

    @Override
    public void onEditClick(int position,String id,String type) {
        // Uses the same type-to-mode mapping as the menu's edit button.
        if(type.equals("0")){
            Navigator.openEditWei((Activity)hostContext,1,id);
        }else if(type.equals("1")){
            Navigator.openEditWei((Activity)hostContext,3,id);
        }else if(type.equals("2")){
            Navigator.openEditWei((Activity)hostContext,2,id);
        }
    }

    @Override
    public void deleteTopinfoSuccess(Object data) {
        // Removes the row whose tiId was saved when the server delete was confirmed.
        for(int i=0;i<items.size();i++){
            // TextUtils.equals also matches when both ids are null. Only the first match is
            // removed. If none matches, the message and the event are still sent.
            if(TextUtils.equals(deleteId,items.get(i).getTiId())){
                items.remove(i);
                break;
            }
        }
        SnackbarUtils.showShortSnackbar((Activity) hostContext, getResources().getString(R.string.del_success));
        // Posts true here, while the local draft path posts false.
        EventBus.getDefault().post(new RefreshListEvent(true));
        adapter.setList(items);
        if(items.size()==0){
            noMessage.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDeleteClick(int position,String id,String type) {
        showDeleteConfirm(position,type,id);
    }

    @Override
    public void onSettingChanged(int position,String id,String showShareBtn,String type) {
        updatePosition=position;
        // toggle the current value, send it and update the item locally
        String showShareValue="1";
        // Toggles the setting: "1" sends "0", and any other value, such as "0", sends "1".
        if(showShareBtn.equals("1")){
            showShareValue="0";
        }
        updateStatusPresenter.UpdateTopInfoMoreActionStatus(
                id,
                type,
                showShareValue
        );
        // Every more-action entry of the given type on that row gets the new value at once,
        // without waiting for the reply. The adapter is notified once per match.
        for(int i=0;i<items.get(position).getMoreActionList().size();i++){
            if(items.get(position).getMoreActionList().get(i).getType().equals(type)){
                items.get(position).getMoreActionList().get(i).setValue(showShareValue);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private UpdateTopInfoMoreActionStatusPresenter updateStatusPresenter;

    private DeleteTopinfoPresenter deleteTopinfoPresenter;

    @Override
    public void updateStatusSuccess(String msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshList(RefreshListEvent message){
        refresh();
        refreshFullTip();
    }

    private GetPrevCodePresenter prevCodePresenter;
    @Override
    public void onItemClick(int position, WeiwenInfoBean bean) {
        // The bean and its share flag are saved here because getPrevCodeSuccess receives only the
        // code. A new presenter is made on each tap.
        selectedBean=bean;
        shareBtnState=bean.getShowShareBtn();
        prevCodePresenter=new GetPrevCodePresenter(this);
        prevCodePresenter.getPrevCode(selectedBean.getTiId());
    }

    private WeiwenInfoBean selectedBean;

    @Override
    public void getPrevCodeSuccess(PrevCodeBean data) {
        Bundle bundle = new Bundle();
        // The code is joined with "&", so the detail URL is expected to already contain a query
        // string.
        bundle.putString("url", selectedBean.getInfoDetailUrl()+"&prevCode="+data.getPrevCode());
        bundle.putString("showShareBtn",shareBtnState);
        bundle.putString("state","1");
        bundle.putBoolean("isShowSettingInShare",false);
        Navigator.openWebPage(hostContext, bundle);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the list each time the fragment becomes visible again.
        if(!hidden){
            refresh();
        }
    }
}

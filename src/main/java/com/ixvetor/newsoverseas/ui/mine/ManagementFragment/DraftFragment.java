/*
 * Lists the member's items requested with data type "5", with the locally stored drafts placed at
 * the top of the first page. It shares its layout and row actions with the all-items list: a
 * bubble menu, delete confirmation, editor navigation and a setting toggle. Draft deletes touch
 * only the local store, while other deletes wait for the presenter's success callback, using
 * deleteId to find the row. Tapping a row does nothing here. Any RefreshListEvent, or becoming
 * visible again, reloads the list and, for the event, the draft tip.
 */
package com.ixvetor.newsoverseas.ui.mine.ManagementFragment;

import android.app.Activity;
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
import com.ixvetor.libs.httprequest.entities.WeiwenInfoBean;
import com.ixvetor.libs.httprequest.iviews.IDeleteTopinfoView;
import com.ixvetor.libs.httprequest.iviews.IupdateTopInfoMoreActionStatusView;
import com.ixvetor.libs.httprequest.presenters.DeleteTopinfoPresenter;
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
 * Acts as the adapter's listener and as the view for the delete and status-update presenters,
 * whose replies arrive through the success methods below.
 */
public class DraftFragment extends BasePullWithRecyclerFragment<List<WeiwenInfoBean>> implements WeiwenAdapter.WeiwenActionListener, IDeleteTopinfoView, IupdateTopInfoMoreActionStatusView {
    public static DraftFragment newInstance() {
        return new DraftFragment();
    }

    private WeiwenAdapter adapter;

    @BindView(R.id.no_message)
    LinearLayout noMessage;

    @BindView(R.id.full_tip)
    TextView fullTip;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all;
    }

    /**
     * Needs articleDbManager from initData3. For example, 4 stored drafts show the tip and 0 hide
     * it.
     */
    private void refreshFullTip(){
        if(articleDbManager.getDrafts().size()>=3){
            fullTip.setVisibility(View.VISIBLE);
        }else{
            fullTip.setVisibility(View.GONE);
        }
    }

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
        // Shown only on the first page when neither the server page nor local drafts have rows.
        if(!isLoadingMore()&&(data==null||data.size()==0)&&(articleDbManager.getDrafts()==null||articleDbManager.getDrafts().isEmpty())){
            // On a load-more page the empty view is always hidden, even if that page brings no
            // rows.
            noMessage.setVisibility(View.VISIBLE);
        }else{
            noMessage.setVisibility(View.GONE);
        }
        // Drafts are added into the server list itself, so data must accept add.
        dataList=data;
        // on the first page, local drafts are placed at the top of the list
        if(!isLoadingMore()){
            if(articleDbManager.getDrafts()!=null){
                List<WeiWenDetailBean> list=articleDbManager.getDrafts();
                // Reverse, then insert at index 0: drafts [X,Y] become [Y,X], and inserting Y,
                // then X at the front gives [X,Y, server rows], so the store's order is kept.
                Collections.reverse(list);
                for(int i=0;i<list.size();i++){
                    WeiwenInfoBean bean=new WeiwenInfoBean();
                    // Marked with isDraft "2" and tiType "5". Only the id, title and first image
                    // come from the stored draft.
                    bean.setIsDraft("2");
                    bean.setTiType("5");
                    bean.setTiId(list.get(i).getTopInfoId());
                    bean.setTiTitle(list.get(i).getTiTitle());
                    bean.setTiTitleImg1(list.get(i).getTiTitleImg1());
                    dataList.add(0,bean);
                }
            }
        }
        adapter.setList(dataList);
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // Built on the base class's items list, which the handlers below edit by position.
        adapter=new WeiwenAdapter(hostContext,items);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        QueryTopinfoListApi api=new QueryTopinfoListApi(observer,this);
        if(isLoadingMore()){
            // The last row's tiId is the paging cursor, so load more assumes at least one row is
            // shown.
            api.setLastId(items.get(items.size()-1).getTiId());
        }
        api.setDataType("5");
        return api;
    }

    private int deletePosition;
    private String deleteId;
    /**
     * deleteId links a confirmed server delete to deleteTopinfoSuccess.
     */
    private int updatePosition;

    /**
     * Held so the menu buttons can close it after acting.
     */
    private BubbleDialog bubbleDialog;

    @Override
    public void onMoreClick(View view, int position, String id,String type) {
        showMoreDialog(view,position,id,type);
    }

    /**
     * Shows the delete and edit menu as a themed bubble above or below the tapped view.
     */
    private void showMoreDialog(View view,final int position,final String id,final String type){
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
                // Types "0", "1" and "2" map to editor modes 1, 3 and 2. Other types only close
                // the menu.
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
     * Acts only on result 1. Type "2" rows are deleted locally, and any other type goes to the
     * server.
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
                        // The position is the one captured when the menu or delete button was
                        // tapped.
                        items.remove(position);
                        SnackbarUtils.showShortSnackbar((Activity) hostContext, getResources().getString(R.string.del_success));
                        EventBus.getDefault().post(new RefreshListEvent(false));
                        adapter.setList(items);
                        if(items.size()==0){
                            noMessage.setVisibility(View.VISIBLE);
                        }
                    }else {
                        // The row is removed only when the server reports success.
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
        // Same mapping as the menu's edit button.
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
            // Null-safe match on tiId, and only the first matching row is removed. The message and
            // RefreshListEvent(true) follow whether or not a row matched.
            if(TextUtils.equals(deleteId,items.get(i).getTiId())){
                items.remove(i);
                break;
            }
        }
        SnackbarUtils.showShortSnackbar((Activity) hostContext, getResources().getString(R.string.del_success));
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
        // "1" becomes "0", and anything else becomes "1".
        if(showShareBtn.equals("1")){
            showShareValue="0";
        }
        updateStatusPresenter.UpdateTopInfoMoreActionStatus(
                id,
                type,
                showShareValue
        );
        // Each entry of the matching type is updated locally right after sending, and the adapter
        // is refreshed once per match.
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            refresh();
        }
    }

    @Override
    public void onItemClick(int position, WeiwenInfoBean bean) {

    }
}

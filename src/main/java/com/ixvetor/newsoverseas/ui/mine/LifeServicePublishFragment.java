/*
 * Lists the member's own published life-service entries in a pull-to-refresh list and lets the
 * member edit, delete, put on shelf or withdraw each one. createRequest queries by the stored
 * member id, and onDataLoaded hands the result to LifeServiceAdapter3 and switches the empty-state
 * view. Each item-child click stores the row index and an operation code in fields. It then calls
 * DeleteLifeServicePresenter, and deleteLifeServiceSuccess reads those two fields back to update
 * that row locally, without reloading.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TipsDialog;
import app.event.MessageRefreshEvent;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.AppPreferences;
import app.prefs.UserPrefs;

import butterknife.BindView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.QueryLifeServiceApi;
import com.ixvetor.libs.httprequest.entities.NewHotSpotInfo;
import com.ixvetor.libs.httprequest.entities.UnreadNumber;
import com.ixvetor.libs.httprequest.iviews.IDeleteLifeServiceView;
import com.ixvetor.libs.httprequest.presenters.DeleteLifeServicePresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.LifeServiceAdapter3;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.ixvetor.newsoverseas.widgets.DividerDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LifeServicePublishFragment extends BasePullWithRecyclerFragment<List<NewHotSpotInfo>> implements IDeleteLifeServiceView, LifeServiceAdapter3.ItemChildClickListener {

    @BindView(R.id.iv_no_message)
    ImageView ivNoMessage;
    @BindView(R.id.no_message)
    LinearLayout noMessage;
    /**
     * Row index of the last clicked item, written by onItemChildClick and read by
     * deleteLifeServiceSuccess to find the row to change.
     */
    private int position;
    private LifeServiceAdapter3 adapter;
    private DeleteLifeServicePresenter deletePresenter;
    // "1" = delete, "2" = put on shelf, "3" = withdraw
    private String operationType;

    @Override
    protected void initData3() {
        // Dereferences adapter, so createAdapter must already have run; registering this fragment
        // is what routes row button clicks to onItemChildClick.
        adapter.setListener(this);
        deletePresenter = new DeleteLifeServicePresenter(this);
        DividerDecoration decoration = new DividerDecoration.DividerBuilder(hostContext).setHeightResource(R.dimen.dy_divider_height).setColor(AppUtils.getColorCompat(hostContext, R.color.line_color)).build();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(decoration);
        // When the stored language id is 7, the empty-state picture is replaced by the
        // no_message_tw drawable; other ids keep the layout's image.
        if (AppPrefs.getLanguageId(hostContext) == 7) {
            ivNoMessage.setImageResource(R.drawable.no_message_tw);
        }
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // The adapter is built over the fragment's items list and kept in a field so the click and
        // success callbacks can reach its list.
        adapter = new LifeServiceAdapter3(hostContext, items);
        return adapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        // The query is built for the logged-in member id from UserPrefs, so the list holds only
        // that member's own entries.
        QueryLifeServiceApi api = new QueryLifeServiceApi(observer, this);
        api.setMemberId(UserPrefs.getMemberId(hostContext));
        return api;
    }

    @Override
    protected LoadMode getLoadMode() {
        return LoadMode.REFRESH;
    }

    @Override
    public void deleteLifeServiceSuccess(Object o) {
        // Example: the user confirms delete on row 2, so operationType is "1" and position is 2;
        // index 2 is removed from the adapter list and from items, and the empty view appears if
        // no rows remain. Codes "2" and "3" set the row's isPut flag to "1" or "0". Any other code
        // changes nothing.
        if (operationType.equals("1")){
            adapter.getList().remove(position);
            items.remove(position);
            SnackbarUtils.showLongSnackbar(getActivity(), hostContext.getString(R.string.del_success));
            adapter.notifyDataSetChanged();
            if(adapter.getList().size() ==0){
                noMessage.setVisibility(View.VISIBLE);
            }
        }else if (operationType.equals("2")){
            adapter.getList().get(position).setIsPut("1");
            SnackbarUtils.showLongSnackbar(getActivity(), hostContext.getString(R.string.shelve_success));
            adapter.notifyDataSetChanged();
        }else if (operationType.equals("3")){
            adapter.getList().get(position).setIsPut("0");
            SnackbarUtils.showLongSnackbar(getActivity(), hostContext.getString(R.string.withdraw_success));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(View view, int position) {
        // Saved before any request starts, because the success callback has no index of its own
        // and relies on this field.
        this.position = position;
        final NewHotSpotInfo item = items.get(position);
        switch (view.getId()) {
            case R.id.edit:
                // Edit does not go through the presenter; it opens the publishing web page with
                // the item's type, id and title.
                Navigator.openAddPublishingWeb(hostContext, item.getType(), item.getId(), item.getTitle(),true);
                break;
            case R.id.delete:
                TipsDialog tipsDialog = new TipsDialog(hostContext);
                tipsDialog.setTitleText(hostContext.getString(R.string.if_del));
                tipsDialog.hideContent();
                tipsDialog.setFalseText(getString(R.string.cancel));
                tipsDialog.setTrueText(getString(R.string.ok), 0);
                tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                    @Override
                    public void onResult(int which) {
                        // Only a result of 1 from the dialog sends the delete, and the code "1" is
                        // set only then, so cancelling leaves operationType unchanged.
                        if (which == 1) {
                            operationType = "1";
                            deletePresenter.deleteLifeService(item.getType(), item.getId(),operationType);
                        }
                    }
                });
                tipsDialog.show();
                break;
            case R.id.up_frame:
                // Shelving and withdrawing send at once with no confirmation dialog; the code is
                // set before the call so the success callback can read it.
                operationType ="2";
                deletePresenter.deleteLifeService(item.getType(), item.getId(),operationType);
                break;
            case R.id.down_frame:
                operationType ="3";
                deletePresenter.deleteLifeService(item.getType(), item.getId(),operationType);
                break;
        }
    }

    @Override
    protected void initView(View mView) {
        // The loading icon is turned on before the base view setup runs, so it shows while the
        // first query is pending.
        showLoadingIcon();
        super.initView(mView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_collect;
    }

    @Override
    public boolean isAutoRefreshEnabled() {
        // Auto refresh is off; the list is reloaded from onResume instead.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the edit web page reloads the list with any
        // changes.
        refresh();
    }

    @Override
    protected void onDataLoaded(List<NewHotSpotInfo> data) {
        super.onDataLoaded(data);
        // Opening this list counts as reading new life-service releases: the unread counter is
        // reset to 0 and saved, then MessageRefreshEvent lets subscribers redraw badge counts.
        UnreadNumber unreadNumber = AppPreferences.getUnreadNumber(hostContext);
        unreadNumber.setLifeReleaseUnReadNumber(0);
        AppPreferences.saveUnreadNumber(hostContext,unreadNumber);
        EventBus.getDefault().post(new MessageRefreshEvent());
        // A null result is treated like an empty one and shows the empty view, and it is still
        // passed to the adapter below.
        if (data==null|| data.size() == 0){
            noMessage.setVisibility(View.VISIBLE);
        }else {
            noMessage.setVisibility(View.GONE);
        }
        adapter.setList(data);
    }
}

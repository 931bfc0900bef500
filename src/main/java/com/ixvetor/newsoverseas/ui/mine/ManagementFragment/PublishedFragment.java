/*
 * Shows a paged list of WeiwenInfoBean items loaded through QueryTopinfoListApi with data type
 * "2", and reacts to the row actions WeiwenAdapter reports. The base pull-to-refresh fragment
 * keeps the items list. createRequest builds each page query, and onDataLoaded passes the result
 * to the adapter and toggles the empty placeholder. Deletion runs from the bubble menu or a direct
 * click, through a confirmation dialog and DeleteTopinfoPresenter, to deleteTopinfoSuccess, which
 * also broadcasts a RefreshListEvent. Tapping a row first fetches a prev code and then opens the
 * detail web page; toggling a setting sends the flipped value and updates the row at once.
 */
package com.ixvetor.newsoverseas.ui.mine.ManagementFragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TipsDialog;
import app.event.RefreshListEvent;
import app.nav.Navigator;
import app.prefs.AppPrefs;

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
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * All adapter and presenter callbacks land on this fragment and share its fields, so their order
 * matters for the pending-delete and selected-item state.
 */
public class PublishedFragment extends BasePullWithRecyclerFragment<List<WeiwenInfoBean>> implements WeiwenAdapter.WeiwenActionListener, IDeleteTopinfoView, IGetPrevCodeView, IupdateTopInfoMoreActionStatusView {
    /**
     * Placeholder for an empty list, bound by PublishedFragment_ViewBinding and set back to null
     * on unbind.
     */
    @BindView(R.id.no_message)
    LinearLayout noMessage;
    private WeiwenAdapter adapter;

    private DeleteTopinfoPresenter deletePresenter;
    /**
     * Index of the row whose delete dialog opened most recently.
     */
    private int pendingDeletePosition;
    /**
     * tiId of the row whose deletion was confirmed most recently; deleteTopinfoSuccess removes the
     * row with this tiId.
     */
    private String pendingDeleteTiId;
    /**
     * The latest bubble menu, kept in a field so its own button handlers can close it.
     */
    private BubbleDialog moreMenuDialog;

    /**
     * Stores the position, then shows a Cancel/OK dialog. Only a result of 1 saves tiId and starts
     * the server delete; cancelling changes nothing.
     */
    private void showDeleteConfirm(final int position, final String tiId) {
        pendingDeletePosition = position;
        TipsDialog dialog = new TipsDialog(hostContext);
        dialog.setTitleText(hostContext.getString(R.string.delete_top_info));
        dialog.hideContent();
        dialog.setFalseText(getString(R.string.cancel));
        dialog.setTrueText(getString(R.string.ok), 0);
        dialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int result) {
                if (result == 1) {
                    pendingDeleteTiId = tiId;
                    deletePresenter.deleteTopinfo(tiId);
                }
            }
        });
        dialog.show();
    }

    /**
     * Inflates dialog_more into a bubble anchored to the tapped view. Delete hands off to the
     * confirmation dialog and edit opens the editor, and both then dismiss the bubble.
     */
    private void showMoreMenu(View anchor, final int position, final String tiId, final String state) {
        View menuView = LayoutInflater.from(hostContext).inflate(R.layout.dialog_more, null);
        View deleteBtn = menuView.findViewById(R.id.btn_delete);
        View editBtn = menuView.findViewById(R.id.btn_editor);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteConfirm(position, tiId);
                moreMenuDialog.dismiss();
            }
        });

        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // State "0" maps to editor mode 1, "1" to mode 3 and "2" to mode 2. Other states
                // skip navigation, and the popup still closes.
                if (state.equals("0")) {
                    Navigator.openEditWei((Activity) hostContext, 1, tiId);
                } else if (state.equals("1")) {
                    Navigator.openEditWei((Activity) hostContext, 3, tiId);
                } else if (state.equals("2")) {
                    Navigator.openEditWei((Activity) hostContext, 2, tiId);
                }
                moreMenuDialog.dismiss();
            }
        });

        BubbleLayout bubbleLayout = new BubbleLayout(hostContext);
        bubbleLayout.setPadding(0, 0, 0, 0);
        // The bubble color follows the night-theme preference.
        if (AppPrefs.isThemeNight(hostContext)) {
            bubbleLayout.setBubbleColor(getResources().getColor(R.color.night_bg));
        } else {
            bubbleLayout.setBubbleColor(getResources().getColor(R.color.white));
        }
        // Assigned before show() because the button handlers above dismiss it through this field;
        // the bubble may appear above or below the anchor.
        moreMenuDialog = new BubbleDialog(hostContext)
                .addContentView(menuView)
                .setClickedView(anchor)
                .setBubbleLayout(bubbleLayout)
                .setRelativeOffset(-16)
                .autoPosition(Auto.UP_AND_DOWN)
                .setThroughEvent(false, true);
        moreMenuDialog.show();
    }

    public static PublishedFragment newInstance() {
        return new PublishedFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all;
    }

    /**
     * Creates the presenters that the delete and setting paths call directly; they must be ready
     * before any row action arrives.
     */
    @Override
    protected void initData3() {
        setupDivider();
        deletePresenter = new DeleteTopinfoPresenter(this);
        updateStatusPresenter = new UpdateTopInfoMoreActionStatusPresenter(this);
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // The adapter is built on the base class's items list, which deleteTopinfoSuccess edits
        // and passes back through setList.
        adapter = new WeiwenAdapter(hostContext, items);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        // A new query object per request, reporting to the base class's observer.
        QueryTopinfoListApi topinfoListApi = new QueryTopinfoListApi(observer, this);
        // When paging, the cursor is the tiId of the last loaded row, which requires items to be
        // non-empty. For example, after rows A and B, the next page starts after B's tiId.
        if (isLoadingMore()) {
            topinfoListApi.setLastId(items.get(items.size() - 1).getTiId());
        }
        // Data type "2" is what distinguishes this list's query from NotPassFragment's "4".
        topinfoListApi.setDataType("2");
        return topinfoListApi;
    }


    @Override
    protected void onDataLoaded(List<WeiwenInfoBean> data) {
        // Both null and an empty page show the placeholder; the adapter receives the data either
        // way.
        if (data == null || data.size() == 0) {
            noMessage.setVisibility(View.VISIBLE);
        } else {
            noMessage.setVisibility(View.GONE);
        }
        adapter.setList(data);
    }

    @Override
    public void onMoreClick(View v, int position, String tiId, String state) {
        showMoreMenu(v, position, tiId, state);
    }

    /**
     * At most one row is removed, the first whose tiId matches. The snackbar and the broadcast
     * below run even if nothing matched.
     */
    @Override
    public void deleteTopinfoSuccess(Object data) {

        // Removes the row whose tiId was saved when the deletion was confirmed.
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(pendingDeleteTiId, items.get(i).getTiId())) {
                items.remove(i);
                break;
            }
        }
        SnackbarUtils.showShortSnackbar((Activity) hostContext, getResources().getString(R.string.del_success));
        // Every subscriber registered on the default bus gets this event, including the
        // onEventRefreshList handlers of these list fragments, while the local list is also
        // updated right away below.
        EventBus.getDefault().post(new RefreshListEvent(true));
        adapter.setList(items);
        // The placeholder is only shown here, never hidden.
        if (items.size() == 0) {
            noMessage.setVisibility(View.VISIBLE);
        }
    }

    private GetPrevCodePresenter prevCodePresenter;
    private WeiwenInfoBean selectedInfo;
    private String showShareBtn;

    /**
     * Remembers the tapped item and its share flag for getPrevCodeSuccess and requests its prev
     * code. A second tap before the reply overwrites both fields.
     */
    @Override
    public void onItemClick(int position, WeiwenInfoBean data) {
        selectedInfo = data;
        showShareBtn = data.getShowShareBtn();
        prevCodePresenter = new GetPrevCodePresenter(this);
        prevCodePresenter.getPrevCode(selectedInfo.getTiId());
    }

    /**
     * Builds the page URL by appending "&prevCode=" and the code to the stored detail URL. For
     * example, "?id=3" with code "q" gives "?id=3&prevCode=q", so the detail URL should already
     * contain a query string.
     */
    @Override
    public void getPrevCodeSuccess(PrevCodeBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("url", selectedInfo.getInfoDetailUrl() + "&prevCode=" + data.getPrevCode());
        bundle.putString("state", "1");
        bundle.putString("showShareBtn", showShareBtn);
        bundle.putBoolean("isShowSettingInShare", false);
        Navigator.openWebPage(hostContext, bundle);
    }

    /**
     * Reloads on the main thread for every RefreshListEvent while registered with the default bus,
     * including the event this fragment posts after a delete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshList(RefreshListEvent event) {
        refresh();
    }

    /**
     * A refresh runs every time the fragment is shown again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Direct delete from a row, through the same confirmation dialog.
     */
    @Override
    public void onDeleteClick(int position, String id, String state) {
        showDeleteConfirm(position, id);
    }

    /**
     * Same state-to-mode mapping as the bubble menu's edit button; unknown states do nothing.
     */
    @Override
    public void onEditClick(int position, String id, String state) {
        if (state.equals("0")) {
            Navigator.openEditWei((Activity) hostContext, 1, id);
        } else if (state.equals("1")) {
            Navigator.openEditWei((Activity) hostContext, 3, id);
        } else if (state.equals("2")) {
            Navigator.openEditWei((Activity) hostContext, 2, id);
        }
    }

    /**
     * Set in initData3 and called from onSettingChanged.
     */
    private UpdateTopInfoMoreActionStatusPresenter updateStatusPresenter;
    private int moreActionPosition;

    @Override
    public void updateStatusSuccess(String value) {

    }

    /**
     * Toggles the value, so "1" becomes "0" and any other value becomes "1". It sends the new
     * value for tiId and type, then changes the local row immediately rather than waiting for
     * updateStatusSuccess.
     */
    @Override
    public void onSettingChanged(int position, String tiId, String value, String type) {
        moreActionPosition = position;
        String newValue;
        if (value.equals("1")) {
            newValue = "0";
        } else {
            newValue = "1";
        }
        updateStatusPresenter.UpdateTopInfoMoreActionStatus(tiId, type, newValue);

        // Each matching type in the row's moreActionList takes the new value, with a full adapter
        // refresh per match. position has to be a valid index into items.
        for (int i = 0; i < items.get(position).getMoreActionList().size(); i++) {
            if (items.get(position).getMoreActionList().get(i).getType().equals(type)) {
                items.get(position).getMoreActionList().get(i).setValue(newValue);
                adapter.notifyDataSetChanged();
            }
        }


    }

}

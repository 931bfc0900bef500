/*
 * Shows a paged list of WeiwenInfoBean items loaded through QueryTopinfoListApi with data type
 * "4", and handles the row actions that WeiwenAdapter reports back. The base pull-to-refresh
 * fragment keeps the items list and the observer. createRequest builds each page query, and
 * onDataLoaded hands the result to the adapter and sets the empty placeholder. Deletion runs from
 * the bubble menu or a direct click, through a confirmation dialog and DeleteTopinfoPresenter, to
 * deleteTopinfoSuccess; the pendingDeleteTiId field links the two ends. Tapping a row fetches a
 * prev code before the detail web page opens, and toggling a setting sends the flipped value while
 * updating the row locally.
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the adapter's listener and as the view for three presenters, so all their callbacks
 * arrive here and share this fragment's fields.
 */
public class NotPassFragment extends BasePullWithRecyclerFragment<List<WeiwenInfoBean>> implements WeiwenAdapter.WeiwenActionListener, IDeleteTopinfoView, IGetPrevCodeView, IupdateTopInfoMoreActionStatusView {

    /**
     * Placeholder for an empty list, filled in by NotPassFragment_ViewBinding; unbind sets it back
     * to null.
     */
    @BindView(R.id.no_message)
    LinearLayout noMessage;
    private WeiwenAdapter adapter;

    private DeleteTopinfoPresenter deletePresenter;
    /**
     * Row index captured when a delete dialog opens; opening another dialog overwrites it.
     */
    private int pendingDeletePosition;
    /**
     * Set only when a deletion is confirmed and read by deleteTopinfoSuccess to find the row to
     * drop; cancelling a dialog leaves the previous value in place.
     */
    private String pendingDeleteTiId;
    /**
     * Holds the most recently shown bubble menu so that its own button handlers can dismiss it.
     */
    private BubbleDialog moreMenuDialog;

    /**
     * Records the position and shows a Cancel/OK dialog. Only a result of 1 stores tiId and asks
     * the server to delete, so the list changes later, in deleteTopinfoSuccess.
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
     * Builds a bubble popup from dialog_more, anchored to the tapped view, with a delete button
     * and an edit button; each button closes the popup after it acts.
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
                // The row state picks the editor mode: "0" opens mode 1, "1" opens mode 3 and "2"
                // opens mode 2. Any other state opens nothing, but the popup still closes.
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
        // The bubble background follows the night-theme preference.
        if (AppPrefs.isThemeNight(hostContext)) {
            bubbleLayout.setBubbleColor(getResources().getColor(R.color.night_bg));
        } else {
            bubbleLayout.setBubbleColor(getResources().getColor(R.color.white));
        }
        // The field is assigned before show() so the click handlers above can dismiss this dialog;
        // Auto.UP_AND_DOWN lets the bubble sit above or below the anchor.
        moreMenuDialog = new BubbleDialog(hostContext)
                .addContentView(menuView)
                .setClickedView(anchor)
                .setBubbleLayout(bubbleLayout)
                .setRelativeOffset(-16)
                .autoPosition(Auto.UP_AND_DOWN)
                .setThroughEvent(false, true);
        moreMenuDialog.show();
    }


    public static NotPassFragment newInstance() {
        return new NotPassFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all;
    }

    /**
     * Creates the delete and status-update presenters. showDeleteConfirm and onSettingChanged call
     * them directly, so they must exist before any row action.
     */
    @Override
    protected void initData3() {
        setupDivider();
        deletePresenter = new DeleteTopinfoPresenter(this);
        updateStatusPresenter = new UpdateTopInfoMoreActionStatusPresenter(this);
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // The adapter starts from the base class's items list, and deleteTopinfoSuccess later
        // passes that same list back through setList.
        adapter = new WeiwenAdapter(hostContext, items);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        // Each call builds a fresh query bound to the base class's observer.
        QueryTopinfoListApi topinfoListApi = new QueryTopinfoListApi(observer, this);
        // When loading more, the last row's tiId is sent as the cursor, so items must hold at
        // least one row. For example, with rows A, B and C loaded, the next page is requested
        // after C's tiId.
        if (isLoadingMore()) {
            topinfoListApi.setLastId(items.get(items.size() - 1).getTiId());
        }
        // This fragment sends data type "4"; PublishedFragment uses the same API with "2".
        topinfoListApi.setDataType("4");
        return topinfoListApi;
    }


    @Override
    protected void onDataLoaded(List<WeiwenInfoBean> data) {
        // A null or empty page shows the placeholder, and the data is still handed to the adapter
        // below.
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
     * Only the first row with a matching tiId is removed. If no row matches, the list stays as it
     * is but the success snackbar still shows.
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
        adapter.setList(items);
        // The placeholder is only switched on here; a non-empty list keeps whatever visibility it
        // already had.
        if (items.size() == 0) {
            noMessage.setVisibility(View.VISIBLE);
        }
    }

    private GetPrevCodePresenter prevCodePresenter;
    private WeiwenInfoBean selectedInfo;
    private String showShareBtn;

    /**
     * Saves the tapped item and its share flag, then requests a prev code. Navigation waits for
     * getPrevCodeSuccess, which reads these fields, so a second tap before the reply replaces
     * them.
     */
    @Override
    public void onItemClick(int position, WeiwenInfoBean data) {
        selectedInfo = data;
        showShareBtn = data.getShowShareBtn();
        prevCodePresenter = new GetPrevCodePresenter(this);
        prevCodePresenter.getPrevCode(selectedInfo.getTiId());
    }

    /**
     * Appends the prev code to the item's detail URL as one more query parameter, so that URL
     * should already carry a query string. For example, a URL ending "?id=7" with code "k" becomes
     * "?id=7&prevCode=k".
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
     * Every RefreshListEvent posted on the default bus reloads this list on the main thread, as
     * long as the fragment is registered with the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshList(RefreshListEvent event) {
        refresh();
    }

    /**
     * Reloads each time the fragment becomes visible again, so changes made while it was hidden
     * show up.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * This is the direct delete path from a row; it leads to the same confirmation dialog as the
     * bubble menu.
     */
    @Override
    public void onDeleteClick(int position, String id, String state) {
        showDeleteConfirm(position, id);
    }

    /**
     * Uses the same state-to-editor-mode mapping as the bubble menu's edit button.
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
     * Created in initData3 and used by onSettingChanged.
     */
    private UpdateTopInfoMoreActionStatusPresenter updateStatusPresenter;
    private int moreActionPosition;

    @Override
    public void updateStatusSuccess(String value) {

    }

    /**
     * Flips the setting value: "1" becomes "0" and anything else becomes "1". It sends the new
     * value for tiId and type, then updates the row right away without waiting for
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

        // Every entry in the row's moreActionList whose type matches gets the new value, and the
        // whole adapter is refreshed for each match. position must index an existing row in items.
        for (int i = 0; i < items.get(position).getMoreActionList().size(); i++) {
            if (items.get(position).getMoreActionList().get(i).getType().equals(type)) {
                items.get(position).getMoreActionList().get(i).setValue(newValue);
                adapter.notifyDataSetChanged();
            }
        }


    }

}

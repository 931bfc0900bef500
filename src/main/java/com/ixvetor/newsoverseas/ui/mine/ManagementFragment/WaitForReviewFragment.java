/*
 * Shows a pull-to-refresh list of the user's items, requested from QueryTopinfoListApi with data
 * type "3" and paged by the last item's id, and shows the no_message view when there is nothing to
 * list. Row events from WeiwenAdapter come back through the listener methods. The more button
 * opens a bubble menu whose delete entry goes through a confirm dialog to DeleteTopinfoPresenter,
 * and whose edit entry opens the editor. A row click first fetches a prev code and only then opens
 * the detail page. The list reloads on a RefreshListEvent and whenever the fragment is shown
 * again.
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

import app.event.RefreshListEvent;

public class WaitForReviewFragment extends BasePullWithRecyclerFragment<List<WeiwenInfoBean>> implements WeiwenAdapter.WeiwenActionListener, IDeleteTopinfoView, IGetPrevCodeView, IupdateTopInfoMoreActionStatusView {

    private UpdateTopInfoMoreActionStatusPresenter updateStatusPresenter;
    private DeleteTopinfoPresenter deleteTopinfoPresenter;
    private GetPrevCodePresenter getPrevCodePresenter;
    /**
     * The row index saved when a delete dialog opens.
     */
    private int deletePosition;
    /**
     * Id sent with the last confirmed delete; deleteTopinfoSuccess finds the row to drop by this
     * id, not by deletePosition.
     */
    private String deleteId;
    /**
     * Copied from the clicked bean and passed on as showShareBtn when the web page opens.
     */
    private String shareBtnFlag;
    /**
     * Set by onItemClick and read when the prev code arrives, so a second click before that
     * response makes the page open for the newer row.
     */
    private WeiwenInfoBean selectedBean;
    private int actionPosition;
    private WeiwenAdapter adapter;
    @BindView(R.id.no_message)
    LinearLayout noMessage;

    /**
     * Only result 1 (the true button) sends the request, and deleteId is set only then, so a
     * cancelled dialog leaves the previous id in place.
     */
    private void showDeleteDialog(int position, String id) {
        deletePosition = position;
        final TipsDialog dialog = new TipsDialog(hostContext);

        dialog.setTitleText(hostContext.getString(R.string.delete_top_info));
        dialog.hideContent();
        dialog.setFalseText(getString(R.string.cancel));
        dialog.setTrueText(getString(R.string.ok), 0);

        dialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int result) {
                switch (result) {
                    case 1:
                        deleteId=id;
                        deleteTopinfoPresenter.deleteTopinfo(id);
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Kept in a field so the menu's click listeners can dismiss it; each showMoreDialog call
     * replaces it.
     */
    private BubbleDialog bubbleDialog;

    private void showMoreDialog(View v, final int position, final String id, final String state) {
        View inflate = LayoutInflater.from(hostContext).inflate(R.layout.dialog_more, null);
        View delete = inflate.findViewById(R.id.btn_delete);
        View edit = inflate.findViewById(R.id.btn_editor);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(position, id);
                bubbleDialog.dismiss();
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the row state to the editor mode: "0" opens mode 1, "1" opens mode 3, "2"
                // opens mode 2. Any other state opens nothing but still closes the bubble, and a
                // null state throws.
                if (state.equals("0")) {
                    Navigator.openEditWei((Activity) hostContext, 1, id);
                } else if (state.equals("1")) {
                    Navigator.openEditWei((Activity) hostContext, 3, id);
                } else if (state.equals("2")) {
                    Navigator.openEditWei((Activity) hostContext, 2, id);
                }
                bubbleDialog.dismiss();
            }
        });
        BubbleLayout bubbleLayout = new BubbleLayout(hostContext);
        bubbleLayout.setPadding(0, 0, 0, 0);
        // The bubble colour follows the night-theme preference so the menu matches the page
        // background.
        if (AppPrefs.isThemeNight(hostContext)){
            bubbleLayout.setBubbleColor(getResources().getColor(R.color.night_bg));
        }else {
            bubbleLayout.setBubbleColor(getResources().getColor(R.color.white));
        }
        // The bubble is anchored to the clicked view and may open above or below it, depending on
        // the space available.
        bubbleDialog = new BubbleDialog(hostContext)
                .addContentView(inflate)
                .setClickedView(v)
                .setBubbleLayout(bubbleLayout)
                .setRelativeOffset(-16)
                .autoPosition(Auto.UP_AND_DOWN)
                .setThroughEvent(false, true);
        bubbleDialog.show();
    }

    public static WaitForReviewFragment newInstance() {
        return new WaitForReviewFragment();
    }


    /**
     * The prev-code presenter is not created here; onItemClick builds a new one for each click.
     */
    @Override
    protected void initData3() {
        setupDivider();
        deleteTopinfoPresenter = new DeleteTopinfoPresenter(this);
        updateStatusPresenter = new UpdateTopInfoMoreActionStatusPresenter(this);
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // The adapter is given the base class's items list, which the delete handler below edits
        // directly.
        adapter = new WeiwenAdapter(hostContext, items);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        // When loading more, the last loaded item's id is the cursor. For example, if the list
        // ends with tiId "57", the request carries lastId "57". This needs at least one loaded
        // item.
        QueryTopinfoListApi action = new QueryTopinfoListApi(observer, this);
        if (isLoadingMore()) {
            action.setLastId(items.get(items.size() - 1).getTiId());
        }
        action.setDataType("3");
        return action;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all;
    }

    @Override
    public void onMoreClick(View v, int position, String id, String state) {
        showMoreDialog(v, position, id, state);
    }

    @Override
    public void deleteTopinfoSuccess(Object bean) {
        // Removes only the first row whose tiId matches deleteId, and TextUtils.equals accepts
        // nulls. If no row matches, the list stays the same, but the snackbar and the event still
        // fire.
        for(int i=0;i<items.size();i++){
            if(TextUtils.equals(deleteId,items.get(i).getTiId())){
                items.remove(i);
                break;
            }
        }
        SnackbarUtils.showShortSnackbar((Activity) hostContext, getResources().getString(R.string.del_success));
        EventBus.getDefault().post(new RefreshListEvent(true));
        adapter.setList(items);
        // The empty view is shown only after the last row is removed; it is hidden again in
        // onDataLoaded.
        if (items.size() == 0){
            noMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getPrevCodeSuccess(PrevCodeBean bean) {
        Bundle args = new Bundle();
        // Adds the code to the detail URL with "&", so the URL needs a query string already. For
        // example, "page?id=5" with code "ab" becomes "page?id=5&prevCode=ab".
        args.putString("url", selectedBean.getInfoDetailUrl() + "&prevCode=" + bean.getPrevCode());
        args.putString("state", "1");
        args.putString("showShareBtn", shareBtnFlag);
        args.putBoolean("isShowSettingInShare", false);
        Navigator.openWebPage(hostContext, args);
    }

    @Override
    public void onDeleteClick(int position, String id, String type) {
        showDeleteDialog(position, id);
    }

    @Override
    public void onSettingChanged(int position, String id, String oldValue, String type) {
        actionPosition = position;
        // Toggle the value between "0" and "1"
        String value = "1";
        // Any old value other than "1", "0" included, becomes "1"; a null oldValue throws.
        if (oldValue.equals("1")) value = "0";
        // The request goes out first and the row is changed right away, without waiting for
        // updateStatusSuccess.
        updateStatusPresenter.UpdateTopInfoMoreActionStatus(id, type, value);

        // Every moreAction entry of this type on the row gets the new value, and the whole list is
        // redrawn once per match.
        for (int i = 0; i < items.get(position).getMoreActionList().size(); i++) {
            if (items.get(position).getMoreActionList().get(i).getType().equals(type)) {
                items.get(position).getMoreActionList().get(i).setValue(value);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Nothing is done on success because onSettingChanged has already changed the local row.
     */
    @Override
    public void updateStatusSuccess(String des) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshList(RefreshListEvent event) {
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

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


    @Override
    public void onItemClick(int position, WeiwenInfoBean bean) {
        // The bean and its share flag are saved before the request, because getPrevCodeSuccess
        // needs them to build the page arguments.
        selectedBean = bean;
        shareBtnFlag = bean.getShowShareBtn();
        getPrevCodePresenter = new GetPrevCodePresenter(this);
        getPrevCodePresenter.getPrevCode(selectedBean.getTiId());
    }

    @Override
    protected void onDataLoaded(List<WeiwenInfoBean> data) {
        // Null and empty results both show the empty view; the data is passed to the adapter in
        // either case.
        if (null == data || data.size() == 0){
            noMessage.setVisibility(View.VISIBLE);
        }else {
            noMessage.setVisibility(View.GONE);
        }
        adapter.setList(data);
    }
}

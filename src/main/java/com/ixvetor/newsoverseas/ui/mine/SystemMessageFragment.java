/*
 * Lists the signed-in member's system messages with pull-to-refresh paging. It deletes a single
 * message after a confirm dialog, and clears all messages when a ClearSystemMessageEvent arrives.
 * The base fragment drives loading: createRequest builds each page request, and onDataLoaded
 * updates the placeholder and the adapter, both working on the base items list. Single deletions
 * are queued in pendingDeletes and matched to replies in order. onResume also fetches the unread
 * count, stores it and posts MessageRefreshEvent.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TipsDialog;
import app.event.ClearSystemMessageEvent;
import app.event.MessageRefreshEvent;
import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.AppPreferences;
import app.prefs.UserPrefs;

import butterknife.BindView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.GetMyMessageListApi;
import com.ixvetor.libs.httprequest.entities.MineInfo;
import com.ixvetor.libs.httprequest.entities.UnreadNumber;
import com.ixvetor.libs.httprequest.iviews.IClearSysmentMessageView;
import com.ixvetor.libs.httprequest.iviews.IUnreadNumberView;
import com.ixvetor.libs.httprequest.presenters.ClearSystemMessagePresenter;
import com.ixvetor.libs.httprequest.presenters.UnreadNumberPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.MyMessageAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;

import java.util.ArrayDeque;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SystemMessageFragment extends BasePullWithRecyclerFragment<List<MineInfo>>
        implements IClearSysmentMessageView, IUnreadNumberView, MyMessageAdapter.MessageItemListener {
    @BindView(R.id.no_message)
    LinearLayout noMessage;
    @BindView(R.id.iv_no_message)
    ImageView ivNoMessage;

    private ClearSystemMessagePresenter clearMessagePresenter;
    private UnreadNumberPresenter unreadNumberPresenter;
    private MyMessageAdapter adapter;
    private int deletePosition;
    /** Items whose deletion has been sent, oldest first; each reply removes the oldest. */
    private final ArrayDeque<MineInfo> pendingDeletes = new ArrayDeque<>();

    @Override
    protected int getLayoutId() {
        return R.layout.frg_my_message;
    }

    /**
     * Automatic refresh is off; refresh is started explicitly from onResume and whenever the
     * fragment becomes visible again.
     */
    @Override
    public boolean isAutoRefreshEnabled() {
        return false;
    }

    public static SystemMessageFragment newInstance() {
        return new SystemMessageFragment();
    }

    @Override
    protected void initData3() {
        clearMessagePresenter = new ClearSystemMessagePresenter(this);
        unreadNumberPresenter = new UnreadNumberPresenter(hostContext, this);

        adapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Navigator.openMessageDetail(hostContext, items.get(position).getMmId());
            }
        });
        adapter.setListener(this);

        // Language ids 1 and 7 each get their own empty-state image. For any other id the image is
        // hidden, leaving the rest of the placeholder.
        switch (AppPrefs.getLanguageId(hostContext)) {
            case 1:
                ivNoMessage.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.no_message));
                break;
            case 7:
                ivNoMessage.setImageDrawable(AppUtils.getDrawableCompat(hostContext, R.drawable.no_message_tw));
                break;
            default:
                ivNoMessage.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDataLoaded(List<MineInfo> mineInfos) {
        // Placeholder visibility follows the page just loaded, while the adapter is always given
        // the whole items list.
        if (mineInfos != null && mineInfos.size() != 0) {
            noMessage.setVisibility(View.GONE);
        } else
            noMessage.setVisibility(View.VISIBLE);
        adapter.setList(items);
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // The adapter is built on the same items list the fragment uses, so setList later shows
        // whatever items holds.
        adapter = new MyMessageAdapter(hostContext, items);
        return adapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        // The first page is requested with an empty id. When loading more, the mmId of the last
        // loaded item is passed instead.
        String mmId = "";
        if (isLoadingMore())
            mmId = items.get(items.size() - 1).getMmId();
        GetMyMessageListApi api = new GetMyMessageListApi(observer, this);
        api.setMemberId(UserPrefs.getMemberId(hostContext));
        api.setMmId(mmId);
        return api;
    }

    @Override
    public void clearSystemMesSuccess(Object o) {
        // On a successful clear-all reply, the local list is emptied and the placeholder is shown
        // without reloading.
        noMessage.setVisibility(View.VISIBLE);
        items.clear();
        adapter.setList(items);
    }

    @Override
    public void deleteSystemMestSuccess(Object o) {
        // Replies are matched to requests first in, first out, so the right item goes only if
        // replies come back in the order they were sent. Removing by object rather than by index
        // keeps the match correct even when earlier deletions have shifted positions.
        items.remove(pendingDeletes.poll());
        adapter.setList(items);
        if (items.size() == 0)
            noMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void getUnreadNumberSuccess(UnreadNumber unreadNumber) {
        AppPreferences.saveUnreadNumber(hostContext, unreadNumber);
        EventBus.getDefault().post(new MessageRefreshEvent());
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        setupDivider();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearSystemMessageEvent event) {
        // No clear request is sent while the list is empty.
        if (items != null && items.size() != 0)
            clearMessagePresenter.clearSystemMes();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads whenever the fragment is shown again after being hidden.
        if (!hidden)
            refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
        // The unread count is fetched only for a signed-in user; getUnreadNumberSuccess handles
        // the reply.
        if (UserPrefs.hasUser(hostContext))
            unreadNumberPresenter.getUnreadNumber();
    }

    @Override
    public void onMessageLongClick(final int position) {
        TipsDialog dialog = new TipsDialog(hostContext);
        dialog.setTitleText(hostContext.getString(R.string.delete_system_message));
        dialog.hideContent();
        dialog.setFalseText(getString(R.string.cancel));
        dialog.setTrueText(getString(R.string.ok), 0);
        dialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int action) {
                // Only action 1 deletes. The item is queued before its request goes out, so
                // deleteSystemMestSuccess can find it by identity even if the list has changed
                // since.
                if (action == 1) {
                    deletePosition = position;
                    pendingDeletes.add(items.get(position));
                    clearMessagePresenter.deleteSystemMes(items.get(position).getMmId());
                }
            }
        });
        dialog.show();
    }
}

/*
 * Shows a pull-to-refresh list of SnsComment items, with the base class loading pages through
 * createRequest and returning them in onDataLoaded. Automatic refresh is turned off, so the first
 * load happens when the fragment first becomes visible with items still null. A long-press asks
 * for confirmation, adds the item to pendingDeletes and sends a delete request, and
 * deleteSnsCommentSuccess then removes it by msgId. A ClearSnsMessageEvent sends a clear-all
 * request, whose success empties the list. Each load sets the saved unread count to zero and posts
 * a MessageRefreshEvent.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TipsDialog;

import butterknife.BindView;

import app.prefs.AppPreferences;
import app.prefs.AppPrefs;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.GetLifeShareMsgApi;
import com.ixvetor.libs.httprequest.entities.SnsComment;
import com.ixvetor.libs.httprequest.entities.UnreadNumber;
import com.ixvetor.libs.httprequest.iviews.IClearSnsCommentView;
import com.ixvetor.libs.httprequest.presenters.ClearSnsCommentPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.CommentAdapter2;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;

import app.event.ClearSnsMessageEvent;
import app.event.MessageRefreshEvent;

import app.nav.Navigator;

import java.util.ArrayDeque;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SnsMessageFragment extends BasePullWithRecyclerFragment<List<SnsComment>> implements CommentAdapter2.OnCommentClickListener, CommentAdapter2.OnCommentLongClickListener, IClearSnsCommentView {

    private CommentAdapter2 messageAdapter;
    private ClearSnsCommentPresenter clearPresenter;
    private int deletePosition;
    /**
     * Items whose deletion has been sent, oldest first; each reply removes the oldest by msgId.
     */
    private final ArrayDeque<SnsComment> pendingDeletes = new ArrayDeque<>();
    @BindView(R.id.iv_no_message)
    ImageView ivNoMessage;
    @BindView(R.id.no_message)
    LinearLayout noMessage;

    public static SnsMessageFragment newInstance() {
        Bundle args = new Bundle();
        SnsMessageFragment fragment = new SnsMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_comment;
    }


    @Override
    public boolean isAutoRefreshEnabled() {
        return false;
    }

    @Override
    protected void initData3() {
        clearPresenter = new ClearSnsCommentPresenter(this);
        setupDivider();

        // Language ids 1 and 7 each get their own empty-state image. Any other id hides the image.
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
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // items不为空表示已经加载了数据。
        messageAdapter = new CommentAdapter2(hostContext, items);
        messageAdapter.setListeners(this, this);
        return messageAdapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        GetLifeShareMsgApi api = new GetLifeShareMsgApi(observer, this);

        // When paging, the last item's msgId is sent as the point to continue from. This needs
        // items to be non-empty.
        if (isLoadingMore()) {
            // 加载更多
            api.setLastId(items.get(items.size() - 1).getMsgId());
        }

        return api;
    }


    @Override
    public void clearSnsCommentSuccess(Object data) {
        noMessage.setVisibility(View.VISIBLE);
        // Clears the shared list and hands it back to the adapter so the rows disappear.
        items.clear();
        messageAdapter.setList(items);
    }

    @Override
    public void deleteSnsCommentSuccess(Object data) {
        // Removes the oldest pending item by msgId, so a refresh or page since the long-press
        // does not shift it.
        SnsComment deleted = pendingDeletes.poll();
        // If nothing is pending, nothing is removed and the list is simply set again.
        if (deleted != null) {
            String deletedId = String.valueOf(deleted.getMsgId());
            // Walks the list backwards so that removing an item does not skip the next one. Every
            // item with a matching id is removed, not only the first.
            for (int i = items.size() - 1; i >= 0; i--) {
                // Compares the string forms of the two ids.
                if (deletedId.equals(String.valueOf(items.get(i).getMsgId()))) {
                    items.remove(i);
                }
            }
        }
        messageAdapter.setList(items);

        if (items.size() == 0) {
            noMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
         // Opens the detail screen using the clicked item's type and id, and also passes the list
         // position.
         Navigator.openDynamicDetail(hostContext, items.get(position).getLifeshareType(), items.get(position).getLifeshareId(), position);
    }

    @Override
    public void onItemLongClick(View view, int position) {
        TipsDialog tipsDialog = new TipsDialog(hostContext);
        tipsDialog.setTitleText(hostContext.getString(R.string.del_comment));
        tipsDialog.setFalseText(getString(R.string.cancel));
        tipsDialog.setTrueText(getString(R.string.ok), 0);
        tipsDialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int type) {
                // Type 1 queues the item and sends the delete request. Type 0 does nothing.
                switch (type) {
                    case 0:
                        break;
                    case 1:
                        deletePosition = position;
                        // The item is queued before the request is sent, so it is already waiting
                        // when the reply arrives.
                        pendingDeletes.add(items.get(position));
                        clearPresenter.deleteSnsComment(items.get(position).getMsgId(),items.get(position).getClassType());
                        break;
                }
            }
        });
        tipsDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearSnsMessageEvent event) {
        // Sends nothing while the list is empty or not yet loaded. The first item's last clear
        // date goes with the request.
        if (items != null && items.size() != 0) {
            clearPresenter.clearSnsComment(items.get(0).getLastClearDate());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A null items list means nothing has loaded yet, so the first time the fragment becomes
        // visible it triggers the first refresh.
        if (isVisibleToUser && items == null) {
            refresh();
        }
    }

    @Override
    protected void onDataLoaded(List<SnsComment> data) {
        // The empty view depends on the size of items, not on the size of the new page.
        if (items.size() == 0) {
            noMessage.setVisibility(View.VISIBLE);
        } else {
            noMessage.setVisibility(View.GONE);
        }
        // Each load sets the saved unread count to zero and saves it. The posted event then
        // announces the change to any subscribers.
        UnreadNumber unreadNumber = AppPreferences.getUnreadNumber(hostContext);
        unreadNumber.setLifeShareMsgUnReadNumber(0);
        AppPreferences.saveUnreadNumber(hostContext, unreadNumber);
        EventBus.getDefault().post(new MessageRefreshEvent());

        messageAdapter.setList(data);
    }


}

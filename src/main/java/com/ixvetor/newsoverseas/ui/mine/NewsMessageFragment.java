/*
 * Shows the user's message list, pages it from the server and handles the taps and long presses on
 * its items. Each page request goes out through NewsMsgApi and its result arrives in onDataLoaded,
 * which sets the list and toggles the empty-state layout. A tap fetches the item's detail, and the
 * reply picks which screen to open. A confirmed long press queues the item in pendingDeletes and
 * sends a delete; each delete reply removes the oldest queued item. A ClearMessageEvent sends a
 * clear request, and its success empties the list.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TipsDialog;

import butterknife.BindView;

import app.prefs.AppPrefs;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.NewsMsgApi;
import com.ixvetor.libs.httprequest.entities.InfoDetail;
import com.ixvetor.libs.httprequest.entities.NewsMsgEntity;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.iviews.IGetNewsDetailView;
import com.ixvetor.libs.httprequest.iviews.INewsMsgControlView;
import com.ixvetor.libs.httprequest.presenters.GetNewsDetailPresenter;
import com.ixvetor.libs.httprequest.presenters.NewsMsgControlPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.NewsMsgAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;

import java.util.ArrayDeque;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.ClearMessageEvent;

import app.nav.Navigator;

/**
 * 消息中心
 */

public class NewsMessageFragment extends BasePullWithRecyclerFragment<List<NewsMsgEntity>> implements NewsMsgAdapter.OnItemClickListener, IGetNewsDetailView, NewsMsgAdapter.OnItemLongClickListener, INewsMsgControlView {

    /**
     * Created in createAdapter over the same items list, so later setList calls refresh the rows
     * shown.
     */
    private NewsMsgAdapter messageAdapter;
    private int deletePosition;
    /** Items whose deletion has been sent, oldest first; each reply removes the oldest. */
    private final ArrayDeque<NewsMsgEntity> pendingDeletes = new ArrayDeque<>();
    /**
     * Both presenters are created in initData3 and report back to this fragment through its view
     * interfaces.
     */
    private GetNewsDetailPresenter newsDetailPresenter;
    private NewsMsgControlPresenter newsMsgControlPresenter;
    /**
     * Empty-state layout, shown whenever a load, delete or clear leaves the list with no items.
     */
    @BindView(R.id.no_message)
    LinearLayout noMessage;
    @BindView(R.id.iv_no_message)
    ImageView ivNoMessage;

    public static NewsMessageFragment newInstance() {
        Bundle args = new Bundle();
        NewsMessageFragment fragment = new NewsMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData3() {
        // The presenters must exist before any tap, long press or clear event, since those
        // handlers call them without a null check.
        newsDetailPresenter = new GetNewsDetailPresenter(this);
        newsMsgControlPresenter = new NewsMsgControlPresenter(this);
        setupDivider();
        int languageId = AppPrefs.getLanguageId(hostContext);
        // Language id 1 uses the no_message drawable and id 7 the no_message_tw drawable; any
        // other id hides the image, so the empty state shows no picture.
        switch (languageId) {
            case 1:
                ivNoMessage.setImageResource(R.drawable.no_message);
                break;
            case 7:
                ivNoMessage.setImageResource(R.drawable.no_message_tw);
                break;
            default:
                ivNoMessage.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // The adapter gets the fragment's own items list, and this fragment registers itself as
        // both its click and long-click listener.
        messageAdapter = new NewsMsgAdapter(hostContext, items);
        messageAdapter.setListeners(this, this);
        return messageAdapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_comment;
    }

    @Override
    protected IxvetorApi createRequest() {
        // The fragment is passed as the view, and the observer comes from the base class.
        NewsMsgApi newsMsgApi = new NewsMsgApi(observer, this);
        // On a load-more, the tagId of the last item is sent as the cursor for the next page, so
        // the list must be non-empty then; a refresh sends no cursor.
        if (isLoadingMore()) {
            newsMsgApi.setLastId(items.get(items.size() - 1).getTagId());
        }
        return newsMsgApi;
    }

    @Override
    public void clearNewsMsgSuccess(Object entity) {
        // The empty-state layout is shown and the whole local list is dropped.
        noMessage.setVisibility(View.VISIBLE);
        items.clear();
        messageAdapter.setList(items);
    }

    @Override
    public void deleteNewsMsgSuccess(Object entity) {
        // Removes the oldest item whose delete was confirmed, so a refresh, a page or a second
        // delete since then does not shift it.
        items.remove(pendingDeletes.poll());
        // The adapter is given the list again so the removed row goes away; once the last item is
        // gone, the empty state is shown.
        messageAdapter.setList(items);
        if (items.size() == 0) {
            noMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getInformationDetailSuccess(InfoDetail detail) {
        // A detail whose isPromotion is "1" opens its infoContent as a web page URL with state
        // "1". Otherwise a hasImg of "1" opens the photo viewer, and anything else opens the text
        // detail page.
        if (TextUtils.equals("1", detail.getIsPromotion())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", detail.getInfoContent());
            bundle.putString("state", "1");
            Navigator.openWebPage(hostContext, bundle);
        } else if (TextUtils.equals("1", detail.getHasImg())) {
            // This cast needs the host context to be an Activity.
            Navigator.showNewsPhotoViewer((Activity) hostContext, detail.getInfoCentreId());
        } else {
            detail.getInfoContent();
            Navigator.openNewsDetail(hostContext, detail.getInfoContent(), detail.getInfoCentreId());
        }
    }


    @Override
    protected void onDataLoaded(List<NewsMsgEntity> newsMsgEntities) {
        if (items.size() == 0) {
            noMessage.setVisibility(View.VISIBLE);
        } else {
            noMessage.setVisibility(View.GONE);
        }
        messageAdapter.setList(newsMsgEntities);
    }

    @Override
    public void favorSuccess(String messageId) {

    }

    @Override
    public void delFavorSuccerss(String messageId) {

    }

    @Override
    public void praiseSuccess(PraiseCountBean praiseCountBean) {

    }

    @Override
    public void cancelPraiseSuccess(PraiseCountBean praiseCountBean) {

    }

    @Override
    public void getShareInfoSuccess(String content) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // The item is looked up by its adapter position, and its infoCentreId is sent with an
        // empty second argument; the result comes back in getInformationDetailSuccess.
        newsDetailPresenter.getInformationDetail(items.get(position).getInfoCentreId(), "");
    }

    @Override
    public void onItemLongClick(View view, final int position) {
        TipsDialog tipsDialog = new TipsDialog(hostContext);
        // The dialog has only a title and two buttons, and result 1 from the listener means the
        // user confirmed.
        tipsDialog.setTitleText(hostContext.getString(R.string.del_comment));
        tipsDialog.hideContent();
        tipsDialog.setFalseText(getString(R.string.cancel));
        tipsDialog.setTrueText(getString(R.string.ok), 0);
        tipsDialog.setListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onResult(int result) {
                if (result == 1) {
                    deletePosition = position;
                    // The entity is queued before the request goes out, so the reply removes this
                    // object even if refreshes or other deletes have moved it since.
                    pendingDeletes.add(items.get(position));
                    // tagId and classType together identify the message to delete on the server.
                    newsMsgControlPresenter.deleteNewsMsg(items.get(position).getTagId(), items.get(position).getClassType());
                }
            }
        });
        tipsDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearMessageEvent event) {
        // Nothing is sent for an empty list. Otherwise the first item's lastClearDate goes with
        // the clear request.
        if (items != null && items.size() != 0) {
            newsMsgControlPresenter.clearNewsMsg(items.get(0).getLastClearDate());
        }
    }


}

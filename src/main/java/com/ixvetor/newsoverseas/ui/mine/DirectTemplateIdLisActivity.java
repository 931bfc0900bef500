/*
 * Screen listing preset message phrases for one chat partner, whose name and id come from the
 * intent extras. The list is fetched through DirectMsgTemplateApi each time the activity resumes,
 * and the results replace the adapter's list. Tapping a phrase fills one shared ChatMessage with
 * the receiver, text and template id, then sends it through ReplyMsgPresenter. On success the
 * message result goes back to the caller under "chat_msg" with RESULT_OK and the screen closes. On
 * failure a snackbar is shown and the screen stays open.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.content.Intent;
import android.view.View;

import app.event.CloseChatEvent;
import app.prefs.AppPrefs;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.httprequest.actionapi.DirectMsgTemplateApi;
import com.ixvetor.libs.httprequest.entities.ChatMessage;
import com.ixvetor.libs.httprequest.entities.DirectMsgPhraseBean;
import com.ixvetor.libs.httprequest.entities.SendMsgResult;
import com.ixvetor.libs.httprequest.iviews.IReplyMsgView;
import com.ixvetor.libs.httprequest.presenters.ReplyMsgPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.DirectPhraseAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DirectTemplateIdLisActivity extends BasePullWithRecyclerActivity<List<DirectMsgPhraseBean>> implements IReplyMsgView {

    private DirectPhraseAdapter adapter;
    private String friendName;
    private String friendId;
    private ReplyMsgPresenter replyPresenter;
    private ChatMessage chatMessage;
    /**
     * Never assigned in this class, so it stays false. Each successful send then adds to the
     * stored stranger chat count.
     */
    private boolean countEnabled;

    @Override
    protected DirectPhraseAdapter createAdapter() {
        // The adapter is kept in a field because initData2 and onDataLoaded use it. initData2
        // depends on createAdapter having already run.
        adapter = new DirectPhraseAdapter(currentActivity, items);
        return adapter;
    }

    @Override
    protected DirectMsgTemplateApi createApi() {
        return new DirectMsgTemplateApi(dataObserver, this);
    }

    @Override
    protected void onDataLoaded(List<DirectMsgPhraseBean> directMsgPhraseBeans) {
        // The loaded list replaces the adapter's contents instead of being appended.
        adapter.setList(directMsgPhraseBeans);
    }

    @Override
    protected void initData2() {

        friendName = getIntent().getStringExtra("friendName");
        friendId = getIntent().getStringExtra("friendId");

        replyPresenter = new ReplyMsgPresenter(this);
        // One ChatMessage is reused for every tap. Each click overwrites its receiver, content and
        // template id before sending.
        chatMessage = new ChatMessage();
        setupItemDecoration();
        getToolBarHelper().setTitle(friendName);
        registerForContextMenu(mPullView);
        getToolBarHelper().setNavigationIcon(-1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CloseChatEvent is posted before finishing, so subscribers can close the chat as
                // well as this list.
                EventBus.getDefault().post(new CloseChatEvent());
                finish();
            }
        });
        adapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

                // The position indexes the adapter's current list, which onDataLoaded last
                // replaced.
                DirectMsgPhraseBean phrasBean = adapter.getList().get(position);
                chatMessage.setReceiverId(friendId);
                chatMessage.setContent(phrasBean.getMessage());
                chatMessage.setFriendMessageTemplateId(phrasBean.getFriendMessageTemplateId());
                replyPresenter.sendSmg(chatMessage);
            }
        });
    }

    @Override
    protected void onResume() {

        // isAutoRefresh returns false, so this call before super.onResume is what loads the
        // phrases, each time the screen becomes visible.
        requestLoadMore();
        super.onResume();
    }

    @Override
    public void uploadImgFailure() {

    }

    @Override
    public void sendMsgFailure() {

        SnackbarUtils.showLongSnackbar(this, currentActivity.getString(R.string.send_message_fail));
    }

    @Override
    public void sendMsgSuccess(SendMsgResult sendMsgResult) {
        if (!countEnabled) {
            // The count is kept per friendId. If 2 is stored, it becomes 3 after this send.
            int times = AppPrefs.getStrangerChatTimes(friendId);
            AppPrefs.setStrangerChatTimes(friendId, ++times);
        }
        Intent intent = new Intent();
        // The caller reads the sent message from the "chat_msg" extra when the result is
        // RESULT_OK.
        intent.putExtra("chat_msg", sendMsgResult);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    protected LoadMode getLoadMode() {
        // REFRESH mode goes with the full-list replacement in onDataLoaded.
        return LoadMode.REFRESH;
    }

    @Override
    public boolean isAutoRefresh() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.direct_phrase_list;
    }
}

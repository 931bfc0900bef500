/*
 * Shows a one-to-one message thread with one friend, built from rows stored in a local database
 * and from a server list of unread messages for that friend. preInit reads the friend and the
 * thread key from the Intent; setupTopBarActions creates the database managers and toolbar
 * actions; requestLoadMore reads stored pages off the main thread and, on its first run, posts the
 * unread request whose result reaches onDataLoaded. Server rows, and messages returned by the
 * compose screens, are saved to the chat and conversation tables, then the whole thread is re-read
 * and shown. focusState and blackListState carry toolbar state between presenter callbacks.
 */
package com.ixvetor.newsoverseas.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TipsDialog;

import event.ChatDestroyedEvent;
import app.event.CloseChatEvent;
import event.RefreshDataEvent;

import app.nav.Navigator;

import app.prefs.UserPrefs;

import app.ui.dialog.MenuDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.bean.TopHrttBean;
import com.ixvetor.libs.httprequest.actionapi.UnReadContentListApi;
import com.ixvetor.libs.httprequest.entities.ChatBean;
import com.ixvetor.libs.httprequest.entities.DirectMsgLimitStatusBean;
import com.ixvetor.libs.httprequest.entities.FocusFansResultBean;
import com.ixvetor.libs.httprequest.entities.SendMsgResult;
import com.ixvetor.libs.httprequest.iviews.IAddFocusListView;
import com.ixvetor.libs.httprequest.iviews.IBlackListView;
import com.ixvetor.libs.httprequest.iviews.IChatView;
import com.ixvetor.libs.httprequest.iviews.IDirectMsgView;
import com.ixvetor.libs.httprequest.iviews.IUnreadDirectView;
import com.ixvetor.libs.httprequest.presenters.AddFocusListPresent;
import com.ixvetor.libs.httprequest.presenters.BlackListPresenter;
import com.ixvetor.libs.httprequest.presenters.ChatPresenter;
import com.ixvetor.libs.httprequest.presenters.DirectMsgPresenter;
import com.ixvetor.libs.httprequest.presenters.UnreadDirectPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.ChatAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;
import com.ixvetor.newsoverseas.ui.mine.DirectTemplateIdLisActivity;
import com.ixvetor.newsoverseas.ui.socialcontact.ReplyMsgActivity;
import com.lib.greendao.base.ChatDbManager;
import com.lib.greendao.base.ConversationDbManager;
import com.lib.greendao.entitys.ChatEntity;
import com.lib.greendao.entitys.ConversationEntity;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

/*聊天界面*/
public class ChatActivity extends BasePullWithRecyclerActivity<ChatBean> implements IUnreadDirectView, IAddFocusListView, IChatView, IBlackListView, IDirectMsgView, ChatAdapter.ChatActionListener {

    /**
     * Clicking this image runs onViewClicked, which asks for the limit status before any compose
     * screen opens.
     */
    @BindView(R.id.img_write_msg)
    ImageView imgWriteMsg;
    private String friendName;
    /**
     * Last list read from the database; createAdapter hands it to the adapter, and each full
     * reload replaces it.
     */
    private List<ChatEntity> chatList;
    private String friendId;
    private DirectMsgPresenter directMsgPresenter;
    private ConversationDbManager conversationDbManager;
    /**
     * Key for this thread's chat rows and conversation row: the current member id followed by
     * friendId.
     */
    private String talkId;
    private ChatDbManager chatDbManager;
    private BlackListPresenter blackListPresenter;
    private ChatAdapter chatAdapter;
    /**
     * Follow state from the Intent or the latest follow callback; "0" and "2" show the plain
     * follow style, "1" and "3" show the followed styles.
     */
    private String focusState;
    /**
     * When "1", the menu's second item reads cancel-shield and removes the blacklist entry;
     * otherwise it offers shielding. Set from server data and from the blacklist callbacks.
     */
    private String blackListState;
    private AddFocusListPresent addFocusPresenter;
    private ChatPresenter chatPresenter;
    /**
     * True until the first database page completes; it gates the progress view and the single
     * unread request posted from requestLoadMore.
     */
    private boolean isFirstLoad = true;
    private boolean isLoading;
    /**
     * When true, the compose button opens the reply screen whatever the limit status says.
     */
    private boolean fromService;
    private String limitChat;
    private String chatPassword;
    private UnreadDirectPresenter unreadDirectPresenter;
    /**
     * Sender name of the first row in the latest server batch, written onto the friend's stored
     * rows.
     */
    private String friendSenderName;
    /**
     * Server's is-friend flag, passed on to the reply screen.
     */
    private String friendState;
    /**
     * Next database page to read: page 0 replaces the adapter list, higher pages are inserted
     * above it.
     */
    private int pageIndex = 0;

    /**
     * Creates the blacklist and direct-message presenters and both database managers, styles the
     * follow text from focusState, and wires the follow click and the more menu. requestLoadMore,
     * onDataLoaded and onActivityResult read the managers created here, so this must run before
     * them; onNewIntent calls it again for the new friend.
     */
    private void setupTopBarActions() {
        blackListPresenter = new BlackListPresenter(this);
        directMsgPresenter = new DirectMsgPresenter(this);
        chatDbManager = new ChatDbManager(currentActivity);
        conversationDbManager = new ConversationDbManager(currentActivity);
        getToolBarHelper().setTitle(friendName);

        // A null or empty focusState hides the follow text; a non-empty value outside "0" to "3"
        // leaves its look unchanged.
        if (!TextUtils.isEmpty(focusState)) {
            if (focusState.equals("0") || focusState.equals("2")) {
                getToolBarHelper().getFollowText().setBackground(AppUtils.getDrawableCompat(currentActivity, R.drawable.bg_cornered_next_24));
                getToolBarHelper().getFollowText().setText(getString(R.string.focus));
                getToolBarHelper().getFollowText().setTextColor(AppUtils.getColorCompat(currentActivity, R.color.news_focus));
                getToolBarHelper().getFollowText().setVisibility(View.VISIBLE);

            } else if (focusState.equals("1")) {
                getToolBarHelper().getFollowText().setBackground(AppUtils.getDrawableCompat(currentActivity, R.drawable.bg_hollow_fillet_rectangle_ff4343_15));
                getToolBarHelper().getFollowText().setTextColor(AppUtils.getColorCompat(currentActivity, R.color.news_focus_p));
                getToolBarHelper().getFollowText().setText(getString(R.string.has_focus));
                getToolBarHelper().getFollowText().setVisibility(View.VISIBLE);
            } else if (focusState.equals("3")) {
                getToolBarHelper().getFollowText().setBackground(AppUtils.getDrawableCompat(currentActivity, R.drawable.bg_hollow_fillet_rectangle_ff4343_15));
                getToolBarHelper().getFollowText().setTextColor(AppUtils.getColorCompat(currentActivity, R.color.news_focus_p));
                getToolBarHelper().getFollowText().setText(getString((R.string.follow_each_other)));
                getToolBarHelper().getFollowText().setVisibility(View.VISIBLE);
            }
        } else {
            getToolBarHelper().getFollowText().setVisibility(View.GONE);
        }

        // "0" or "2" sends a follow request; any other value sends a cancel. The result arrives in
        // addFocusTopHrttSuccess or cancleFocusTopHrttSuccess, which restyle the text and update
        // focusState.
        getToolBarHelper().getFollowText().setOnClickListener(new View.OnClickListener() {
                                                                 @Override
                                                                 public void onClick(View v) {
                                                                     if (focusState.equals("0") || focusState.equals("2")) {
                                                                         addFocusPresenter.addFocusTopHrtt("", friendId);
                                                                     } else {
                                                                         addFocusPresenter.cancleFocusTopHrtt("", friendId);
                                                                     }
                                                                 }
                                                             }
        );

        getToolBarHelper().setRightIcon(R.drawable.ic_bizorg_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The top items are chosen from blackListState when the menu opens, so the
                        // label matches the latest known state.
                        MenuDialogFragment menuDialog = MenuDialogFragment.newInstance(
                                "1".equals(blackListState) ? new String[]{currentActivity.getString(R.string.look_info), currentActivity.getString(R.string.cancel_shield), currentActivity.getString(R.string.report)}
                                        :
                                        new String[]{currentActivity.getString(R.string.look_info), currentActivity.getString(R.string.shield), currentActivity.getString(R.string.report)},
                                new String[]{currentActivity.getString(R.string.cancel)});
                        menuDialog.setListener(new MenuDialogFragment.OnMenuItemClickListener() {
                            @Override
                            public void onTopItemClick(int which) {
                                // which is the top item index: 0 opens the friend's profile, 1
                                // toggles shielding, 2 opens the report screen.
                                switch (which) {
                                    case 0:
                                        Navigator.openPersonnalByMember(currentActivity,friendId);

                                        break;
                                    case 1:
                                        if ("1".equals(blackListState)) {
                                            blackListPresenter.removeBlackList(friendId);
                                        } else {
                                            // Shielding needs confirmation and is sent only when
                                            // the dialog reports position 1; removing from the
                                            // blacklist goes straight to the presenter.
                                            TipsDialog tipsDialog = new TipsDialog(currentActivity);
                                            tipsDialog.setTitleText(currentActivity.getString(R.string.confirm_shielding));
                                            tipsDialog.setFalseText(getString(R.string.cancel));
                                            tipsDialog.setTrueText(getString(R.string.certain), 0);
                                            tipsDialog.setListener(new TipsDialog.OnTipsListener() {
                                                @Override
                                                public void onResult(int position) {
                                                    if (position == 1) {
                                                        blackListPresenter.addBlackList(friendId, "1");
                                                    }

                                                }
                                            });
                                            tipsDialog.show();
                                        }
                                        break;
                                    case 2:
                                        Navigator.openReport(currentActivity, "10", friendId);
                                        break;
                                }
                            }

                            @Override
                            public void onBottomItemClick(int which) {


                            }
                        });
                        menuDialog.showDialog(currentActivity);
                    }
                }
        );

    }

    /**
     * Only builds the toolbar; the presenters used for loading already exist from preInit.
     */
    @Override
    protected void initData2() {
        setupTopBarActions();
    }


    @Override
    protected BasePullWithRecyclerActivity.LoadMode getLoadMode() {
        return BasePullWithRecyclerActivity.LoadMode.REFRESH;
    }

    /**
     * Creates the chat, follow and unread presenters and reads the friend's extras. For example,
     * member id "12" and friend id "34" give talkId "1234".
     */
    @Override
    protected void preInit() {
        chatPresenter = new ChatPresenter(this);
        addFocusPresenter = new AddFocusListPresent(this);
        unreadDirectPresenter = new UnreadDirectPresenter(currentActivity, this);
        Intent intent = getIntent();
        friendName = intent.getStringExtra("friendName");
        friendId = intent.getStringExtra("friendId");
        focusState = intent.getStringExtra("Is_Focus");
        fromService = intent.getBooleanExtra("isFromService", false);
        talkId = UserPrefs.getMemberId(currentActivity) + friendId;
        limitChat = intent.getStringExtra("isLimitChat");
        chatPassword = intent.getStringExtra("chatPwd");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    /**
     * Callback for getDirectMsgLimitStatus. An isLimit of "0", or fromService, opens the reply
     * screen with the friend, limit and password extras; otherwise the template list opens. Both
     * use request code 564, so onActivityResult handles a result from either screen.
     */
    @Override
    public void showLimitStatus(DirectMsgLimitStatusBean directMsgLimitStatusBean) {
        if (directMsgLimitStatusBean.getIsLimit().equals("0") || fromService) {
            Intent intent = new Intent(this, ReplyMsgActivity.class);
            intent.putExtra("friendId", friendId);
            intent.putExtra("Is_has_record", false);
            intent.putExtra("state", friendState);
            intent.putExtra("isLimitChat", limitChat);
            intent.putExtra("chatPwd", chatPassword);
            startActivityForResult(intent, 564);
        } else {
            Intent intent = new Intent(this, DirectTemplateIdLisActivity.class);
            intent.putExtra("friendName", friendName);
            intent.putExtra("friendId", friendId);
            startActivityForResult(intent, 564);
        }
    }


    /**
     * Records the new state so the next menu offers cancel-shield.
     */
    @Override
    public void addBlackSuccess(String o) {
        SnackbarUtils.showLongSnackbar(this, currentActivity.getString(R.string.add_blacklist_success));
        blackListState = "1";
    }

    /**
     * Stores the returned follow state; only "1" and "3" restyle the text, so other values change
     * focusState but keep the old look.
     */
    @Override
    public void addFocusTopHrttSuccess(FocusFansResultBean focusFansResultBean) {
        focusState = focusFansResultBean.getFollowState();
        if (focusFansResultBean.getFollowState().equals("1")) {
            getToolBarHelper().getFollowText().setBackground(AppUtils.getDrawableCompat(currentActivity, R.drawable.bg_hollow_fillet_rectangle_ff4343_15));
            getToolBarHelper().getFollowText().setTextColor(AppUtils.getColorCompat(currentActivity, R.color.news_focus_p));
            getToolBarHelper().getFollowText().setText(getString(R.string.has_focus));
            getToolBarHelper().getFollowText().setVisibility(View.VISIBLE);
        } else if (focusFansResultBean.getFollowState().equals("3")) {
            getToolBarHelper().getFollowText().setBackground(AppUtils.getDrawableCompat(currentActivity, R.drawable.bg_hollow_fillet_rectangle_ff4343_15));
            getToolBarHelper().getFollowText().setTextColor(AppUtils.getColorCompat(currentActivity, R.color.news_focus_p));
            getToolBarHelper().getFollowText().setText(getString((R.string.follow_each_other)));
            getToolBarHelper().getFollowText().setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void removeBlackSuccess(String o) {
        SnackbarUtils.showLongSnackbar(this, currentActivity.getString(R.string.remove_blacklist_success));
        blackListState = "0";
    }

    /**
     * Any successful cancel resets the state to "0", so the next click sends a follow request.
     */
    @Override
    public void cancleFocusTopHrttSuccess(FocusFansResultBean focusFansResultBean) {
        focusState = "0";
        getToolBarHelper().getFollowText().setBackground(AppUtils.getDrawableCompat(currentActivity, R.drawable.bg_cornered_next_24));
        getToolBarHelper().getFollowText().setText(getString(R.string.focus));
        getToolBarHelper().getFollowText().setTextColor(AppUtils.getColorCompat(currentActivity, R.color.news_focus));
        getToolBarHelper().getFollowText().setVisibility(View.VISIBLE);
    }

    /**
     * The compose screen is not opened here; showLimitStatus picks it once the server answers.
     */
    @OnClick(R.id.img_write_msg)
    public void onViewClicked() {
        directMsgPresenter.getDirectMsgLimitStatus(friendId);
    }


    /**
     * Wraps chatList and registers this activity as the adapter's action listener.
     */
    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        chatAdapter = new ChatAdapter(currentActivity, chatList, limitChat);
        chatAdapter.setListener(this);
        return chatAdapter;
    }

    /**
     * The list request the base class uses, narrowed to messages from this friend.
     */
    @Override
    protected IxvetorApi createApi() {
        UnReadContentListApi unReadContentListApi = new UnReadContentListApi(dataObserver, this);
        unReadContentListApi.setSenderId(friendId);
        return unReadContentListApi;
    }


    /**
     * Reads one page of stored rows for talkId on the io scheduler and applies it on the main
     * thread. On the first run it also posts the unread request, with the newest shown message id
     * when rows exist.
     */
    @Override
    public void requestLoadMore() {
        if (isFirstLoad) {
            if (mProgressContainer != null) {
                mProgressContainer.setVisibility(View.VISIBLE);
            }
        }
        isLoading = false;
        // Kept as a Disposable in disposables so the subscription is collected with the activity's
        // others.
        Disposable subscribe = Observable.create(new ObservableOnSubscribe<List<ChatEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ChatEntity>> e) throws Exception {
                List<ChatEntity> dataLists = chatDbManager.getChatByTalkId(talkId, pageIndex);
                e.onNext(dataLists);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doOnComplete runs after the consumer below has handled onNext, so the
                        // adapter already holds page 0 and its last item is the last row of the
                        // reversed page.
                        mProgressContainer.setVisibility(View.GONE);
                        if (isFirstLoad) {
                            UnReadContentListApi unReadContentListApi = new UnReadContentListApi(dataObserver, ChatActivity.this);
                            unReadContentListApi.setSenderId(friendId);
                            if (chatAdapter.getList() != null && chatAdapter.getList().size() > 0) {
                                unReadContentListApi.setMessageId(chatAdapter.getList().get(chatAdapter.getList().size() - 1).getMessageId());
                            }
                            HttpManager.getInstance().postAction(unReadContentListApi);
                            isFirstLoad = false;
                        }
                    }
                }).subscribe(new Consumer<List<ChatEntity>>() {
                    @Override
                    public void accept(List<ChatEntity> chatEntities) throws Exception {
                        // Guards against a result arriving when no adapter has been created.
                        if (chatAdapter == null) return;
                        // Each page is reversed before display. Page 0 replaces the list and
                        // scrolls to its last row; later pages are inserted at index 0, so page 2
                        // ends up above pages 0 and 1.
                        Collections.reverse(chatEntities);
                        if (pageIndex == 0) {
                            chatAdapter.setList(chatEntities);
                            chatList = chatEntities;
                            if (chatAdapter.getList().size() > 0) {
                                mRecyclerView.smoothScrollToPosition(chatAdapter.getList().size() - 1);
                            }
                        } else {
                            if (chatEntities.size() > 0) {
                                chatAdapter.getList().addAll(0, chatEntities);
                                chatAdapter.notifyDataSetChanged();
                            }
                        }
                        // Advances even when an empty page came back, so the next pull asks for
                        // the following page.
                        pageIndex++;
                        onLoadComplete();
                    }
                });
        disposables.add(subscribe);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(RefreshDataEvent refreshDataEvent) {
        if (refreshDataEvent.getFlag()) {
            UnReadContentListApi unReadContentListApi = new UnReadContentListApi(dataObserver, this);
            unReadContentListApi.setSenderId(friendId);
            HttpManager.getInstance().postAction(unReadContentListApi);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(CloseChatEvent closeChatEvent) {
        if (chatAdapter.getList().size() == 0) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null || resultCode != Activity.RESULT_OK || requestCode != 564)
            return;
        // Runs before the chat_msg check, so it also runs when no message came back.
        chatPresenter.getUnReadMsg(talkId);
        SendMsgResult chatMsg = (SendMsgResult) data.getSerializableExtra("chat_msg");
        if (chatMsg == null) return;
        // subscribeOn placed after the first map still moves the whole chain, including both
        // saves, onto the io scheduler.
        Disposable subscribe = Observable.just(chatMsg)
                .map(new Function<SendMsgResult, ChatEntity>() {
                    @Override
                    public ChatEntity apply(SendMsgResult sendMsgResult) throws Exception {
                        ChatEntity chatEntity = new ChatEntity();
                        chatEntity.setTime_stamp(sendMsgResult.getTime_stamp());
                        chatEntity.setImgUrl(sendMsgResult.getImgList());
                        chatEntity.setContent(sendMsgResult.getContent());
                        chatEntity.setSenderId(sendMsgResult.getSenderId());
                        chatEntity.setReceiverId(sendMsgResult.getReceiverId());
                        // The row is sent by the current member, so it takes the member's own
                        // nickname; the second map may replace it.
                        chatEntity.setSenderName(UserPrefs.getNickname(currentActivity));
                        chatEntity.setInputTime(sendMsgResult.getInputTime());
                        chatEntity.setTalkId(talkId);
                        chatEntity.setTitle(sendMsgResult.getTitle());
                        chatEntity.setIsBeBlackListed(sendMsgResult.getIsBeBlackListed());
                        chatEntity.setMessageId(sendMsgResult.getMessageId());
                        chatEntity.setStatus(sendMsgResult.getStatus());
                        chatDbManager.saveChat(chatEntity);
                        // The conversation row uses the receiver's name and head image with a
                        // count of 0, so it shows the friend for a message sent by the member.
                        ConversationEntity conversationEntity = new ConversationEntity();
                        conversationEntity.setContent(sendMsgResult.getContent());
                        conversationEntity.setHeadImg(sendMsgResult.getReceiverHeadImg());
                        conversationEntity.setSenderName(sendMsgResult.getReceiverName());
                        conversationEntity.setSenderId(sendMsgResult.getSenderId());
                        conversationEntity.setTaklId(talkId);
                        conversationEntity.setCount(0);
                        conversationEntity.setMessageId(sendMsgResult.getMessageId());
                        conversationEntity.setReceiverId(friendId);
                        conversationEntity.setInputTime(sendMsgResult.getInputTime());
                        conversationEntity.setTime_stamp(sendMsgResult.getTime_stamp());
                        conversationDbManager.saveConversation(conversationEntity);
                        return chatEntity;
                    }

                })
                .subscribeOn(Schedulers.io())
                .map(new Function<ChatEntity, List<ChatEntity>>() {
                    @Override
                    public List<ChatEntity> apply(ChatEntity chatEntity) throws Exception {
                        // Reads the whole thread, not one page, so after this the adapter holds
                        // every stored row for talkId.
                        List<ChatEntity> datalist = chatDbManager.getChatByTalkId(talkId);
                        for (ChatEntity data : datalist) {
                            // Rows sent by the current member are renamed to the saved top name
                            // when set, otherwise to the nickname, and all rows are saved back.
                            if (!TextUtils.isEmpty(data.getSenderId()) && data.getSenderId().equals(UserPrefs.getMemberId(currentActivity))) {
                                TopHrttBean topHrttBean = UserPrefs.getTopHrttBean(currentActivity);
                                if (!TextUtils.isEmpty(topHrttBean.getTopName())) {
                                    data.setSenderName(topHrttBean.getTopName());
                                } else {
                                    data.setSenderName(UserPrefs.getNickname(currentActivity));
                                }
                            }
                        }
                        chatDbManager.saveAllChat(datalist);
                        return datalist;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ChatEntity>>() {
                    @Override
                    public void accept(List<ChatEntity> chatEntities) throws Exception {
                        // The full list is reversed for display and the view scrolls to its last
                        // row.
                        Collections.reverse(chatEntities);
                        chatAdapter.setList(chatEntities);
                        chatList = chatEntities;
                        if (chatAdapter.getList().size() > 0) {
                            mRecyclerView.smoothScrollToPosition(chatAdapter.getList().size() - 1);
                        }
                    }
                });
        disposables.add(subscribe);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (chatPresenter == null) {
            chatPresenter = new ChatPresenter(this);
        }
        friendName = intent.getStringExtra("friendName");
        fromService = intent.getBooleanExtra("isFromService", false);
        friendId = intent.getStringExtra("friendId");
        limitChat = intent.getStringExtra("isLimitChat");
        chatPassword = intent.getStringExtra("chatPwd");
        focusState = intent.getStringExtra("Is_Focus");
        talkId = UserPrefs.getMemberId(currentActivity) + friendId;
        setIntent(intent);
        setupTopBarActions();
        pageIndex = 0;
        requestLoadMore();

    }

    @Override
    protected void onDataLoaded(ChatBean chatBean) {
        friendState = chatBean.getIsFriend();
        blackListState = chatBean.getIsBlackList();
        List<ChatEntity> list = chatBean.getList();
        ConversationEntity conversationEntity = conversationDbManager.queryDataByTalkId(talkId);
        if (conversationEntity != null) {
            conversationEntity.setCount(0);
            conversationDbManager.updateConversation(conversationEntity);
        }
        if (list == null || list.size() == 0) {
            if (chatList.size() == 0) {
                directMsgPresenter.getDirectMsgLimitStatus(friendId);
            } else {
                chatAdapter.setList(chatList);
            }
            return;
        }
        friendSenderName = list.get(0).getSenderName();
        // The list is emitted as a single item, so the filter keeps or drops the whole batch.
        Disposable subscribe = Observable.just(list)
                .filter(new Predicate<List<ChatEntity>>() {
                    @Override
                    public boolean test(List<ChatEntity> chatEntities) throws Exception {
                        for (ChatEntity chatEntity : chatEntities) {
                            if (TextUtils.isEmpty(chatEntity.getMessageId())) {
                                return false;
                            }
                        }

                        return true;
                    }
                })
                .doOnNext(new Consumer<List<ChatEntity>>() {
                    @Override
                    public void accept(List<ChatEntity> data) throws Exception {
                        // Rows from the server are tagged with this thread's key before saving so
                        // getChatByTalkId finds them.
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setTalkId(talkId);
                        }
                        chatDbManager.saveAllChat(data);
                        // The conversation row is written from the last row of the batch, with its
                        // count reset to 0.
                        ChatEntity chatEntity = data.get(data.size() - 1);
                        ConversationEntity conversationEntity = new ConversationEntity();
                        conversationEntity.setContent(chatEntity.getContent());
                        conversationEntity.setTime_stamp(chatEntity.getTime_stamp());
                        conversationEntity.setInputTime(chatEntity.getInputTime());
                        conversationEntity.setHeadImg(chatEntity.getHeadImg());
                        conversationEntity.setSenderName(chatEntity.getSenderName());
                        conversationEntity.setSenderId(chatEntity.getSenderId());
                        conversationEntity.setCount(0);
                        conversationEntity.setTaklId(talkId);
                        conversationEntity.setReceiverId(friendId);
                        conversationEntity.setMessageId(chatEntity.getMessageId());
                        conversationDbManager.updateConversation(conversationEntity);
                    }
                })
                .flatMap(new Function<List<ChatEntity>, ObservableSource<List<ChatEntity>>>() {
                    @Override
                    public ObservableSource<List<ChatEntity>> apply(List<ChatEntity> chatEntitys) throws Exception {
                        List<ChatEntity> curList = chatDbManager.getChatByTalkId(talkId);
                        for (ChatEntity chatEntity : curList
                        ) {
                            // Any row sent by the friend gets the friend's name, taken from the
                            // first message of the server batch.
                            if (friendId != null && friendId.equals(chatEntity.getSenderId())) {
                                chatEntity.setSenderName(friendSenderName);
                            }
                        }
                        chatDbManager.saveAllChat(curList);
                        // chatList is the same list the consumer reverses, so after display it
                        // holds the rows in display order.
                        ChatActivity.this.chatList = curList;
                        return Observable.just(curList);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ChatEntity>>() {
                    @Override
                    public void accept(List<ChatEntity> chatEntities) throws Exception {
                        Collections.reverse(chatEntities);
                        chatAdapter.setList(chatEntities);
                        if (chatAdapter.getList().size() > 0) {
                            mRecyclerView.smoothScrollToPosition(chatAdapter.getList().size() - 1);
                        }
                    }
                });
        disposables.add(subscribe);
        // Asks the unread presenter about this friend; its two callbacks below take no action.
        unreadDirectPresenter.getUnreadDirect(friendId);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().post(new ChatDestroyedEvent());
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().post(new RefreshDataEvent());
    }

    /**
     * Interface callbacks that take no action on this screen.
     */
    @Override
    public void getUnreadAllDirectSuccess(String o) {

    }

    @Override
    public void getUnreadDirectSuccess(String o) {

    }

}

/*
 * Shows a paged feed of posts for one organization circle, whose id, name and join status arrive
 * as fragment arguments. lazyLoad reads those arguments, builds the presenters and asks for the
 * first page with an empty cursor. SearchFriendSuccess then fills both snsList and the adapter,
 * and loadMore appends further pages keyed by the last item's lifeshare id. Taps and long clicks
 * from the adapter call presenters after storing a position or id in a field, and the matching
 * success callback reads that field back. EventBus events keep praise and comment state in step
 * with other screens, and onDestroy publishes this screen's praise state.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CommentInputFragment;
import app.dialog.MenuDialog;
import app.dialog.TipsDialog;

import app.config.AppConfig;
import app.event.CommentListHolder;
import app.event.FocusChangedEvent;
import event.RefreshLayoutEvent;
import app.event.PraiseListHolder;
import app.event.TextHolder;
import app.image2.AppUtils;
import callback.ItemClickListener;
import app.nav.Navigator;
import app.prefs.UserPrefs;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvetor.libs.bean.BaseCricleBean;
import com.ixvetor.libs.bean.BaseSns;
import com.ixvetor.libs.bean.BaseSnsComments;
import com.ixvetor.libs.bean.BaseSnsImages;
import com.ixvetor.libs.bean.BaseSnsPraises;
import com.ixvetor.libs.httprequest.entities.CommentResultBean;
import com.ixvetor.libs.httprequest.entities.FocusFansResultBean;
import com.ixvetor.libs.httprequest.entities.FriendDynamic;
import com.ixvetor.libs.httprequest.entities.InfoDetail;
import com.ixvetor.libs.httprequest.entities.IsCommentsBean;
import com.ixvetor.libs.httprequest.entities.IsPraiseBean;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.entities.PraisesResultBean;
import com.ixvetor.libs.httprequest.iviews.IAddFocusListView;
import com.ixvetor.libs.httprequest.iviews.IBlackListView;
import com.ixvetor.libs.httprequest.iviews.IFollowCircleView;
import com.ixvetor.libs.httprequest.iviews.IFriendDynamicView;
import com.ixvetor.libs.httprequest.iviews.IGetNewsDetailView;
import com.ixvetor.libs.httprequest.iviews.IGetSearchFriendView;
import com.ixvetor.libs.httprequest.presenters.AddFocusListPresent;
import com.ixvetor.libs.httprequest.presenters.BlackListPresenter;
import com.ixvetor.libs.httprequest.presenters.FollowCirclePresenter;
import com.ixvetor.libs.httprequest.presenters.FriendDynamicPresenter;
import com.ixvetor.libs.httprequest.presenters.GetNewsDetailPresenter;
import com.ixvetor.libs.httprequest.presenters.GetSearchFriendPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.Lazy.LazyLoadFragment;
import com.ixvetor.newsoverseas.widgets.Dialog.ShareDialog;
import com.ixvetor.newsoverseas.widgets.ImageOverlayView;
import com.ixvetor.newsoverseas.widgets.ListDialog;
import com.ixvetor.newsoverseas.widgets.OldSnsCommentLayout;
import com.ixvetor.plugin.sns.widget.SnsCommentFooter;
import com.lib.greendao.entitys.InfoListBean;
import com.lib.greendao.entitys.VideoListBean;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import menu.BottomMenuDialog;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the callback target for every presenter it creates in lazyLoad and for the adapter's
 * item listener, so the request methods and their result callbacks all meet in this one class.
 */
public class HomeBizoryCircleFragment extends LazyLoadFragment implements IGetSearchFriendView, IFriendDynamicView,
        IAddFocusListView, IBlackListView, IGetNewsDetailView
        , MineBizorgAdapter.OnSnsActionListener, IFollowCircleView
{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.lay_default)
    View lay_default;

    private LayoutInflater inflater;

    private MineBizorgAdapter circleAdapter;

    /**
     * Holds the same posts, in the same order, as the adapter; delDynamicSuccess and pariseSuccess
     * index both by one position, so the two lists must stay aligned. It is created on the first
     * SearchFriendSuccess, not in lazyLoad.
     */
    private List <BaseSns> snsList;
    private GetSearchFriendPresenter searchFriendPresenter;

    private FriendDynamicPresenter friendDynamicPresenter;
    private AddFocusListPresent addFocusPresenter;
    private BlackListPresenter blackListPresenter;
    private FollowCirclePresenter circleFollowPresenter;
    /**
     * Paging cursor: the lifeshare id of the last loaded post, sent by loadMore so the server
     * returns the posts that come after it.
     */
    private String lastLifeshareId;

    private String bizorgId;
    private String bizoryName;

    /**
     * Shared by the praise and delete flows: lin_like and the delete confirmation set it, and
     * pariseSuccess and delDynamicSuccess read it. A second action before the first reply arrives
     * overwrites it.
     */
    private int clickedPosition;
    private String publisherId;
    /**
     * Filled from the same preference as loginMemberId in lazyLoad, so the two hold the same
     * member id.
     */
    private String currentUserId;
    private String joinStatus;
    private String loginMemberId;
    private String[] dialogItems;

    public static final String TAG15 = HomeBizoryCircleFragment.class.getSimpleName();
    /**
     * Set by togglePraise before each praise request and read by pariseSuccess to decide whether
     * the reply undid a praise or added one.
     */
    private boolean alreadyPraised;

    /**
     * These three are saved in onItemAction before getShareInfo is sent and are copied into the
     * share dialog's bundle by getShareInfoSuccess.
     */
    private String shareLifeshareId;
    private String lifeshareType;
    private String shareMemberName;

    private CommentInputFragment commentFooter;
    private GetNewsDetailPresenter newsDetailPresenter;
    private int followPosition;
    /**
     * Lifeshare id of the post whose comments were last changed; commentSuccess and
     * delCommentSuccess look the post up by this id, not by position.
     */
    private String commentLifeshareId;

    /**
     * Linear search over snsList that returns the first post with a matching lifeshare id, or null
     * when the list or the id is null or nothing matches.
     */
    private BaseSns findSns(String lifeshareId)
    {
        if (snsList == null || lifeshareId == null)
        {
            return null;
        }
        for (BaseSns s : snsList)
        {
            if (lifeshareId.equals(s.getLifeshareId()))
            {
                return s;
            }
        }
        return null;
    }

    private void copyText(final String content)
    {
        // Puts the text on the system clipboard, then shows a long snackbar confirming the copy.
        ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setText(content);

        SnackbarUtils.showLongSnackbar(getActivity(), activity.getString(R.string.wv_alert_copy_link_toast));
    }

    /**
     * Returns the text after the first "id=" up to the next "&" or the end; for example
     * "page?id=42&x=1" gives a tail of "42&x=1", and the cut at index 2 yields "42".
     */
    private String extractIdFromUrl(String url)
    {
        String idStartTag = "id=";
        String subUrl = url.substring(url.indexOf(idStartTag) + idStartTag.length(), url.length());
        int ampIdx = subUrl.indexOf("&");
        // With no "&" the whole tail is the id, so "page?id=42" gives "42".
        String id = ampIdx < 0
                ? subUrl.substring(0, subUrl.length())
                : subUrl.substring(0, ampIdx);
        return id;
    }

    /**
     * 创建实例
     */
    public static HomeBizoryCircleFragment newInstance(final String name, final String id, final String join)
    {
        // These keys are read back in lazyLoad; changing one here means changing it there too.
        Bundle bundle = new Bundle();
        bundle.putString("bizorgId", id);
        bundle.putString("joinStatus", join);
        bundle.putString("bizoryName", name);
        HomeBizoryCircleFragment fragment = new HomeBizoryCircleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reuses one CommentInputFragment for the fragment's lifetime, but replaces its send listener
     * on every call so the listener captures the comment that was tapped most recently.
     */
    private void showCommentInput(final BaseSnsComments comment)
    {
        if (commentFooter == null)
        {
            commentFooter = new CommentInputFragment();
        }
        commentFooter.setCommentListener(new SnsCommentFooter.OnSendCommentListener()
        {
            @Override
            public void onSendComment(String formartContent)
            {
                // 这个评论人回复评论人
                commentLifeshareId = comment.lscommentLifeshareId;
                // Sends a reply to an existing comment with the review action, passing the post
                // id, the formatted text, the parent comment id and the parent's member id;
                // commentLifeshareId is saved first so commentSuccess can find the post.
                friendDynamicPresenter.comment(
                        "typt_review_comments",
                        comment.lscommentLifeshareId,
                        formartContent,
                        comment.lscommentId,
                        comment.lscommentFatherMemberId
                );
                commentFooter.hideKeyboardAndReset();
            }
        });

        // 评论人回复评论人
        String hint = this.activity.getString(R.string.reply) + "//" + comment.memberName1 + ":";
        // Keeps the hint at no more than 15 characters: a 20-character hint becomes its first 12
        // characters plus "...", which is 15 in total.
        if (hint.length() > 15)
        {
            CommentInputFragment.setCommentHint(hint.substring(0, 12) + "...");
        }
        else
        {
            CommentInputFragment.setCommentHint(hint);
        }

        // The input is shown through the child fragment manager, so it belongs to this fragment
        // rather than to the activity.
        commentFooter.show(getChildFragmentManager(), "commentfoot");
    }


    private void showDeleteDialog(final int position, String[] dialogItems, String[] values, final BaseSns sns)
    {
        TipsDialog deleteDialog = new TipsDialog(activity);
        deleteDialog.setTitleText(getString(R.string.tips));
        deleteDialog.showContent(getString(R.string.confirm_del));
        deleteDialog.setFalseText(getString(R.string.cancel));
        deleteDialog.setTrueText(getString(R.string.confirm_dialog_ok), 0);
        deleteDialog.setListener(new TipsDialog.OnTipsListener()
        {
            @Override
            public void onResult(int index)
            {
                // Only result index 1 sends the delete request; any other index closes the dialog
                // with no request.
                if (index == 1)
                {
                    // The position is stored only on confirmation, so cancelling leaves the
                    // position of an earlier praise or delete untouched.
                    clickedPosition = position;
                    friendDynamicPresenter.delDynamic(sns.getLifeshareId());

                }
            }
        });
        deleteDialog.show();
    }

    private void showMoreMenu(final int position, String[] dialogItems, String[] values, final BaseSns sns)
    {
        final MenuDialog menu = new MenuDialog(this.activity, dialogItems, values);
        menu.hideTips();
        menu.setListener(new MenuDialog.MenuListener()
        {
            @Override
            public void onItemClick(int index)
            {
                // Case 1 leads to the shield flow and case 2 to the report flow; any other index
                // only reaches the dismiss below.
                switch (index)
                {
                    case 1:
                        // Returning here also skips the dismiss after the switch, so the menu
                        // stays open when login is required.
                        if (!Navigator.ensureLoggedIn(activity))
                        {
                            return;
                        }
                        TipsDialog shieldDialog = new TipsDialog(activity);
                        shieldDialog.setTitleText(getString(R.string.tips));
                        shieldDialog.showContent(getString(R.string.confirm_shielding));
                        shieldDialog.setFalseText(getString(R.string.cancel));
                        shieldDialog.setTrueText(getString(R.string.certain), 0);
                        shieldDialog.setListener(new TipsDialog.OnTipsListener()
                        {
                            @Override
                            public void onResult(int index)
                            {
                                if (index == 1)
                                {
                                    // Adds the post's publisher to the block list with type "2";
                                    // addBlackSuccess then shows the confirmation.
                                    blackListPresenter.addBlackList(sns.getLifesharePublisher(), "2");
                                }
                            }
                        });
                        shieldDialog.show();
                        break;
                    case 2://举报
                        // Users cannot report their own post: for the publisher the menu just
                        // closes, and anyone else is sent to the report screen with type "2" and
                        // the post id.
                        if (sns.getLifesharePublisher().equals(loginMemberId))
                        {
                            menu.dismiss();
                        }
                        else
                        {
                            Navigator.openReport(activity, "2", sns.getLifeshareId());
                        }
                        break;

                }
                // Runs after each handled index, so the menu closes even after the shield
                // confirmation dialog has been opened.
                menu.dismiss();
            }

            @Override
            public void onCancelClick(int index)
            {
                menu.dismiss();
            }
        });
        menu.show();
    }

    /**
     * 显示评论弹窗
     */
    private void showCommentMenu(final BaseSnsComments comments)
    {
        // Without a logged-in member id no menu is shown, which also prevents the equals calls
        // below from running on null.
        if (TextUtils.isEmpty(currentUserId))
        {
            return;
        }
        String[] arrays;
        // Authors and other users get different item arrays; item 1 means report for others'
        // comments and delete for one's own.
        if (!currentUserId.equals(comments.lscommentMemberId))
        {
            arrays = this.activity.getResources().getStringArray(R.array.snsConfirmList1);
        }
        else
        {
            arrays = this.activity.getResources().getStringArray(R.array.snsConfirmList2);
        }

        new ListDialog.ListDialogBuilder(activity)
                .addItems(arrays, new ItemClickListener()
                {
                    @Override
                    public void onItemClick(int id)
                    {
                        // Item 0 copies the comment text in both arrays; item 1 is handled per
                        // ownership below.
                        switch (id)
                        {
                            case 0:
                                copyText(comments.lscommentContent);
                                break;
                            case 1:
                                if (!currentUserId.equals(comments.lscommentMemberId))
                                {
                                    Navigator.openReport(activity, "3", comments.lscommentId);
                                }
                                else
                                {
                                    // Deletes the comment with the delete action, passing null for
                                    // the text and the father member id; the post id is saved
                                    // first so delCommentSuccess can refresh that post's comments.
                                    commentLifeshareId = comments.lscommentLifeshareId;
                                    friendDynamicPresenter.comment("typt_del_comment",
                                            comments.lscommentLifeshareId, null, comments.lscommentId, null);
                                }
                        }
                    }
                })
                .createAndShow();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_home_circle;
    }

    @Override
    protected void initData()
    {

    }


    /**
     * Does nothing while the adapter is missing or empty, since there is then no last item to use
     * as a cursor.
     */
    public void loadMore()
    {
        if (circleAdapter != null)
        {
            if (circleAdapter.getData() != null && circleAdapter.getDataCount() > 0)
            {
                // Marks the next SearchFriendSuccess as a page to append rather than a fresh list.
                loadingMore = true;
                // The cursor is the lifeshare id of the adapter's last item, taken at the moment
                // of the call.
                lastLifeshareId = circleAdapter.getItem(circleAdapter.getDataCount() - 1).getLifeshareId();
                searchFriendPresenter.getBozirg(
                        lastLifeshareId,
                        bizorgId
                );
            }
        }
    }

    /**
     * Replaces the whole list with the given data and toggles the empty view, the same way a fresh
     * load does in SearchFriendSuccess; it also clears loadingMore, so a pending page reply is
     * then treated as a fresh load.
     */
    public void showDynamicList(FriendDynamic dynamicListBean)
    {
        loadingMore = false;
        if (dynamicListBean == null || dynamicListBean.getLifeSharelist() == null || dynamicListBean.getLifeSharelist().size() == 0)
        {
            lay_default.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        else
        {
            lay_default.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            snsList.clear();
            snsList.addAll(dynamicListBean.getLifeSharelist());
            circleAdapter.clear();
            circleAdapter.addAll(dynamicListBean.getLifeSharelist());
            circleAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void lazyLoad(View view, Bundle savedInstanceState)
    {
        // currentUserId and loginMemberId are read from the same preference; both are used later
        // for ownership checks.
        currentUserId = UserPrefs.getMemberId(activity);
        bizorgId = getArguments().getString("bizorgId");
        loginMemberId = UserPrefs.getMemberId(activity);
        joinStatus = getArguments().getString("joinStatus");
        bizoryName = getArguments().getString("bizoryName");
        inflater = LayoutInflater.from(activity);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);

        // Every presenter gets this fragment as its view, so their results arrive in the callbacks
        // below.
        searchFriendPresenter = new GetSearchFriendPresenter(this);
        friendDynamicPresenter = new FriendDynamicPresenter(this);
        newsDetailPresenter = new GetNewsDetailPresenter(this);
        addFocusPresenter = new AddFocusListPresent(this);
        blackListPresenter = new BlackListPresenter(this);
        circleFollowPresenter = new FollowCirclePresenter(this);
        // The layout manager built above is not the one attached; a fresh default vertical
        // LinearLayoutManager is set on the list.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        circleAdapter = new MineBizorgAdapter(activity);
        recyclerView.setAdapter(circleAdapter);
        // Registration happens here, not in onCreate, so the event handlers only run after the
        // adapter exists; onDestroy unregisters.
        EventBus.getDefault().register(this);
        circleAdapter.setListener(this);

        // An empty cursor asks for the first page; loadMore sends the last loaded id instead.
        searchFriendPresenter.getBozirg(
                "",
                bizorgId
        );
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * True from loadMore until the next list reply is handled, and cleared also by
     * showDynamicList.
     */
    private boolean loadingMore;

    @Override
    public void SearchFriendSuccess(FriendDynamic dynamicList)
    {
        // The list is created lazily on the first reply so later appends and clears have a target.
        if (null == snsList)
        {
            snsList = new ArrayList <BaseSns>();
        }
        // A load-more reply is appended, not replaced. The flag is cleared first so the next reply
        // counts as a fresh load. RefreshLayoutEvent tells listeners that paging is done.
        if (loadingMore)
        {
            loadingMore = false;
            if (dynamicList.getLifeSharelist() != null)
            {
                snsList.addAll(dynamicList.getLifeSharelist());
                circleAdapter.addAll(dynamicList.getLifeSharelist());
            }
            EventBus.getDefault().post(new RefreshLayoutEvent());
        }
        else
        {
            // A fresh load with no posts swaps the list for the empty view; with posts the list is
            // replaced, not merged.
            if (dynamicList == null || dynamicList.getLifeSharelist() == null || dynamicList.getLifeSharelist().size() == 0)
            {
                lay_default.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            else
            {
                lay_default.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                snsList.clear();
                snsList.addAll(dynamicList.getLifeSharelist());
                circleAdapter.clear();
                circleAdapter.addAll(dynamicList.getLifeSharelist());
            }
        }
        // Runs for both the append and the fresh branch, including the empty case.
        circleAdapter.notifyDataSetChanged();
    }

    @Override
    public void delDynamicSuccess(String msg)
    {
        // Removes the same index from snsList and from the adapter, relying on the two lists being
        // in the same order.
        snsList.remove(clickedPosition);
        circleAdapter.removeItem(clickedPosition);
        circleAdapter.notifyDataSetChanged();
        // Tells listeners the list changed with text "0"; this fragment's own TextHolder handler
        // only reloads on "2", so it does not refetch here.
        EventBus.getDefault().post(new TextHolder("0"));
    }

    @Override
    public void pariseSuccess(PraisesResultBean resultBean)
    {
        // The post is found by clickedPosition from lin_like, and its praise count and praiser
        // list are replaced with the server's values.
        BaseSns sns = snsList.get(clickedPosition);
        sns.setPraisesCount(String.valueOf(resultBean.getPraisesCount()));
        sns.getPraises().clear();
        sns.getPraises().addAll(resultBean.getPraises());

        // 使用缓存的状态，点亮取消点亮
        if (alreadyPraised)
        {
            sns.setPraise(false);
        }
        else
        {
            sns.setPraise(true);
        }
        circleAdapter.notifyDataSetChanged();
    }

    /**
     * Praise results for this screen come through pariseSuccess; this callback leaves the list
     * unchanged.
     */
    @Override
    public void praiseSuccess(PraiseCountBean praiseCountBean)
    {

    }

    @Override
    public void cancelPraiseSuccess(PraiseCountBean praiseCountBean)
    {

    }

    @Override
    public void commentSuccess(CommentResultBean commentList)
    {
        // The item is found by the lifeshare id stored when the comment request was sent.
        BaseSns sns = findSns(commentLifeshareId);
        if (sns != null)
        {
            // Replaces the post's comments with the server's full list and count rather than
            // adding the new one locally.
            sns.getComments().clear();
            sns.getComments().addAll(commentList.getComments());
            sns.setCommentsCount(commentList.getCommentsCount());
        }
        if (commentFooter != null)
        {
            // The input is cleared and closed after any reply that carries a comment list, so the
            // next reply starts empty.
            commentFooter.clearInput();
            commentFooter.dismissSelf();
        }
        circleAdapter.notifyDataSetChanged();
    }

    @Override
    public void delCommentSuccess(CommentResultBean commentList)
    {
        BaseSns sns = findSns(commentLifeshareId);
        if (sns != null)
        {
            sns.getComments().clear();
            sns.getComments().addAll(commentList.getComments());
            sns.setCommentsCount(commentList.getCommentsCount());
        }
        if (commentFooter != null)
        {
            commentFooter.clearInput();
            commentFooter.dismissSelf();
        }
        circleAdapter.notifyDataSetChanged();
    }

    @Override
    public void commentFail()
    {
        // On failure only the input is cleared and closed; the post's comments stay as they were.
        if (commentFooter != null)
        {
            commentFooter.clearInput();
            commentFooter.dismissSelf();
        }
    }

    @Override
    public void onContentLongClick(final String text)
    {
        final BottomMenuDialog dialog = new BottomMenuDialog(activity);
        // Inflated with attachToRoot false because the view is set on the dialog with
        // setContentView below.
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.sns_list_menu_item, dialog.getContainer(), false);
        TextView title = view.findViewById(R.id.title);
        title.setText(activity.getString(R.string.copy));

        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                copyText(text);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void cancleFocusTopHrttSuccess(FocusFansResultBean resultBean)
    {
        // Focus changes are only broadcast; this fragment keeps no follow state of its own for
        // members.
        EventBus.getDefault().post(new FocusChangedEvent());
    }

    @Override
    public void addFocusTopHrttSuccess(FocusFansResultBean resultBean)
    {
        EventBus.getDefault().post(new FocusChangedEvent());
    }

    @Override
    public void addBlackSuccess(String successMsg)
    {
        SnackbarUtils.showLongSnackbar(activity, activity.getString(R.string.add_blacklist_success));
    }

    @Override
    public void removeBlackSuccess(String successMsg)
    {
        SnackbarUtils.showLongSnackbar(activity, activity.getString(R.string.remove_blacklist_success));
    }

    @Override
    public void getInformationDetailSuccess(InfoDetail aiList)
    {
        // Promotions open the web page with infoContent as the url; other items open the photo
        // viewer when hasImg is "1" and the news detail otherwise.
        if (TextUtils.equals("1", aiList.getIsPromotion()))
        {
            Bundle bundle1 = new Bundle();
            bundle1.putString("url", aiList.getInfoContent());
            bundle1.putString("state", "1");
            Navigator.openWebPage(activity, bundle1);
        }
        else
        {
            if (TextUtils.equals("1", aiList.getHasImg()))
            {
                Navigator.showNewsPhotoViewer(activity, aiList.getInfoCentreId());
            }
            else
            {
                aiList.getInfoContent();
                Navigator.openNewsDetail(activity, aiList.getInfoContent(), aiList.getInfoCentreId());
            }

        }
    }

    @Override
    public void getShareInfoSuccess(String result)
    {
        // The share reply is a JSON string whose title, content, url and img fields fill the share
        // dialog, together with the post data saved in onItemAction.
        JSONObject resultObject = JSON.parseObject(result);
        String title = resultObject.getString("title");
        String content = resultObject.getString("content");
        String url = resultObject.getString("url");
        String imageUrl = resultObject.getString("img");

        Bundle bundle = new Bundle();
        bundle.putString("lifeshareId", shareLifeshareId);
        bundle.putString("lifeshareType", lifeshareType);
        bundle.putString("url", url);
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("content", content);
        bundle.putString("title", title);
        bundle.putBoolean("isShowSettingInShare", false);
        bundle.putString("shareMemberName", shareMemberName);

        ShareDialog.newInstance(getActivity(), bundle);
    }

    @Override
    public void shieldSuccess(Object o)
    {

    }

    @Override
    public void addSuccess()
    {
        // Marks the circle of the post at followPosition as followed with "1", then redraws the
        // list.
        circleAdapter.getData().get(followPosition).getCircle().setCircleIsFollow("1");
        circleAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancelSuccess()
    {

    }

    @Override
    public void delFavorSuccerss(String returnCode)
    {

    }

    @Override
    public void favorSuccess(String returnCode)
    {

    }

    @Override
    public void onCircleClick(int position, BaseCricleBean circle)
    {

    }

    @Override
    public void onImagesClick(int position, List <BaseSnsImages> imageUrls)
    {
        ArrayList <ImageItem> imageItems = new ArrayList <>();
        for (BaseSnsImages imageUrl : imageUrls)
        {
            // Local images keep their path as is; server images are turned into full URLs by
            // AppUtils.buildFullUrl.
            String uri = imageUrl.isLocal ? imageUrl.lifeshareimgBigImg : AppUtils.buildFullUrl(imageUrl.lifeshareimgBigImg);
            imageItems.add(new ImageItem(imageUrl.lifeshareimgId, uri, imageUrl.isLocal));
        }

        ImageOverlayView overlayView = new ImageOverlayView(activity);
        // The overlay is bound to the same image list and start position that the viewer opens
        // with.
        overlayView.bind(2, position, imageItems, getActivity());
        Navigator.showImageViewer(activity, overlayView, imageItems, position);
    }


    @Override
    public void onVideoClick(final int position, final VideoListBean video)
    {
        List <VideoListBean> infoCenterVideoLists = new ArrayList <VideoListBean>();
        infoCenterVideoLists.add(video);
        // Plays the one tapped video as a single-item list with mode 3, an empty id and a start
        // time of 0.
        Navigator.openVideoPlayerSeamless(activity, infoCenterVideoLists, 3,
                "", 0L);
    }

    @Override
    public void onItemAction(View view, BaseSns sns, int position)
    {
        // Local posts ignore all actions, and their publisher and member name are not recorded.
        if (sns.isLocal()) return;
        publisherId = sns.getLifesharePublisher();
        shareMemberName = sns.getShareMemberName();
        switch (view.getId())
        {
            case R.id.lin_share:
            {
                // Only status "0" allows sharing; the share info is fetched first and the dialog
                // opens in getShareInfoSuccess.
                if ("0".equals(sns.getBizshareShowStatus()))
                {
                    shareLifeshareId = sns.getLifeshareId();
                    lifeshareType = sns.getLifeshareType();
                    newsDetailPresenter.getShareInfo("lifeshare", sns.getLifeshareId());
                }
                else
                {
                    SnackbarUtils.showLongSnackbar(activity, "该动态仅会内可看，不可分享");
                }


            }
            break;
            case R.id.lin_comment:
            {
                // Comments open the detail screen for the post rather than an inline input.
                Navigator.openDynamicDetailByShare(getContext(), sns.getLifeshareId(), position);
            }
            break;
            case R.id.lin_like: // 赞或取消赞
            {
                clickedPosition = position;
                togglePraise(sns.getLifeshareId(), sns.getPraises());
            }
            break;
            case R.id.sns_share_linear:
            case R.id.tv_share_content:
            case R.id.tv_share:
            {

                // Every share-content action needs the source URL; without it a message is shown
                // and nothing opens.
                if (TextUtils.isEmpty(sns.getLifeshareFromUrl()))
                {
                    SnackbarUtils.showLongSnackbar(activity, getString(R.string.url_null));
                    return;
                }
                // Types "3" and "5" are played as video from the post's video info; other types
                // open a profile or a page.
                if (!TextUtils.isEmpty(sns.getLifeshareType()) &&
                        (sns.getLifeshareType().equals("3") ||
                                sns.getLifeshareType().equals("5")))
                {
                    List <VideoListBean> videos = new ArrayList <>();
                    videos.add(sns.getVideoInfo());
                    if (sns.getLifeshareType().equals("5"))
                    {
                        // Type "5" plays only when auditStatus is "1"; otherwise a pending-review
                        // message is shown.
                        if ("1".equals(sns.getAuditStatus()))
                        {
                            Navigator.openVideoPlayerSeamless(getActivity(), videos, 3,
                                    "", 0L);
                        }
                        else
                        {
                            SnackbarUtils.showLongSnackbar(getActivity(), "视频审核中...");
                        }
                    }
                    else
                    {
                        // Type "3" plays with mode 0 and the video's info centre id.
                        Navigator.openVideoPlayerSeamless(getActivity(), videos, 0, sns.getVideoInfo().getInfoCentreId(),
                                0L);
                    }

                }
                else
                {
                    // A shared member with a member id takes priority over the URL and opens that
                    // member's profile.
                    if (sns.getShareMemberInfo() != null && !TextUtils.isEmpty(sns.getShareMemberInfo().getMemberId()))
                    {
                        Navigator.openPersonnalAndFinish(activity, sns.getShareMemberInfo()
                                .getMemberId());
                    }
                    else
                    {
                        String state = "1";
                        Bundle bundle;

                        // News URLs are not opened directly: the id is parsed from the URL and
                        // getInformationDetailSuccess picks the screen.
                        if (sns.getLifeshareFromUrl().contains("getInformationPage"))
                        {
                            String targetId = extractIdFromUrl(sns.getLifeshareFromUrl());
                            newsDetailPresenter.getInformationDetail(targetId, "");
                        }
                        else
                        {
                            bundle = new Bundle();
                            bundle.putString("state", state);
                            // Video-page URLs set the same state "1" that the bundle already
                            // holds, so both kinds of URL reach the web page with state "1".
                            if (sns.getLifeshareFromUrl().contains("getVideoInfoPage"))
                            {
                                state = "1";
                                bundle.putString("state", state);
                            }

                            bundle.putString("url", sns.getLifeshareFromUrl());
                            bundle.putBoolean("isShowSettingInShare", false);
                            InfoListBean listBean = new InfoListBean();
                            listBean.setAiToUrl(sns.getLifeshareUrl());
                            listBean.setFistValidImage(sns.getLifeshareUrlImg());
                            listBean.setInfoTitle(sns.getLifeshareUrlTitle());
                            listBean.setSubContent(sns.getLifeshareContent());
                            bundle.putSerializable("infos", listBean);
                            Navigator.openWebPage(activity, bundle);
                        }

                    }
                }
            }
            break;
            case R.id.img_close:
                // The publisher gets the delete confirmation; other users must be logged in and
                // then get the shield and report menu.
                if (sns.getLifesharePublisher().equals(loginMemberId))
                {
                    showDeleteDialog(position, this.activity.getResources().getStringArray(R.array.DynamicDialogDel),
                            AppConfig.cancelLabels, sns);
                }
                else
                {
                    if (!Navigator.ensureLoggedIn(activity))
                    {
                        return;
                    }
                    // The order matters: showMoreMenu treats index 1 as shield and index 2 as
                    // report.
                    dialogItems = new String[]{
                            activity.getString(R.string.shield)
                            , activity.getString(R.string.report)
                    };
                    showMoreMenu(position, dialogItems, AppConfig.cancelLabels, sns);
                }
                break;

        }
    }

    @Override
    public void onCommentClick(BaseSns sns, BaseSnsComments comments, OldSnsCommentLayout layout)
    {
        if (!Navigator.ensureLoggedIn(activity))
        {
            return;
        }

        // Tapping one's own comment opens the copy/delete menu; tapping someone else's opens a
        // reply input.
        if (TextUtils.equals(currentUserId, comments.lscommentMemberId))
        {
            showCommentMenu(comments);
        }
        else
        {
            showCommentInput(comments);
        }
    }

    @Override
    public void onCommentLongClick(final BaseSnsComments comment)
    {
        // A long click always opens the menu, which itself checks ownership and whether anyone is
        // logged in.
        showCommentMenu(comment);
    }

    @Override
    public void onDestroy()
    {
        // 将本页面的点赞状态通过事件发出
        List <IsPraiseBean> isPraiseBeans = new ArrayList <>();
        IsPraiseBean isPraiseBean;
        // Publishes each post's praise state, id and count so other screens can match them by
        // lifeshare id; nothing is posted for an empty or missing list.
        if (snsList != null && snsList.size() > 0)
        {
            for (int i = 0; i < snsList.size(); i++)
            {
                isPraiseBean = new IsPraiseBean();
                BaseSns sns = snsList.get(i);
                isPraiseBean.getSnsPraises().clear();
                isPraiseBean.getSnsPraises().addAll(sns.getPraises());
                isPraiseBean.setPraiseId(sns.getLifeshareId());
                isPraiseBean.setIspraise(sns.isPraise());
                isPraiseBean.setPraiseCount(sns.getPraisesCount());
                isPraiseBeans.add(isPraiseBean);
            }
            EventBus.getDefault().post(new PraiseListHolder(isPraiseBeans));
        }

        // Unregistering comes after the post, so this fragment still receives its own event and
        // writes back the same values.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //  更新点赞的状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseListHolder event)
    {
        // Every adapter post is compared with every entry by lifeshare id, and a match copies the
        // praise flag, count and praiser list.
        final List <IsPraiseBean> isPraiseBeans = event.getPraises();
        if (isPraiseBeans != null && isPraiseBeans.size() > 0)
        {
            List <BaseSns> infoList = circleAdapter.getData();
            if (null != infoList)
            {
                for (int i = 0; i < infoList.size(); i++)
                {
                    for (int j = 0; j < isPraiseBeans.size(); j++)
                    {

                        if (infoList.get(i).getLifeshareId().equals(isPraiseBeans.get(j).getPraiseId()))
                        {
                            infoList.get(i).setPraise(isPraiseBeans.get(j).isIspraise());
                            infoList.get(i).setPraisesCount(isPraiseBeans.get(j).getPraiseCount());
                            infoList.get(i).getPraises().clear();
                            infoList.get(i).getPraises().addAll(isPraiseBeans.get(j).getSnsPraises());

                        }
                    }
                }
            }
        }
        // The list is redrawn even when the event carries no entries.
        circleAdapter.notifyDataSetChanged();
    }

    // 更新评论
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final CommentListHolder event)
    {
        // Like the praise handler: posts whose lifeshare id equals an entry's comments id get that
        // entry's comments and count.
        List <IsCommentsBean> isCommentsBeans = event.getComments();
        if (isCommentsBeans != null && isCommentsBeans.size() > 0)
        {
            List <BaseSns> infoList = circleAdapter.getData();
            if (null != infoList)
            {
                for (int i = 0; i < infoList.size(); i++)
                {
                    for (int j = 0; j < isCommentsBeans.size(); j++)
                    {
                        if (infoList.get(i).getLifeshareId().equals(isCommentsBeans.get(j).getCommentsId()))
                        {
                            infoList.get(i).getComments().clear();
                            infoList.get(i).setCommentsCount(isCommentsBeans.get(j).getCommentsCount());
                            infoList.get(i).getComments().addAll(isCommentsBeans.get(j).getSnsComments());
                        }
                    }
                }
            }
        }
        circleAdapter.notifyDataSetChanged();
    }

    // 重新加载动态列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextHolder event)
    {
        // Only text "2" reloads the first page; other values, such as the "0" from
        // delDynamicSuccess, are ignored here.
        if (event.getText().equals("2"))
        {
            searchFriendPresenter.getBozirg(
                    "",
                    bizorgId
            );
        }
    }

    public void togglePraise(String lifeshareId, List <BaseSnsPraises> praises)
    {
        if (!Navigator.ensureLoggedIn(activity))
        {
            return;
        }

        // Reset before each scan, then set true when any existing praise belongs to the logged-in
        // member.
        alreadyPraised = false;
        for (BaseSnsPraises praise : praises)
        {
            if (praise.praiseMemberId.equals(loginMemberId))
            {
                alreadyPraised = true;
            }
        }
        // The presenter receives the current state, so a praised post is un-praised and an
        // unpraised one is praised; pariseSuccess reads the same flag to set the new state.
        friendDynamicPresenter.praise("", lifeshareId, alreadyPraised);
    }

}

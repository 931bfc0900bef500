/*
 * Fragment that lists one member's column articles once it first becomes visible, using
 * LazyLoadFragment's hook to build its presenters and adapter, request the first page and register
 * on EventBus. Pages passed to getChannelSuccess or getArticleSuccess are appended to
 * MineArticleAdapter, and the load-more footer requests the next page with the last loaded article
 * id as the cursor. Praise and comment counts are kept in step through PraiseListHolder and
 * CommentListHolder events. Follow and blacklist results update local state and are rebroadcast as
 * FollowStateEvent.
 */
package com.ixvetor.newsoverseas.ui.Lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.ArticleEntity;
import com.ixvetor.libs.httprequest.entities.FocusFansResultBean;
import com.ixvetor.libs.httprequest.entities.IsCommentsBean;
import com.ixvetor.libs.httprequest.entities.IsPraiseBean;
import com.ixvetor.libs.httprequest.entities.PraiseCountBean;
import com.ixvetor.libs.httprequest.iviews.IAddFocusListView;
import com.ixvetor.libs.httprequest.iviews.IBlackListView;
import com.ixvetor.libs.httprequest.iviews.IMineArticleView;
import com.ixvetor.libs.httprequest.presenters.AddFocusListPresent;
import com.ixvetor.libs.httprequest.presenters.BlackListPresenter;
import com.ixvetor.libs.httprequest.presenters.MineArticlePresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;

import app.event.CommentListHolder;
import app.event.FollowStateEvent;
import app.event.PraiseListHolder;
import app.event.FocusChangedEvent;
import app.prefs.UserPrefs;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class SpecialColumnFragment extends LazyLoadFragment implements IMineArticleView, IAddFocusListView, IBlackListView,
        MineArticleAdapter.AdapterCallback {
    public static final String TAG9 = SpecialColumnFragment.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MineArticleAdapter adapter;
    private MineArticlePresenter mineArticlePresenter;
    private AddFocusListPresent addFocusListPresenter;
    private BlackListPresenter blackListPresenter;
    private LayoutInflater inflater;
    private String lastArticleId;
    private String followState;
    private String currentUserId;
    private String channelTypeId;
    private String memberId;
    private String memberName;
    private String isBlack;
    private int clickedPosition;

    /**
     * Only packs the values into arguments, which lazyLoad reads back; the first parameter is
     * stored as channelTypeId and later selects which list is fetched.
     */
    public static SpecialColumnFragment newInstance(String id, String memberName, String memberId, String followState,
                                                    String isBlack) {
        SpecialColumnFragment fragment = new SpecialColumnFragment();
        Bundle args = new Bundle();
        args.putString("channelTypeId", id);
        args.putString("memberId", memberId);
        args.putString("followState", followState);
        args.putString("isBlack", isBlack);
        args.putString("memberName", memberName);
        fragment.setArguments(args);
        return fragment;
    }



    public void setIsBlack(String isBlack) {
        this.isBlack = isBlack;
    }

    /**
     * Replaces the list contents rather than appending, unlike the success callbacks below.
     */
    public void refreshArticles(List<ArticleEntity> articleEntities) {
        String currentUserId = UserPrefs.getMemberId(activity);
        adapter.clear();
        adapter.addAll(articleEntities);
        adapter.notifyDataSetChanged();
    }

    public void setFollowState(String followState) {
        this.followState = followState;
    }

    @Override
    protected void initData() {

    }

    /**
     * Merges praise data into the loaded articles by matching infoCentreId to praiseId and copying
     * the count for every match. The praised flag is only ever raised to "1" here, never cleared.
     * Empty input or an empty adapter returns without a redraw.
     */
    public void updatePraiseStates(List<IsPraiseBean> praises) {
        if (praises == null || praises.size() <= 0) {
            return;
        }
        if (adapter == null || adapter.getData() == null || adapter.getData().size() <= 0) {
            return;
        }
        if (praises.size() > 0) {
            List<ArticleEntity> topics = adapter.getData();
            if (topics != null) {
                for (int i = 0; i < topics.size(); i++) {
                    for (int k = 0; k < praises.size(); k++) {
                        if (topics.get(i).getInfoCentreId().equals(praises.get(k).getPraiseId())) {
                            topics.get(i).setPraiseCount(praises.get(k).getPraiseCount());
                            if (praises.get(k).isIspraise()) {
                                topics.get(i).setIsPraise("1");
                            }
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addBlackSuccess(String memberId) {
        // Blacklist changes update the local flag and rebroadcast it together with the current
        // follow state, so listeners always receive both values.
        SnackbarUtils.showLongSnackbar(activity, activity.getString(R.string.add_blacklist_success));
        isBlack = "1";
        EventBus.getDefault().post(new FollowStateEvent(followState, isBlack));

    }


    @Override
    public void addFocusTopHrttSuccess(FocusFansResultBean data) {
        // FocusChangedEvent is posted before the follow state is updated; the FollowStateEvent
        // that follows carries the state taken from the result.
        EventBus.getDefault().post(new FocusChangedEvent());
        followState = data.getFollowState();
        EventBus.getDefault().post(new FollowStateEvent(followState, isBlack));

    }

    @Override
    public void cancleFocusTopHrttSuccess(FocusFansResultBean data) {
        EventBus.getDefault().post(new FocusChangedEvent());
        // Cancelling forces the follow state to "0" instead of reading it from the result.
        followState = "0";
        EventBus.getDefault().post(new FollowStateEvent(followState, isBlack));

    }

    @Override
    public void commentPraiseSuccess(PraiseCountBean praiseCountBean) {
        // Updates the article at clickedPosition in place, then posts the same change as a
        // one-item PraiseListHolder so that subscribers can apply it. This fragment is itself
        // registered, so it also receives the event through its handler below.
        adapter.getData().get(clickedPosition).setPraiseCount(praiseCountBean.getPraiseCountStr());
        adapter.getData().get(clickedPosition).setIsPraise("1");
        adapter.notifyDataSetChanged();

        List<IsPraiseBean> praises = new ArrayList<>();
        IsPraiseBean isPraiseBean = new IsPraiseBean();
        isPraiseBean.setPraiseId(adapter.getData().get(clickedPosition).getInfoCentreId());
        isPraiseBean.setPraiseCount(praiseCountBean.getPraiseCountStr());

        if (adapter.getData().get(clickedPosition).getIsPraise().equals("1")) {
            isPraiseBean.setIspraise(true);
        }
        praises.add(isPraiseBean);
        EventBus.getDefault().post(new PraiseListHolder(praises));

    }

    @Override
    public void getArticleSuccess(List<ArticleEntity> data) {
        // Each article's mySelf flag is false when the viewed member is the signed-in user and
        // true otherwise; memberId and currentUserId are set in lazyLoad, so this relies on
        // lazyLoad having run.
        for (int i = 0; i < data.size(); i++) {
            if (memberId.equals(currentUserId)) {
                data.get(i).setMySelf(false);
            } else {
                data.get(i).setMySelf(true);
            }
        }
        adapter.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getChannelSuccess(List<ArticleEntity> data) {
        for (int i = 0; i < data.size(); i++) {
            if (memberId.equals(currentUserId)) {
                data.get(i).setMySelf(false);
            } else {
                data.get(i).setMySelf(true);
            }
        }
        // Appends without clearing, so the first page, requested with an empty cursor, and every
        // load-more page build one continuous list.
        adapter.addAll(data);
        adapter.notifyDataSetChanged();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    public void onDestroy() {
        // Unregisters before calling super; registration happens in lazyLoad.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseListHolder praiseListHolder) {
        // Uses the same matching as updatePraiseStates, but is driven by events and redraws even
        // when the event carries no praises.
        List<IsPraiseBean> topics = praiseListHolder.getPraises();
        if (topics != null && topics.size() > 0) {
            List<ArticleEntity> articleEntities = adapter.getData();
            if (articleEntities != null) {
                for (int i = 0; i < articleEntities.size(); i++) {
                    for (int k = 0; k < topics.size(); k++) {
                        if (articleEntities.get(i).getInfoCentreId().equals(topics.get(k).getPraiseId())) {
                            articleEntities.get(i).setPraiseCount(topics.get(k).getPraiseCount());
                            if (topics.get(k).isIspraise()) {
                                articleEntities.get(i).setIsPraise("1");
                            }
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void removeBlackSuccess(String memberId) {
        SnackbarUtils.showLongSnackbar(activity, activity.getString(R.string.remove_blacklist_success));
        isBlack = "0";
        EventBus.getDefault().post(new FollowStateEvent(followState, isBlack));

    }

    @Override
    public void lazyLoad(View rootView, Bundle savedInstanceState) {
        // Arguments and the signed-in user id are read here rather than earlier, so the fields
        // used by the callbacks are only filled after the first visible load.
        currentUserId = UserPrefs.getMemberId(activity);
        channelTypeId = getArguments().getString("channelTypeId");
        memberId = getArguments().getString("memberId");
        memberName = getArguments().getString("memberName");
        followState = getArguments().getString("followState");
        isBlack = getArguments().getString("isBlack");
        mineArticlePresenter = new MineArticlePresenter(this);
        addFocusListPresenter = new AddFocusListPresent(this);
        blackListPresenter = new BlackListPresenter(this);
        // The adapter is attached before the first request so incoming pages have somewhere to go;
        // the empty string requests the first page.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MineArticleAdapter(activity);
        inflater = LayoutInflater.from(activity);
        recyclerView.setAdapter(adapter);
        mineArticlePresenter.getChannelSortList(channelTypeId, "");
        EventBus.getDefault().register(this);
        adapter.setLoadMoreView(R.layout.view_more, new BaseRecyclerAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Next-page cursor: the id of the last loaded article, so after ten items it is
                // the tenth item's id.
                lastArticleId = adapter.getItem(adapter.getDataCount() - 1).getInfoCentreId();
                mineArticlePresenter.getChannelSortList(channelTypeId, lastArticleId);
            }

            @Override
            public void onLoadFinished() {

            }
        });
        adapter.setListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentListHolder commentListHolder) {
        List<IsCommentsBean> topics = commentListHolder.getComments();
        if (topics != null && topics.size() > 0) {
            List<ArticleEntity> articleEntities = adapter.getData();
            if (articleEntities != null) {
                for (int i = 0; i < articleEntities.size(); i++) {
                    for (int k = 0; k < topics.size(); k++) {
                        // Comment counts are matched by commentsId and stored as strings; unlike
                        // the praise handler, nothing else on the article changes.
                        if (articleEntities.get(i).getInfoCentreId().equals(topics.get(k).getCommentsId())) {
                            articleEntities.get(i).setCommentCount(String.valueOf(topics.get(k).getCommentsCount()));
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

}

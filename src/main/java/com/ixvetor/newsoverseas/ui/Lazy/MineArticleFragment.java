/*
 * Shows a member's article list in a lazily loaded fragment and keeps its follow, block, praise
 * and comment state in step with the rest of the app. lazyLoad reads the arguments set by
 * newInstance, builds the three presenters and the adapter, requests the first page and registers
 * on EventBus. The load-more listener then pages using the last item's id. Presenter callbacks
 * append pages, update praise counts or change followState and blackState, and each change is
 * broadcast as EventBus events. The two main-thread subscribers apply praise and comment counts
 * posted elsewhere by matching infoCentreId, and onDestroy unregisters.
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
import app.event.FocusChangedEvent;
import app.event.FollowChangedEvent;
import app.event.FollowStateEvent;
import app.event.PraiseListHolder;
import app.prefs.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;

/**
 * 文章页面
 */

public class MineArticleFragment extends LazyLoadFragment implements IMineArticleView, IAddFocusListView, IBlackListView, MineArticleAdapter.AdapterCallback {
  public static final String TAG = MineArticleFragment.class.getSimpleName();
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  private MineArticlePresenter articlePresenter;
  private String topHrttId;
  private String memberId;
  /**
   * Paging cursor: the infoCentreId of the last loaded article, sent with the next request.
   */
  private String lastArticleId;
  private AddFocusListPresent addFocusPresenter;
  private BlackListPresenter blackListPresenter;

  /**
   * followState and blackState start from the arguments and are set to "1" or "0" by the callbacks
   * here; both are sent together in every FollowStateEvent.
   */
  private String followState;// 关注状态
  private String blackState;// 拉黑状态

  /**
   * Logged-in member id, read once in lazyLoad and compared with memberId to set each article's
   * mySelf flag.
   */
  private String currentMemberId;

  private String memberName;

  private MineArticleAdapter adapter;
  private LayoutInflater inflater;

  /**
   * Index into the adapter data of the article whose praise succeeded; read by
   * commentPraiseSuccess.
   */
  private int praisePosition;

  /**
   * The keys must match the getString calls in lazyLoad exactly, including the lowercase
   * "tophrttId".
   */
  public static MineArticleFragment newInstance(String memberName, String tophrttId, String memberId, String followState, String isBlack) {

    Bundle bundle = new Bundle();

    bundle.putString("tophrttId", tophrttId);
    bundle.putString("memberId", memberId);
    bundle.putString("followState", followState);
    bundle.putString("isBlack", isBlack);
    bundle.putString("memberName", memberName);

    MineArticleFragment f = new MineArticleFragment();
    f.setArguments(bundle);
    return f;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_question;
  }

  @Override
  protected void initData() {

  }

  public void setBlackState(String blackState) {
    this.blackState = blackState;
  }

  /**
   * Replaces the whole list instead of appending, and needs lazyLoad to have run because adapter
   * and memberId are set there. mySelf is false when the shown member is the logged-in user and
   * true otherwise, the same rule getArticleSuccess uses. Here the current id is read fresh from
   * UserPrefs.
   */
  public void refreshArticles(List<ArticleEntity> list) {
    String currentId = UserPrefs.getMemberId(activity);
    for (int i = 0; i < list.size(); i++) {
      if (memberId.equals(currentId)) {
        list.get(i).setMySelf(false);
      } else {
        list.get(i).setMySelf(true);
      }
    }
    adapter.clear();
    adapter.addAll(list);
    adapter.notifyDataSetChanged();
  }

  public void setFollowState(String followState) {
    this.followState = followState;
  }

  /**
   * Matches each loaded article to each bean where infoCentreId equals praiseId and copies the
   * count. isPraise is only set to "1" here and is never cleared. Example: beans [{praiseId A,
   * count 5, ispraise true}] give article A count 5 and isPraise "1" and leave the others
   * unchanged. Nothing is redrawn when the beans or the adapter data are empty.
   */
  public void updatePraiseStates(List<IsPraiseBean> beans) {
    if (beans != null && beans.size() > 0) {
      if (adapter != null && adapter.getAllData() != null && adapter.getAllData().size() > 0) {
        if (beans.size() > 0) {
          List<ArticleEntity> articles = adapter.getAllData();
          if (articles != null)
            for (int i = 0; i < articles.size(); i++) {
              for (int j = 0; j < beans.size(); j++) {
                if (articles.get(i).getInfoCentreId().equals(beans.get(j).getPraiseId())) {
                  articles.get(i).setPraiseCount(beans.get(j).getPraiseCount());
                  if (beans.get(j).isIspraise()) {
                    articles.get(i).setIsPraise("1");
                  }
                }
              }
            }
        }
        adapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void addBlackSuccess(String data) {
    // Marks the member as blocked and rebroadcasts the unchanged followState alongside it.
    SnackbarUtils.show(activity, activity.getString(R.string.add_blacklist_success));
    blackState = "1";
    EventBus.getDefault().post(new FollowStateEvent(followState, blackState));
  }

  @Override
  public void addFocusTopHrttSuccess(FocusFansResultBean data) {
    // Three events go out in turn: a general focus change, the new follow/block pair, and the new
    // follow state keyed by topHrttId.
    EventBus.getDefault().post(new FocusChangedEvent());
    followState = data.getFollowState();
    EventBus.getDefault().post(new FollowStateEvent(followState, blackState));
    EventBus.getDefault().post(new FollowChangedEvent(topHrttId, data.getFollowState()));
  }

  @Override
  public void cancleFocusTopHrttSuccess(FocusFansResultBean data) {
    EventBus.getDefault().post(new FocusChangedEvent());
    // Cancelling sets "0" locally without reading the returned bean.
    followState = "0";
    EventBus.getDefault().post(new FollowStateEvent(followState, blackState));
    EventBus.getDefault().post(new FollowChangedEvent(topHrttId, "0"));
  }

  @Override
  public void commentPraiseSuccess(PraiseCountBean data) {
    // Updates the article at praisePosition in place, then posts the result as a one-item
    // PraiseListHolder so other screens can update. This fragment is subscribed too, so its own
    // handler applies the same count again.
    adapter.getAllData().get(praisePosition).setPraiseCount(data.getPraiseCountStr());
    adapter.getAllData().get(praisePosition).setIsPraise("1");
    adapter.notifyDataSetChanged();
    List<IsPraiseBean> list = new ArrayList<>();
    IsPraiseBean bean = new IsPraiseBean();
    bean.setPraiseId(adapter.getAllData().get(praisePosition).getInfoCentreId());
    bean.setPraiseCount(data.getPraiseCountStr());
    if (adapter.getAllData().get(praisePosition).getIsPraise().equals("1")) {
      bean.setIspraise(true);
    }
    list.add(bean);
    EventBus.getDefault().post(new PraiseListHolder(list));
  }

  @Override
  public void getArticleSuccess(List<ArticleEntity> data) {
    // Appends one page, and each article's mySelf flag uses the cached currentMemberId.
    for (int i = 0; i < data.size(); i++) {
      if (memberId.equals(currentMemberId)) {
        data.get(i).setMySelf(false);
      } else {
        data.get(i).setMySelf(true);
      }
    }
    adapter.addAll(data);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onDestroy() {
    // Pairs with the register call in lazyLoad.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override
  public void getChannelSuccess(List<ArticleEntity> data) {
  }

  @Override
  public void lazyLoad(View view, Bundle savedInstanceState) {
    // Arguments, presenters and the adapter are set up before the first request and before
    // registering, because the callbacks and event handlers read them.
    currentMemberId = UserPrefs.getMemberId(activity);
    topHrttId = getArguments().getString("tophrttId");
    memberId = getArguments().getString("memberId");
    memberName = getArguments().getString("memberName");
    followState = getArguments().getString("followState");
    blackState = getArguments().getString("isBlack");
    articlePresenter = new MineArticlePresenter(this);
    addFocusPresenter = new AddFocusListPresent(this);
    blackListPresenter = new BlackListPresenter(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    adapter = new MineArticleAdapter(activity);
    inflater = LayoutInflater.from(activity);
    recyclerView.setAdapter(adapter);
    // The first page is requested with an empty cursor, and later pages send lastArticleId.
    articlePresenter.getArticle(topHrttId, "");
    EventBus.getDefault().register(this);
    adapter.setLoadMoreView(R.layout.view_more, new BaseRecyclerAdapter.LoadMoreListener() {
      @Override
      public void onLoadMore() {
        // Relies on at least one article being loaded, since it reads the item at getDataCount() -
        // 1.
        lastArticleId = adapter.getItem(adapter.getDataCount() - 1).getInfoCentreId();// 得到最后一条的标识infoCenterId
        articlePresenter.getArticle(topHrttId, lastArticleId);
      }

      @Override
      public void onLoadFinished() {

      }
    });
    adapter.setListener(this);
  }

  /**
   * 刷新点赞的结果
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(PraiseListHolder holder) {
    // Uses the same matching rule as updatePraiseStates, but the list is redrawn even when no
    // praises arrive.
    List<IsPraiseBean> praises = holder.getPraises();
    if (praises != null && praises.size() > 0) {
      List<ArticleEntity> articles = adapter.getAllData();
      if (articles != null)
        for (int i = 0; i < articles.size(); i++) {
          for (int j = 0; j < praises.size(); j++) {
            if (articles.get(i).getInfoCentreId().equals(praises.get(j).getPraiseId())) {
              articles.get(i).setPraiseCount(praises.get(j).getPraiseCount());
              if (praises.get(j).isIspraise()) {
                articles.get(i).setIsPraise("1");
              }
            }
          }
        }
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  public void removeBlackSuccess(String data) {
    SnackbarUtils.show(activity, activity.getString(R.string.remove_blacklist_success));
    blackState = "0";
    EventBus.getDefault().post(new FollowStateEvent(followState, blackState));
  }

  /**
   * 更新评论数
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(CommentListHolder holder) {
    // Matches infoCentreId against commentsId and stores the count as a string; articles with no
    // match keep their count.
    List<IsCommentsBean> comments = holder.getComments();
    if (comments != null && comments.size() > 0) {
      List<ArticleEntity> articles = adapter.getAllData();
      if (articles != null)
        for (int i = 0; i < articles.size(); i++) {
          for (int j = 0; j < comments.size(); j++) {
            if (articles.get(i).getInfoCentreId().equals(comments.get(j).getCommentsId())) {
              articles.get(i).setCommentCount(String.valueOf((comments.get(j).getCommentsCount())));
            }
          }
        }
    }

    adapter.notifyDataSetChanged();
  }}

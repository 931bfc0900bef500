/*
 * Shows the articles of one bizorg in a paged list that is built lazily. newInstance stores the
 * bizorg id in the arguments. lazyLoad reads it back, creates the presenter and adapter, asks for
 * the first page with an empty cursor, and registers a load-more listener that sends the id of the
 * last loaded article as the next cursor. getBizorgSuccess and showArticles receive pages and
 * either replace or append them depending on isLoadingMore. A tap opens a video, photo or detail
 * screen, and a long press offers a copy menu. The fragment registers with EventBus in lazyLoad
 * and unregisters in onDestroy.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import android.app.Activity;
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

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.ArticleEntity;
import com.ixvetor.libs.httprequest.iviews.IMineBizorgView;
import com.ixvetor.libs.httprequest.presenters.MineBizorgInfoPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.Lazy.LazyLoadFragment;
import com.lib.greendao.entitys.VideoListBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.RefreshLayoutEvent;
import app.event.StubHaze;
import app.event.StubIvory;
import app.nav.Navigator;
import app.prefs.UserPrefs;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import menu.BottomMenuDialog;

/**
 * 展示我的bizorg里面的信息资讯
 *
 */
public class DetailBizorgInfoFragment extends LazyLoadFragment implements IMineBizorgView, BizorgInfoAdapter.InfoActionListener {
    public static final String TAG = DetailBizorgInfoFragment.class.getSimpleName();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.lay_default)
    View lay_default;

    private String userId;
    private BizorgInfoAdapter adapter;

    private MineBizorgInfoPresenter presenter;
    /**
     * Set to true by onLoadMore and reset when a page arrives. It decides whether getBizorgSuccess
     * appends or replaces.
     */
    private boolean isLoadingMore;
    /**
     * Paging cursor: the infoCentreId of the last item that was showing when the next page was
     * requested.
     */
    private String lastInfoCentreId;
    private String bizorgId;
    /**
     * Created in lazyLoad, so onContentLongClick must not run before lazyLoad.
     */
    private LayoutInflater inflater;

    /**
     * Adapter position of the last tapped item, written by onItemClick and read by both EventBus
     * handlers.
     */
    private int clickedPosition;

    /**
     * Uses the android.text ClipboardManager to replace the clipboard text, then confirms with a
     * long snackbar.
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(text);
        SnackbarUtils.showLongSnackbar(getActivity(),  activity.getString(R.string.wv_alert_copy_link_toast));
    }

    /**
     * Passing the id through the arguments Bundle lets it survive when the framework recreates the
     * fragment. The "bizorgId" key must match the one read in lazyLoad.
     */
    public static DetailBizorgInfoFragment newInstance(String bizorgId) {
        Bundle args = new Bundle();
        args.putString("bizorgId", bizorgId);
        DetailBizorgInfoFragment fragment = new DetailBizorgInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bizorg_info;
    }

    @Override
    protected void initData() {

    }

    /**
     * Replace-only counterpart of getBizorgSuccess: it never appends and posts no
     * RefreshLayoutEvent, though it still clears isLoadingMore.
     */
    public void showArticles(List<ArticleEntity> result) {
        isLoadingMore = false;
        // A null or empty result only swaps in the placeholder and leaves the adapter's old items
        // in place.
        if (result == null || result.size() == 0) {
            lay_default.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            lay_default.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.clear();
            adapter.addAll(result);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActionClick(View view, ArticleEntity article, int position) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onItemClick(ArticleEntity article, int position) {
        clickedPosition = position;
        // Routing order: video when both the qqvod URL and id are non-empty, else the photo viewer
        // when hasImg is "1", else the detail page. For example, an article with a URL but an
        // empty id and hasImg "1" opens the photo viewer.
        if (!TextUtils.isEmpty(article.getQqvodUrl()) && !TextUtils.isEmpty(article.getQqvodId())) {
            List<VideoListBean> videoListBeanList = new ArrayList<>();
            videoListBeanList.add(article.getVideoInfo());
            // The player gets a one-item list starting at index 0. The cast needs the host context
            // to be an Activity.
            Navigator.openVideoPlayerSeamless((Activity) getContext(), videoListBeanList, 0, article.getInfoCentreId(), 0L);
        } else if (TextUtils.equals("1", article.getHasImg())) {
            Navigator.showNewsPhotoViewer((Activity) getContext(), article.getInfoCentreId());
        } else {
            Navigator.openNewsDetail(getContext(), article.getInfoContent(), article.getInfoCentreId());
        }
    }

    @Override
    public void onContentLongClick(String content) {
        BottomMenuDialog dialog = new BottomMenuDialog(activity);
        // Inflating against the dialog's content parent with attach false gives the row that
        // parent's layout params, and setContentView adds it afterwards.
        LinearLayout menuView = (LinearLayout) inflater.inflate(R.layout.sns_list_menu_item, dialog.getContentParent(), false);
        TextView menuTitle = menuView.findViewById(R.id.title);
        menuTitle.setText(activity.getString(R.string.copy));
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The content captured from the long-pressed item is copied only when the menu row
                // is tapped.
                copyToClipboard(content);

                dialog.dismiss();
            }
        });
        dialog.setContentView(menuView);
        dialog.show();
    }

    /**
     * isLoadingMore separates a later page from the first load. A later page is appended with no
     * empty check, and RefreshLayoutEvent is posted. A first load replaces the list or shows the
     * placeholder.
     */
    @Override
    public void getBizorgSuccess(List<ArticleEntity> articles) {
        if (isLoadingMore) {
            // Later pages are added after the existing items, so the list grows page by page.
            adapter.addAll(articles);
            isLoadingMore = false;
            EventBus.getDefault().post(new RefreshLayoutEvent());
        } else {
            if (articles == null || articles.size() == 0) {
                lay_default.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                lay_default.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter.clear();
                adapter.addAll(articles);
            }
        }
        // Runs on every branch, including an empty first load where the adapter contents did not
        // change.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Matches the register call at the end of lazyLoad.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StubIvory stubIvory) {
        // clickedPosition must still be within the adapter's data when the event arrives.
        ArticleEntity articleEntity = adapter.getData().get(clickedPosition);
        articleEntity.getVideoInfo();
        throw null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void lazyLoad(View view, Bundle savedInstanceState) {
        userId = UserPrefs.getMemberId(activity);
        // Arguments are only set when the fragment is created through newInstance.
        bizorgId = getArguments().getString("bizorgId");
        presenter = new MineBizorgInfoPresenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BizorgInfoAdapter(activity);
        inflater = LayoutInflater.from(activity);
        recyclerView.setAdapter(adapter);
        // An empty cursor asks for the first page; later requests pass the last article's id.
        presenter.getBizorgInfo(bizorgId, "");

        adapter.setLoadMoreView(R.layout.view_more, new BaseRecyclerAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                System.out.println("====加载更多=====资讯====");
                isLoadingMore = true;
                // With 20 loaded items, getDataCount() - 1 is 19, so the cursor is the id of item
                // 19. This needs at least one loaded item.
                lastInfoCentreId = adapter.getItem(adapter.getDataCount() - 1).getInfoCentreId();
                presenter.getBizorgInfo(bizorgId, lastInfoCentreId);
            }

            @Override
            public void onLoadFinished() {
            }
        });
        adapter.setListener(this);
        // Registering last ensures the adapter already exists when an event handler reads it.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StubHaze stubHaze) {
        ArticleEntity articleEntity = adapter.getData().get(clickedPosition);
        articleEntity.getVideoInfo();
        throw null;
    }
}

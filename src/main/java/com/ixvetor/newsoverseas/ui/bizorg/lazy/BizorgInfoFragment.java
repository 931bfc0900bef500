/*
 * Shows a paged list of articles for one bizorg id passed in the fragment arguments, and routes
 * taps to the matching viewer. lazyLoad reads the arguments, creates the presenter and adapter,
 * and asks for the first page with an empty cursor. The presenter answers through
 * getBizorgSuccess. loadMore raises loadingMore and sends the last item's info centre id as the
 * cursor, so the next answer is appended rather than replacing the list. The fragment registers
 * with EventBus in lazyLoad and unregisters in onDestroy.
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

import events.ItemRefreshEvent;
import events.ListRefreshEvent;
import event.RefreshLayoutEvent;
import menu.BottomMenuDialog;
import app.nav.Navigator;
import app.prefs.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the presenter's view and as the adapter's item listener. lazyLoad attaches it to
 * the adapter through adapter.setListener(this).
 */
public class BizorgInfoFragment extends LazyLoadFragment implements IMineBizorgView, BizorgInfoAdapter.InfoActionListener {

    public static final String TAG = BizorgInfoFragment.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.lay_default)
    View lay_default;
    /**
     * presenter, adapter and inflater stay null until lazyLoad creates them. loadMore checks
     * adapter for this reason, and onContentLongClick needs inflater to be set.
     */
    private MineBizorgInfoPresenter presenter;
    private BizorgInfoAdapter adapter;
    private LayoutInflater inflater;
    private String userId;
    private String bizorgId;
    /**
     * Set by loadMore and read by getBizorgSuccess to choose between appending and replacing.
     */
    private boolean loadingMore;
    /**
     * Cursor passed as the second argument of getBizorgInfo. lazyLoad passes "" in its place for
     * the first request.
     */
    private String lastInfoCentreId;

    /**
     * Holds the adapter position of the most recently tapped item.
     */
    private int clickedPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bizorg_info;
    }

    @Override
    protected void initData() {
    }

    /**
     * Writes plain text through the android.text ClipboardManager, then confirms with a long
     * snackbar.
     */
    private void copyToClipboard(String content) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(content);
        SnackbarUtils.showLongSnackbar(getActivity(), activity.getString(R.string.wv_alert_copy_link_toast));
    }

    /**
     * The id is stored under the key "bizorgId", which lazyLoad reads back, so the two keys must
     * stay identical.
     */
    public static BizorgInfoFragment newInstance(String bizoryID) {
        Bundle bundle = new Bundle();
        bundle.putString("bizorgId", bizoryID);
        BizorgInfoFragment bizorgInfoFragment = new BizorgInfoFragment();
        bizorgInfoFragment.setArguments(bundle);
        return bizorgInfoFragment;
    }

    /**
     * First-page answers replace the list, while answers to loadMore are appended. For example, 20
     * loaded items plus a 10-item page give 30 rows.
     */
    @Override
    public void getBizorgSuccess(List<ArticleEntity> bean) {
        if (loadingMore) {
            // A later page is appended and loadingMore is reset. RefreshLayoutEvent is posted
            // on every appended page, including an empty one.
            adapter.addAll(bean);
            loadingMore = false;
            EventBus.getDefault().post(new RefreshLayoutEvent());
        } else {
            // On an empty first page only visibility changes; the adapter is not cleared, so any
            // earlier rows are kept but hidden.
            if (bean == null || bean.size() == 0) {
                lay_default.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                lay_default.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter.clear();
                adapter.addAll(bean);
            }
        }

        // Runs on every branch, including the empty first page.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActionClick(View view, ArticleEntity articleItemEntity, int position) {
        view.getId();
    }

    /**
     * Routes are checked in order. The video player is used when both the qqvod URL and id are
     * non-empty. Otherwise a hasImg of "1" opens the photo viewer, and anything else opens the
     * news detail. For example, an article with hasImg "1" and a qqvod URL and id still goes to
     * the video player. The casts need the host context to be an Activity.
     */
    @Override
    public void onItemClick(ArticleEntity data, int position) {
        clickedPosition = position;
        if (!TextUtils.isEmpty(data.getQqvodUrl()) && !TextUtils.isEmpty(data.getQqvodId())) {
            // The player gets a one-element list starting at index 0.
            List<VideoListBean> videos = new ArrayList<>();
            VideoListBean videoListBean = data.getVideoInfo();
            videos.add(videoListBean);
            Navigator.openVideoPlayerSeamless((Activity) getContext(), videos, 0, data.getInfoCentreId(), 0);
        } else if (TextUtils.equals("1", data.getHasImg())) {
            Navigator.showNewsPhotoViewer((Activity) getContext(), data.getInfoCentreId());
        } else {
            Navigator.openNewsDetail(getContext(), data.getInfoContent(), data.getInfoCentreId());

        }
    }

    /**
     * Builds a bottom menu with a single "copy" entry. The row is inflated against the dialog's
     * content layout with attachToRoot false, so it takes that parent's layout params but is added
     * only by setContentView. Needs lazyLoad to have set inflater.
     */
    @Override
    public void onContentLongClick(String content) {
        final BottomMenuDialog dialog = new BottomMenuDialog(activity);

        LinearLayout item = (LinearLayout) inflater.inflate(R.layout.sns_list_menu_item, dialog.getContentLayout(), false);
        TextView menuName = item.findViewById(R.id.title);
        menuName.setText(activity.getString(R.string.copy));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClipboard(content);
                dialog.dismiss();
            }
        });

        dialog.setContentView(item);
        dialog.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Arguments are read before the first request, so bizorgId is set when the presenter is
     * called.
     */
    @Override
    protected void lazyLoad(View view, Bundle savedInstanceState) {
        userId = UserPrefs.getMemberId(activity);
        bizorgId = getArguments().getString("bizorgId");

        presenter = new MineBizorgInfoPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BizorgInfoAdapter(activity);
        inflater = LayoutInflater.from(activity);
        recyclerView.setAdapter(adapter);
        // An empty cursor asks for the first page.
        presenter.getBizorgInfo(bizorgId, "");

        adapter.setListener(this);
        EventBus.getDefault().register(this);

    }

    /**
     * Does nothing while the list is empty, so no cursor request is sent before a first page has
     * arrived. With 20 items, the cursor is the info centre id of the item at index 19.
     */
    public void loadMore() {
        if (adapter != null && adapter.getDataList() != null && adapter.getDataList().size() != 0) {
            loadingMore = true;
            lastInfoCentreId =  ((ArticleEntity) adapter.getItem(adapter.getItemCount() - 1)).getInfoCentreId();
            presenter.getBizorgInfo(bizorgId, lastInfoCentreId);
        }
    }

    /**
     * Replaces the list from outside and clears loadingMore, so the next presenter answer replaces
     * rather than appends. On null or empty input only visibility changes.
     */
    public void setBizorgList(List<ArticleEntity> bean) {
        loadingMore = false;
        if (bean == null || bean.size() == 0) {
            lay_default.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            lay_default.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.clear();
            adapter.addAll(bean);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ItemRefreshEvent itemRefreshEvent) {
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListRefreshEvent listRefreshEvent) {
        throw null;
    }
}

/*
 * Lists the articles of one bizorg in a paged RecyclerView, with the bizorg id taken from the
 * "bizorgId" argument. lazyLoad builds the presenter and adapter, requests the first page and
 * hooks the adapter's load-more footer, which requests the page after the last item's
 * infoCentreId. getBizorgSuccess then appends or replaces rows. Taps open a video, the photo
 * viewer or the news detail, and a long press offers to copy text. EventBus events adjust favor
 * counts or drop deleted articles; the subscription starts at the end of lazyLoad and is removed
 * in onDestroyView and onDestroy.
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

import com.ixvetor.libs.httprequest.HttpResponseCode;
import com.ixvetor.libs.httprequest.entities.ArticleEntity;
import com.ixvetor.libs.httprequest.iviews.IMineBizorgView;
import com.ixvetor.libs.httprequest.presenters.MineBizorgInfoPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.Lazy.LazyLoadFragment;
import com.lib.greendao.entitys.VideoListBean;

import java.util.ArrayList;
import java.util.List;

import events.ArticleDeletedEvent;
import event.RefreshLayoutEvent;
import events.VideoPraiseEvent;
import app.nav.Navigator;
import app.prefs.UserPrefs;
import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import menu.BottomMenuDialog;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 获取“我”所在商会的资讯列表
 */
public class SerBizorgInfoFragment extends LazyLoadFragment implements IMineBizorgView, BizorgInfoAdapter.InfoActionListener {

    public static final String TAG = SerBizorgInfoFragment.class.getSimpleName();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.lay_default)
    View lay_default;
    private BizorgInfoAdapter adapter;
    /**
     * Created in lazyLoad; onContentLongClick needs it, so the long-press menu works only after
     * lazyLoad.
     */
    private LayoutInflater inflater;
    private String userId;
    private String bizorgId;
    private MineBizorgInfoPresenter presenter;
    private String lastInfoCentreId;
    /**
     * Set by the load-more listener and cleared on success; it selects append or replace in
     * getBizorgSuccess.
     */
    private boolean loadingMore;
    /**
     * Adapter position of the last item opened as a video, or -1; VideoPraiseEvent updates only
     * this row.
     */
    private int clickedPosition = -1;

    public SerBizorgInfoFragment() {
    }

    /**
     * Puts the text on the system clipboard and confirms with a long snackbar.
     */
    private void copyLink(final String content) {
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content);
        SnackbarUtils.showLongSnackbar(getActivity(), activity.getString(R.string.wv_alert_copy_link_toast));
    }

    /**
     * Replaces rows like the first-page branch of getBizorgSuccess but posts no event; an empty
     * list hides the RecyclerView and leaves the old rows in the adapter.
     */
    public void showArticles(List<ArticleEntity> list){
        loadingMore = false;
        if(list==null || list.size()==0){
            lay_default.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            lay_default.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.clearData();
            adapter.addData(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActionClick(View view, ArticleEntity articleEntity, int position) {
        view.getId();
    }

    @Override
    public void onItemClick(ArticleEntity articleEntity, int position) {
        // Reset first so that a tap on a non-video article keeps later praise events away from an
        // earlier row.
        this.clickedPosition = -1;
        // Chosen in order: if both video fields are set, the single video plays from index 0; else
        // hasImg "1" opens the photo viewer; else the news detail opens.
        if(!TextUtils.isEmpty(articleEntity.getQqvodUrl()) && !TextUtils.isEmpty(articleEntity.getQqvodId())){
            this.clickedPosition = position;
            List<VideoListBean> videos = new ArrayList<>();
            videos.add(articleEntity.getVideoInfo());
            Navigator.openVideoPlayerSeamless((Activity) getContext(),videos,0, articleEntity.getInfoCentreId(),0L);
        }else if(TextUtils.equals("1", articleEntity.getHasImg())){
            Navigator.showNewsPhotoViewer((Activity) getContext(), articleEntity.getInfoCentreId());
        }else{
            Navigator.openNewsDetail(getContext(),articleEntity.getInfoContent(), articleEntity.getInfoCentreId());
        }
    }

    @Override
    public void onContentLongClick(final String content) {
        // Builds a one-item bottom menu labelled copy; tapping the item copies the content and
        // dismisses the dialog.
        final BottomMenuDialog dialog = new BottomMenuDialog(activity);
        //加载布局
        final LinearLayout mAddStudent = (LinearLayout) inflater.inflate(R.layout.sns_list_menu_item, dialog.getContainer(), false);
        TextView tv_title = mAddStudent.findViewById(R.id.title);
        tv_title.setText(activity.getString(R.string.copy));

        mAddStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyLink(content);
                dialog.dismiss();
            }
        });


        //设置视图
        dialog.setContentView(mAddStudent);
        dialog.show();
    }

    @Override
    public void getBizorgSuccess(List<ArticleEntity> list) {
        // The append path adds rows even when the page is empty and posts RefreshLayoutEvent; the
        // empty-state view changes only for a first page.
        if(loadingMore){
            adapter.addData(list);
            loadingMore = false;
            EventBus.getDefault().post(new RefreshLayoutEvent());
        } else {
            if(list==null || list.size()==0){
                lay_default.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                lay_default.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter.clearData();
                adapter.addData(list);
            }
        }
        // Runs in every branch, so the adapter redraws after both append and replace.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoPraiseEvent event) {
        // Skips the event if the last tap was not a video, or if that row no longer exists, for
        // example after a deletion shrank the list.
        if (clickedPosition < 0 || clickedPosition >= adapter.getDataCount()) {
            return;
        }
        int statusCode = event.getStatusCode();
        // On success, adds one to the stored favor count and marks the item favored, so "12"
        // becomes "13"; any other status code subtracts one and clears the mark, giving "11".
        if (statusCode == HttpResponseCode.COMMEND_VIDEO_SUCCESS) { // 点赞
            ArticleEntity articleEntity = adapter.getItem(clickedPosition);
            String originalPraiseNum = articleEntity.getFavorCount();
            int currPraiseNum = Integer.valueOf(originalPraiseNum) + 1;
            articleEntity.setFavorCount(String.valueOf(currPraiseNum));
            articleEntity.setIsFavored("1");
            adapter.notifyItemChanged(clickedPosition);
        } else { // 取消赞
            ArticleEntity articleEntity = adapter.getItem(clickedPosition);
            String originalPraiseNum = articleEntity.getFavorCount();
            int currPraiseNum = Integer.valueOf(originalPraiseNum) - 1;
            articleEntity.setFavorCount(String.valueOf(currPraiseNum));
            articleEntity.setIsFavored("0");
            adapter.notifyItemChanged(clickedPosition);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bizorg_info;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void lazyLoad(final View view, Bundle savedInstanceState) {
        userId = UserPrefs.getMemberId(activity);
        // getArguments must carry "bizorgId"; it scopes the first page request and every later
        // one.
        bizorgId = getArguments().getString("bizorgId");
        presenter = new MineBizorgInfoPresenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BizorgInfoAdapter(activity);
        inflater = LayoutInflater.from(activity);
        recyclerView.setAdapter(adapter);
        presenter.getBizorgInfo(bizorgId, "");
        // The listener reads the last row, so it needs the adapter to hold at least one item when
        // the footer triggers.
        adapter.setLoadMoreView(R.layout.view_more, new BaseRecyclerAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                System.out.println("====加载更多=====资讯====");
                loadingMore = true;
                // With 15 rows, the infoCentreId of the row at index 14 is sent as the cursor.
                lastInfoCentreId = adapter.getItem(adapter.getDataCount()-1).getInfoCentreId();
                presenter.getBizorgInfo(bizorgId, lastInfoCentreId);
            }

            @Override
            public void onLoadFinished() {

            }
        });
        adapter.setListener(this);
        // Registration comes after the adapter exists, because both subscriber methods read the
        // adapter.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArticleDeletedEvent event){
        List<ArticleEntity> whiteList = adapter.getDatas();
        if(whiteList==null || whiteList.size()==0) return;
        String infoCentreid = event.getInfoCentreId();
        // Removes only the first row with the deleted id, and the break right after remove stops
        // the loop before the shifted indexes matter.
        for(int i=0;i<whiteList.size();i++){
            if(infoCentreid.equals(whiteList.get(i).getInfoCentreId())){
                whiteList.remove(i);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }
}

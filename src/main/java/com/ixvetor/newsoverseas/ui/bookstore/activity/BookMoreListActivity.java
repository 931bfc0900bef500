/*
 * Shows a paged list of recommended books for one recommendation id, which comes from the
 * launching intent. The intent's title is shown on the toolbar. The pull-to-refresh base asks
 * createApi for each request, and buildApi fills in the id and page number. The result comes back
 * through onDataLoaded, which either appends the records or replaces the list. Tapping a row opens
 * that book's details page.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.BookRecommendPageApi;
import com.ixvetor.libs.httprequest.entities.BookRecommendPageBean;
import com.ixvetor.libs.httprequest.entities.RecordsBean;
import com.ixvetor.libs.httprequest.presenters.ReadRecordDelPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;

import app.book.adapter.BookRecommendAdapter;
import app.nav.Navigator;

import java.util.ArrayList;

/**
 * 推荐栏目更多书籍
 */
public class BookMoreListActivity extends BasePullWithRecyclerActivity<BookRecommendPageBean> implements BookRecommendAdapter.OnRecommendClickListener {

    private BookRecommendAdapter adapter;
    private ReadRecordDelPresenter readRecordPresenter;

    private String recId, title;
    /**
     * This page counter is shared by buildApi and the loading flow; it starts at 1 and is reset to
     * 1 by every load where isRefreshing() is false.
     */
    private int page = 1;

    @Override
    protected void initData2() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));

        recId = getIntent().getStringExtra("REC_ID");
        title = getIntent().getStringExtra("title");
        getToolBarHelper().setTitle(title);

        readRecordPresenter = new ReadRecordDelPresenter(this);
    }

    @Override
    protected void onDataLoaded(BookRecommendPageBean data) {
        // When isRefreshing() is true, the new records are appended to the adapter's current list;
        // otherwise they replace it. Both branches dereference data.getPage().
        if(isRefreshing()){
            adapter.getList().addAll(data.getPage().getRecords());
            adapter.notifyDataSetChanged();
        }else{
            adapter.setList(data.getPage().getRecords());
        }
    }

    @Override
    public void onItemClick4(int pos, RecordsBean record) {
        Navigator.openBookDetails(currentActivity, String.valueOf(record.getBookId()));
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        adapter = new BookRecommendAdapter(currentActivity, new ArrayList<RecordsBean>());
        adapter.setClickListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createApi() {
        return buildApi();
    }

    private BookRecommendPageApi buildApi(){
        BookRecommendPageApi recommendPageApi = new BookRecommendPageApi(dataObserver, this);
        // recId is read from the intent in initData2, so a request built before that runs carries
        // a null id.
        recommendPageApi.setRecId(recId);
        // Example: the first load sends current=1; each following load made while isRefreshing()
        // is true sends 2, then 3, matching the append branch of onDataLoaded.
        if(isRefreshing()){
            page++;
        }else{
            page = 1;
        }
        recommendPageApi.setCurrent(String.valueOf(page));
        return recommendPageApi;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bookshelf;
    }


}

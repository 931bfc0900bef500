/*
 * Shows the list of chosen book columns, with the title from the launching intent on the toolbar.
 * Tapping a column opens its book list by chosen id and type name. Every load sends the same
 * request with no page number, and load-more is turned off in initData2.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.BookChosenPageApi;
import com.ixvetor.libs.httprequest.entities.BookChosenPageBean;
import com.ixvetor.libs.httprequest.presenters.ReadRecordDelPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;

import app.book.adapter.BookChosenPageAdapter;
import app.nav.Navigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选栏目列表
 */
public class BookSelectedListActivity extends BasePullWithRecyclerActivity<List<BookChosenPageBean>> implements BookChosenPageAdapter.OnChosenPageClickListener {

    private BookChosenPageAdapter adapter;
    private ReadRecordDelPresenter readRecordPresenter;
    private String title;
    private int page = 1;
    private List<String> selectedIds = new ArrayList<>();

    @Override
    protected void initData2() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        title = getIntent().getStringExtra("title");
        getToolBarHelper().setTitle(title);
        // Load-more is turned off. Because createApi sends no page number, loads differ only in
        // how onDataLoaded applies the result.
        mPullView.setEnableLoadmore(false);

        readRecordPresenter = new ReadRecordDelPresenter(this);
    }

    @Override
    protected void onDataLoaded(List<BookChosenPageBean> data) {
        // When isRefreshing() is true, the result is appended to the current list; otherwise it
        // replaces the list.
        if(isRefreshing()){
            adapter.getList().addAll(data);
            adapter.notifyDataSetChanged();
        }else{
            adapter.setList(data);
        }
    }

    @Override
    public void onItemClick3(int pos, BookChosenPageBean p) {
        Navigator.openChosenList(currentActivity, String.valueOf(p.getChosenId()), p.getTypeName());
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // The adapter created here is the one onDataLoaded fills, and it sends row taps to
        // onItemClick3.
        adapter = new BookChosenPageAdapter(currentActivity, new ArrayList<>(), false);
        adapter.setClickListener(this);
        return adapter;
    }

    @Override
    protected IxvetorApi createApi() {
        // The request carries no page or column parameter, so each load asks for the same full
        // list.
        return new BookChosenPageApi(dataObserver, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bookshelf;
    }


}

/*
 * Shows the paged "guess you like" book list, whose request carries only a page number. The base
 * pull activity gets each request from createApi. onDataLoaded either appends the next page or
 * replaces the whole list, depending on isRefreshing(). Row taps open the book's details.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.GuessYouLikeMore;
import com.ixvetor.libs.httprequest.entities.BookPageBean;
import com.ixvetor.libs.httprequest.entities.RecordsBean;
import com.ixvetor.libs.httprequest.presenters.ReadRecordDelPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;

import app.book.adapter.BookRecommendAdapter;
import app.nav.Navigator;

import java.util.ArrayList;

public class GuessMoreListActivity extends BasePullWithRecyclerActivity<BookPageBean>
    implements BookRecommendAdapter.OnRecommendClickListener {
  private ReadRecordDelPresenter readRecordPresenter;
  private BookRecommendAdapter adapter;
  /**
   * Server page number starting at 1, and reset to 1 on each load that replaces the list.
   */
  private int page = 1;

  @Override protected int getLayoutId() {
    return R.layout.activity_bookshelf;
  }

  private GuessYouLikeMore buildApi() {
    GuessYouLikeMore api = new GuessYouLikeMore(dataObserver, this);
    // For example, after page 1 loads, an appending load asks for page 2, and a later full load
    // drops back to 1.
    if (isRefreshing()) {
      page++;
    } else {
      page = 1;
    }
    api.setCurrent(page + "");
    return api;
  }

  @Override protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
    // Starts with an empty list that onDataLoaded fills.
    adapter = new BookRecommendAdapter(currentActivity, new ArrayList<>());
    adapter.setClickListener(this);
    return adapter;
  }

  @Override protected IxvetorApi createApi() {
    return buildApi();
  }

  @Override protected void onDataLoaded(BookPageBean bookPageBean) {
    if (isRefreshing()) {
      // Appends to the adapter's own list, then redraws every row.
      adapter.getList().addAll(bookPageBean.getRecords());
      adapter.notifyDataSetChanged();
    } else {
      // Replaces the rows with this response's records.
      adapter.setList(bookPageBean.getRecords());
    }
  }

  @Override protected void initViews() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
    // Only the toolbar title comes from the intent; this request needs no id.
    String title = getIntent().getStringExtra("title");
    getToolBarHelper().setTitle(title);
    readRecordPresenter = new ReadRecordDelPresenter(this);
  }

  @Override public void onItemClick4(int position, RecordsBean item) {
    Navigator.openBookDetails(currentActivity, item.getBookId() + "");
  }
}

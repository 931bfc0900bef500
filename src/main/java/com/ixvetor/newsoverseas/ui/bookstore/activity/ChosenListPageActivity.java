/*
 * Lists the books of one chosen list, identified by the "CHOSEN_ID" intent extra, with paging
 * driven by the base pull activity. buildApi sets the list id and a page number chosen by
 * isRefreshing(). onDataLoaded appends the returned records when that flag is true and replaces
 * the adapter list when it is false. Row taps open the book's detail screen.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.BookChosenListPageApi;
import com.ixvetor.libs.httprequest.entities.BookChosenListPageBean;
import com.ixvetor.libs.httprequest.entities.RecordsBean;
import com.ixvetor.libs.httprequest.presenters.ReadRecordDelPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;

import app.book.adapter.BookRecommendAdapter;
import app.nav.Navigator;

import java.util.ArrayList;

public class ChosenListPageActivity extends BasePullWithRecyclerActivity<BookChosenListPageBean>
    implements BookRecommendAdapter.OnRecommendClickListener {
  private ReadRecordDelPresenter readRecordPresenter;
  private BookRecommendAdapter adapter;
  /**
   * Server page number, starting at 1.
   */
  private int page = 1;
  private String chosenId;
  private String title;

  @Override protected int getLayoutId() {
    return R.layout.activity_bookshelf;
  }

  private BookChosenListPageApi buildApi() {
    BookChosenListPageApi api = new BookChosenListPageApi(dataObserver, this);
    api.setChosenId(chosenId);
    // True advances the page, for example from 3 to 4, for an appending load; false resets it to 1
    // for a full reload.
    if (isRefreshing()) {
      page++;
    } else {
      page = 1;
    }
    api.setCurrent(page + "");
    return api;
  }

  @Override protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
    // The adapter starts empty; its list is what onDataLoaded extends or swaps.
    adapter = new BookRecommendAdapter(currentActivity, new ArrayList<>());
    adapter.setClickListener(this);
    return adapter;
  }

  @Override protected IxvetorApi createApi() {
    return buildApi();
  }

  @Override protected void onDataLoaded(BookChosenListPageBean bookChosenListPageBean) {
    if (isRefreshing()) {
      adapter.getList().addAll(bookChosenListPageBean.getRecords());
      // Every row is redrawn, because the appended range is not reported on its own.
      adapter.notifyDataSetChanged();
    } else {
      adapter.setList(bookChosenListPageBean.getRecords());
    }
  }

  @Override protected void initViews() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
    // buildApi sends this id; it is null if the launching intent left it out.
    chosenId = getIntent().getStringExtra("CHOSEN_ID");
    title = getIntent().getStringExtra("title");
    getToolBarHelper().setTitle(title);
    readRecordPresenter = new ReadRecordDelPresenter(this);
  }

  @Override public void onItemClick4(int position, RecordsBean item) {
    Navigator.openBookDetails(currentActivity, item.getBookId() + "");
  }
}

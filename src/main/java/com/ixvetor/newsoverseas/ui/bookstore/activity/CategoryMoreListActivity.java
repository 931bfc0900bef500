/*
 * Shows a paged, pullable list of recommended books for one category, whose id comes from the
 * launching intent's "REC_ID" extra. The base pull activity drives loading: it asks createApi for
 * a request built by buildApi, which picks the page from isRefreshing(), and passes each response
 * to onDataLoaded. onDataLoaded either appends the records to the adapter list or replaces that
 * list. Tapping a row opens that book's detail screen.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.BookPageApi;
import com.ixvetor.libs.httprequest.entities.BookPageBean;
import com.ixvetor.libs.httprequest.entities.RecordsBean;
import com.ixvetor.libs.httprequest.presenters.ReadRecordDelPresenter;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;

import app.book.adapter.BookRecommendAdapter;
import app.nav.Navigator;

import java.util.ArrayList;
import java.util.List;

public class CategoryMoreListActivity extends BasePullWithRecyclerActivity<BookPageBean>
    implements BookRecommendAdapter.OnRecommendClickListener {

  /**
   * Shown only when a load that replaces the list returns no records, and hidden otherwise;
   * appending loads leave it as it is.
   */
  @BindView(R.id.lay_no_data) LinearLayout lay_no_data;

  private ReadRecordDelPresenter readRecordPresenter;
  private BookRecommendAdapter adapter;
  /**
   * Page number sent to the server, starting at 1; buildApi changes it before each request.
   */
  private int page = 1;
  private String categoryId;
  private String title;
  private int type;

  private List<String> rcategories = new ArrayList<>();

  @Override protected int getLayoutId() {
    return R.layout.activity_bookshelf;
  }

  private BookPageApi buildApi() {
    BookPageApi api = new BookPageApi(dataObserver, this);
    List<String> cis = new ArrayList<>();
    // The request filters by a list holding only this screen's category id.
    cis.add(categoryId);
    api.setCatagories(cis);
    // When isRefreshing() is true the page advances, for example from 1 to 2, and onDataLoaded
    // appends the result; otherwise the page resets to 1 and the list is replaced.
    if (isRefreshing()) {
      page++;
    } else {
      page = 1;
    }
    // The page is sent as a string, for example "2".
    api.setCurrent(page + "");
    return api;
  }

  @Override protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
    // The adapter starts empty and onDataLoaded fills it; this activity receives its row clicks.
    adapter = new BookRecommendAdapter(currentActivity, new ArrayList<>());
    adapter.setClickListener(this);
    return adapter;
  }

  @Override protected IxvetorApi createApi() {
    return buildApi();
  }

  @Override protected void onDataLoaded(BookPageBean bookPageBean) {
    if (isRefreshing()) {
      // A null record list is skipped here, so the existing rows stay and the adapter only
      // redraws.
      if (bookPageBean.getRecords() != null) {
        adapter.getList().addAll(bookPageBean.getRecords());
      }
      adapter.notifyDataSetChanged();
    } else {
      // A null list and an empty list both count as no data for the placeholder.
      if (bookPageBean.getRecords() == null ||
          bookPageBean.getRecords().size() == 0) {
        lay_no_data.setVisibility(View.VISIBLE);
      } else {
        lay_no_data.setVisibility(View.GONE);
      }
      adapter.setList(bookPageBean.getRecords());
    }
  }

  @Override protected void initViews() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));

    // buildApi sends this id, and getStringExtra gives null if the extra is missing; type falls
    // back to 2 when its extra is absent.
    categoryId = getIntent().getStringExtra("REC_ID");
    type = getIntent().getIntExtra("type", 2);
    title = getIntent().getStringExtra("title");
    getToolBarHelper().setTitle(title);
    readRecordPresenter = new ReadRecordDelPresenter(this);
  }

  @Override public void onItemClick4(int position, RecordsBean item) {
    // The numeric book id is turned into a string for the navigator.
    Navigator.openBookDetails(currentActivity, item.getBookId() + "");
  }
}

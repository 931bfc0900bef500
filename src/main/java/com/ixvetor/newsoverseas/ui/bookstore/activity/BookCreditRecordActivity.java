/*
 * Shows the user's recharge record as a paged vertical list. createApi builds each page request
 * and onDataLoaded takes its result. Both methods branch on isRefreshing(), so in one case page
 * advances and rows are appended, and in the other page resets to 1 and the list is replaced.
 */
package com.ixvetor.newsoverseas.ui.bookstore.activity;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.BookCreditRecordApi;
import com.ixvetor.libs.httprequest.entities.BookCreditRecordBean;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerActivity;

import app.book.adapter.CreditRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class BookCreditRecordActivity extends BasePullWithRecyclerActivity<BookCreditRecordBean> {

    private CreditRecordAdapter adapter;
    @BindView(R.id.cb_delete)
    CheckBox cb_delete;
    @BindView(R.id.btn_delete)
    TextView btn_delete;
    @BindView(R.id.layout_bottom)
    RelativeLayout layout_bottom;

    /**
     * One-based page counter; only createApi changes it.
     */
    private int page = 1;
    private List<String> selectedIds = new ArrayList<>();

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle(currentActivity.getString(R.string.recharge_record));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // Starts empty; onDataLoaded fills it.
        adapter = new CreditRecordAdapter(currentActivity,new ArrayList<>());
        return adapter;
    }

    @Override
    protected IxvetorApi createApi() {
        BookCreditRecordApi creditRecordApi = new BookCreditRecordApi(dataObserver,this);
        // When isRefreshing() is true the counter moves on, so after page 2 the next request asks
        // for 3; otherwise it returns to 1 and the request starts over.
        if(isRefreshing()){
            page++;
        }else {
            page = 1;
        }
        // The page number is sent as text.
        creditRecordApi.setCurrent(String.valueOf(page));
        return creditRecordApi;
    }

    @Override
    protected void onDataLoaded(BookCreditRecordBean bookRecommendPageBean) {
        // Uses the same flag as createApi: an advanced page is appended after the existing rows,
        // while page 1 replaces them.
        if(isRefreshing()){
            // addAll changes the adapter's list in place, hence the explicit notifyDataSetChanged.
            adapter.getList().addAll(bookRecommendPageBean.getRecords());
            adapter.notifyDataSetChanged();
        }else {
            adapter.setList(bookRecommendPageBean.getRecords());
        }
    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_bookshelf;
    }


}

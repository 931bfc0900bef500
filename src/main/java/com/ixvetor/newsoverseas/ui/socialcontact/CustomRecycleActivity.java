/*
 * Base activity that sets up a vertical RecyclerView and asks for the next page when scrolling
 * stops on the last item. Subclasses supply the adapter through createAdapter and set
 * loadMoreListener. onRefresh does nothing unless a subclass overrides it.
 */
package com.ixvetor.newsoverseas.ui.socialcontact;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;
import com.ixvetor.newsoverseas.widgets.WrapContentLinearLayoutManager;

public abstract  class CustomRecycleActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
	protected RecyclerView recyclerView;
	private RecyclerView.Adapter<BaseViewHolder> adapter;
	private WrapContentLinearLayoutManager layoutManager;
	private boolean loading = false;
	private int lastPosition;
	protected OnLoadMoreListener loadMoreListener;

	@Override protected void initRecyclerView() {
		recyclerView = this.findViewById(R.id.recyclerview);
		layoutManager = new WrapContentLinearLayoutManager(this.currentActivity, LinearLayoutManager.VERTICAL,
				false) {
			@Override
			protected int getExtraLayoutSpace(RecyclerView.State state) {
				// Asks the layout manager to lay out 6000 pixels beyond the visible area.
				return 6000;
			}
		};
		recyclerView.setLayoutManager(layoutManager);
		adapter= createAdapter();
		if(adapter != null){
			recyclerView.setAdapter(createAdapter());
		}
		
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Idle at the last item: ask for the next page
				if (!loading && newState == 0) {
					if(lastPosition +1 == layoutManager.getItemCount() && loadMoreListener!= null) {
						loadMoreListener.onLoadMore();
					}
				}
			}

			@Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// Updated on each scroll event, so the idle check uses the last row seen; before
				// any scroll it stays 0.
				lastPosition = layoutManager.findLastVisibleItemPosition();
			}
		});
	}

	protected  abstract RecyclerView.Adapter<BaseViewHolder> createAdapter();
	 public interface OnLoadMoreListener {
		void onLoadMore();
	}
	@Override public void onRefresh() {

	}
}

/*
 * Shows a three-column grid of hot-spot entries under a title taken from its arguments, filled by
 * QueryAreaServiceTopListPresenter. newInstance stores the title, whether entries are in publish
 * mode and whether the toolbar shows. initData3 applies these, builds the adapter over the
 * hotSpots list and starts the query. The query's success callback refills that list and refreshes
 * the grid.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.ActionBarFragment;

import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.NewHotSpot;
import com.ixvetor.libs.httprequest.iviews.IQueryAreaServiceTopListView;
import com.ixvetor.libs.httprequest.presenters.QueryAreaServiceTopListPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.HotSpotEntryAdapter;
import com.ixvetor.newsoverseas.widgets.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class PublishingServiceFragment extends ActionBarFragment implements IQueryAreaServiceTopListView {

    @BindView(R.id.grid_view)
    RecyclerView gridView;
    private QueryAreaServiceTopListPresenter presenter;
    private HotSpotEntryAdapter adapter;
    private List<NewHotSpot> hotSpots = new ArrayList<>();

    public PublishingServiceFragment() {
        // Required empty public constructor
    }

    /**
     * initData3 reads these arguments back under the same keys: "title", "isPublish" and
     * "isShowToolBar".
     */
    public static PublishingServiceFragment newInstance(String title, boolean isPublish, boolean isShowToolBar) {
        Bundle args = new Bundle();
        PublishingServiceFragment fragment = new PublishingServiceFragment();
        args.putString("title", title);
        args.putBoolean("isPublish", isPublish);
        args.putBoolean("isShowToolBar", isShowToolBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_publish_service;
    }

    @Override
    protected void initData3() {

        getTitleBar().setTitle(getArguments().getString("title"));
        // The toolbar stays hidden unless isShowToolBar was set; MultiTabLifeFrg passes false, so
        // no toolbar shows in that host.
        if ( getArguments().getBoolean("isShowToolBar", false) )
            getTitleBar().getToolbarLayout().setVisibility(View.VISIBLE);
        else
            getTitleBar().getToolbarLayout().setVisibility(View.GONE);
        // Thin white dividers with no horizontal inset separate the grid cells.
        DividerDecoration divider = new DividerDecoration.DividerBuilder(hostContext).setHeightResource(R.dimen.default_divider_height)
                .setHorizontalInset(0f)
                .setColorResource(R.color.white)
                .build();
        gridView.setLayoutManager(new GridLayoutManager(hostContext, 3));
        gridView.addItemDecoration(divider);
        // The adapter is given the hotSpots field list, which queryServiceTopListSuccess later
        // clears and refills instead of replacing.
        adapter = new HotSpotEntryAdapter(hostContext, hotSpots, getArguments().getBoolean("isPublish"));
        gridView.setAdapter(adapter);
        // The presenter reports back through this view interface, and the query starts only after
        // the adapter is assigned, which the success callback needs.
        presenter = new QueryAreaServiceTopListPresenter(this);
        presenter.queryAreaServiceTopList();

    }

    /**
     * Replaces the list contents in place and then refreshes the whole grid; an empty result
     * clears the grid, and a null list throws in addAll.
     */
    @Override
    public void queryServiceTopListSuccess(List<NewHotSpot> tips) {
        hotSpots.clear();
        hotSpots.addAll(tips);
        adapter.notifyDataSetChanged();
    }
}

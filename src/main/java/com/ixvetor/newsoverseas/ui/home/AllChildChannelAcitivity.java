/*
 * Shows a three-column grid of sub-channels for the channel type passed in the "type" extra.
 * initData2 creates the adapter with no list and asks QuerySubinformationPresenter for that type's
 * entries. The presenter reports back through showList, which hands the list to the adapter.
 * Tapping a cell opens ChildChannelActivity with that entry's id and the entry itself.
 */
package com.ixvetor.newsoverseas.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvetor.libs.base.ui.adapters.BaseRecyclerAdapter;
import com.ixvetor.libs.httprequest.iviews.IQuerySubinformationView;
import com.ixvetor.libs.httprequest.presenters.QuerySubinformationPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.ChannelAdapter2;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.lib.greendao.bean.Subinfor;

import java.util.List;

public class AllChildChannelAcitivity extends ToolBarActivity implements IQuerySubinformationView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private ChannelAdapter2 adapter;
    private QuerySubinformationPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_child_channel;
    }

    @Override
    protected void initData2() {
        // getExtras() returns null when the intent carries no extras, so the launching code has to
        // supply a bundle containing "type" or the next line throws.
        Bundle bundle = getIntent().getExtras();
        String type = bundle.getString("type");
        presenter = new QuerySubinformationPresenter(this);
        // The adapter starts empty; cells appear only once showList delivers the presenter's
        // result.
        adapter = new ChannelAdapter2(currentActivity, null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(adapter);
        getToolBarHelper().setTitle(getString(R.string.all_chlid_channel));
        presenter.querySubinformationList(type);
        adapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(currentActivity, ChildChannelActivity.class);
                Bundle bundle = new Bundle();
                // position indexes the adapter's current list, so the entry sent is the one shown
                // in the tapped cell; putSerializable needs Subinfor to be Serializable.
                bundle.putString("infoTypeId", adapter.getList().get(position).getInfoTypeId());
                bundle.putSerializable("bean",adapter.getList().get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    @Override
    public void showList(List<Subinfor> list) {
        adapter.setList(list);
    }
}

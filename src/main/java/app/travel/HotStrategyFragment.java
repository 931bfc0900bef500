/*
 * Lists hot strategies in a pull-to-refresh recycler screen with a fixed title. It requests them
 * with the super-top flag "1" and pages by the id of the last loaded strategy.
 */
package app.travel;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.GetTravelStrategyListApi;
import com.ixvetor.libs.httprequest.entities.TravelStrategy;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.TravelStrategyAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

public class HotStrategyFragment extends BasePullWithRecyclerFragment<List<TravelStrategy>> {

    private TravelStrategyAdapter hotStrategyAdapter;
    private ArrayList<TravelStrategy> strategies = new ArrayList<>();

    public HotStrategyFragment() {

    }

    public static HotStrategyFragment newInstance() {
        return new HotStrategyFragment();
    }

    @Override
    protected void initData3() {
        getTitleBar().setTitle("热门攻略");
        setupDivider();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_travel_strategy_hot;
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        hotStrategyAdapter = new TravelStrategyAdapter(hostContext, strategies);
        return hotStrategyAdapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        final GetTravelStrategyListApi request = new GetTravelStrategyListApi(observer, this);
        request.setIsSuperTop("1");

        // On load-more the last item of strategies, the list handed to the adapter, becomes the
        // page cursor; an empty list would throw IndexOutOfBoundsException here.
        if (isLoadingMore()) {
            request.setStrategyId(strategies.get(strategies.size() - 1).getStrategyId());
        }
        return request;
    }

    @Override
    protected void onDataLoaded(List<TravelStrategy> data) {
        // Each response goes to setList, for first loads and load-more alike.
        hotStrategyAdapter.setList(data);
    }

}

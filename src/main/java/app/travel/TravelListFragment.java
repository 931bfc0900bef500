/*
 * Shows the travel list in a pull-to-refresh recycler and pages by the id of the last loaded
 * travel. It also posts the scroll direction as a FlagHolderK on the default EventBus so that
 * subscribers can react.
 */
package app.travel;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.QueryListTravelApi;
import com.ixvetor.libs.httprequest.entities.Travel;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.TravelListAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

import app.event.FlagHolderK;
import org.greenrobot.eventbus.EventBus;

public class TravelListFragment extends BasePullWithRecyclerFragment<List<Travel>> {

    private TravelListAdapter travelAdapter;
    private ArrayList<Travel> travelList = new ArrayList<>();

    public TravelListFragment() {
    }

    public static TravelListFragment newInstance() {
        return new TravelListFragment();
    }

    @Override
    protected void initData3() {
        setupDivider();
        // Scrolling down posts true and scrolling up posts false, one event for each direction
        // callback from the base class.
        setScrollListener(new ScrollDirectionListener() {
            @Override
            public void onScrolledDown() {
                EventBus.getDefault().post(new FlagHolderK(true));
            }

            @Override
            public void onScrolledUp() {
                EventBus.getDefault().post(new FlagHolderK(false));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_travel_combo;
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        travelAdapter = new TravelListAdapter(hostContext, travelList);
        return travelAdapter;
    }

    @Override
    protected IxvetorApi createRequest() {
        // A fresh load sends an empty id. Load-more sends the last item's id as the cursor and
        // needs travelList to be non-empty, or get throws IndexOutOfBoundsException.
        String travelId = "";
        if (isLoadingMore()) {
            travelId = travelList.get(travelList.size() - 1).getTravelId();
        }
        QueryListTravelApi query = new QueryListTravelApi(observer, this);
        query.setTravelId(travelId);
        return query;
    }

    @Override
    protected void onDataLoaded(List<Travel> data) {
        travelAdapter.setList(data);
    }
}

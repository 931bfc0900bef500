/*
 * Shows a two-column list of recommended headlines for one class id, loaded page by page through
 * the base pull-with-recycler fragment. The class id travels in the arguments bundle from
 * newInstance to createRequest, and a load-more request also carries the id of the last listed
 * item. onDataLoaded either replaces the headlines list or appends only items whose id is not yet
 * listed, then hands it to the adapter. Follow-state events received on the main thread update the
 * matching item in place.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.event.FollowChangedEvent;

import com.ixvetor.libs.base.ui.adapters.BaseViewHolder;
import com.ixvetor.libs.httprequest.actionapi.QueryTophrttByClassIdListApi;
import com.ixvetor.libs.net.basehttp.IxvetorApi;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.HeadlineRecommendAdapter;
import com.ixvetor.newsoverseas.ui.base.BasePullWithRecyclerFragment;
import com.lib.greendao.entitys.RecommendTopHrtt;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class HotHeadlineFragment extends BasePullWithRecyclerFragment<List<RecommendTopHrtt>> {

    private HeadlineRecommendAdapter adapter;
    /**
     * Backing list for the adapter; onDataLoaded fills it and passes it back through setList.
     */
    private List<RecommendTopHrtt> headlines = new ArrayList<>();

    public static Fragment newInstance(String tophrttClassId) {
        Bundle bundle = new Bundle();
        bundle.putString("tophrttClassId", tophrttClassId);
        Fragment fragment = new HotHeadlineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData3() {
        animateEnabled = false;
    }

    @Override
    protected int getSpanCount() {
        return 2;
    }

    @Override
    protected int getLayoutType() {
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_head_line;
    }

    @Override
    protected RecyclerView.Adapter<BaseViewHolder> createAdapter() {
        // Kept in a field because createRequest, the event handler and onDataLoaded all read its
        // list.
        return adapter = new HeadlineRecommendAdapter(hostContext, headlines, true);
    }

    @Override
    protected IxvetorApi createRequest() {
        String tophrttClassId = ((Bundle)getArguments()).getString("tophrttClassId");
        QueryTophrttByClassIdListApi api = new QueryTophrttByClassIdListApi(observer, this);
        api.setTophrttClassId(tophrttClassId);
        // On load more, the last listed item's id is sent so the next page continues after it; the
        // adapter's list must be non-empty here.
        if (isLoadingMore()) {
            api.setTopHrttId((adapter.getList()
                    .get(adapter.getList().size() - 1)).getTopHrttId());
        }
        return api;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowChangedEvent event) {
        String hrttId = event.getTopHrttId();
        String followState = event.getFollowState();
        // Events without an id are ignored.
        if (TextUtils.isEmpty(hrttId)) return;

        for (int i = 0; i < adapter.getList().size(); i++) {
            RecommendTopHrtt headline = adapter.getList().get(i);
            if (headline.getTopHrttId().equals(hrttId)) {
                // States "1" and "3" count as followed and keep their value; any other state
                // resets the item to unfollowed with state "0".
                if (followState.equals("1") || followState.equals("3")) {
                    headline.setFollow(true);
                    headline.setFollowState(followState);
                } else {
                    headline.setFollow(false);
                    headline.setFollowState("0");
                }
                // Only the matched row is refreshed, and the loop stops at the first match.
                adapter.notifyItemChanged(i, items.get(i));
                break;
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onDataLoaded(List<RecommendTopHrtt> data) {

        // A paged load merges: each loaded item is appended only if no listed item shares its id,
        // and items with a null id are always appended. For example, listed ids A,B and loaded B,C
        // append only C.
        if (isLoadingMore()){
            for (int i=0; i < data.size(); i++){
                RecommendTopHrtt loaded = data.get(i);
                boolean exists = false;
                if (loaded.getTopHrttId() != null){
                    for (RecommendTopHrtt listed : adapter.getList()){
                        if (loaded.getTopHrttId().equals(listed.getTopHrttId())){
                            exists = true;
                            break;
                        }
                    }
                }
                if (!exists) {
                    headlines.add(loaded);
                }

            }
        } else {
            // A refresh replaces the whole list with the new data.
            headlines.clear();
            headlines.addAll(data);
        }
        adapter.setList(headlines);

    }

}

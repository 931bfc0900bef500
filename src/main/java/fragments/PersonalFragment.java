/*
 * Lists the member's published personal news as the server returns them. refreshFloatingView posts
 * a QueryCustomInfoListApi through HttpManager. Its subscriber parses the JSON array it receives,
 * turns each element into a PersonalNews and refills the list that DraftListAdapter also holds,
 * then notifies the adapter. The list is loaded once when the view is built, and again on each
 * call to refreshFloatingView. A failed request shows its message in a toast and leaves the list
 * as it was. A tap opens the tapped piece in PersonalNewsDetailActivity.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ixvetor.libs.httprequest.actionapi.QueryCustomInfoListApi;
import com.ixvetor.libs.httprequest.entities.PersonalNews;
import com.ixvetor.libs.net.basehttp.HttpManager;
import com.ixvetor.newsoverseas.ui.adapters.DraftListAdapter;
import com.ixvetor.newsoverseas.ui.mine.edit.PersonalNewsDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.subscriber.Subscriber;

/**
 * The member's published personal news, as the server lists them; a tap opens the piece.
 */
public class PersonalFragment extends Fragment {

    /**
     * Shared with the adapter, so onNext refills this instance and never replaces it.
     */
    private final List<PersonalNews> newsList = new ArrayList<>();
    private DraftListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        adapter = new DraftListAdapter(getActivity(), newsList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PersonalNewsDetailActivity.start(getActivity(), newsList.get(position));
            }
        });
        refreshFloatingView();
        return listView;
    }

    /** Loads the list again from the server. */
    public void refreshFloatingView() {
        // This fragment is passed along with the subscriber.
        QueryCustomInfoListApi api = new QueryCustomInfoListApi(new Subscriber<String>() {
            @Override
            public void onError(Throwable e) {
                // A reply can arrive after the fragment has left its activity; the toast is then
                // skipped.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(String json) {
                // Cleared first, so each reply replaces the earlier rows. If parseArray returns
                // null, the list stays empty. An array of two objects gives two rows, each built
                // from that element's string form.
                newsList.clear();
                JSONArray rows = JSON.parseArray(json);
                for (int i = 0; rows != null && i < rows.size(); i++) {
                    newsList.add(new PersonalNews(rows.getString(i)));
                }
                // Null only if the method runs before onCreateView.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }, this);
        HttpManager.getInstance().postAction(api);
    }
}

/*
 * Shows the personal news drafts read from PersonalNewsStore in a plain ListView. The list and its
 * adapter share one List, so a reload refills it in place and then notifies the adapter. The
 * drafts are read when the view is built and again on every resume, so a draft saved or deleted in
 * the editor shows on return. A tap passes 2 and the tapped draft to
 * Navigator.openPersonalNewsEdit.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ixvetor.libs.httprequest.entities.PersonalNews;
import com.ixvetor.newsoverseas.ui.adapters.DraftListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.nav.Navigator;
import common.PersonalNewsStore;

/**
 * The personal news drafts kept on this device; a tap opens the draft in the editor.
 */
public class DraftFragment extends Fragment {

    /**
     * The adapter holds this same instance, so it is cleared and refilled, never replaced.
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
                Navigator.openPersonalNewsEdit(getActivity(), 2, newsList.get(position));
            }
        });
        // The adapter is already set here, so the first load is drawn at once.
        initData2();
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData2();
    }

    /** Reads the drafts again from the store. */
    public void initData2() {
        // Without an activity there is no context to read the store with, so the list is left as
        // it was.
        if (getActivity() == null) {
            return;
        }
        newsList.clear();
        newsList.addAll(PersonalNewsStore.getInstance().loadNews(getActivity()));
        // Before onCreateView the adapter is null: the list is still filled, and the adapter shows
        // it once it is created.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}

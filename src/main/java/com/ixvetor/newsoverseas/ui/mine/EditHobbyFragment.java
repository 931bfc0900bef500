/*
 * Interest picker. newInstance stores the caller's current selection in the arguments. initData
 * restores it, adds a finish menu item and requests the interest list, which getIntrestSuccess
 * appends before refreshing the adapter. The adapter shares both the hobby list and the selection
 * list, and checkbox clicks come back through onClick to add or remove names. save returns the
 * selection to the target with result code 1 and pops the screen.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.ActionBarFragment;
import butterknife.BindView;

import com.ixvetor.libs.httprequest.entities.Hobby;
import com.ixvetor.libs.httprequest.iviews.IGetInterestView;
import com.ixvetor.libs.httprequest.presenters.GetInterestPresenter;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.HobbyAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description 感兴趣的topic列表
 */
public class EditHobbyFragment extends ActionBarFragment implements View.OnClickListener, IGetInterestView {

    @BindView(R.id.rv_hobby)
    RecyclerView rvHobby;

    private HobbyAdapter adapter;
    private List<Hobby> hobbies = new ArrayList<>();

    private GetInterestPresenter presenter;
    /**
     * initData replaces this with the list from the arguments. The adapter, onClick and save all
     * use that same object.
     */
    private ArrayList<String> selectedInterests = new ArrayList<>();

    private void setupRecyclerView(){

        adapter = new HobbyAdapter(hostContext,this,hobbies, selectedInterests);
        rvHobby.setLayoutManager(new LinearLayoutManager(hostContext));
        rvHobby.setAdapter(adapter);
        rvHobby.setHasFixedSize(true);
    }

    /**
     * The cast requires the passed list to be Serializable at run time, as an ArrayList is.
     */
    public static EditHobbyFragment newInstance(EditInfoFragment fragment, List hobbies, int request) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("hobbyList", (Serializable) hobbies);
        EditHobbyFragment editHobbyFragment = new EditHobbyFragment();
        editHobbyFragment.setTargetFragment(fragment, request);
        editHobbyFragment.setArguments(bundle);
        return editHobbyFragment;
    }

    private void initData() {

        selectedInterests = (ArrayList) getArguments().getSerializable("hobbyList");

        getTitleBar().setToolbarMenu(R.menu.menu_finish, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                save();
                return true;
            }
        });
        getTitleBar().setTitle(getString(R.string.edit_hobby));

        presenter = new GetInterestPresenter(this);
        // Results come back through getIntrestSuccess.
        presenter.getCountryArea();
    }

    /**
     * With no target fragment the screen stays open and nothing is sent.
     */
    private void save(){
        if (getTargetFragment() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("strResult", selectedInterests);
        getTargetFragment().onActivityResult(getTargetRequestCode(), 1, intent);
        pop();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frg_hobby;
    }

    @Override
    protected void initData3() {
        // initData must run before setupRecyclerView, so the adapter receives the restored
        // selection instead of the empty initial list.
        initData();

        setupRecyclerView();

        setSwipeBackEnabled(true);
    }

    @Override
    public void getIntrestSuccess(List<Hobby> hobbies) {

        this.hobbies.addAll(hobbies);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cb_lable) {
            // The tags carry the row's interest and its CheckBox. The local named country holds an
            // interest.
            Hobby.Interest country = (Hobby.Interest) v.getTag(R.id.transmit_model);
            CheckBox cb = (CheckBox) v.getTag(R.id.check_box);

            // The contains checks keep each name at most once. Checking an already-selected
            // interest adds nothing, and unchecking removes its single entry.
            if (cb.isChecked() && !selectedInterests.contains(country.interestName)) {
                selectedInterests.add(country.interestName);
            } else if (!cb.isChecked() && selectedInterests.contains(country.interestName)){
                selectedInterests.remove(country.interestName);
            }
        }
    }
}

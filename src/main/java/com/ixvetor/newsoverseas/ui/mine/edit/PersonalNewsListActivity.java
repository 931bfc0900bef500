/*
 * Shows the user's published items and drafts as two fragments in one container, with two buttons
 * that switch which one is visible; the button of the visible list is disabled. Both lists are
 * reloaded when a PersonalNewsChangedEvent arrives, after any result for request 101, and after an
 * OK result for 102. The toolbar menu opens the editor for a new article.
 */
package com.ixvetor.newsoverseas.ui.mine.edit;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.PersonalNewsChangedEvent;

import app.nav.Navigator;

import fragments.DraftFragment;
import fragments.PersonalFragment;

public class PersonalNewsListActivity extends ToolBarActivity implements View.OnClickListener {

    private Button personalButton;
    private Button draftButton;
    private PersonalFragment personalFragment;
    private DraftFragment draftFragment;

    /**
     * Both fragments are added once here, or taken back from the manager after recreation. The
     * show methods only change their visibility.
     */
    private void initFragments() {
        // After recreation the fragment manager already holds both fragments, so they are reused
        // rather than added into the same container a second time.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonalFragment) {
                personalFragment = (PersonalFragment) fragment;
            } else if (fragment instanceof DraftFragment) {
                draftFragment = (DraftFragment) fragment;
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (personalFragment == null) {
            personalFragment = new PersonalFragment();
            transaction.add(R.id.fragment_layout, personalFragment);
        }
        if (draftFragment == null) {
            draftFragment = new DraftFragment();
            transaction.add(R.id.fragment_layout, draftFragment);
        }
        // Committed before any show or hide; initRecyclerView triggers the first one right after
        // this.
        transaction.commit();
    }

    private void showDraftList() {
        personalButton.setEnabled(true);
        draftButton.setEnabled(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(personalFragment);
        transaction.show(draftFragment);
        transaction.commit();
    }

    private void showPersonalList() {
        personalButton.setEnabled(false);
        draftButton.setEnabled(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(draftFragment);
        transaction.show(personalFragment);
        transaction.commit();
    }

    /**
     * Refreshes the personal list's floating view and reloads the draft list.
     */
    private void refreshLists() {
        personalFragment.refreshFloatingView();
        draftFragment.initData2();
    }

    /**
     * Reloads both lists first. Then code 101 shows the personal list and 102 or 103 shows the
     * drafts; any other code keeps the current list.
     */
    private void handleEditResult(int resultCode, Intent data) {
        personalFragment.refreshFloatingView();
        draftFragment.initData2();
        switch (resultCode) {
            case 101:
                showPersonalList();
                break;
            case 102:
            case 103:
                showDraftList();
                break;
        }
    }

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle("我的稿子");
        getToolBarHelper().setToolbarMenu(R.menu.menu_edit, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                openEditor();
                return true;
            }
        });
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        ActivityManager activityManager = (ActivityManager)this.getSystemService(Context.ACTIVITY_SERVICE);
        personalButton = findViewById(R.id.personal_button);
        draftButton = findViewById(R.id.draft_button);
        personalButton.setOnClickListener(this);
        draftButton.setOnClickListener(this);
        initFragments();
        // Selects the personal list at start, which needs the fragments created just above.
        onClick(personalButton);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_news_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.personal_button:
                showPersonalList();
                break;
            case R.id.draft_button:
                showDraftList();
                break;
        }
    }

    /**
     * Operation 1 with no news makes the editor start an empty article and open the image picker.
     */
    public void openEditor() {
        Navigator.openPersonalNewsEdit(currentActivity, 1, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 reloads for any result code, while 102 reloads only on RESULT_OK.
        switch (requestCode) {
            case 101:
                handleEditResult(resultCode, data);
                break;
            case 102:
                if (resultCode == Activity.RESULT_OK) {
                    refreshLists();
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, so the fragments can be touched directly. The editor posts
     * this event after saving, submitting, deleting or leaving.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PersonalNewsChangedEvent event) {
        refreshLists();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

// Stand-in for the Fragmentation library's SupportActivity (me.yokeyword.fragmentation, served by no
// registry), done with FragmentManager transactions: loadRootFragment() puts the first fragment of a
// container on the back stack, getTopFragment() is the fragment of the last back stack entry, and Back
// goes to that fragment first, then pops it, and closes the activity at the root.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentById(containerId) != null) {
            return;
        }
        String tag = toFragment.getClass().getName();
        fm.beginTransaction().add(containerId, toFragment, tag).addToBackStack(tag).commit();
    }

    public SupportFragment getTopFragment() {
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        if (count == 0) {
            return null;
        }
        Fragment top = fm.findFragmentByTag(fm.getBackStackEntryAt(count - 1).getName());
        return top instanceof SupportFragment ? (SupportFragment) top : null;
    }

    /** Starts the fragment over the top one, in its container. */
    public void start(SupportFragment toFragment) {
        SupportFragment top = getTopFragment();
        if (top != null) {
            top.start(toFragment);
        }
    }

    public void pop() {
        SupportFragment top = getTopFragment();
        if (top != null) {
            top.pop();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    /** Back that no fragment handled: pop down to the root, then close. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        SupportFragment top = getTopFragment();
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        onBackPressedSupport();
    }
}

// Stand-in for the Fragmentation library's SupportFragment (me.yokeyword.fragmentation, served by no
// registry), done with FragmentManager transactions: start() adds a fragment over this one in the same
// container (hiding the container's top fragment of the back stack, as the library does) on the back stack, pop() goes back, startForResult() hands the result
// that the started fragment set to onFragmentResult when it pops, and onSupportVisible() tells when
// the fragment is shown to the user again.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment {
    public static final int RESULT_CANCELED = 0;

    private SupportFragment resultTarget;
    private int requestCode;
    private int resultCode = RESULT_CANCELED;
    private Bundle resultData;

    /** The animations of the transactions that show this fragment. */
    public FragmentAnimator getFragmentAnimator() {
        return new FragmentAnimator();
    }

    public void start(SupportFragment toFragment) {
        FragmentAnimator animator = toFragment.getFragmentAnimator();
        String tag = toFragment.getClass().getName();
        FragmentManager fm = getParentFragmentManager();
        Fragment from = this;
        int count = fm.getBackStackEntryCount();
        Fragment top = count == 0 ? null : fm.findFragmentByTag(fm.getBackStackEntryAt(count - 1).getName());
        if (top != null && top.getId() == getId()) {
            from = top;
        }
        fm.beginTransaction()
                .setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit())
                .add(getId(), toFragment, tag)
                .hide(from)
                .addToBackStack(tag)
                .commit();
    }

    public void startForResult(SupportFragment toFragment, int requestCode) {
        toFragment.resultTarget = this;
        toFragment.requestCode = requestCode;
        start(toFragment);
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** Leaves this fragment; one started for a result hands it to its starter. */
    public void pop() {
        getParentFragmentManager().popBackStack();
        if (resultTarget != null) {
            SupportFragment target = resultTarget;
            resultTarget = null;
            target.onFragmentResult(requestCode, resultCode, resultData);
        }
    }

    /** Back was pressed while this fragment is on top: true when it handled it. */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void onSupportVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onSupportVisible();
        }
    }
}

/*
 * Sets up BaseBottomSheet through chained setters that return the sheet itself, and hands the
 * inflated view to the caller's ViewListener. Only the layout and the outside-tap choice are
 * written to the saved state and read back when the fragment is recreated. The fragment manager
 * and the view listener live only in fields, so a recreated sheet keeps them null until they are
 * set again, and bindView then does nothing.
 */
package sheet;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * The bottom sheet of a video's comments, set up by its caller: where it is shown, its layout,
 * whether a tap outside closes it, and who fills its view once made.
 */
public class CommentBottomSheet extends BaseBottomSheet {

    public interface ViewListener {
        void bindView(View view);
    }

    private static final String KEY_LAYOUT_RES = "comment_sheet_layout_res";
    private static final String KEY_CANCEL_OUTSIDE = "comment_sheet_cancel_outside";

    private FragmentManager fragmentManager;
    private int layoutRes;
    private boolean cancelOutside = true;
    private ViewListener viewListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // These are read before super.onCreate so the restored values are in place before the
            // base class's creation steps run; if a key is missing, the current field value is
            // kept.
            layoutRes = savedInstanceState.getInt(KEY_LAYOUT_RES, layoutRes);
            cancelOutside = savedInstanceState.getBoolean(KEY_CANCEL_OUTSIDE, cancelOutside);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_LAYOUT_RES, layoutRes);
        outState.putBoolean(KEY_CANCEL_OUTSIDE, cancelOutside);
    }

    public CommentBottomSheet setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public CommentBottomSheet setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public CommentBottomSheet setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    public CommentBottomSheet setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return layoutRes;
    }

    @Override
    protected boolean getCancelOutside() {
        return cancelOutside;
    }

    @Override
    protected FragmentManager getSheetFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void bindView(View view) {
        // With no listener, the inflated layout is shown unchanged.
        if (viewListener != null) {
            viewListener.bindView(view);
        }
    }
}

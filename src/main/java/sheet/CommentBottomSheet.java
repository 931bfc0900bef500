package sheet;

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

    private FragmentManager fragmentManager;
    private int layoutRes;
    private boolean cancelOutside = true;
    private ViewListener viewListener;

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
        if (viewListener != null) {
            viewListener.bindView(view);
        }
    }
}

/*
 * Shows one inflated layout in a Material bottom-sheet dialog and passes the sheet's state changes
 * and slides to one listener. The subclass supplies the layout, fills the view as it is inflated,
 * and picks the fragment manager that show() uses; it may also stop an outside tap from closing
 * the sheet. Each onStart applies the outside-tap setting to the dialog and hooks a new callback
 * onto the sheet's BottomSheetBehavior. The callback checks for the listener on each event, so the
 * listener may be set before or after the sheet appears.
 */
package sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet showing one layout. Subclasses say which layout, whether a tap outside closes
 * it, and fill the view; the owner hears each change of the sheet's state and each slide.
 */
public abstract class BaseBottomSheet extends BottomSheetDialogFragment {

    public interface BottomSheetListener {
        void onStateChanged(View bottomSheetView, int newState);

        void onSlide(View bottomSheetView, float slideOffset);
    }

    private BottomSheetListener bottomSheetListener;

    private BottomSheetBehavior.BottomSheetCallback sheetCallback;

    protected abstract int getLayoutRes();

    protected abstract void bindView(View view);

    protected abstract FragmentManager getSheetFragmentManager();

    /**
     * Defaults to true, so a tap outside closes the sheet unless a subclass returns false.
     */
    protected boolean getCancelOutside() {
        return true;
    }

    public void setBottomSheetListener(BottomSheetListener listener) {
        bottomSheetListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment, not the inflater,
        // adds it to the container; bindView fills it before it is returned.
        View view = inflater.inflate(getLayoutRes(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(getCancelOutside());
        // This is the dialog's own sheet container; if it is not found, no callback is hooked and
        // the listener hears nothing for this start.
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
        // onStart runs again each time the fragment restarts; removing the callback added last
        // time keeps the behavior from holding two callbacks and reporting each event twice.
        if (sheetCallback != null) {
            behavior.removeBottomSheetCallback(sheetCallback);
        }
        sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (bottomSheetListener != null) {
                    bottomSheetListener.onStateChanged(bottomSheet, newState);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (bottomSheetListener != null) {
                    bottomSheetListener.onSlide(bottomSheet, slideOffset);
                }
            }
        };
        behavior.addBottomSheetCallback(sheetCallback);
    }

    public void show() {
        show(getSheetFragmentManager(), getClass().getSimpleName());
    }
}

/*
 * Lets the user pick one string from a caller-supplied array on a wheel and returns it to the
 * listener on confirm. Although it extends Dialog, it builds a second Dialog in the constructor
 * and puts its layout there. showDialog shows that inner dialog, and dismissDialog closes both.
 * Both methods return silently off the main thread or when the Activity is finishing, so the
 * context must be an Activity.
 */
package app.dialog;

import android.app.Activity;
import com.ixvetor.libs.utils.DensityUtils;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.wheel.ArrayWheelAdapter;
import com.ixvetor.newsoverseas.widgets.ChooseWheelView.WheelView;
import com.lib.cooby.R;

public class OccupationDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Inner dialog that holds the inflated layout and is the one actually shown.
     */
    private Dialog dialog;
    private WheelView occupationWheel;
    private WheelView classifyWheel;
    private String[] occupations;
    private OnOccupationListener listener;

    public interface OnOccupationListener {
        public void onSelected(String occupation);
    }

    public OccupationDialog(Context context, String[] occupations, OnOccupationListener listener) {
        super(context);
        this.context = context;
        this.occupations = occupations;
        this.listener = listener;
        // Created with its own style before initViews, which sets its content view.
        dialog = new Dialog(context, R.style.dialog);
        initWindow();
        initViews();
    }


    private void initWindow() {
    }

    /**
     * 关闭dialog
     */
    private void dismissDialog() {
        // Returns without dismissing when called off the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            // Casts context to Activity, so a non-Activity context throws here.
            if (context == null || ((Activity) context).isFinishing()) {
                return;
            }
            dialog.dismiss();
            // Also dismisses this outer Dialog instance, not only the inner one.
            dismiss();
        }
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(com.ixvetor.newsoverseas.R.layout.dialog_occupation_choose, null);
        dialog.setContentView(view);
        occupationWheel = view.findViewById(com.ixvetor.newsoverseas.R.id.occu_wv);
        classifyWheel = view.findViewById(com.ixvetor.newsoverseas.R.id.occu_classfy_wv);
        // Passes sizes converted from 18 dp and 16 dp by DensityUtils.dp2px.
        occupationWheel.setTextSize(DensityUtils.dp2px(context, 18.0f), DensityUtils.dp2px(context, 16.0f));
        // Only the single occupation wheel is used; the second wheel in the layout stays hidden.
        classifyWheel.setVisibility(View.GONE);
        ViewGroup.LayoutParams vlp = occupationWheel.getLayoutParams();
        // Fixes the wheel's width at 100 dp, converted to pixels, whatever the layout declared.
        vlp.width = DensityUtils.dp2px(context, 100.0f);

        occupationWheel.setLayoutParams(vlp);
        view.findViewById(com.ixvetor.newsoverseas.R.id.tv_cancle).setOnClickListener(this);
        view.findViewById(com.ixvetor.newsoverseas.R.id.tv_sure).setOnClickListener(this);
        // Five rows are visible at once.
        occupationWheel.setVisibleItems(5);
        occupationWheel.setAdapter(new ArrayWheelAdapter<String>(occupations));
        // Starts at index 0, so confirming without scrolling returns occupations[0].
        occupationWheel.setCurrentItem(0);
    }
    /**
     * Indexes the array with the wheel's current position. For example, with {"a","b","c"}
     * scrolled to position 2, this returns "c".
     */
    public String getSelectedOccupation(){
        return occupations[occupationWheel.getCurrentItem()];
    }

    /**
     * 显示dialog
     */
    public void showDialog() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        // Returns silently for a null context or a finishing Activity; the cast requires an
        // Activity.
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog != null) {
            dialog.show();
        } else {
            if (dialog == null) {
                return;
            }
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.ixvetor.newsoverseas.R.id.tv_cancle:
                dismissDialog();
                break;
            case com.ixvetor.newsoverseas.R.id.tv_sure:
                // The listener comes from the constructor and is called without a null check,
                // before the dialog closes.
                listener.onSelected(getSelectedOccupation());
                dismissDialog();
                break;
            default:
                break;
        }

    }
}

/*
 * Offers a bottom wheel picker of the occupation names from a list passed to newInstance, and
 * reports the chosen name as a plain string. onCreateView reads the list through loadOccupations,
 * builds the wheel from those names in initView and then sizes the window. loadOccupations also
 * records each occupation's sub-item names in itemsByOccupation, keyed by occupation name.
 * Confirming passes the name at the wheel's current position to the listener and closes the
 * dialog.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.wheel.ArrayWheelAdapter;
import com.ixvetor.libs.httprequest.entities.Occupation;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.ChooseWheelView.WheelView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OccupationChooseWheelViewDialog extends DialogFragment implements View.OnClickListener {


    public interface OnOccupationSelectedListener {
        void onOccupationSelected(String occupation);
    }

    private WheelView wheelView;
    private String[] items;
    private OnOccupationSelectedListener listener;
    private Context context;
    private ArrayList<Occupation> occupations = new ArrayList<>();
    /**
     * Maps an occupation name to its sub-item names; a later occupation with the same name
     * replaces the earlier entry.
     */
    private Map<String, String[]> itemsByOccupation = new HashMap<>();

    private void loadOccupations() {
        // Casts back to ArrayList, so the list given to newInstance must be an ArrayList.
        ArrayList<Occupation> occups = (ArrayList<Occupation>) getArguments().getSerializable("mIndustryList");
        this.occupations = occups;
        // Created once, sized to the list seen on the first call.
        if (items==null) {
            items = new String[occupations.size()];
        }
        for (int i=0;i<occupations.size();i++) {
            Occupation occupation = occupations.get(i);
            // E.g. occupations IT with items Dev, QA and Finance with Bank give items [IT,
            // Finance], and the map holds IT to [Dev, QA] and Finance to [Bank].
            items[i] = occupation.occupationName;
            String[] subitems = new String[occupation.item.size()];
            for (int j=0;j<subitems.length;j++) {
                Occupation.OccuClassify subitem = occupation.item.get(j);
                subitems[j] = subitem.occupationName;
            }
            itemsByOccupation.put(occupation.occupationName, subitems);
        }
    }

    public void setListener(OnOccupationSelectedListener listener) {
        this.listener = listener;
    }

    public static OccupationChooseWheelViewDialog newInstance(List<Occupation> occupations) {
        OccupationChooseWheelViewDialog frag = new OccupationChooseWheelViewDialog();
        final Bundle bundle = new Bundle();
        // The cast throws ClassCastException unless the list is Serializable.
        bundle.putSerializable("mIndustryList", (Serializable) occupations);
        frag.setArguments(bundle);
        return frag;
    }


    private void configureWindow() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Rect rect = new Rect();
        View view = getDialog().getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        params.gravity = Gravity.BOTTOM;
        params.width = DensityUtils.getScreenWidth(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_occupation_choose, null);
        getDialog().setCanceledOnTouchOutside(true);
        context = getActivity();
        // Must come before initView, which builds the wheel adapter from items; context is set
        // first because initView converts text sizes with it.
        loadOccupations();
        initView(view);
        configureWindow();
        return view;
    }


    private void initView(View view) {
        wheelView = view.findViewById(R.id.occu_wv);
        view.findViewById(R.id.tv_cancle).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        wheelView.setTextSize(DensityUtils.spToPx(context,18.0F), DensityUtils.spToPx(context,16.0F));
        // Seven rows show at once, and the wheel stops at its ends instead of wrapping.
        wheelView.setVisibleItems(7);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter<String>(items));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismissDialog();
                break;
            case R.id.tv_sure:
                if (listener != null) {
                    // Only the name is reported; the wheel position indexes items, which follows
                    // the argument list's order.
                    listener.onOccupationSelected(items[wheelView.getCurrentItem()]);
                }
                // Dismisses whether or not a listener is set.
                dismissDialog();
                break;
        }
    }
    public void dismissDialog(){
        dismissAllowingStateLoss();
    }

    //设置动画效果
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        return dialog;
    }

    public void showInActivity(Activity activity) {
        FragmentManager fm = activity.getFragmentManager();
        fm.executePendingTransactions();
        if (!isAdded()) {
            // show commits without allowing state loss, so this must run before the activity saves
            // its state; the flush above lets isAdded see a queued show.
            show(fm,"menudialog");
        }
    }
}

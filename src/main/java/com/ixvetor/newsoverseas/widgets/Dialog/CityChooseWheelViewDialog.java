/*
 * Presents a bottom-anchored picker with two wheels, built from a list of Countrys.City, and
 * reports the chosen names through OnCitySelectedListener. onCreateView stores the activity as
 * context. loadItems turns the argument list into first-wheel names plus a map from each name to
 * its second-wheel names. initView attaches both to the wheels, and setDialogSize sizes the
 * window. Moving the first wheel reloads the second wheel from the map. The confirm button reads
 * the first wheel's current item before calling the listener. With exactly one City, only the
 * first wheel is filled, and it lists that City's Nations.
 */
package com.ixvetor.newsoverseas.widgets.Dialog;


import app.wheel.ArrayWheelAdapter;
import app.wheel.WheelChangedListener;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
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

import com.ixvetor.libs.httprequest.entities.Countrys;
import com.ixvetor.libs.utils.DensityUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.ChooseWheelView.WheelView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityChooseWheelViewDialog extends DialogFragment implements View.OnClickListener {

    /**
     * loadItems replaces this with the argument list. The empty initial list would only be seen if
     * initView ran before loadItems.
     */
    private ArrayList<Countrys.City> cities = new ArrayList<Countrys.City>();

    private String selectedFirst;

    private String selectedSecond;

    private WheelView firstWheel;

    private WheelView secondWheel;

    // 只有一个City时第一级列出其下的Nation，否则列出City并按名称存其下的Nation
    private void loadItems() {
        // The argument must be an ArrayList to pass this cast. With a single City the second-level
        // map stays empty.
        cities = (ArrayList<Countrys.City>) getArguments().getSerializable("mIndustryList");
        if (cities.size() == 1) {
            List<Countrys.Nation> nations = cities.get(0).getList();
            // An array left from an earlier call is reused, so its length is fixed by the first
            // call.
            if (firstItems == null) firstItems = new String[nations.size()];
            for (int index = 0; index < nations.size(); index++) {
                Countrys.Nation item = nations.get(index);
                firstItems[index] = item.getName();
            }
        } else {
            if (firstItems == null) firstItems = new String[cities.size()];
            for (int index = 0; index < cities.size(); index++) {
                Countrys.City item = cities.get(index);
                firstItems[index] = item.getName();
                String[] second = new String[item.list.size()];
                for (int z = 0; z < item.list.size(); z++) {
                    second[z] = item.list.get(z).getName();
                }
                // Entries are keyed by City name, so two cities with the same name share one entry
                // and the later one wins. Example: cities A (nations x, y) and B (nation z) give
                // firstItems [A, B] and the map A→[x, y], B→[z].
                secondItemsMap.put(item.getName(), second);
            }

        }
    }

    public interface OnCitySelectedListener {
        void onCitySelected(String firstName, String secondName);
    }

    private String[] firstItems;
    /**
     * Filled only when more than one City is given; read by updateSecondWheel and the second
     * wheel's change listener.
     */
    private Map<String, String[]> secondItemsMap = new HashMap<String, String[]>();

    public static CityChooseWheelViewDialog newInstance(List<Countrys.City> cities) {
        CityChooseWheelViewDialog frg = new CityChooseWheelViewDialog();
        Bundle args = new Bundle();
        args.putSerializable("mIndustryList", (Serializable) cities);
        frg.setArguments(args);
        return frg;
    }

    private void setDialogSize() {
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        DisplayMetrics metric = new DisplayMetrics();
        getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(metric);
        Rect frame = new Rect();
        getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = DensityUtils.getScreenWidth(getActivity());
    }

    /**
     * Set from getActivity in onCreateView before initView, which needs it for the dp2px calls.
     */
    private Context context;

    private void initView(View view) {
        firstWheel = view.findViewById(R.id.occu_wv);
        secondWheel = view.findViewById(R.id.occu_classfy_wv);
        view.findViewById(R.id.tv_cancle).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        int textSizeSelected = DensityUtils.dp2px(context, 18f);
        int textSize = DensityUtils.dp2px(context, 16f);
        firstWheel.setTextSize(textSizeSelected, textSize);
        secondWheel.setTextSize(textSizeSelected, textSize);
        firstWheel.setVisibleItems(7);
        secondWheel.setVisibleItems(7);
        ArrayWheelAdapter<String> firstWheelAdapter = new ArrayWheelAdapter<String>(firstItems);
        firstWheel.setAdapter(firstWheelAdapter);
        // With one City the second wheel gets no adapter or listeners, and selectedSecond stays
        // null. The listener then receives null as the second name.
        if (cities.size() > 1) {
            secondWheel.setVisibility(View.VISIBLE);
            firstWheel.addChangingListener(new WheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
                    updateSecondWheel();
                }
            });
            secondWheel.addChangingListener(new WheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
                    // selectedFirst was set by the last updateSecondWheel call, so this looks up
                    // the array currently on the second wheel, and newIndex indexes into it.
                    String[] items = secondItemsMap.get(selectedFirst);
                    selectedSecond = items[newIndex];
                }
            });
            // This first call fills the second wheel for the first wheel's starting item and sets
            // both selected names before any scrolling.
            updateSecondWheel();
        }
    }

    private void updateSecondWheel() {
        // Resetting to 0 before reading makes selectedSecond the first entry of the new array. For
        // example, moving the first wheel from A to B gives selectedFirst B and selectedSecond z.
        secondWheel.setCurrentItem(0);
        int currentItem = firstWheel.getCurrentItem();
        selectedFirst = firstItems[currentItem];
        String[] items = secondItemsMap.get(selectedFirst);
        selectedSecond = items[secondWheel.getCurrentItem()];
        ArrayWheelAdapter<String> wheelAdapter = new ArrayWheelAdapter<String>(items);
        secondWheel.setAdapter(wheelAdapter);
        // Set again after the new adapter is attached, so the wheel shows the top entry of the new
        // list.
        secondWheel.setCurrentItem(0);
    }

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    private OnCitySelectedListener listener;

    public void setListener(OnCitySelectedListener l) {
        this.listener = l;
    }

    public void showDialog(Activity ac) {
        ac.getFragmentManager().executePendingTransactions();
        if (!isAdded())
            CityChooseWheelViewDialog.this.show(ac.getFragmentManager(), "menudialog");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                dismissDialog();
                break;
            case R.id.tv_sure:
                // The first name is read again from the wheel here. The second name comes from the
                // last change event or from updateSecondWheel.
                selectedFirst = firstItems[firstWheel.getCurrentItem()];
                if (listener != null) {
                    listener.onCitySelected(selectedFirst, selectedSecond);

                }
                // The dialog closes after a confirm whether or not a listener was set.
                dismissDialog();
                break;

            default:
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes().windowAnimations =
                R.style.dialogAnim;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(0x0000000));
        // A dim amount of 0 leaves the activity behind the sheet undimmed.
        getDialog().getWindow().setDimAmount(0);
        View view = inflater.inflate(R.layout.dialog_city_choose, null);
        getDialog().setCanceledOnTouchOutside(true);
        context = getActivity();
        // loadItems must come before initView, which builds the first adapter from firstItems and
        // branches on the size of cities.
        loadItems();
        initView(view);
        setDialogSize();
        return view;
    }
}

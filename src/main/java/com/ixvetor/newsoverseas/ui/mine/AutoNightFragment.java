/*
 * Settings screen for turning the automatic night theme on and off and for choosing its start and
 * end times on four scroll wheels. The switch writes the on/off flag to AppPrefs at once and moves
 * the UI between the off state and the start or end tab. Tapping a tab shows that tab's pair of
 * wheels. Wheel picks are kept in four string fields and shown in the tab labels, but they reach
 * AppPrefs only in onDestroyView, just before the auto night theme is updated. initData3 builds
 * the value lists before setupLoopViews, which looks up indices in them.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.prefs.AppPrefs;

import com.ixvetor.libs.utils.AppUtils;
import com.ixvetor.libs.widgets.loopview.LoopView;
import com.ixvetor.newsoverseas.R;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import com.ixvetor.libs.widgets.loopview.LoopListener;

import skin.support.content.res.SkinCompatResources;

import app.toolbar.ActionBarFragment;

public class AutoNightFragment extends ActionBarFragment {


    @BindView(R.id.rl_night)
    RelativeLayout mNightRel;

    @BindView(R.id.tv_start)
    TextView tvStart;

    @BindView(R.id.tv_end)
    TextView tvEnd;

    @BindView(R.id.loopview_h)
    LoopView loopviewH;

    @BindView(R.id.loopview_m)
    LoopView loopviewM;

    @BindView(R.id.loopview_h_end)
    LoopView loopviewHend;

    @BindView(R.id.loopview_m_end)
    LoopView loopviewMend;

    @BindView(R.id.linearLayout)
    LinearLayout mLinearLayout;

    @BindView(R.id.linearLayoutend)
    LinearLayout mLinearLayoutend;

    @BindView(R.id.framelayout)
    FrameLayout mFrameLayout;


    @BindView(R.id.sb_mode)
    SwitchButton sbMode;

    /**
     * Current picks as two-digit strings. Each is null until a wheel fires or refreshTimeLabels
     * copies it from the stored "HH:mm" value, and saveTimes reads them back.
     */
    private String selectedStartHour;
    private String selectedStartMinute;
    private String selectedEndHour;
    private String selectedEndMinute;

    /**
     * Codes for updateTimeTabs and refreshTimeLabels: TAB_OFF hides the pickers, and the other two
     * choose which wheel pair is shown.
     */
    private final int TAB_START = 2;
    private final int TAB_END = 1;
    private final int TAB_OFF = 3;

    /**
     * Wheel contents. The start and end lists are built with the same arguments, so an index means
     * the same value in both.
     */
    private List<String> hourList;
    private List<String> minuteList;
    private List<String> endHourList;
    private List<String> endMinuteList;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_autonight;
    }

    /**
     * Sets the look of the two tab labels and the picker frame for the given code. Only the two
     * enabled branches refresh the labels and choose a wheel pair.
     */
    private void updateTimeTabs(int position) {
        if (position == TAB_OFF) {
            tvStart.setText(R.string.start);
            tvEnd.setText(R.string.end);
            tvStart.setTextColor(AppUtils.getColorCompat(hostContext, R.color.autonight_btn));
            tvEnd.setTextColor(AppUtils.getColorCompat(hostContext, R.color.autonight_btn));
            tvStart.setSelected(false);
            tvEnd.setSelected(false);
            tvStart.setClickable(false);
            tvEnd.setClickable(false);
            // INVISIBLE, not GONE, so the frame keeps its space and the layout does not jump when
            // the switch is flipped.
            mFrameLayout.setVisibility(View.INVISIBLE);
        } else if (position == TAB_START) {
            tvStart.setTextColor(AppUtils.getColorCompat(hostContext, R.color.autonight_p));
            tvEnd.setTextColor(AppUtils.getColorCompat(hostContext, R.color.autonight_p));
            tvStart.setSelected(true);
            tvEnd.setSelected(false);
            tvStart.setClickable(true);
            tvEnd.setClickable(true);
            mFrameLayout.setVisibility(View.VISIBLE);
            refreshTimeLabels(position);
        } else {
            tvStart.setTextColor(AppUtils.getColorCompat(hostContext, R.color.autonight_p));
            tvEnd.setTextColor(AppUtils.getColorCompat(hostContext, R.color.autonight_p));
            tvStart.setSelected(false);
            tvEnd.setSelected(true);
            tvStart.setClickable(true);
            tvEnd.setClickable(true);
            mFrameLayout.setVisibility(View.VISIBLE);
            refreshTimeLabels(position);
        }
    }

    /**
     * A label shows the placeholder only when nothing is stored and no half has been picked.
     * Otherwise, if neither half is picked yet, the stored value is split on ":" into the fields,
     * for example "19:00" into "19" and "00". A half that is still empty shows as "00".
     */
    private void refreshTimeLabels(int position) {
        String storedStart = AppPrefs.getAutoNightStartTime(hostContext);
        String storedEnd = AppPrefs.getAutoNightEndTime(hostContext);
        if (TextUtils.isEmpty(storedStart) && TextUtils.isEmpty(selectedStartHour) && TextUtils.isEmpty(selectedStartMinute)) {
            tvStart.setText(R.string.start);
        } else {
            // Fields are seeded only when both halves are empty, so a choice made on a wheel is
            // never replaced by the stored value.
            if ((TextUtils.isEmpty(selectedStartHour) && TextUtils.isEmpty(selectedStartMinute))) {
                String[] ts = storedStart.split(":");
                selectedStartHour = ts[0];
                selectedStartMinute = ts[1];
            }
            tvStart.setText((TextUtils.isEmpty(selectedStartHour) ? "00" : selectedStartHour) + ":" + (TextUtils.isEmpty(selectedStartMinute) ? "00" : selectedStartMinute));
        }
        if (TextUtils.isEmpty(storedEnd) && TextUtils.isEmpty(selectedEndMinute) && TextUtils.isEmpty(selectedEndHour)) {
            tvEnd.setText(R.string.end);
        } else {
            if (TextUtils.isEmpty(selectedEndMinute) && TextUtils.isEmpty(selectedEndHour)) {
                String[] ts = storedEnd.split(":");
                selectedEndHour = ts[0];
                selectedEndMinute = ts[1];
            }
            tvEnd.setText((TextUtils.isEmpty(selectedEndHour) ? "00" : selectedEndHour) + ":" + (TextUtils.isEmpty(selectedEndMinute) ? "00" : selectedEndMinute));
        }
        // For TAB_OFF neither wheel layout is touched, because the whole frame is already hidden.
        if (position == TAB_START) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mLinearLayoutend.setVisibility(View.GONE);
        } else if (position == TAB_END) {
            mLinearLayout.setVisibility(View.GONE);
            mLinearLayoutend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each stored "HH:mm" value is matched against the lists to find the wheels' starting indices.
     * Index 0 is kept when the value has no ":" or matches no entry. For example, "07:30" gives
     * hour index 7 and minute index 6 in the five-minute list, while "07:32" gives minute index 0.
     */
    private void setupLoopViews() {
        String storedStart = AppPrefs.getAutoNightStartTime(hostContext);
        String storedEnd = AppPrefs.getAutoNightEndTime(hostContext);
        String[] startParts = storedStart.split(":");
        String[] endParts = storedEnd.split(":");
        int startHourIndex = 0, startMinuteIndex = 0, endHourIndex = 0, endMinuteIndex = 0;
        if (startParts.length > 1) {
            for (int i = 0; i < hourList.size(); i++) {
                if (startParts[0].equals(hourList.get(i))) {
                    startHourIndex = i;
                    break;
                }
            }
            for (int i = 0; i < minuteList.size(); i++) {
                if (startParts[1].equals(minuteList.get(i))) {
                    startMinuteIndex = i;
                    break;
                }
            }
        }
        if (endParts.length > 1) {
            for (int i = 0; i < endHourList.size(); i++) {
                if (endParts[0].equals(endHourList.get(i))) {
                    endHourIndex = i;
                    break;
                }
            }
            for (int i = 0; i < endMinuteList.size(); i++) {
                if (endParts[1].equals(endMinuteList.get(i))) {
                    endMinuteIndex = i;
                    break;
                }
            }
        }
        // The four wheels get the same set-up: setCanLoop(false), a listener, a starting index,
        // text size 23 and their list. The offset is +50 for the hour wheels and -50 for the
        // minute wheels.
        loopviewH.setCanLoop(false);
        loopviewH.setLoopListener(new LoopListener() {
            @Override
            public void onItemSelected(int index) {
                selectedStartHour = hourList.get(index);
                // The other half falls back to "00", so after only one wheel has moved the pair is
                // complete and saveTimes will store it.
                selectedStartMinute = TextUtils.isEmpty(selectedStartMinute) ? "00" : selectedStartMinute;
                // The null check covers a callback that arrives after unbind has cleared the bound
                // views.
                if (tvStart != null) tvStart.setText(selectedStartHour + ":" + selectedStartMinute);
            }
        });
        loopviewH.setInitPosition(startHourIndex);
        loopviewH.setTextSize(23.0f);
        loopviewH.setDataList(hourList);
        loopviewH.setTexttoLeftOrRightOffest(50);
        loopviewM.setCanLoop(false);
        loopviewM.setLoopListener(new LoopListener() {
            @Override
            public void onItemSelected(int index) {
                selectedStartMinute = minuteList.get(index);
                selectedStartHour = TextUtils.isEmpty(selectedStartHour) ? "00" : selectedStartHour;
                if (tvStart != null) tvStart.setText(selectedStartHour + ":" + selectedStartMinute);
            }
        });
        loopviewM.setInitPosition(startMinuteIndex);
        loopviewM.setTexttoLeftOrRightOffest(-50);
        loopviewM.setTextSize(23.0f);
        loopviewM.setDataList(minuteList);

        loopviewHend.setCanLoop(false);
        loopviewHend.setLoopListener(new LoopListener() {
            @Override
            public void onItemSelected(int index) {
                selectedEndHour = endHourList.get(index);
                selectedEndMinute = TextUtils.isEmpty(selectedEndMinute) ? "00" : selectedEndMinute;
                if (tvEnd != null) tvEnd.setText(selectedEndHour + ":" + selectedEndMinute);
            }
        });
        loopviewHend.setInitPosition(endHourIndex);
        loopviewHend.setTextSize(23.0f);
        loopviewHend.setDataList(endHourList);
        loopviewHend.setTexttoLeftOrRightOffest(50);
        loopviewMend.setCanLoop(false);
        loopviewMend.setLoopListener(new LoopListener() {
            @Override
            public void onItemSelected(int index) {
                selectedEndMinute = endMinuteList.get(index);
                selectedEndHour = TextUtils.isEmpty(selectedEndHour) ? "00" : selectedEndHour;
                if (tvEnd != null) tvEnd.setText(selectedEndHour + ":" + selectedEndMinute);
            }
        });
        loopviewMend.setInitPosition(endMinuteIndex);
        loopviewMend.setTexttoLeftOrRightOffest(-50);
        loopviewMend.setTextSize(23.0f);
        loopviewMend.setDataList(endMinuteList);
    }

    /**
     * Night-theme drawables are applied only when the current theme is night. After the listener
     * is set, updateTimeTabs is called directly with the stored flag, so the tabs match it whether
     * or not setChecked fires the listener.
     */
    private void setupSwitchMode() {
        if (AppPrefs.isThemeNight(hostContext)) {
            sbMode.setBackDrawableRes(R.drawable.set_back_night_drawable);
            sbMode.setThumbDrawableRes(R.drawable.set_thumb_night_drawable);
        }
        sbMode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The on/off flag is saved at once, while the times wait for saveTimes.
            AppPrefs.setAutoNight(hostContext, isChecked);
            if (isChecked) {
                updateTimeTabs(TAB_START);
            } else {
                updateTimeTabs(TAB_OFF);
            }
        });
        boolean isNight = AppPrefs.isAutoNight(hostContext);
        sbMode.setChecked(isNight);
        if (isNight) updateTimeTabs(TAB_START);
        else updateTimeTabs(TAB_OFF);
    }

    /**
     * Each pair is stored only when both halves are set. If auto night is on, a pair with a half
     * still null is replaced with its default, 19:00 for the start and 07:00 for the end.
     */
    private void saveTimes(){
        // Writes use the "HH:mm" form that refreshTimeLabels and setupLoopViews split on ":". The
        // checks are for null only, so empty strings would still be joined and written.
        if (selectedStartHour != null && selectedStartMinute != null)
            AppPrefs.setAutoNightStartTime(hostContext, selectedStartHour + ":" + selectedStartMinute);
        if (selectedEndHour != null && selectedEndMinute != null)
            AppPrefs.setAutoNightEndTime(hostContext, selectedEndHour + ":" + selectedEndMinute);
        if (AppPrefs.isAutoNight(hostContext)) {
            if (selectedStartHour == null || selectedStartMinute == null) {
                AppPrefs.setAutoNightStartTime(hostContext, "19:00");
            }
            if (selectedEndHour == null || selectedEndMinute == null) {
                AppPrefs.setAutoNightEndTime(hostContext, "07:00");
            }
        }
    }

    @Override
    protected void initData3() {
        // buildNumberList(23) gives 24 hours "00" to "23", and buildNumberList(55) gives 12
        // minutes "00", "05" to "55".
        hourList = buildNumberList(23);
        minuteList = buildNumberList(55);
        endHourList = buildNumberList(23);
        endMinuteList = buildNumberList(55);
        // The switch is set up before the wheels; its label refresh reads AppPrefs and the fields,
        // not the lists.
        setupSwitchMode();
        getTitleBar().setTitle(getString(R.string.auto_night_mode));
        setupLoopViews();
        this.setSwipeBackEnabled(true);
    }

    /**
     * Reached through the binding's debounced listeners. When the switch is off, TAB_OFF has made
     * both labels unclickable, so this runs only while auto night is on.
     */
    @OnClick({R.id.tv_start, R.id.tv_end})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                tvStart.setSelected(true);
                tvEnd.setSelected(false);
                updateTimeTabs(TAB_START);
                break;
            case R.id.tv_end:
                tvStart.setSelected(false);
                tvEnd.setSelected(true);
                updateTimeTabs(TAB_END);
                break;
        }
    }

    /**
     * Two-digit values from 00 up to max; steps by 5 when max is 55 or more.
     */
    public ArrayList<String> buildNumberList(int max) {
        ArrayList<String> numList = new ArrayList<String>();
        // The value is added before the bound test, so the first value that reaches max or more is
        // the last one added. With max 55 the steps are 0, 5 and so on up to 55.
        for (int i = 0; true; ) {
            String temp = i + "";
            // Single digits get a leading zero, so 5 becomes "05" to match the stored "HH:mm"
            // text.
            if (temp.length() < 2) {
                temp = "0" + temp;
            }
            numList.add(temp);
            if (i >= max) break;
            if (max < 55) i++;
            else i += 5;
        }
        return numList;
    }

    @Override
    public void onDestroyView() {
        // Times are saved first, so AppPrefs holds the new times and flag when
        // updateAutoNightTheme runs.
        saveTimes();
        app.image2.AppUtils.updateAutoNightTheme(hostContext);
        super.onDestroyView();
    }
}

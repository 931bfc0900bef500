/*
 * Lets the user pick a birth date and hands it back to the target fragment together with the age
 * and constellation. Arguments supply the starting born_date, age and constellation; initData3
 * shows them and opens a DateChooseWheelViewDialog at once. Each chosen date goes through
 * calculateAge: a future date gets a snackbar, and any other date updates bornDate, the age and
 * the constellation. The title bar's OK button passes the three values to the target fragment's
 * onActivityResult with result code 4 and closes, while taps on the age or constellation views
 * reopen the dialog at the current bornDate.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.widgets.Dialog.DateChooseWheelViewDialog;

import app.toolbar.ActionBarFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SelectDateActivity extends ActionBarFragment {
    @BindView(R.id.tv_edit_age)
    TextView tvEditAge;
    @BindView(R.id.tv_edit_constellation)
    TextView tvEditConstellation;
    private DateChooseWheelViewDialog dateDialog;

    /**
     * Starts as the argument value and becomes a yyyy-MM-dd string after a valid choice; if it is
     * empty, OK returns nothing.
     */
    private String bornDate;

    @Override
    protected void initData3() {
        getTitleBar().setTitle(getString(R.string.select_birthday));
        getTitleBar()
                .setRightText(getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a target fragment, OK does nothing at all, and the screen also
                        // stays open.
                        if (getTargetFragment() == null) {
                            return;
                        }
                        // With no date, the screen closes without sending a result.
                        if (!TextUtils.isEmpty(bornDate)) {
                            Intent intent = new Intent();
                            intent.putExtra("born_date", bornDate);
                            intent.putExtra("constellation", tvEditConstellation.getText().toString());
                            intent.putExtra("age", tvEditAge.getText().toString());
                            // Calls the target fragment's onActivityResult directly with the
                            // stored request code.
                            getTargetFragment().onActivityResult(getTargetRequestCode(), 4, intent);
                        }
                        closeFragment();
                    }
                });
        // getArguments must be non-null, or this line throws; each missing key yields null, and
        // the text views then show no text.
        bornDate = getArguments().getString("born_date");
        String age = getArguments().getString("age");
        String constellation = getArguments().getString("constellation");
        tvEditAge.setText(age);
        tvEditConstellation.setText(constellation);
        dateDialog = DateChooseWheelViewDialog.newInstance(bornDate);
        dateDialog.setOnDateChosenListener(new DateChooseWheelViewDialog.OnDateChosenListener() {
            @Override
            public void onDateChosen(Date date, String constellation) {
                int age = calculateAge(date);
                // -1 from calculateAge marks a date after the current time.
                if (age == -1) {
                    SnackbarUtils.showLongSnackbar((Activity) hostContext,
                            hostContext.getString(R.string.edit_born_than_current));
                } else {
                    bornDate = formatDate(date);
                    tvEditAge.setText(age + "");
                    tvEditConstellation.setText(constellation);
                }

            }
        });
        dateDialog.show3((Activity) hostContext);
        setSwipeBackEnabled(true);
    }

    private String formatDate(Date date) {
        // Uses the default locale and time zone, the same ones calculateAge uses through
        // Calendar.getInstance.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Subtracts the years, then takes one off if this year's birthday has not yet come. Example:
     * years 30 apart, now month 3 day 10, birth month 3 day 15, so the months are equal, the day
     * is earlier and the result is 29; with birth month 2 it stays 30. Returns -1 when the birth
     * instant is after now.
     */
    public int calculateAge(Date birthDay) {
        Calendar cal = Calendar.getInstance();
        // Compares full instants, so a birth date earlier today still counts and gives age 0.
        if (cal.getTime().before(birthDay)) {
            return -1;
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH)+1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;

        // The month check runs first; the day only decides the case where the months are equal.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--;
            } else {
                age--;
            }
        }

        return age;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_date;
    }

    @OnClick({R.id.rl_edit_sign, R.id.tv_edit_age, R.id.rl_edit_constellation, R.id.tv_edit_constellation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_edit_constellation:
            case R.id.rl_edit_sign:
            case R.id.tv_edit_age:
            case R.id.tv_edit_constellation:
                // Resets the dialog to the latest choice so it does not reopen at the original
                // argument date.
                dateDialog.setBornDate(bornDate);
                dateDialog.show3((Activity) hostContext);

                break;
            default:
                break;
        }
    }
}

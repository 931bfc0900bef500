/*
 * Shows a welcome background built from one of two drawable sets, picked by the stored language
 * id, and leaves the guide when the user taps skip or the experience action. Both listener
 * callbacks go through one exit method. It marks the first run and the guide as done. It then
 * opens city selection if no country area id is stored, or otherwise restarts the task on
 * MainActivity.
 */
package com.ixvetor.newsoverseas.ui;

import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;
import com.ixvetor.newsoverseas.widgets.WelcomeBgView;

import app.nav.Navigator;
import app.prefs.AppPrefs;
import app.prefs.AppPreferences;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.view_welcome)
    WelcomeBgView mViewWelcome;

    private int[] welcomeSimpleBgs = {
            R.drawable.welcome_bg_simple_1,
            R.drawable.welcome_bg_simple_2,
            R.drawable.welcome_bg_simple_3,
    };

    private int[] welcomeTraditionalBgs = {
            R.drawable.welcome_bg_traditional1,
            R.drawable.welcome_bg_traditional2,
            R.drawable.welcome_bg_traditional3,
    };

    /**
     * The two flags are stored before the area check, so both exit paths record the guide as seen.
     * In the else branch, NEW_TASK with CLEAR_TASK empties the current task, and that removes this
     * activity without a finish call.
     */
    private void enterMainOrFinish() {
        AppPreferences.setRunFirst(true);
        AppPreferences.setGuideShown3(true);
        String cityForAccount = AppPrefs.getCountryAreaId(currentActivity);
        if (TextUtils.isEmpty(cityForAccount)) {
            Navigator.openCitySelect(currentActivity, "1");
            finish();
        } else {
            final Intent intent = new Intent(currentActivity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    protected void initData2() {
        // Language id 1 selects welcomeSimpleBgs, and any other value, including a default, falls
        // back to welcomeTraditionalBgs.
        final int languageId = AppPrefs.getLanguageId(currentActivity);
        if (languageId == 1) {
            mViewWelcome.setupWithImages(welcomeSimpleBgs);
        } else {
            mViewWelcome.setupWithImages(welcomeTraditionalBgs);
        }
        mViewWelcome.setWelcomeListener(new WelcomeBgView.WelcomeListener() {
            @Override
            public void onSkipClick() {
                enterMainOrFinish();
            }

            @Override
            public void onExperienceClick() {
                enterMainOrFinish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_guide;
    }
}

/*
 * Shows a boot screen with two buttons, routes the user onward and finishes itself on every path.
 * Next opens the customization flow through Navigator with the flag true. Skip checks the stored
 * country area id: when one is set it goes to MainActivity, and otherwise it goes to
 * CitySelect2Activity with areaType "1".
 */
package com.ixvetor.newsoverseas.ui.customization;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.MainActivity;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;
import com.ixvetor.newsoverseas.ui.home.CitySelect2Activity;

import app.nav.Navigator;
import app.prefs.AppPrefs;

public class CustomHeaderBootActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.iv_next)
    TextView ivNext;

    @Override
    protected int getLayoutId() {
        return R.layout.activty_custom_header_boot;
    }

    @Override
    protected void initData2() {
        // Swiping back is off: this screen is left only by its two choices.
        swipeBackLayout.setSwipeBackEnabled(false);

    }

    @Override
    @OnClick({R.id.iv_next, R.id.tv_skip})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_next:
                Navigator.openCustomization(this, true);
                finish();
                break;
            case R.id.tv_skip:
                // TextUtils.isEmpty treats a null id as empty, so a user who never chose a region
                // is sent to pick one before reaching the main screen.
                if (!TextUtils.isEmpty(AppPrefs.getCountryAreaId(currentActivity))) {
                    startActivity(new Intent(CustomHeaderBootActivity.this, MainActivity.class));
                    finish();
                } else {
                    Intent intent = new Intent(CustomHeaderBootActivity.this, CitySelect2Activity.class);
                    intent.putExtra("areaType", "1");
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

}

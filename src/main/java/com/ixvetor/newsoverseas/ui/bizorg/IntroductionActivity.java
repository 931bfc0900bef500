/*
 * Shows the text passed in the "INTRODUCTION" intent extra under a toolbar title taken from
 * resources.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

/**
 * 介绍界面
 */

public class IntroductionActivity extends ToolBarActivity {
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    private String introduction;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduction;
    }

    @Override
    protected void initViews() {
        getToolBarHelper().setTitle(currentActivity.getResources().getString(R.string.hrtt_introduction));
        Intent intent=getIntent();
        // A missing extra gives null, and TextView.setText(null) then shows empty text.
        introduction = intent.getStringExtra("INTRODUCTION");
        tv_introduction.setText(introduction);
    }
}

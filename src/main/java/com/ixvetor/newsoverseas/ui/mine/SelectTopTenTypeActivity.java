/*
 * Shows three rows, personal, enterprise and organization, and opens SubscriberNumActivity when
 * any of them is tapped. The launch carries a title string for the chosen row and the memberId
 * taken from this screen's own launch intent.
 */
package com.ixvetor.newsoverseas.ui.mine;

import android.content.Intent;
import android.view.View;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

/**
 * This activity listens for clicks on all three rows and tells them apart by view id in onClick.
 */
public class SelectTopTenTypeActivity extends ToolBarActivity implements View.OnClickListener {

    String memberId;
    private View personalView;
    private View enterpriseView;
    private View mechanismView;
    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        personalView = findViewById(R.id.rl_personal);
        enterpriseView = findViewById(R.id.rl_enterprise);
        mechanismView = findViewById(R.id.rl_mechanism);
        personalView.setOnClickListener(this);
        enterpriseView.setOnClickListener(this);
        mechanismView.setOnClickListener(this);
        // memberId is read once here and passed on with every click; it is null when the launching
        // intent had no "memberId" extra.
        this.memberId = getIntent().getStringExtra("memberId");
    }

    @Override
    protected void initData2() {
        getToolBarHelper().setTitle(getString(R.string.tth_select_type));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_tt_type;
    }

    @Override
    public void onClick(View v) {
        // An unknown id adds no title extra, but the activity is still started.
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.rl_personal:
                intent.putExtra("title", getString(R.string.tth_persional_dyh));
                break;
            case R.id.rl_enterprise:
                intent.putExtra("title", getString(R.string.tth_enterprisel_dyh));
                break;
            case R.id.rl_mechanism:
                intent.putExtra("title", getString(R.string.tth_organization_dyh));
                break;
            default:
                break;
        }
        intent.setClass(this, SubscriberNumActivity.class);
        intent.putExtra("memberId", memberId);
        startActivity(intent);
    }

}

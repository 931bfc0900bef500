/*
 * Offers the management actions for one business organization; each row opens another screen with
 * the bizorgId from the launching intent. ROLETYPE decides which administrator rows appear: "9"
 * shows both administrator rows with their divider lines, and "8" shows only the ordinary
 * administrator row. The five content rows open the web text editor with a type code from "1" to
 * "5".
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;

import app.nav.Navigator;

public class BizorgManageActivity extends ToolBarActivity {

    @BindView(R.id.btn_edit_bizorg_data)
    RelativeLayout btn_edit_bizorg_data;
    @BindView(R.id.btn_set_ordinary_administrator)
    RelativeLayout btn_set_ordinary_administrator;
    @BindView(R.id.btn_set_super_administrator)
    RelativeLayout btn_set_super_administrator;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.view_line_2)
    View view_line_2;

    /**
     * Both come from the launching intent; roleType is compared with equals in initViews, which
     * needs the intent to carry it.
     */
    private String bizorgId,roleType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bizorg_manage;
    }

    @Override
    protected void initViews() {
        getToolBarHelper().setTitle(getString(R.string.bizory_manage));
        getToolBarHelper().setNavigationIcon(R.drawable.big_back_black, null);
        bizorgId = getIntent().getStringExtra("bizorgId");
        roleType = getIntent().getStringExtra("ROLETYPE");

        // Role "9" also gets the super administrator row; under other roles, that row keeps the
        // visibility the layout gives it.
        if(roleType.equals("9")){
            btn_set_super_administrator.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
        }
        // Roles "8" and "9" see the ordinary administrator row; any other role has it hidden.
        if(roleType.equals("8") || roleType.equals("9")){
            btn_set_ordinary_administrator.setVisibility(View.VISIBLE);
            view_line_2.setVisibility(View.VISIBLE);
        }else {
            btn_set_ordinary_administrator.setVisibility(View.GONE);
            view_line_2.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.btn_addnotice, R.id.btn_contact, R.id.btn_introduct, R.id.btn_guide, R.id.btn_framework, R.id.btn_edit_bizorg_data,R.id.btn_set_super_administrator,R.id.btn_set_ordinary_administrator})
    public void OnClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            // Only the notice editor is given an html_str, and it starts empty.
            case R.id.btn_addnotice:
                bundle.putString("type", "1");
                bundle.putString("bizorgId", bizorgId);
                bundle.putString("html_str", "");
                Navigator.openWebTextEdit(currentActivity, bundle);
                break;
            case R.id.btn_introduct:
                bundle.putString("type", "2");
                bundle.putString("bizorgId", bizorgId);
                Navigator.openWebTextEdit(currentActivity, bundle);

                break;
            case R.id.btn_framework:
                bundle.putString("type", "3");
                bundle.putString("bizorgId", bizorgId);
                Navigator.openWebTextEdit(currentActivity, bundle);
                break;
            case R.id.btn_guide:
                bundle.putString("type", "4");
                bundle.putString("bizorgId", bizorgId);
                Navigator.openWebTextEdit(currentActivity, bundle);
                break;
            case R.id.btn_contact:
                bundle.putString("type", "5");
                bundle.putString("bizorgId", bizorgId);
                Navigator.openWebTextEdit(currentActivity, bundle);
                break;
            case R.id.btn_edit_bizorg_data:
                Navigator.openEditBizorgData(currentActivity,bizorgId);
                break;
            case R.id.btn_set_super_administrator:
                // The super administrator row passes "8" and the ordinary one passes "1".
                Navigator.openSetAdministrator(currentActivity,bizorgId,"8");
                break;
            case R.id.btn_set_ordinary_administrator:
                Navigator.openSetAdministrator(currentActivity,bizorgId,"1");

                break;
        }
    }
}

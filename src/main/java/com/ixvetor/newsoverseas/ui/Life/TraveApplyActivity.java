/*
 * Screen where the user enters a name, phone and remark to apply for the travel item whose id
 * arrives in the launching intent. It sends the entry through AddTravelApplyPresenter and receives
 * the outcome through the IAddTravelApplyView callback. The fields are prefilled from the stored
 * user and from the phone saved after the previous successful apply.
 */
package com.ixvetor.newsoverseas.ui.Life;

import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import app.prefs.AppPreferences;
import app.prefs.UserPrefs;

import com.ixvetor.libs.bean.User;
import com.ixvetor.libs.httprequest.iviews.IAddTravelApplyView;
import com.ixvetor.libs.httprequest.presenters.AddTravelApplyPresenter;
import com.ixvetor.libs.utils.StringUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.ixvetor.newsoverseas.widgets.AllClearEditText;

public class TraveApplyActivity extends ToolBarActivity implements IAddTravelApplyView {
    @BindView(R.id.et_name)
    AllClearEditText etName;
    @BindView(R.id.et_phone)
    AllClearEditText etPhone;
    @BindView(R.id.et_remark)
    AllClearEditText etRemark;
    private AddTravelApplyPresenter presenter;
    private String travelId;

    private void initData() {
        getToolBarHelper().setTitle(getString(R.string.travel_apply));
        // This is null when the intent has no travelId extra; it is passed to the presenter
        // unchanged.
        travelId = getIntent().getStringExtra("travelId");
    }

    @Override
    protected void initData2() {
        initData();
        presenter = new AddTravelApplyPresenter(this);

    }

    @Override
    public void addTravelApplySuccess(Object obj) {
        // Saving the phone here lets initRecyclerView prefill it on the next visit; the activity
        // then closes.
        AppPreferences.setTravelMemberPhone(etPhone.getText().toString());
        Toast.makeText(this, "预订成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        User bean = UserPrefs.getUser(currentActivity);
        etPhone.setText(AppPreferences.getTravelMemberPhone());
        etName.setText(bean.getMemberPetName());
    }


    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        String name = etName.getText().toString();
        String phone = etPhone.getText().toString();
        String remark = etRemark.getText().toString();
        // Checks stop at the first empty field, so only one error shows at a time; the remark may
        // be left empty.
        if (StringUtils.isEmpty(name)) {
            etName.setError(getString(R.string.value_not_null));
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            etPhone.setError(getString(R.string.value_not_null));
            return;
        }
        presenter.addTravelApply(travelId, name, phone, remark);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_trave_reserve;
    }
}

/*
 * Activity that only supplies its layout to BaseActivity; initData2 adds no setup.
 */
package com.ixvetor.newsoverseas.ui.mine;

import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.BaseActivity;

/**
 * 修改资料
 *
 */
public class EditChangeMaterialActivity extends BaseActivity {
	@Override
	protected int getLayoutId() {
		return R.layout.activity_edit_change_material;
	}

	@Override
	protected void initData2() {

	}
}

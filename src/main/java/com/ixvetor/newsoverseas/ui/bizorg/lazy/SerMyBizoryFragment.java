/*
 * Fragment for the user's own business associations. It extends LazyLoadFragment and implements
 * the bizorg-list view callbacks and the BizorgListAdapter2 list listener; the base class asks it
 * for its layout and data through getLayoutId and initData.
 */
package com.ixvetor.newsoverseas.ui.bizorg.lazy;

import com.ixvetor.libs.httprequest.iviews.IGetBizorgListView;
import com.ixvetor.newsoverseas.ui.Lazy.LazyLoadFragment;

/**
 * 我的商会
 */

public class SerMyBizoryFragment extends LazyLoadFragment implements IGetBizorgListView, BizorgListAdapter2.BizorgListListener{

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initData() {
        throw new AbstractMethodError();
    }
}

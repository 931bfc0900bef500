/*
 * Requests a selectable list filtered by service type, module and a public flag, and passes the
 * list to the view through the onSuccess override.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.SelectList;
import com.ixvetor.libs.httprequest.iviews.IGetSelevtListView;
import com.ixvetor.libs.httprequest.models.GetSelectListModel;

import java.util.List;

public class GetSelectListPresenter extends BasePresenter<IGetSelevtListView, GetSelectListModel, List<SelectList>> {

	public GetSelectListPresenter(IGetSelevtListView view) {
		super(view);

	}
	public void getSelectList(String serviceTypeId,String moduleId,String isPublic) {
		// All three filters are strings and reach the model in the order received.
		mModel.getSelectList(serviceTypeId,moduleId,isPublic);
	}
	@Override
	public void onSuccess(List<SelectList> selectLists) {
		mIview.getSelectListSuccess(selectLists);
		// The view is updated before the base class handles the list.
		super.onSuccess(selectLists);
	}
}

/*
 * Sends a member's chosen tags to the model and forwards the result object to the view before the
 * base success handling runs.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.ISetMemberChooseTagView;
import com.ixvetor.libs.httprequest.models.SetMemberChooseTagModel;

import java.util.List;

public class SetMemberChooseTagPresenter extends BasePresenter<ISetMemberChooseTagView, SetMemberChooseTagModel, Object> {

    public SetMemberChooseTagPresenter(ISetMemberChooseTagView iview) {
        super(iview);
    }

    @Override
    public void onSuccess(Object bizTags) {
        mIview.setMenberChooseTagSuccess(bizTags);
        // The base handling runs only after the view has been updated.
        super.onSuccess(bizTags);
    }

    public void setMemberChooseTag(List<String> typeList) {
        mModel.setMemberChooseTag(typeList);
    }
}

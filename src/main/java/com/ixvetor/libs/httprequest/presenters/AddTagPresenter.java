/*
 * Loads the tag search index and searches tags by keyword, with two result paths. Index data
 * arrives through the inherited onSuccess and goes to showTagList. Keyword matches arrive through
 * the OnSearchListener callback resultSearchList and go to showSearchResult.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.bean.Tags;
import com.ixvetor.libs.httprequest.entities.TagSeachIndexInfo;
import com.ixvetor.libs.httprequest.iviews.IAddTagView;
import com.ixvetor.libs.httprequest.models.AddTagModel;

import java.util.List;

public class AddTagPresenter extends BasePresenter<IAddTagView,AddTagModel,TagSeachIndexInfo> implements AddTagModel.OnSearchListener{

    public AddTagPresenter(Object iview) {
        super(iview);
        mModel.setOnSearchListener(this);
    }

      public void getTagSearchIndexInfo() {
          mModel.getTagSearchIndexInfo();
      }
    public void queryTagsListByKeyWord(String key) {
        mModel.queryTagsListByKeyWord(key);
    }

    @Override
    public void resultSearchList(List<Tags> tags) {
        mIview.showSearchResult(tags);
    }

    /**
     * The generic success type is TagSeachIndexInfo, so this path carries only the index load.
     */
    @Override  
    public void onSuccess(TagSeachIndexInfo tagSeachIndexInfo) {
        mIview.showTagList(tagSeachIndexInfo);
    }
}

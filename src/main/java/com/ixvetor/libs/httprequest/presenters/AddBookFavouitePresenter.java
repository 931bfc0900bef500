/*
 * Sends a list of label ids as book favourites through the model and passes the result object to
 * the view. The constructor registers the presenter as the model's listener so that
 * addBookFavouiteSuccess reaches it.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.iviews.IBookFavouiteViw;
import com.ixvetor.libs.httprequest.models.AddBookFavouiteModel;

import java.util.List;

public class AddBookFavouitePresenter extends BasePresenter<IBookFavouiteViw,AddBookFavouiteModel,String> implements AddBookFavouiteModel.OnListListener{
    public AddBookFavouitePresenter(Object iview) {
        super(iview);
        mModel.setOnListListener(this);
    }

    /**
     * The label ids go to the model's addBookFavouite.
     */
    public void addCustomInfo(List<String> labelIdList){
        mModel.addBookFavouite(labelIdList);
    }

    @Override
    public void addBookFavouiteSuccess(Object o) {
        mIview.addBookFavouiteSuccess(o);
    }

}

/*
 * Drives the book store home data. Each public request method calls the GetBookStoreHomeModel
 * loader of the same name in different case, and results return through the OnListListener
 * callbacks, which forward each payload unchanged to the view. The constructor registers this
 * presenter as the model's listener before any request can be made. Categories, category
 * dictionary entries, favourites, chosen pages and guess-you-like records arrive as lists, while
 * the recommend page arrives as a single BookRecommendPageBean.
 */
package com.ixvetor.libs.httprequest.presenters;

import com.ixvetor.libs.httprequest.entities.BookCatagoriesBean;
import com.ixvetor.libs.httprequest.entities.BookChosenPageBean;
import com.ixvetor.libs.httprequest.entities.BookDicByCataBean;
import com.ixvetor.libs.httprequest.entities.BookFavouiteBean;
import com.ixvetor.libs.httprequest.entities.BookRecommendPageBean;
import com.ixvetor.libs.httprequest.entities.RecordsBean;
import com.ixvetor.libs.httprequest.iviews.IGetBookStoreInfoView;
import com.ixvetor.libs.httprequest.models.GetBookStoreHomeModel;

import java.util.List;

public class GetBookCatagoriesPresenter extends BasePresenter<IGetBookStoreInfoView, GetBookStoreHomeModel, Object>
  implements GetBookStoreHomeModel.OnListListener {

    public GetBookCatagoriesPresenter(Object objectView) {
        super(objectView);
        mModel.setOnListListener(this);

    }

    @Override
    public void getCatagoriesSuccess(List<BookCatagoriesBean> data) {
        mIview.getBookCatagoriesSuccess(data);
    }

    public void getBookCatagories() {
        mModel.GetBookCatagories();
    }

    @Override
    public void getDicByCataSuccess(List<BookDicByCataBean> data) {
        mIview.getBookDicByCataSuccess(data);
    }

    public void getBookDicByCata() {
        mModel.GetBookDicByCata();
    }


    @Override
    public void getBookFavouite(List<BookFavouiteBean> data) {
        mIview.getBookFavouite(data);
    }

    public void getBookFavouiteList() {
        mModel.GetBookFavouiteList();
    }

    @Override
    public void getBookChosenPage(List<BookChosenPageBean> data) {
        mIview.getBookChosenPage(data);
    }

    public void getBookChosenPage() {
        mModel.GetBookChosenPage();
    }

    @Override
    public void getrecommendPageSuccess(BookRecommendPageBean data) {
        mIview.getBookRecommendPageSuccess(data);
    }

    /**
     * preDicIds is passed to the model's GetbookRecommendPage as one string, and the resulting
     * bean comes back through getrecommendPageSuccess.
     */
    public void getBookRecommendPage(String preDicIds) {
        mModel.GetbookRecommendPage(preDicIds);
    }

    @Override
    public void getguessYouLikeSuccess(List<RecordsBean> data) {
        mIview.getGuessYouLikeSuccess(data);
    }

    /**
     * This method always passes an empty string as the model's first argument, so only the page,
     * given as a string, changes from call to call.
     */
    public void getGuessYouLike(String currentPage) {
        mModel.GetGuessYouLike("", currentPage);
    }
}

/*
 * Callback contract with six separate methods, each taking its own result type. An implementer
 * must provide all six even if its screen uses only some of them. Two of the methods break the
 * "Success" naming pattern the others follow.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.BookCatagoriesBean;
import com.ixvetor.libs.httprequest.entities.BookChosenPageBean;
import com.ixvetor.libs.httprequest.entities.BookDicByCataBean;
import com.ixvetor.libs.httprequest.entities.BookFavouiteBean;
import com.ixvetor.libs.httprequest.entities.BookRecommendPageBean;
import com.ixvetor.libs.httprequest.entities.RecordsBean;

import java.util.List;

public interface IGetBookStoreInfoView {
    void getBookCatagoriesSuccess(List<BookCatagoriesBean> bookCatagoriesBeans);

    /**
     * Takes a single BookRecommendPageBean rather than a list, unlike the other methods here.
     */
    void getBookRecommendPageSuccess(BookRecommendPageBean bookCataBeans);

    void getBookFavouite(List<BookFavouiteBean> bookFavouiteBeans);

    void getBookChosenPage(List<BookChosenPageBean> bookChosenPageBeans);

    /**
     * Gets RecordsBean items, a type that no other method in this contract uses.
     */
    void getGuessYouLikeSuccess(List<RecordsBean> recordsBeans);

    void getBookDicByCataSuccess(List<BookDicByCataBean> bookDicByCataBeans);
}

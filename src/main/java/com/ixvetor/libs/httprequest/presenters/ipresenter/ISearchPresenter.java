package com.ixvetor.libs.httprequest.presenters.ipresenter;

/**
 * @packaged com.ixvetor.libs.httprequest.presenters.ipresenter
 * @class: ISearchPresenter
 */
public interface ISearchPresenter {

    /**
     * page is an int, while type is passed as a String.
     */
    void search(String input,String type, int page);

}

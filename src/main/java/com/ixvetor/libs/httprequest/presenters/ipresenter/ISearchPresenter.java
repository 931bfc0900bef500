package com.ixvetor.libs.httprequest.presenters.ipresenter;

/**
 * @packaged com.ixvetor.libs.httprequest.presenters.ipresenter
 * @class: ISearchPresenter
 */
public interface ISearchPresenter {

    /**
     * queryType is an int, while infoCentreId is passed as a String.
     */
    void search(String infoTitle,String infoCentreId, int queryType);

}

/*
 * Wraps a list of CatalogueRecordsBean under catalogueList, stored and returned as the same
 * reference; unlike CatalogueBean it has no paging fields and does not implement Serializable.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class CatalogueJsonBean {

    private List<CatalogueRecordsBean> catalogueList;

    public List<CatalogueRecordsBean> getCatalogueList() {
        return catalogueList;
    }

    public void setCatalogueList(List<CatalogueRecordsBean> catalogueList) {
        this.catalogueList = catalogueList;
    }
}

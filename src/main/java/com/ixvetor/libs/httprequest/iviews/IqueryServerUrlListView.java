/*
 * Passes a list of Strings to an implementer through one success callback.
 */
package com.ixvetor.libs.httprequest.iviews;

import java.util.List;

public interface IqueryServerUrlListView {

    void getqueryServerUrlSuccess(List<String> list);
}

/*
 * Returns publish, preview and modify results as Strings; only publishing has a failure callback.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IPublishWeiWenView {

    void PubishSuccess(String file_arr);

    void GetPreviewSuccess(String full_text);

    void PubishFail();

    void ModifySuccess(String file_arr);
}

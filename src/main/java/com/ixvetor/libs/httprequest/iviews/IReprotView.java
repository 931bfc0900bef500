/*
 * Pairs two operations, fetching the Report list and submitting a report, each with its own
 * success and failure callbacks carrying a list or a String.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.Report;

import java.util.List;

public interface IReprotView {

    void getReportSuccess(List<Report> result);

    void getReportFailed(String result);

    void reportSuccess(String result);

    void reportFaild(String result);
}

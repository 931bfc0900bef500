/*
 * Callback contract of five methods, each taking one String, including a _failed callback that
 * carries the failure data.
 */
package com.ixvetor.libs.httprequest.iviews;

public interface IGetShakeNewsView {
    void bindingData(String data);
    void _failed(String failedData);
    void getShakeRecordInfoSuccess(String success);
    void getShareInfoSuccess(String shakeNewsInfobeans);
    void addCountSuccess(String data);
}

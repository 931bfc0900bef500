package com.ixvetor.newsoverseas.mob;

/**
 * How a third-party action (a share, a payment) ended: done, failed with its cause, or cancelled.
 */
public interface IOnBack {

    void onSuccessBack();

    void onFalseBack(Throwable t);

    void onCancel();
}

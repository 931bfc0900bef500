package com.ixvetor.newsoverseas.mob;

/**
 * How a share or payment ended: done, failed (with why) or given up by the user.
 */
public interface IOnBack {
    void onSuccessBack();

    void onFalseBack(Throwable throwable);

    void onCancel();
}

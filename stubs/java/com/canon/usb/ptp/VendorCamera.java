// Stand-in for the Canon USB PTP library's VendorCamera (camera link library, served by no registry):
// the session with a Canon camera, which the session actions report to. No USB camera can be reached
// here, so the session keeps only what it is told and supports no operation.
package com.canon.usb.ptp;

import java.util.ArrayList;
import java.util.List;

public class VendorCamera extends PtpCamera {
    private final List<CameraAction> retryQueue = new ArrayList<>();
    private int[] vendorPropCodes = new int[0];
    private boolean sessionOpen;
    private boolean liveView;
    private String lastError;

    public boolean supportsOperation(int operationCode) {
        return false;
    }

    public void setVendorPropCodes(int[] codes) {
        vendorPropCodes = codes;
    }

    public void onSessionOpened() {
        sessionOpen = true;
    }

    public void onSessionClosed() {
        sessionOpen = false;
    }

    public void onPtpError(String message) {
        lastError = message;
    }

    /** The device was busy: the action is kept to be run again when requeue is true. */
    public void onDeviceBusy(CameraAction action, boolean requeue) {
        if (requeue) {
            action.reset();
            retryQueue.add(action);
        }
    }

    public void onLiveViewStarted() {
        liveView = true;
    }

    public void onLiveViewStopped() {
        liveView = false;
    }

    public void onLiveViewStoppedSilently() {
        liveView = false;
    }

    public void onObjectAdded(int objectHandle) {
    }

    public void onPropertyChanged(int property) {
    }

    public void onCaptureComplete() {
    }
}

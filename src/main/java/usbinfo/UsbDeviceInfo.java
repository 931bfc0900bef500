package usbinfo;

import android.hardware.usb.UsbDevice;

/**
 * What the USB link tells of a connected device before talking to it.
 */
public class UsbDeviceInfo {

    private final UsbDevice device;

    public UsbDeviceInfo(UsbDevice device) {
        this.device = device;
    }

    /** The USB vendor id (Canon is 1193, Nikon 1200). */
    public int getVendorId() {
        return device.getVendorId();
    }
}

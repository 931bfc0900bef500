/*
 * Scans the device's interfaces and endpoints first, and only then opens and claims the device,
 * builds the controller and opens its PTP session. Every failure after openDevice closes the
 * connection before throwing, so a caller that gets an exception is left with no open device.
 */
package ptpcontrol;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.draratro.ptp.usbcamera.PTPException;
import com.draratro.ptp.usbcamera.PTPUnsupportedException;

import ptpapps.CameraAppsController;

/**
 * Connects to a camera on the USB port: finds its still-image (PTP) interface, claims it and opens
 * a PTP session. A camera with an event endpoint gets a CameraController, one without gets a
 * CameraAppsController, which asks for new pictures instead.
 */
public class CameraFactory {

    public static CameraController create(UsbDevice device, UsbManager usbManager) throws PTPException {
        UsbInterface usbInterface = null;
        // Takes the first still-image interface; the loop condition stops at the first match, so
        // any later one is ignored.
        for (int i = 0; i < device.getInterfaceCount() && usbInterface == null; i++) {
            if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_STILL_IMAGE) {
                usbInterface = device.getInterface(i);
            }
        }
        if (usbInterface == null) {
            throw new PTPUnsupportedException("No still image interface on " + device.getDeviceName());
        }
        UsbEndpoint bulkIn = null;
        UsbEndpoint bulkOut = null;
        UsbEndpoint eventIn = null;
        // If several endpoints share a kind and direction, the last one listed wins. An
        // interrupt-in endpoint becomes the event endpoint, and having none is not an error.
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint endpoint = usbInterface.getEndpoint(i);
            boolean in = endpoint.getDirection() == UsbConstants.USB_DIR_IN;
            if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                if (in) {
                    bulkIn = endpoint;
                } else {
                    bulkOut = endpoint;
                }
            } else if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_INT && in) {
                eventIn = endpoint;
            }
        }
        if (bulkIn == null || bulkOut == null) {
            throw new PTPUnsupportedException("No bulk endpoints on " + device.getDeviceName());
        }
        UsbDeviceConnection connection = usbManager.openDevice(device);
        if (connection == null) {
            throw new PTPException("Cannot open " + device.getDeviceName());
        }
        // The true flag forces the claim, detaching a kernel driver that holds the interface if
        // needed. On failure the connection is closed here because no controller owns it yet.
        if (!connection.claimInterface(usbInterface, true)) {
            connection.close();
            throw new PTPException("Cannot claim the camera's interface");
        }
        CameraController controller = eventIn != null
                ? new CameraController(connection, usbInterface, bulkIn, bulkOut, eventIn)
                : new CameraAppsController(connection, usbInterface, bulkIn, bulkOut);
        try {
            // openSession accepts a session that is already open; any other failure releases the
            // interface and closes the connection before rethrowing.
            controller.openSession();
        } catch (PTPException e) {
            connection.releaseInterface(usbInterface);
            connection.close();
            throw e;
        }
        return controller;
    }
}

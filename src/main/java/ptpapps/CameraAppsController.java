package ptpapps;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import com.draratro.ptp.usbcamera.PTPException;

import java.nio.ByteBuffer;

import ptpcontrol.CameraController;

/**
 * A PTP camera without an event endpoint: instead of waiting for its ObjectAdded events, the
 * controller asks it for its object handles every second and downloads those it has not seen.
 * The pictures on the camera when watching starts are taken as seen.
 */
public class CameraAppsController extends CameraController {

    public CameraAppsController(UsbDeviceConnection connection, UsbInterface usbInterface, UsbEndpoint bulkIn,
                                UsbEndpoint bulkOut) {
        super(connection, usbInterface, bulkIn, bulkOut, null);
    }

    @Override
    protected void watch() {
        boolean first = true;
        while (isWatching()) {
            try {
                for (int handle : objectHandles()) {
                    if (first) {
                        isNewObject(handle);
                    } else {
                        download(handle);
                    }
                }
                first = false;
                Thread.sleep(1000);
            } catch (PTPException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** GetObjectHandles (0x1007) of all storages, all formats, all folders. */
    private int[] objectHandles() throws PTPException {
        return handlesOf(0x1007, 0xFFFFFFFF, 0, 0);
    }

    private int[] handlesOf(int code, int... params) throws PTPException {
        ByteBuffer data = runForData(code, params);
        int[] handles = new int[data.getInt()];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = data.getInt();
        }
        return handles;
    }
}

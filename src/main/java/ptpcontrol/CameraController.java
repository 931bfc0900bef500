package ptpcontrol;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import com.canon.usb.ptp.CameraAction;
import com.canon.usb.ptp.PtpCamera;
import com.canon.usb.ptp.PtpReader;
import com.draratro.ptp.usbcamera.PTPException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashSet;
import java.util.Set;

import app.ptp.model.ObjectInfo;
import commands.OpenSessionCommand;
import commands.CloseSessionCommand;
import commands.PtpCommand;
import ptplistener.OnDownloadListener;
import ptplistener.OnProgressListener;

/**
 * A PTP camera on the USB port (a still-image interface with bulk in and out endpoints): it runs
 * PTP commands over the bulk endpoints, and in mode MODE_AUTO_DOWNLOAD saves each picture the
 * camera reports on its event endpoint (ObjectAdded) into the download folder.
 */
public class CameraController extends PtpCamera implements PtpCamera.CommandExecutor {

    /** Each new picture is downloaded as the camera takes it. */
    public static final int MODE_AUTO_DOWNLOAD = 0;

    static final int TIMEOUT = 5000;
    private static final int OBJECT_ADDED = 0x4002;
    private static final int FORMAT_ASSOCIATION = 0x3001;

    protected final UsbDeviceConnection connection;
    private final UsbInterface usbInterface;
    private final UsbEndpoint bulkIn;
    private final UsbEndpoint bulkOut;
    protected final UsbEndpoint eventIn;
    private String downloadDir;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;
    private int downloadCount;
    private volatile Thread watcher;
    private final Set<Integer> knownObjects = new HashSet<>();

    protected CameraController(UsbDeviceConnection connection, UsbInterface usbInterface, UsbEndpoint bulkIn,
                               UsbEndpoint bulkOut, UsbEndpoint eventIn) {
        this.connection = connection;
        this.usbInterface = usbInterface;
        this.bulkIn = bulkIn;
        this.bulkOut = bulkOut;
        this.eventIn = eventIn;
    }

    void openSession() throws PTPException {
        PtpCommand open = new OpenSessionCommand(this);
        execute(open);
        // 0x201E: a session was already open, which serves as well.
        if (open.getResponseCode() != PtpCommand.RESPONSE_OK && open.getResponseCode() != 0x201E) {
            throw new PTPException("OpenSession failed", open.getResponseCode());
        }
    }

    /** The camera's maker and model, as its DeviceInfo dataset names them. */
    public String getDeviceInfo() throws PTPException {
        ByteBuffer b = runForData(0x1001);
        b.getShort();
        b.getInt();
        b.getShort();
        PtpReader.readString(b);
        b.getShort();
        for (int i = 0; i < 5; i++) {
            PtpReader.readUInt16Array(b);
        }
        String manufacturer = PtpReader.readString(b);
        String model = PtpReader.readString(b);
        return (manufacturer + " " + model).trim();
    }

    /** MODE_AUTO_DOWNLOAD watches the camera for new pictures; any other mode stops watching. */
    public void setMode(int mode) {
        if (mode == MODE_AUTO_DOWNLOAD) {
            startWatching();
        } else {
            stopWatching();
        }
    }

    public void setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
    }

    public void setOnDownloadListener(OnDownloadListener listener) {
        this.onDownloadListener = listener;
    }

    /** Ends the session and lets go of the device. */
    public void close() throws PTPException {
        stopWatching();
        execute(new CloseSessionCommand(this));
        connection.releaseInterface(usbInterface);
        connection.close();
    }

    private synchronized void startWatching() {
        if (watcher != null) {
            return;
        }
        watcher = new Thread(new Runnable() {
            @Override
            public void run() {
                watch();
            }
        }, "ptp-watcher");
        watcher.start();
    }

    private synchronized void stopWatching() {
        Thread thread = watcher;
        watcher = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    protected boolean isWatching() {
        return watcher == Thread.currentThread();
    }

    /** Runs on the watcher thread until stopWatching: reads the event endpoint. */
    protected void watch() {
        byte[] event = new byte[eventIn == null ? 64 : eventIn.getMaxPacketSize()];
        while (isWatching()) {
            int read = connection.bulkTransfer(eventIn, event, event.length, 1000);
            if (read < 16) {
                continue;
            }
            ByteBuffer b = ByteBuffer.wrap(event, 0, read).order(ByteOrder.LITTLE_ENDIAN);
            b.getInt();
            int type = b.getShort() & 0xffff;
            int code = b.getShort() & 0xffff;
            b.getInt();
            if (type == PtpCommand.TYPE_EVENT && code == OBJECT_ADDED) {
                download(b.getInt());
            }
        }
    }

    /** Whether the handle is new to this connection; marks it known. */
    protected boolean isNewObject(int handle) {
        return knownObjects.add(handle);
    }

    /** Saves the object into the download folder, unless it is a folder or was saved before. */
    protected void download(int handle) {
        if (!isNewObject(handle) || downloadDir == null) {
            return;
        }
        long start = System.currentTimeMillis();
        try {
            ByteBuffer infoData = runForData(0x1008, handle);
            ObjectInfo info = new ObjectInfo(infoData, infoData.remaining());
            if ((info.objectFormat & 0xffff) == FORMAT_ASSOCIATION) {
                return;
            }
            DataCommand dataCommand = new DataCommand(this, 0x1009, handle);
            dataCommand.progress(handle, info.objectCompressedSize);
            run(dataCommand);
            File file = new File(downloadDir, info.filename.isEmpty() ? handle + ".jpg" : new File(info.filename).getName());
            ByteBuffer data = dataCommand.data();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data.array(), data.arrayOffset() + data.position(), data.remaining());
            }
            downloadCount++;
            if (onDownloadListener != null) {
                onDownloadListener.onDownloaded(this, downloadCount, file, System.currentTimeMillis() - start);
            }
        } catch (PTPException | IOException e) {
            knownObjects.remove(handle);
            e.printStackTrace();
        }
    }

    /** The data phase of the operation, which the camera must answer OK. */
    protected ByteBuffer runForData(int code, int... params) throws PTPException {
        DataCommand command = new DataCommand(this, code, params);
        run(command);
        return command.data();
    }

    /** Executes the command and throws unless the camera answered OK. */
    void run(PtpCommand command) throws PTPException {
        execute(command);
        if (command.getResponseCode() != PtpCommand.RESPONSE_OK) {
            throw new PTPException("Operation failed", command.getResponseCode());
        }
    }

    /**
     * Sends a command's container (and its data phase) on the bulk out endpoint and hands what the
     * camera answers on the bulk in endpoint to the command, until its response came. Other
     * actions run against this executor.
     */
    @Override
    public synchronized void execute(CameraAction action) {
        if (!(action instanceof PtpCommand)) {
            action.run(this);
            return;
        }
        PtpCommand command = (PtpCommand) action;
        ByteBuffer out = ByteBuffer.allocate(512).order(ByteOrder.LITTLE_ENDIAN);
        command.encodeCommand(out);
        if (connection.bulkTransfer(bulkOut, out.array(), out.position(), TIMEOUT) < 0) {
            return;
        }
        if (command.hasDataToSend()) {
            out.clear();
            command.encodeData(out);
            if (connection.bulkTransfer(bulkOut, out.array(), out.position(), TIMEOUT) < 0) {
                return;
            }
        }
        byte[] packet = new byte[Math.max(bulkIn.getMaxPacketSize(), 512)];
        while (!command.hasResponseReceived()) {
            ByteBuffer container = readContainer(packet, command);
            if (container == null) {
                return;
            }
            command.receivedRead(container);
        }
    }

    /** One whole container from the bulk in endpoint, or null when the camera stops answering. */
    private ByteBuffer readContainer(byte[] packet, PtpCommand command) {
        int read = connection.bulkTransfer(bulkIn, packet, packet.length, TIMEOUT);
        if (read == 0) {
            read = connection.bulkTransfer(bulkIn, packet, packet.length, TIMEOUT);
        }
        if (read < PtpCommand.HEADER_LENGTH) {
            return null;
        }
        int length = ByteBuffer.wrap(packet, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        ByteBuffer container = ByteBuffer.allocate(Math.max(length, read)).order(ByteOrder.LITTLE_ENDIAN);
        container.put(packet, 0, read);
        while (container.position() < length) {
            read = connection.bulkTransfer(bulkIn, packet, Math.min(packet.length, length - container.position()), TIMEOUT);
            if (read <= 0) {
                return null;
            }
            container.put(packet, 0, read);
            if (command instanceof DataCommand) {
                ((DataCommand) command).reportProgress(container.position(), length);
            }
        }
        container.flip();
        return container;
    }

    /** An operation whose data phase is kept whole for its caller. */
    static final class DataCommand extends PtpCommand {
        private final int code;
        private final int[] params;
        private ByteBuffer data = ByteBuffer.allocate(0);
        private int progressHandle;
        private int progressSize;

        DataCommand(CameraController camera, int code, int... params) {
            super(camera);
            this.code = code;
            this.params = params;
        }

        @Override
        public void encodeCommand(ByteBuffer b) {
            encodeOperation(b, code, params);
        }

        @Override
        protected void decodeData(ByteBuffer b, int length) {
            byte[] bytes = new byte[length];
            b.get(bytes);
            data = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        }

        ByteBuffer data() {
            return data;
        }

        void progress(int handle, int size) {
            progressHandle = handle;
            progressSize = size;
        }

        void reportProgress(int received, int length) {
            CameraController controller = (CameraController) camera;
            if (progressSize > 0 && controller.onProgressListener != null) {
                controller.onProgressListener.onProgress(controller, progressHandle, progressSize,
                        (int) (100L * received / length));
            }
        }
    }
}

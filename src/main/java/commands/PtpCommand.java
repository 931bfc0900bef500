package commands;

import com.canon.usb.ptp.CameraAction;
import com.canon.usb.ptp.PtpCamera;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One PTP operation: it writes its command container (encodeCommand), may send a data phase, and
 * reads what the device answers, a data container (decodeData) and the response container with the
 * response code. Containers are little-endian: length (4 bytes, header included), type (2: 1
 * command, 2 data, 3 response, 4 event), code (2), transaction id (4), then the payload.
 */
public abstract class PtpCommand implements CameraAction {

    public static final int HEADER_LENGTH = 12;
    public static final int TYPE_COMMAND = 1;
    public static final int TYPE_DATA = 2;
    public static final int TYPE_RESPONSE = 3;
    public static final int TYPE_EVENT = 4;

    /** The response code that says the operation succeeded (0x2001). */
    public static final int RESPONSE_OK = 0x2001;

    private static final AtomicInteger nextTransactionId = new AtomicInteger(1);

    protected final PtpCamera camera;
    private int responseCode;
    private int transactionId;
    private int[] responseParams = new int[0];

    public PtpCommand(PtpCamera camera) {
        this.camera = camera;
    }

    /** Hands this command to the camera's executor. */
    @Override
    public void run(PtpCamera.CommandExecutor executor) {
        executor.execute(this);
    }

    /** Forgets the last answer, so that the command can be sent again. */
    @Override
    public void reset() {
        responseCode = 0;
        responseParams = new int[0];
    }

    /** The device's response code, or 0 before it answered. */
    public int getResponseCode() {
        return responseCode;
    }

    public boolean hasResponseReceived() {
        return responseCode != 0;
    }

    public int[] getResponseParams() {
        return responseParams;
    }

    /** Writes this command's container at the buffer's position. */
    public abstract void encodeCommand(ByteBuffer b);

    /** The transaction the next command is sent in: OpenSession's is 0, the others count from 1. */
    protected int takeTransactionId() {
        return nextTransactionId.getAndIncrement();
    }

    static void restartTransactions() {
        nextTransactionId.set(1);
    }

    /** Writes a command container for the operation code with its parameters. */
    protected void encodeOperation(ByteBuffer b, int code, int... params) {
        encodeOperationIn(b, takeTransactionId(), code, params);
    }

    void encodeOperationIn(ByteBuffer b, int transaction, int code, int... params) {
        transactionId = transaction;
        b.order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(HEADER_LENGTH + 4 * params.length);
        b.putShort((short) TYPE_COMMAND);
        b.putShort((short) code);
        b.putInt(transaction);
        for (int param : params) {
            b.putInt(param);
        }
    }

    public int getTransactionId() {
        return transactionId;
    }

    /** Whether the operation sends a data phase from the host after its command. */
    public boolean hasDataToSend() {
        return false;
    }

    /** Writes the data container of the host's data phase. */
    public void encodeData(ByteBuffer b) {
    }

    /**
     * Reads one container the device sent, starting at the buffer's position: a data container's
     * payload goes to decodeData, a response container sets the response code and parameters.
     */
    public void receivedRead(ByteBuffer b) {
        b.order(ByteOrder.LITTLE_ENDIAN);
        int start = b.position();
        int length = b.getInt();
        int type = b.getShort() & 0xffff;
        int code = b.getShort() & 0xffff;
        b.getInt();
        int payload = Math.min(length, b.limit() - start) - HEADER_LENGTH;
        if (type == TYPE_DATA) {
            decodeData(b, payload);
        } else if (type == TYPE_RESPONSE) {
            responseParams = new int[Math.max(payload, 0) / 4];
            for (int i = 0; i < responseParams.length; i++) {
                responseParams[i] = b.getInt();
            }
            responseCode = code;
        }
        b.position(start + Math.min(length, b.limit() - start));
    }

    /** Reads the payload of the device's data phase, length bytes from the buffer's position. */
    protected void decodeData(ByteBuffer b, int length) {
    }
}

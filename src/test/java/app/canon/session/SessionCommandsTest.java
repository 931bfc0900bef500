/*
 * Runs OpenSessionSequence and DeviceBusyPoller against a FakeDevice, while RecordingCamera
 * captures what the session reports back. The FakeDevice decodes each PtpCommand's container,
 * answers with queued data and response codes, and records the command code, transaction id and
 * parameters. Each test queues answers in the order the commands will be sent, runs one sequence,
 * then checks the recorded commands and the camera's state.
 */
package app.canon.session;

import com.canon.usb.ptp.CameraAction;
import com.canon.usb.ptp.PtpCamera;
import com.canon.usb.ptp.VendorCamera;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import commands.PtpCommand;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The session's commands write PTP command containers and read the device's data and responses. */
public class SessionCommandsTest {

    /** Records what the session tells the camera. */
    static class RecordingCamera extends VendorCamera {
        int[] propCodes;
        boolean opened;
        int liveViewStarted;
        String error;

        @Override
        public boolean supportsOperation(int operationCode) {
            // Only 37066 is reported as supported; the open-session test expects that code as the
            // second command.
            return operationCode == 37066;
        }

        @Override
        public void setVendorPropCodes(int[] codes) {
            propCodes = codes;
        }

        @Override
        public void onSessionOpened() {
            opened = true;
        }

        @Override
        public void onLiveViewStarted() {
            liveViewStarted++;
        }

        @Override
        public void onPtpError(String message) {
            error = message;
        }
    }

    /** A device: reads each command container, answers with queued data and response codes. */
    static class FakeDevice implements PtpCamera.CommandExecutor {
        final List<int[]> commands = new ArrayList<>();
        final Deque<byte[]> data = new ArrayDeque<>();
        final Deque<Integer> responses = new ArrayDeque<>();

        @Override
        public void execute(CameraAction action) {
            PtpCommand command = (PtpCommand) action;
            // 64 bytes hold the 12-byte header plus up to 13 four-byte parameters. The header is
            // little-endian: length, type (1 for a command), code, then transaction id.
            ByteBuffer b = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
            command.encodeCommand(b);
            b.flip();
            int length = b.getInt();
            assertEquals(b.limit(), length);
            assertEquals(1, b.getShort());
            // The parameter count comes from the length: a 20-byte container gives (20 - 12) / 4 =
            // 2 parameters, so the sent array has 4 entries: code, transaction id, then the two
            // parameters.
            int[] sent = new int[2 + (length - 12) / 4];
            sent[0] = b.getShort() & 0xffff;
            sent[1] = b.getInt();
            for (int i = 2; i < sent.length; i++) {
                sent[i] = b.getInt();
            }
            commands.add(sent);
            // An empty queued array, or an empty queue, means the command has no data phase, so
            // only the response container is sent back.
            byte[] payload = data.poll();
            if (payload != null && payload.length > 0) {
                command.receivedRead(container(2, sent[0], sent[1], payload));
            }
            command.receivedRead(container(3, responses.poll(), sent[1], new byte[0]));
        }

        /**
         * Builds an answer container: type 2 carries data under the command's code, type 3 carries
         * a response code, and both echo the transaction id.
         */
        static ByteBuffer container(int type, int code, int transaction, byte[] payload) {
            ByteBuffer b = ByteBuffer.allocate(12 + payload.length).order(ByteOrder.LITTLE_ENDIAN);
            b.putInt(12 + payload.length).putShort((short) type).putShort((short) code).putInt(transaction).put(payload);
            b.flip();
            return b;
        }
    }

    /**
     * Packs the ints little-endian, the byte order the containers are read in.
     */
    private static byte[] ints(int... values) {
        ByteBuffer b = ByteBuffer.allocate(4 * values.length).order(ByteOrder.LITTLE_ENDIAN);
        for (int value : values) {
            b.putInt(value);
        }
        return b.array();
    }

    @Test
    public void openSessionReadsVendorPropertyCodes() {
        RecordingCamera camera = new RecordingCamera();
        FakeDevice device = new FakeDevice();
        // The middle payload is a count followed by that many codes; the test expects the three
        // codes after the count 3 to reach the camera.
        device.data.addAll(Arrays.asList(new byte[0], ints(3, 0xD101, 0xD102, 0xD1A0), new byte[0]));
        device.responses.addAll(Arrays.asList(0x2001, 0x2001, 0x2001));

        new OpenSessionSequence(camera).run(device);

        assertArrayEquals(new int[] {0x1002, 0, 1}, device.commands.get(0));
        assertArrayEquals(new int[] {37066, 1}, device.commands.get(1));
        assertArrayEquals(new int[] {53515, 2, 1, 2}, device.commands.get(2));
        assertArrayEquals(new int[] {0xD101, 0xD102, 0xD1A0}, camera.propCodes);
        assertEquals(true, camera.opened);
        assertNull(camera.error);
    }

    @Test
    public void failedOpenIsReportedWithItsResponse() {
        RecordingCamera camera = new RecordingCamera();
        FakeDevice device = new FakeDevice();
        device.responses.add(0x2003);

        new OpenSessionSequence(camera).run(device);

        // A failing response to the first command stops the sequence there, and the reported error
        // names that response.
        assertEquals(1, device.commands.size());
        assertEquals(false, camera.opened);
        assertEquals("Couldn't open session! Open session command failed with error code \"SessionNotOpen\"", camera.error);
    }

    @Test
    public void busyPollerRetriesUntilTheDeviceAnswers() {
        RecordingCamera camera = new RecordingCamera();
        FakeDevice device = new FakeDevice();
        device.responses.addAll(Arrays.asList(0x2001, 0x2019, 0x2019, 0x2001));

        new DeviceBusyPoller(camera).run(device);

        // Four queued responses answer four commands. After the first answer the poller keeps
        // sending while it gets 0x2019 and stops at the next 0x2001, and live view is reported to
        // have started once.
        assertEquals(4, device.commands.size());
        assertArrayEquals(new int[] {0x1015, device.commands.get(0)[1], 37377}, device.commands.get(0));
        assertEquals(37064, device.commands.get(3)[2]);
        assertEquals(1, camera.liveViewStarted);
    }
}

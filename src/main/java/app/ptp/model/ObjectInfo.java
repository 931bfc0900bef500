/*
 * Parses an object information record from a ByteBuffer field by field in a fixed order and
 * formats it as labelled lines for display. Fields carry no tags, so the order and width of each
 * get is the record layout.
 */
package app.ptp.model;

import com.canon.usb.ptp.PtpConstants;
import com.canon.usb.ptp.PtpReader;

import java.nio.ByteBuffer;

public class ObjectInfo {
    public int storageId;
    public int objectFormat;
    public int protectionStatus;
    public int objectCompressedSize;
    public int thumbFormat;
    public int thumbCompressedSize;
    public int thumbPixWidth;
    public int thumbPixHeight;
    public int imagePixWidth;
    public int imagePixHeight;
    public int imageBitDepth;
    public int parentObject;
    public int associationType;
    public int associationDesc;
    public int sequenceNumber;
    public String filename;
    public String captureDate;
    public String modificationDate;
    public int keywords;

    public ObjectInfo(ByteBuffer b, int length) {
        read(b, length);
    }

    /**
     * Reads from the buffer's current position and leaves it just past the keywords byte.
     */
    public void read(ByteBuffer b, int length) {
        storageId = b.getInt();
        // getShort sign-extends, so a 16-bit code of 0x8001 is stored as -32767.
        objectFormat = b.getShort();
        protectionStatus = b.getShort();
        objectCompressedSize = b.getInt();
        thumbFormat = b.getShort();
        thumbCompressedSize = b.getInt();
        thumbPixWidth = b.getInt();
        thumbPixHeight = b.getInt();
        imagePixWidth = b.getInt();
        imagePixHeight = b.getInt();
        imageBitDepth = b.getInt();
        parentObject = b.getInt();
        associationType = b.getShort();
        associationDesc = b.getInt();
        sequenceNumber = b.getInt();
        // The three strings are read back to back, and each must consume exactly its own bytes for
        // the next to line up.
        filename = PtpReader.readString(b);
        captureDate = PtpReader.readString(b);
        modificationDate = PtpReader.readString(b);
        // Keywords is taken as one signed byte.
        keywords = b.get();
    }

    @Override
    public String toString() {
        // Storage and parent ids print as 8 hex digits, both format codes go through
        // PtpConstants.formatName, and the rest print in decimal; every line, the last one
        // included, ends with a newline.
        return "ObjectInfo\n" + "StorageId: " + String.format("0x%08x\n", storageId) + "ObjectFormat: " + PtpConstants.formatName(objectFormat) + "\n" + "ProtectionStatus: " + protectionStatus + "\n" + "ObjectCompressedSize: "
                + objectCompressedSize + "\n" + "ThumbFormat: " + PtpConstants.formatName(thumbFormat) + "\n" + "ThumbCompressedSize: " + thumbCompressedSize + "\n" + "ThumbPixWdith: " + thumbPixWidth + "\n"
                + "ThumbPixHeight: " + thumbPixHeight + "\n" + "ImagePixWidth: " + imagePixWidth + "\n" + "ImagePixHeight: " + imagePixHeight + "\n" + "ImageBitDepth: " + imageBitDepth + "\n"
                + "ParentObject: " + String.format("0x%08x", parentObject) + "\n" + "AssociationType: " + associationType + "\n" + "AssociatonDesc: " + associationDesc + "\n" + "Filename: " + filename
                + "\n" + "CaptureDate: " + captureDate + "\n" + "ModificationDate: " + modificationDate + "\n" + "Keywords: " + keywords + "\n";
    }
}

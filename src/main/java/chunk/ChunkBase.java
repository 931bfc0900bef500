package chunk;

/**
 * A chunk of a byte array that starts at an offset. Its header holds the chunk's size in bytes as a
 * little-endian int at byte 4; ints inside the chunk are read little-endian too.
 */
public class ChunkBase {
    final byte[] data;
    final int offset;
    final ChunkOwner owner;
    final int size;

    ChunkBase(byte[] data, ChunkOwner owner) {
        this(data, 0, owner);
    }

    ChunkBase(byte[] data, int offset, ChunkOwner owner) {
        this.data = data;
        this.offset = offset;
        this.owner = owner;
        this.size = readInt(4);
    }

    /**
     * Reads the int at the given position, counted from the start of the chunk.
     */
    final int readInt(int position) {
        int at = offset + position;
        return (data[at] & 0xff) | (data[at + 1] & 0xff) << 8 | (data[at + 2] & 0xff) << 16 | (data[at + 3] & 0xff) << 24;
    }
}

/*
 * Treats a chunk as a 12-byte header followed by 4-byte int entries: count divides the rest of the
 * size by four, and readEntry reads entry i at offset 12 + 4i.
 */
package chunk;

public class ChunkReader extends ChunkBase {

    ChunkReader(byte[] data, ChunkOwner owner) {
        super(data, owner);
    }

    public final int count() {
        return (this.size - 12) / 4;
    }

    int readEntry(int index) {
        return this.readInt(12 + 4 * index);
    }

    ChunkReader(byte[] data, int offset, ChunkOwner owner) {
        super(data, offset, owner);
    }
}

package chunk;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static org.junit.Assert.assertEquals;

/** A chunk written here, with a partial entry at its end, read back by ChunkReader. */
public class ChunkReaderTest {

    @Test
    public void readsTheWholeEntriesOfAChunkAtAnOffset() {
        ByteBuffer b = ByteBuffer.allocate(40).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0xdead);
        b.putInt(4, 7).putInt(8, 30).putInt(12, 0).putInt(16, 11).putInt(20, -2).putInt(24, 0x01020304);
        ChunkReader reader = new ChunkReader(b.array(), 4, new ChunkOwner() { });

        assertEquals(4, reader.count());
        assertEquals(11, reader.readEntry(0));
        assertEquals(-2, reader.readEntry(1));
        assertEquals(0x01020304, reader.readEntry(2));
    }
}

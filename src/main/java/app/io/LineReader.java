/*
 * Reads lines ended by '\n' from an InputStream and decodes them as UTF-8, using one byte buffer
 * whose unread bytes lie between pos and end. readLine first scans that window and decodes a line
 * in place; if no newline is there, it copies the rest into a growing byte stream and refills the
 * buffer until one appears. One CR just before the newline is dropped. close and readLine both
 * lock on the stream, and close nulls the buffer, which readLine takes to mean closed.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

class LineReader implements Closeable {
    private final InputStream stream;
    private final Charset charset;
    private byte[] buf;
    /**
     * Index of the next unread byte; end is one past the last valid byte.
     */
    private int pos;
    private int end;

    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    public LineReader(InputStream in, int capacity, Charset charset) {
        if ((in == null) || (charset == null))
            throw null;
        if (capacity < 0)
            throw new IllegalArgumentException("capacity <= 0");

        // Only UTF-8 is accepted, so the decoding below never meets a charset the platform lacks.
        if (!(charset.equals(StandardCharsets.UTF_8)))
            throw new IllegalArgumentException("Unsupported encoding");

        this.stream = in;
        this.charset = charset;
        this.buf = new byte[capacity];
    }

    @Override
    public void close() throws IOException {
        synchronized (this.stream) {
            if (this.buf != null) {
                this.buf = null;
                this.stream.close();
            }
        }
    }

    private void fill() throws IOException {
        int result = this.stream.read(this.buf, 0, this.buf.length);
        // End of stream surfaces as EOFException, so readLine never returns null.
        if (result == -1) {
            throw new EOFException();
        }
        this.pos = 0;
        this.end = result;
    }

    /**
     * True only when a refill made while gathering a long line hit end of stream, because that
     * path sets end to -1 just before the refill.
     */
    public boolean isEof() {
        return this.end == -1;
    }

    public String readLine() throws IOException {
        synchronized (this.stream) {
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            }

            if (this.pos >= this.end) {
                fill();
            }

            for (int i = this.pos; i != this.end; i++) {
                if (this.buf[i] == '\n') {
                    // For the bytes a b CR LF at pos 0, the LF is at 3 and buf[2] is CR, so
                    // lineEnd is 2, "ab" is returned and pos becomes 4.
                    int lineEnd = (i != this.pos) && (this.buf[(i - 1)] == '\r') ? i - 1 : i;

                    String res = new String(this.buf, this.pos, lineEnd - this.pos, this.charset.name());

                    this.pos = (i + 1);
                    return res;
                }
            }

            ByteArrayOutputStream out = new ByteArrayOutputStream(this.end - this.pos + 80) {

                @Override
                public String toString() {
                    // Drops one CR at the tail of the gathered bytes, which also covers a CR that
                    // was split from its LF across two refills.
                    int length = (this.count > 0) && (this.buf[(this.count - 1)] == 13) ? this.count - 1 : this.count;
                    try {
                        return new String(this.buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                out.write(this.buf, this.pos, this.end - this.pos);

                // Marks the window as used up; if fill throws EOFException here, the gathered
                // bytes are not returned and isEof turns true.
                this.end = -1;
                fill();
                for (int i = this.pos; i != this.end; i++) {
                    if (this.buf[i] == '\n') {
                        if (i != this.pos) {
                            out.write(this.buf, this.pos, i - this.pos);
                        }
                        this.pos = (i + 1);

                        return out.toString();
                    }
                }
            }
        }
    }
}

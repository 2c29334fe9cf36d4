/*
 * Lets encodeNested measure a nested message's encoded size before writing it; only the running
 * total in byteCount is kept.
 */
package protobuf;

import java.io.OutputStream;

/* Counts the bytes written to it without storing them. */
public final class CountingOutputStream extends OutputStream {
    public long byteCount = 0;

    @Override // java.io.OutputStream
    public final void write(int i) {
        this.byteCount++;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) {
        this.byteCount += bytes.length;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int off, int len) {
        // Same bounds as OutputStream.write requires; the off + len >= 0 test catches int overflow
        // when both values are large.
        if (off >= 0 && off <= bytes.length && len >= 0 && off + len <= bytes.length && off + len >= 0) {
            this.byteCount += len;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
}

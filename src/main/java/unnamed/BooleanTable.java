/*
 * Reads booleans from a buffer-backed vector, treating any nonzero byte at an element's offset as
 * true.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BooleanTable extends BufferVector {
    public BooleanTable setBoolean(int i, ByteBuffer byteBuffer) {
        init(i, 1, byteBuffer);
        return this;
    }

    public boolean getBoolean(int i) {
        return this.buffer.get(getElementOffset(i)) != 0;
    }
}

package unnamed;

import java.nio.ByteBuffer;

/** Efficiently get short-s from a {@link ByteBuffer}. */
public final class ByteBufferShortAccessor extends BufferVector {
    /**
     * Binds this accessor to the buffer with an element width of 2 bytes and returns this for
     * chaining.
     */
    public ByteBufferShortAccessor assign(int offset, ByteBuffer byteBuffer) {
        init(offset, 2, byteBuffer);
        return this;
    }

    /**
     * Get the value at the given index.
     *
     * @param index Item number (0-based).
     * @return the short at that index.
     */
    public short getShort(int index) {
        return byteBuffer.getShort(getElementOffset(index));
    }

    public int getUnsignedShort(int index) {
        // The mask widens without sign extension, so a stored -1 reads as 65535.
        return getShort(index) & 0xffff;
    }
}

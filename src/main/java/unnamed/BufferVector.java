package unnamed;

import java.nio.ByteBuffer;

/**
 * Accessor for a length-prefixed vector stored in a ByteBuffer.
 */

public class BufferVector {

    public int offset_;
    public int length;
    public int stride_;
    public ByteBuffer bb_;

    public int getElementOffset(int j) {
        // For example, offset 100, stride 8 and j 3 give 124. j is not checked against length.
        return offset_ + j * stride_;
    }

    /**
     * offset must point just past the 4-byte count, so it must be at least 4. A null buffer gives
     * an empty vector.
     */
    public void init(int offset, int stride, ByteBuffer bb) {
        bb_ = bb;
        if (bb != null) {
            offset_ = offset;
            // The element count is stored in the 4 bytes before the vector data.
            length = bb_.getInt(offset - 4);
            stride_ = stride;
        } else {
            offset_ = 0;
            length = 0;
            stride_ = 0;
        }
    }

    public int getOffset() {
        return offset_;
    }

    public int getLength() {
        return length;
    }

    /**
     *  Resets the vector to an empty state.
     */
    public void clear() {
        init(0, 0, null);
    }
}

/*
 * Supplies buffers of a requested size through two factory methods, one backed by a new heap byte
 * array and one by a direct NIO buffer; DEFAULT is the shared implementation that getDefault
 * returns.
 */
package unnamed;

import com.google.protobuf.CheckReturnValue;

import java.nio.ByteBuffer;

@CheckReturnValue
public abstract class BufferAllocator {
    public static final BufferAllocator DEFAULT = new BufferAllocator() {
        @Override
        public vh allocateArray(int i) {
            return vh.k(new byte[i]);
        }

        @Override
        public vh allocateDirect(int i) {
            return vh.j(ByteBuffer.allocateDirect(i));
        }
    };

    public static BufferAllocator getDefault() {
        return DEFAULT;
    }

    public abstract vh allocateArray(int i);

    public abstract vh allocateDirect(int i);
}

/*
 * Mutable holder pairing a ByteBuffer with an offset. The offset is forced to 0 whenever the
 * buffer is null.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BufferSlice {
   public int offset;
   public ByteBuffer buffer;

   public void clear() {
      this.set(0, null);
   }

   public void set(int offset, ByteBuffer buffer) {
      this.buffer = buffer;
      // A non-zero offset passed with a null buffer is dropped.
      if (buffer != null) {
         this.offset = offset;
      } else {
         this.offset = 0;
      }

   }
}

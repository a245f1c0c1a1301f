/*
 * Output stream filter that brackets each write with beforeWrite and afterWrite hooks, which
 * receive the byte count. Every IOException from writing, flushing or closing is routed to
 * handleError. By default the hooks do nothing and handleError rethrows. A subclass that overrides
 * handleError without throwing hides those failures from callers.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class HookedOutputStream extends FilterOutputStream {
   public HookedOutputStream(OutputStream stream) {
      super(stream);
   }

   public void afterWrite(int count) throws IOException {
   }

   public void beforeWrite(int count) throws IOException {
   }

   public void handleError(IOException error) throws IOException {
      throw error;
   }

   @Override
   public void close() throws IOException {
      try {
         // Closes the wrapped stream directly instead of using FilterOutputStream's close, which
         // would flush first.
         this.out.close();
      } catch (IOException e) {
         this.handleError(e);
      }
   }

   @Override
   public void flush() throws IOException {
      try {
         this.out.flush();
      } catch (IOException e) {
         this.handleError(e);
      }
   }

   @Override
   public void write(int value) throws IOException {
      try {
         // afterWrite runs only after a successful write. Exceptions from the hooks are also
         // passed to handleError because the hooks sit inside the try.
         this.beforeWrite(1);
         this.out.write(value);
         this.afterWrite(1);
      } catch (IOException e) {
         this.handleError(e);
      }
   }

   @Override
   public void write(byte[] bytes) throws IOException {
      try {
         int length;
         // A null array reports a count of 0 to the hooks, but the null still goes to the wrapped
         // stream.
         if (bytes != null) {
            length = bytes.length;
         } else {
            length = 0;
         }

         this.beforeWrite(length);
         // Writes the whole array to the wrapped stream in one call instead of
         // FilterOutputStream's per-byte path.
         this.out.write(bytes);
         this.afterWrite(length);
      } catch (IOException e) {
         this.handleError(e);
      }
   }

   @Override
   public void write(byte[] bytes, int offset, int length) throws IOException {
      try {
         this.beforeWrite(length);
         this.out.write(bytes, offset, length);
         this.afterWrite(length);
      } catch (IOException e) {
         this.handleError(e);
      }
   }
}

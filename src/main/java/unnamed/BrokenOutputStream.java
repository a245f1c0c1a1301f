/*
 * An OutputStream that fails on use: close, flush and single-byte write each throw the one stored
 * IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class BrokenOutputStream extends OutputStream {
   public final IOException error;

   /**
    * The given exception instance is kept and rethrown unchanged on every call.
    */
   public BrokenOutputStream(IOException error) {
      super();
      this.error = error;
   }

   public BrokenOutputStream() {
      this(new IOException("Broken output stream"));
   }

   @Override
   public void close() throws IOException {
      throw this.error;
   }

   @Override
   public void flush() throws IOException {
      throw this.error;
   }

   @Override
   public void write(int value) throws IOException {
      throw this.error;
   }
}

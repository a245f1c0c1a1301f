/*
 * Closes streams and readers, tolerating null and, on request, swallowing close failures. close
 * does the work, and the closeQuietly overloads call it with swallowing on, so they log a warning
 * instead of throwing.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.annotations.VisibleForTesting;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.logging.Level;
import java.util.logging.Logger;

@J2ktIncompatible
@GwtIncompatible
@BindingTarget2
public final class Closeables {
   @VisibleForTesting
   public static final Logger LOGGER = Logger.getLogger(Closeables.class.getName());

   // Closes the closeable; when swallowIOException is set, a failure is logged instead of thrown.
   public static void close(@MaybeNull Closeable closeable, boolean swallowIOException) throws IOException {
      // A null closeable is accepted and ignored.
      if (closeable == null) {
         return;
      }

      try {
         closeable.close();
      } catch (IOException e) {
         if (!swallowIOException) {
            throw e;
         }

         LOGGER.log(Level.WARNING, "IOException thrown while closing Closeable.", e);
      }

   }

   public static void closeQuietly(@MaybeNull Reader reader) {
      try {
         close(reader, true);
      } catch (IOException e) {
         // Not reached in practice, because close with swallowing on logs the IOException instead
         // of rethrowing it; the catch exists only because close declares IOException.
         throw new AssertionError(e);
      }
   }

   public static void closeQuietly(@MaybeNull InputStream inputStream) {
      try {
         close(inputStream, true);
      } catch (IOException e) {
         throw new AssertionError(e);
      }
   }
}

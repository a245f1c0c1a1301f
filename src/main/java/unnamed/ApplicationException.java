/*
 * Unchecked exception with a message and, in its second form, the exception that caused it.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ApplicationException extends RuntimeException {
   public ApplicationException(@NonNull String message) {
      super(message);
   }

   public ApplicationException(@NonNull String message, @NonNull Exception ex) {
      super(message, ex);
   }
}

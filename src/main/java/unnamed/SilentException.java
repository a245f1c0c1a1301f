/*
 * Exception with one shared, eagerly created INSTANCE that callers can throw without allocating a
 * new one.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class SilentException extends Exception {
   @NonNull
   public static final SilentException INSTANCE = new SilentException();
}

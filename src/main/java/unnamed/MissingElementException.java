/*
 * NoSuchElementException subtype that also accepts a null message.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import java.util.NoSuchElementException;

public final class MissingElementException extends NoSuchElementException {
   public MissingElementException(@Nullable String message) {
      super(message);
   }
}

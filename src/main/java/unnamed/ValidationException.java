/*
 * Checked exception that carries only a non-null message.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ValidationException extends Exception {
  public ValidationException(@NotNull String msg) {
    super(msg);
  }

}

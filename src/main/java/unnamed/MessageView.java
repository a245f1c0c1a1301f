/*
 * Declares a form item that exposes its text, a message, a checked signal and a validity flag.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface MessageView extends FormField, TextSource, IdentifiedItem {
  @NotNull
  CharSequence getText2();

  @NotNull
  CharSequence getMessage();

  @NotNull
  BooleanSignal isChecked();

  boolean isValid();
}

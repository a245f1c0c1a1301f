/*
 * Lets callers register primary and secondary action callbacks that receive ActionEvent values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface CallbackRegistry {
   void setOnPrimaryAction(@NotNull ActionCallback<ActionEvent> callback);

   void setOnSecondaryAction(@NotNull ActionCallback<ActionEvent> callback);
}

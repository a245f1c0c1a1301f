/*
 * Single-method contract for anything that can report its non-null InputType.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface InputTypeProvider {
   @NonNull
   InputType getInputType();
}

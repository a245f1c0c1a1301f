/*
 * Supplies a non-null CharSequence through a single getText method.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface TextProvider {
   @NonNull
   CharSequence getText();
}

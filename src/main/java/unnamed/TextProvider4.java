/*
 * Contract for any type that supplies its text as a non-null String.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface TextProvider4 {
    @NonNull
    String getText();
}

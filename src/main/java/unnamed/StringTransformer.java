/*
 * Single-method contract that maps a non-null string to a non-null string.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface StringTransformer {

    @NonNull String transform(@NonNull String value);
}

/*
 * Exposes a non-null character sequence giving an object's type.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Typed {

    @NonNull CharSequence getType();

}

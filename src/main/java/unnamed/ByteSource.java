/*
 * Supplies a byte array on demand; implementations must never return null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ByteSource {

    @NonNull
    byte[] getBytes();
}

/*
 * Abstract mapper with two hooks that may return null, createResult and transform, and a toString
 * built from the simple class name, "@" and a hex identity.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractValueMapper {
    @Nullable
    public abstract AtomicOperation<?> createResult();

    @Nullable
    public abstract Object transform(@Nullable Object obj);

    @Override // java.lang.Object
    @NonNull
    public String toString() {
        return DebugStrings.getClassSimpleName(this) + "@" + DebugStrings.getHexAddress(this);
    }
}

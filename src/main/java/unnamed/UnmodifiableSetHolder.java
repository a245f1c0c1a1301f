/*
 * Keeps a read-only view of a non-null set; later changes to the passed set still show through.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Collections;
import java.util.Set;

public final class UnmodifiableSetHolder {
    public final Set values;

    public UnmodifiableSetHolder(Set set) {
        Preconditions.checkNotNull(set);
        this.values = Collections.unmodifiableSet(set);
    }
}

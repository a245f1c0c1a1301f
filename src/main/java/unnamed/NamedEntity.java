/*
 * Identified item that also exposes a name, declared never null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface NamedEntity extends IdentifiedItem {
    @NotNull
    public String getName();
}

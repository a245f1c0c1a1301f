/*
 * Exposes a non-null subtotal as displayable text rather than a number.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface HasSubtotal {
    @NotNull
    CharSequence getSubtotal();
}

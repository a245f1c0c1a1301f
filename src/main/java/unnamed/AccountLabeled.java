/*
 * Extends AccountItem with a non-null label and IBAN, both as character sequences.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface AccountLabeled extends AccountItem {
    @NotNull CharSequence getLabel();
    @NotNull CharSequence getIban();
}

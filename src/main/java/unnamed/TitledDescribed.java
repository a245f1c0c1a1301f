/*
 * Extends FormField with a non-null title and description, both as character sequences.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TitledDescribed extends FormField {
    @NotNull
    CharSequence getTitle();

    @NotNull
    CharSequence getDescription();
}

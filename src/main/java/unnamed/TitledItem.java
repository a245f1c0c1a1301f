/*
 * Form field that also supplies a non-null title and subtitle as CharSequence.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TitledItem extends FormField {
    @NotNull
    CharSequence getSubtitle();

    @NotNull
    CharSequence getTitle();
}

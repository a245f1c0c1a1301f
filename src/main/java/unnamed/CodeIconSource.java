/*
 * Contract for objects exposing a non-null Image2 icon and CharSequence code.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface CodeIconSource {
    @NotNull
    Image2 getIcon();
    @NotNull
    CharSequence getCode();
}

/*
 * Supplies text as a CharSequence that callers may treat as non-null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TextSource {

    @NotNull
    CharSequence getText();
}

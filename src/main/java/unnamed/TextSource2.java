/*
 * Supplies non-null text as a CharSequence.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface TextSource2 {

    public @NonNull CharSequence getText();
}

/*
 * Supplies a list of name strings, which may be null rather than empty.
 */
package unnamed;

import java.util.List;
import androidx.annotation.Nullable;

public interface NameSource {
    @Nullable
    List<String> getNames();
}

/*
 * Declares one operation that takes a whole list at once.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;

public interface ListSink {
    void appendAll(@NonNull List<? extends Object> elements);
}

/*
 * Declares a bulk add of a list with a boolean flag, plus the static helper that fills in that
 * flag's default.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface ListAdder {

    final class ListAdderDefaults {
        public static void addAll$default(ListAdder listAdder, List list, boolean z, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addAll");
            }
            // Bit 2 of the mask marks the flag as omitted, so it becomes false; a non-null last
            // argument throws instead.
            if ((i & 2) != 0) {
                z = false;
            }
            listAdder.addAll(list, z);
        }
    }

    void addAll(@NotNull List<? extends Object> list, boolean z);
}

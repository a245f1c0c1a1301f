/*
 * Declares an update hook that takes any value and an animate flag, plus a helper that supplies
 * default arguments.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Updatable extends AmountField {
    public static final class UpdatableDefaults {
        public static void defaultUpdate(@NotNull Updatable updatable, @Nullable Object value, boolean animate) {
            // The default implementation does nothing.
        }

        /**
         * Bit 1 of i marks animate as omitted, so it becomes false; for example, i = 2 calls
         * update(value, false). A non-null obj is rejected.
         */
        public static void update$default(Updatable updatable, Object value, boolean animate, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: update");
            }
            updatable.update(value, (i & 2) != 0 ? false : animate);
        }
    }

    @Override
    void update(@Nullable Object update, boolean animate);
}

package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Tells whether two values stand for the same item (a VAT rate, a unit, an id), compared by their
 * text: a CharSequence from the API and one from a list match when they read the same.
 */
public interface DiffItemCallback {

    default boolean isSame(@NotNull Object first, @NotNull Object second) {
        return DefaultImpls.isSame(this, first, second);
    }

    default boolean areItemsTheSame(@NotNull Object first, @NotNull Object second) {
        return DefaultImpls.areItemsTheSame(this, first, second);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static boolean isSame(@NotNull DiffItemCallback callback, @NotNull Object first, @NotNull Object second) {
            if (first == null || second == null) {
                return false;
            }
            return first.toString().contentEquals(second.toString());
        }

        public static boolean areItemsTheSame(@NotNull DiffItemCallback callback, @NotNull Object first, @NotNull Object second) {
            return isSame(callback, first, second);
        }
    }
}

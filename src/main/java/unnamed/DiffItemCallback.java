package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Tells whether two values stand for the same item (a VAT rate, a unit, an id): an IdentifiedItem
 * by its id, any other value by its text, so an id from the API matches the list item it names.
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
            return isSame(callback, first instanceof IdentifiedItem ? ((IdentifiedItem) first).getId() : first,
                    second instanceof IdentifiedItem ? ((IdentifiedItem) second).getId() : second);
        }
    }
}

package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Tells whether two values show the same content, compared by their text; a null value matches
 * nothing.
 */
public interface DiffContentCallback {

    default boolean areContentsTheSame(@Nullable Object first, @Nullable Object second) {
        return DefaultImpls.areContentsTheSame(this, first, second);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static boolean areContentsTheSame(@Nullable DiffContentCallback callback, @Nullable Object first, @Nullable Object second) {
            if (first == null || second == null) {
                return false;
            }
            return first.toString().contentEquals(second.toString());
        }
    }
}

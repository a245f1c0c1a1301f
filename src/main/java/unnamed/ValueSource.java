/*
 * Declares a source that reports an enabled flag, a nullable flag, a score and a SourceHolder, and
 * that can be awaited as a suspending call; DefaultImpls supplies the defaults.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface ValueSource {

    final class DefaultImpls {
        /**
         * The defaults report the source as disabled and finish the await at once by returning
         * Unit without suspending.
         */
        public static boolean getEnabled(@NonNull ValueSource $receiver) {
            return false;
        }

        @Nullable
        public static Object awaitDefaultValue(@NonNull ValueSource $receiver, @NonNull Continuation<? super kotlin.Unit> continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }

    @Nullable
    Object awaitValue(@NonNull Continuation<? super kotlin.Unit> continuation);

    boolean getEnabled();

    @Nullable
    Boolean getNullableFlag();

    @Nullable
    Double getScore();

    @Nullable
    SourceHolder getSource();
}

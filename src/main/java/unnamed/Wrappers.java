/*
 * Wraps a Kotlin Continuation in a new rk, returned typed as w22.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public final class Wrappers {
   @NotNull
   public static final <T> w22<T> wrap(@NotNull Continuation<? super T> target) {
      return new rk<>(target);
   }
}

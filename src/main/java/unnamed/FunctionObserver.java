/*
 * Adapts a Kotlin one-argument function to a LiveData Observer by passing each changed value to
 * it. Equality and hash come from the wrapped function, so two wrappers around equal functions
 * count as the same observer.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FunctionObserver implements Observer, FunctionAdapter2 {
   public final Function1 function;

   public FunctionObserver(@NotNull Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   @NotNull
   public final Function<?> getFunction() {
      return this.function;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      boolean equal = false;
      // Only objects that are both an Observer and a FunctionAdapter2 can be equal, and the result
      // is whatever the functions' own equals returns.
      if (other instanceof Observer && other instanceof FunctionAdapter2) {
         equal = Intrinsics.areEqual((Object)this.getFunction(), (Object)((FunctionAdapter2)other).getFunction());
      }

      return equal;
   }

   @Override
   public final void onChanged(Object t) {
      this.function.invoke(t);
   }

   @Override
   public final int hashCode() {
      return this.getFunction().hashCode();
   }
}

/*
 * Exposes the shared DefaultSource and Utf8Sizes INSTANCE objects through static final fields set
 * once in the static initializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SingletonHolders {
   @NotNull
   public static final DefaultSource first;
   @NotNull
   public static final Utf8Sizes second;

   @NotNull
   public static final DefaultSource getFirst() {
      return first;
   }

   @NotNull
   public static final Utf8Sizes getSecond() {
      return second;
   }

   static {
      first = DefaultSource.INSTANCE;
      second = Utf8Sizes.INSTANCE;
   }
}

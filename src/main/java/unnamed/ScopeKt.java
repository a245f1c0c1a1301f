package unnamed;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.Qualifier;

public final class ScopeKt {
   @GeneratedOverloads
   @NotNull
   public static final <T> T get(@NotNull Scope $this$get, @NotNull Class<?> clazz, @MaybeNull Qualifier qualifier) {
      Intrinsics.checkNotNullParameter($this$get, "<this>");
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      return (T)injectWith$default($this$get, clazz, qualifier, null, 4, null);
   }

   @GeneratedOverloads
   @NotNull
   public static final <T> T inject(@NotNull Scope $this$inject, @NotNull Class<?> clazz) {
      Intrinsics.checkNotNullParameter($this$inject, "<this>");
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      return (T)injectWith$default($this$inject, clazz, null, null, 6, null);
   }

   @GeneratedOverloads
   @NotNull
   public static final <T> T injectWith(@NotNull Scope $this$injectWith, @NotNull Class<?> clazz, @MaybeNull Qualifier qualifier, @MaybeNull ResultSupplier<? extends InjectionParameters> parameters) {
      Intrinsics.checkNotNullParameter($this$injectWith, "<this>");
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      // Resolution is delegated to the KoinInstance after converting the Java class to a Kotlin
      // class.
      return $this$injectWith.resolve(ClassResolver3.toKotlinClass(clazz), qualifier, parameters);
   }

   /**
    * Mask bit 2 resets the qualifier to null and bit 4 resets the parameters. get passes 4 and
    * keeps its qualifier; inject passes 6 and drops both.
    */
   public static Object injectWith$default(Scope koin, Class clazz, Qualifier qualifier, ResultSupplier parameters, int mask, Object marker) {
      return injectWith(koin, clazz, (mask & 2) != 0 ? null : qualifier, (mask & 4) != 0 ? null : parameters);
   }
}

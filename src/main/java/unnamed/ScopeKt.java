/*
 * Helpers, callable from Java, that resolve an instance of a given Class from a Koin Scope,
 * optionally with a qualifier and a parameters supplier. get and inject go through
 * injectWith$default, which imitates Kotlin default arguments with a bitmask and then calls
 * injectWith.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.qualifier.Qualifier;
import androidx.annotation.Nullable;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;

public final class ScopeKt {
   @JvmOverloads
   @NotNull
   public static final <T> T get(@NotNull Scope $this$get, @NotNull Class<?> clazz, @Nullable Qualifier qualifier) {
      Intrinsics.checkNotNullParameter($this$get, "<this>");
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      // Mask 4 clears only the parameters, so the qualifier passes through.
      return (T)injectWith$default($this$get, clazz, qualifier, null, 4, null);
   }

   @JvmOverloads
   @NotNull
   public static final <T> T inject(@NotNull Scope $this$inject, @NotNull Class<?> clazz) {
      Intrinsics.checkNotNullParameter($this$inject, "<this>");
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      // Mask 6 sets bits 2 and 4, so both the qualifier and the parameters are cleared.
      return (T)injectWith$default($this$inject, clazz, null, null, 6, null);
   }

   @JvmOverloads
   @NotNull
   public static final <T> T injectWith(@NotNull Scope $this$injectWith, @NotNull Class<?> clazz, @Nullable Qualifier qualifier, @Nullable Function0<? extends ParametersHolder> parameters) {
      Intrinsics.checkNotNullParameter($this$injectWith, "<this>");
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      // Resolution is delegated to the Scope after converting the Java class to a Kotlin
      // class.
      return $this$injectWith.get(JvmClassMappingKt.getKotlinClass(clazz), qualifier, parameters);
   }

   public static Object injectWith$default(Scope koin, Class clazz, Qualifier qualifier, Function0 parameters, int mask, Object marker) {
      // Bit 2 replaces the qualifier with null and bit 4 replaces the parameters with null; the
      // marker argument is never read.
      return injectWith(koin, clazz, (mask & 2) != 0 ? null : qualifier, (mask & 4) != 0 ? null : parameters);
   }
}

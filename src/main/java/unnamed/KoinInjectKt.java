/*
 * Fills a mutable Kotlin property with an instance that Koin resolves by the given class, with no
 * qualifier and no parameters. The three functions differ only in where the scope comes from: the
 * root scope of the global Koin context, the root scope of a supplied Koin instance, or a supplied
 * scope.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.mp.KoinPlatformTools;
import kotlin.reflect.KMutableProperty0;

public final class KoinInjectKt {
    public static final <T> void injectGlobal(KMutableProperty0<T> property, Class<T> type) {
        Intrinsics.checkNotNullParameter(property, "<this>");
        // Resolves through the globally registered Koin, so a Koin context must already be
        // started.
        Scope scope = KoinPlatformTools.INSTANCE.defaultContext().get().getScopeRegistry().getRootScope();
        property.set(scope.get(Reflection.getOrCreateKotlinClass(type), null, null));
    }

    public static final <T> void injectWithKoin(KMutableProperty0<T> property, Koin koin, Class<T> type) {
        Intrinsics.checkNotNullParameter(property, "<this>");
        Intrinsics.checkNotNullParameter(koin, "koin");
        Scope scope = koin.getScopeRegistry().getRootScope();
        property.set(scope.get(Reflection.getOrCreateKotlinClass(type), null, null));
    }

    public static final <T> void injectFromScope(KMutableProperty0<T> property, Scope scope, Class<T> type) {
        Intrinsics.checkNotNullParameter(property, "<this>");
        Intrinsics.checkNotNullParameter(scope, "scope");
        property.set(scope.get(Reflection.getOrCreateKotlinClass(type), null, null));
    }
}

package unnamed;

import org.koin.core.Koin;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.mp.KoinPlatformTools;

/**
 * Each variant resolves a value once, at call time, and stores it in the property. No qualifier
 * and no parameters are passed.
 */
public final class KoinInjectKt {
    public static final <T> void injectGlobal(hl6<T> property) {
        Intrinsics.checkNotNullParameter(property, "<this>");
        Scope scope = KoinPlatformTools.INSTANCE.defaultContext().get().getScopeRegistry().getRootScope();
        Intrinsics.reifiedOperationMarker(4, "T");
        property.set(scope.get(Reflection.getOrCreateKotlinClass(Object.class), null, null));
    }

    public static final <T> void injectWithKoin(hl6<T> property, Koin koin) {
        Intrinsics.checkNotNullParameter(property, "<this>");
        Intrinsics.checkNotNullParameter(koin, "koin");
        // Uses the scope of the given instance rather than the global one.
        Scope scope = koin.getScopeRegistry().getRootScope();
        Intrinsics.reifiedOperationMarker(4, "T");
        property.set(scope.get(Reflection.getOrCreateKotlinClass(Object.class), null, null));
    }

    public static final <T> void injectFromScope(hl6<T> property, Scope scope) {
        Intrinsics.checkNotNullParameter(property, "<this>");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.reifiedOperationMarker(4, "T");
        property.set(scope.get(Reflection.getOrCreateKotlinClass(Object.class), null, null));
    }
}

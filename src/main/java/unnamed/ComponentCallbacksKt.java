package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.ComponentCallbacks;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ComponentCallbacksKt {
    @NotNull
    public static final <T extends ComponentCallbacks> Scope resolveInstance(@NotNull T callbacks, @Nullable Object source) {
        Intrinsics.checkNotNullParameter(callbacks, "<this>");
        return KoinAccess.getKoin(callbacks).createScope(Qualifiers.getScopeId(callbacks), Qualifiers.getScopeName(callbacks), source);
    }
    public static Scope resolveInstance$default(ComponentCallbacks componentCallbacks, Object source, int i, Object marker) {
        if ((i & 1) != 0) {
            source = null;
        }
        Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
        return KoinAccess.getKoin(componentCallbacks).createScope(Qualifiers.getScopeId(componentCallbacks), Qualifiers.getScopeName(componentCallbacks), source);
    }
    @NotNull
    public static final <T extends ComponentCallbacks> Lazy<Scope> injectLazy(@NotNull T callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "<this>");
        // Reuses the existing instance if there is one, otherwise creates a new one
        final class ExistingOrNewInstance extends Lambda<Scope> implements Function0<Scope> {
            public ExistingOrNewInstance() {
                super(0);
            }

            @Override
            @NotNull
            public final Scope invoke() {
                Scope instance = ComponentCallbacksKt.getOrNull(callbacks);
                return instance == null ? ComponentCallbacksKt.resolveInstance$default(callbacks, null, 1, null) : instance;
            }
        }
        return LazyKt.lazy(new ExistingOrNewInstance());
    }
    @Nullable
    public static final <T extends ComponentCallbacks> Scope getOrNull(@NotNull T callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "<this>");
        return KoinAccess.getKoin(callbacks).getScopeOrNull(Qualifiers.getScopeId(callbacks));
    }
    @NotNull
    public static final <T extends ComponentCallbacks> Lazy<Scope> injectLazyDefault(@NotNull T callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "<this>");
        // Always creates a new instance when first accessed
        final class NewInstance extends Lambda<Scope> implements Function0<Scope> {
            public NewInstance() {
                super(0);
            }

            @Override
            @NotNull
            public final Scope invoke() {
                return ComponentCallbacksKt.resolveInstance$default(callbacks, null, 1, null);
            }
        }
        return LazyKt.lazy(new NewInstance());
    }
}

/*
 * Builds a ScopedViewModel for Koin, resolving a SignOutCase from the scope that invoke receives.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension(value = {"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$presentationModule$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,268:1\n129#2,5:269\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$presentationModule$1$3\n*L\n254#1:269,5\n*E\n"})
public final class ScopedViewModelFactory extends Lambda<ScopedViewModel> implements Function2<Scope, ParametersHolder, ScopedViewModel> {
    public static final ScopedViewModelFactory instance = new ScopedViewModelFactory();

    public ScopedViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final ScopedViewModel invoke(@NotNull Scope viewModelWithScope, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModelWithScope, "$this$viewModelWithScope");
        Intrinsics.checkNotNullParameter(it, "it");
        // SignOutCase is resolved by type, with no qualifier, from the received scope; if no
        // definition is visible from that scope, the lookup throws. The ParametersHolder is
        // null-checked but never read.
        return new ScopedViewModel((SignOutCase) viewModelWithScope.get(Reflection.getOrCreateKotlinClass(SignOutCase.class), null, null));
    }
}

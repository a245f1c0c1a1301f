/*
 * Builds a CheckPinCodeCase by resolving four collaborators from the scope it receives: an
 * AuthRepository, a PaymentNavigator, a ForegroundLifecycle and a SecurityChecker.
 * MainNavigationModule registers the shared INSTANCE as a Scoped definition inside the Object-type
 * scope, so a scope reuses the case it built first. CloseableDisposerThree is attached to that
 * definition and receives the case when the scope is released.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$7\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$7\n*L\n445#1:1712,5\n*E\n"})
public final class FourDependencyCloseableFactory extends Lambda<CheckPinCodeCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, CheckPinCodeCase> {
    // Stateless; the same instance is reused for every resolution.
    public static final FourDependencyCloseableFactory INSTANCE = new FourDependencyCloseableFactory();

    public FourDependencyCloseableFactory() {
        // Arity 2: the scope and the parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final CheckPinCodeCase invoke(@NotNull org.koin.core.scope.Scope closeableScoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(closeableScoped, "$this$closeableScoped");
        // The ParametersHolder is checked but never read, so no constructor argument comes from
        // call-site parameters.
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get passes null qualifier and null parameters, so every dependency is found by type
        // alone, in constructor order; if any binding is missing, resolution fails here and no
        // case is built.
        return new CheckPinCodeCase((AuthRepository) closeableScoped.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (PaymentNavigator) closeableScoped.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (ForegroundLifecycle) closeableScoped.get(Reflection.getOrCreateKotlinClass(ForegroundLifecycle.class), null, null), (SecurityChecker) closeableScoped.get(Reflection.getOrCreateKotlinClass(SecurityChecker.class), null, null));
    }
}

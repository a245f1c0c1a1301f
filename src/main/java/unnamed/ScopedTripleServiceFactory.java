/*
 * Koin definition body that builds a MainBoardingRepo from three scope lookups: GDPR API, secure
 * local storage and alert API. Each is resolved by class without a qualifier. Parameters supplied
 * through the ParametersHolder are never read.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$22\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$22\n*L\n191#1:207,5\n*E\n"})
public final class ScopedTripleServiceFactory extends Lambda<MainBoardingRepo> implements Function2<Scope, ParametersHolder, MainBoardingRepo> {
    // One stateless instance serves every resolution of this definition.
    public static final ScopedTripleServiceFactory INSTANCE = new ScopedTripleServiceFactory();

    public ScopedTripleServiceFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final MainBoardingRepo invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Lookups happen in argument order, and a missing definition for any of the three aborts
        // construction with a Koin exception.
        return new MainBoardingRepo((GdprApi) scoped.get(Reflection.getOrCreateKotlinClass(GdprApi.class), null, null), (SecureLocalStorage) scoped.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null), (AlertApi) scoped.get(Reflection.getOrCreateKotlinClass(AlertApi.class), null, null));
    }
}

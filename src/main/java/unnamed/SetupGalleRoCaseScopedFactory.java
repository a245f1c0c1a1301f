/*
 * Builds a SetupGalleRoCase from the GalleRoLicenseManager resolved in the scope Koin passes in,
 * so the case works with whichever manager that scope provides. Unlike the application-scope
 * lookup in SaveSupplierIdForExpenseTypeCaseFactory, nothing here reaches outside the given scope.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

/**
 * Koin definition body for SetupGalleRoCase. The receiver name checked below marks it as scoped,
 * so Koin keeps one instance per scope rather than one per lookup.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$18$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$18$3\n*L\n385#1:1712,5\n*E\n"})
public final class SetupGalleRoCaseScopedFactory extends Lambda<SetupGalleRoCase> implements Function2<Scope, ParametersHolder, SetupGalleRoCase> {
    public static final SetupGalleRoCaseScopedFactory INSTANCE = new SetupGalleRoCaseScopedFactory();

    public SetupGalleRoCaseScopedFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final SetupGalleRoCase invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        // Throws before any lookup if a Java caller passes a null scope.
        Intrinsics.checkNotNullParameter(koinInstance, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup runs against the scope the case is created in. For a scoped definition, that
        // scope must be able to reach a GalleRoLicenseManager, or get throws on the first request
        // made in it.
        GalleRoLicenseManager galleRoLicenseManager = (GalleRoLicenseManager)koinInstance.get(Reflection.getOrCreateKotlinClass(GalleRoLicenseManager.class), null, null);
        return new SetupGalleRoCase(galleRoLicenseManager);
    }
}

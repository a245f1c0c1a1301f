/*
 * Builds a fresh CancelSelectCompanyCase on each call by resolving five collaborators from the
 * calling Koin scope; SelectCompanyModule registers it as a Kind.Factory definition keyed by
 * CancelSelectCompanyCase.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$selectCompanyModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$selectCompanyModule$1$1$3\n*L\n1046#1:1712,5\n*E\n")
public final class SelectCompanyDetailFactory
extends Lambda<CancelSelectCompanyCase>
implements Function2<org.koin.core.scope.Scope, ParametersHolder, CancelSelectCompanyCase> {

    public static final SelectCompanyDetailFactory INSTANCE = new SelectCompanyDetailFactory();

    public SelectCompanyDetailFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final CancelSelectCompanyCase invoke(@NotNull org.koin.core.scope.Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get passes no qualifier and no parameters, so it returns what is defined for that
        // exact class in this scope or the scopes linked to it; if one is missing, Koin throws
        // here and no case is built. Java evaluates the five arguments left to right, so lookups
        // run in constructor order.
        return new CancelSelectCompanyCase((PaymentNavigator)$this$factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (LaunchType)$this$factory.get(Reflection.getOrCreateKotlinClass(LaunchType.class), null, null), (CompanySelectionRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(CompanySelectionRepo.class), null, null), (BrandRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(BrandRepo.class), null, null), (ValueHandler)$this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}

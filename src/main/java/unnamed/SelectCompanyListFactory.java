/*
 * Builds a fresh SelectCompanyCase on each call from six collaborators resolved in the calling
 * Koin scope; SelectCompanyModule files it under SelectCompanyCase as a Kind.Factory definition.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$selectCompanyModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$selectCompanyModule$1$1$2\n*L\n1045#1:1712,5\n*E\n")
public final class SelectCompanyListFactory
extends Lambda<SelectCompanyCase>
implements Function2<org.koin.core.scope.Scope, ParametersHolder, SelectCompanyCase> {

    /**
     * Shared singleton that SelectCompanyModule hands to its BeanDefinition; it holds no state, so
     * one object serves every lookup.
     */
    public static final SelectCompanyListFactory INSTANCE = new SelectCompanyListFactory();

    public SelectCompanyListFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final SelectCompanyCase invoke(@NotNull org.koin.core.scope.Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups ask for the exact class with no qualifier or parameters and run left to right in
        // constructor order; a missing definition makes Koin throw before SelectCompanyCase is
        // constructed. PaymentNavigator, CompanySelectionRepo, LaunchType and ValueHandler are
        // also resolved by the other two company selection producers.
        return new SelectCompanyCase((PaymentNavigator)$this$factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (CompanySelectionRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(CompanySelectionRepo.class), null, null), (WindowStatus2)$this$factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null), (LaunchType)$this$factory.get(Reflection.getOrCreateKotlinClass(LaunchType.class), null, null), (PendingActionRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (ValueHandler)$this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}

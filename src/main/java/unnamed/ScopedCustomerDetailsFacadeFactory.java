/*
 * Builds a CustomerDetailsFacade for Koin by resolving six collaborators from the calling scope
 * and passing them to the constructor in lookup order.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$customerModule$1$1$14\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$customerModule$1$1$14\n*L\n1611#1:1712,5\n*E\n")
public final class ScopedCustomerDetailsFacadeFactory extends Lambda<CustomerDetailsFacade> implements Function2<Scope, ParametersHolder, CustomerDetailsFacade> {
    public static final ScopedCustomerDetailsFacadeFactory INSTANCE = new ScopedCustomerDetailsFacadeFactory();

    public ScopedCustomerDetailsFacadeFactory() {
        super(2);
    }

    /**
     * The receiver is named for a scoped definition, but the builder only performs unnamed class
     * lookups on it. Any missing class stops construction with a Koin exception.
     */
    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final CustomerDetailsFacade invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        Object resolve = scoped.get(Reflection.getOrCreateKotlinClass(FieldLookup.class), null, null);
        Object resolve2 = scoped.get(Reflection.getOrCreateKotlinClass(CharSequenceFactory.class), null, null);
        Object resolve3 = scoped.get(Reflection.getOrCreateKotlinClass(CustomerDetailsRepo.class), null, null);
        // ScopedCustomerLinkFactory in this document builds CountryChannelsRepo from a
        // SettingsRepo, so this lookup resolves SettingsRepo once on its own behalf.
        Object resolve4 = scoped.get(Reflection.getOrCreateKotlinClass(CountryChannelsRepo.class), null, null);
        // SettingsRepo is also resolved directly. If its definition creates a new object per
        // lookup, the facade and its CountryChannelsRepo hold different SettingsRepo instances.
        Object resolve5 = scoped.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null);
        Object resolve6 = scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null);
        return new CustomerDetailsFacade((FieldLookup) resolve, (CharSequenceFactory) resolve2, (CustomerDetailsRepo) resolve3, (CountryChannelsRepo) resolve4, (SettingsRepo) resolve5, (TextFormatter) resolve6);
    }
}

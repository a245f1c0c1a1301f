/*
 * Builds a CustomerPaymailFacade for Koin from five collaborators resolved from the calling scope,
 * passed to the constructor in lookup order.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$customerModule$1$1$15\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$customerModule$1$1$15\n*L\n1612#1:1712,5\n*E\n")
public final class ScopedCustomerPaymailFacadeFactory extends Lambda<CustomerPaymailFacade> implements Function2<Scope, ParametersHolder, CustomerPaymailFacade> {
    public static final ScopedCustomerPaymailFacadeFactory INSTANCE = new ScopedCustomerPaymailFacadeFactory();

    public ScopedCustomerPaymailFacadeFactory() {
        super(2);
    }

    /**
     * Each get uses the default unnamed definition, and the constructor runs only after all five
     * lookups succeed.
     */
    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final CustomerPaymailFacade invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // PaymailRepository is needed only by this builder in this document. The other four
        // classes are also requested by ScopedCustomerDetailsFacadeFactory.
        Object resolve = scoped.get(Reflection.getOrCreateKotlinClass(PaymailRepository.class), null, null);
        Object resolve2 = scoped.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null);
        Object resolve3 = scoped.get(Reflection.getOrCreateKotlinClass(FieldLookup.class), null, null);
        Object resolve4 = scoped.get(Reflection.getOrCreateKotlinClass(CharSequenceFactory.class), null, null);
        Object resolve5 = scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null);
        // A definition returning the wrong type fails at these casts with ClassCastException.
        return new CustomerPaymailFacade((PaymailRepository) resolve, (SettingsRepo) resolve2, (FieldLookup) resolve3, (CharSequenceFactory) resolve4, (TextFormatter) resolve5);
    }
}

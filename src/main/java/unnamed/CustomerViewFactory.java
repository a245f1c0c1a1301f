/*
 * Builds a FetchCustomerDetailsFieldsToCreateCase for Koin by resolving seven collaborators from
 * the calling scope and passing them to the constructor in the order they are looked up.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$customerModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$customerModule$1$1$1\n*L\n1566#1:1712,5\n1567#1:1717,5\n1568#1:1722,5\n1569#1:1727,5\n1570#1:1732,5\n1571#1:1737,5\n1572#1:1742,5\n*E\n")
public final class CustomerViewFactory extends Lambda<FetchCustomerDetailsFieldsToCreateCase> implements Function2<Scope, ParametersHolder, FetchCustomerDetailsFieldsToCreateCase> {
    public static final CustomerViewFactory INSTANCE = new CustomerViewFactory();

    public CustomerViewFactory() {
        super(2);
    }

    /**
     * All seven get calls run before construction, in order. The first class with no reachable
     * default definition makes Koin throw, and no case object is created.
     */
    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final FetchCustomerDetailsFieldsToCreateCase invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Object resolve = factory.get(Reflection.getOrCreateKotlinClass(FieldLookup.class), null, null);
        Object resolve2 = factory.get(Reflection.getOrCreateKotlinClass(CustomerDetailsRepo.class), null, null);
        // CustomerDetailsFacade is built in this document by ScopedCustomerDetailsFacadeFactory,
        // which itself resolves six more collaborators. One lookup here can therefore fan out into
        // a CountryChannelsRepo lookup and, through it, a SettingsRepo lookup.
        Object resolve3 = factory.get(Reflection.getOrCreateKotlinClass(CustomerDetailsFacade.class), null, null);
        // The coroutine scope comes from the container like any other dependency, so its lifetime
        // is set by its registration, not by this case.
        Object resolve4 = factory.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
        Object resolve5 = factory.get(Reflection.getOrCreateKotlinClass(CustomerInfo2.class), null, null);
        // CustomerPeppolFactory resolves the same two Peppol classes, so both cases see shared
        // objects only if those definitions cache their instances.
        Object resolve6 = factory.get(Reflection.getOrCreateKotlinClass(ParticipantPeppolFacade.class), null, null);
        Object resolve7 = factory.get(Reflection.getOrCreateKotlinClass(ParticipantPeppolRepo.class), null, null);
        return new FetchCustomerDetailsFieldsToCreateCase((FieldLookup) resolve, (CustomerDetailsRepo) resolve2, (CustomerDetailsFacade) resolve3, (CoroutineScope) resolve4, (CustomerInfo2) resolve5, (ParticipantPeppolFacade) resolve6, (ParticipantPeppolRepo) resolve7);
    }
}

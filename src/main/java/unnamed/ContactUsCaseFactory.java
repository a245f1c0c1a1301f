/*
 * Defines the Koin definition body that creates a ContactUsCase. Each invoke resolves every
 * collaborator from the given scope by class alone, with a null qualifier and null parameters, and
 * builds a new case from them. Koin reaches it through the shared INSTANCE.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$8\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$8\n*L\n446#1:1712,5\n*E\n"})
public final class ContactUsCaseFactory extends Lambda<ContactUsCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, ContactUsCase> {
    // The class has no fields, so this single object can serve every resolution.
    public static final ContactUsCaseFactory INSTANCE = new ContactUsCaseFactory();

    public ContactUsCaseFactory() {
        // The arity passed to Lambda is 2, for the scope and the parameter holder.
        super(2);
    }

    // Java evaluates the arguments left to right, so the lookups run in that order. If a type is
    // not registered, its lookup throws, no case is built and the later lookups never run.
    @Override
    @NotNull
    public final ContactUsCase invoke(@NotNull org.koin.core.scope.Scope single, @NotNull ParametersHolder it) {
        // Either null argument throws here, before any lookup.
        Intrinsics.checkNotNullParameter(single, "$this$factory");
        // The ParametersHolder is checked but never read, so parameters given at injection time do
        // not change the case built.
        Intrinsics.checkNotNullParameter(it, "it");
        // The five lookups follow the constructor order: PaymentNavigator, ContactUsEmailCase,
        // ValueHandler, AppConfig, ListenerApi.
        return new ContactUsCase((PaymentNavigator) single.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (ContactUsEmailCase) single.get(Reflection.getOrCreateKotlinClass(ContactUsEmailCase.class), null, null), (ValueHandler) single.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (AppConfig) single.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null), (ListenerApi) single.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null));
    }
}

/*
 * Builds a SelectOriginalInvoiceNumberCase from two dependencies. invoke takes
 * DocumentDetailsRepository from the DocumentDetails scope, reached through the global Koin
 * context, and PaymentNavigator from the receiving scope. It then constructs a fresh case on every
 * call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$39\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$39\n*L\n1444#1:1712\n1444#1:1713,5\n*E\n"})
public final class CloseableSelectOriginalInvoiceNumberFactory extends Lambda<SelectOriginalInvoiceNumberCase> implements Function2<Scope, ParametersHolder, SelectOriginalInvoiceNumberCase> {
    // Stateless, so this single instance serves every resolution of the definition.
    public static final CloseableSelectOriginalInvoiceNumberFactory INSTANCE = new CloseableSelectOriginalInvoiceNumberFactory();

    // Arity 2 tells the Kotlin runtime this lambda takes the scope and the parameter holder.
    public CloseableSelectOriginalInvoiceNumberFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final SelectOriginalInvoiceNumberCase invoke(@NonNull Scope closeableScoped, @NonNull ParametersHolder it) {
        // A null receiver or parameter holder fails here, before the shared scope is touched.
        Intrinsics.checkNotNullParameter(closeableScoped, "$this$closeableScoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Used for its name(), DocumentDetails, as the scope id. GlobalContext.get() on the next
        // line throws if Koin has not been started, so this factory works only after startup.
        OwnerKeys ownerKeys = OwnerKeys.DocumentDetails;
        // The repository lives in the shared DocumentDetails scope, not in this one.
        DocumentDetailsRepository detailsRepo = (DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(org.koin.core.context.GlobalContext.INSTANCE.get(), ownerKeys.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
        // Resolved by type from the receiving scope with no qualifier or parameters; a missing
        // definition throws before the case is built.
        PaymentNavigator paymentNavigator = (PaymentNavigator) closeableScoped.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null);
        return new SelectOriginalInvoiceNumberCase(detailsRepo, paymentNavigator);
    }
}

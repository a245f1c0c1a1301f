/*
 * Builds a ResendDocumentDetailsCase from eight dependencies. DocumentDetailsRepository comes from
 * the DocumentDetails scope through the Koin instance returned by
 * ConvertExceptionAdapterFactory.Companion.getKoin(). CompanyRepo, WindowStatus2,
 * PendingActionRepository, DocumentArgs, ValueHandler, PaymentNavigator and ListenerApi come from
 * the receiving scope. Every call constructs a new case.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$40\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$40\n*L\n1450#1:1712\n1450#1:1713,5\n1451#1:1718,5\n*E\n"})
public final class ScopedResendDocumentDetailsFactory extends Lambda<ResendDocumentDetailsCase> implements Function2<Scope, ParametersHolder, ResendDocumentDetailsCase> {
    // One instance is enough since invoke keeps no state.
    public static final ScopedResendDocumentDetailsFactory INSTANCE = new ScopedResendDocumentDetailsFactory();

    // Arity 2 for the two invoke arguments.
    public ScopedResendDocumentDetailsFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final ResendDocumentDetailsCase invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        // Null scope or parameter holder is rejected before any lookup.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Its name(), DocumentDetails, is the scope id; renaming the constant changes which scope
        // provides the repository.
        OwnerKeys ownerKeys = OwnerKeys.DocumentDetails;
        // The repository lives in the shared DocumentDetails scope, not in this one.
        DocumentDetailsRepository detailsRepo = (DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKeys.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
        // The seven local lookups resolve by type only and run in statement order; the first
        // missing definition throws and ends construction.
        CompanyRepo companyRepo = (CompanyRepo) scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null);
        WindowStatus2 windowStatus = (WindowStatus2) scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null);
        PendingActionRepository pendingActionRepo = (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null);
        DocumentArgs documentArgs = (DocumentArgs) scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null);
        ValueHandler valueHandler = (ValueHandler) scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
        PaymentNavigator paymentNavigator = (PaymentNavigator) scoped.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null);
        ListenerApi listenerApi = (ListenerApi) scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null);
        // Arguments are positional, so their order follows the constructor: repository first, then
        // the local dependencies as resolved above.
        return new ResendDocumentDetailsCase(detailsRepo, companyRepo, windowStatus, pendingActionRepo, documentArgs, valueHandler, paymentNavigator, listenerApi);
    }
}

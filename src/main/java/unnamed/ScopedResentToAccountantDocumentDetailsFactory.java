/*
 * Builds a ResentToAccountantDocumentDetailsCase from seven dependencies. The repository is
 * fetched from the DocumentDetails scope via the Koin instance returned by
 * ConvertExceptionAdapterFactory.Companion.getKoin(). The rest are resolved by type from the
 * receiving scope. Its dependency set matches the resend factory minus ListenerApi. A fresh case
 * is returned per call.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$43\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n129#3,5:1728\n129#3,5:1733\n129#3,5:1738\n129#3,5:1743\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$43\n*L\n1472#1:1712\n1472#1:1713,5\n1473#1:1718,5\n1474#1:1723,5\n1475#1:1728,5\n1476#1:1733,5\n1477#1:1738,5\n1478#1:1743,5\n*E\n"})
public final class ScopedResentToAccountantDocumentDetailsFactory extends Lambda<ResentToAccountantDocumentDetailsCase> implements Function2<Scope, ParametersHolder, ResentToAccountantDocumentDetailsCase> {
    // Stateless, so this shared instance serves every resolution.
    public static final ScopedResentToAccountantDocumentDetailsFactory INSTANCE = new ScopedResentToAccountantDocumentDetailsFactory();

    // Arity 2 matches Function2's two arguments.
    public ScopedResentToAccountantDocumentDetailsFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final ResentToAccountantDocumentDetailsCase invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        // Throws with the parameter name if Koin passes a null scope or parameter holder.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // name() gives DocumentDetails, the scope id handed to ScopeProvider; the repository is
        // resolved before the local dependencies.
        OwnerKeys ownerKeys = OwnerKeys.DocumentDetails;
        // The repository lives in the shared DocumentDetails scope, not in this one.
        DocumentDetailsRepository detailsRepo = (DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKeys.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
        // Each local get uses no qualifier and no parameters; Koin throws on the first type with
        // no reachable definition, and later lines never run.
        CompanyRepo companyRepo = (CompanyRepo) scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null);
        WindowStatus2 windowStatus = (WindowStatus2) scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null);
        PendingActionRepository pendingActionRepo = (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null);
        DocumentArgs documentArgs = (DocumentArgs) scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null);
        ValueHandler valueHandler = (ValueHandler) scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
        PaymentNavigator paymentNavigator = (PaymentNavigator) scoped.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null);
        // Seven positional arguments: repository first, then the six local dependencies in the
        // constructor's order, ending with PaymentNavigator.
        return new ResentToAccountantDocumentDetailsCase(detailsRepo, companyRepo, windowStatus, pendingActionRepo, documentArgs, valueHandler, paymentNavigator);
    }
}

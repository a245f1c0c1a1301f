/*
 * Koin definition function for MarkAsPaidDocumentDetailsCase that draws on two scopes. It first
 * gets the DocumentDetails scope from ScopeProvider, using the Koin instance held by
 * ConvertExceptionAdapterFactory.Companion and the enum constant's name as the scope id, and takes
 * the DocumentDetailsRepository from it. The other ten dependencies come by type from the
 * receiving scope. All eleven values then go, in order, into the constructor, and the stateless
 * INSTANCE is reused for every call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$29\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n129#3,5:1728\n129#3,5:1733\n129#3,5:1738\n129#3,5:1743\n129#3,5:1748\n129#3,5:1753\n129#3,5:1758\n129#3,5:1763\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$29\n*L\n1340#1:1712\n1340#1:1713,5\n1341#1:1718,5\n1342#1:1723,5\n1343#1:1728,5\n1344#1:1733,5\n1345#1:1738,5\n1346#1:1743,5\n1347#1:1748,5\n1348#1:1753,5\n1349#1:1758,5\n1350#1:1763,5\n*E\n"})
public final class DocumentDetailsExtrasFactory extends Lambda<MarkAsPaidDocumentDetailsCase> implements Function2<Scope, ParametersHolder, MarkAsPaidDocumentDetailsCase> {
    public static final DocumentDetailsExtrasFactory INSTANCE;
    static {
        INSTANCE = new DocumentDetailsExtrasFactory();
    }

    public DocumentDetailsExtrasFactory() {
        // Arity 2 matches the receiver scope and the parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final MarkAsPaidDocumentDetailsCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // The receiver and holder must be non-null, otherwise an exception naming the parameter is
        // thrown before any lookup.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The scope id is the string that name() returns, "DocumentDetails", so renaming the enum
        // constant changes which scope the repository is looked up in.
        OwnerKeys scopeKey = OwnerKeys.DocumentDetails;
        // The repository comes from the shared document details scope, not from this one.
        DocumentDetailsRepository detailsRepo = (DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), scopeKey.name(), null).get(Reflection.getOrCreateKotlinClass(
                DocumentDetailsRepository.class), null, null);
        // From here on, every lookup uses the receiving scope with no qualifier and no parameters.
        // Each resolves the default definition for its type, and a missing one makes Koin throw
        // before the case is built.
        DocumentArgs args = (DocumentArgs) scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null);
        WindowStatus2 windowStatus = (WindowStatus2) scoped.get(Reflection.getOrCreateKotlinClass(
                WindowStatus2.class), null, null);
        CompanyRepo companyRepo = (CompanyRepo) scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null);
        TextFormatter textFormatter = (TextFormatter) scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null);
        PendingActionRepository pendingActionRepo = (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(
                PendingActionRepository.class), null, null);
        ValueHandler valueHandler = (ValueHandler) scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
        PaymentNavigator paymentNavigator = (PaymentNavigator) scoped.get(Reflection.getOrCreateKotlinClass(
                PaymentNavigator.class), null, null);
        ListenerApi listenerApi = (ListenerApi) scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null);
        RequestParamsBuilder requestParamsBuilder = (RequestParamsBuilder) scoped.get(Reflection.getOrCreateKotlinClass(
                RequestParamsBuilder.class), null, null);
        WarningMessageProvider warningMessageProvider = (WarningMessageProvider) scoped.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null);
        // Constructor arguments are positional and their types are unrelated, so this order must
        // match the constructor's parameter list exactly.
        return new MarkAsPaidDocumentDetailsCase(detailsRepo, args, windowStatus, companyRepo, textFormatter, pendingActionRepo, valueHandler, paymentNavigator,
                listenerApi, requestParamsBuilder, warningMessageProvider);
    }
}

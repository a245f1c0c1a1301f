/*
 * Koin definition function for ForwardDocumentDetailsCase, which needs the most collaborators of
 * the factories here. Its DocumentDetailsRepository is looked up in the DocumentDetails scope
 * obtained from ScopeProvider with the Koin instance from
 * ConvertExceptionAdapterFactory.Companion. Eleven more dependencies come by type from the
 * receiving scope. The twelve values go, in order, into the constructor, and one stateless
 * INSTANCE is shared.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$9\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$9\n*L\n1218#1:1712\n1218#1:1713,5\n1219#1:1718,5\n*E\n"})
public final class DocumentDetailsSettingsFactory extends Lambda<ForwardDocumentDetailsCase> implements Function2<Scope, ParametersHolder, ForwardDocumentDetailsCase> {
    public static final DocumentDetailsSettingsFactory INSTANCE;
    static {
        INSTANCE = new DocumentDetailsSettingsFactory();
    }

    public DocumentDetailsSettingsFactory() {
        // Arity 2 matches the receiver scope plus the parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final ForwardDocumentDetailsCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Both arguments are checked for null first, and a failure reports the parameter name.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // name() gives "DocumentDetails", which serves as the scope id, so renaming the constant
        // changes the scope the repository comes from.
        OwnerKeys scopeKey = OwnerKeys.DocumentDetails;
        // The repository comes from the shared document details scope, not from this one.
        DocumentDetailsRepository documentDetailsRepo = (DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), scopeKey.name(), null).get(Reflection.getOrCreateKotlinClass(
                DocumentDetailsRepository.class), null, null);
        // Each lookup below uses no qualifier and no parameters, so the default definition of the
        // type in this scope or a linked scope is used. Any missing definition makes Koin throw
        // before construction.
        WarningMessageProvider warningMessageProvider = (WarningMessageProvider) scoped.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null);
        RequestParamsBuilder requestParamsBuilder = (RequestParamsBuilder) scoped.get(Reflection.getOrCreateKotlinClass(RequestParamsBuilder.class), null, null);
        // This factory requests WindowStatus, a different type from the WindowStatus2 that the
        // other document-details factories here resolve, so its value comes from that type's own
        // definition.
        WindowStatus windowStatus = (WindowStatus) scoped.get(Reflection.getOrCreateKotlinClass(
                WindowStatus.class), null, null);
        PendingActionRepository pendingActionRepo = (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null);
        ValueHandler valueHandler = (ValueHandler) scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
        PaymentNavigator paymentNavigator = (PaymentNavigator) scoped.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null);
        DocumentArgs args = (DocumentArgs) scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null);
        CompanyRepo companyRepo = (CompanyRepo) scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null);
        ListenerApi listenerApi = (ListenerApi) scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null);
        CharSequenceFactory charSequenceFactory = (CharSequenceFactory) scoped.get(Reflection.getOrCreateKotlinClass(CharSequenceFactory.class), null, null);
        DocumentForwardingRepo documentForwardingRepo = (DocumentForwardingRepo) scoped.get(Reflection.getOrCreateKotlinClass(
                DocumentForwardingRepo.class), null, null);
        // Twelve positional arguments: the order must match the constructor's parameters one for
        // one.
        return new ForwardDocumentDetailsCase(documentDetailsRepo, warningMessageProvider, requestParamsBuilder, windowStatus, pendingActionRepo, valueHandler, paymentNavigator, args, companyRepo, listenerApi, charSequenceFactory, documentForwardingRepo);
    }
}

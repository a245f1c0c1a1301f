/*
 * Builds a RefuseDocumentDetailsCase, the widest factory here with nine constructor arguments.
 * DocumentDetailsRepository comes from the DocumentDetails scope through the Koin instance
 * returned by ConvertExceptionAdapterFactory.Companion.getKoin(). The other eight dependencies are
 * resolved by type from the receiving scope, one statement each. A new case is created on every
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$42\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n129#3,5:1728\n129#3,5:1733\n129#3,5:1738\n129#3,5:1743\n129#3,5:1748\n129#3,5:1753\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$42\n*L\n1459#1:1712\n1459#1:1713,5\n1460#1:1718,5\n1461#1:1723,5\n1462#1:1728,5\n1463#1:1733,5\n1464#1:1738,5\n1465#1:1743,5\n1466#1:1748,5\n1467#1:1753,5\n*E\n"})
public final class ScopedRefuseDocumentDetailsFactory extends Lambda<RefuseDocumentDetailsCase> implements Function2<Scope, ParametersHolder, RefuseDocumentDetailsCase> {
    // Stateless, so one shared instance backs the definition.
    public static final ScopedRefuseDocumentDetailsFactory INSTANCE = new ScopedRefuseDocumentDetailsFactory();

    // Arity 2 matches Function2's scope and parameter-holder arguments.
    public ScopedRefuseDocumentDetailsFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final RefuseDocumentDetailsCase invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        // Fails fast with an exception naming the parameter if either argument is null.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // name() gives DocumentDetails, the id under which ScopeProvider supplies the shared
        // scope; the repository is fetched before any local dependency.
        OwnerKeys ownerKeys = OwnerKeys.DocumentDetails;
        // The repository lives in the shared DocumentDetails scope, not in this one.
        DocumentDetailsRepository detailsRepo = (DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKeys.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
        // Each local get uses no qualifier and no parameters. The statements run top to bottom, so
        // a missing definition stops at that line and no case is returned.
        RequestParamsBuilder requestParamsBuilder = (RequestParamsBuilder) scoped.get(Reflection.getOrCreateKotlinClass(RequestParamsBuilder.class), null, null);
        CompanyRepo companyRepo = (CompanyRepo) scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null);
        DocumentArgs documentArgs = (DocumentArgs) scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null);
        // WindowStatus2 is resolved under that exact type name; a definition registered under a
        // different type would not satisfy this lookup.
        WindowStatus2 windowStatus = (WindowStatus2) scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null);
        PendingActionRepository pendingActionRepo = (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null);
        PaymentNavigator paymentNavigator = (PaymentNavigator) scoped.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null);
        ListenerApi listenerApi = (ListenerApi) scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null);
        ValueHandler valueHandler = (ValueHandler) scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
        // Arguments are positional, so this order must follow the constructor's parameter list:
        // repository first and ValueHandler last.
        return new RefuseDocumentDetailsCase(detailsRepo, requestParamsBuilder, companyRepo, documentArgs, windowStatus, pendingActionRepo, paymentNavigator, listenerApi, valueHandler);
    }
}

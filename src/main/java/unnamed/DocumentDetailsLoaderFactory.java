/*
 * Koin definition function for ArchiveDocumentDetailsCase. The DocumentDetailsRepository comes
 * from the scope that ScopeProvider returns for the DocumentDetails key, reached through the Koin
 * instance on ConvertExceptionAdapterFactory.Companion. The other six dependencies are resolved by
 * type from the receiving scope. All seven are passed in order to the constructor, and the single
 * INSTANCE keeps no state between calls.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$8\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$8\n*L\n1212#1:1712\n1212#1:1713,5\n1213#1:1718,5\n*E\n"})
public final class DocumentDetailsLoaderFactory extends Lambda<ArchiveDocumentDetailsCase> implements Function2<Scope, ParametersHolder, ArchiveDocumentDetailsCase> {
    public static final DocumentDetailsLoaderFactory INSTANCE;
    static {
        INSTANCE = new DocumentDetailsLoaderFactory();
    }

    public DocumentDetailsLoaderFactory() {
        // Arity 2: the receiver scope and the parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final ArchiveDocumentDetailsCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Null arguments fail here with an exception naming the parameter, so no scope lookup
        // happens for them.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The DocumentDetails constant's name() string is the scope id, so renaming the constant
        // points the repository lookup at a different scope.
        OwnerKeys scopeKey = OwnerKeys.DocumentDetails;
        // The repository comes from the shared document details scope, not from this one.
        DocumentDetailsRepository detailsRepo = (DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), scopeKey.name(), null).get(Reflection.getOrCreateKotlinClass(
                DocumentDetailsRepository.class), null, null);
        // These lookups use the receiving scope with no qualifier and no parameters. Each takes
        // the default definition for its type, and a missing definition makes Koin throw.
        RequestParamsBuilder requestParamsBuilder = (RequestParamsBuilder) scoped.get(Reflection.getOrCreateKotlinClass(RequestParamsBuilder.class), null, null);
        WindowStatus2 windowStatus = (WindowStatus2) scoped.get(Reflection.getOrCreateKotlinClass(
                WindowStatus2.class), null, null);
        WarningMessageProvider warningMessageProvider = (WarningMessageProvider) scoped.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null);
        PaymentNavigator paymentNavigator = (PaymentNavigator) scoped.get(Reflection.getOrCreateKotlinClass(
                PaymentNavigator.class), null, null);
        PendingActionRepository pendingActionRepo = (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null);
        ValueHandler valueHandler = (ValueHandler) scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
        // Arguments are positional, so the order must track the constructor's parameter list.
        return new ArchiveDocumentDetailsCase(detailsRepo, requestParamsBuilder, windowStatus, warningMessageProvider, paymentNavigator, pendingActionRepo,
                valueHandler);
    }
}

/*
 * Koin definition function for PayDocumentDetailsCase. It takes the DocumentDetailsRepository from
 * the DocumentDetails scope that ScopeProvider supplies through the Koin instance on
 * ConvertExceptionAdapterFactory.Companion. It then resolves the DocumentArgs, PaymentNavigator,
 * ListenerApi and UserRepository by type from the receiving scope and passes all five, in order,
 * to the constructor. One stateless INSTANCE is shared.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$30\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n129#3,5:1728\n129#3,5:1733\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$30\n*L\n1355#1:1712\n1355#1:1713,5\n1356#1:1718,5\n1357#1:1723,5\n1358#1:1728,5\n1359#1:1733,5\n*E\n"})
public final class DocumentDetailsSummaryFactory extends Lambda<PayDocumentDetailsCase> implements Function2<Scope, ParametersHolder, PayDocumentDetailsCase> {
    public static final DocumentDetailsSummaryFactory INSTANCE;
    static {
        INSTANCE = new DocumentDetailsSummaryFactory();
    }

    public DocumentDetailsSummaryFactory() {
        // Arity 2 matches the receiver scope and the parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final PayDocumentDetailsCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Null arguments fail here with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // "DocumentDetails", the constant's name(), is used as the scope id, so renaming the
        // constant changes where the repository is found.
        OwnerKeys scopeKey = OwnerKeys.DocumentDetails;
        // The repository comes from the shared document details scope, not from this one.
        DocumentDetailsRepository detailsRepo = (DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), scopeKey.name(), null).get(Reflection.getOrCreateKotlinClass(
                DocumentDetailsRepository.class), null, null);
        // These four lookups use no qualifier and no parameters and take each type's default
        // definition from this scope or a linked one. A missing definition makes Koin throw.
        DocumentArgs args = (DocumentArgs) scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null);
        PaymentNavigator paymentNavigator = (PaymentNavigator) scoped.get(Reflection.getOrCreateKotlinClass(
                PaymentNavigator.class), null, null);
        ListenerApi listenerApi = (ListenerApi) scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null);
        UserRepository userRepo = (UserRepository) scoped.get(Reflection.getOrCreateKotlinClass(
                UserRepository.class), null, null);
        // Positional arguments: keep this order aligned with the constructor.
        return new PayDocumentDetailsCase(detailsRepo, args, paymentNavigator, listenerApi, userRepo);
    }
}

/*
 * Builds a new ChangeCustomerSupplierDocumentDetailsCase each time Koin invokes this definition
 * function. invoke first fetches DocumentDetailsRepository from the DocumentDetails scope, which
 * it reaches through the Koin instance returned by
 * ConvertExceptionAdapterFactory.Companion.getKoin(). It then resolves six more dependencies from
 * the receiving scope. It keeps no state between calls.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$38\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n129#3,5:1728\n129#3,5:1733\n129#3,5:1738\n129#3,5:1743\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$38\n*L\n1433#1:1712\n1433#1:1713,5\n1434#1:1718,5\n1435#1:1723,5\n1436#1:1728,5\n1437#1:1733,5\n1438#1:1738,5\n1439#1:1743,5\n*E\n"})
public final class CloseableChangeCustomerSupplierDetailsFactory extends Lambda<ChangeCustomerSupplierDocumentDetailsCase> implements Function2<Scope, ParametersHolder, ChangeCustomerSupplierDocumentDetailsCase> {
    // One shared instance is enough because the class has no fields and invoke depends only on its
    // arguments.
    public static final CloseableChangeCustomerSupplierDetailsFactory INSTANCE = new CloseableChangeCustomerSupplierDetailsFactory();

    // Passes 2 to Lambda as the arity, matching the scope and parameter-holder arguments of
    // Function2.
    public CloseableChangeCustomerSupplierDetailsFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final ChangeCustomerSupplierDocumentDetailsCase invoke(@NonNull Scope closeableScoped, @NonNull ParametersHolder it) {
        // Rejects a null scope or parameter holder with an exception naming the parameter, before
        // any lookup runs.
        Intrinsics.checkNotNullParameter(closeableScoped, "$this$closeableScoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The constant's name(), the string DocumentDetails, is the scope id handed to
        // ScopeProvider, so renaming the constant changes which scope supplies the repository.
        OwnerKeys ownerKeys = OwnerKeys.DocumentDetails;
        // The repository lives in the shared DocumentDetails scope, not in this one.
        DocumentDetailsRepository detailsRepo = (DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKeys.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
        // Each get resolves by type alone, with no qualifier and no parameters. Koin throws when
        // no matching definition is reachable from this scope, and any lookups below that point
        // never run.
        PaymentNavigator paymentNavigator = (PaymentNavigator) closeableScoped.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null);
        DocumentArgs documentArgs = (DocumentArgs) closeableScoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null);
        CharSequenceFactory charSequenceFactory = (CharSequenceFactory) closeableScoped.get(Reflection.getOrCreateKotlinClass(CharSequenceFactory.class), null, null);
        kotlinx.coroutines.CoroutineScope workScope = (kotlinx.coroutines.CoroutineScope) closeableScoped.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), null, null);
        PendingActionRepository pendingActionRepo = (PendingActionRepository) closeableScoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null);
        UpdateActiveSaleDetailsFieldsFacade saleFieldsUpdater = (UpdateActiveSaleDetailsFieldsFacade) closeableScoped.get(Reflection.getOrCreateKotlinClass(UpdateActiveSaleDetailsFieldsFacade.class), null, null);
        // Arguments are passed by position, so their order follows the constructor's parameter
        // list, with the shared-scope repository first.
        return new ChangeCustomerSupplierDocumentDetailsCase(detailsRepo, paymentNavigator, documentArgs, charSequenceFactory, workScope, pendingActionRepo, saleFieldsUpdater);
    }
}

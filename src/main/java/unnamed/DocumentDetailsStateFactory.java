/*
 * Koin definition function for FetchDocumentDetailsFieldsCase, the factory here with the widest
 * set of field builders and updaters. The DocumentDetailsRepository is resolved in the
 * DocumentDetails scope obtained from ScopeProvider through the Koin instance on
 * ConvertExceptionAdapterFactory.Companion. Eleven further values, including a CoroutineScope, are
 * resolved by type from the receiving scope. All are passed in order to the constructor, and the
 * shared INSTANCE keeps no state.
 */
package unnamed;

import com.dradenix.billtobox.v2.domain.usecase.docdetails.FetchDocumentDetailsFieldsCase;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$5\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$5\n*L\n1195#1:1712\n1195#1:1713,5\n1196#1:1718,5\n*E\n"})
public final class DocumentDetailsStateFactory extends Lambda<FetchDocumentDetailsFieldsCase> implements Function2<Scope, ParametersHolder, FetchDocumentDetailsFieldsCase> {
    public static final DocumentDetailsStateFactory INSTANCE;
    static {
        INSTANCE = new DocumentDetailsStateFactory();
    }

    public DocumentDetailsStateFactory() {
        // Arity 2: receiver scope and parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final FetchDocumentDetailsFieldsCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // The receiver and holder are checked for null before any resolution, and a failure names
        // the parameter.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The constant's name() string, "DocumentDetails", is the id of the scope the repository
        // comes from, so renaming the constant redirects that lookup.
        OwnerKeys scopeKey = OwnerKeys.DocumentDetails;
        // The repository comes from the shared document details scope, not from this one.
        DocumentDetailsRepository detailsRepo = (DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), scopeKey.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
        // The remaining lookups use the receiving scope with no qualifier and no parameters. Each
        // resolves the default definition for its type, and a missing one makes Koin throw before
        // the case is built.
        PendingActionRepository pendingActionRepo = (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null);
        DocumentArgs args = (DocumentArgs) scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null);
        PurchaseDocumentFieldsBuilder purchaseFieldsBuilder = (PurchaseDocumentFieldsBuilder) scoped.get(Reflection.getOrCreateKotlinClass(PurchaseDocumentFieldsBuilder.class), null, null);
        ActiveDocDetailsFieldsFactory detailsFieldsFactory = (ActiveDocDetailsFieldsFactory) scoped.get(Reflection.getOrCreateKotlinClass(ActiveDocDetailsFieldsFactory.class), null, null);
        PurchaseDocumentFieldsBuilder archivedFieldsFactory = (PurchaseDocumentFieldsBuilder) scoped.get(Reflection.getOrCreateKotlinClass(PurchaseDocumentFieldsBuilder.class), null, null);
        UpdateArchivedDetailsFieldsFacade updateArchivedFieldsFacade = (UpdateArchivedDetailsFieldsFacade) scoped.get(Reflection.getOrCreateKotlinClass(UpdateArchivedDetailsFieldsFacade.class), null, null);
        PurchaseFieldsUpdater purchaseFieldsUpdater = (PurchaseFieldsUpdater) scoped.get(Reflection.getOrCreateKotlinClass(PurchaseFieldsUpdater.class), null, null);
        UpdateActiveSaleDetailsFieldsFacade countrySpecificFieldsUpdater = (UpdateActiveSaleDetailsFieldsFacade) scoped.get(Reflection.getOrCreateKotlinClass(
                UpdateActiveSaleDetailsFieldsFacade.class), null, null);
        UpdateToBeArchivedFieldsFacade updateToBeArchivedFieldsFacade = (UpdateToBeArchivedFieldsFacade) scoped.get(Reflection.getOrCreateKotlinClass(
                UpdateToBeArchivedFieldsFacade.class), null, null);
        ListenerApi listenerApi = (ListenerApi) scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null);
        // The CoroutineScope is taken from the Koin scope like any other dependency, so the
        // definition registered for it decides its lifetime, not this factory.
        CoroutineScope coroutineScope = (CoroutineScope) scoped.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
        // Twelve arguments passed by position, so their order must follow the constructor's
        // parameter list exactly.
        return new FetchDocumentDetailsFieldsCase(detailsRepo, pendingActionRepo, args, purchaseFieldsBuilder, detailsFieldsFactory,
                archivedFieldsFactory, updateArchivedFieldsFacade, purchaseFieldsUpdater, countrySpecificFieldsUpdater, updateToBeArchivedFieldsFacade, listenerApi,
                coroutineScope);
    }
}

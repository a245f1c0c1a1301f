/*
 * Builds a ChangeInvoiceTypeCase. The repository comes from the DocumentDetails scope through the
 * global Koin context. DocumentArgs, the sale-field facade and PurchaseFieldsUpdater come from the
 * receiving scope. Each call creates a new case and keeps nothing.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$16\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n129#3,5:1728\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$16\n*L\n1246#1:1712\n1246#1:1713,5\n1247#1:1718,5\n1248#1:1723,5\n1249#1:1728,5\n*E\n"})
public final class ScopedChangeInvoiceTypeFactory extends Lambda<ChangeInvoiceTypeCase> implements Function2<Scope, ParametersHolder, ChangeInvoiceTypeCase> {
    // A field-free class, so one shared instance is sufficient.
    public static final ScopedChangeInvoiceTypeFactory INSTANCE = new ScopedChangeInvoiceTypeFactory();

    // Arity 2 matches the scope and parameter-holder arguments.
    public ScopedChangeInvoiceTypeFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final ChangeInvoiceTypeCase invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        // Throws at once if Koin hands in a null scope or parameter holder.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // name() yields DocumentDetails, the scope id used below, so renaming this constant would
        // point the lookup at a different scope. GlobalContext.get() throws if Koin is not yet
        // started.
        OwnerKeys ownerKeys = OwnerKeys.DocumentDetails;
        // The repository lives in the shared DocumentDetails scope, not in this one.
        DocumentDetailsRepository detailsRepo = (DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(org.koin.core.context.GlobalContext.INSTANCE.get(), ownerKeys.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
        // These three lookups use the receiving scope, by type only; any missing definition throws
        // here and no case is returned.
        DocumentArgs documentArgs = (DocumentArgs) scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null);
        UpdateActiveSaleDetailsFieldsFacade saleFieldsUpdater = (UpdateActiveSaleDetailsFieldsFacade) scoped.get(Reflection.getOrCreateKotlinClass(UpdateActiveSaleDetailsFieldsFacade.class), null, null);
        PurchaseFieldsUpdater purchaseFieldsUpdater = (PurchaseFieldsUpdater) scoped.get(Reflection.getOrCreateKotlinClass(PurchaseFieldsUpdater.class), null, null);
        // Both the sale and the purchase updater are handed over together; this factory does not
        // pick between them.
        return new ChangeInvoiceTypeCase(detailsRepo, documentArgs, saleFieldsUpdater, purchaseFieldsUpdater);
    }
}

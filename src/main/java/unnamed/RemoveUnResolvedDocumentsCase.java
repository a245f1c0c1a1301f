/*
 * Tidies the form component list held by ComponentStore. It first asks the store to remove fields
 * matched by ContainsFlaggedItem, then checks what is left: with no SupplierIbanHolder fields but
 * a TotalsField present, that field is removed and a static-text notice is added, anchored by the
 * IsPayment predicate. The store is then updated and sorted on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveUnResolvedDocumentsCase {
    @NotNull
    public final ComponentStore componentsRepo;
    @NotNull
    public final FieldFactory fieldFactory;
    @NotNull
    public final ValueHandler appResources;

    public RemoveUnResolvedDocumentsCase(@NotNull ComponentStore componentsRepo,
                                         @NotNull FieldFactory fieldFactory,
                                         @NotNull ValueHandler appResources) {
        Intrinsics.checkNotNullParameter(componentsRepo, "componentsRepo");
        Intrinsics.checkNotNullParameter(fieldFactory, "fieldFactory");
        Intrinsics.checkNotNullParameter(appResources, "appResources");
        this.componentsRepo = componentsRepo;
        this.fieldFactory = fieldFactory;
        this.appResources = appResources;
    }

    public final void removeUnresolvedDocuments() {
        // Removal must run first so the invoice filter below sees only the fields that survived
        // it.
        this.componentsRepo.removeComponentsIf(ContainsFlaggedItem.INSTANCE);

        List<FormField> unpaidInvoices = this.componentsRepo.filterComponents(IsInvoice.INSTANCE);
        FormField creditNote = this.componentsRepo.findComponent(IsCreditNote.INSTANCE);

        // Both conditions are needed: while invoices remain the credit note stays, and with no
        // credit note there is nothing to replace.
        if (unpaidInvoices.isEmpty() && creditNote != null) {
            this.componentsRepo.removeComponent(creditNote);
            ComponentStore store = this.componentsRepo;
            FieldFactory factory = this.fieldFactory;
            String message = this.appResources.getString(com.dradenix.billtobox.R.string.no_invoices_left_to_be_paid);
            FormField notice = factory.createStaticText(message);
            // The notice's position is given by a predicate, not an index, so the store decides
            // which field it follows.
            store.addComponentAfter(notice, IsPayment.INSTANCE);
        }

        // Runs whether or not the notice branch was taken.
        this.componentsRepo.updateAll();
        this.componentsRepo.sortComponents();
    }
}

/*
 * Gathers the checked form fields from the component store, turns each into an InvoiceNumber and
 * hands the whole list to the payment navigator as a Routing.InvoiceNumbers.Result. execute works
 * in two passes over the current components. The first keeps fields that implement Checkable and
 * report checked, in store order. The second maps each kept field to an InvoiceNumber, taking
 * values from its InvoiceNumberDTO and putting "" in place of any missing value. applyState is
 * called once per execute, even when nothing is checked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.widget.Checkable;

import com.dradenix.billtobox.v2.data.model.HasInvoiceNumberDTO;
import com.dradenix.billtobox.v2.data.model.InvoiceNumberDTO;
import com.dradenix.billtobox.v2.presentation.helper.router.Routing;
import com.dradenix.billtobox.v2.presentation.model.InvoiceNumber;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Collects checked fields that carry an invoice number. Maps them to [InvoiceNumber] objects.
 * Posts them as a [Routing.InvoiceNumbers.Result].
 */
@SourceDebugExtension({"SMAP\nConfirmInvoiceNumbersCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConfirmInvoiceNumbersCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/invoicenumbers/ConfirmInvoiceNumbersCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,27:1\n766#2:28\n857#2,2:29\n1549#2:31\n1620#2,3:32\n*S KotlinDebug\n*F\n+ 1 ConfirmInvoiceNumbersCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/invoicenumbers/ConfirmInvoiceNumbersCase\n*L\n17#1:28\n17#1:29,2\n17#1:31\n17#1:32,3\n*E\n"})
public final class ConfirmInvoiceNumbersCase {
    // Source of the form fields; it is read afresh on every execute, so the result reflects the
    // checked state at the moment of the call.
    @NotNull
    public final ComponentStore componentStore;
    // Receives the finished result state; execute never reads anything back from it.
    @NotNull
    public final PaymentNavigator paymentNavigator;

    // The Kotlin null checks throw before any field is set, so both collaborators are non-null for
    // the life of the case.
    public ConfirmInvoiceNumbersCase(@NotNull ComponentStore componentsRepo, @NotNull PaymentNavigator appNavigator) {
        Intrinsics.checkNotNullParameter(componentsRepo, "componentsRepo");
        Intrinsics.checkNotNullParameter(appNavigator, "appNavigator");
        this.componentStore = componentsRepo;
        this.paymentNavigator = appNavigator;
    }

    public final void execute() {
        Iterable<FormField> iterable = (Iterable<FormField>) componentStore.getComponents();
        ArrayList<FormField> destination = new ArrayList<>();
        // Filter pass: a field that is not Checkable is dropped just like an unchecked one, and
        // the kept fields stay in their original order.
        for (Iterator<FormField> iterator = iterable.iterator(); iterator.hasNext(); ) {
            FormField component = iterator.next();
            Checkable checkable = component instanceof Checkable ? (Checkable) component : null;
            if (checkable != null && checkable.isChecked()) {
                destination.add(component);
            }
        }
        // Because destination is a Collection, collectionSizeOrDefault returns its size, so the
        // list is sized exactly; 10 is only the fallback for non-collections.
        ArrayList<InvoiceNumber> transform = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(destination, 10));
        for (FormField checkedComponent : destination) {
            // A checked field without HasInvoiceNumberDTO, or with a null DTO, still yields an
            // entry whose three strings are all "". So three checked fields, one lacking a DTO,
            // give three InvoiceNumbers, one of them ("", "", "").
            HasInvoiceNumberDTO hasInvoiceNumber = checkedComponent instanceof HasInvoiceNumberDTO ? (HasInvoiceNumberDTO) checkedComponent : null;
            InvoiceNumberDTO invoiceNumberDTO = hasInvoiceNumber != null ? hasInvoiceNumber.getInvoiceNumberDTO() : null;
            String upDocRef = invoiceNumberDTO != null ? invoiceNumberDTO.getUpDocRef() : null;
            String number = invoiceNumberDTO != null ? invoiceNumberDTO.getInvoiceNumber() : null;
            String invoiceDate = invoiceNumberDTO != null ? invoiceNumberDTO.getInvoiceDate() : null;
            // Argument order is upDocRef, then invoice number, then date; swapping them would
            // silently mislabel values, since all three are Strings.
            InvoiceNumber invoiceNumber = new InvoiceNumber(upDocRef == null ? "" : upDocRef, number == null ? "" : number, invoiceDate == null ? "" : invoiceDate);
            transform.add(invoiceNumber);
        }
        // Runs unconditionally, so an empty Result is posted when no field is checked.
        paymentNavigator.applyState(new Routing.InvoiceNumbers.Result(transform));
    }
}

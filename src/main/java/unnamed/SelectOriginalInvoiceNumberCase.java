/*
 * Lets a document-details screen pick original invoice numbers and writes the picked numbers back
 * into the document form. The constructor registers a handler with the navigator, switches the
 * returned launcher on and keeps it. submitSelection gathers currency, customer or supplier id,
 * current invoice numbers and open balance from the repository's form components and invokes the
 * launcher with them. When the navigator delivers a list, the handler writes it into the
 * ORIGINAL_INVOICE_NUMBER field. close switches the launcher off again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.v2.presentation.model.InvoiceNumber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.collections.CollectionsKt;

@SourceDebugExtension({"SMAP\nSelectOriginalInvoiceNumberCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SelectOriginalInvoiceNumberCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/docdetails/SelectOriginalInvoiceNumberCase\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,38:1\n1#2:39\n86#3,2:40\n86#3,2:42\n86#3,2:44\n86#3,2:50\n1549#4:46\n1620#4,3:47\n*S KotlinDebug\n*F\n+ 1 SelectOriginalInvoiceNumberCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/docdetails/SelectOriginalInvoiceNumberCase\n*L\n29#1:40,2\n30#1:42,2\n32#1:44,2\n33#1:50,2\n32#1:46\n32#1:47,3\n*E\n"})
public final class SelectOriginalInvoiceNumberCase implements AutoCloseable {
    @NotNull
    public final DocumentDetailsRepository documentDetailsRepo;
    @NotNull
    public final PaymentNavigator appNavigator;
    // Returned by observeInvoiceNumbers; it is active from the end of the constructor until close.
    @NotNull
    public final ResultLauncher<Object> selectionHandle;

    public SelectOriginalInvoiceNumberCase(@NotNull DocumentDetailsRepository documentDetailsRepo, @NotNull PaymentNavigator appNavigator) {
        Intrinsics.checkNotNullParameter(documentDetailsRepo, "documentDetailsRepo");
        Intrinsics.checkNotNullParameter(appNavigator, "appNavigator");
        this.documentDetailsRepo = documentDetailsRepo;
        this.appNavigator = appNavigator;
        // Receives picked invoice numbers and reads the components from the repository at delivery
        // time, not at registration.
        @SourceDebugExtension({"SMAP\nSelectOriginalInvoiceNumberCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SelectOriginalInvoiceNumberCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/docdetails/SelectOriginalInvoiceNumberCase$selectCustomerSupplier$1\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,38:1\n86#2,2:39\n*S KotlinDebug\n*F\n+ 1 SelectOriginalInvoiceNumberCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/docdetails/SelectOriginalInvoiceNumberCase$selectCustomerSupplier$1\n*L\n20#1:39,2\n*E\n"})
        final class InvoiceNumbersHandler extends Lambda<Unit> implements Function1<List<? extends InvoiceNumber>, Unit> {
            public InvoiceNumbersHandler() {
                super(1);
            }

            public final void handleInvoiceNumbers(@NotNull List<? extends InvoiceNumber> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                List components = SelectOriginalInvoiceNumberCase.this.documentDetailsRepo.getDocumentComponents();
                // With no components, or no Updatable field of that type, the picked list is
                // dropped without error.
                if (components != null) {
                    FormField fieldWithType = FormFieldUtils.findByType(components, "ORIGINAL_INVOICE_NUMBER");
                    Updatable updatable = fieldWithType instanceof Updatable ? (Updatable) fieldWithType : null;
                    if (updatable != null) {
                        // true is the same changed flag that DecimalFieldUpdatable passes when it
                        // rewrites a value.
                        updatable.update(it, true);
                    }
                }
            }

            @Override
            public Unit invoke(List<? extends InvoiceNumber> list) {
                this.handleInvoiceNumbers(list);
                return Unit.INSTANCE;
            }
        }

        ResultLauncher<Object> selection = appNavigator.observeInvoiceNumbers(new InvoiceNumbersHandler());
        selection.setActive(true);
        this.selectionHandle = selection;
    }

    public final void submitSelection() {
        List components = this.documentDetailsRepo.getDocumentComponents();
        // Without components nothing is launched at all.
        if (components == null) {
            return;
        }
        FormField currencyField = FormFieldUtils.findByType(components, "CURRENCY");
        // Each lookup yields null when the field is missing or of another type, as the instanceof
        // guards show.
        NumberField numberField = currencyField instanceof NumberField ? (NumberField) currencyField : null;
        String currency = numberField != null ? numberField.getValue() : null;

        FormField customerSupplierField = FormFieldUtils.findByType(components, "CUSTOMER_SUPPLIER");
        IdentifiedItem identifiedItem = customerSupplierField instanceof IdentifiedItem ? (IdentifiedItem) customerSupplierField : null;
        CharSequence charSequence = identifiedItem != null ? identifiedItem.getId() : null;
        FormField originalInvoiceNumberField = FormFieldUtils.findByType(components, "ORIGINAL_INVOICE_NUMBER");
        OriginalInvoiceNumberField originalInvoiceNumberField2 = originalInvoiceNumberField instanceof OriginalInvoiceNumberField ? (OriginalInvoiceNumberField) originalInvoiceNumberField : null;
        List<CharSequence> values = originalInvoiceNumberField2 != null ? originalInvoiceNumberField2.getValues() : null;
        Collection collection;
        if (values != null) {
            // Each CharSequence is copied to a String: values ["A1", a builder holding "B2"]
            // become ["A1", "B2"]. Capacity starts at the list's size.
            collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
            for (CharSequence charSequence2 : values) {
                collection.add(charSequence2.toString());
            }
        } else {
            collection = null;
        }

        // A missing invoice-number field becomes an empty list, so the third argument is never
        // null.
        if (collection == null) {
            collection = CollectionsKt.emptyList();
        }
        FormField openBalanceField = FormFieldUtils.findByType(components, "open_balance");
        NumberField openBalanceField2 = openBalanceField instanceof NumberField ? (NumberField) openBalanceField : null;
        String openBalance = openBalanceField2 != null ? openBalanceField2.getValue() : null;

        // Argument order is currency, customer or supplier id, invoice numbers, open balance;
        // currency and id may be null, while a missing open balance is sent as an empty string.
        selectionHandle.invoke(new Object[]{currency, charSequence, collection, openBalance != null ? openBalance : ""});
    }

    @Override
    public void close() {
        selectionHandle.setActive(false);
    }
}

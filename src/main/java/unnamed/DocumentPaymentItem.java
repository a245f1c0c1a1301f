/*
 * Represents one document to pay as a form row. It shows the reference, the invoice number, the
 * supplier name, the formatted open balance, the error texts, and a selectable list of supplier
 * IBANs. The error texts start from the initiated-error map and are replaced as a whole when
 * update receives a new map, while a SelectionHolder passed to update moves the IBAN selection.
 * Enablement and validity are read from the shared state list, and getAttributes exposes the IBAN
 * currently chosen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.v2.data.model.DocumentPaymentDTO;
import com.dradenix.billtobox.v2.data.model.SupplierPaymentDTO;
import com.dradenix.billtobox.v2.domain.model.KeyText;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.collections.CollectionsKt;

@SourceDebugExtension("""
        SMAP
        DocumentPaymentFactory.kt
        Kotlin
        *S Kotlin
        *F
        + 1 DocumentPaymentFactory.kt
        com/dradenix/billtobox/v2/domain/factory/DocumentPaymentFactory$createDocumentPayment$1
        + 2 _Collections.kt
        kotlin/collections/CollectionsKt___CollectionsKt
        + 3 fake.kt
        kotlin/jvm/internal/FakeKt
        + 4 StandardExt.kt
        com/dradenix/billtobox/v2/domain/extension/StandardExtKt
        *L
        1#1,352:1
        1747#2,3:353
        1#3:356
        86#4,2:357
        *S KotlinDebug
        *F
        + 1 DocumentPaymentFactory.kt
        com/dradenix/billtobox/v2/domain/factory/DocumentPaymentFactory$createDocumentPayment$1
        *L
        271#1:353,3
        278#1:357,2
        *E
        """)
public final class DocumentPaymentItem implements
        SupplierIbanHolder,
        Subscribable,
        Updatable,
        ListAdder,
        CompanyHolder2,
        ItemsHolder,
        Enableable2, IDocumentPayment, Wrapper<Object> {
    private final DocumentPaymentFactory factory;
    /**
     * The shared form list. isEnabled and isValid read it.
     */
    private final List<FormField> state;

    @NotNull
    private final Object payload;

    private final Subscribable.Subscription subscription;

    @NotNull
    private final CharSequence upDocRef;

    @NotNull
    private final CharSequence invoiceNumber;

    @NotNull
    private final CharSequence openBalance;

    /**
     * Despite its name, this holds the error and message texts from createErrorTexts. The supplier
     * IBAN texts live in ibanList.
     */
    @NotNull
    private List<? extends CharSequence> ibans;
    /**
     * Set from the constructor argument, and later recomputed from each map that update receives.
     */
    private boolean hasSupplierIbanError;
    private final IbanList ibanList;

    @NotNull
    private final CharSequence companyName;

    public DocumentPaymentItem(
            @NotNull DocumentPaymentDTO payload,
            @NotNull DocumentPaymentFactory factory,
            @NotNull String currency,
            @NotNull Map<String, ? extends List<String>> initiatedErrors,
            boolean hasSupplierIbanError,
            @NotNull List<? extends CharSequence> ibans,
            @NotNull List<? extends FormField> state
    ) {
        this.factory = factory;
        this.state = (List<FormField>) state;
        this.subscription = SubscriptionFactory.create();
        this.payload = payload;
        this.upDocRef = StandardExtKt.toStringOrEmpty(payload.getUpDocRef());
        this.invoiceNumber = StandardExtKt.toStringOrEmpty(payload.getInvoiceNumber());
        SupplierPaymentDTO supplier = payload.getSupplier();
        this.companyName = StandardExtKt.toStringOrEmpty(supplier != null ? supplier.getCompanyName() : null);
        // The balance is formatted once, with the invoice currency, so later changes to the record
        // are not reflected in this text.
        this.openBalance = TextFormatter.formatBalance(
                factory.getTextFormatter(),
                payload.getOpenBalance(),
                currency,
                false,
                false,
                4,
                null
        );
        this.ibans = factory.createErrorTexts(initiatedErrors);
        this.hasSupplierIbanError = hasSupplierIbanError;
        // The constructor's ibans argument holds the IBAN texts. IbanList preselects the primary
        // IBAN, or the first one when none is primary.
        this.ibanList = new IbanList(ibans);
    }

    @Override
    public void update(@Nullable Object value, boolean notify) {
        if (value instanceof SelectionHolder) {
            // Copies the other holder's selection as it is, even when that object is not part of
            // this list.
            getIbanList().setSelected(((SelectionHolder) value).getSelected());
        }
        if (value instanceof Map) {
            // The texts and the flag are both taken from the same map, so they cannot disagree
            // after an update.
            setIbans(this.factory.createErrorTexts((Map) value));
            setSupplierIbanError(((Map) value).containsKey(ErrorKind.SUPPLIER_IBAN.getKey()));
        }
        if (notify) {
            notifyChanged();
        }
    }

    @Override
    @NotNull
    public AutoCloseable subscribe(@NotNull kotlin.jvm.functions.Function0<Unit> subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        return this.subscription.subscribe(subscription);
    }

    @Override
    public void addAll(@NotNull List<? extends Object> items, boolean notify) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Only a list whose first element is a CharSequence is added. An empty list, or a list of
        // another type, is ignored, but notify still fires.
        if (CollectionsKt.firstOrNull(items) instanceof CharSequence) {
            // Selects the first new IBAN only when the list was empty. An existing selection is
            // kept.
            if (getIbanList().isEmpty()) {
                getIbanList().setSelected(CollectionsKt.firstOrNull(items));
            }
            getIbanList().addAll((Collection) items);
        }
        if (notify) {
            notifyChanged();
        }
    }

    @Override
    public boolean hasSupplierIbanErrorFlag() {
        return this.hasSupplierIbanError;
    }

    @Override
    @NotNull
    public CharSequence getCompanyName() {
        return this.companyName;
    }

    @Override
    @NotNull
    public CharSequence getInvoiceNumber() {
        return this.invoiceNumber;
    }

    @Override
    @NotNull
    public CharSequence getOpenBalance() {
        return this.openBalance;
    }

    @Override
    @NotNull
    public List<CharSequence> getIbans() {
        return (List<CharSequence>) this.ibans;
    }

    @Override
    @NotNull
    public Object getSource() {
        return this.payload;
    }

    @Override
    public boolean isEnabled() {
        Object obj = this.state;
        // The state counts only when it is Enableable2, as StateList is. Otherwise the row is
        // always enabled.
        Enableable2 ibanList = obj instanceof Enableable2 ? (Enableable2) obj : null;
        if (ibanList != null) {
            return ibanList.isEnabled();
        }
        return true;
    }

    @Override
    @NotNull
    public IbanList getIbanList() {
        return this.ibanList;
    }

    @Override
    public boolean isValid() {
        Object obj;
        boolean any = false;
        // Any error text makes the row invalid. Message texts are not KeyText, so they do not
        // count.
        for (CharSequence charSequence : getIbans()) {
            if (charSequence instanceof KeyText) {
                any = true;
                break;
            }
        }
        if (any) {
            return false;
        }

        obj = null;
        for (FormField formField : this.state) {
            if (formField instanceof CheckableAccount) {
                obj = formField;
                break;
            }
        }
        CheckableAccount checkableAccount = (CheckableAccount) obj;
        // With no error texts, the row is valid only when the state holds a CheckableAccount and
        // the first one is unchecked. For example, with the box checked the result is false, and
        // with no checkable row at all the result is also false.
        return checkableAccount != null && !checkableAccount.isChecked();
    }

    public void setIbans(@NotNull List<? extends CharSequence> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.ibans = list;
    }

    @Override
    public void notifyChanged() {
        this.subscription.notifyChanged();
    }

    public void setSupplierIbanError(boolean z) {
        this.hasSupplierIbanError = z;
    }

    @Override
    @NotNull
    public CharSequence getUpDocRef() {
        return this.upDocRef;
    }

    /** The document's up_doc_ref, as payment requests key it. */
    @Override
    @NotNull
    public CharSequence getReference() {
        return this.upDocRef;
    }

    /** The supplier's IBAN chosen in this document's list; null when none is chosen. */
    @Override
    @Nullable
    public Object getAttributes() {
        Object selected = this.ibanList.getSelected();
        // The selection can be a non-text object set through update. Such a selection yields null.
        if (!(selected instanceof CharSequence)) {
            return null;
        }
        // The lambda captures the current selection, so changing the selection later does not
        // alter an object that was already returned.
        SupplierIbanList choice = () -> (CharSequence) selected;
        return choice;
    }

    /** The data object this item was made from (a DocumentPaymentDTO). */
    @Override
    public Object getUnwrapped() {
        return this.payload;
    }
}

/*
 * Builds the rows and texts of a document payment form from data records. createState makes the
 * shared StateList, and the document rows and the totals row read that list for enablement,
 * validity and totals. Logo URLs are turned into images through imageFactory, with NoImage as the
 * fallback. An error map, keyed by ErrorKind keys, is turned into error texts or message texts.
 * The text formatter and the resources are exposed through getters, so the items built here can
 * format amounts and look up strings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.v2.data.model.DocumentPaymentDTO;
import com.dradenix.billtobox.v2.data.model.FinancialPlatformDTO;
import com.dradenix.billtobox.v2.data.model.PaymentAccountDTO;
import com.dradenix.billtobox.v2.data.model.ProfileAccountDTO;
import com.dradenix.billtobox.v2.data.model.SupplierIbanDTO;
import com.dradenix.billtobox.v2.data.model.SupplierPaymentDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

@SourceDebugExtension("""
        SMAP
        DocumentPaymentFactory.kt
        Kotlin
        *S Kotlin
        *F
        + 1 DocumentPaymentFactory.kt
        com/dradenix/billtobox/v2/domain/factory/DocumentPaymentFactory
        + 2 fake.kt
        kotlin/jvm/internal/FakeKt
        + 3 _Maps.kt
        kotlin/collections/MapsKt___MapsKt
        + 4 StandardExt.kt
        com/dradenix/billtobox/v2/domain/extension/StandardExtKt
        + 5 _Collections.kt
        kotlin/collections/CollectionsKt___CollectionsKt
        *L
        1#1,352:1
        1#2:353
        125#3:354
        152#3,3:355
        86#4,2:358
        1549#5:360
        1620#5,3:361
        *S KotlinDebug
        *F
        + 1 DocumentPaymentFactory.kt
        com/dradenix/billtobox/v2/domain/factory/DocumentPaymentFactory
        *L
        134#1:354
        134#1:355,3
        147#1:358,2
        248#1:360
        248#1:361,3
        *E
        """)
public final class DocumentPaymentFactory {
    /**
     * Turns a logo URL into an image. A null result makes the caller fall back to NoImage.
     */
    @NotNull
    private final ImageFactory imageFactory;
    @NotNull
    private final TextFormatter textFormatter;
    /**
     * Source of localized strings through getString. StateList, TotalInfoField and TotalInfoText
     * read it through getAppResources.
     */
    @NotNull
    private final ValueHandler appResources;

    public DocumentPaymentFactory(
            @NotNull ImageFactory imageFactory,
            @NotNull TextFormatter textFormatter,
            @NotNull ValueHandler appResources
    ) {
        Intrinsics.checkNotNullParameter(imageFactory, "imageFactory");
        Intrinsics.checkNotNullParameter(textFormatter, "textFormatter");
        Intrinsics.checkNotNullParameter(appResources, "appResources");
        this.imageFactory = imageFactory;
        this.textFormatter = textFormatter;
        this.appResources = appResources;
    }

    @NotNull
    public final FormField createBankAccount(
            @NotNull PaymentAccountDTO it,
            @NotNull SelectionHolder hasSelectedItem,
            @NotNull Function1<? super FormField, Unit> onActive
    ) {
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkNotNullParameter(hasSelectedItem, "hasSelectedItem");
        Intrinsics.checkNotNullParameter(onActive, "onActive");

        FinancialPlatformDTO financialPlatform2 = it.getFinancialPlatform();
        String str = financialPlatform2 != null ? financialPlatform2.getLogoURL() : null;
        // A missing platform or a missing URL becomes empty text, and the blank check below then
        // turns that text into null.
        String charSequenceOrEmpty = StandardExtKt.toStringOrEmpty(str);
        // A blank or whitespace-only URL counts as missing. For example, " " leads to the
        // placeholder image and never reaches imageFactory.
        if (StringsKt.isBlank(charSequenceOrEmpty)) {
            charSequenceOrEmpty = null;
        }
        // Without a usable logo URL the placeholder image is used.
        Image2 logo;
        // The assignment inside the condition only runs when there is a URL. If createImageSource
        // returns null, the placeholder image is used as well.
        if (charSequenceOrEmpty == null
                || (logo = this.imageFactory.createImageSource(charSequenceOrEmpty)) == null) {
            logo = NoImage.INSTANCE;
        }
        return new BankAccountItem(
                it,
                logo,
                hasSelectedItem,
                onActive
        );
    }

    /**
     * Returns null for an AccountLabeled account whose source record is flagged as an IBIS
     * account. Every other account gets a CheckableAccountItem, and that item can be enabled only
     * when the account is not a ProfileAccount.
     */
    @Nullable
    public final FormField createCheckableAccount(
            @NotNull PaymentAccount paymentAccount,
            @Nullable Enableable2 gate
    ) {
        Intrinsics.checkNotNullParameter(paymentAccount, "paymentAccount");
        boolean z = paymentAccount instanceof AccountLabeled;
        if (z) {
            Object source = null;
            boolean z2 = true;
            // Accounts that are not CompanyHolder2, or whose source is not a PaymentAccountDTO,
            // fall through to a normal checkable item.
            CompanyHolder2 companyHolder = paymentAccount instanceof CompanyHolder2 ? (CompanyHolder2) paymentAccount : null;
            if (companyHolder != null) {
                source = companyHolder.getSource();
            }
            if (!(source instanceof PaymentAccountDTO)) {
                source = null;
            }
            PaymentAccountDTO paymentAccountDTO = (PaymentAccountDTO) source;
            // The flag is compared with true, so a null flag counts as false and still gets a
            // checkable item.
            if (!(paymentAccountDTO != null && Intrinsics.areEqual(paymentAccountDTO.getIbisAccount(), true))) {
                z2 = false;
            }
            if (z2) {
                // IBIS accounts get no checkable item
                return null;
            }
        }

        // A ProfileAccount becomes gated false, so its checkable item is never enabled.
        boolean z3 = paymentAccount instanceof ProfileAccount;
        return new CheckableAccountItem(!z3, gate);
    }

    @NotNull
    public final FormField createDocumentPayment(
            @NotNull DocumentPaymentDTO it,
            @NotNull Map<String, ? extends List<String>> initiatedErrors,
            @NotNull String defaultCurrency,
            @NotNull List<? extends FormField> state
    ) {
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkNotNullParameter(initiatedErrors, "initiatedErrors");
        Intrinsics.checkNotNullParameter(defaultCurrency, "defaultCurrency");
        Intrinsics.checkNotNullParameter(state, "state");
        String invoiceCurrency = it.getInvoiceCurrency();
        // The invoice currency takes priority, and defaultCurrency is used only when the record
        // has none.
        String invoiceCurrency2 = invoiceCurrency == null ? defaultCurrency : invoiceCurrency;
        // Only the presence of the key matters, so an empty message list under SUPPLIER_IBAN still
        // sets the supplier IBAN error flag.
        boolean containsKey = initiatedErrors.containsKey(ErrorKind.SUPPLIER_IBAN.getKey());
        SupplierPaymentDTO supplier = it.getSupplier();
        // A missing supplier or a missing IBAN list gives an empty list. Otherwise there is one
        // IBAN text per record, in the record order.
        List<SupplierIbanDTO> supplierIbans = supplier != null ? supplier.getSupplierIbans() : null;
        ArrayList arrayList;
        if (supplierIbans != null) {
            List<SupplierIbanDTO> list = supplierIbans;
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (SupplierIbanDTO supplierIbanDTO : list) {
                arrayList.add(
                        this.createSupplierIbanText(supplierIbanDTO)
                );
            }
        } else {
            arrayList = null;
        }
        List list2 = arrayList;
        if (list2 == null) {
            list2 = CollectionsKt.emptyList();
        }
        return new DocumentPaymentItem(
                it,
                this,
                invoiceCurrency2,
                initiatedErrors,
                containsKey,
                list2,
                state
        );
    }

    /**
     * ErrorSequence is a KeyText, which StateList.getErrorSummary and DocumentPaymentItem.isValid
     * count as an error.
     */
    public final CharSequence createErrorText(String message) {
        return new ErrorSequence(message);
    }

    /**
     * Produces one text per map entry, in the map's iteration order. The messages of an entry are
     * joined with a blank line, and a limit of -1 means nothing is truncated. For example, the
     * entry ["x", "y"] becomes "x\n\ny". The TRANSACTION_INITIATED entry becomes a message text,
     * which is not counted as an error. Every other entry becomes an error text.
     */
    @NotNull
    public final List<CharSequence> createErrorTexts(@NotNull Map<String, ? extends List<String>> errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");

        ArrayList arrayList = new ArrayList(errors.size());
        for (Map.Entry<String, ? extends List<String>> entry : errors.entrySet()) {
            String s1J3 = CollectionsKt.joinToString(entry.getValue(), "\n\n", "", "", -1, "...", null);
            arrayList.add(
                    Intrinsics.areEqual(entry.getKey(), ErrorKind.TRANSACTION_INITIATED.getKey()) ?
                            createMessageText(s1J3) : createErrorText(s1J3)
            );
        }
        return arrayList;
    }

    @NotNull
    public final CharSequence createSupplierIbanText(@NotNull SupplierIbanDTO it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call wraps the record in a new SupplierIbanSequence. The IBAN is read from the
        // record each time the text is printed.
        return new SupplierIbanSequence(it);
    }

    @NotNull
    public final FormField createEmptyItem() {
        return new EmptyItem();
    }

    @NotNull
    public final PaymentAccount createProfileAccount(
            @NotNull ProfileAccountDTO it,
            @NotNull SelectionHolder hasSelectedItem
    ) {
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkNotNullParameter(hasSelectedItem, "hasSelectedItem");
        String logoURL = it.getLogoURL();
        // Uses the same blank-URL rule and NoImage fallback as createBankAccount. Here a null URL
        // is checked directly, without first being turned into empty text.
        if (logoURL != null && StringsKt.isBlank(logoURL)) {
            logoURL = null;
        }
        Image2 logo;
        if (logoURL == null || (logo = this.imageFactory.createImageSource(logoURL)) == null) {
            logo = NoImage.INSTANCE;
        }
        return new ProfileAccountItem(
                it,
                logo,
                hasSelectedItem
        );
    }

    /**
     * Returns a new, empty StateList. Its title starts as the validating-documents string until an
     * update replaces it.
     */
    @NotNull
    public final List<FormField> createState() {
        return new StateList(this);
    }

    @NotNull
    public final FormField createLabelValuePair(
            @NotNull String string,
            @NotNull String string1
    ) {
        Intrinsics.checkNotNullParameter(string, "string");
        Intrinsics.checkNotNullParameter(string1, "string1");
        return new LabelValuePair(string, string1);
    }

    /**
     * The returned field runs its calculation at once, inside its constructor, against the state
     * list as it is at that moment.
     */
    @NotNull
    public final FormField createTotalInfoField(
            @NotNull PaymentCalculator calculator,
            @NotNull String currency,
            @NotNull List<? extends FormField> state
    ) {
        Intrinsics.checkNotNullParameter(calculator, "calculator");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(state, "state");
        return new TotalInfoField(
                calculator,
                state,
                this,
                currency
        );
    }

    public final CharSequence createMessageText(String message) {
        return new MessageSequence(message);
    }

    @NotNull
    public final TextFormatter getTextFormatter() {
        return this.textFormatter;
    }

    @NotNull
    public final ValueHandler getAppResources() {
        return this.appResources;
    }
}

/*
 * Describes an invoice line through numeric amounts, codes, a VAT selection and optional reference
 * strings. DefaultImpls carries static default bodies, in the Kotlin interface style, for the two
 * classification getters.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public interface InvoiceItem {
    double getGrossValue();

    double getQuantityValue();

    double getDiscountValue();

    @Nullable
    String getClassificationIdentifier();

    @Nullable
    String getClassificationType();

    @Nullable
    String getDeliveryNoteNumber();

    @NonNull
    String getDescriptionCode();

    @NonNull
    VatSelection getVat();

    @NonNull
    String getServiceCode();

    @Nullable
    String getSupplierItemNumber();

    @NonNull
    String getUnitCode();

    double getSubtotalValue();

    double getSubtotalVATValue();

    double getTotalDiscountValue();

    double getRatePriceValue();

    /**
     * Both defaults ignore the item and return null, so implementations relying on them report no
     * classification.
     */
    public static final class DefaultImpls {
        @Nullable
        public static String getClassificationType(@NonNull InvoiceItem invoiceItem) {
            return null;
        }

        @Nullable
        public static String getClassificationIdentifier(@NonNull InvoiceItem invoiceItem) {
            return null;
        }
    }
}

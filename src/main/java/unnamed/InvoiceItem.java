package unnamed;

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

    @NonNull3
    String getDescriptionCode();

    @NonNull3
    VatSelection getVat();

    @NonNull3
    String getServiceCode();

    @Nullable
    String getSupplierItemNumber();

    @NonNull3
    String getUnitCode();

    double getSubtotalValue();

    double getSubtotalVATValue();

    double getTotalDiscountValue();

    double getRatePriceValue();

    /**
     * Null defaults, so an implementation that does not override these reports no classification.
     */
    public static final class DefaultImpls {
        @Nullable
        public static String getClassificationType(@NonNull3 InvoiceItem invoiceItem) {
            return null;
        }

        @Nullable
        public static String getClassificationIdentifier(@NonNull3 InvoiceItem invoiceItem) {
            return null;
        }
    }
}

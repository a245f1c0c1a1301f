package unnamed;

/**
 * Supplies the invoice date as a string that must not be null.
 */
public interface InvoiceDateProvider {
    @NotNullValue
    String getInvoiceDate();
}

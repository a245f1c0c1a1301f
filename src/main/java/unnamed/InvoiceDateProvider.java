/*
 * Supplies an invoice date as a non-null string to whoever needs one.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface InvoiceDateProvider {
    @NonNull
    String getInvoiceDate();
}

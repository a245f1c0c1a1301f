/*
 * Read-only invoice data: total, invoice number, open balance, currency code and line items, all
 * as non-null character sequences.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface InvoiceInfo extends IdentifiedItem, FormField {
   @NotNull
   CharSequence getTotal();

   @NotNull
   CharSequence getInvoiceNumber();

   @NotNull
   CharSequence getOpenBalance();

   @NotNull
   List<CharSequence> getLineItems();

   @NotNull
   CharSequence getCurrencyCode();
}

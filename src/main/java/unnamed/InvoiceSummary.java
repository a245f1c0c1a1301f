/*
 * Read-only invoice summary: archive and invoice types, line items as Parcelables, a VAT breakdown
 * map, and every amount plus the currency code as strings, all declared non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.os.Parcelable;

import com.dradenix.billtobox.models.InvoiceType;

import java.util.List;
import java.util.Map;

public interface InvoiceSummary {
   @NonNull
   ArchiveType getArchiveType();

   @NonNull
   List<Parcelable> getInvoiceLines();

   @NonNull
   InvoiceType getInvoiceType();

   @NonNull
   Map<String, String> getVatBreakDown();

   @NonNull
   String getOpenBalance();

   @NonNull
   String getCurrencyCode();

   @NonNull
   String getPrepaidAmount();

   @NonNull
   String getTotalVatExcl();

   @NonNull
   String getTotal();
}

package unnamed;

import android.os.Parcelable;

import com.dradenix.billtobox.models.InvoiceType;

import java.util.List;
import java.util.Map;

/**
 * Amounts are exposed as strings alongside a separate currency code, never as numbers.
 */
public interface InvoiceSummary {
   @NonNull3
   ArchiveType getArchiveType();

   @NonNull3
   List<Parcelable> getInvoiceLines();

   @NonNull3
   InvoiceType getInvoiceType();

   @NonNull3
   Map<String, String> getVatBreakDown();

   @NonNull3
   String getOpenBalance();

   @NonNull3
   String getCurrencyCode();

   @NonNull3
   String getPrepaidAmount();

   @NonNull3
   String getTotalVatExcl();

   @NonNull3
   String getTotal();
}

package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Every getter is marked NonNull, so implementations must not return null.
 */
public interface PaymentResultSummary extends SummaryRow, DisplayItem {

    @NonNull
    CharSequence getInvoiceCountText();

    @NonNull
    CharSequence getTotalAmount();

    @NonNull
    CharSequence getCurrency();

    @NonNull
    List<PaymentItem> getLineItems();
}

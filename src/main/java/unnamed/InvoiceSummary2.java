package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Every getter is marked NonNull, so implementations must not return null.
 */
public interface InvoiceSummary2 extends SummaryRow, DisplayItem {

    @NonNull
    CharSequence getDescription2();

    @NonNull
    CharSequence getTotalAmount();

    @NonNull
    CharSequence getCurrency();

    @NonNull
    List<PaymentItem> getLineItems();
}

package unnamed;

import java.util.List;

/**
 * Every getter is marked NonNull3, so implementations must not return null.
 */
public interface InvoiceSummary2 extends SummaryRow, DisplayItem {

    @NonNull3
    CharSequence getDescription2();

    @NonNull3
    CharSequence getTotalAmount();

    @NonNull3
    CharSequence getCurrency();

    @NonNull3
    List<PaymentItem> getLineItems();
}

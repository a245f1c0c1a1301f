package unnamed;

import androidx.annotation.NonNull;

/**
 * The date a document's VAT is registered on; the name is the value sent to the server.
 */
public enum DateFormat2 {
    PaymentDate("payment_date"),
    DocumentDate("document_date"),
    SupplyDate("supply_date");

    @NonNull
    private final String name;

    DateFormat2(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    public String getName() {
        return name;
    }
}

/*
 * Immutable ArchiveSource whose three values all follow from one flag: purchase gives Purchase,
 * ToPay and Supplier; otherwise Sale, ToCollect and Customer.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class SnapshotState implements ArchiveSource {
    @NonNull
    public final ArchiveType archiveType;
    @NonNull
    public final PartyType partyType;
    @NonNull
    public final PaymentDirection paymentDirection;

    /**
     * All three fields are set from the same flag, so they always agree; SettingsWatcher passes
     * true only for ArchiveType.Purchase.
     */
    public SnapshotState(boolean isPurchase) {
        this.archiveType = isPurchase ? ArchiveType.Purchase : ArchiveType.Sale;
        this.paymentDirection = isPurchase ? PaymentDirection.ToPay : PaymentDirection.ToCollect;
        this.partyType = isPurchase ? PartyType.Supplier : PartyType.Customer;
    }

    @Override
    public @NonNull PaymentDirection getPaymentDirection() {
        return this.paymentDirection;
    }

    @Override
    public @NonNull PartyType getPartyType() {
        return this.partyType;
    }

    @Override
    public @NonNull ArchiveType getArchiveType() {
        return this.archiveType;
    }
}

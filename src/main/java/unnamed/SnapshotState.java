package unnamed;

public final class SnapshotState implements ArchiveSource {
    @NonNull3
    public final ArchiveType archiveType;
    @NonNull3
    public final PartyType partyType;
    @NonNull3
    public final PaymentDirection paymentDirection;

    /**
     * One flag sets all three fields together. True gives Purchase, ToPay and Supplier; false
     * gives Sale, ToCollect and Customer.
     */
    public SnapshotState(boolean isPurchase) {
        this.archiveType = isPurchase ? ArchiveType.Purchase : ArchiveType.Sale;
        this.paymentDirection = isPurchase ? PaymentDirection.ToPay : PaymentDirection.ToCollect;
        this.partyType = isPurchase ? PartyType.Supplier : PartyType.Customer;
    }

    @Override
    public @NonNull3 PaymentDirection getPaymentDirection() {
        return this.paymentDirection;
    }

    @Override
    public @NonNull3 PartyType getPartyType() {
        return this.partyType;
    }

    @Override
    public @NonNull3 ArchiveType getArchiveType() {
        return this.archiveType;
    }
}

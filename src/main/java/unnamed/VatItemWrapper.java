package unnamed;

/**
 * The id and the amount are both read from the same wrapped entry.
 */
public final class VatItemWrapper implements AmountItem, IdentifiedItem, Amounted {
  public final VatEntry item;
  public final VatEntry amountSource;

  public VatItemWrapper(VatEntry item) {
    super();
    this.item = item;
    this.amountSource = item;
  }

  @Override
  public CharSequence getId() {
    return this.item.getId();
  }

  @Override
  public double getAmount() {
    return this.amountSource.getAmount();
  }
}

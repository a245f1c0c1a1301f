/*
 * Adapts a VatEntry to VatAmountEntry and VatItemHolder, passing through its id and VatItem and
 * deriving the amount from its percentage.
 */
package unnamed;

import com.dradenix.billtobox.models.VAT.VatItem;

public final class VatItemWrapper implements VatAmountEntry, VatItemHolder {
  public final VatEntry item;
  /**
   * Holds the same entry as item.
   */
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
  public VatItem getVatItem() {
    return this.item.getVatItem();
  }

  @Override
  public double getAmount() {
    // Recomputed from the entry on every call rather than stored.
    return VatEntryExtKt.percentage(this.amountSource).doubleValue();
  }
}

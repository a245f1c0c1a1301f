/*
 * Selection of chosen VAT rates. Each entry is wrapped in a VatItemWrapper when the selection is
 * built. Ids, labels and single-rate objects are derived again from the wrappers on every call,
 * and the amount and the percentage are both the sum of the wrapped rates.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;

import com.dradenix.billtobox.models.VAT.VatItem;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension("SMAP\nDoubleVatFieldState.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DoubleVatFieldState.kt\ncom/dradenix/billtobox/activities/createInvoice/views/DoubleVatFieldState$createMultipleVat$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,163:1\n1549#2:164\n1620#2,3:165\n1549#2:169\n1620#2,3:170\n1603#2,9:173\n1855#2:182\n1856#2:184\n1612#2:185\n1#3:168\n1#3:183\n*S KotlinDebug\n*F\n+ 1 DoubleVatFieldState.kt\ncom/dradenix/billtobox/activities/createInvoice/views/DoubleVatFieldState$createMultipleVat$1\n*L\n72#1:164\n72#1:165,3\n77#1:169\n77#1:170,3\n78#1:173,9\n78#1:182\n78#1:184\n78#1:185\n78#1:183\n*E\n")
public final class MultipleVatSelection implements MultiSelection, StringListProvider {
  /**
   * Built once in the constructor in input order and never reassigned.
   */
  public final List<VatAmountEntry> items;

  public MultipleVatSelection(List<? extends VatEntry> vats) {
    Iterable<? extends VatEntry> source = vats;
    ArrayList<VatAmountEntry> wrapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
    for (VatEntry vat : source) {
      wrapped.add(new VatItemWrapper(vat));
    }

    this.items = wrapped;
  }

  @Override
  public List<VatAmountEntry> getItems() {
    return this.items;
  }

  @Override
  public List<String> getIds() {
    Iterable<VatAmountEntry> source = this.getItems();
    ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
    for (VatAmountEntry item : source) {
      // getId returns a CharSequence, and toString turns it into a String.
      ids.add(item.getId().toString());
    }

    return ids;
  }

  @Override
  public List<String> getLabels() {
    Iterable<VatAmountEntry> source = this.getItems();
    ArrayList<String> labels = new ArrayList<>();
    for (VatAmountEntry item : source) {
      // Only items that hold a VatItem with a non-null code contribute, so three entries with one
      // code missing give two labels.
      VatItemHolder holder = item instanceof VatItemHolder ? (VatItemHolder) item : null;
      String code = null;
      if (holder != null) {
        VatItem vatItem = holder.getVatItem();
        if (vatItem != null) {
          code = vatItem.getCode();
        }
      }

      if (code != null) {
        labels.add(code);
      }
    }

    return labels;
  }

  /** Each chosen VAT as a single VAT with its rate. */
  @Override
  public List<ChosenVatRate> getVats() {
    ArrayList<ChosenVatRate> vats = new ArrayList<>();
    for (VatAmountEntry item : getItems()) {
      // Each entry becomes its own SingleVat, carrying its id string and its own rate.
      vats.add(new SingleVat(item.getId().toString(), item.getAmount()));
    }
    return vats;
  }

  @Override
  public List<String> getVatIds() {
    return getIds();
  }

  /** The rates of the chosen VATs added up. */
  @Override
  public double percentage() {
    return getAmount();
  }

  @Override
  public double getAmount() {
    double total = 0.0D;

    // An empty selection gives 0.0, and rates of 6 and 21 give 27.0.
    for (VatAmountEntry item : getItems()) {
      total += item.getAmount();
    }
    return total;
  }
}

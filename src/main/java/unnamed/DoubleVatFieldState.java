/*
 * A form field for choosing VAT rates from a popup list, where each chosen rate appears as a
 * centred row in the field's content layout. onAttached builds the options from the VAT percentage
 * model, wires up the popup and the clear button, and creates the ContentAdapter that owns the
 * rows. The adapter reports emptiness, which shows or hides the clear button. It also reports each
 * change of its list, which is wrapped as a MultipleVatSelection and passed to onChange. setValues
 * and hasSelection read contentAdapter, which stays null until onAttached has run.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.dradenix.billtobox.databinding.ItemFieldDoubleVatBinding;
import com.dradenix.billtobox.models.VAT.VATPercentagesModel;
import com.dradenix.billtobox.models.VAT.VatItem;
import com.dradenix.billtobox.v2.presentation.widget.AppLinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

@SourceDebugExtension("SMAP\nDoubleVatFieldState.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DoubleVatFieldState.kt\ncom/dradenix/billtobox/activities/createInvoice/views/DoubleVatFieldState\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,163:1\n1#2:164\n1#2:175\n1603#3,9:165\n1855#3:174\n1856#3:176\n1612#3:177\n1855#3,2:178\n*S KotlinDebug\n*F\n+ 1 DoubleVatFieldState.kt\ncom/dradenix/billtobox/activities/createInvoice/views/DoubleVatFieldState\n*L\n157#1:175\n157#1:165,9\n157#1:174\n157#1:176\n157#1:177\n159#1:178,2\n*E\n")
public final class DoubleVatFieldState extends ViewState<ItemFieldDoubleVatBinding>
  implements Validatable, FieldState, StringSelectable {

  /**
   * Source of the options that buildVatOptions maps in onAttached.
   */
  public final VATPercentagesModel vatPercentages;
  /**
   * Passed unchanged to VatItemMapper.map along with the items.
   */
  public final boolean multipleVat;
  /**
   * Inflated on the first getBinding call through FieldDoubleVatInflater.
   */
  public final Lazy binding$delegate;
  /**
   * Holds every option built in onAttached, not only the chosen ones. The popup lists it and
   * setValues searches it. It is empty before the first attach.
   */
  public List<? extends VatEntry> selectedVats;
  /**
   * Defaults to a no-op, so selection changes made before a listener is set reach no one.
   */
  public Function1<? super VatSelection, Unit> onChange;
  /**
   * Assigned at the end of onAttached. While it is null, hasSelection reports false and setValues
   * does nothing.
   */
  public ContentAdapter contentAdapter;

  public DoubleVatFieldState(VATPercentagesModel vatPercentages, boolean multipleVat) {
    this.vatPercentages = vatPercentages;
    this.multipleVat = multipleVat;
    this.selectedVats = CollectionsKt.emptyList();
    this.binding$delegate = ViewStateKtKt.viewBinding(this, FieldDoubleVatInflater.INSTANCE);
    this.onChange = SelectionNoOpConsumer.INSTANCE;
  }

  @Override
  public void onAttached() {
    RelativeLayout rlField = this.getBinding().rlField;
    LinearLayout content = this.getBinding().content;
    ContentAdapter adapter = new ContentAdapter(content);
    ListPopup popup = new ListPopup(rlField, true);
    // Assigned before popup.setItems and the preselection search below, because both read it.
    this.selectedVats = this.buildVatOptions();
    popup.setItems(this.selectedVats);
    this.getBinding().getRoot().setOnClickListener(it -> this.onOpenPopupClick(adapter, popup, it));
    this.getBinding().clearButton.setOnClickListener(it -> this.onClearClick(adapter, it));

    // Installed before the initial fill, so the clear button's visibility and onChange reflect the
    // restored state.
    adapter.setOnEmptyChanged(new ClearVisibility());
    adapter.setOnItemsChanged(new SelectionChanged());
    // Only the first option flagged selected is restored, even when several options are flagged.
    VatEntry initialSelection = null;
    for (VatEntry option : this.selectedVats) {
      if (option.isSelected()) {
        initialSelection = option;
        break;
      }
    }
    // With no flagged option, clearAll hides the clear button and sends an empty selection.
    // Otherwise clearSilently empties the rows without callbacks, and addItem then fires
    // onEmptyChanged(false) and the one-entry list.
    if (initialSelection == null) {
      adapter.clearAll();
    } else {
      adapter.clearSilently();
      adapter.addItem(initialSelection);
    }

    // Stored last, so the callbacks fired above still see the earlier value, which is null on the
    // first attach.
    this.contentAdapter = adapter;
  }

  public static final void onOpenPopupClick(ContentAdapter adapter, ListPopup popup, View view) {
    // The field holds at most two VAT entries.
    if (adapter.getCount() == 2) {
      return;
    }

    // Each pick is toggled through ItemSelectionHandler, so picking a rate that is already shown
    // removes its row.
    popup.show(false, true, new ItemSelectionHandler(adapter));
  }

  public static final void onClearClick(ContentAdapter adapter, View view) {
    // Fires both adapter listeners, so the clear button hides and onChange receives an empty
    // selection.
    adapter.clearAll();
  }

  /**
   * The adapter's list listener. It builds the selection for onChange and then unmarks rlField,
   * which validate marks when nothing is chosen.
   */
  private final class SelectionChanged extends Lambda implements Function1 {
    SelectionChanged() {
      super(1);
    }

    public final void invoke(List it) {
      getOnChange().invoke(toSelection(DoubleVatFieldState.this, it));
      RelativeLayout rlField = getBinding().rlField;
      ViewExtensionsKt.setActivatedState(rlField, false);
    }

    @Override
    public Object invoke(Object value) {
      this.invoke((List) value);
      return Unit.INSTANCE;
    }
  }

  private final class ClearVisibility extends Lambda implements Function1 {
    ClearVisibility() {
      super(1);
    }

    public final void invoke(boolean isEmpty) {
      // GONE hides the button while the adapter has no rows.
      getBinding().clearButton.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public Object invoke(Object value) {
      this.invoke(((Boolean) value).booleanValue());
      return Unit.INSTANCE;
    }
  }

  /**
   * Marks rlField when nothing is chosen and unmarks it otherwise. Returns true only if at least
   * one row exists.
   */
  @Override
  public boolean validate() {
    boolean hasSelection = this.hasSelection();
    RelativeLayout rlField = this.getBinding().rlField;
    ViewExtensionsKt.setActivatedState(rlField, !hasSelection);
    return hasSelection;
  }

  public final List<VatEntry> buildVatOptions() {
    VatItemMapper sync = VatItemMapper.INSTANCE;
    List<VatItem> items = vatPercentages.getItems();
    // Called on every onAttached, so any change in the model is picked up on the next attach.
    return sync.map(items, multipleVat);
  }

  @Override
  public ItemFieldDoubleVatBinding getBinding() {
    return (ItemFieldDoubleVatBinding) binding$delegate.getValue();
  }

  @Override
  public boolean hasSelection() {
    ContentAdapter adapter = contentAdapter;
    int count;
    if (adapter != null) {
      count = adapter.getCount();
    } else {
      count = 0;
    }
    return count > 0;
  }

  @Override
  public void setValues(List<String> vatIds) {
    ContentAdapter adapter = contentAdapter;
    if (adapter == null) {
      return;
    }

    // Cleared without callbacks, so no empty event fires between the old rows and the new ones.
    // The first addItem then reports that the field is no longer empty.
    adapter.clearSilently();
    // Ids without a matching option fall back to the preselected or the first option.
    VatEntry fallbackVat = null;
    for (VatEntry option : selectedVats) {
      if (option.isSelected()) {
        fallbackVat = option;
        break;
      }
    }
    // Falls back to the first option when none is flagged. With no options at all the fallback
    // stays null, and unmatched ids are dropped.
    if (fallbackVat == null) {
      fallbackVat = (VatEntry) CollectionsKt.firstOrNull(selectedVats);
    }

    List<VatEntry> resolved = new ArrayList<>();
    for (String id : vatIds) {
      VatEntry vat = null;
      for (VatEntry option : selectedVats) {
        if (Objects.equals(option.getId(), id)) {
          vat = option;
          break;
        }
      }
      if (vat == null) {
        vat = fallbackVat;
      }
      if (vat != null) {
        resolved.add(vat);
      }
    }

    // An empty id list, or ids that all drop, leave nothing to add, so clearAll reports the
    // emptiness.
    if (resolved.isEmpty()) {
      adapter.clearAll();
    }
    // Each addItem notifies the list listener, so onChange sees each step, for example [B] and
    // then [B, A].
    for (VatEntry vat : resolved) {
      adapter.addItem(vat);
    }
  }

  @Override
  public void setValue(Object value) {
    StringSelectable.DefaultImpls.setValue(this, value);
  }

  @Override
  public Function1<VatSelection, Unit> getOnChange() {
    return (Function1<VatSelection, Unit>) onChange;
  }

  @Override
  public void setOnChange(Function1<? super VatSelection, Unit> onChange) {
    this.onChange = onChange;
  }

  /**
   * Static bridge that SelectionChanged calls to turn the adapter's entry list into a selection.
   */
  public static final VatSelection toSelection(DoubleVatFieldState state, List items) {
    return state.createMultipleVat(items);
  }

  public final VatSelection createMultipleVat(List<? extends VatEntry> vats) {
    // The selection builds its own list of wrappers, so later row changes do not alter it.
    return (VatSelection) (new MultipleVatSelection(vats));
  }

  /**
   * Owns the chosen rows. It keeps an ItemHolder for each row in items, in the order the rows were
   * added, adds each row's view to viewGroup, and reports emptiness and the current entry list to
   * its two listeners.
   */
  @SourceDebugExtension("SMAP\nDoubleVatFieldState.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DoubleVatFieldState.kt\ncom/dradenix/billtobox/activities/createInvoice/views/DoubleVatFieldState$ContentAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,163:1\n1#2:164\n1549#3:165\n1620#3,3:166\n*S KotlinDebug\n*F\n+ 1 DoubleVatFieldState.kt\ncom/dradenix/billtobox/activities/createInvoice/views/DoubleVatFieldState$ContentAdapter\n*L\n137#1:165\n137#1:166,3\n*E\n")
  public static final class ContentAdapter {
    public final ViewGroup viewGroup;
    public final ArrayList<ItemHolder> items;
    public Function1<? super Boolean, Unit> onEmptyChanged;
    public Function1<? super List<? extends VatEntry>, Unit> onItemsChanged;

    public ContentAdapter(ViewGroup viewGroup) {
      this.viewGroup = viewGroup;
      this.onEmptyChanged = BooleanNoOpConsumer.INSTANCE;
      this.onItemsChanged = ItemListNoOpConsumer.INSTANCE;
      this.items = new ArrayList<>();
    }

    public final int getCount() {
      return this.items.size();
    }

    public final Function1<Boolean, Unit> getOnEmptyChanged() {
      return (Function1<Boolean, Unit>) this.onEmptyChanged;
    }

    public final void setOnEmptyChanged(Function1<? super Boolean, Unit> onEmptyChanged) {
      this.onEmptyChanged = onEmptyChanged;
    }

    public final Function1<List<? extends VatEntry>, Unit> getOnItemsChanged() {
      return (Function1<List<? extends VatEntry>, Unit>) (Function1) this.onItemsChanged;
    }

    public final void setOnItemsChanged(Function1<? super List<? extends VatEntry>, Unit> onItemsChanged) {
      this.onItemsChanged = onItemsChanged;
    }

    public final void notifyItemsChanged() {
      Function1 listener = onItemsChanged;
      // Builds a new list of entries in row order on every call, so each listener receives a
      // separate list.
      Collection<VatEntry> selected = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      for (ItemHolder holder : items) {
        selected.add(holder.getItem());
      }
      listener.invoke(selected);
    }

    public final void addItem(final VatEntry item) {
      final ItemHolder itemHolder = this.createItemView(item);
      ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // The count is checked before the row is stored, so only rows after the first get the
      // btb_standard_8 top margin.
      if (this.getCount() > 0) {
        params.topMargin = viewGroup.getResources()
            .getDimensionPixelSize(com.dradenix.billtobox.R.dimen.btb_standard_8);
      }
      viewGroup.addView(itemHolder.getView(), params);
      items.add(itemHolder);
      // Emptiness is reported only on the change from zero children to one, judged by the child
      // count of viewGroup.
      if (viewGroup.getChildCount() == 1) {
        onEmptyChanged.invoke(false);
      }
      notifyItemsChanged();
    }

    public final void removeItem(ItemHolder holder) {
      items.remove(holder);
      viewGroup.removeView(holder.getView());
      // The list listener hears of the removal before the empty listener does.
      notifyItemsChanged();
      if (getCount() == 0) {
        onEmptyChanged.invoke(true);
      }

    }

    /**
     * Matches rows by equals on the entry. The first match is removed, and an entry with no match
     * is added, so picking the same entry twice undoes the first pick.
     */
    public final void toggleItem(VatEntry item) {
      ItemHolder holder = null;
      for (ItemHolder candidate : items) {
        if (Objects.equals(candidate.getItem(), item)) {
          holder = candidate;
          break;
        }
      }
      if (holder != null) {
        removeItem(holder);
      } else {
        addItem(item);
      }

    }

    /**
     * Fires both listeners even when the field is already empty.
     */
    public final void clearAll() {
      viewGroup.removeAllViews();
      items.clear();
      onEmptyChanged.invoke(true);
      notifyItemsChanged();
    }

    /**
     * Fires neither listener. onAttached and setValues call it just before refilling the rows.
     */
    public final void clearSilently() {
      viewGroup.removeAllViews();
      items.clear();
    }

    public final ItemHolder createItemView(VatEntry item) {
      ItemOriginalInvoiceNumberBinding binding = (ItemOriginalInvoiceNumberBinding) ViewBindingDelegate.bindingOf(this.viewGroup, OriginalInvoiceNumberInflater.INSTANCE);
      AppCompatImageView lbClose = binding.closeButton;
      // The row's close button is hidden, so rows are removed only through the popup toggle or the
      // clear button.
      ViewExtensionsKt.setGone(lbClose);
      binding.itemText.setText((CharSequence) item.getLabel());
      binding.itemText.setGravity(Gravity.CENTER);
      binding.getRoot().setGravity(Gravity.CENTER);
      AppLinearLayout itemView = binding.getRoot();
      return new ItemHolder(itemView, item);
    }

    /**
     * Pairs a row view with its entry. removeItem uses the view, and toggleItem compares the
     * entry.
     */
    public static final class ItemHolder {

      public final View view;
      public final VatEntry item;

      public ItemHolder(View view, VatEntry item) {
        this.view = view;
        this.item = item;
      }

      public final View getView() {
        return this.view;
      }

      public final VatEntry getItem() {
        return this.item;
      }
    }
  }
}

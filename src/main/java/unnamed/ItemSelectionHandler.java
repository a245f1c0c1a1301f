/*
 * Popup callback that toggles the picked item in the content adapter: an entry already shown is
 * removed, and any other is added.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectionHandler extends Lambda implements Function1 {
  public final DoubleVatFieldState.ContentAdapter adapter;

  public ItemSelectionHandler(DoubleVatFieldState.ContentAdapter adapter) {
    super(1);
    this.adapter = adapter;
  }

  public final void invoke(CharSequence it) {
    adapter.toggleItem((VatEntry) it);
  }

  @Override
  public Object invoke(Object value) {
    // The picked value must be a VatEntry, or the cast throws.
    this.invoke((CharSequence) value);
    return Unit.INSTANCE;
  }
}

/*
 * Default onChange of DoubleVatFieldState: takes a VatSelection, ignores it and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectionNoOpConsumer extends Lambda implements Function1 {
  public static final SelectionNoOpConsumer INSTANCE = new SelectionNoOpConsumer();

  public SelectionNoOpConsumer() {
    super(1);
  }

  public final void accept(VatSelection it) {
  }

  @Override
  public Object invoke(Object value) {
    // Throws on any argument that is not a VatSelection.
    this.accept((VatSelection) value);
    return Unit.INSTANCE;
  }
}

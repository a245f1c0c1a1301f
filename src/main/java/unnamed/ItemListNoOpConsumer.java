/*
 * Shared callback that takes a list, ignores it and returns Unit. The content adapter uses it as
 * its default items-changed listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemListNoOpConsumer extends Lambda implements Function1 {
  public static final ItemListNoOpConsumer INSTANCE = new ItemListNoOpConsumer();

  public ItemListNoOpConsumer() {
    super(1);
  }

  public final void accept(List it) {
  }

  @Override
  public Object invoke(Object value) {
    // Throws on a non-List argument.
    this.accept((List) value);
    return Unit.INSTANCE;
  }
}

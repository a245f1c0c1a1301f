/*
 * Shared, stateless callback that takes a Boolean, ignores it and returns Unit. The VAT content
 * adapter uses it as its empty-state listener until another one is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanNoOpConsumer extends Lambda implements Function1 {
  public static final BooleanNoOpConsumer INSTANCE = new BooleanNoOpConsumer();

  public BooleanNoOpConsumer() {
    super(1);
  }

  public final void accept(boolean value) {
  }

  @Override
  public Object invoke(Object value) {
    // The cast unboxes the argument, so a null argument throws before accept runs.
    this.accept(((Boolean) value).booleanValue());
    return Unit.INSTANCE;
  }
}

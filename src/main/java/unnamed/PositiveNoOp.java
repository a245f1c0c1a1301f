package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Shared default positive action; it does nothing and returns Unit.INSTANCE.
 */
public final class PositiveNoOp extends Lambda implements ResultSupplier {
   public static final PositiveNoOp INSTANCE = new PositiveNoOp();

   public PositiveNoOp() {
      super(0);
   }

   public final void run() {
   }

   @Override
   public Object invoke() {
      this.run();
      return Unit.INSTANCE;
   }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Shared default negative action; it does nothing and returns Unit.INSTANCE.
 */
public final class NegativeNoOp extends Lambda implements ResultSupplier {
   public static final NegativeNoOp INSTANCE = new NegativeNoOp();

   public NegativeNoOp() {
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

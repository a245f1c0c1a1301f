package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;

/** Replaces the actions a confirmation dialog runs for its positive and negative answers. */
public interface DialogActionsSetter {
   void setPositiveAction(@NonNull ResultSupplier<Unit> action);

   void setNegativeAction(@NonNull ResultSupplier<Unit> action);
}

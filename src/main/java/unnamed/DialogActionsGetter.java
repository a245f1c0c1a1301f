package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;

/** The actions a confirmation dialog runs for its positive and negative answers. */
public interface DialogActionsGetter {
   @NonNull
   ResultSupplier<Unit> getPositiveAction();

   @NonNull
   ResultSupplier<Unit> getNegativeAction();
}

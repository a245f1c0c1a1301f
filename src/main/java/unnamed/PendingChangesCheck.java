/*
 * Reports pending changes when the store is unsaved, has open or pending counts above zero, or
 * holds a dirty draft; only when all are clear does it return false.
 */
package unnamed;

public final class PendingChangesCheck extends BaseCheck {
   public final ChangeStore store;

   public PendingChangesCheck(ChangeStore store) {
      this.store = store;
   }

   @Override
   public boolean hasPendingChanges() {
      ChangeStore changes = this.store;
      boolean pending;
      if (!changes.isSaved()) {
         pending = true;
      } else if (changes.getOpenCount() <= 0 && changes.getPendingCount() <= 0 && (!changes.hasDraft() || !changes.getDraft().isDirty())) {
         pending = false;
      } else {
         pending = true;
      }

      return pending;
   }
}

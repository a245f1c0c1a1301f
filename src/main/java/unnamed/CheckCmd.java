/*
 * Immutable click event with a non-null item and a checked flag, and value equality over both
 * fields. Two getters return the item and two return the flag. The static copy uses a bit mask to
 * decide which current values to keep.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckCmd implements ClickEvent {
   @NotNull
   public final Object item;
   public final boolean isChecked;

   public CheckCmd(@NotNull Object item, boolean isChecked) {
      Intrinsics.checkNotNullParameter(item, "item");
      this.item = item;
      this.isChecked = isChecked;
   }

   /**
    * Bit 1 keeps this command's item and bit 2 keeps its flag, and the passed values are used
    * otherwise. Example: mask 2 with a new item gives the new item and the old flag. Mask 3 copies
    * both fields whatever is passed. The last parameter is ignored.
    */
   public static CheckCmd copy(CheckCmd checkCmd, Object checks, boolean isChecked, int mask, Object marker) {
      if((mask & 1) != 0) {
         checks = checkCmd.item;
      }

      if((mask & 2) != 0) {
         isChecked = checkCmd.isChecked;
      }

      return checkCmd.copy(checks, isChecked);
   }

   @NotNull
   public final Object getItem() {
      return this.item;
   }

   public final boolean getChecked() {
      return this.isChecked;
   }

   @NotNull
   public final CheckCmd copy(@NotNull Object item, boolean isChecked) {
      Intrinsics.checkNotNullParameter(item, "item");
      return new CheckCmd(item, isChecked);
   }

   @NotNull
   public final Object getItemRef() {
      return this.item;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this==other) {
         return true;
      } else if(!(other instanceof CheckCmd)) {
         return false;
      } else {
         CheckCmd command = (CheckCmd)other;
         // Items are compared with the null-aware Intrinsics.areEqual, and the flags are compared
         // only when the items match.
         return !Intrinsics.areEqual(this.item, command.item)?false:this.isChecked == command.isChecked;
      }
   }

   public final boolean isCheckedFlag() {
      return this.isChecked;
   }

   @Override
   public int hashCode() {
      // The hash is the item's hash times 31, plus 1 when checked or 0 when not. For example, an
      // item hashing to 2 gives 63 when checked, which is consistent with equals over the same two
      // fields.
      int result = this.item.hashCode() * 31;
      int checked;
      if(this.isChecked) {
         checked = 1;
      } else {
         checked = 0;
      }
      return result + checked;
   }

   @Override
   @NotNull
   public String toString() {
      return "CheckCmd(item=" + this.item + ", isChecked=" + this.isChecked + ")";
   }
}

package unnamed;

/**
 * Equality and hash use both item and isChecked.
 */
public final class CheckCmd implements Command {
   @w68
   public final Checks item;
   public final boolean isChecked;

   public CheckCmd(@w68 Checks item, boolean isChecked) {
      t76.p(item, "item");
      this.item = item;
      this.isChecked = isChecked;
   }

   /**
    * Bit 1 keeps the current item and bit 2 keeps the current flag. For example, mask 3 returns an
    * equal copy and ignores the passed values.
    */
   public static CheckCmd copy(CheckCmd checkCmd, Checks checks, boolean isChecked, int mask, Object marker) {
      if((mask & 1) != 0) {
         checks = checkCmd.item;
      }

      if((mask & 2) != 0) {
         isChecked = checkCmd.isChecked;
      }

      return checkCmd.copy(checks, isChecked);
   }

   @w68
   public final Checks getItem() {
      return this.item;
   }

   public final boolean getChecked() {
      return this.isChecked;
   }

   @w68
   public final CheckCmd copy(@w68 Checks item, boolean isChecked) {
      t76.p(item, "item");
      return new CheckCmd(item, isChecked);
   }

   @w68
   public final Checks getItemRef() {
      return this.item;
   }

   @Override
   public boolean equals(@o98 Object other) {
      if(this==other) {
         return true;
      } else if(!(other instanceof CheckCmd)) {
         return false;
      } else {
         CheckCmd command = (CheckCmd)other;
         return !t76.g(this.item, command.item)?false:this.isChecked == command.isChecked;
      }
   }

   public final boolean isCheckedFlag() {
      return this.isChecked;
   }

   @Override
   public int hashCode() {
      // hash = item.hashCode() * 31 + (isChecked ? 1 : 0). Two commands differing only in the flag
      // hash one apart.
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
   @w68
   public String toString() {
      return "CheckCmd(item=" + this.item + ", isChecked=" + this.isChecked + ")";
   }
}

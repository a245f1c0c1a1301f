/*
 * Adapts a list bottom sheet to DialogPresenter, so show opens the sheet.
 */
package unnamed;

public final class DialogShower implements DialogPresenter {
   public final ListBottomSheetDialog sheet;

   public DialogShower(ListBottomSheetDialog sheet) {
      this.sheet = sheet;
   }

   @Override
   public void show() {
      this.sheet.show();
   }
}

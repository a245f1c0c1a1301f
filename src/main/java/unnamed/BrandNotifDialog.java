/*
 * Shows a cancelable alert that uses the brand-mismatch message and the confirmation title string
 * resources, with a single OK button and no click action attached.
 */
package unnamed;

import com.dradenix.billtobox.R;

import android.content.Context;


public final class BrandNotifDialog implements DialogPresenter {
   public final Context context;

   public BrandNotifDialog(Context context) {
      this.context = context;
   }

   @Override
   public void show() {
      // Each builder call returns the builder, so the title, cancelable flag and OK button are set
      // on the same dialog before it is shown.
      AlertDialogBuilder builder = (new AlertDialogBuilder(this.context)).setMessage(context.getString(R.string.diffrent_brand_notif_message));
      builder = builder.setTitle(context.getString(R.string.popup_confirmation_title)); builder.setCancelable(true);
      builder.setPositiveButton(context.getString(R.string.ok_button)).show();
   }
}

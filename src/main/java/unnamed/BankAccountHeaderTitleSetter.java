/*
 * One-argument lambda built for each bind call with the item it captures. When applied to a
 * TextView, it writes that item's header description into the view.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import com.dradenix.billtobox.v2.domain.model.CodeText;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/** Shows the title of a bank account header item in a text view. */
public final class BankAccountHeaderTitleSetter extends Lambda implements Function1 {
   public final CodeText item;

   public BankAccountHeaderTitleSetter(CodeText item) {
      super(1);
      this.item = item;
   }

   public final void show(@NonNull TextView $this$show) {
      Intrinsics.checkNotNullParameter($this$show, "$this$show");
      CodeText current = item;
      // Any other CodeText type raises IllegalStateException with a message of the form "<item> is
      // not a BankAccountHeader".
      if (!(current instanceof BankAccountHeader)) {
         throw new IllegalStateException((current + " is not a " + BankAccountHeader.class.getSimpleName()).toString());
      }
      $this$show.setText(((BankAccountHeader) current).getHeaderDescription());
   }

   @Override
   public Object invoke(Object view) {
      show((TextView) view);
      // Returns Unit because Function1 must produce a value.
      return Unit.INSTANCE;
   }
}

/*
 * Adapts a callback that takes InlineText into a one-argument function that accepts any
 * CharSequence. The factory installs it as the bottom sheet's item-selected handler. Selections
 * that are InlineText reach the wrapped callback, and every other CharSequence is dropped without
 * error.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dradenix.billtobox.v2.domain.model.InlineText;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nDialogFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogFactory.kt\ncom/dradenix/billtobox/v2/presentation/widget/DialogFactory$createMoreActionDocCenter$1\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,125:1\n86#2,2:126\n1#3:128\n*S KotlinDebug\n*F\n+ 1 DialogFactory.kt\ncom/dradenix/billtobox/v2/presentation/widget/DialogFactory$createMoreActionDocCenter$1\n*L\n74#1:126,2\n*E\n"})
public final class DateCallbackAdapter extends Lambda implements Function1 {
   public final Function1<InlineText, Unit> $function;

   public DateCallbackAdapter(Function1<? super InlineText, Unit> function) {
      super(1);
      this.$function = (Function1)function;
   }

   public final void dispatch(@NonNull CharSequence it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The instanceof check turns non-InlineText values into null, so, for example, a plain
      // String selection never reaches the callback.
      Object candidate = it instanceof InlineText ? it : null;
      InlineText item = (InlineText)candidate;
      if (item != null) {
         Function1 callback = this.$function;
         callback.invoke(item);
      }

   }

   @Override
   public Object invoke(Object value) {
      // A value that is not a CharSequence fails the cast here with ClassCastException.
      this.dispatch((CharSequence)value);
      return Unit.INSTANCE;
   }
}

/*
 * Removes one pair of enclosing double quotes and leaves inner quotes alone.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QuoteUtilsKt {
   @NonNull
   public static final String unquote(@NonNull String $this$unquote) {
      Intrinsics.checkNotNullParameter($this$unquote, "<this>");
      String res = $this$unquote;
      // Needs at least two chars, so a lone quote is returned as it is, and a pair of quotes
      // becomes the empty string.
      if ($this$unquote.length() > 1 && StringsKt.first($this$unquote) == '"' && StringsKt.last($this$unquote) == '"') {
         res = $this$unquote.substring(1, StringsKt.getLastIndex($this$unquote));
         Intrinsics.checkNotNullExpressionValue(res, "this as java.lang.String\u2026ing(startIndex, endIndex)");
      }

      return res;
   }
}

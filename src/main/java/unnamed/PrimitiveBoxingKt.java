/*
 * Boxes each primitive type into its wrapper object. Boolean and Byte go through valueOf, while
 * the other six types call a wrapper constructor.
 */
package unnamed;
import kotlin.PublishedApi;

import androidx.annotation.NonNull;
import kotlin.SinceKotlin;

public final class PrimitiveBoxingKt {
	@SinceKotlin(
	version = "1.3"
)
   @PublishedApi
   @NonNull
   public static final Boolean getBox(boolean $this$box) {
      // Boolean.valueOf always returns one of the two shared constants, so results for equal
      // inputs are the same object.
      return Boolean.valueOf($this$box);
   }

   @SinceKotlin(
	version = "1.3"
)
   @PublishedApi
   @NonNull
   public static final Byte getByte(byte $this$box) {
      // Byte.valueOf returns cached instances for all 256 byte values, so equal inputs give
      // identical objects.
      return Byte.valueOf($this$box);
   }

   @SinceKotlin(
	version = "1.3"
)
   @PublishedApi
   @NonNull
   public static final Character getChar(char $this$box) {
      // A constructor call always creates a new object. Two calls with the same char are equal()
      // but not ==, and the same holds for the Double, Float, Integer, Long and Short getters
      // below.
      return new Character($this$box);
   }

   @SinceKotlin(
	version = "1.3"
)
   @PublishedApi
   @NonNull
   public static final Double getDouble(double $this$box) {
      return new Double($this$box);
   }

   @SinceKotlin(
	version = "1.3"
)
   @PublishedApi
   @NonNull
   public static final Float getFloat(float $this$box) {
      return new Float($this$box);
   }

   @SinceKotlin(
	version = "1.3"
)
   @PublishedApi
   @NonNull
   public static final Integer getInt(int $this$box) {
      return new Integer($this$box);
   }

   @SinceKotlin(
	version = "1.3"
)
   @PublishedApi
   @NonNull
   public static final Long getLong(long $this$box) {
      return new Long($this$box);
   }

   @SinceKotlin(
	version = "1.3"
)
   @PublishedApi
   @NonNull
   public static final Short getShort(short $this$box) {
      return new Short($this$box);
   }
}

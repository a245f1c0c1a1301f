/*
 * Range over comparable values that includes its start and excludes its end. DefaultImpls holds
 * the contains and isEmpty logic, which implementers can forward to.
 */
package unnamed;
import kotlin.ExperimentalStdlibApi;
import kotlin.WasExperimental;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

@SinceKotlin(
   version = "1.9"
)
@WasExperimental(
   markerClass = {ExperimentalStdlibApi.class}
)
public interface HalfOpenRange<T extends Comparable<? super T>> {
   @NotNull
   T getStart();

   @NotNull
   T getEndExclusive();

   boolean contains(@NotNull T value);

   boolean isEmpty();

   public static final class DefaultImpls {
      public static <T extends Comparable<? super T>> boolean contains(@NotNull HalfOpenRange<T> range, @NotNull T value) {
         Intrinsics.checkNotNullParameter(value, "value");
         // With start 2 and end 5, the values 2 and 4 are contained but 5 is not.
         return value.compareTo(range.getStart()) >= 0 && value.compareTo(range.getEndExclusive()) < 0;
      }

      public static <T extends Comparable<? super T>> boolean isEmpty(@NotNull HalfOpenRange<T> range) {
         // A start equal to or above the end means the range is empty; for example, start 3 with
         // end 3.
         return range.getStart().compareTo(range.getEndExclusive()) >= 0;
      }
   }
}

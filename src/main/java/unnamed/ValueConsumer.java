/*
 * Callback that accepts one non-null value. It is bundled with a boolean Check interface, whose
 * shared NEVER instance always answers false, and with a static helper for calls that leave out
 * the value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public interface ValueConsumer<T> {

  void accept(@NotNull T value);

 interface Check {

       static public final CheckHolder HOLDER = CheckHolder.INSTANCE;

       public static final class CheckHolder {

          public static final CheckHolder INSTANCE;

          static {
             INSTANCE = new CheckHolder();
          }

          @NotNull
          public final Check getNever() {
             return NEVER;
          }

          @NotNull
          public static final Check NEVER;

          static {

             NEVER = new Check() {
                @Override
                public boolean check() {
                   return false;
                }
             };
          }
       }

    boolean check();
 }

    public static final class Defaults {
       /**
        * A non-null marker means a super call and is rejected. When bit 0 of mask is set, the
        * value was left out and Unit.INSTANCE is passed instead; for example, mask 1 calls
        * accept(Unit.INSTANCE).
        */
       public static void acceptDefault$default(ValueConsumer consumer, Object value, int mask, Object marker) {
          if (marker != null) {
             throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trySnap");
          } else {
             if ((mask & 1) != 0) {
                value = Unit.INSTANCE;
             }

             consumer.accept(value);
          }
       }
    }

}

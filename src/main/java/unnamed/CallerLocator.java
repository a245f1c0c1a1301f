/*
 * Captures the current stack in a new Exception and hands it, with fed's or ged's simple name, to
 * w72.a.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CallerLocator {
   @NotNull
   public final StackTraceElement getFedCallerLocation() {
      return w72.a(new Exception(), fed.class.getSimpleName());
   }

   @NotNull
   public final StackTraceElement getGedCallerLocation() {
      return w72.a(new Exception(), ged.class.getSimpleName());
   }
}

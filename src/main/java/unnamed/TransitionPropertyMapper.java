/*
 * Maps two transition property names to codes 600 and 601, and maps those codes back to small
 * integers.
 */
package unnamed;

public final class TransitionPropertyMapper {
   static {
      String name = ((Transitions.Defaults) null).name;
   }

   public static int codeForName(String name) {
      name.hashCode();
      // Any other name, including one that differs only in case, gives -1.
      if (!name.equals("defaultDuration")) {
         if (!name.equals("layoutDuringTransition")) {
            return -1;
         }
         return 601;
      }
      return 600;
   }

   public static int nameForCode(int code) {
      if (code != 600) {
         // 600 gives 2 and 601 gives 1; any other code gives -1.
         return code != 601 ? -1 : 1;
      } else {
         return 2;
      }
   }
}

/*
 * Checked exception with the three constructors of Exception: no argument, message, and message
 * plus cause. The fixed serialVersionUID keeps its serialized form stable.
 */
package unnamed;

public class ScanException extends Exception {
   public static final long serialVersionUID = -3519894732624685477L;

   public ScanException() {
   }

   public ScanException(String s) {
      super(s);
   }

   public ScanException(String s, Throwable throwable) {
      super(s, throwable);
   }
}

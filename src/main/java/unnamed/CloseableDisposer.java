/*
 * Close callback of one argument: the value is closed if it is AutoCloseable, anything else, null
 * included, is left alone, and whatever close() throws reaches the caller unwrapped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nDIExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DIExt.kt\ncom/example/app/v2/domain/discope/DIExtKt$closeableScoped$1\n*L\n1#1,47:1\n*E\n")
public final class CloseableDisposer extends Lambda implements Function1 {
   /**
    * Stateless, so one instance can serve as the callback wherever it is attached.
    */
   public static final CloseableDisposer INSTANCE = new CloseableDisposer();

   public CloseableDisposer() {
      super(1);
   }

   // Closes the value if it is AutoCloseable; failures from close() propagate unchanged.
   public final void closeQuietly(@Nullable Object value) {
      try {
         AutoCloseable closeable = value instanceof AutoCloseable ? (AutoCloseable)value : null;
         if (closeable != null) {
            closeable.close();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Object invoke(Object p1) {
      this.closeQuietly(p1);
      return Unit.INSTANCE;
   }

   // Rethrows any throwable without declaring it as a checked exception.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased, so this cast is unchecked and, for example, an IOException from close() is
      // thrown as itself though nothing declares it.
      throw (T) thrown;
   }
}

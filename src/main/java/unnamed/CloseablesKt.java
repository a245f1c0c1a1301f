/*
 * Runs a block with a Closeable and then closes it, whether the block returns or throws. On Kotlin
 * API 1.1 or later, use() calls closeFinally on both paths. On older API versions it calls close
 * directly. closeFinally attaches a close failure to the block's exception as a suppressed
 * exception, so the block's exception is the one that propagates.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import java.io.Closeable;
import java.io.IOException;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.InlineMarker;

public final class CloseablesKt {
   @SinceKotlin(
      version = "1.1"
   )
   @PublishedApi
   public static final void closeFinally(@Nullable Closeable $this$closeFinally, @Nullable Throwable cause) {
      try {
         if ($this$closeFinally != null) {
            // With no pending exception, a failure from close is not caught here and reaches the
            // outer catch, which rethrows it.
            if (cause == null) {
               $this$closeFinally.close();
            } else {
               try {
                  $this$closeFinally.close();
               } catch (Throwable closeException) {
                  ExceptionUtils.addSuppressed(cause, closeException);
               }
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @InlineOnly
   public static final <T extends Closeable, R> R use(T $this$use, Function1<? super T, ? extends R> block) throws IOException {
      Intrinsics.checkNotNullParameter(block, "block");
      Object result;
      try {
         result = block.invoke($this$use);
      } catch (Throwable cause) {
         try {
            throw cause;
         } finally {
            InlineMarker.finallyStart(1);
            // On the older-API path, a close failure after the block threw is swallowed, so the
            // block's exception still wins.
            if (!PlatformImplementationsKt.apiVersionIsAtLeast(1, 1, 0)) {
               if ($this$use != null) {
                  try {
                     $this$use.close();
                  } catch (Throwable closeException) {
                  }
               }
            } else {
               closeFinally($this$use, cause);
            }
            InlineMarker.finallyEnd(1);
         }
      }

      InlineMarker.finallyStart(1);
      // Normal completion closes with a null cause, so any close exception propagates to the
      // caller.
      if (PlatformImplementationsKt.apiVersionIsAtLeast(1, 1, 0)) {
         closeFinally($this$use, null);
      } else if ($this$use != null) {
         $this$use.close();
      }

      InlineMarker.finallyEnd(1);
      return (R)result;
   }

   // Throws any exception, checked or not, without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

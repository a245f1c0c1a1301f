package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import kotlin.jvm.JvmField;

public final class StreamResetException extends IOException {
   @NotNull
   @JvmField
   public final ErrorCode errorCode;

   public StreamResetException(@NotNull ErrorCode errorCode) {
      // The message includes the error code, so logs show why the stream ended.
      super("stream was reset: " + errorCode);
      Intrinsics.checkNotNullParameter(errorCode, "errorCode");
      this.errorCode = errorCode;
   }
}

/*
 * Forwards java.util.logging records to an Android log sink. Each record's logger name, mapped
 * level, message and throwable go to one shared sink. Because publish writes through directly,
 * flush and close have nothing to do.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

public final class LoggerBridgeHandler extends Handler {
   /**
    * Shared instance for installing on loggers; the class holds no state.
    */
   public static final LoggerBridgeHandler instance = new LoggerBridgeHandler();

   @Override
   public void close() {
   }

   @Override
   public void flush() {
   }

   @Override
   public void publish(@NonNull LogRecord record) {
      Intrinsics.checkNotNullParameter(record, "record");
      AndroidLogSink target$iv = AndroidLogSink.INSTANCE;
      String loggerName = record.getLoggerName();
      // A record whose logger name or message is null fails here with an exception and never
      // reaches the sink.
      Intrinsics.checkNotNullExpressionValue(loggerName, "record.loggerName");
      // The record's level is translated by LogLevels before it is passed on.
      int level$iv = LogLevels.levelOf(record);
      String message = record.getMessage();
      Intrinsics.checkNotNullExpressionValue(message, "record.message");
      target$iv.log(loggerName, level$iv, message, record.getThrown());
   }
}

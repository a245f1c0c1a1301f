/*
 * Logger that drops messages below a minimum level and, for low levels, messages whose tag is
 * outside an optional allow-list. It prefixes each kept message with its date, level and tag.
 * Errors print to standard error; warnings, info and debug print to standard output.
 */
package unnamed;

import androidx.work.Logger;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.koin.core.logger.Level;

public class ConsoleLogger implements Logger {
   public final Level minLevel;
   /**
    * Null means no tag filtering; otherwise it is a copy of the given tags, so later changes to
    * that list have no effect.
    */
   public final Set<String> allowedTags;

   public ConsoleLogger(Level minLevel, List<String> tags) {
      if (tags != null) {
         this.allowedTags = new HashSet<>(tags);
      } else {
         this.allowedTags = null;
      }

      this.minLevel = minLevel;
   }

   @Override
   public Level getLevel() {
      return this.minLevel;
   }

   @Override
   public void log(Level level, String tag, String message, long timestamp) {
      if (this.isLoggable(level, tag)) {
         String logMessage = this.formatMessage(level, tag, message, timestamp);
         switch(level) {
         case ERROR:
            this.printError(tag, logMessage);
            break;
         case WARN:
            this.printWarn(tag, logMessage);
            break;
         case INFO:
            this.printInfo(tag, logMessage);
            break;
         case DEBUG:
            this.printDebug(tag, logMessage);
            break;
         default:
            // Only reached for a level that passes isLoggable but is none of the four handled
            // levels.
            throw new RuntimeException("Should not reach here!");
         }

      }
   }

   public boolean isLoggable(Level level, String tag) {
      // The tag check applies only to levels whose ordinal is at or below DEBUG's. For example,
      // with allowed tags {net}, a DEBUG message tagged db is dropped, while a level above DEBUG
      // with the same tag passes.
      return level.ordinal() >= this.minLevel.ordinal() && (this.allowedTags == null || level.ordinal() > Level.DEBUG.ordinal() || this.allowedTags.contains(tag));
   }

   public String formatMessage(Level level, String tag, String message, long timestamp) {
      Date dateTime = new Date(timestamp);
      return dateTime.toString() + " [" + level + "] " + tag + ": " + message;
   }

   public void printError(String tag, String message) {
      System.err.println(message);
   }

   public void printWarn(String tag, String message) {
      System.out.println(message);
   }

   public void printInfo(String tag, String message) {
      System.out.println(message);
   }

   public void printDebug(String tag, String message) {
      System.out.println(message);
   }
}

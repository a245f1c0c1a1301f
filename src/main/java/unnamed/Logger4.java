/*
 * Gives the library one shared logger plus a helper that builds bounded log tags. getLogger
 * creates a LogcatLogger at DEBUG the first time it is called, unless setLogger has already
 * installed a logger, and then returns that same instance. Both methods synchronize on LOCK.
 * createTag prefixes a class suffix with "WM-" and cuts it so the whole tag fits in 23 characters.
 * LogcatLogger passes each call to android.util.Log only when its configured level is at or below
 * that call's priority.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.util.Log;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class Logger4 {
    
    public static final String TAG_PREFIX = "WM-";
    /**
     * Upper bound on the whole tag, prefix included; createTag never returns anything longer.
     */
    public static final int MAX_PREFIXED_TAG_LENGTH = 23;
    /**
     * 23 minus the 3-character "WM-" prefix leaves 20 characters for the class suffix.
     */
    public static final int MAX_TAG_LENGTH = MAX_PREFIXED_TAG_LENGTH - TAG_PREFIX.length();
    /**
     * Shared monitor for getLogger and setLogger, so creating the default and replacing it cannot
     * interleave.
     */
    public static final Object LOCK = new Object();
    /**
     * Volatile holder of the active logger; it stays null until the first getLogger or setLogger
     * call.
     */
    public static volatile Logger4 instance = null;

    
    /**
     * The level argument is not kept here; LogcatLogger stores its own copy.
     */
    public Logger4(int level) {
    }

    
    @NonNull
    public static Logger4 getLogger() {
        synchronized (LOCK) {
            // The check and the creation both happen under LOCK, so concurrent first callers all
            // receive the same instance.
            if (instance == null) {
                // The default logs at DEBUG, so verbose calls are dropped until another logger is
                // installed.
                instance = new LogcatLogger(Log.DEBUG);
            }
            return instance;
        }
    }

    
    public static void setLogger(@NonNull Logger4 newLogger) {
        synchronized (LOCK) {
            // Later getLogger calls return the new logger; references already obtained still point
            // to the old one.
            instance = newLogger;
        }
    }

    
    @NonNull
    public static String createTag(@NonNull String classSuffix) {
        int length = classSuffix.length();
        StringBuilder sb = new StringBuilder(MAX_PREFIXED_TAG_LENGTH);
        sb.append(TAG_PREFIX);
        // A 25-character suffix keeps its first 20 characters, giving a 23-character tag; a suffix
        // of exactly 20 takes this branch too but comes out whole; "Scheduler" gives
        // "WM-Scheduler".
        if (length >= MAX_TAG_LENGTH) {
            sb.append(classSuffix.substring(0, MAX_TAG_LENGTH));
        } else {
            sb.append(classSuffix);
        }
        return sb.toString();
    }

    
    public abstract void debug(@NonNull String tag, @NonNull String message);

    
    public abstract void debugWithThrowable(@NonNull String tag,
                                            @NonNull String message,
                                            @NonNull Throwable throwable);

    
    public abstract void verbose(@NonNull String tag, @NonNull String message);

    
    public abstract void verboseWithThrowable(@NonNull String tag,
                                              @NonNull String message,
                                              @NonNull Throwable throwable);

    
    public abstract void info(@NonNull String tag, @NonNull String message);

    
    public abstract void infoWithThrowable(@NonNull String tag,
                                           @NonNull String message,
                                           @NonNull Throwable throwable);

    
    public abstract void warning(@NonNull String tag, @NonNull String message);

    
    public abstract void warningWithThrowable(@NonNull String tag,
                                              @NonNull String message,
                                              @NonNull Throwable throwable);

    
    public abstract void error(@NonNull String tag, @NonNull String message);

    
    public abstract void errorWithThrowable(@NonNull String tag,
                                            @NonNull String message,
                                            @NonNull Throwable throwable);

    
    public static class LogcatLogger extends Logger4 {
        /**
         * Minimum android.util.Log priority that gets written; calls below it return without
         * logging.
         */
        public final int level;

        public LogcatLogger(int level) {
            super(level);
            this.level = level;
        }

        @Override
        public void debug(@NonNull String tag, @NonNull String message) {
            // Log priorities rank VERBOSE 2, DEBUG 3, INFO 4, WARN 5, ERROR 6; with level DEBUG,
            // debug passes (3 <= 3) while verbose is skipped (3 <= 2 fails).
            if (level <= Log.DEBUG) {
                Log.d(tag, message);
            }
        }

        @Override
        public void debugWithThrowable(@NonNull String tag,
                                       @NonNull String message,
                                       @NonNull Throwable throwable) {
            if (level <= Log.DEBUG) {
                Log.d(tag, message, throwable);
            }
        }

        @Override
        public void verbose(@NonNull String tag, @NonNull String message) {
            // Verbose output appears only when level is VERBOSE or lower.
            if (level <= Log.VERBOSE) {
                Log.v(tag, message);
            }
        }

        @Override
        public void verboseWithThrowable(@NonNull String tag,
                                         @NonNull String message,
                                         @NonNull Throwable throwable) {
            if (level <= Log.VERBOSE) {
                Log.v(tag, message, throwable);
            }
        }

        @Override
        public void info(@NonNull String tag, @NonNull String message) {
            if (level <= Log.INFO) {
                Log.i(tag, message);
            }
        }

        @Override
        public void infoWithThrowable(@NonNull String tag,
                                      @NonNull String message,
                                      @NonNull Throwable throwable) {
            if (level <= Log.INFO) {
                Log.i(tag, message, throwable);
            }
        }

        @Override
        public void warning(@NonNull String tag, @NonNull String message) {
            if (level <= Log.WARN) {
                Log.w(tag, message);
            }
        }

        @Override
        public void warningWithThrowable(@NonNull String tag,
                                         @NonNull String message,
                                         @NonNull Throwable throwable) {
            if (level <= Log.WARN) {
                Log.w(tag, message, throwable);
            }
        }

        @Override
        public void error(@NonNull String tag, @NonNull String message) {
            // ERROR is the highest priority checked, so errors are written for every level up to
            // ERROR.
            if (level <= Log.ERROR) {
                Log.e(tag, message);
            }
        }

        @Override
        public void errorWithThrowable(@NonNull String tag,
                                       @NonNull String message,
                                       @NonNull Throwable throwable) {
            if (level <= Log.ERROR) {
                Log.e(tag, message, throwable);
            }
        }
    }
}

/*
 * Writes messages to the Android log under one fixed tag, and each level method logs only when
 * isLoggable passes for its priority.
 */
package unnamed;

import android.util.Log;

public class CrashlyticsLogger {
    public static final String TAG = "FirebaseCrashlytics";
    /**
     * Shared instance: its public level field is mutable, so a change made through getInstance
     * affects every caller.
     */
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger("FirebaseCrashlytics");
    public final String tag;
    /**
     * Default Log.INFO: messages at this priority or higher always log, lower ones only when
     * the platform enables the tag.
     */
    public int level = Log.INFO;

    public static CrashlyticsLogger getInstance() {
        return INSTANCE;
    }

    public void verbose(String str) {
        verbose(str, null);
    }

    public void verbose(String str, Throwable th) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(this.tag, str, th);
        }
    }

    public void debug(String str) {
        debug(str, null);
    }

    public void debug(String str, Throwable th) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(this.tag, str, th);
        }
    }

    public void info(String str) {
        info(str, null);
    }

    public void info(String str, Throwable th) {
        if (isLoggable(Log.INFO)) {
            Log.i(this.tag, str, th);
        }
    }

    public void warning(String str) {
        warning(str, null);
    }

    public void warning(String str, Throwable th) {
        if (isLoggable(Log.WARN)) {
            Log.w(this.tag, str, th);
        }
    }

    public void error(String str) {
        error(str, null);
    }

    public void error(String str, Throwable th) {
        if (isLoggable(Log.ERROR)) {
            Log.e(this.tag, str, th);
        }
    }

    public void println(int i, String str) {
        println(i, str, false);
    }

    public void println(int i, String str, boolean z) {
        // A true z logs regardless of level and of the platform setting.
        if (z || isLoggable(i)) {
            Log.println(i, this.tag, str);
        }
    }

    public CrashlyticsLogger(String str) {
        this.tag = str;
    }

    public final boolean isLoggable(int i) {
        // With level INFO, debug logs only if the platform enables DEBUG for the tag. Lowering
        // level to VERBOSE makes every call log.
        return this.level <= i || Log.isLoggable(this.tag, i);
    }
}

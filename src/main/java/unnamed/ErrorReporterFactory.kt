package unnamed

import android.os.Looper
import android.util.Log

/**
 * Gives the SDK classes their [ErrorReporter2], which writes to the Android log.
 */
object ErrorReporterFactory {

    @JvmStatic
    fun create(): ErrorReporter2 = LogErrorReporter

    private object LogErrorReporter : ErrorReporter2 {
        private const val TAG = "GalleroSdk"

        override fun checkThread() {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // On Android frames 0 and 1 are the VM and Thread.getStackTrace, 2 this method, 3 its caller.
                val caller = Thread.currentThread().stackTrace.getOrNull(3)
                Log.w(TAG, "${caller?.className}.${caller?.methodName} called on ${Thread.currentThread().name}, not the main thread")
            }
        }

        override fun logInfo(tag: String, message: String) {
            Log.i(tag, message)
        }

        override fun logError(tag: String, message: String) {
            Log.e(tag, message)
        }

        override fun logException(e: Throwable?) {
            if (e != null) Log.e(TAG, e.message, e)
        }
    }
}

/*
 * Routes AppLogger calls to android.util.Log: plain messages at debug level, exceptions at error
 * level.
 */
package unnamed

import android.util.Log

/** [AppLogger] writing to the device log. */
class DefaultLogger : AppLogger {

    override fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun logException(exception: Throwable) {
        Log.e(TAG, exception.message, exception)
    }

    override fun error(tag: String, message: String?, exception: Throwable?) {
        // With no message, falls back to the exception's message, then to an empty string.
        Log.e(tag, message ?: exception?.message.orEmpty(), exception)
    }

    private companion object {
        const val TAG = "App"
    }
}

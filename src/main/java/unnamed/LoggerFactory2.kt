/*
 * Hands out one shared Logger5 that forwards to android.util.Log. getLogger and create return the
 * same object. A null tag becomes the default tag and a null message an empty string, so Log never
 * receives null text.
 */
package unnamed

import android.util.Log

/** Gives the scanner SDK's classes their [Logger5], which writes to the Android log. */
object LoggerFactory2 {

    @JvmStatic
    fun getLogger(): Logger5 = AndroidLogger

    @JvmStatic
    fun create(): Logger5 = AndroidLogger

    private object AndroidLogger : Logger5 {
        private const val DEFAULT_TAG = "GalleroSdk"

        override fun logThrowable(e: Throwable?) {
            // With a null throwable, this logs an empty message with no stack trace.
            Log.e(DEFAULT_TAG, e?.message.orEmpty(), e)
        }

        override fun debug(tag: String?, message: String?) {
            Log.d(tag ?: DEFAULT_TAG, message.orEmpty())
        }

        override fun verbose(tag: String?, message: String?) {
            Log.v(tag ?: DEFAULT_TAG, message.orEmpty())
        }

        override fun info(tag: String?, message: String?) {
            Log.i(tag ?: DEFAULT_TAG, message.orEmpty())
        }

        override fun warning(tag: String?, message: String?) {
            Log.w(tag ?: DEFAULT_TAG, message.orEmpty())
        }

        override fun flush() = Unit
    }
}

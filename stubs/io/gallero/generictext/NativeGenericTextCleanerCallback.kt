// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.generictext

/** Called by the native recogniser to clean a recognised text before it is reported. */
interface NativeGenericTextCleanerCallback {
    fun process(string: String): String
}

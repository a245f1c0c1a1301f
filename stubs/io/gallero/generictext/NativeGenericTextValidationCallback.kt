// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.generictext

/** Called by the native recogniser to accept (true) or reject a recognised text. */
interface NativeGenericTextValidationCallback {
    fun validate(string: String): Boolean
}
